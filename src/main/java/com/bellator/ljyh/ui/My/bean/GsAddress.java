/*
 * Wraps the address list under data.items and reuses AddressBean for each entry, and either level
 * may be null.
 */
package com.bellator.ljyh.ui.My.bean;

import java.util.List;

/**
 * 收货地址列表接口返回
 */
public class GsAddress {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<AddressBean> items;

        public List<AddressBean> getItems() {
            return items;
        }
    }
}
