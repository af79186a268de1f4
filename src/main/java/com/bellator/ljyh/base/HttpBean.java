/*
 * Carries the settings for one network request as a mutable bean: the URL, parameters, token, a
 * FragmentManager, a NetworkLayout for showing failures, and several int flags. It holds no logic,
 * and its fields are only read and written through the accessors.
 */
package com.bellator.ljyh.base;

import android.support.v4.app.FragmentManager;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.base.view.NetworkLayout;

public class HttpBean {

    private int httpGetType;
    /**
     * Error messages are shown by default. The int fields default to 0, and the references other
     * than fm default to null.
     */
    private boolean showErroMsg=true;
    private int getType;
    private NetworkLayout failnetworkd;
    private String httpurl;
    private HttpParams httpParams;
    private int yuyan;
    private String token;
    private FragmentManager fm;

    /**
     * The FragmentManager is the only value the constructor requires; all the rest is set
     * afterwards.
     */
    public HttpBean(FragmentManager fm){
        this.fm=fm;
    }

    public FragmentManager getFm() {
        return fm;
    }

    public void setFm(FragmentManager fm) {
        this.fm = fm;
    }

    public boolean isShowErroMsg() {
        return showErroMsg;
    }

    public void setShowErroMsg(boolean showErroMsg) {
        this.showErroMsg = showErroMsg;
    }

    public int getHttpGetType() {
        return httpGetType;
    }

    public void setHttpGetType(int httpGetType) {
        this.httpGetType = httpGetType;
    }

    public int getGetType() {
        return getType;
    }

    public void setGetType(int getType) {
        this.getType = getType;
    }

    public NetworkLayout getFailnetworkd() {
        return failnetworkd;
    }

    public void setFailnetworkd(NetworkLayout failnetworkd) {
        this.failnetworkd = failnetworkd;
    }

    public String getHttpurl() {
        return httpurl;
    }

    public void setHttpurl(String httpurl) {
        this.httpurl = httpurl;
    }

    public HttpParams getHttpParams() {
        return httpParams;
    }

    public void setHttpParams(HttpParams httpParams) {
        this.httpParams = httpParams;
    }

    public int getYuyan() {
        return yuyan;
    }

    public void setYuyan(int yuyan) {
        this.yuyan = yuyan;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
