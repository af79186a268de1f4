/*
 * Holds one page of balance flow: two totals as text and the entries, each with a signed amount, a
 * time and an int type. Nothing is parsed or summed here; the totals arrive already computed and
 * are not checked against the entries.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

/**
 * Balance flow (financial/moneyLogs) with the income and expense totals.
 */
public class NewdiscountrecordGs {

    private discountrecord data;

    public discountrecord getData() {
        return data;
    }

    /**
     * Payload of NewdiscountrecordGs; pay_money must be a number.
     */
    public static class discountrecord {

        private String income_money;
        private String pay_money;
        /**
         * Null when the payload lacks items; the stored list itself is returned.
         */
        private List<newdiscountrecord> items;

        public String getIncome_money() {
            return income_money;
        }

        public String getPay_money() {
            return pay_money;
        }

        public List<newdiscountrecord> getItems() {
            return items;
        }

        /**
         * One flow entry; change_money carries its sign ("+3.00", "-3.00").
         */
        public static class newdiscountrecord {

            private String title;
            private String remarks;
            private String change_money;
            /**
             * Time kept as text exactly as received.
             */
            private String addtime;
            /**
             * Entry type as an int; it reads 0 when the payload omits it.
             */
            private int type;

            public String getTitle() {
                return title;
            }

            public String getRemarks() {
                return remarks;
            }

            public String getChange_money() {
                return change_money;
            }

            public String getAddtime() {
                return addtime;
            }

            public int getType() {
                return type;
            }
        }
    }
}
