/*
 * Describes one order response: data holds the order itself, a second activity object with a
 * pay-type list and a count string, and an award activity that includes the user's participation
 * record and its link data. Every class here implements Serializable so that the whole tree can be
 * put into an Intent as one extra. Java serialization walks every non-null field, so each nested
 * object, including list elements of types declared elsewhere, must also be Serializable or
 * writing fails with NotSerializableException. Activity.userPart and most fields of User_Part have
 * setters, so those parts can change after the object is built.
 */
package com.bellator.ljyh.ui.My.bean;

import com.bellator.ljyh.ui.Home.bean.GoodsDetailsData;
import java.io.Serializable;
import java.util.List;

/**
 * 订单详情接口返回, 经 Intent 传给售后页
 */
public class GsOrderDetails implements Serializable {
    /**
     * data is the root of the tree; it stays null until whatever builds this object sets it, so
     * getData() needs a null check before use.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The nested classes are static, so each one can be created and serialized without an outer
     * instance; a non-static inner class would pull its enclosing object into serialization.
     */
    public static class DataBean implements Serializable {
        private DetailBean detail;
        private Hdinfo hdinfo;
        private Activity take_award_info;
        /**
         * pay_type holds boxed Integers, so unboxing a null element into an int throws
         * NullPointerException, and the list itself may also be null.
         */
        private List<Integer> pay_type;
        /**
         * wuli_count is a String, not a number, so code that compares it or does arithmetic on it
         * must parse it first and handle text that is not numeric.
         */
        private String wuli_count;

        public DetailBean getDetail() {
            return detail;
        }

        public Hdinfo getHdinfo() {
            return hdinfo;
        }

        public Activity getTake_award_info() {
            return take_award_info;
        }

        public List<Integer> getPay_type() {
            return pay_type;
        }

        public String getWuli_count() {
            return wuli_count;
        }

        /**
         * 下单参与的助力领奖活动
         */
        public static class Activity implements Serializable {
            /**
             * Apart from userPart, Activity has no setters, so id, thumb and the share texts keep
             * the values the object was built with.
             */
            private String id;
            private String thumb;
            private String share_title;
            private String share_desc;
            /**
             * h5_url uses the H5help type declared inside User_Part, so Activity and its User_Part
             * share one link shape, and inside H5help the same name h5_url is used again for a
             * String.
             */
            private User_Part.H5help h5_url;
            /**
             * userPart is written in camel case, unlike the snake_case names beside it, and it is
             * the only Activity field with a setter.
             */
            private User_Part userPart;

            public String getId() {
                return id;
            }

            public String getThumb() {
                return thumb;
            }

            public String getShare_title() {
                return share_title;
            }

            public String getShare_desc() {
                return share_desc;
            }

            public User_Part.H5help getH5_url() {
                return h5_url;
            }

            public User_Part getUserPart() {
                return userPart;
            }

            /**
             * Replacing userPart swaps the whole record, and any code still holding the old
             * User_Part keeps seeing the old one.
             */
            public void setUserPart(User_Part userPart) {
                this.userPart = userPart;
            }

            /**
             * 当前用户的参与记录
             */
            public static class User_Part implements Serializable {
                /**
                 * The share_index and share_max values are Strings, so comparing them needs
                 * parsing first: as Strings "10" sorts before "9", but as numbers 9 is less than
                 * 10.
                 */
                private String id;
                private String take_id;
                private String take_type;
                /**
                 * condition_id is the only User_Part field without a setter, so it keeps the value
                 * the object was built with.
                 */
                private String condition_id;
                private String status;
                private String share_index;
                private String share_max;
                /**
                 * The element type is declared in GoodsDetailsData, so changing that class changes
                 * what this list can hold and whether this object still serializes.
                 */
                private List<GoodsDetailsData.TakeWaard_detail.User_Part.Helps> help_userInfo;
                private H5help h5_help_url;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getTake_id() {
                    return take_id;
                }

                public void setTake_id(String take_id) {
                    this.take_id = take_id;
                }

                public String getTake_type() {
                    return take_type;
                }

                public void setTake_type(String take_type) {
                    this.take_type = take_type;
                }

                public String getCondition_id() {
                    return condition_id;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getShare_index() {
                    return share_index;
                }

                public void setShare_index(String share_index) {
                    this.share_index = share_index;
                }

                public String getShare_max() {
                    return share_max;
                }

                public void setShare_max(String share_max) {
                    this.share_max = share_max;
                }

                public List<GoodsDetailsData.TakeWaard_detail.User_Part.Helps> getHelp_userInfo() {
                    return help_userInfo;
                }

                /**
                 * The setter stores the caller's list itself, not a copy, so later changes to that
                 * list show through getHelp_userInfo.
                 */
                public void setHelp_userInfo(List<GoodsDetailsData.TakeWaard_detail.User_Part.Helps> help_userInfo) {
                    this.help_userInfo = help_userInfo;
                }

                public H5help getH5_help_url() {
                    return h5_help_url;
                }

                public void setH5_help_url(H5help h5_help_url) {
                    this.h5_help_url = h5_help_url;
                }

                /**
                 * 助力页链接与小程序路径
                 */
                public static class H5help implements Serializable {
                    /**
                     * H5help carries four Strings and no setters, and any of them may be null, so
                     * callers using h5_url or path as a link should check them first.
                     */
                    private String h5_url;
                    private String path;
                    private String userName;
                    private String copy_text;

                    public String getH5_url() {
                        return h5_url;
                    }

                    public String getPath() {
                        return path;
                    }

                    public String getUserName() {
                        return userName;
                    }

                    public String getCopy_text() {
                        return copy_text;
                    }
                }
            }
        }

        /**
         * 订单本身
         */
        public static class DetailBean implements Serializable {
            /**
             * DetailBean mixes Strings for ids, amounts and times with ints for status codes and
             * flags; an int that is never assigned reads 0, while a String reads null.
             */
            private String id;
            private String order_sn;
            private String member_id;
            /**
             * As an int, status is never null, and if it is never assigned it reads 0, which
             * matches the first code listed beside it.
             */
            private int status;//0未付款 2待发货 3待收货 4已收货 5完成 7已取消
            private String order_status_name;
            private String type_name;
            private String order_url;
            private String supplier_name;
            private String addtime;
            private String remark;
            private String realname;
            private String mobile;
            private String province;
            private String city;
            private String area;
            private String address;
            /**
             * address_flag is a boolean, so it reads false when never assigned.
             */
            private boolean address_flag;
            /**
             * goods holds OrderItem entries, the same type that ReturnDetailsAd binds per row.
             */
            private List<OrderItem> goods;
            private List<GiftInfo> gift_info;
            /**
             * The price, money and discount fields below are Strings kept as sent, so summing them
             * requires parsing: as Strings "10.00" + "2.50" gives "10.002.50", while the parsed
             * values give 12.50.
             */
            private String goods_price;
            private String yunfei;
            private String pay_price;
            private String pay_money;
            private String pay_type_name;
            private String cash_money_pay;
            private String order_tick_discount;
            private String manjian_money;
            private String member_first_commission;
            private String member_discount_all;
            private String discountAll;
            private String favorablePrice;
            private String invite_code;
            /**
             * is_invite, is_tuikuan and sale_after are ints, so each one reads 0 when never
             * assigned.
             */
            private int is_invite;
            private int is_tuikuan;
            private int sale_after;
            private String group_id;
            /**
             * group_status is an int while group_num_left is a String, so comparing the count left
             * with a number requires parsing it first.
             */
            private int group_status;
            private String group_num_left;
            /**
             * For example, 3725 seconds splits into 3725 / 3600 = 1 hour, (3725 % 3600) / 60 = 2
             * minutes and 3725 % 60 = 5 seconds.
             */
            private int group_time_left;//剩余秒数
            /**
             * The group_member_list elements are group_member records, whose add_time is a String
             * kept as sent.
             */
            private List<group_member> group_member_list;
            /**
             * live_info is null unless it is set, so check it before reading its room or path
             * values.
             */
            private Tvzb live_info;

            public String getId() {
                return id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public String getMember_id() {
                return member_id;
            }

            public int getStatus() {
                return status;
            }

            public String getOrder_status_name() {
                return order_status_name;
            }

            public String getType_name() {
                return type_name;
            }

            public String getOrder_url() {
                return order_url;
            }

            public String getSupplier_name() {
                return supplier_name;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getRemark() {
                return remark;
            }

            public String getRealname() {
                return realname;
            }

            public String getMobile() {
                return mobile;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getArea() {
                return area;
            }

            public String getAddress() {
                return address;
            }

            public boolean isAddress_flag() {
                return address_flag;
            }

            public List<OrderItem> getGoods() {
                return goods;
            }

            public List<GiftInfo> getGift_info() {
                return gift_info;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getYunfei() {
                return yunfei;
            }

            public String getPay_price() {
                return pay_price;
            }

            public String getPay_money() {
                return pay_money;
            }

            public String getPay_type_name() {
                return pay_type_name;
            }

            public String getCash_money_pay() {
                return cash_money_pay;
            }

            public String getOrder_tick_discount() {
                return order_tick_discount;
            }

            public String getManjian_money() {
                return manjian_money;
            }

            public String getMember_first_commission() {
                return member_first_commission;
            }

            public String getMember_discount_all() {
                return member_discount_all;
            }

            public String getDiscountAll() {
                return discountAll;
            }

            public String getFavorablePrice() {
                return favorablePrice;
            }

            public String getInvite_code() {
                return invite_code;
            }

            public int getIs_invite() {
                return is_invite;
            }

            public int getIs_tuikuan() {
                return is_tuikuan;
            }

            public int getSale_after() {
                return sale_after;
            }

            public String getGroup_id() {
                return group_id;
            }

            public int getGroup_status() {
                return group_status;
            }

            public String getGroup_num_left() {
                return group_num_left;
            }

            public int getGroup_time_left() {
                return group_time_left;
            }

            public List<group_member> getGroup_member_list() {
                return group_member_list;
            }

            public Tvzb getLive_info() {
                return live_info;
            }

            /**
             * 满赠活动
             */
            public static class GiftInfo implements Serializable {
                /**
                 * GiftInfo pairs a title with a list of GiftGoods, and like the other lists here,
                 * goods can be null rather than empty.
                 */
                private String manzeng_active_title;
                private List<GiftGoods> goods;

                public String getManzeng_active_title() {
                    return manzeng_active_title;
                }

                public List<GiftGoods> getGoods() {
                    return goods;
                }

                /**
                 * 赠品
                 */
                public static class GiftGoods implements Serializable {
                    private String goods_name;
                    private String share_thumb;
                    private String marketprice;
                    private String productprice;
                    /**
                     * total is a String like the prices, so a quantity used in arithmetic must be
                     * parsed first.
                     */
                    private String total;
                    private String unit;

                    public String getGoods_name() {
                        return goods_name;
                    }

                    public String getShare_thumb() {
                        return share_thumb;
                    }

                    public String getMarketprice() {
                        return marketprice;
                    }

                    public String getProductprice() {
                        return productprice;
                    }

                    public String getTotal() {
                        return total;
                    }

                    public String getUnit() {
                        return unit;
                    }
                }
            }

            /**
             * 直播信息
             */
            public static class Tvzb implements Serializable {
                /**
                 * Tvzb keeps its times as Strings and disable as an int, and disable reads 0 when
                 * never assigned.
                 */
                private String room_num;
                private String start_time;
                private String android_kb_time;
                private int disable;
                /**
                 * path and userName appear both here and in H5help with the same names, but the
                 * two classes are separate types.
                 */
                private String path;
                private String userName;

                public String getRoom_num() {
                    return room_num;
                }

                public String getStart_time() {
                    return start_time;
                }

                public String getAndroid_kb_time() {
                    return android_kb_time;
                }

                public int getDisable() {
                    return disable;
                }

                public String getPath() {
                    return path;
                }

                public String getUserName() {
                    return userName;
                }
            }

            /**
             * 拼团成员
             */
            public static class group_member implements Serializable {
                /**
                 * group_member holds three display Strings and has no setters.
                 */
                private String avatar;
                private String nickname;
                private String add_time;

                public String getAvatar() {
                    return avatar;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getAdd_time() {
                    return add_time;
                }
            }
        }

        /**
         * 下单抽奖活动
         */
        public static class Hdinfo implements Serializable {
            /**
             * awardcount and is_awarded are ints, so both read 0 when never assigned, while
             * tip_pic and url are Strings and may be null.
             */
            private int awardcount;
            private int is_awarded;
            private String tip_pic;
            private String url;

            public int getAwardcount() {
                return awardcount;
            }

            public int getIs_awarded() {
                return is_awarded;
            }

            public String getTip_pic() {
                return tip_pic;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
