/*
 * Wraps a list of after-sale work orders. Each one has an id, a number, int type and status codes,
 * an amount string and one OrderItem, all filled only by deserialization.
 */
package com.bellator.ljyh.ui.My.bean;

import java.util.List;

/**
 * 售后工单列表接口返回
 */
public class GsWordList {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * 工单
         */
        public static class ListBean {
            private String id;
            private String worksn;
            /**
             * type and status are ints, so a missing key reads as 0.
             */
            private int type;
            private int status;
            private String pay_price;
            /**
             * Despite the plural name this holds a single OrderItem, not a list, and an array
             * value cannot fill a single-object field.
             */
            private OrderItem goods_list;

            public String getId() {
                return id;
            }

            public String getWorksn() {
                return worksn;
            }

            public int getType() {
                return type;
            }

            public int getStatus() {
                return status;
            }

            public String getPay_price() {
                return pay_price;
            }

            public OrderItem getGoods_list() {
                return goods_list;
            }
        }
    }
}
