/*
 * Wraps the group-buy subsidy summary response: data holds three amount strings, for today, the
 * month and all time, returned unchanged and null when not filled in.
 */
package com.bellator.ljyh.ui.GropWork.bean;

/**
 * 拼团补贴汇总接口返回
 */
public class GsReturnInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String today;
        private String month;
        private String all;

        public String getToday() {
            return today;
        }

        public String getMonth() {
            return month;
        }

        public String getAll() {
            return all;
        }
    }
}
