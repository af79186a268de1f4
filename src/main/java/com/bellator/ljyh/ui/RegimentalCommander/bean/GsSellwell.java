/*
 * Holds hot goods. data is a bare list of sellwell rows, with no wrapper object between the
 * response and the rows.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

/**
 * Hot goods (member/hot_goods_list).
 */
public class GsSellwell {

    private List<sellwell> data;

    public List<sellwell> getData() {
        return data;
    }

    /**
     * One hot goods entry.
     */
    public static class sellwell {

        private int id;
        private String zt_thumb;
        /**
         * marketprice is kept as a String, so any sorting or comparing by price has to parse it
         * first.
         */
        private String marketprice;
        private String goods_name;

        public int getId() {
            return id;
        }

        public String getZt_thumb() {
            return zt_thumb;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public String getGoods_name() {
            return goods_name;
        }
    }
}
