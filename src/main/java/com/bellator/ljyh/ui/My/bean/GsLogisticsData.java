/*
 * Carries a deliver name and number plus a list of steps, all under data, and the steps are the
 * same LogisticsBean type that LogisticsInfoAD binds per row.
 */
package com.bellator.ljyh.ui.My.bean;

import java.util.List;

/**
 * 订单物流接口返回
 */
public class GsLogisticsData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String deliver_name;
        private String deliver_sn;
        private List<LogisticsBean> deliver;

        public String getDeliver_name() {
            return deliver_name;
        }

        public String getDeliver_sn() {
            return deliver_sn;
        }

        public List<LogisticsBean> getDeliver() {
            return deliver;
        }
    }
}
