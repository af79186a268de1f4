/*
 * Holds market subsidy earnings. getData returns markmg, which has the current month figure and
 * the overall sum as strings, plus a list with one marklist per month.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

/**
 * Market subsidy earnings (financial/market_shouyi): totals and one row per month.
 */
public class GsMarkMg {

    private markmg data;

    public markmg getData() {
        return data;
    }

    /**
     * Payload of GsMarkMg.
     */
    public static class markmg {

        private String month_money;
        private String sum_money;
        private List<marklist> list;

        public String getMonth_money() {
            return month_money;
        }

        public String getSum_money() {
            return sum_money;
        }

        public List<marklist> getList() {
            return list;
        }

        /**
         * One month of market subsidy.
         */
        public static class marklist {

            private String date;
            /**
             * money is a float and month_member_count an int for each month, while month_money and
             * sum_money stay strings. Rows and totals need conversion before they can be compared
             * or summed.
             */
            private float money;
            private int month_member_count;

            public String getDate() {
                return date;
            }

            public float getMoney() {
                return money;
            }

            public int getMonth_member_count() {
                return month_member_count;
            }
        }
    }
}
