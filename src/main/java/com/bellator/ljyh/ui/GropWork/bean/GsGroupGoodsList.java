/*
 * Wraps the group-buy goods list response: data holds items, a list of GroupWorkGoods, and either
 * level reads as null when not filled in.
 */
package com.bellator.ljyh.ui.GropWork.bean;

import java.util.List;

/**
 * 拼团商品列表接口返回
 */
public class GsGroupGoodsList {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<GroupWorkGoods> items;

        public List<GroupWorkGoods> getItems() {
            return items;
        }
    }
}
