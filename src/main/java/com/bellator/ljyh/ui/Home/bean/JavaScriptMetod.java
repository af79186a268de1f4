/*
 * Exposes named entry points to JavaScript in an Android WebView and relays each call to the one
 * OnJavaScriptMetodCallBack given at construction. A page calls a method by its exact Java name.
 * Some methods first log a line to standard output. String arguments are passed on unchanged, and
 * nothing is returned to the page, so any reply must come from the callback side. These calls run
 * on the WebView's own background thread, not the main thread, so callback code that touches views
 * must move that work to the main thread.
 */
package com.bellator.ljyh.ui.Home.bean;

import android.webkit.JavascriptInterface;

import com.bellator.ljyh.interfaces.OnJavaScriptMetodCallBack;

public class JavaScriptMetod {

    /**
     * May be null. Every method checks it before forwarding, so a bridge built with null turns
     * each page call into a no-op apart from any log line.
     */
    private OnJavaScriptMetodCallBack callBack;

    /**
     * Stores the callback for the bridge's whole life; there is no setter to replace it later.
     */
    public JavaScriptMetod(OnJavaScriptMetodCallBack callBack) {
        this.callBack = callBack;
    }

    @JavascriptInterface//不写无法调用  h5返回原生上个页面
    public void ljyh_goback() {
        System.out.println("=============ljyh_goback");
        if(callBack!=null){
            callBack.ljyh_goback();
        }
    }

    /**
     * Forwards to callBack.ljyh_goback(), the same target as ljyh_goback, so the page gets
     * identical behavior from either name.
     */
    @JavascriptInterface//不写无法调用  h5返回原生上个页面
    public void ljyh_closeWebView() {
        System.out.println("=============ljyh_goback");
        if(callBack!=null){
            callBack.ljyh_goback();
        }
    }

    /**
     * JavaScript method names are case-sensitive, so this goBack spelling is a separate entry
     * point and reaches callBack.ljyh_goBack() rather than ljyh_goback().
     */
    @JavascriptInterface//不写无法调用  h5返回原生上个页面
    public void ljyh_goBack() {
        System.out.println("=============ljyh_goback");
        if(callBack!=null){
            callBack.ljyh_goBack();
        }
    }


    @JavascriptInterface//不写无法调用  是否登陆
    public void isLogin() {
        System.out.println("=============isLogin");
        if(callBack!=null){
            callBack.isLogin();
        }
    }

    @JavascriptInterface//不写无法调用  是否组建拼团  h5返回原生是否组建拼团
    public void isTeam() {
        System.out.println("=============isTeam");
        if(callBack!=null){
            callBack.isTeam();
        }
    }


    @JavascriptInterface//不写无法调用  点击商品进商品详情
    public void ljyh_goodsDetailVC( String json) {
        System.out.println("=============ljyh_goodsDetailVC:" + json);
        if(callBack!=null){
            callBack.ljyh_goodsDetailVC(json);
        }
    }


    @JavascriptInterface//不写无法调用
    public void ljyh_changeTitle( String title) {
        System.out.println("=============ljyh_changeTitle:" + title);
        if(callBack!=null){
            callBack.ljyh_changeTitle(title);
        }
    }


    @JavascriptInterface//不写无法调用
    public void ljyh_joinHomePageVC( String page) {
        System.out.println("=============ljyh_joinHomePageVC:" + page);
        if(callBack!=null){
            callBack.ljyh_joinHomePageVC(page);
        }
    }


    @JavascriptInterface//不写无法调用
    public void ljyh_callPhone( String mobile) {
        System.out.println("=============ljyh_callPhone:" + mobile);
        if(callBack!=null){
            callBack.ljyh_callPhone(mobile);
        }
    }


    @JavascriptInterface//不写无法调用
    public void ljyh_shareWeixin( String shareData) {
        System.out.println("=============ljyh_shareWeixin:" + shareData);
        if(callBack!=null){
            callBack.ljyh_shareWeixin(shareData);
        }
    }


    @JavascriptInterface//不写无法调用
    public void ljyh_sharePengyouquan( String shareData) {
        System.out.println("=============ljyh_sharePengyouquan:" + shareData);
        if(callBack!=null){
            callBack.ljyh_sharePengyouquan(shareData);
        }
    }


    @JavascriptInterface//不写无法调用
    public void ljyh_copyUrl( String shareUrl) {
        System.out.println("=============ljyh_copyUrl:" + shareUrl);
        if(callBack!=null){
            callBack.ljyh_copyUrl(shareUrl);
        }
    }


    @JavascriptInterface//不写无法调用
    public void ljyh_uploadPhoto( String allowsEdit) {
        System.out.println("=============ljyh_uploadPhoto:" + allowsEdit);
        if(callBack!=null){
            callBack.ljyh_uploadPhoto(allowsEdit);
        }
    }
    @JavascriptInterface//不写无法调用
    public void photo_callback() {

    }

    /**
     * This and several later methods write no log line, so their calls leave no output trace.
     */
    @JavascriptInterface
    public void ljyh_getTicket() {
        if(callBack!=null){
            callBack.ljyh_getTicket();
        }
    }
    @JavascriptInterface
    public void ljyh_joinLogin() {
        if(callBack!=null){
            callBack.ljyh_joinLogin();
        }
    }

    @JavascriptInterface
    public void ljyh_seeBigPhoto(String json) {
        if(callBack!=null){
            callBack.ljyh_seeBigPhoto(json);
        }
    }




    @JavascriptInterface//h5调用原生的跳转
    public void ljyh_joinCateVC(String json){
        if(callBack!=null){
            callBack.ljyh_joinCateVC(json);
        }
    }


    @JavascriptInterface//h5获取原生用户信息
    public void ljyh_getUserInfoRequest(){
        System.out.println("=============h5  获取用户信息");
        if(callBack!=null){
            callBack.ljyh_getUserInfo();//原生返回用户信息
        }
    }

    @JavascriptInterface//h5获取原生网络状态
    public void ljyh_networkRequest(){
        System.out.println("=============h5  获取网络状态");
        if(callBack!=null){
            callBack.networkRequest();//原生返回网络状态
        }
    }


    @JavascriptInterface//邀请新用户
    public void ljyh_InvitationNewUser(){
        System.out.println("=============h5  获取网络状态");
        if(callBack!=null){
            callBack.ljyh_InvitationNewUser();
        }
    }

    @JavascriptInterface//下单
    public void ljyh_downOrder(String json){
        if(callBack!=null){
            callBack.ljyh_downOrder(json);
        }
    }

    @JavascriptInterface//订单详情
    public void ljyh_orderDetail(String json){
        if(callBack!=null){
            callBack.ljyh_orderDetail(json);
        }
    }

    @JavascriptInterface//订单列表
    public void ljyh_orderList(String json){
        if(callBack!=null){
            callBack.ljyh_orderList(json);
        }
    }


    @JavascriptInterface//分享小程序
    public void ljyh_shareWeapp(String json){
        if(callBack!=null){
            callBack.ljyh_shareWeapp(json);
        }
    }

    @JavascriptInterface//分类
    public void ljyh_ToClassify(String json){
        if(callBack!=null){
            callBack.ljyh_ToClassify(json);
        }
    }

}
