/*
 * Holds one customer's orders. getData returns xiaofei, which pairs a money string with the list
 * of Consumptiondetail rows. Two fields are named money at different levels: the top one is the
 * amount still needed to upgrade, and the row one belongs to a single order line. Readers must
 * pick the right level.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

/**
 * Orders of one customer (LeaderCore/today_xf_detail) and what is still missing to upgrade.
 */
public class Gsconsumptiondetail {

    private xiaofei data;

    public xiaofei getData() {
        return data;
    }

    /**
     * Payload of Gsconsumptiondetail; money is what the customer must still spend.
     */
    public static class xiaofei {

        private String money;
        private List<Consumptiondetail> data;

        public String getMoney() {
            return money;
        }

        public List<Consumptiondetail> getData() {
            return data;
        }

        /**
         * One order line; status 0 is to be paid out (待发放), 1 settled (已结算).
         */
        public static class Consumptiondetail {

            /**
             * oid is an int and order_sn a String, so the two identify the order in different
             * forms.
             */
            private int oid;
            private String order_sn;
            private String addtime;
            private String realname;
            private String avatar;
            private String goods_name;
            private String y_total;
            private String y_pay_price;
            private String money;
            /**
             * status is an int, and only 0 and 1 are described, so any other value gets no label
             * from this class. The amounts y_total, y_pay_price and money are strings and need
             * parsing before arithmetic.
             */
            private int status;

            public int getOid() {
                return oid;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getRealname() {
                return realname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getY_total() {
                return y_total;
            }

            public String getY_pay_price() {
                return y_pay_price;
            }

            public String getMoney() {
                return money;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
