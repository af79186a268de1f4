/*
 * Wraps three int counts in a payload reached through getData(). With no setters or constructor,
 * values can only be set reflectively, and any count not filled reads 0.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

/**
 * Counts on the customer screen (LeaderCore/android_customer_num).
 */
public class KehuGs {

    private kehu data;

    public kehu getData() {
        return data;
    }

    /**
     * Payload of KehuGs.
     */
    public static class kehu {

        /**
         * Today's visits; 0 means either none or a field the payload left out.
         */
        private int today_visit_count;
        private int customer_count;
        private int today_xf_count;

        public int getToday_visit_count() {
            return today_visit_count;
        }

        public int getCustomer_count() {
            return customer_count;
        }

        public int getToday_xf_count() {
            return today_xf_count;
        }
    }
}
