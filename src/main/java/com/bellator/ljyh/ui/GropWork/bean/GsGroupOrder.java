/*
 * Wraps the user's group-buy order list response: data carries the GroupWorkItem rows plus
 * pay_type, a list of integer codes, both null until filled in.
 */
package com.bellator.ljyh.ui.GropWork.bean;

import java.util.List;

/**
 * 我的拼团订单接口返回
 */
public class GsGroupOrder {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<Integer> pay_type;
        private List<GroupWorkItem> items;

        public List<Integer> getPay_type() {
            return pay_type;
        }

        public List<GroupWorkItem> getItems() {
            return items;
        }
    }
}
