/*
 * Holds one month's withdrawals, reached through getData and then getList. Each tixiandeyails row
 * keeps the amount, the remark and the time.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

/**
 * Withdrawals of one month (withdraw/withdraw_list).
 */
public class GsWithdrawalDetails {

    private tixian data;

    public tixian getData() {
        return data;
    }

    /**
     * Payload of GsWithdrawalDetails.
     */
    public static class tixian {

        private List<tixiandeyails> list;

        public List<tixiandeyails> getList() {
            return list;
        }

        /**
         * One withdrawal.
         */
        public static class tixiandeyails {

            private String money;
            private String remarks;
            /**
             * money and addtime stay strings as received, so summing amounts or ordering by time
             * needs parsing outside this class. Rows keep the order of the list as received.
             */
            private String addtime;

            public String getMoney() {
                return money;
            }

            public String getRemarks() {
                return remarks;
            }

            public String getAddtime() {
                return addtime;
            }
        }
    }
}
