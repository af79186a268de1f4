package com.bellator.ljyh.ui.Home.bean;

import java.util.List;

/**
 * Answer of appindex/index: a page of goods and an optional advert to insert into it.
 */
public class GsHomeGoodsList {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Goods of the page and the advert (advinfo may be null).
     */
    public static class DataBean {

        private List<HomeGoodsItem> data;
        private AdvinfoBean advinfo;

        public List<HomeGoodsItem> getData() {
            return data;
        }

        public AdvinfoBean getAdvinfo() {
            return advinfo;
        }

        /**
         * Advert shown inside the goods list at logo_position, when logo is set.
         */
        public static class AdvinfoBean {

            private String logo;
            private String pcate;
            private String ccate;
            private int goods_type;
            private String goods_id;
            private int logo_position;
            private int jump_type;
            private String link;
            private String name;

            public String getLogo() {
                return logo;
            }

            public String getPcate() {
                return pcate;
            }

            public String getCcate() {
                return ccate;
            }

            public int getGoods_type() {
                return goods_type;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public int getLogo_position() {
                return logo_position;
            }

            public int getJump_type() {
                return jump_type;
            }

            public String getLink() {
                return link;
            }

            public String getName() {
                return name;
            }
        }
    }
}
