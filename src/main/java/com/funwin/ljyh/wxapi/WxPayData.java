/*
 * Holds the prepay fields the server returns, one string each, for copying into a PayReq when
 * WeChat Pay starts. It has no logic: every field starts null, and each setter stores its argument
 * as given.
 */
package com.funwin.ljyh.wxapi;

/**
 * 服务器下发的微信预支付参数，拉起微信支付时填进 PayReq。
 */
public class WxPayData {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String packages;//package 是关键字
    private String noncestr;
    /**
     * Kept as a string, as PayReq takes it, so no number conversion happens here.
     */
    private String timestamp;
    /**
     * Copied across as received; this class never recomputes or checks it.
     */
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPackages() {
        return packages;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
