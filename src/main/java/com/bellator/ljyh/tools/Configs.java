/*
 * Holds app-wide constants: payment type codes, intent and WeChat share flags, SharedPreferences
 * key and file-name pairs, image scaling modes, request codes, a WeChat app id and RSA key
 * strings. MyOkgoUtils reads two groups of them. The OKGO_ method codes choose the HTTP verb for a
 * request. The OKGO_GET_TYPE_ codes choose which loading and error UI a request drives.
 */
package com.bellator.ljyh.tools;

/**
 * 不允许修改此处代码
 */

public class Configs {
    /**
     * 微信支付
     */
    public static final int PAY_TYPE_WEIXIN = 4; //微信支付
    public static final int PAY_TYPE_ZFB = 5; //支付宝支付
    public static final int PAY_TYPE_HJ_WEIXIN = 8; //辉金微信支付
    public static final int PAY_TYPE_HJ_ZFB = 10; //辉金支付宝支付

    public static final int INTENT_ORDER_FOR_ADDRESS = 1;         //新增地址，订单页面
    public static final int INTENT_ORDER_DETAILS_FOR_ADDRESS = 2; //新增地址，订单详情页面

    public static final int WX_SHARE_SESSION = 0;
    public static final int WX_SHARE_TIME_LINE = 1;


    public static final int LM_HORIZONTAL = 0;   //item横向展示
    public static final int LM_VERTICAL = 1;   //item纵向展示


    /**
     * Each stored value needs both its key and its preference file name. MyOkgoUtils passes
     * SAVE_LOGIN_KEY together with SAVE_LOGIN_SP_NAME when it clears the saved login on a 401
     * reply.
     */
    public static final String SAVE_WX_ORDER_KEY = "savawXKey";         //键
    public static final String SAVE_WX_ORDER_SP_NAME = "savaxWSpname";    //sp的name

    public static final String SAVE_CITY_ORDER_KEY = "savawCityKey";         //省市区
    public static final String SAVE_CITY_ORDER_SP_NAME = "savaCitySpname";    //sp的name

    public static final String SAVE_ORDER_NUM_KEY = "savaoRDERKey";         //id
    public static final String SAVE_ORDER_NUM_SP_NAME = "savaRDERSpname";    //sp的name

    public static final String SAVE_LOGIN_KEY = "savaLoginKey";         //用户登录信息的json
    public static final String SAVE_LOGIN_SP_NAME = "savaLoginSpname";    //用户登录信息的json

    public static final int CENTER_CROP = 201;   //图片缩放方式
    public static final int FIT_CENTER = 202;
    public static final int CIRCLE_CROP = 203;

    /**
     * okhttputils 请求方式
     */

    public static final int OKGO_POST = 141;
    /**
     * MyOkgoUtils switches on OKGO_POST through OKGO_DEL (141 to 144) to pick the verb. Any other
     * value, including 0, falls through to POST.
     */
    public static final int OKGO_GET = 142;
    public static final int OKGO_PUT = 143;
    public static final int OKGO_DEL = 144;


    public static final long SAVE_CITY_ORDER_TIME = -1702967296L;

    /**
     * 微信配置
     */

    public static final String WX_APP_ID = "YOUR_WX_APP_ID"; //微信AppID



    public static final String RSA_PUCLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCp/ViIeKHhjAJlbsad7je/tIde\niVc4tjL4it59f4h7z7ub+3mqbQdtMnpzcOxbe6+sELt7Lez+212kaxtEeUnF3EDN\nZb3mDlx2wN0SbL6Zd25hdVIaguMqQYrCAUmfUsOX97ZzczYKhhYuzWoNjUr3iQ8x\ndE6ccSYjZ5ezl2yACwIDAQAB";           //服务器公钥
    public static final String RSA_PRIVATE_KEY = "YOUR_RSA_PRIVATE_KEY";          //私钥

    /**
     * MyOkgoUtils compares HttpBean.getGetType with these. 131 drives the bean's NetworkLayout and
     * its reload listener, and 132 shows a progress dialog. 133 matches neither branch, so only
     * toasts, dialogs and view callbacks occur.
     */
    public static final int OKGO_GET_TYPE_NETWORKLAYOUT = 131;  //view带网络情况提示
    public static final int OKGO_GET_TYPE_PROGRESS = 132;   //view加载对话框
    public static final int OKGO_GET_TYPE_NO_VIEW = 133;   //view就不用显示任何东西


    /**
     * IMAGES
     */
    public static final int IMAGE_ITEM_ADD = -1;                    //头像
    public static final int REQUEST_ALBUM_OK = 0X1002;
    // requestCode
    public static final int REQUEST_CODE_SELECT = 100;                                     //请求码之选择
    public static final int REQUEST_CODE_PREVIEW = 101;                                    //查看图片的请求码
    public static final int REQUEST_CODE_PHONE = 102;
}
