/*
 * Models the self-run page answer as a three-level envelope: the outer object, then
 * neighborhooddate, then neighborhooddate_two holding the special and banner lists. Callers reach
 * the lists through getData().getData(), and any level reads null when its part is absent, since
 * nothing here supplies defaults. Each speciallist carries its own goods rows (goodssj) and the
 * target fields of its picture. Banners reuse StorInfoBean.BannerListBean with nothing added.
 */
package com.bellator.ljyh.ui.Home.bean;

import java.util.List;

/**
 * Answer of agent/self_support: banners and goods specials of the self-run page.
 */
public class NeighborhppdGs {

    private neighborhooddate data;

    public neighborhooddate getData() {
        return data;
    }

    /**
     * Envelope level between the answer and the page data.
     */
    public static class neighborhooddate {

        private neighborhooddate_two data;

        public neighborhooddate_two getData() {
            return data;
        }

        /**
         * Banners and specials.
         */
        public static class neighborhooddate_two {

            private List<speciallist> special_list;
            private List<bannerlist> banner_list;

            /**
             * Returns the stored list itself, not a copy, so sorting or trimming it in a caller
             * changes this object too.
             */
            public List<speciallist> getSpecial_list() {
                return special_list;
            }

            public List<bannerlist> getBanner_list() {
                return banner_list;
            }

            /**
             * A goods special: its tab title, its goods and where its picture leads.
             */
            public static class speciallist {

                /**
                 * Together with jump_type, these are the target fields of the special's picture:
                 * the set JumpTarget holds, but with ccate in place of id and aid.
                 */
                private String title;
                private List<goodssj> goodsList;
                private String pcate;
                private String ccate;
                private String thumb;
                private String goods_type;
                private String goods_id;
                /**
                 * An int here, unlike the text jump_type of JumpTarget and NewHomeGs, so an unset
                 * value reads as 0 rather than null. Code that shares one click handler with those
                 * types has to convert one form to the other.
                 */
                private int jump_type;
                private String link;

                public String getTitle() {
                    return title;
                }

                public List<goodssj> getGoodsList() {
                    return goodsList;
                }

                public String getPcate() {
                    return pcate;
                }

                public String getCcate() {
                    return ccate;
                }

                public String getThumb() {
                    return thumb;
                }

                public String getGoods_type() {
                    return goods_type;
                }

                public String getGoods_id() {
                    return goods_id;
                }

                public int getJump_type() {
                    return jump_type;
                }

                public String getLink() {
                    return link;
                }

                /**
                 * One goods row of a special.
                 */
                public static class goodssj {

                    /**
                     * Prices here are text that reads null when absent, so code must check for
                     * null before parsing them for display or arithmetic.
                     */
                    private String member_discount_new;
                    /**
                     * total, salesreal, type and is_first_buy are ints that read 0 when unset, so
                     * an absent value cannot be told apart from a sent 0.
                     */
                    private int total;
                    private String cash_coupon_title;
                    private String list_thumb;
                    private String video_url;
                    private String title;
                    private String marketprice;
                    private String productprice;
                    private int salesreal;
                    private String id;
                    private int type;
                    private String video_pic;
                    private String first_price;
                    private int is_first_buy;

                    public String getMember_discount_new() {
                        return member_discount_new;
                    }

                    public int getTotal() {
                        return total;
                    }

                    public String getCash_coupon_title() {
                        return cash_coupon_title;
                    }

                    public String getList_thumb() {
                        return list_thumb;
                    }

                    public String getVideo_url() {
                        return video_url;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getMarketprice() {
                        return marketprice;
                    }

                    public String getProductprice() {
                        return productprice;
                    }

                    public int getSalesreal() {
                        return salesreal;
                    }

                    public String getId() {
                        return id;
                    }

                    public int getType() {
                        return type;
                    }

                    public String getVideo_pic() {
                        return video_pic;
                    }

                    public String getFirst_price() {
                        return first_price;
                    }

                    public int getIs_first_buy() {
                        return is_first_buy;
                    }
                }
            }

            /**
             * A banner; the same shape as the shop banners.
             */
            public static class bannerlist extends StorInfoBean.BannerListBean {
            }
        }
    }
}
