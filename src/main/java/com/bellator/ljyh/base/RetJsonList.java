/*
 * List-call response holding error_code and message.
 */
package com.bellator.ljyh.base;

/**
 * 通用返回报文(列表接口)。
 */
public class RetJsonList {

    private int error_code;
    private String message;
}
