/*
 * Response read only for its msg text.
 */
package com.bellator.ljyh.base;

/**
 * 只关心提示文字 msg 的通用返回报文。
 */
public class RetJsonData {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
