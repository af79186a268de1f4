/*
 * Response for calls where only the status code and message matter, plus an address id that some
 * calls return in data. Field names match the reply's keys.
 */
package com.bellator.ljyh.base;

/**
 * 只关心结果的通用返回报文：error_code、message，以及新增地址等接口在 data 里带回的 id。
 */
public class RetEntity {

    private int error_code;
    private String message;
    private DataBean data;

    public int getError_code() {
        return error_code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String addressid;

        public String getAddressid() {
            return addressid;
        }
    }
}
