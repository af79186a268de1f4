/*
 * Nests one contact record two levels deep as data.data, holding a nickname and a mobile number.
 * Reading it goes through getData().getData(), and either step may return null.
 */
package com.bellator.ljyh.ui.My.bean;

/**
 * 联系团长接口返回
 */
public class GsContactHead {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private Head data;

        public Head getData() {
            return data;
        }

        /**
         * 团长
         */
        public static class Head {
            private String nickname;
            private String mobile;

            public String getNickname() {
                return nickname;
            }

            public String getMobile() {
                return mobile;
            }
        }
    }
}
