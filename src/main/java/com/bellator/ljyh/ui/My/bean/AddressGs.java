/*
 * Wraps one address record under data, with the province, city and county names kept as separate
 * strings next to the detail line.
 */
package com.bellator.ljyh.ui.My.bean;

/**
 * 编辑地址页读取的地址详情接口返回
 */
public class AddressGs {
    /**
     * data has no setter and no initializer, so it is null unless something fills it when building
     * this object, and callers should null-check it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String mobile;
        private String province_name;
        private String city_name;
        private String county_name;
        private String detail;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getCounty_name() {
            return county_name;
        }

        public String getDetail() {
            return detail;
        }
    }
}
