/*
 * Holds a shop's goods sales as data.data rows. The row class salesdate is also the element type
 * of GsRegimentalShop's top goods list, so a field change here reaches both responses.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

/**
 * Goods sales of the shop (member/goods_sales_list).
 */
public class GsShopSales {

    private shopdate data;

    public shopdate getData() {
        return data;
    }

    /**
     * Payload of GsShopSales.
     */
    public static class shopdate {

        private List<salesdate> data;

        public List<salesdate> getData() {
            return data;
        }

        /**
         * Sales of one goods; sumTotal is null when nothing was sold.
         */
        public static class salesdate {

            private String thumb;
            private String goods_name;
            private String marketprice;
            private String commission_money;
            /**
             * All numeric values (prices, commission and sumTotal) are strings. Because sumTotal
             * can be null, it must be checked before use. Otherwise concatenation shows "null",
             * and Integer.parseInt throws NumberFormatException.
             */
            private String sumTotal;

            public String getThumb() {
                return thumb;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getMarketprice() {
                return marketprice;
            }

            public String getCommission_money() {
                return commission_money;
            }

            public String getSumTotal() {
                return sumTotal;
            }
        }
    }
}
