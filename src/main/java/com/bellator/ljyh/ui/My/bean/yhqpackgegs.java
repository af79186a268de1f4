/*
 * Holds the parsed coupon-list response: a data object whose items list carries one yhqlist per
 * coupon. Nothing here has setters or value constructors, so the private fields can be filled only
 * by code that writes them directly, as a reflective JSON mapper does, and callers read them
 * through the getters.
 */
package com.bellator.ljyh.ui.My.bean;

import java.util.List;

/**
 * 我的优惠券接口返回
 */
public class yhqpackgegs {
    /**
     * Stays null unless filled, and getData returns it as is, so check it before calling getItems.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<yhqlist> items;

        public List<yhqlist> getItems() {
            return items;
        }
    }

    /**
     * 优惠券
     */
    public static class yhqlist {
        private String title;
        private String discount;
        private String condition;
        private String content;
        private String starttime;
        private String endtime;
        /**
         * Unlike the string times, the two stamps are primitives, so a missing value reads as 0
         * rather than null.
         */
        private long starttime_stamp;
        private long endtime_stamp;
        private String status;
        private String cate;
        private String goodsid;

        public String getTitle() {
            return title;
        }

        public String getDiscount() {
            return discount;
        }

        public String getCondition() {
            return condition;
        }

        public String getContent() {
            return content;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public long getStarttime_stamp() {
            return starttime_stamp;
        }

        public long getEndtime_stamp() {
            return endtime_stamp;
        }

        public String getStatus() {
            return status;
        }

        public String getCate() {
            return cate;
        }

        public String getGoodsid() {
            return goodsid;
        }
    }
}
