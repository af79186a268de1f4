/*
 * Holds the points flow. getData returns redpackgedata, which has the total num_cash_money as a
 * string and the items list of Integraldate entries.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

/**
 * Points flow (RecruitActivities/redEnvelopesLog) with the total.
 */
public class IntegralFlowGs {

    private redpackgedata data;

    public redpackgedata getData() {
        return data;
    }

    /**
     * Payload of IntegralFlowGs.
     */
    public static class redpackgedata {

        private String num_cash_money;
        private List<Integraldate> items;

        public String getNum_cash_money() {
            return num_cash_money;
        }

        public List<Integraldate> getItems() {
            return items;
        }

        /**
         * One flow entry: type 1 is income, anything else spending; create_time is a Unix time.
         */
        public static class Integraldate {

            private String remarks;
            /**
             * create_time holds a Unix time as a String, so it must be parsed to a long before
             * formatting. An empty or non-numeric value makes Long.parseLong throw
             * NumberFormatException. cash_money is also a String.
             */
            private String create_time;
            private String cash_money;
            private int type;

            public String getRemarks() {
                return remarks;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getCash_money() {
                return cash_money;
            }

            public int getType() {
                return type;
            }
        }
    }
}
