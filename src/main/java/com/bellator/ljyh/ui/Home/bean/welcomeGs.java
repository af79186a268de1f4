package com.bellator.ljyh.ui.Home.bean;

import java.util.List;

/**
 * Answer of index/startPage: the start page advert.
 */
public class welcomeGs {

    private List<welcomgg> data;

    public List<welcomgg> getData() {
        return data;
    }

    /**
     * Start page advert and where tapping it leads; jump_type is a number as text.
     */
    public static class welcomgg {

        private String jump_type;
        private String goods_id;
        private String goods_type;
        private String link;
        private String title;
        private String aid;
        private String pcate;
        private String id;
        private String thumb;

        public String getJump_type() {
            return jump_type;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public String getLink() {
            return link;
        }

        public String getTitle() {
            return title;
        }

        public String getAid() {
            return aid;
        }

        public String getPcate() {
            return pcate;
        }

        public String getId() {
            return id;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
