/*
 * Common response whose data is plain text, with an image address on uploads. error_code has no
 * getter here.
 */
package com.bellator.ljyh.base;

/**
 * data 为一段文字的通用返回报文，上传图片时另带 imgurl。
 */
public class RetJsonBean {

    private int error_code;
    private String message;
    private String data;
    private String imgurl;

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    public String getImgurl() {
        return imgurl;
    }
}
