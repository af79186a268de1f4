/*
 * Gathers every network address the app calls into one table of string constants, each built once
 * by joining a base address with a path. The four API base addresses (SEVER_URL, ORDER_SEVER_URL,
 * SHOP_SEVER_URL, USER_SEVER_URL) end in "/", and the paths joined to them have no leading slash.
 * H5_URL has no trailing slash, so its page paths begin with "/". Every constant is a static final
 * String built only from literals and other such constants, so Java treats each one as a
 * compile-time constant and copies its text into every class that reads it. A change here only
 * reaches those classes once they are recompiled. There is no shared mutable state and no call
 * order to respect.
 */
package com.bellator.ljyh.tools;

/**
 * Holds only public static final String fields and declares no methods or constructor, so callers
 * read values as SeverUrl.NAME. Lookups cost nothing at run time because the values are already
 * fixed text. Several different names resolve to exactly the same address: IS_INVITE,
 * IS_LOG_IN_INVITE and POST_INVITE_CODE are one example, and SPECIAL_GOODS and SPECIAL_GOODS_INDEX
 * are another. Searching for a single name can therefore miss other callers of the same endpoint,
 * so search for the path text as well. VERSION_NO is not part of any address here; SEVER_URL
 * carries its own fixed path segment.
 */
public class SeverUrl {
    //版本号
    public  static final String VERSION_NO="v8_9_1";


//-------------------------------正式接口----------------------------
    //接口地址
    public static final String SEVER_URL="https://mall.shopapp.example/api/v7_2/";
    //订单服务器地址
    public static final String ORDER_SEVER_URL="https://order.api.shopapp.example/";
    //商城服务器地址
    public static final String SHOP_SEVER_URL="https://shop.api.shopapp.example/";
    //个人中心服务器地址
    public static final String USER_SEVER_URL="https://user.api.shopapp.example/";
    //H5地址
    public static final String H5_URL="https://mall.shopapp.example";
    //签到地址
    public static final String H5_SIGN=H5_URL+"/pages/sign/sign";
    //积分地址
    public static final String H5_JFZD=H5_URL+"/pages/sign/integral_water/integral_water";
    //抽奖地址
    public static final String H5_CJ=H5_URL+"/pages/lucky_draw/lucky_draw?";


//-----------------------------------------------------------------
    //微信登录
    public static final String WX_LOGIN=SEVER_URL+"login/app_register";
    //邀请码校验
    public static final String IS_INVITE=SEVER_URL+"verificationCode/is_invite";
    //登录之后的邀请码验证
    public static final String IS_LOG_IN_INVITE=SEVER_URL+"verificationCode/is_invite";
    //绑定手机号
    public static final String WX_BINDE=SEVER_URL+"memberinfo/bind_member_phone";
    //官方微信
    public static final String WX_BLUB=SEVER_URL+"member/communicate_show";
    //获取验证码
    public static final String GET_CODE=SEVER_URL+"login/register_getcode";
    //邀请码验证
    public static final String VERIFICATION_CODE=SEVER_URL+"verificationcode/is_invite_code";
    //登录推荐人搜索
    public static final String YANZHENG_YQM=SEVER_URL+"confirm/is_invite";
    //是否新用户
    public static final String IS_NEWS=SEVER_URL+"login/isNew";
    //会员信息
    public static final String GETPERSONAL=SEVER_URL+"Member/get_member_info";
    //消费明细
    public static final String CONSUMPTION_DETAIL=SEVER_URL+"LeaderCore/today_xf_detail";
    //获取广告图
    public static final String GET_BANNER=SEVER_URL+"appindex/banner";
    //获取首页数据
    public static final String GET_HOME_GOODS =SEVER_URL+ "appindex/index";
    //获取物流信息
    public static final String GET_LOGISTICS_DATA =SEVER_URL+ "order/get_wuliu_list";
    //获取订单列表
    public static final String GET_ORDER_LIST =SEVER_URL+ "order/order_list";
    //生成物料图片
    public static final String GET_QRIMG =SEVER_URL+ "material/generate_img";
    //获取  物料转发
    public static final String MATERIAL_FORWARDING =SEVER_URL+ "material/material_share";
    //获取分类列表
    public static final String GET_CLASSLIST =SHOP_SEVER_URL+ "category/categoryList";
    //上传反馈图片
    public static final String GET_IMGADDRESS =SEVER_URL+ "feedback/upload_feedback_img";
    //获取  商品详情
    public static final String GET_GOODS_DETAILS =SEVER_URL+ "appindex/goods_detail";
    //获取分类商品列表
    public static final String GET_CLASSGOODS =SHOP_SEVER_URL+ "category/goodsList";
    //获取导师信息
    public static final String GET_USERTOR =USER_SEVER_URL+ "user/tutor";
    //获取商品列表
    public static final String GET_GOODSLIST =SHOP_SEVER_URL+ "index/goodsList";
    //获取商品的分销 物料
    public static final String GET_MATERIALSHARE =SHOP_SEVER_URL+ "index/materialShare";
    //获取素材首页
    public static final String GET_FINDINDEX =SHOP_SEVER_URL+ "meterial/index";
    //分销主页分享
    public static final String GET_INDEXSHARE =SHOP_SEVER_URL+ "index/indexShare";
    //记录热搜
    public static final String GET_INDEXHOTSEARCH =SHOP_SEVER_URL+ "index/clickHotSearch";
    //素材
    public static final String GET_FINDLIST =SHOP_SEVER_URL+ "meterial/list";
    //现金券
    public static final String DJQ_JLU =SEVER_URL+ "CashCoupon/cash_coupon_list";
    //代金券明细
    public static final String DJQ_DETAILS =SEVER_URL+ "CashCoupon/cash_coupon_detailed";
    //获取地址匹配
    public static final String ADDRESS_PIPEI =SEVER_URL+ "member/address_matching";
    //获取物料的详情
    public static final String MATERIAL_DETAIL =SEVER_URL+ "material/material_detail";
    //物料列表
    public static final String RING_MATERIAL =SEVER_URL+ "material/material_list";
    //领券记录
    public static final String LINQUJL =SEVER_URL+ "coupon/record";
    //市场补贴收益
    public static final String GET_MARKETSUBSIDIES =SEVER_URL+ "financial/market_shouyi";
    //领取优惠券
    public static final String LINQUQB =SEVER_URL+ "coupon/receive";
    //常用服务
    public static final String GET_USERCS =USER_SEVER_URL+ "user/getServiceInfo";
    //个人资料
    public static final String APP_MEMBERINFO =USER_SEVER_URL+ "user/getMemberInfo";
    //成为团长
    public static final String BECOME_COLONEL =SEVER_URL+ "goods/app_become_colonel";
    //商品分类列表
    public static final String SPECIAL_GOODS =SEVER_URL+ "Agent/goods_cate_list";
    //专属商品
    public static final String SPECIAL_GOODS_INDEX =SEVER_URL+ "Agent/goods_cate_list";
    //获取特价商品
    public static final String GET_SPECIALGOODS =SHOP_SEVER_URL+ "index/specialGoods";
    //发送短信验证码
    public static final String GET_YANZHENMA =SEVER_URL+ "notice/sendYzmNotice";
    //获取周边自营商品
    public static final String NEIGHBORHOOD =SEVER_URL+ "agent/self_support";
    //我要分销
    public static final String GET_SENDME =USER_SEVER_URL+ "Quote/sendIndex";
    //首页
    public static final String GET_INDEXHOME =SHOP_SEVER_URL+ "index/index";
    //订单分销分享
    public static final String GET_OREDERSHARE =ORDER_SEVER_URL+ "apppayrequest/orderShare";
    //物料分享
    public static final String GET_FINDHB =SHOP_SEVER_URL+ "meterial/share";
    //热搜关键字搜索
    public static final String GET_SEARCHJG =SHOP_SEVER_URL+ "index/indexHotSearch";
    //推荐产品
    public static final String GET_TUISHOP =SHOP_SEVER_URL+ "index/RecommendGoodsList";
    //查询用户信息
    public static final String GET_USERXX =USER_SEVER_URL+ "Quote/checkInfo";
    //获取商品详情
    public static final String GET_INDEXGOODSDETIIL =SHOP_SEVER_URL+ "index/goodsDetail";
    //获取商品分销
    public static final String GET_INDEXGOODSFX =SHOP_SEVER_URL+ "index/goodsDetailShare";
    //活动信息
    public static final String GET_ACTIVITYZT =SHOP_SEVER_URL+ "index/activityInfo";
    //素材热词
    public static final String GET_SOURCEFINDRS =SHOP_SEVER_URL+ "meterial/hotwords";
    //修改订单地址
    public static final String GET_UPDATEORDERADDRESS =SHOP_SEVER_URL+ "index/OrderAddRess";
    //开红包记录
    public static final String GET_REDENVE =SHOP_SEVER_URL+ "RecruitActivities/redEnvelopesLog";
    //获取素材列表
    public static final String GET_INDEXMATERIDLIST =SHOP_SEVER_URL+ "index/materidList";
    //签到
    public static final String GET_INDEXSIGN =SHOP_SEVER_URL+ "index/sign";
    //热搜列表
    public static final String GET_SEARCHHOT =SHOP_SEVER_URL+ "index/indexHot";
    //礼包分享
    public static final String GET_CYFX =SHOP_SEVER_URL+ "index/cyGiftShare";
    //生成新优惠券
    public static final String GETNEWYHQ =SEVER_URL+"tick/ticks_best";
    //码牌流量首页
    public static final String GET_REGIMENT_INDEX =SEVER_URL+"member/index";
    //码牌流量 消息列表
    public static final String MY_NOTICE =SEVER_URL+"member/message_list";
    //消息设置
    public static final String NOTICE_SETTING =SEVER_URL+"member/message_set";
    //消息设置信息
    public static final String NOTICE_DATE =SEVER_URL+"member/message_set_info";
    //积分明细
    public static final String INTEGRALFLOW =SEVER_URL+"ShareLog/integral_log_list";
    //余额明细
    public static final String BALANCE_FLOW =SEVER_URL+"member/member_money_log";
    //优惠券列表
    public static final String YHQ_LIST =SEVER_URL+"tick/ticks_list";
    //我的团队
    public static final String MYTEAM =SEVER_URL+"LeaderCore/my_team_leader_list";
    //获取高级团长信息
    public static final String GETTETAMXINXI =SEVER_URL+"member/get_gj_info";
    //平级团队
    public static final String PJ_TEAM =SEVER_URL+"LeaderCore/my_team_pj_list";
    //直属团队
    public static final String DIRECT_LEADER =SEVER_URL+"LeaderCore/my_team_zy_list";
    //下级团队
    public static final String BOTTOM_TEAM =SEVER_URL+"LeaderCore/my_team_xj_list";
    //购买记录
    public static final String BUY_JL =SEVER_URL+"Appindex/purchase_record_list";
    //高级团列表
    public static final String GAOTEAM =SEVER_URL+"LeaderCore/my_gj_team_leader_list";
    //码牌流量 团队中心
    public static final String GET_REGIMENTALCOMMANDER =SEVER_URL+"member/team_index";
    //码牌订阅商品
    public static final String GOODS_DY =SEVER_URL+"goods/subscriber_goods";
    //余额
    public static final String GET_REGIMENT_MYBALANCE =SEVER_URL+"financial/balance";
    //码牌 团队明细
    public static final String GROUPMX =SEVER_URL+"LeaderCore/gl_team_shouyi_detail";
    //管理收益
    public static final String GROUP_SY =SEVER_URL+"LeaderCore/management_income";
    //码牌入口 在售商品
    public static final String PERMANENTSHOP =SEVER_URL+"goods/goods_list";
    //签到记录
    public static final String CALENDAR =SEVER_URL+"ShareLog/sign_log_list";
    //提交码
    public static final String CODE_SUBMIT =SEVER_URL+"agent/code_submit";
    //收益明细
    public static final String INCOME_DETAILS =SEVER_URL+"LeaderCore/income_details_list";
    //商品收益列表
    public static final String GET_SHOPREVENUE =SEVER_URL+"financial/shop_shouyi_list";
    //团队收益明细
    public static final String GET_DETAILSPURCHASE =SEVER_URL+"financial/team_shouyi_detail";
    //保存头像
    public static final String SAVE_AVATAR =SEVER_URL+"agent/save_avatar";
    //保存手机号
    public static final String SAVE_MOBILE =SEVER_URL+"member/h_save_mobile";
    //推广奖励
    public static final String GET_PROMOTIONAWARD =SEVER_URL+"Share_log/tg_reward";
    //成为码牌 入驻信息提交
    public static final String POST_TABSHOP =SEVER_URL+"member/change_agent_info";
    //修改店铺名称
    public static final String POST_UPDATESHOP =SEVER_URL+"agent/save_agentname";
    //额度列表
    public static final String POST_MEMBERQUOTE =USER_SEVER_URL+"MemberQuote/quote_list";
    //额度列表
    public static final String POST_TEAMNUM =SEVER_URL+"MemberQuote/quote_list";
    //码牌推广收益
    public static final String GET_GROUPPURCHASEINCOME =SEVER_URL+"financial/team_shouyi";
    //上传反馈图片
    public static final String UPLOAD_H5_FEEDBACK =SEVER_URL+"Feedback/upload_feedback_img";
    //新注册用户免费购
    public static final String POST_USERFREECOLLECTION =SEVER_URL+"goods/new_user_goods_list";
    //码牌 推广记录
    public static final String POST_PROMOTIONCOLLECTION =SEVER_URL+"ShareLog/tg_order_list";
    //重置密码
    public static final String NEWFORGETPWD =SEVER_URL+"login/reset_password";
    //码牌实名认证
    public static final String SM_RZ =SEVER_URL+"agent/certification_info";
    //身份证图片识别
    public static final String SFZ_SB =SEVER_URL+"agent/certification_img_recognition";
    //码牌 实名解绑
    public static final String IDENTITY_JB =SEVER_URL+"agent/certification_unbind";
    //码牌 实名认证提交
    public static final String IDENTITY_RZ =SEVER_URL+"agent/certification_do";
    //拼团返回
    public static final String POST_RETURNGROUP =SHOP_SEVER_URL+"goods/returnGroup";
    //店铺信息
    public static final String SHOP_GL =SEVER_URL+"LeaderCore/shop_info";
    //在线客服
    public static final String ONLIN_KEFU ="https://mall.oldshop.example/site/kefu.html?";
    public static final String NEW_TEAMCENTER =SEVER_URL+"LeaderCore/my_team_tz";
    /**
     * Points to the list form of today's consumption records on the main API base. It pairs with
     * CONSUMPTION_DETAIL, whose path ends in "today_xf_detail" instead of "today_xf_list". The two
     * differ only in that last word, so check the suffix when wiring a list screen and its detail
     * screen to these names.
     */
    public static final String TODAY_CONSUMPTION =SEVER_URL+"LeaderCore/today_xf_list";
    public static final String MY_CONSUMPTION =SEVER_URL+"LeaderCore/num_xf_list";
    /**
     * Built like its neighbours from SEVER_URL plus a LeaderCore path, with the word "android"
     * inside the path segment itself. The platform marker is therefore part of the address text
     * and is not added by any caller.
     */
    public static final String KEHUNUM =SEVER_URL+"LeaderCore/android_customer_num";
    /**
     * Produces exactly the same string as GET_WORK_DETAILS further down, because both append
     * "aftersales/detail" to SEVER_URL. Code that uses either name calls the same endpoint.
     * Renaming or repointing one leaves the other unchanged, which can split two screens that
     * currently call one endpoint.
     */
    public static final String SH_WORK_DETAILS =SEVER_URL+"aftersales/detail";
    public static final String PINGTUANSHOUYI =SHOP_SEVER_URL+"groupwork/groupReturnInfo";
    //商品销售列表
    public static final String SHOP_COMMISSION =SEVER_URL+"LeaderCore/goods_sales_list";
    //码牌升级
    public static final String MANUAL_UPGRADE =SEVER_URL+"LeaderCore/upgrade_team";
    //团队成员列表
    public static final String ZT_MYTEAM =SEVER_URL+"LeaderCore/team_member_list";
    //团队收益统计
    public static final String REVENUE_STATISTICS =SEVER_URL+"LeaderCore/team_revenue_statistics";
    //成为团长页面
    public static final String INVITED_URL =H5_URL+"/pages/web_page/become_leader/become_leader?";
    //聚合页面
    public static final String JUHE_URL =H5_URL+"/pages/polymer/polymer?";
    //商品销售列表
    public static final String POST_SALESCOMMODITIES =SEVER_URL+"member/goods_sales_list";
    //支付请求
    public static final String SQPAY =SEVER_URL+"apppayrequest/sqpay";
    //分享列表
    public static final String MY_GIFT =SEVER_URL+"coupon/share_list";
    //抢券列表
    public static final String TICKET_GRABBING =SEVER_URL+"coupon/get_list";
    //粉丝访问列表
    public static final String POST_FANS =SEVER_URL+"member/fensi_visit_list";
    //客户访问列表
    public static final String POST_CUSTOMER =SEVER_URL+"member/customer_visit_list";
    //转赠额度
    public static final String POST_ZHUANZEN =SEVER_URL+"MemberQuote/quote_send";
    //物流详情页
    public static final String WULIU_DETAILS_URL ="https://mall.oldshop.example/site/pages/my/logistics_list.php?";

    /**
     * A full literal address rather than one built from a base constant, so changing H5_URL or
     * SEVER_URL does not affect it. It differs from WULIU_DETAILS_URL only in the page name,
     * "logistics.php" versus "logistics_list.php". Like that constant it ends in "?", so callers
     * must append the query string themselves; adding another "?" or a leading "&" would produce a
     * malformed query.
     */
    public static final String WULIU_DETAILS_URL_dan ="https://mall.oldshop.example/site/pages/my/logistics.php?";

    /**
     * Also a full literal on the same separate host as the two logistics pages, and it also ends
     * in "?" for the caller to append query parameters, for example "goods_id=1" if the page reads
     * that key. Because it is not derived from H5_URL, it keeps pointing at this host even when
     * the other web-page addresses in this table are moved.
     */
    public static final String PT_INVITED ="https://mall.oldshop.example/site/pages/home/good_detail.php?";
    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    //登录
    public static final String POST_PWDLOGON =USER_SEVER_URL+ "login/passwordLogin";
    //转赠额度
    public static final String POST_ZZTEAM =USER_SEVER_URL+ "MemberQuote/quote_send";
    //邀请码验证
    public static final String POST_TEAMQUERY =USER_SEVER_URL+ "VerificationCode/isInvite";
    //新用户绑定
    public static final String POST_NEWUSERBIND =USER_SEVER_URL+ "user/bindInviteCode";
    //地址解析
    public static final String POST_JXADDRESS =USER_SEVER_URL+ "address/analysisAddress";
    //官方联系内部客户号
    public static final String POST_CONTACTCUSTOMERSERVICE =SEVER_URL+ "financial/lianxi_service";

    //官方联系上级客户号
    public static final String POST_CONTACTHEAD =SEVER_URL+ "member/lianxianService";

    //-------------------------------------界面专属接口--------------------------------------------
    //我的团队
    public static final String POST_MYTEAM =USER_SEVER_URL+ "LeaderCore/my_team_tz";
    //我的团队会员列表
    public static final String POST_LEADERCORE =USER_SEVER_URL+ "LeaderCore/team_member_list";
    //会员商品收益列表
    public static final String POST_LEADERCORESHOPSY =USER_SEVER_URL+ "LeaderCore/shop_shouyi_list";
    //团队收益统计
    public static final String POST_LEADERCORETEAM =USER_SEVER_URL+ "LeaderCore/team_revenue_statistics";
    //收益明细
    public static final String POST_SYMX =USER_SEVER_URL+ "LeaderCore/income_details_list";
    //粉丝首页
    public static final String GET_ORDER_NUM = SEVER_URL + "Member/fensi_index";
    //订单列表
    public static final String APP_ODERLIST =USER_SEVER_URL+ "order/order_list";
    //订单详情
    public static final String POST_ORDERDETAIL =USER_SEVER_URL+ "order/order_detail";
    //取消订单
    public static final String POST_CANCLEORDER =USER_SEVER_URL+ "Order/cancelOrder";
    //收货确认
    public static final String GET_FINISHORDER =USER_SEVER_URL+ "Order/finishOrder";
    //个人中心
    public static final String APP_MYPAGE =USER_SEVER_URL+ "user/my";
    //获取领取活动的赠送优惠券
    public static final String GET_TAKEACTIVITY =USER_SEVER_URL+ "TakeAward/takePartAward";
    //地址数据
    public static final String APP_CITY =USER_SEVER_URL+ "region/index";
    //地址删除
    public static final String APP_ADDRESSDEL =USER_SEVER_URL+"address/addressDelete";
    //获取默认地址
    public static final String APP_GETISADDRESS =USER_SEVER_URL+"address/getDefault";
    //地址添加
    public static final String APP_ADDRESSADD =USER_SEVER_URL+"address/addressSave";
    //获取我的地址列表
    public static final String APP_MYADDRESSLIST =USER_SEVER_URL+"address/addressList";
    //设置默认地址
    public static final String APP_SETTINGADDRESS =USER_SEVER_URL+"address/addressSetDefault";
    //修改密码
    public static final String APP_UPDATE_PWD =USER_SEVER_URL+"user/changePassword";
    //绑定手机号
    public static final String APP_UPDATE_PHONE =USER_SEVER_URL+"user/changeMobile";
    //保存会员信息
    public static final String APP_BCMEMBERINFO =USER_SEVER_URL+"user/saveMemberInfo";
    //申请售后
    public static final String POST_AFTERSALEAPPLICATION =USER_SEVER_URL+"AfterSales/afterSaleApplication";
    //退款
    public static final String POST_AFTERSALES =USER_SEVER_URL+"AfterSales/refundOrderPs";
    //微信注册
    public static final String APP_WXLOGON =USER_SEVER_URL+"login/appRegister";
    //消息列表
    public static final String APP_MYNOICE =USER_SEVER_URL+"user/messageList";
    //提现记录
    public static final String POST_DISCOUNTRECORD =SEVER_URL+"withdraw/withdraw_list";
    //获取提钱银行卡列表
    public static final String POST_BANKLIST =SEVER_URL+"Withdraw/bank_card_list";
    //删除银行卡
    public static final String POST_DELBANK =SEVER_URL+"Withdraw/del_bank_card";
    //获取提钱银行卡列表
    public static final String GET_BANKLIST =USER_SEVER_URL+"bankCard/list";
    //添加提钱银行卡
    public static final String POST_BANKADD =USER_SEVER_URL+"bankCard/add";
    //提现申请
    public static final String POST_CASHWITHDRAWAL =SEVER_URL+"Withdraw/tixian_apply";
    //删除银行卡
    public static final String POST_BANKDEL =USER_SEVER_URL+"bankCard/delete";
    //获取绑定手机验证码
    public static final String APP_SEND =USER_SEVER_URL+"sms/send";
    //绑定手机号
    public static final String POST_BINGPHONE =USER_SEVER_URL+"user/changeMobile";
    //获取余额
    public static final String GET_FINANCIALBALANCE =USER_SEVER_URL+"financial/balance";
    //资金明细
    public static final String GET_FINANCIALMONEYLOGS =USER_SEVER_URL+"financial/moneyLogs";
    //提现申请
    public static final String POST_FINANCIAL =USER_SEVER_URL+"financial/tixianApply";
    //获取抽奖个数
    public static final String GET_TICKETRECORD =USER_SEVER_URL+"TicketRecord/index";
    //抽奖请求
    public static final String POST_TICKETLQ =USER_SEVER_URL+"TicketRecord/acquireTicket";
    //售后列表
    public static final String GET_WORKLIST =ORDER_SEVER_URL+"work/workList";
    //售后详情
    public static final String GET_SALEDETAIL =ORDER_SEVER_URL+"work/detail";
    //申请售后
    public static final String GET_TJAPPLY =ORDER_SEVER_URL+"work/applyfor";
    //售后提交物流单号
    public static final String GET_SALESENDORDER =ORDER_SEVER_URL+"work/sendOrder";
    //售后申请信息
    public static final String GET_WORKAFTERSHOP =ORDER_SEVER_URL+"work/afterSaleApplication";
    //售后撤销
    public static final String GET_CANCLESALE =ORDER_SEVER_URL+"work/cancelWork";
    //招募活动邀请好友
    public static final String POST_INVITATION =SHOP_SEVER_URL+"RecruitActivities/invitation";
    //支付成功
    public static final String GET_SAPYSUCCESS =ORDER_SEVER_URL+"apppayrequest/afterpay";
    //获取是否实名认证
    public static final String GET_GETSMRZ =USER_SEVER_URL+"Identity/info";
    //身份证图片识别
    public static final String GET_IDENTITYSB =USER_SEVER_URL+"Identity/checkCardImg";
    //上传实名认证
    public static final String GET_IDENTITYSEND =USER_SEVER_URL+"Identity/CardIdSave";
    //解绑实名认证
    public static final String GET_JB =USER_SEVER_URL+"Identity/relieveCardId";
    //启动页
    public static final String GET_INDEXSTART =SHOP_SEVER_URL+"index/startPage";
    //满赠
    public static final String GET_GIFT =ORDER_SEVER_URL+"appconfirm/findManZeng";
    //清空购物车
    public static final String CLEAR_SHOPING_CAR_DATA=SEVER_URL+"cart/clear";
    //动态获取 购物车里面商品的数量
    public static final String GET_CART_NUMBER=SEVER_URL+"cart/number";
    //获取我自己服务器 购物车 商品的数量
    public static final String GET_CARTNUMBER=ORDER_SEVER_URL+"cart/number";
    //购物车 删除商品
    public static final String POST_SHOPCARDEL=ORDER_SEVER_URL+"cart/delete";
    //购物车 修改商品的数量
    public static final String POST_SHOPCAREDIT=ORDER_SEVER_URL+"cart/edit";
    //售后申请
    public static final String NEWAFTERSALES_BEFOREAPPLY=SEVER_URL+"aftersales/after_sale_application";
    //上传售后图片
    public static final String UPLOAD_IMG=SEVER_URL+"AfterSales/upload_img";
    //售后详情
    public static final String GET_WORK_DETAILS=SEVER_URL+"aftersales/detail";
    //获取售后信息
    public static final String GET_WORK_LIST=SEVER_URL+"aftersales/work_list";
    //重新拼团
    public static final String GET_AGAIN_GROUP_WORK_ORDER=SHOP_SEVER_URL+"groupwork/reGroup";
    //取消售后
    public static final String CANCEL_WORK=SEVER_URL+"aftersales/cancel_work";
    //售后提交物流单号
    public static final String ADD_WULIU=SEVER_URL+"aftersales/send_order";
    //获取默认地址
    public static final String GET_DEF_ADDRESS=SEVER_URL+"address/getDefault";
    //更改地址
    public static final String EDIT_ORDER_ADDRESS=SEVER_URL+"address/edit_order_address";
    //取消订单
    public static final String CANCEL_ORDER=SEVER_URL+"order/cancel_order";
    //确认收货
    public static final String FINISH_ORDER=SEVER_URL+"order/finish_order";
    //地址列表
    public static final String GET_MY_ADDRESS=SEVER_URL+"member/member_address_list";
    //修改地址
    public static final String UPDATE_ADDRESS=SEVER_URL+"member/save_member_address";
    //设置默认地址
    public static final String SET_DEF_ADDRESS=SEVER_URL+"address/setDefault";
    //删除地址
    public static final String DEL_ADDRESS=SEVER_URL+"member/del_member_address";
    //添加地址
    public static final String ADD_ADDRESS=SEVER_URL+"member/save_member_address";
    //版本更新
    public static final String IS_UPDATE=SEVER_URL+"version/android";
    //团队军级首页
    public static final String GET_LEADERARMYGROUP=SEVER_URL+"member/team_junji_index";
    //修改手机号
    public static final String UPDATEPHONE=SEVER_URL+"member/change_mobile";
    //修改会员信息
    public static final String UPDATEXINXI=SEVER_URL+"Member/save_member_info";
    //上传反馈图片
    public static final String UPLOAD_FEEDBACK=SEVER_URL+"feedback/upload_feedback_img";
    //意见上传
    public static final String FANKUI_TIJIAO=SEVER_URL+"feedback/feedback_post";
    //修改密码
    public static final String UPDATEPWD=SEVER_URL+"Member/save_member_password";
    //获取购物车
    public static final String GET_SHOPING_CAR_DATA=SEVER_URL+"cart/get";
    //获取购物车
    public static final String GET_SHOPCARLIST=ORDER_SEVER_URL+"cart/get";
    //获取已领取的优惠券列表
    public static final String GET_TICKS=SEVER_URL+"tick/get_ticks";
    //订单详情
    public static final String GET_ORDER_DETAIL=SEVER_URL+"order/order_detail";
    //购物车 删除商品
    public static final String DEL_SHOPING_CAR_DATA=SEVER_URL+"cart/delete";
    //添加商品到购物车
    public static final String ADD_SHOPING_CAR=SEVER_URL+"cart/edit";
    //创建订单
    public static final String ADD_ORDER=SEVER_URL+"appconfirm/add_order";
    //编辑商品个数
    public static final String EDIT_SHOPING_CAR_DATA=SEVER_URL+"cart/edit";
    //新的创建订单
    public static final String SAVE_ORDER=SEVER_URL+"appconfirm/saveOrder";
    //礼包
    public static final String GET_CY_GIFT=SEVER_URL+"goods/cy_gift";
    //获取全国城市
    public static final String GET_CITY_DATA=SEVER_URL+"region/index";
    //团队校验
    public static final String POST_INTEGRAL=SEVER_URL+"goods/is_team";
    //创建订单
    public static final String POST_SAVEORDER=ORDER_SEVER_URL+"appconfirm/saveOrder";
    //专属商品列表
    public static final String SPECIAL_GOODS_list=SEVER_URL+"agent/special_goods";
    //手机号登录
    public static final String GN_DAILI_PHONE_JIHUO=SEVER_URL+"cngyno/phoneLogin";

    //账号合并
    public static final String GN_DAILI_PAW_JIHUO=SEVER_URL+"cngyno/merge";
    //按手机号获取会员信息
    public static final String PHONELOGINYZ=SEVER_URL+"login/getMemberInfoByMobil";
    //校验手机号
    public static final String GET_GN_CODE=SEVER_URL+"cngyno/checkphone";
    //创建普通订单
    public static final String SAVE_NORMAL_ORDER=SEVER_URL+"appconfirm/saveNormalOrder";
    //拼团展示
    public static final String SHOW_PINTUAN=SHOP_SEVER_URL+"index/showGroup";
    //重置密码
    public static final String FORGETPWD=SEVER_URL+"member/reset_password";
    //新物流跳转
    public static final String NEW_WULIU_DETAILS_URL="https://mall.shopapp.example/pages/order/delivery_detail/delivery_detail?";
    //售后申请
    public static final String AFTERSALES_APPLYFOR=SEVER_URL+"aftersales/applyfor";
    //售后申请前信息
    public static final String AFTERSALES_BEFOREAPPLY=SEVER_URL+"aftersales/beforeapply";
    //上传图片
    public static final String APP_UPIMG=USER_SEVER_URL+"Upload/images";
    //拼团商品列表
    public static final String ASSEMBLE=SEVER_URL+"goods/group_goods_list";
    //预估收益
    public static final String ESTIMATED_INCOME=SEVER_URL+"LeaderCore/shop_shouyi_list";
    //创建订单
    public static final String GET_ADDORDER=ORDER_SEVER_URL+"appconfirm/addOrder";
    //店铺信息
    public static final String GET_AGENT_SHOP_INFO=SEVER_URL+"agent/shopInfo";
    //礼包
    public static final String GET_CYGIFT=SHOP_SEVER_URL+"index/cyGift";
    //提现日期列表
    public static final String GET_DATELIST=SEVER_URL+"withdraw/withdraw_date_list";
    //礼包收益
    public static final String GET_GIFTBENEFITS=SEVER_URL+"financial/libao_shouyi";
    //礼包收益明细
    public static final String GET_GIFTDETAILS=SEVER_URL+"financial/libao_shouyi_detail";
    //拼团商品列表
    public static final String GET_GROUP_WORK_GOODS_LIST=SHOP_SEVER_URL+"groupwork/goodsList";
    //拼团详情
    public static final String GET_GROUP_WORK_ORDER_DETAILS=SHOP_SEVER_URL+"groupwork/groupDetail";
    //拼团列表
    public static final String GET_GROUP_WORK_ORDER_LIST=SHOP_SEVER_URL+"groupwork/groupList";
    //热销商品列表
    public static final String GET_HOTSHOP_SHOP=SEVER_URL+"member/hot_goods_list";
    //购买记录
    public static final String GET_INDEXLPURCHASE=SHOP_SEVER_URL+"index/purchaseRecordList";
    //热销前四商品
    public static final String GET_REGIMENTINDEX_SHOP=SEVER_URL+"member/four_goods_top";
    //额度首页
    public static final String GET_SENDMEINDEX=USER_SEVER_URL+"Quote/index";
    //高级团长首页
    public static final String GET_SENIORHEADREGIMENT=SEVER_URL+"member/team_gaoji_index";
    //版本信息
    public static final String GET_VERSION=SHOP_SEVER_URL+"version/android";
    //手机号登录
    public static final String PHONE_LOGIN=SEVER_URL+"login/phoneLogin";
    //添加银行卡
    public static final String POST_ADDBANK=SEVER_URL+"Withdraw/add_bank_card";
    //团长二维码
    public static final String POST_CLUSTERCODE=SEVER_URL+"member/tz_h5_getQRCode";
    //抽奖
    public static final String POST_DRAWTAKE=USER_SEVER_URL+"TakeAward/drawTake";
    //管理团队收益明细
    public static final String POST_FINANCIALGLTEAM=USER_SEVER_URL+"Financial/gl_team_shouyi_detail";
    //管理收益
    public static final String POST_FINANCIALMANAGE=USER_SEVER_URL+"Financial/managementIncome";
    //商品收益列表
    public static final String POST_FINANCIALSHOP=USER_SEVER_URL+"Financial/shop_shouyi_list";
    //团队收益明细
    public static final String POST_FINANCIALTEAMSHPUYI=USER_SEVER_URL+"Financial/team_shouyi_detail";
    //忘记密码
    public static final String POST_FORGETPWD=USER_SEVER_URL+"login/forgetPassword";
    //积分兑换优惠券
    public static final String POST_INTEGERTICKET=ORDER_SEVER_URL+"appconfirm/integralChangeTicket";
    //邀请码验证
    public static final String POST_INVITE_CODE=SEVER_URL+"verificationCode/is_invite";
    //积分兑换商品列表
    public static final String POST_JFDH=SEVER_URL+"goods/head_goods_list";
    //优惠码
    public static final String POST_PREFERENCECODE=SEVER_URL+"ShareLog/coupon_code";
    //分享签到
    public static final String POST_REGIMENTINDEX_SIGNIN=SEVER_URL+"ShareLog/shareLogs";
    //支付请求
    public static final String POST_SAPY=ORDER_SEVER_URL+"apppayrequest/sqpay";
    //好友助力
    public static final String POST_TAKEAWARD=USER_SEVER_URL+"takeAward/userHelp";
    //今日访客列表
    public static final String POST_TODAYVISITOR=SEVER_URL+"member/today_visit_list";
    //获取会员信息
    public static final String POST_USERXX=ORDER_SEVER_URL+"apppayrequest/getMemInfo";
    //密码登录
    public static final String PWDLOGIN=SEVER_URL+"login/passwordLogin";
    //退款
    public static final String REFUND_ORDER=SEVER_URL+"aftersales/refund_order_ps";
    //代金券任务
    public static final String TEAM_DJQ=SEVER_URL+"CashCoupon/voucher_task";
    //今日访客
    public static final String TODAY_JD=SEVER_URL+"LeaderCore/today_visit_list";
    //推广收益明细
    public static final String TUI_SY=SEVER_URL+"LeaderCore/team_shouyi_detail";
    //邀请码激活
    public static final String YQM_JIHUO=SEVER_URL+"member/code_activation";
}
