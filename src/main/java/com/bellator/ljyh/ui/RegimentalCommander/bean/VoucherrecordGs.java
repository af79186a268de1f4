package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

/**
 * Voucher records (CashCoupon/cash_coupon_list).
 */
public class VoucherrecordGs {

    private Voucherrecord data;

    public Voucherrecord getData() {
        return data;
    }

    /**
     * Payload of VoucherrecordGs.
     */
    public static class Voucherrecord {

        private List<Voucherrecordsj> list;

        public List<Voucherrecordsj> getList() {
            return list;
        }

        /**
         * One voucher; the times are Unix times as text, grant_time is empty until granted.
         * status 0 未结算, 1 已结算, 2 已取消; source 1-5 says where a deduction came from.
         */
        public static class Voucherrecordsj {

            private String create_time;
            private String grant_time;
            private int real_order_num;
            private String cash_money;
            private int status;
            private int source;

            public String getCreate_time() {
                return create_time;
            }

            public String getGrant_time() {
                return grant_time;
            }

            public int getReal_order_num() {
                return real_order_num;
            }

            public String getCash_money() {
                return cash_money;
            }

            public int getStatus() {
                return status;
            }

            public int getSource() {
                return source;
            }
        }
    }
}
