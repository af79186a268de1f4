package com.bellator.ljyh.base;

/**
 * 上传图片的返回报文：msg 提示与图片地址 imgurl。
 */
public class RetGSBean {

    /**
     * Reply to an image upload, giving the message and the uploaded image address.
     */
    private String msg;
    private String imgurl;

    public String getMsg() {
        return msg;
    }

    public String getImgurl() {
        return imgurl;
    }
}
