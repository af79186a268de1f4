/*
 * Holds the withdrawal month list. getData returns the datelist, which carries the two running
 * totals as strings and one datemoney entry per month.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

/**
 * Withdrawal months (withdraw/withdraw_date_list) with the running totals.
 */
public class GsDateList {

    private datelist data;

    public datelist getData() {
        return data;
    }

    /**
     * Payload of GsDateList.
     */
    public static class datelist {

        private String sum_tixian_money;
        private String sum_money;
        private List<datemoney> list;

        public String getSum_tixian_money() {
            return sum_tixian_money;
        }

        public String getSum_money() {
            return sum_money;
        }

        public List<datemoney> getList() {
            return list;
        }

        /**
         * One month: the date and the amount withdrawn.
         */
        public static class datemoney {

            private String date;
            /**
             * Monthly amounts are float while the totals are String. Code that adds up months or
             * compares them with a total has to convert one side first. A float also holds an
             * amount such as 0.1 only approximately.
             */
            private float money;

            public String getDate() {
                return date;
            }

            public float getMoney() {
                return money;
            }
        }
    }
}
