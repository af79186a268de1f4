/*
 * Shows the outcome of the payment named by the "payment_id" extra and sends the user on from it.
 * initData reads the intent extras and calls getorderxx, whose response callback fills
 * paySuccessGs, orderid, ordersan, group_id and cards; the click handlers and share builders all
 * read these fields, so they rely on that response having arrived. For an unpaid or failed order
 * the screen closes and opens an order screen. For a paid one it stays and offers a poster share,
 * a group invite, an ad banner, a task activity and customer service. Poster sharing runs
 * createShareImage, which renders the image and hands a ShareBean to showCommentDialog.
 */
package com.bellator.ljyh.ui.My.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.interfaces.TongYong;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.ShareTools;
import com.bellator.ljyh.ui.GropWork.fragment.GroupOrderDetailsActivity;
import com.bellator.ljyh.ui.Home.activity.BannderDetailsActivity;
import com.bellator.ljyh.ui.Home.bean.NewUserInfoGs;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.bean.GsOrderDetails;
import com.bellator.ljyh.ui.My.bean.PaySuccessGs;
import com.bellator.ljyh.ui.My.bean.ShareBean;
import com.bellator.ljyh.ui.My.bean.UpdatePersonal;
import com.bellator.ljyh.ui.My.bean.getteamGs;
import com.bellator.ljyh.ui.My.bean.orderactivitygs;
import com.bellator.ljyh.ui.ShoppingCart.bean.UpdateShopingCar;
import com.bellator.ljyh.view.OrderShareView;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * Views are bound by ButterKnife from paysuccess_layout, and taps on six of them reach
 * onViewClicked; every request below goes through MyOkgoUtils with its own callback.
 */
public class PaySuccessActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.tvprice)
    TextView tvprice;
    @BindView(R.id.tvorderid)
    TextView tvorderid;
    @BindView(R.id.tvxdtime)
    TextView tvxdtime;
    @BindView(R.id.tvpayxx)
    TextView tvpayxx;
    @BindView(R.id.tvfx)
    TextView tvfx;
    @BindView(R.id.tvlookOrder)
    TextView tvlookOrder;
    @BindView(R.id.tvfxmd)
    TextView tvfxmd;
    @BindView(R.id.ivmdimg)
    ImageView ivmdimg;
    @BindView(R.id.tvkefu)
    TextView tvkefu;
    @BindView(R.id.rltest)
    RelativeLayout rltest;

    /**
     * Non-null when the caller passed an "istz" extra; an unpaid or failed order then just closes
     * this screen instead of opening an order screen.
     */
    private String istz;
    @BindView(R.id.tv_yqhy)
    TextView tv_yqhy;
    @BindView(R.id.tv_yct)
    TextView tv_yct;
    /**
     * The whole afterpay response, set only in getorderxx's success callback and read by the click
     * handlers, cjactivity and the share code.
     */
    private PaySuccessGs paySuccessGs;
    /**
     * Rebuilt on every poster share, so it always reflects whichever of share_info or the task
     * activity was chosen last.
     */
    private ShareBean mShareBean;
    /**
     * Share used by the invite button; created empty in initData, its text fields filled from
     * groupShareInfo and its bitmap added later by initNetWorkImage.
     */
    private ShareBean mGroupShareBean;
    /**
     * Group id as text; empty or "0" marks a normal order, and any other value is treated as a
     * group order by updateUi and the status switch.
     */
    private String group_id;
    private String payment_id;
    /**
     * From the "type" extra, default 0; only 1 triggers the member refresh and the gift page after
     * a successful payment.
     */
    private int type;

    /**
     * True when the user already has a userPart with an id in the task activity, so tvfxmd can
     * share at once without joining first.
     */
    private boolean isactivity = false;
    /**
     * Set once the response carries a task activity with an id; from then on the poster, share
     * links and copied text come from the activity instead of share_info.
     */
    private boolean fxactivity = false;
    private String orderid;
    private String ordersan;
    /**
     * order_id split on "_". More than one part means the payment covered several orders: "31_32"
     * gives two parts and leads to the order list, while "31" gives one part and leads to that
     * order's details.
     */
    private String[] cards;
    /**
     * When empty, the look-order button skips the cards check and opens the single order's
     * details.
     */
    private String cartids;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.paysuccess_layout;
    }

    @Override
    protected void initView() {

    }

    /**
     * Extras are read before getorderxx starts because its callback reads istz and type, and
     * mGroupShareBean must exist before that callback fills it.
     */
    @Override
    protected void initData() {
        payment_id = getIntent().getStringExtra("payment_id");
        cartids = getIntent().getStringExtra("cartids");
        istz = getIntent().getStringExtra("istz");
        type = getIntent().getIntExtra("type", 0);
        mGroupShareBean = new ShareBean();
        getorderxx();

    }

    @OnClick({R.id.tvfx, R.id.tvlookOrder, R.id.tvfxmd, R.id.ivmdimg, R.id.tv_yqhy, R.id.tvkefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The banner is only made visible when adsense_info has an id; jump_type is parsed as
            // an int and passed along with the ad's other fields to IntentTools.New_startActivity.
            case R.id.ivmdimg:
                UserInfo.InfoBean userInfo = getUserInfo();
                IntentTools.New_startActivity(base, Integer.parseInt(paySuccessGs.getData().getAdsense_info().getJump_type()), paySuccessGs.getData().getAdsense_info().getGoods_id(), paySuccessGs.getData().getAdsense_info().getGoods_type(), paySuccessGs.getData().getAdsense_info().getLink(), paySuccessGs.getData().getAdsense_info().getTitle(), paySuccessGs.getData().getAdsense_info().getAid(), paySuccessGs.getData().getAdsense_info().getPcate(), paySuccessGs.getData().getAdsense_info().getId(), null, userInfo, null);
                break;
            case R.id.tv_yqhy:
                tools.logD("==============tv_yqhy");
                // Shares mGroupShareBean as it stands; if initNetWorkImage has not finished yet,
                // no bitmap has been set on it.
                ShareTools mShareTools = new ShareTools(base, mGroupShareBean, getSupportFragmentManager(), tools);
                mShareTools.indexshowCommentDialog();
                break;
            case R.id.tvfx://跳转到分享弹框
                // On the first tap the poster is rendered, and createShareImage opens the dialog
                // itself once the images load. Later taps reuse the cached bitmap and build the
                // share straight from share_info.
                if (bitmap == null) {
                    createShareImage();
                } else {
                    mShareBean = new ShareBean();
                    mShareBean.setTitle(paySuccessGs.getData().getShare_info().getTitle());
                    mShareBean.setContent("看看我买的优选好物");
                    mShareBean.setXcx_url(paySuccessGs.getData().getShare_info().getXcx_url());
                    mShareBean.setXcx_original_id(paySuccessGs.getData().getShare_info().getXcx_original_id());
                    mShareBean.setUrl(paySuccessGs.getData().getShare_info().getXcx_url());
                    if (bitmap != null) {
                        mShareBean.setImageBitmap(bitmap);
                        ShareTools mShareTools1 = new ShareTools(base, mShareBean, getSupportFragmentManager(), tools);
                        showCommentDialog(mShareTools1, paySuccessGs.getData().getShare_info().getZt_thumb());
                    }
                }
                break;
            case R.id.tvfxmd://参加活动并分享
                // A user who has already joined shares at once; otherwise cjactivity joins first,
                // and its success path calls createShareImage.
                if (isactivity) {
                    createShareImage();
                } else {
                    cjactivity();
                }
                break;
            case R.id.tvkefu://跳转到客服
                getteam();
                break;
            case R.id.tvlookOrder://跳转到拼团订单详情、订单详情或者订单列表
                tools.logD("==============跳转到订单详情界面:" + group_id);
                // With an empty group_id the tap does nothing.
                if (!TextUtils.isEmpty(group_id)) {
                    // A positive number opens group details with both ids, for example "12"; "0"
                    // falls to the normal-order branch.
                    if (Integer.parseInt(group_id) > 0) {
                        Intent intent = new Intent(base, GroupOrderDetailsActivity.class);
                        intent.putExtra("groupId", group_id);
                        intent.putExtra("orderId", orderid);
                        startActivity(intent);
                        finish();
                    } else {
                        // Without cart ids the order details open. With cart ids, several parts in
                        // cards lead to the order list after posting UpdateShopingCar(0), and a
                        // single part leads to the details.
                        if (TextUtils.isEmpty(cartids)) {
                            IntentTools.startOrderDetailsActivity(base, orderid, true);
                            finish();
                        } else {
                            if (cards.length > 1) {
                                EventBus.getDefault().post(new UpdateShopingCar(0));
                                IntentTools.startOrderActivity(base, 0);
                                finish();
                            } else {
                                IntentTools.startOrderDetailsActivity(base, orderid, true);
                                finish();
                            }
                        }
                    }
                }
                break;
        }
    }

    /***
     * 获取订单的详情
     */
    public void getorderxx() {
        // Sends payment_id with the login ticket; the callback below is the only place
        // paySuccessGs and the order fields are assigned.
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://order.api.shop.example/apppayrequest/afterpay");
        mHttpBean.setGetType(132);
        HttpParams params = new HttpParams();
        params.put("payment_id", payment_id);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, PaySuccessGs.class, new MyBaseMvpView<PaySuccessGs>() {
            @Override
            public void onSuccessShowData(PaySuccessGs data) {
                super.onSuccessShowData(data);
                paySuccessGs = data;
                tvprice.setText("￥" + data.getData().getPay_price());
                tvorderid.setText(data.getData().getOrder_sn());
                tvxdtime.setText(data.getData().getCreate_time());
                orderid = data.getData().getOrder_id();
                ordersan = data.getData().getOrder_sn();
                group_id = data.getData().getGroup_id();
                // The split must happen before the status switch, which reads cards.length.
                cards = data.getData().getOrder_id().split("_");
                // updateUi sets the base button visibility; the status switch and the
                // task-activity block below run afterwards and can hide tvfx again, so this call
                // has to come first.
                updateUi(group_id, data.getData().getGroup_status());
                PaySuccessGs.payscuccess.ShareInfons groupShareInfo = data.getData().getGroupShareInfo();
                // The group share is filled only when the response has groupShareInfo; its image
                // download runs in the background and is attached when it finishes.
                if (groupShareInfo != null) {
                    tools.logD("===========getImages:" + groupShareInfo.getImages());
                    initNetWorkImage(groupShareInfo.getImages());
                    mGroupShareBean.setMiniprogramType(groupShareInfo.getMiniprogramType());
                    mGroupShareBean.setXcx_url(groupShareInfo.getXcx_url());
                    mGroupShareBean.setTitle(groupShareInfo.getTitle());
                    mGroupShareBean.setUrl(groupShareInfo.getWebpageUrl());
                    mGroupShareBean.setXcx_original_id(groupShareInfo.getXcx_original_id());
                }
                tools.logD("===========group_id:" + group_id);
                // Statuses 0 and 1 route away unless istz is set, and every routed path finishes
                // this activity; status 2 stays on screen; other values change nothing here.
                switch (data.getData().getStatus()) {
                    case 0://订单未支付
                        tvpayxx.setText("订单未支付");
                        tvfx.setVisibility(View.GONE);
                        ivmdimg.setVisibility(View.GONE);
                        tools.logD("=============group_id:" + group_id);
                        tools.logD("=============type:" + type);
                        // This break leaves the switch, not the callback, so the ad and
                        // task-activity blocks after the switch still run while the screen closes.
                        if (istz != null) {
                            finish();
                            break;
                        }
                        // Example: order_id "31_32" with group_id "0" posts UpdateShopingCar(0)
                        // and opens the order list; with group_id "12" it opens group details,
                        // passing "31_32" as the order id.
                        if (cards.length > 1) {
                            if (!TextUtils.isEmpty(group_id) && !TextUtils.equals(group_id, "0")) {
                                Intent intent = new Intent(base, GroupOrderDetailsActivity.class);
                                intent.putExtra("groupId", group_id);
                                intent.putExtra("orderId", orderid);
                                startActivity(intent);
                            } else {
                                EventBus.getDefault().post(new UpdateShopingCar(0));
                                IntentTools.startOrderActivity(base, 0);
                            }
                            finish();
                        } else {
                            // For a single order, a group id opens group details and otherwise the
                            // order's own details open.
                            if (!TextUtils.isEmpty(group_id) && !TextUtils.equals(group_id, "0")) {
                                Intent intent = new Intent(base, GroupOrderDetailsActivity.class);
                                intent.putExtra("groupId", group_id);
                                intent.putExtra("orderId", orderid);
                                startActivity(intent);
                                finish();
                            } else {
                                IntentTools.startOrderDetailsActivity(base, orderid, true);
                                finish();
                            }
                        }
                        break;
                    case 1://订单支付失败
                        tvpayxx.setText("订单支付失败");
                        tvfx.setVisibility(View.GONE);
                        ivmdimg.setVisibility(View.GONE);
                        if (istz != null) {
                            finish();
                            break;
                        }
                        // A failed payment ignores group_id: several orders lead to the order
                        // list, and one leads to its details.
                        if (cards.length > 1) {
                            EventBus.getDefault().post(new UpdateShopingCar(0));
                            IntentTools.startOrderActivity(base, 0);
                            finish();
                        } else {
                            IntentTools.startOrderDetailsActivity(base, orderid, true);
                            finish();
                        }
                        break;
                    case 2://成功
                        Log.d("rrrrrrrrrrrrr", type + "");
                        // Only for type 1: the membership is refreshed, and a non-empty libao_url
                        // opens in BannderDetailsActivity on top of this screen.
                        if (type == 1) {
                            updetaUserinfo();
                            if (data.getData().getLibao_url() != null && !data.getData().getLibao_url().equals("")) {
                                base.startActivity(new Intent(base, BannderDetailsActivity.class).putExtra("url", data.getData().getLibao_url()));
                            }
                        }
                        break;
                }
                // The banner needs adsense_info with an id; its thumb loads with a placeholder
                // image, otherwise the banner is hidden.
                if (data.getData().getAdsense_info() != null && data.getData().getAdsense_info().getId() != null) {
                    ivmdimg.setVisibility(View.VISIBLE);
                    GlideBean glideBean = new GlideBean(data.getData().getAdsense_info().getThumb(), ivmdimg, R.drawable.goods_banner_placeholder_figure_img);
                    tools.loadUrlImage(base, glideBean);
                } else {
                    ivmdimg.setVisibility(View.GONE);
                }
                // A task activity with an id swaps the plain share button for tvfxmd; fxactivity
                // is set nowhere else, so once true it stays true for this screen.
                if (paySuccessGs.getData().getTaskawrdActive() != null && paySuccessGs.getData().getTaskawrdActive().getId() != null) {
                    fxactivity = true;
                    tvfx.setVisibility(View.GONE);
                    tvfxmd.setVisibility(View.VISIBLE);
                    if (paySuccessGs.getData().getTaskawrdActive().getUserPart() != null && paySuccessGs.getData().getTaskawrdActive().getUserPart().getId() != null) {
                        isactivity = true;
                    } else {
                        isactivity = false;
                    }
                }
            }
        });
    }


    /**
     * Example: group "12" with status 0 shows the invite button, and with any other status shows
     * tv_yct; group "0" or empty posts UpdateShopingCar(0) and shows the plain share button.
     */
    private void updateUi(String group_id, int group_status) {
        if (!TextUtils.isEmpty(group_id) && !TextUtils.equals(group_id, "0")) {
            tvfx.setVisibility(View.GONE);
            if (group_status == 0) {//0组团中
                tv_yqhy.setVisibility(View.VISIBLE);
                tv_yct.setVisibility(View.GONE);
            } else {
                tv_yqhy.setVisibility(View.GONE);
                tv_yct.setVisibility(View.VISIBLE);
            }
        } else {
            EventBus.getDefault().post(new UpdateShopingCar(0));
            tvfx.setVisibility(View.VISIBLE);
            tv_yqhy.setVisibility(View.GONE);
            tv_yct.setVisibility(View.GONE);
        }
    }

    /***
     * 获取客服信息
     */
    public void getteam() {
        // Takes the stored user's id as the request parameter; on success the response goes to
        // qiyukefu, and on failure only the base handler runs.
        UserInfo.InfoBean infoBean = getUserInfo();
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://user.api.shop.example/user/getServiceInfo");
        mHttpBean.setGetType(133);
        HttpParams params = new HttpParams();
        params.put("id", infoBean.getId());
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, getteamGs.class, new MyBaseMvpView<getteamGs>() {
            @Override
            public void onSuccessShowData(getteamGs data) {
                super.onSuccessShowData(data);
                qiyukefu(data);
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
            }
        });
    }

    /****
     * 参加活动
     */
    public void cjactivity() {
        // Joins the task activity with type 1, the activity id as take_id and the order id as
        // conditionId; it reads paySuccessGs, so it relies on the afterpay response being loaded.
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://user.api.shop.example/TakeAward/takePartAward");
        mHttpBean.setGetType(133);
        HttpParams params = new HttpParams();
        params.put("take_id", paySuccessGs.getData().getTaskawrdActive().getId());
        params.put("type", 1);
        params.put("conditionId", paySuccessGs.getData().getOrder_id());
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, orderactivitygs.class, new MyBaseMvpView<orderactivitygs>() {
            @Override
            public void onSuccessShowData(orderactivitygs data) {
                super.onSuccessShowData(data);
                // The share built next reads the help url from userPart, so it is stored before
                // createShareImage runs. A user who had not joined has no userPart yet.
                if (paySuccessGs.getData().getTaskawrdActive().getUserPart() == null) {
                    paySuccessGs.getData().getTaskawrdActive().setUserPart(new GsOrderDetails.DataBean.Activity.User_Part());
                }
                paySuccessGs.getData().getTaskawrdActive().getUserPart().setH5_help_url(data.getData().getH5_help_url());
                createShareImage();
            }
        });
    }

    /***
     * 七鱼客服设置用户信息并打开客服界面
     */
    public void qiyukefu(getteamGs data) {
        // Merges the stored profile, the service response and ordersan into the Unicorn user data;
        // the user info and options are set before openServiceActivity is called.
        UserInfo.InfoBean infoBean = getUserInfo();
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = infoBean.getId();
        String role = data.getData().getRole_name();//当前用户级别名称
        String t_userid = data.getData().getT_userid();//推荐人id
        String t_realname = data.getData().getT_realname();//推荐人姓名
        String t_mobile = data.getData().getT_mobile();//推荐人手机号
        String r5_id = data.getData().getRole5();//高级团长id
        String r5_realname = data.getData().getRole5_realname();//高级团长姓名
        String r5_mobile = data.getData().getRole5_mobile();//高级团长电话
        String r3_id = data.getData().getRole3();//军团长id
        String r3_realname = data.getData().getRole3_realname();//军团长姓名
        String r3_mobile = data.getData().getRole3_mobile();//军团长手机号
        String avatar = data.getData().getAvatar();//头像
        // Arguments follow userInfoData's parameter order; email and the order status, type, url,
        // time and supplier slots are passed as null.
        userInfo.data = userInfoData(infoBean.getId(), infoBean.getNickname(), infoBean.getMobile(), role, null, t_userid, t_realname, t_mobile, r5_id, r5_realname, r5_mobile, r3_id, r3_realname, r3_mobile, avatar, ordersan, null, null, null, null, null).toJSONString();
        Unicorn.setUserInfo(userInfo);
        YSFOptions ysfOptions = new YSFOptions();
        ysfOptions.statusBarNotificationConfig = new StatusBarNotificationConfig();
        ysfOptions.uiCustomization = new UICustomization();
        // Both the left and the right avatar are set to the avatar from the service response.
        ysfOptions.uiCustomization.leftAvatar = data.getData().getAvatar();
        ysfOptions.uiCustomization.rightAvatar = data.getData().getAvatar();
        Unicorn.updateOptions(ysfOptions);
        String title = "优选小铺";
        // The source is given an empty first argument and the same "优选小铺" text as the screen
        // title.
        ConsultSource source = new ConsultSource("", "优选小铺", null);
        Unicorn.openServiceActivity(base, title, source);
    }

    /***
     * 支付成功后刷新用户信息
     */
    public void updetaUserinfo() {
        // Sends libao_flag 1; the success callback compares the fresh member info with the stored
        // login user.
        tools.logD("============支付成功后获取刷新用户信息");
        HttpParams params = new HttpParams();
        params.put("libao_flag", 1);
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://order.api.shop.example/apppayrequest/getMemInfo");
        mHttpBean.setGetType(132);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, NewUserInfoGs.class, new MyBaseMvpView<NewUserInfoGs>() {
            @Override
            public void onSuccessShowData(NewUserInfoGs data) {
                super.onSuccessShowData(data);
                UserInfo.InfoBean member_info = data.getData();
                UserInfo.InfoBean user_info = getUserInfo();
                // Promotion runs only when the stored user was not yet qualified (not activated,
                // role 9 or more, or status not 1) and the fresh data meets all three. Example:
                // stored role 9, fresh isactivate 1, role 5, status 1 gives the toast, the save,
                // the flag and the event; an already qualified stored user only logs.
                if (user_info.getIsactivate() != 1 || user_info.getRole() >= 9 || user_info.getStatus() != 1) {
                    Log.d("wwwwwwwwwwwwwww", "过更新2");
                    if (member_info.getIsactivate() == 1 && member_info.getRole() < 9 && member_info.getStatus() == 1) {
                        tools.showToast(base, "恭喜您已成为团长!");
                        // Replaces the info inside the saved login object and writes it back under
                        // the same key and file, so the stored login carries the new member info.
                        UserInfo userInfo = (UserInfo) tools.readObject(base, "savaLoginKey", "savaLoginSpname");
                        userInfo.setInfo(member_info);
                        tools.saveObject(base, "savaLoginKey", "savaLoginSpname", userInfo);
                        Log.d("wwwwwwwwwwwwwww", "过更新");
                        SharedPreferences sp = tools.getSpInstance(base, "cyteam");
                        // commit writes synchronously, so cyteamnum is stored before
                        // UpdatePersonal(true) is posted.
                        sp.edit().putInt("cyteamnum", 1).commit();
                        EventBus.getDefault().post(new UpdatePersonal(true));
                    }
                } else {
                    Log.d("wwwwwwwwwwwwwww", "过更新1");
                }
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
            }
        });
    }

    /**
     * Builds 21 entries. The first five pass index -1 and no label, so they carry only key and
     * value; the rest are numbered 0 to 15 with labels. uid and userId both append "_" and
     * tools.getSystemModel() to the id, and order_url is used only as the href of order_sn.
     */
    private JSONArray userInfoData(String uid,
                                   String nickname, String mobile, String role, String email, String t_userid, String t_realname, String t_mobiles, String r5_id, String r5_realname,
                                   String r5_mobile, String r3_id, String r3_realname, String r3_mobile, String avatar,
                                   String order_sn, String order_status, String order_type,
                                   String order_url, String order_time, String order_supplier) {
        JSONArray array = new JSONArray();
        array.add(userInfoDataItem("real_name", nickname, false, -1, null, null));
        array.add(userInfoDataItem("mobile_phone", mobile, false, -1, null, null));
        array.add(userInfoDataItem("email", email, false, -1, null, null));
        array.add(userInfoDataItem("avatar", avatar, false, -1, null, null));
        array.add(userInfoDataItem("uid", uid + "_" + tools.getSystemModel(), false, -1, null, null));
        array.add(userInfoDataItem("order_sn", order_sn, false, 0, "订单号", order_url));
        array.add(userInfoDataItem("order_status", order_status, false, 1, "订单状态", null));
        array.add(userInfoDataItem("order_type", order_type, false, 2, "订单类型", null));
        array.add(userInfoDataItem("order_time", order_time, false, 3, "下单时间", null));
        array.add(userInfoDataItem("order_supplier", order_supplier, false, 4, "供应商", null));
        array.add(userInfoDataItem("userLevel", role, false, 5, "级别", null));
        array.add(userInfoDataItem("userId", uid + "_" + tools.getSystemModel(), false, 6, "用户编号", null));
        array.add(userInfoDataItem("t_userid", t_userid, false, 7, "推荐人-ID", null));
        array.add(userInfoDataItem("t_realname", t_realname, false, 8, "推荐人-姓名", null));
        array.add(userInfoDataItem("t_mobile", t_mobiles, false, 9, "推荐人-手机号", null));
        array.add(userInfoDataItem("r5_id", r5_id, false, 10, "高级团长-id", null));
        array.add(userInfoDataItem("r5_realname", r5_realname, false, 11, "高级团长-姓名", null));
        array.add(userInfoDataItem("r5_mobile", r5_mobile, false, 12, "高级团长-手机号", null));
        array.add(userInfoDataItem("r3_id", r3_id, false, 13, "军团长-ID", null));
        array.add(userInfoDataItem("r3_realname", r3_realname, false, 14, "军团长-姓名", null));
        array.add(userInfoDataItem("r3_mobile", r3_mobile, false, 15, "军团长-手机号", null));
        return array;
    }

    /**
     * Optional fields are added only when meaningful. ("real_name", "Ann", false, -1, null, null)
     * gives just key and value, while ("order_sn", sn, false, 0, "订单号", null) adds index 0 and the
     * label; value is always put.
     */
    private JSONObject userInfoDataItem(String key, Object value, boolean hidden, int index, String label, String href) {
        JSONObject item = new JSONObject();
        if (index >= 0) {
            item.put("index", index);
        }
        item.put("key", key);
        if (!TextUtils.isEmpty(label)) {
            item.put("label", label);
        }
        item.put("value", value);
        if (hidden) {
            item.put("hidden", true);
        }
        if (!TextUtils.isEmpty(href)) {
            item.put("href", href);
        }
        return item;
    }


    /**
     * Cached poster; once set, tvfx reuses it instead of rendering again.
     */
    private Bitmap bitmap;

    /**
     * OrderShareView renders the poster from share_info. Nothing is shown until OnyhqCallBack
     * reports both the head and the goods images loaded; the bitmap is then built, cached in the
     * field and shared.
     */
    public void createShareImage() {
        OrderShareView shareView = new OrderShareView(base);
        shareView.setInfo(paySuccessGs.getData().getShare_info());
        shareView.setOnYhqqCallBack(new TongYong() {
            @Override
            public void Onclick(int postion) {
            }

            @Override
            public void OnyhqCallBack(int isyhhq, boolean isheadloaded, boolean isgoodsimage) {
                if (isheadloaded && isgoodsimage) {
                    bitmap = shareView.createImage();
                    mShareBean = new ShareBean();
                    // This branch reads userPart's h5_help_url, which is either present because
                    // the user already joined or stored by cjactivity just before this call.
                    if (fxactivity) {
                        mShareBean.setTitle(paySuccessGs.getData().getTaskawrdActive().getShare_desc());
                        mShareBean.setContent("看看我买的优选好物");
                        mShareBean.setXcx_url(paySuccessGs.getData().getTaskawrdActive().getUserPart().getH5_help_url().getPath());
                        mShareBean.setXcx_original_id(paySuccessGs.getData().getTaskawrdActive().getUserPart().getH5_help_url().getUserName());
                        mShareBean.setUrl(paySuccessGs.getData().getTaskawrdActive().getUserPart().getH5_help_url().getH5_url());
                        Log.d("aaaaaaaaaaa", paySuccessGs.getData().getShare_info().getXcx_original_id());
                        if (bitmap != null) {
                            mShareBean.setImageBitmap(bitmap);
                            ShareTools mShareTools = new ShareTools(base, mShareBean, getSupportFragmentManager(), tools);
                            showCommentDialog(mShareTools, paySuccessGs.getData().getTaskawrdActive().getThumb());
                        }
                    } else {
                        mShareBean.setTitle(paySuccessGs.getData().getShare_info().getTitle());
                        mShareBean.setContent("看看我买的优选好物");
                        mShareBean.setXcx_url(paySuccessGs.getData().getShare_info().getXcx_url());
                        mShareBean.setXcx_original_id(paySuccessGs.getData().getShare_info().getXcx_original_id());
                        mShareBean.setUrl(paySuccessGs.getData().getShare_info().getXcx_url());
                        Log.d("aaaaaaaaaaa", paySuccessGs.getData().getShare_info().getXcx_original_id());
                        if (bitmap != null) {
                            mShareBean.setImageBitmap(bitmap);
                            ShareTools mShareTools = new ShareTools(base, mShareBean, getSupportFragmentManager(), tools);
                            showCommentDialog(mShareTools, paySuccessGs.getData().getShare_info().getZt_thumb());
                        }
                    }
                }
            }

            @Override
            public void OnimgCallBack(Bitmap yhqimage) {
            }
        });
    }

    //微信分享
    public void showCommentDialog(ShareTools mShareTools, String thumb) {
        CommonDialog.newInstance().setLayoutId(R.layout.goodsdetailmd).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(DialogViewHolder holder, BaseDialog dialog) {
                LinearLayout llInviter = (LinearLayout) holder.getView(R.id.llinviter);
                RelativeLayout rlhdxx = (RelativeLayout) holder.getView(R.id.rlhdxx);
                ImageView activityimg = (ImageView) holder.getView(R.id.activityimg);
                RecyclerView rvImageHead = (RecyclerView) holder.getView(R.id.rvimghead);
                TextView tvWeixinfenxiang = (TextView) holder.getView(R.id.tvWeixinfenxiang);
                TextView tvWeixinfenxiangPyq = (TextView) holder.getView(R.id.tvWeixinfenxiangPyq);
                ImageView yhImage = (ImageView) holder.getView(R.id.yhimg);
                TextView tvNum = (TextView) holder.getView(R.id.tvnum);
                ImageView ivcancel = (ImageView) holder.getView(R.id.ivcancel);
                TextView tvcopy = (TextView) holder.getView(R.id.tvcopy);
                rlhdxx.setVisibility(View.GONE);
                activityimg.setVisibility(View.VISIBLE);
                GlideBean imge = new GlideBean(thumb, activityimg, R.drawable.home_page_product_list_img);
                tools.loadUrlImage(base, imge);
                ivcancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                tvWeixinfenxiang.setOnClickListener(new View.OnClickListener() {
                    @Override

                    public void onClick(View v) {
                        // The two share buttons differ only in the 0 or 1 passed to
                        // initWeiXinWebShare1.
                        mShareTools.initWeiXinWebShare1(0);
                    }
                });
                tvWeixinfenxiangPyq.setOnClickListener(new View.OnClickListener() {
                    @Override

                    public void onClick(View v) {
                        mShareTools.initWeiXinWebShare1(1);
                    }
                });
                tvcopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClipboardManager clipboardManager = (ClipboardManager) base.getSystemService(CLIPBOARD_SERVICE);
                        // The copied text follows the same fxactivity choice as the share: the
                        // help copy text, a newline and the H5 url, or else share_info's xcx_url
                        // alone.
                        if (fxactivity) {
                            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, paySuccessGs.getData().getTaskawrdActive().getUserPart().getH5_help_url().getCopy_text() + "\n" + paySuccessGs.getData().getTaskawrdActive().getUserPart().getH5_help_url().getH5_url()));
                        } else {
                            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, paySuccessGs.getData().getShare_info().getXcx_url()));
                        }
                        tools.showToast(base, "复制成功!");
                    }
                });
            }
        }).setShowBottom(false).setMargin(0).show(getSupportFragmentManager());
    }


    /**
     * Glide's submit(360, 480).get() blocks, so it runs in doInBackground. Any exception yields
     * null and leaves the bean without an image; onPostExecute runs on the main thread and sets
     * the bitmap on mGroupShareBean.
     */
    public void initNetWorkImage(String path) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                Bitmap bitmap = null;
                try {
                    bitmap = Glide.with(base).asBitmap().load(path).submit(360, 480).get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    mGroupShareBean.setImageBitmap(bitmap);
                }
            }
        }.execute();
    }
}
