/*
 * Lists goods with their sale price and three commission amounts, one per leader rank, reached
 * through getData().getData() because both levels use that name. Prices and commissions are text;
 * only the goods type is an int.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

/**
 * Commission of each goods (LeaderCore/goods_sales_list).
 */
public class shopCommissionGs {

    private shopcommission data;

    public shopcommission getData() {
        return data;
    }

    /**
     * Payload of shopCommissionGs.
     */
    public static class shopcommission {

        /**
         * Null when the payload lacks the list; the stored list is returned itself.
         */
        private List<shopcommissiondate> data;

        public List<shopcommissiondate> getData() {
            return data;
        }

        /**
         * One goods with the commission for each leader rank ("0" when none).
         */
        public static class shopcommissiondate {

            private String id;
            /**
             * Goods type as an int; it reads 0 when absent.
             */
            private int type;
            private String goods_name;
            private String zt_thumb;
            private String marketprice;
            private String seven_commission;
            private String five_commission;
            /**
             * Text amounts; an absent one is null, not "0", so callers must handle null as well as
             * the "0" value.
             */
            private String three_commission;

            public String getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getZt_thumb() {
                return zt_thumb;
            }

            public String getMarketprice() {
                return marketprice;
            }

            public String getSeven_commission() {
                return seven_commission;
            }

            public String getFive_commission() {
                return five_commission;
            }

            public String getThree_commission() {
                return three_commission;
            }
        }
    }
}
