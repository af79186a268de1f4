/*
 * Wraps the after-sale application data: an apply_price string, the goods eligible for the
 * request, and two string lists, worktype and workcontents. Fields are never set in these classes,
 * so absent values stay null.
 */
package com.bellator.ljyh.ui.My.bean;

import java.util.List;

/**
 * 售后申请页接口返回
 */
public class GsShohouList {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The amount is a string, so parse it before use and handle null.
         */
        private String apply_price;
        private List<OrderGoodsListBean> order_goods_list;
        /**
         * These are plain strings with no selection flag, so any selection state has to be kept
         * elsewhere.
         */
        private List<String> worktype;
        private List<String> workcontents;

        public String getApply_price() {
            return apply_price;
        }

        public List<OrderGoodsListBean> getOrder_goods_list() {
            return order_goods_list;
        }

        public List<String> getWorktype() {
            return worktype;
        }

        public List<String> getWorkcontents() {
            return workcontents;
        }

        /**
         * 可申请售后的商品
         */
        public static class OrderGoodsListBean {
            private String goods_name;
            private String goods_option_name;
            private String goods_price;
            private String thumb;
            /**
             * total is a string, not an int, so parse it before counting or summing.
             */
            private String total;
            private String unit;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_option_name() {
                return goods_option_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getThumb() {
                return thumb;
            }

            public String getTotal() {
                return total;
            }

            public String getUnit() {
                return unit;
            }
        }
    }
}
