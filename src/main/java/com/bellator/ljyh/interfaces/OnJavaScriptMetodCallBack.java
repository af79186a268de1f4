/*
 * Declares void callbacks named for web page actions: sharing, page control, navigation, order and
 * product pages, photos, user info, calls, tickets, invitations, copying, and login or team
 * checks. Of its 26 methods, 16 take one String and the rest take none. ljyh_goback and
 * ljyh_goBack differ only in case, and Java treats them as two separate methods.
 */
package com.bellator.ljyh.interfaces;

public interface OnJavaScriptMetodCallBack {
    //webIntertfaction

    void networkRequest();

    //分享功能
    void ljyh_shareWeixin(String params);


    void ljyh_shareWeapp(String params);


    void ljyh_sharePengyouquan(String params);


    //H5页面管理
    void ljyh_goback();


    void ljyh_changeTitle(String params);

    //跳转页面
    void ljyh_joinHomePageVC(String params);


    void ljyh_joinLogin();


    void ljyh_joinCateVC(String params);

    //具体页面
    void ljyh_goodsDetailVC(String params);

    //下单页面
    void ljyh_downOrder(String params);

    //立即下单
    void ljyh_lijibuy(String params);

    void ljyh_uploadPhoto(String params);

    void ljyh_seeBigPhoto(String params);

    void photo_callback();

    void ljyh_getUserInfo();

    /**
     * Both order methods receive an order id string instead of a general params string.
     */
    void ljyh_orderList(String orderId);

    void ljyh_orderDetail(String orderId);

    //phone
    void ljyh_callPhone(String phone);

    //获取票据
    void ljyh_getTicket();

    //邀请新人
    void ljyh_InvitationNewUser();

    //复制
    void ljyh_copyUrl(String code);

    //回到根目录
    void ljyh_goBack();

    //是否登陆
    void isLogin();

    //是否有团队


    void isTeam();

    //跳转到原生的分类页面
    void ljyh_ToClassify(String ToClassify);


}
