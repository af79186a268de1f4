/*
 * Models the settlement answer as one Databean under data: order totals as text, the default
 * address and logistics choices, member and team leader info, a coupon, the payment types, and the
 * goods grouped into supplier packages. Each GoodsList package nests its goods rows (goodsdata,
 * each with an optional chosen spec in optiondata) and its gift activities (mzdata holding
 * MzGoods). Nothing here computes or checks totals. Order-wide figures (allgoodsprice, allyunfei)
 * and per-package ones (supallgoodsprice, sup_all_price, all_youhui) are separate strings, so a
 * screen showing both relies on the sent values agreeing.
 */
package com.bellator.ljyh.ui.Home.bean;

import com.bellator.ljyh.ui.My.bean.AddressBean;
import java.util.List;

/**
 * Answer of appconfirm/addOrder: everything the settlement screen shows before paying.
 */
public class NewOrderSettlementGs {

    private Databean data;

    public Databean getData() {
        return data;
    }

    /**
     * Totals, default address, logistics, member balance, coupon, goods by supplier and payment
     * ways.
     */
    public static class Databean {

        /**
         * Money amounts are strings, so arithmetic needs parsing, for example new
         * BigDecimal(getAllgoodsprice()). That call throws on null and on text that is not a
         * number.
         */
        private String allgoodsprice;
        private AddressBean defaultAddress;
        /**
         * wuliu_list and default_wuliu_company are separate fields, and nothing links the default
         * to the entry whose is_default is set. A screen showing both must read each one on its
         * own.
         */
        private List<wuliu> wuliu_list;
        private deffaultwl default_wuliu_company;
        private UserInfo.InfoBean memberInfo;
        private int certification_index;
        private List<GoodsList> goodslist;
        private YouhuijianBean tickInfo;
        /**
         * Elements are boxed Integers. Comparing one with an int unboxes it, which throws
         * NullPointerException on a null element, whereas equals compares values without unboxing.
         */
        private List<Integer> pay_type;
        /**
         * Teamxx has the same three fields as NewInvitedGs.DataBean but is a separate class, so
         * one cannot be assigned to the other and a shared view must read each type on its own.
         */
        private Teamxx teamInfo;
        private String allyunfei;

        public String getAllgoodsprice() {
            return allgoodsprice;
        }

        public AddressBean getDefaultAddress() {
            return defaultAddress;
        }

        public List<wuliu> getWuliu_list() {
            return wuliu_list;
        }

        public deffaultwl getDefault_wuliu_company() {
            return default_wuliu_company;
        }

        public UserInfo.InfoBean getMemberInfo() {
            return memberInfo;
        }

        public int getCertification_index() {
            return certification_index;
        }

        public List<GoodsList> getGoodslist() {
            return goodslist;
        }

        public YouhuijianBean getTickInfo() {
            return tickInfo;
        }

        public List<Integer> getPay_type() {
            return pay_type;
        }

        public Teamxx getTeamInfo() {
            return teamInfo;
        }

        public String getAllyunfei() {
            return allyunfei;
        }

        /**
         * Goods of one supplier package with its totals and gifts.
         */
        public static class GoodsList {

            private String sup_id;
            private List<goodsdata> goods;
            private List<mzdata> manzeng_active;
            private String packge_name;
            /**
             * supallgoodsprice, sup_all_price and all_youhui are three separately sent package
             * figures. The class does not derive any one of them from the others or from the goods
             * rows.
             */
            private String supallgoodsprice;
            private String sup_all_price;
            private String all_youhui;

            public String getSup_id() {
                return sup_id;
            }

            public List<goodsdata> getGoods() {
                return goods;
            }

            public List<mzdata> getManzeng_active() {
                return manzeng_active;
            }

            public String getPackge_name() {
                return packge_name;
            }

            public String getSupallgoodsprice() {
                return supallgoodsprice;
            }

            public String getSup_all_price() {
                return sup_all_price;
            }

            public String getAll_youhui() {
                return all_youhui;
            }

            /**
             * A gift activity reached by the package.
             */
            public static class mzdata {

                private List<MzGoods> manzeng_goos;
                private String title;

                public List<MzGoods> getManzeng_goos() {
                    return manzeng_goos;
                }

                public String getTitle() {
                    return title;
                }

                /**
                 * A gift goods.
                 */
                public static class MzGoods {

                    private String share_thumb;
                    private String title;
                    private String unit;
                    private String marketprice;
                    private String productprice;
                    /**
                     * amount is text here as in goodsdata, so quantity arithmetic needs parsing
                     * and a null check first.
                     */
                    private String amount;

                    public String getShare_thumb() {
                        return share_thumb;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getUnit() {
                        return unit;
                    }

                    public String getMarketprice() {
                        return marketprice;
                    }

                    public String getProductprice() {
                        return productprice;
                    }

                    public String getAmount() {
                        return amount;
                    }
                }
            }

            /**
             * One goods row; type and hasoption are numbers as text.
             */
            public static class goodsdata {

                private String thumb;
                /**
                 * type and hasoption are text, so checks compare strings, for example
                 * "1".equals(getHasoption()) rather than ==.
                 */
                private String type;
                private String dispatchprice;
                private String manjian_money;
                private String manjian_desc;
                private String hasoption;
                private String member_discount_new;
                /**
                 * Reads null when absent, since nothing sets a default, so check it before calling
                 * getKey_name or getIntegral.
                 */
                private optiondata option;
                private String unit;
                /**
                 * An int that reads 0 when absent. SpeData carries a field with the same name and
                 * type.
                 */
                private int is_original_buy;
                private String marketprice;
                /**
                 * Text here but an int in optiondata, so code that reads points from both the row
                 * and its spec must convert one of them.
                 */
                private String integral;
                private String title;
                private String amount;
                private String member_first_commission;

                public String getThumb() {
                    return thumb;
                }

                public String getType() {
                    return type;
                }

                public String getDispatchprice() {
                    return dispatchprice;
                }

                public String getManjian_money() {
                    return manjian_money;
                }

                public String getManjian_desc() {
                    return manjian_desc;
                }

                public String getHasoption() {
                    return hasoption;
                }

                public String getMember_discount_new() {
                    return member_discount_new;
                }

                public optiondata getOption() {
                    return option;
                }

                public String getUnit() {
                    return unit;
                }

                public int getIs_original_buy() {
                    return is_original_buy;
                }

                public String getMarketprice() {
                    return marketprice;
                }

                public String getIntegral() {
                    return integral;
                }

                public String getTitle() {
                    return title;
                }

                public String getAmount() {
                    return amount;
                }

                public String getMember_first_commission() {
                    return member_first_commission;
                }

                /**
                 * Chosen spec of the row.
                 */
                public static class optiondata {

                    private String key_name;
                    private int integral;

                    public String getKey_name() {
                        return key_name;
                    }

                    public int getIntegral() {
                        return integral;
                    }
                }
            }
        }

        /**
         * A logistics company to choose from.
         */
        public static class wuliu {

            /**
             * An int, so a default check compares numbers, and an absent value reads as 0.
             */
            private int is_default;
            private String deliver_name;
            private String logo;

            public int getIs_default() {
                return is_default;
            }

            public String getDeliver_name() {
                return deliver_name;
            }

            public String getLogo() {
                return logo;
            }
        }

        /**
         * The default logistics company.
         */
        public static class deffaultwl {

            private String deliver_name;

            public String getDeliver_name() {
                return deliver_name;
            }
        }

        /**
         * The team leader's shop shown on the settlement screen.
         */
        public static class Teamxx {

            private String avatar;
            private String nickname;
            private String mobile;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getMobile() {
                return mobile;
            }
        }
    }
}
