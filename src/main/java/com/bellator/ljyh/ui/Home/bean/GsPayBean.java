/*
 * Gson fills the fields by name from the JSON, except packageX, which the annotation maps from its
 * key; all fields are read only through getters.
 */
package com.bellator.ljyh.ui.Home.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of apppayrequest/sqpay: what the chosen payment channel needs.
 */
public class GsPayBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Payment data. pay_type picks the channel: the WeChat fields, alipay_res or a cashier url.
     * packageX is the WeChat "package" value.
     */
    public static class DataBean {

        private String group_id;
        private String payment_id;
        /**
         * An absent key reads as 0, the same as a 0 that was sent.
         */
        private int pay_type;
        private String appid;
        private String noncestr;
        /**
         * package is a Java keyword and cannot name a field, so the annotation binds that key to
         * packageX; without it the value would stay null.
         */
        @SerializedName("package")
        private String packageX;
        private String partnerid;
        /**
         * Kept as text, so parsing does no number conversion and cannot overflow.
         */
        private String timestamp;
        private String sign;
        private String prepayid;
        /**
         * Held as one string; its parts are not split out here.
         */
        private String alipay_res;
        private String url;

        public String getGroup_id() {
            return group_id;
        }

        public String getPayment_id() {
            return payment_id;
        }

        public int getPay_type() {
            return pay_type;
        }

        public String getAppid() {
            return appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getAlipay_res() {
            return alipay_res;
        }

        public String getUrl() {
            return url;
        }
    }
}
