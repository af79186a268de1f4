/*
 * Models the home page answer: one NewHome under data, holding lists for banners, picture entries,
 * category tabs, flash-sale goods, grid specials and notices, plus the live info and two int
 * counters. The banner and picture entry classes extend JumpTarget and so are Serializable.
 * special copies most of JumpTarget's fields (all but goods_type) as its own text fields and adds
 * status and xcx_url. No field has a setter; lists and objects read null and ints read 0 until
 * filled.
 */
package com.bellator.ljyh.ui.Home.bean;

import java.util.List;

/**
 * Answer of index/index: the new home page.
 */
public class NewHomeGs {

    private NewHome data;

    public NewHome getData() {
        return data;
    }

    /**
     * Home page content.
     */
    public static class NewHome {

        private List<indexspecial> index_special_list;
        /**
         * Typed as GoodsDetailsData.Tvzb, the same class the goods detail data uses, so changing
         * that class also changes how this field is read.
         */
        private GoodsDetailsData.Tvzb live_info;
        private List<catelist> cate_list;
        private List<seckillgoods> seckill_goods_list;
        /**
         * is_sign_in and news_num are ints, so an absent value reads as 0 and cannot be told apart
         * from a sent 0.
         */
        private int is_sign_in;
        private int news_num;
        private List<special> special_list;
        private List<bannerlist> banner_list;
        /**
         * Notices reuse the shared NoticeBean, whose jump_type is an int. banner_list and
         * index_special_list entries carry jump_type as text.
         */
        private List<NoticeBean> notice_list;

        public List<indexspecial> getIndex_special_list() {
            return index_special_list;
        }

        public GoodsDetailsData.Tvzb getLive_info() {
            return live_info;
        }

        public List<catelist> getCate_list() {
            return cate_list;
        }

        public List<seckillgoods> getSeckill_goods_list() {
            return seckill_goods_list;
        }

        public int getIs_sign_in() {
            return is_sign_in;
        }

        public int getNews_num() {
            return news_num;
        }

        public List<special> getSpecial_list() {
            return special_list;
        }

        public List<bannerlist> getBanner_list() {
            return banner_list;
        }

        public List<NoticeBean> getNotice_list() {
            return notice_list;
        }

        /**
         * A flash-sale goods; status is a number as text.
         */
        public static class seckillgoods {

            /**
             * status is text while ys_count_down_time is an int, so a status check compares
             * strings. The countdown can be used in arithmetic directly, and it reads 0 when
             * absent.
             */
            private String status;
            private int ys_count_down_time;
            private String title;
            private String marketprice;
            private String productprice;
            private String zt_thumb;
            private String thumb;
            private String id;
            private int type;

            public String getStatus() {
                return status;
            }

            public int getYs_count_down_time() {
                return ys_count_down_time;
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

            public String getZt_thumb() {
                return zt_thumb;
            }

            public String getThumb() {
                return thumb;
            }

            public String getId() {
                return id;
            }

            public int getType() {
                return type;
            }
        }

        /**
         * A special entry of the home grid; jump_type and status are numbers as text.
         */
        public static class special {

            /**
             * Unlike indexspecial and bannerlist, this class does not extend JumpTarget. It cannot
             * be passed where a JumpTarget is expected and is not Serializable, so a caller that
             * routes taps through JumpTarget has to copy these fields across.
             */
            private String thumb;
            private String title;
            private String status;
            private String jump_type;
            private String goods_id;
            private String aid;
            private String link;
            private String pcate;
            private String id;
            private String xcx_url;

            public String getThumb() {
                return thumb;
            }

            public String getTitle() {
                return title;
            }

            public String getStatus() {
                return status;
            }

            public String getJump_type() {
                return jump_type;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getAid() {
                return aid;
            }

            public String getLink() {
                return link;
            }

            public String getPcate() {
                return pcate;
            }

            public String getId() {
                return id;
            }

            public String getXcx_url() {
                return xcx_url;
            }
        }

        /**
         * One of the three picture entries; jump_type is a number as text.
         */
        public static class indexspecial extends JumpTarget {
        }

        /**
         * A home category tab; type and id are numbers as text.
         */
        public static class catelist {

            private String name;
            /**
             * type and id are text, so numeric use needs Integer.parseInt, which throws
             * NumberFormatException on null or on non-digit text.
             */
            private String type;
            private String id;
            private String vice_name;

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public String getId() {
                return id;
            }

            public String getVice_name() {
                return vice_name;
            }
        }

        /**
         * A home banner; jump_type is a number as text.
         */
        public static class bannerlist extends JumpTarget {
            /**
             * The only field bannerlist adds to JumpTarget. It is serialized with the inherited
             * fields, since the class is Serializable through its parent.
             */
            private String goodstitle;

            public String getGoodstitle() {
                return goodstitle;
            }
        }
    }
}
