/*
 * Shows the detail screen for one order. initData loads the order and its shipping data in two
 * parallel requests, and the order response fills the address, goods list, price rows and a bottom
 * action bar chosen by the order status. Taps on that bar cancel or confirm the order, or open
 * payment, refund, logistics or goods pages; successful changes reload the order and post EventBus
 * update events, and payment results come back as EventPayCode events. Gift, share-to-unlock
 * lottery, group-buy and live-room blocks appear only when the response carries their data. Many
 * handlers read orderdetail, so they depend on a completed order load.
 */
package com.bellator.ljyh.ui.My.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bellator.ljyh.tools.Configs;
import com.funwin.ljyh.wxapi.EventPayCode;
import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.RetEntity;
import com.bellator.ljyh.interfaces.TongYong;
import com.bellator.ljyh.tools.Dialogutils;
import com.bellator.ljyh.tools.ImgHelper;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.ShareTools;
import com.bellator.ljyh.ui.Home.activity.BannderDetailsActivity;
import com.bellator.ljyh.ui.Home.activity.GoodsDetailsActivity;
import com.bellator.ljyh.ui.Home.bean.GoodsDetailsData;
import com.bellator.ljyh.ui.Home.bean.InvitedActivityGs;
import com.bellator.ljyh.ui.Home.bean.SelectPayBean;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.adapter.InvitedActivityAd;
import com.bellator.ljyh.ui.My.adapter.OrderGiftAd;
import com.bellator.ljyh.ui.My.adapter.OrderGoodsInfoAD;
import com.bellator.ljyh.ui.My.adapter.OrderGoodsListAD;
import com.bellator.ljyh.ui.My.adapter.TeamMembersAd;
import com.bellator.ljyh.ui.My.bean.AddressBean;
import com.bellator.ljyh.ui.My.bean.GsLogisticsData;
import com.bellator.ljyh.ui.My.bean.GsOrderDetails;
import com.bellator.ljyh.ui.My.bean.LogisticsBean;
import com.bellator.ljyh.ui.My.bean.OrderInfo;
import com.bellator.ljyh.ui.My.bean.OrderItem;
import com.bellator.ljyh.ui.My.bean.PaySuccessGs;
import com.bellator.ljyh.ui.My.bean.ShareBean;
import com.bellator.ljyh.ui.My.bean.TeamMembersGs;
import com.bellator.ljyh.ui.My.bean.UpdataOrderNum;
import com.bellator.ljyh.ui.My.bean.UpdateOrder;
import com.bellator.ljyh.ui.My.bean.getteamGs;
import com.bellator.ljyh.ui.My.bean.orderactivitygs;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.GlideCircleTransform;
import com.bellator.ljyh.view.OrderShareView;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.ConfirmDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lib.homhomlib.view2.DivergeView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own NullView, so it passes itself to AAAPresentr. Its real work runs through
 * MyOkgoUtils requests and their callbacks, not through the presenter.
 */
public class OrderDetailsActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {
    //用于保存状态
    private int status = 0;
    /**
     * Adapter for the key/value rows (order number, time, prices, payment). It is created once in
     * initData, and each order load clears it and refills it.
     */
    private OrderGoodsInfoAD mOrderGoodsInfoAD;
    /**
     * Order id taken from the launching intent. It is the "id" or "oid" parameter of the detail,
     * cancel, logistics and draw requests, and the conditionId of the lottery join request.
     */
    private String orderId;
    /**
     * Phone number from the loaded order's address. llOpenMobieView dials it only when the order
     * belongs to another member.
     */
    private String orderMobile;

    //优惠券减免金额:
    @BindView(R.id.rlOsYouhuijiuanPrice)
    RelativeLayout rlOsYouhuijiuanPrice; //优惠金额view
    @BindView(R.id.tvOsYouhuijiuanPrice)
    TextView tvOsYouhuijiuanPrice; //优惠金额
    @BindView(R.id.tvYouhuijuanName)
    TextView tvYouhuijuanName;

    @BindView(R.id.divergeView)
    DivergeView divergeView; //喇叭

    // 物流的组合view
    @BindView(R.id.llNoWuliu)
    LinearLayout llNoWuliu;
    @BindView(R.id.tvLogisticsName)
    TextView tvLogisticsName; //物流名称
    @BindView(R.id.tvLogisticsNumber)
    TextView tvLogisticsNumber; //物流单号
    @BindView(R.id.tvLogisticsInfo)
    TextView tvLogisticsInfo; //最新物流信息

    /**
     * True only when status is 5 and the order's member_id matches the signed-in user. It is
     * passed to OrderGoodsListAD, which decides whether items show an after-sale entry.
     */
    private boolean showShouhouFlag; //售后标识

    @BindView(R.id.clvOrderDetails)
    CListView clvOrderDetails;
    @BindView(R.id.tvFavorablePrice)
    TextView tvFavorablePrice; //邀请码优惠价格

    // 团长邀请码组合view
    @BindView(R.id.llViewTzyhm)
    LinearLayout llViewTzyhm;
    @BindView(R.id.viewZwYhmLine)
    View viewZwYhmLine; //占位view
    @BindView(R.id.tvTzyhmCode)
    TextView tvTzyhmCode; //邀请码Code
    @BindView(R.id.tvTzyhmTitle)
    TextView tvTzyhmTitle;

    @BindView(R.id.clvOrderDetailsInfo)
    CListView clvOrderDetailsInfo;

    @BindView(R.id.tvOrderDetailsToPrice)
    TextView tvOrderDetailsToPrice;

    // 底栏的三组控件
    @BindView(R.id.llOrderDetailsStatusView)
    LinearLayout llOrderDetailsStatusView; //底栏

    @BindView(R.id.tvCancelOrder)
    TextView tvCancelOrder; //取消订单
    @BindView(R.id.tvOrderPayment)
    TextView tvOrderPayment; //立即付款

    @BindView(R.id.tvOrderConfirmationReceipt)
    TextView tvOrderConfirmationReceipt; //确认收货
    @BindView(R.id.tvOrderSqsh)
    TextView tvOrderSqsh; //申请售后
    @BindView(R.id.tvOrderLockLogistics)
    TextView tvOrderLockLogistics; //查看物流


    @BindView(R.id.ivOrderDetailsStatus)
    ImageView ivOrderDetailsStatus; //订单状态图片

    @BindView(R.id.viewWuliu)
    View viewWuliu;

    //修改地址
    @BindView(R.id.llSelectAddress)
    LinearLayout llSelectAddress; //修改地址布局
    @BindView(R.id.clvOrderDetailsUserName)
    TextView clvOrderDetailsUserName; //收货人
    @BindView(R.id.clvOrderDetailsMoblie)
    TextView clvOrderDetailsMoblie; //收货人手机
    @BindView(R.id.clvOrderDetailsAddress)
    TextView clvOrderDetailsAddress; //收货地址
    @BindView(R.id.ivSleclAddress)
    ImageView ivSleclAddress; // 是否显示可修改地址图标

    @BindView(R.id.tvWuliuNum)
    TextView tvWuliuNum; //物流分几个包裹
    /**
     * Intent extra, false by default. It gates the refund button in status 2 and the extra
     * action-bar branches in statuses 4 and 5.
     */
    private boolean isSelectAddress; // 是否显示修改地址




    /**
     * Owner of the order as returned by the server. It is compared with getUserInfo().getId() to
     * tell the user's own orders from others'.
     */
    private String member_id;
    private boolean address_flag; //是否是可修改地址的订单
    /**
     * Package count from the last order load. It is stored, but the text in tvWuliuNum reads the
     * count straight from the response.
     */
    private String wuliucount;
    private String qiyuurl;
    private int width;





    /**
     * Latest order response. It is set at the start of the success callback; orderdetail is later
     * set to the same object.
     */
    private GsOrderDetails gsOrderDetails;
    @BindView(R.id.llordershare)
    RelativeLayout llordershare;
    @BindView(R.id.zlnum)
    TextView zlnum;
    @BindView(R.id.tvlq)
    TextView tvlq;
    @BindView(R.id.tvfreelq)
    TextView tvfreelq;
    /**
     * Set on each order load. True when the user already has a lottery participation id, so tvlq
     * opens the share dialog directly instead of joining first through cjactivity.
     */
    private boolean isactivity;
    private String activityid;
    @BindView(R.id.llimgs)
    RelativeLayout llimgs;
    @BindView(R.id.ivone)
    ImageView ivone;
    @BindView(R.id.ivtwo)
    ImageView ivtwo;
    @BindView(R.id.ivthree)
    ImageView ivthree;
    @BindView(R.id.zbtv)
    ImageView zbtv;
    @BindView(R.id.llordergift)
    LinearLayout llordergift;
    @BindView(R.id.clgift)
    CListView clgift;
    private OrderGiftAd orderGiftAd;
    @BindView(R.id.etremark)
    EditText etremark;
    @BindView(R.id.llremark)
    LinearLayout llremark;
    @BindView(R.id.viewremark)
    View viewremark;
    @BindView(R.id.rlpting)
    RelativeLayout rlpting;
    @BindView(R.id.tvctnum)
    TextView tvctnum;
    @BindView(R.id.ptheadimg1)
    ImageView ptheadimg1;
    @BindView(R.id.ptheadimg2)
    ImageView ptheadimg2;
    @BindView(R.id.ptheadimg3)
    ImageView ptheadimg3;
    @BindView(R.id.llpttime)
    LinearLayout llpttime;
    @BindView(R.id.mCountdownViewTime)
    CountdownView mCountdownViewTime;
    @BindView(R.id.tvptstatus)
    TextView tvptstatus;
    @BindView(R.id.viewpt)
    View viewpt;
    @BindView(R.id.rlpt)
    RelativeLayout rlpt;
    @BindView(R.id.viewzw)
    View viewzw;
    @BindView(R.id.ddgb)
    RelativeLayout ddgb;
    @BindView(R.id.tvfz)
    TextView tvfz;
    @BindView(R.id.rllookwl)
    RelativeLayout rllookwl;
    @BindView(R.id.llstatus)
    LinearLayout llstatus;
    @BindView(R.id.tvstatustext)
    TextView tvstatustext;
    @BindView(R.id.zbtime)
    TextView zbtime;
    @BindView(R.id.zbwait)
    LinearLayout zbwait;
    @BindView(R.id.zbing)
    LinearLayout zbing;
    /**
     * Live-room info kept for the zbtv and zbwait taps. It is assigned only when the response has
     * live_info with a start time.
     */
    private GsOrderDetails.DataBean.DetailBean.Tvzb tvzb;
    /**
     * Room number copied from live_info when the room is enabled.
     */
    private String roomid;
    @BindView(R.id.llOpenMobieView)
    LinearLayout llOpenMobieView;

    @BindView(R.id.yvfxtip)
    TextView yvfxtip;
    @BindView(R.id.llWuliu)
    LinearLayout llWuliu;
    @BindView(R.id.tvkefu)
    TextView tvkefu;
    @BindView(R.id.llWuliuNumView)
    LinearLayout llWuliuNumView;
    private String ptnum;
    private int ptstatus;
    /**
     * Becomes true when the first detail request returns, whether it succeeds or fails. onResume
     * reloads only after that, so the first resume does not send a second request while the
     * initData one is still in flight.
     */
    private boolean isGetOderDetails = false; //是否已请求过数据
    private ShareBean mShareBean;
    /**
     * Payment choices handed to the pay dialog. It is cleared and rebuilt from the server's
     * pay_type codes on each order load, so reloads do not duplicate entries.
     */
    private List<SelectPayBean> payTypeList = new ArrayList<SelectPayBean>();
    /**
     * Same object as gsOrderDetails once a load succeeds. The refund, group-share, support-chat
     * and lottery code all read it and need a completed load.
     */
    private GsOrderDetails orderdetail;

    @Override
    protected AAAPresentr createPresenter() {
        // The presenter receives this activity as its view.
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the order each time the screen returns to the front, for example after the
        // payment, refund or address pages close.
        if (isGetOderDetails) {
            getOrderDetails();
        }
    }


    @Override
    protected void initData() {
        // The registration lets payCallback receive EventPayCode posts. It is paired with
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        showTitleBarLayout(true, "订单详情",null);
        mTitleBarLayout.setLefeShow(true, R.drawable.xiang_zuo_icon, null);

        // A missing extra leaves orderId null, and every request then sends a null id.
        orderId = getIntent().getStringExtra("orderId");
        // Only true when the launcher asks for it. It adds conditions to the refund and after-sale
        // buttons further down.
        isSelectAddress = getIntent().getBooleanExtra("isSelectAddress", false);

        // The info adapter is attached before any data arrives. getOrderDetails only clears and
        // adds rows, and never creates it.
        mOrderGoodsInfoAD = new OrderGoodsInfoAD(base);
        clvOrderDetailsInfo.setAdapter(mOrderGoodsInfoAD);


        // Six icon bitmaps for the diverge animation. Provider looks them up by the index 0 to 5
        // that zbdh passes to startDiverges, so the order of the adds is the index order.
        mList = new ArrayList<>();
        Bitmap mFeiDieIcon = ((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.fei_die_icon2, null)).getBitmap();
        Bitmap mLiHeIcon = ((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.li_he_icon2, null)).getBitmap();
        Bitmap maoZiIcon = ((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.mao_zi_icon2, null)).getBitmap();
        Bitmap shuBaoIcon = ((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.shu_bao_icon2, null)).getBitmap();
        Bitmap tangGuoIcon = ((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.tang_guo_icon2, null)).getBitmap();
        Bitmap yangJingIcon = ((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.yang_jing_icon2, null)).getBitmap();

        mList.add(mFeiDieIcon);
        mList.add(mLiHeIcon);
        mList.add(maoZiIcon);
        mList.add(shuBaoIcon);
        mList.add(tangGuoIcon);
        mList.add(yangJingIcon);

        // Posting defers this until after layout. getMeasuredWidth is then real, and the end point
        // becomes the top centre of the view; run directly here, the width would still be 0.
        divergeView.post(new Runnable() {
            @Override
            public void run() {
                divergeView.setEndPoint(new PointF(divergeView.getMeasuredWidth() / 2, 0));
                divergeView.setDivergeViewProvider(new Provider());
            }
        });

        // The two requests run in parallel with no ordering. Both write llNoWuliu (getOrderDetails
        // shows it for status 3, getLogisticsData hides it when data exists), so the later reply
        // decides its final visibility.
        getOrderDetails(); //获取订单详情
        getLogisticsData(); //物流信息

    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 301 is the request code passed to IntentTools.startMyAddressActivity in the
        // llSelectAddress tap. Only the labels are updated here; the order is not reloaded.
        if (requestCode == 301 && resultCode == RESULT_OK) {
            // The picker returns the chosen AddressBean as a Serializable extra under "data". Its
            // parts are joined with no separators, exactly as in the order load.
            AddressBean mAddressBean = (AddressBean) data.getSerializableExtra("data");

            clvOrderDetailsUserName.setText("收货人 : " + mAddressBean.getRealname());
            clvOrderDetailsMoblie.setText(mAddressBean.getMobile());
            clvOrderDetailsAddress.setText("收货地址:" + mAddressBean.getProvince() + mAddressBean.getCity() + mAddressBean.getArea() + mAddressBean.getAddress());

            tools.showToast(base, "修改收货地址成功!");
        }
        // Request code 1 comes from the goods-item tap, which starts GoodsDetailsActivity for a
        // result. When that page answers with code 3, this screen passes code 3 and the "result"
        // extra on to its own caller and closes.
        if(requestCode==1&&resultCode==3){
            Intent i=new Intent();
            i.putExtra("result","wqe");
            setResult(3,i);
            finish();
        }
    }


    @OnClick({R.id.llOpenMobieView, R.id.llSelectAddress, R.id.rllookwl,
            R.id.rlpt, R.id.rlpting, R.id.tvCancelOrder, R.id.tvOrderConfirmationReceipt, R.id.tvOrderLockLogistics, R.id.tvOrderPayment
            , R.id.zbtv, R.id.tvsc, R.id.tvfz, R.id.tvfreelq, R.id.tvlq, R.id.tvkefu, R.id.zbwait, R.id.tvOrderSqsh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Dials only when a phone number is present and the order's member_id differs from the
            // signed-in user's id; for the user's own orders the tap does nothing.
            // FLAG_ACTIVITY_NEW_TASK starts the dialer as a separate task.
            case R.id.llOpenMobieView:
                /**
                 * 是否为自己下的订单
                 */
                if (!TextUtils.isEmpty(orderMobile) && !TextUtils.equals(member_id, getUserInfo().getId())) {

                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderMobile));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                }
                break;
            case R.id.llSelectAddress:
                /**
                 * 是否为自己下的订单
                 */
                if (status == 2 && TextUtils.equals(member_id, getUserInfo().getId()) && address_flag) {

                    // Mode 2 with request 301 opens the address picker for this order. The same
                    // three conditions also decide whether ivSleclAddress is visible, so the icon
                    // and the tap stay in step.
                    IntentTools.startMyAddressActivity(base, 2, 301, orderId);
                }


                break;
            case R.id.rllookwl:
                startLogisticsDetailsActivity();
                break;
            case R.id.rlpt:
                // A null group_num_left is treated as a full group, so no share is offered.
                if (orderdetail.getData().getDetail().getGroup_num_left() == null) {
                    tools.showToast(base, "拼团人数已满");
                } else {
                    // Shop id saved in the "shop" SharedPreferences, or 0 when none is stored.
                    int shopID = tools.getSpInstance(base, "shop").getInt("shopID", 0);
                    UserInfo.InfoBean userinfo = getUserInfo();

                    // The share link names the first goods item, the shop and this order's group
                    // id. An order with an empty goods list would fail at get(0).
                    String url = "https://mall.shop-a.example/shop/pages/home/good_detail.php?id=" + orderdetail.getData().getDetail().getGoods().get(0).getGoods_id() + "&shopId=" + shopID + "&group_id=" + orderdetail.getData().getDetail().getGroup_id();

                    ShareBean mShareBean = new ShareBean();
                    mShareBean.setContent(orderdetail.getData().getDetail().getGoods().get(0).getGoods_name());
                    mShareBean.setTitle("拼团仅剩" + orderdetail.getData().getDetail().getGroup_num_left() + "件");
                    mShareBean.setUrl(url);
                    // bitmaps is loaded by a background thread that getOrderDetails starts only
                    // for group orders (is_invite 8, group_status 0). It may still be null when
                    // this runs.
                    mShareBean.setImageBitmap(bitmaps);
                    ShareTools mShareTools = new ShareTools(base, mShareBean, getSupportFragmentManager(), tools);
                    mShareTools.TeaminvitedDialog(url);


                }
                break;
            case R.id.rlpting:
                // Lists the group members cached by the last order load in a bottom dialog.
                showptdetailsDialog(getSupportFragmentManager(), group_member_list, ptnum, ptstatus);

                break;
            case R.id.tvCancelOrder: //取消订单
                ConfirmDialog.newInstance("取消提示", "确定取消当前订单吗?",
                        new ConfirmDialog.OnqudingCallBack() {
                            @Override
                            public void onQueding(BaseDialog dialog) {
                                // Type 0 selects the cancel endpoint. The dialog is closed after
                                // the request has been started, not after it returns.
                                cancelOrder(0);
                                dialog.dismiss();
                            }
                        }).show(getSupportFragmentManager());
                break;
            case R.id.tvOrderConfirmationReceipt: //确认收货
                ConfirmDialog.newInstance("确认收货提示", "我已收到货,并已验收无误!",
                        new ConfirmDialog.OnqudingCallBack() {
                            @Override
                            public void onQueding(BaseDialog dialog) {
                                // Type 1 selects the finish endpoint, which confirms receipt.
                                cancelOrder(1);
                                dialog.dismiss();
                            }
                        }).show(getSupportFragmentManager());

                break;
            case R.id.tvOrderLockLogistics: //物流详情
                startLogisticsDetailsActivity();

                break;
            case R.id.tvOrderPayment: //付款
                // payTypeList comes from the last order load. The payment result returns later
                // through payCallback, not through this call.
                Dialogutils.startPayDialog(base, getSupportFragmentManager(), orderId, getTicket(), payTypeList);
                break;
            case R.id.tvOrderSqsh://售后
                // For statuses 4 and 5 the request goes out as type 1 (after-sale); for any other
                // status as type 3. goodsList is the whole goods list of the last load.
                if (status == 5 || status == 4) {
                    startMyRefundthActivity(goodsList, orderId, orderdetail.getData().getDetail().getOrder_sn(), orderdetail);
                } else {
                    startMyRefundActivity(goodsList, orderId, orderdetail.getData().getDetail().getOrder_sn(), orderdetail);
                }

                break;
            case R.id.zbtv:
                Dialogutils.Homelivebroadcast(base, tvzb.getPath(), tvzb.getUserName());
                break;
            case R.id.zbwait:
                Dialogutils.Homelivebroadcast(base, tvzb.getPath(), tvzb.getUserName());
                break;
            case R.id.tvfz://复制快递单号
                ClipboardManager clipboardManager = (ClipboardManager) base.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever the shipping-number label shows, which getLogisticsData set.
                ClipData clip = ClipData.newPlainText(null, tvLogisticsNumber.getText());
                clipboardManager.setPrimaryClip(clip);
                tools.showToast(base, "复制成功!");
                break;
            case R.id.tvfreelq://立即领取
                String s = "https://mall.shop-b.example/pages/lucky_draw/lucky_draw?take_id=" + orderdetail.getData().getTake_award_info().getUserPart().getTake_id() + "&condition_id =" + orderdetail.getData().getTake_award_info().getUserPart().getCondition_id();
                Intent intent = new Intent(base, BannderDetailsActivity.class);
                intent.putExtra("title", "活动抽奖");
                // Opens the lottery H5 page named in the order's award info.
                intent.putExtra("url", orderdetail.getData().getTake_award_info().getH5_url().getH5_url());
                base.startActivity(intent);
                break;
            case R.id.tvlq://领取抽奖机会
                // isactivity is true when the user has already joined, and the share dialog opens
                // at once. Otherwise cjactivity joins first and opens the dialog from its success
                // callback.
                if (isactivity) {
                    showCommentDialog(gsOrderDetails, gsOrderDetails.getData().getTake_award_info().getUserPart().getId());
                } else {
                    cjactivity();
                }

                break;

            case R.id.tvkefu://联系客服
                // Asks the server for the user's service and upline data; qiyukefu then opens the
                // chat from its success callback.
                getteam();

                break;


            default:
                break;
        }
    }


    /**
     * Shows the order's delivery page in the in-app web page. The order id and the user's ticket
     * travel as query parameters.
     */
    private void startLogisticsDetailsActivity() {
        String logisticsUrl = "https://mall.shop-b.example/pages/order/delivery_detail/delivery_detail?oid=" + orderId + "&index=0&TICKET=" + getTicket();
        tools.logD("===logisticsUrl oid:" + orderId);

        Intent intent = new Intent(base, BannderDetailsActivity.class);
        intent.putExtra("title", "物流详情");
        intent.putExtra("url", logisticsUrl);
        startActivity(intent);
    }


    /**
     * Whole goods list from the last order load. The refund taps read it to build the ogids
     * string.
     */
    private List<OrderItem> goodsList;

    /**
     * Builds ogids as "id_total" pairs joined by commas. For items (12, qty 2) and (15, qty 1) the
     * loop gives "12_2,15_1," and deleteCharAt drops the last comma. The list must hold at least
     * one item, because on an empty list the delete index is -1.
     */
    private void startMyRefundActivity(List<OrderItem> goodsList, String orderId, String osn, GsOrderDetails orderdetail) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < goodsList.size(); i++) {
            String ids = goodsList.get(i).getId() + "_" + goodsList.get(i).getTotal();
            sb.append(ids + ",");
        }
        sb.deleteCharAt(sb.toString().length() - 1);
        tools.logD("=========ogids:" + sb.toString());

        Intent intent = new Intent(base, MyRefundActivity.class);
        // type 3 is the plain-refund mode. Besides the ids, the order facts from orderdetail are
        // passed for MyRefundActivity to show.
        intent.putExtra("type", 3);
        intent.putExtra("orderId", orderId);
        intent.putExtra("ogids", sb.toString());
        intent.putExtra("osn", osn);
        intent.putExtra("order_sn", orderdetail.getData().getDetail().getOrder_sn());
        intent.putExtra("order_status", orderdetail.getData().getDetail().getOrder_status_name());
        intent.putExtra("order_type", orderdetail.getData().getDetail().getType_name());
        intent.putExtra("order_url", orderdetail.getData().getDetail().getOrder_url());
        intent.putExtra("order_time", orderdetail.getData().getDetail().getAddtime());
        intent.putExtra("supplier_name", orderdetail.getData().getDetail().getSupplier_name());
        startActivity(intent);
    }

    /**
     * Six animation icons used by Provider. onDestroy sets the field to null, after which Provider
     * returns null.
     */
    private ArrayList<Bitmap> mList;
    /**
     * Share card image that createShareImage fills once both of its images are ready. It stays
     * null until then, and the share button then leaves the image unset.
     */
    private Bitmap shopbitmap;
    /**
     * First goods thumbnail for the group share, written by a background thread in
     * getOrderDetails.
     */
    private Bitmap bitmaps;

    /**
     * Same ogids building as startMyRefundActivity, with type 1 (after-sale). It is used for
     * orders in status 4 or 5.
     */
    private void startMyRefundthActivity(List<OrderItem> goodsList, String orderId, String osn, GsOrderDetails orderdetail) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < goodsList.size(); i++) {
            String ids = goodsList.get(i).getId() + "_" + goodsList.get(i).getTotal();
            sb.append(ids + ",");
        }
        sb.deleteCharAt(sb.toString().length() - 1);
        tools.logD("=========ogids:" + sb.toString());

        Intent intent = new Intent(base, MyRefundActivity.class);
        // Apart from this type value, the extras match startMyRefundActivity.
        intent.putExtra("type", 1);
        intent.putExtra("orderId", orderId);
        intent.putExtra("ogids", sb.toString());
        intent.putExtra("osn", osn);
        intent.putExtra("order_sn", orderdetail.getData().getDetail().getOrder_sn());
        intent.putExtra("order_status", orderdetail.getData().getDetail().getOrder_status_name());
        intent.putExtra("order_type", orderdetail.getData().getDetail().getType_name());
        intent.putExtra("order_url", orderdetail.getData().getDetail().getOrder_url());
        intent.putExtra("order_time", orderdetail.getData().getDetail().getAddtime());
        intent.putExtra("supplier_name", orderdetail.getData().getDetail().getSupplier_name());
        startActivity(intent);
    }

    /**
     * Variant for one goods item, called from the goods-list adapter callback with a list of one
     * item. It takes the order fields as arguments instead of reading orderdetail, sends no "osn",
     * and adds the list itself under "goodsList".
     */
    private void startMyRefundthActivity(List<OrderItem> goodsList, String orderId, String order_sn, String order_status, String order_type, String order_url, String order_time, String supplier_name) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < goodsList.size(); i++) {
            String ids = goodsList.get(i).getId() + "_" + goodsList.get(i).getTotal();
            sb.append(ids + ",");
        }
        sb.deleteCharAt(sb.toString().length() - 1);
        tools.logD("=========ogids:" + sb.toString());

        Intent intent = new Intent(base, MyRefundActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("orderId", orderId);
        intent.putExtra("ogids", sb.toString());
        intent.putExtra("order_sn", order_sn);
        intent.putExtra("order_status", order_status);
        intent.putExtra("order_type", order_type);
        intent.putExtra("order_url", order_url);
        intent.putExtra("order_time", order_time);
        intent.putExtra("supplier_name", supplier_name);
        // The cast works only if the list passed in is Serializable. The adapter callback passes
        // an ArrayList, which is.
        intent.putExtra("goodsList", (Serializable) goodsList);
        startActivity(intent);
    }

    /**
     * @param type 0 取消订单 1 收货
     */
    public void cancelOrder(final int type) {

        // One method serves both actions; only the endpoint differs, and the order id is the only
        // parameter.
        String s = type == 0 ? "https://user.api.shop-b.example/Order/cancelOrder" : "https://user.api.shop-b.example/Order/finishOrder";
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl(s);
        mHttpBean.setGetType(132);
        HttpParams params = new HttpParams();
        params.put("id", orderId);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());

        // The response body is read only as a RetEntity; the success callback just refreshes
        // state.
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {

            @Override
            public void onSuccessShowData(RetEntity data) {
                super.onSuccessShowData(data);

                // Lets other screens refresh their order lists.
                EventBus.getDefault().post(new UpdateOrder(0));
                // The else covers only the receipt toast. getOrderDetails and the order-count post
                // below run for both types, even after finish() on a cancel.
                if (type == 0) {
                    tools.showToast(base, "订单取消成功!");
                    finish();
                } else
                    tools.showToast(base, "确认收货成功!");
                getOrderDetails();
                EventBus.getDefault().post(new UpdataOrderNum(0));//订单数量刷新
            }
        });
    }

    /**
     * Main load. The success callback rebuilds almost the whole screen from the response and also
     * writes shared fields (status, member_id, address_flag, goodsList, payTypeList, orderdetail)
     * that the tap handlers read later.
     */
    public void getOrderDetails() {
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://user.api.shop-b.example/order/order_detail");

        mHttpBean.setGetType(131);
        mHttpBean.setFailnetworkd(failnetworkd);
        mHttpBean.setToken(getTicket());
        HttpParams params = new HttpParams();
        params.put("id", orderId);
        mHttpBean.setHttpParams(params);
        // The reply is parsed as GsOrderDetails. A failed request leaves the previous screen
        // content as it was.
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsOrderDetails.class, new MyBaseMvpView<GsOrderDetails>() {
            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // Setting the flag on failure too means the next onResume tries again.
                isGetOderDetails = true;
            }

            @Override
            public void onSuccessShowData(GsOrderDetails data) {
                super.onSuccessShowData(data);
                gsOrderDetails = data;

                //赠品
                if (gsOrderDetails.getData().getDetail().getGift_info() != null && gsOrderDetails.getData().getDetail().getGift_info().size() > 0) {
                    // The gift block appears only for a non-empty gift list. A new OrderGiftAd is
                    // made on each load, so old gifts are never mixed in.
                    llordergift.setVisibility(View.VISIBLE);
                    orderGiftAd = new OrderGiftAd(base);
                    clgift.setAdapter(orderGiftAd);
                    orderGiftAd.setList(gsOrderDetails.getData().getDetail().getGift_info());
                } else {
                    llordergift.setVisibility(View.GONE);
                }

                //抽奖活动
                if (data.getData().getTake_award_info() != null && data.getData().getTake_award_info().getId() != null) {
                    // Shown whenever the order has award info with an id. The inner checks decide
                    // which of the two buttons is visible.
                    llordershare.setVisibility(View.VISIBLE);

                    if (data.getData().getTake_award_info().getUserPart() != null)
                        zlnum.setText(data.getData().getTake_award_info().getUserPart().getShare_index() + "个好友已助力");

                    if (data.getData().getTake_award_info().getUserPart() != null && data.getData().getTake_award_info().getUserPart().getId() != null) {
                        isactivity = true;
                        // share_max and share_index arrive as strings. parseInt throws on an empty
                        // or non-numeric value, which would end the whole callback at this point.
                        int maxnum = Integer.parseInt(data.getData().getTake_award_info().getUserPart().getShare_max());
                        int shareindex = Integer.parseInt(data.getData().getTake_award_info().getUserPart().getShare_index());

                        // Enough friends have helped, so the free-claim button replaces tvlq. With
                        // max "3" and index "3", tvfreelq is shown.
                        if (maxnum <= shareindex) {
                            tvfreelq.setVisibility(View.VISIBLE);
                            tvlq.setVisibility(View.GONE);
                            // When the participation status is 2 and take_type is 4, the prize is
                            // drawn at once without a tap. Freelq then greys out the button and
                            // shows the prize dialog.
                            if (Integer.parseInt(data.getData().getTake_award_info().getUserPart().getStatus()) == 2 && Integer.parseInt(data.getData().getTake_award_info().getUserPart().getTake_type()) == 4) {
                                Freelq(gsOrderDetails.getData().getTake_award_info().getUserPart().getId());
                            }
                        } else {
                            tvfreelq.setVisibility(View.GONE);
                            tvlq.setVisibility(View.VISIBLE);
                        }
                        // This switch runs after the visibility choice above, so status 1 always
                        // ends with tvlq shown, even when the share count is reached.
                        switch (Integer.parseInt(data.getData().getTake_award_info().getUserPart().getStatus())) {//状态 1取码后分享未领取 2待领取  3已领取
                            case 1:
                                tvfreelq.setVisibility(View.GONE);
                                tvlq.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                tvfreelq.setTextColor(Color.parseColor("#ffffff"));
                                tvfreelq.setBackgroundResource(R.drawable.shape_red1);
                                break;
                            case 3:
                                tvfreelq.setTextColor(Color.parseColor("#000000"));
                                tvfreelq.setBackgroundResource(R.drawable.shape_clss_hs_bg);
                                tvfreelq.setText("已领取");
                                tvfreelq.setEnabled(false);
                                break;
                        }


                        // Up to three helper avatars are shown, in list order. An empty list hides
                        // the row; with one or two, the unused image views are hidden.
                        List<GoodsDetailsData.TakeWaard_detail.User_Part.Helps> group_member_list_new = data.getData().getTake_award_info().getUserPart().getHelp_userInfo();

                        if (group_member_list_new.size() <= 0) {
                            llimgs.setVisibility(View.GONE);
                        }
                        if (group_member_list_new.size() == 1) {
                            llimgs.setVisibility(View.VISIBLE);
                            GlideBean mGlideBean = new GlideBean(group_member_list_new.get(0).getHelp_avatar(), ivone, R.drawable.my_page_head_portrait_img);
                            mGlideBean.setTransformation(new GlideCircleTransform());
                            tools.loadUrlImage(base, mGlideBean);

                            ivtwo.setVisibility(View.GONE);
                            ivthree.setVisibility(View.GONE);
                        }
                        if (group_member_list_new.size() == 2) {
                            llimgs.setVisibility(View.VISIBLE);
                            GlideBean mGlideBean = new GlideBean(group_member_list_new.get(0).getHelp_avatar(), ivone, R.drawable.my_page_head_portrait_img);
                            mGlideBean.setTransformation(new GlideCircleTransform());
                            tools.loadUrlImage(base, mGlideBean);
                            GlideBean mGlideBean1 = new GlideBean(group_member_list_new.get(1).getHelp_avatar(), ivtwo, R.drawable.my_page_head_portrait_img);
                            mGlideBean1.setTransformation(new GlideCircleTransform());
                            tools.loadUrlImage(base, mGlideBean1);
                            ivthree.setVisibility(View.GONE);
                        }
                        // With three or more helpers only the first three are drawn.
                        if (group_member_list_new.size() >= 3) {
                            llimgs.setVisibility(View.VISIBLE);
                            GlideBean mGlideBean = new GlideBean(group_member_list_new.get(0).getHelp_avatar(), ivone, R.drawable.my_page_head_portrait_img);
                            mGlideBean.setTransformation(new GlideCircleTransform());
                            tools.loadUrlImage(base, mGlideBean);
                            GlideBean mGlideBean1 = new GlideBean(group_member_list_new.get(1).getHelp_avatar(), ivtwo, R.drawable.my_page_head_portrait_img);
                            mGlideBean1.setTransformation(new GlideCircleTransform());
                            tools.loadUrlImage(base, mGlideBean1);
                            GlideBean mGlideBean2 = new GlideBean(group_member_list_new.get(2).getHelp_avatar(), ivthree, R.drawable.my_page_head_portrait_img);
                            mGlideBean2.setTransformation(new GlideCircleTransform());
                            tools.loadUrlImage(base, mGlideBean2);
                        }


                    } else {
                        tvfreelq.setVisibility(View.GONE);
                        tvlq.setVisibility(View.VISIBLE);
                        isactivity = false;
                    }
                } else {
                    llordershare.setVisibility(View.GONE);
                }


                // Package count kept in wuliucount; tvWuliuNum below formats the same value.
                wuliucount = data.getData().getWuli_count();
                //直播间
                if (data.getData().getDetail().getLive_info() != null && data.getData().getDetail().getLive_info().getStart_time() != null) {
                    // Stored for the zbtv and zbwait taps, which open this room's path.
                    tvzb = data.getData().getDetail().getLive_info();

                    // Disable 0 means the room is on. Any other value hides both the live and
                    // waiting views.
                    if (data.getData().getDetail().getLive_info().getDisable() == 0) {
                        // Both times are turned into strings by tools helpers and compared as
                        // strings. k >= 0 means the current time string sorts at or after the
                        // start time string.
                        String system_str = tools.dataTime(System.currentTimeMillis());
                        String Start_time = tools.dataTime1(Integer.parseInt(data.getData().getDetail().getLive_info().getStart_time()));
                        int k = system_str.compareTo(Start_time);

                        roomid = data.getData().getDetail().getLive_info().getRoom_num();
                        // At or after the start the live view is shown and zbdh runs the icon
                        // animation. zbdh starts a new thread only if none is alive.
                        if (k >= 0) {
                            zbing.setVisibility(View.VISIBLE);
                            zbwait.setVisibility(View.GONE);
                            zbdh();
                        } else {
                            // Clearing start makes any running animation loop exit on its next
                            // check. The waiting view shows the start time text sent by the
                            // server.
                            start = false;
                            zbing.setVisibility(View.GONE);
                            zbwait.setVisibility(View.VISIBLE);
                            zbtime.setText(data.getData().getDetail().getLive_info().getAndroid_kb_time());

                        }
                    } else {
                        zbing.setVisibility(View.GONE);
                        zbwait.setVisibility(View.GONE);
                    }
                }
                // From here on, onResume reloads on every return to the screen.
                isGetOderDetails = true;
                orderdetail = data;
                //订单备注
                if (orderdetail.getData().getDetail().getRemark() != null && !orderdetail.getData().getDetail().getRemark().equals("")) {
                    // The remark row is only switched on here, and only for a non-empty remark.
                    llremark.setVisibility(View.VISIBLE);
                    viewremark.setVisibility(View.VISIBLE);
                    etremark.setText(orderdetail.getData().getDetail().getRemark());
                }

                //拼团信息
                if (data.getData().getDetail().getIs_invite() == 8 && data.getData().getDetail().getGroup_status() == 0) {
                    // Fetches the first goods thumbnail off the main thread for the group share.
                    // The rlpt tap reads bitmaps later and may still find it null.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            bitmaps = ImgHelper.GetLocalOrNetBitmap(data.getData().getDetail().getGoods().get(0).getThumb());
                        }
                    }).start();
                }


                // Caches the member list for the rlpting dialog and draws up to three member
                // avatars in list order. The list is kept only when it is non-empty.
                if (data.getData().getDetail().getGroup_member_list() != null && data.getData().getDetail().getGroup_member_list().size() > 0) {
                    group_member_list = data.getData().getDetail().getGroup_member_list();
                    if (group_member_list.size() == 1) {
                        GlideBean mGlideBean = new GlideBean(group_member_list.get(0).getAvatar(), ptheadimg1, R.drawable.my_page_head_portrait_img);
                        mGlideBean.setTransformation(new GlideCircleTransform());
                        tools.loadUrlImage(base, mGlideBean);

                        ptheadimg2.setVisibility(View.GONE);
                        ptheadimg3.setVisibility(View.GONE);

                    }
                    if (group_member_list.size() == 2) {
                        GlideBean mGlideBean = new GlideBean(group_member_list.get(0).getAvatar(), ptheadimg1, R.drawable.my_page_head_portrait_img);
                        mGlideBean.setTransformation(new GlideCircleTransform());
                        tools.loadUrlImage(base, mGlideBean);
                        GlideBean mGlideBean1 = new GlideBean(group_member_list.get(1).getAvatar(), ptheadimg2, R.drawable.my_page_head_portrait_img);
                        mGlideBean1.setTransformation(new GlideCircleTransform());
                        tools.loadUrlImage(base, mGlideBean1);

                        ptheadimg3.setVisibility(View.GONE);
                    }
                    // With three or more members only the first three avatars are drawn.
                    if (group_member_list.size() >= 3) {
                        GlideBean mGlideBean = new GlideBean(group_member_list.get(0).getAvatar(), ptheadimg1, R.drawable.my_page_head_portrait_img);
                        mGlideBean.setTransformation(new GlideCircleTransform());
                        tools.loadUrlImage(base, mGlideBean);
                        GlideBean mGlideBean1 = new GlideBean(group_member_list.get(1).getAvatar(), ptheadimg2, R.drawable.my_page_head_portrait_img);
                        mGlideBean1.setTransformation(new GlideCircleTransform());
                        tools.loadUrlImage(base, mGlideBean1);
                        GlideBean mGlideBean2 = new GlideBean(group_member_list.get(2).getAvatar(), ptheadimg3, R.drawable.my_page_head_portrait_img);
                        mGlideBean2.setTransformation(new GlideCircleTransform());
                        tools.loadUrlImage(base, mGlideBean2);
                    }
                }

                GsOrderDetails.DataBean.Hdinfo hdinfo = data.getData().getHdinfo();

                // Shows the lottery pop-up on each load when the order still has unused chances.
                showDialogLuckDraw(hdinfo);//抽奖活动弹窗

                // Rows from the previous load are cleared so a reload does not list them twice.
                if (mOrderGoodsInfoAD != null)
                    mOrderGoodsInfoAD.clear();

                //保存当前状态
                status = data.getData().getDetail().getStatus();

                //优惠券减免金额的布局显示与赋值
                if (data.getData().getDetail().getOrder_tick_discount() != null &&
                        !data.getData().getDetail().getOrder_tick_discount().equals("0.00") &&
                        !data.getData().getDetail().getOrder_tick_discount().equals("0")) {

                    // Hidden for a null amount or for the exact strings "0.00" and "0"; any other
                    // string, such as "5.00", is shown with a minus sign.
                    rlOsYouhuijiuanPrice.setVisibility(View.VISIBLE);
                    tvOsYouhuijiuanPrice.setText("- ¥" + data.getData().getDetail().getOrder_tick_discount());
                } else {
                    rlOsYouhuijiuanPrice.setVisibility(View.GONE);
                }

                // Server flag allowing an address change. With status 2 and own order it enables
                // both the edit icon and the picker tap.
                address_flag = data.getData().getDetail().isAddress_flag();
                // With a count of "2" this reads that the order was sent in 2 packages.
                tvWuliuNum.setText("该订单已分为" + data.getData().getWuli_count() + "个包裹寄出，请点击下方物流详情查看!");
                GsOrderDetails.DataBean.DetailBean detail = data.getData().getDetail();

                //获取收货人的名字 手机号 和 收货地址
                clvOrderDetailsUserName.setText("收货人 : " + detail.getRealname());
                clvOrderDetailsMoblie.setText(detail.getMobile());
                clvOrderDetailsAddress.setText("收货地址:" +
                        detail.getProvince() + detail.getCity() + detail.getArea() + detail.getAddress());

                // Kept for the phone and address taps, which compare it with the signed-in user.
                member_id = detail.getMember_id();
                //是否是自己下的单子,用作物流详细列表显示售后
                if (status == 5 && TextUtils.equals(member_id, getUserInfo().getId()))
                    showShouhouFlag = true;
                else
                    showShouhouFlag = false;

                //是否显示修改收货地址图标
                if (status == 2 && TextUtils.equals(member_id, getUserInfo().getId()) && address_flag) {
                    // Icon rule matches the llSelectAddress tap: status 2, the user's own order,
                    // and address_flag.
                    ivSleclAddress.setVisibility(View.VISIBLE);
                } else
                    ivSleclAddress.setVisibility(View.GONE);
                // Kept for the llOpenMobieView dial tap.
                orderMobile = detail.getMobile();

                // A new goods adapter is built on each load with the current after-sale flag,
                // group status and order.
                final OrderGoodsListAD mOrderGoodsListAD = new OrderGoodsListAD(base, true, showShouhouFlag,
                        orderId, orderdetail.getData().getDetail().getOrder_sn(), detail.getGroup_status(), orderdetail);
                mOrderGoodsListAD.setTongYong(new TongYong() {
                    @Override
                    public void OnimgCallBack(Bitmap bitmap) {
                    }

                    @Override
                    public void Onclick(int i) {
                        // A per-item after-sale request: the list holds only the tapped item, so
                        // ogids names just that item.
                        List<OrderItem> goodsList = new ArrayList<>();
                        goodsList.add(mOrderGoodsListAD.getItem(i));
                        startMyRefundthActivity(goodsList, String.valueOf(detail.getId()), detail.getOrder_sn(),
                                detail.getOrder_status_name(), detail.getType_name(), detail.getOrder_url(),
                                detail.getAddtime(), detail.getSupplier_name());
                    }

                    @Override
                    public void OnyhqCallBack(int i, boolean shopImage, boolean erweimaImage) {
                    }
                });
                // clear() runs after setAdapter and before setList, so the adapter shows only this
                // load's goods.
                clvOrderDetails.setAdapter(mOrderGoodsListAD);
                mOrderGoodsListAD.clear();
                mOrderGoodsListAD.setList(detail.getGoods());
                // Saved for the bottom refund button, which sends all items of the order.
                goodsList = detail.getGoods();

                clvOrderDetails.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The click position indexes detail.getGoods(), the same list given to the
                        // adapter.
                        List<OrderItem> goods = detail.getGoods();
                        String goods_id = goods.get(position).getGoods_id();
                        int type = goods.get(position).getType();


                        Intent intent = new Intent(base, GoodsDetailsActivity.class);
                        intent.putExtra("goodsId", goods_id);
                        intent.putExtra("type", type);
                        // Request code 1 lets onActivityResult close this screen when the goods
                        // page returns result 3.
                        startActivityForResult(intent,1);
                    }
                });


                //判断是否是使用团长邀请码下单的
                if (detail.getIs_invite() == 3) {
                    // is_invite 3 marks an order placed with an invite code. The code row and its
                    // divider show only then, and the same value adds the "优惠" price row below.
                    tvFavorablePrice.setText("- ¥ " + detail.getFavorablePrice());
                    tvTzyhmCode.setText(detail.getInvite_code());

                    llViewTzyhm.setVisibility(View.VISIBLE);
                    viewZwYhmLine.setVisibility(View.VISIBLE);
                } else {
                    llViewTzyhm.setVisibility(View.GONE);
                    viewZwYhmLine.setVisibility(View.GONE);
                }

                // Rows are added in display order: order number, time and goods total come first,
                // then the optional discounts, shipping, payment method, balance and
                // full-reduction rows.
                mOrderGoodsInfoAD.addItem(new OrderInfo("订单编号:", detail.getOrder_sn(), true));
                mOrderGoodsInfoAD.addItem(new OrderInfo("下单时间:", detail.getAddtime()));
                mOrderGoodsInfoAD.addItem(new OrderInfo("商品总价:", "¥ " + detail.getGoods_price()));
                // The subsidy row appears unless the value is null, "0" or "0.00". Any other
                // string is shown as sent.
                if (detail.getMember_first_commission() != null && !detail.getMember_first_commission().equals("0") && !detail.getMember_first_commission().equals("0.00")) {
                    mOrderGoodsInfoAD.addItem(new OrderInfo("下单补贴:", "+￥" + detail.getMember_first_commission(), false, true));
                }

                //优惠券共抵扣金额
                String discount = detail.getDiscountAll();
                // Any amount above zero is listed, including fractions such as "0.50". A
                // non-numeric string makes the BigDecimal constructor throw.
                if (!TextUtils.isEmpty(discount) && new BigDecimal(discount).signum() > 0) {
                    mOrderGoodsInfoAD.addItem(new OrderInfo("优惠券共抵扣:", "-¥ " + discount));
                }

                //会员自购省的值
                if (!detail.getMember_discount_all().equals("0.00") && !detail.getMember_discount_all().equals("0") && detail.getIs_invite() != 3
                        && detail.getIs_invite() != 2 && detail.getIs_invite() != 1) {
                    // Left out for invite types 1, 2 and 3 and when the amount string is "0" or
                    // "0.00".
                    mOrderGoodsInfoAD.addItem(new OrderInfo("团长自购省:", "-¥ " + detail.getMember_discount_all()));
                }

                //邀请码优惠

                if (detail.getIs_invite() == 3) {
                    mOrderGoodsInfoAD.addItem(new OrderInfo("优惠:", "-¥ " + detail.getFavorablePrice()));
                }
                Log.d("xxxxxxxxxx", data.getData().getDetail().getCash_money_pay() + "");
                // Red-packet row: hidden for null, empty, "0" and "0.00".
                if (data.getData().getDetail().getCash_money_pay() != null
                        && !data.getData().getDetail().getCash_money_pay().equals("")
                        && !data.getData().getDetail().getCash_money_pay().equals("0")
                        && !data.getData().getDetail().getCash_money_pay().equals("0.00")) {

                    mOrderGoodsInfoAD.addItem(new OrderInfo("红包:", "-¥ " + data.getData().getDetail().getCash_money_pay()));

                }

                String yunfei = detail.getYunfei();
                if (!TextUtils.isEmpty(yunfei)) {
                    String s;
                    // Shipping is compared as a number: "8" shows "¥ 8", and "0.00" shows the
                    // free-shipping text. An empty value adds no row; a non-numeric one makes
                    // BigDecimal throw.
                    if (new BigDecimal(yunfei).doubleValue() > 0)
                        s = "¥ " + yunfei;
                    else
                        s = "包邮";
                    mOrderGoodsInfoAD.addItem(new OrderInfo("运费:", s));
                }
                // Shown even when the pay type name is null.
                mOrderGoodsInfoAD.addItem(new OrderInfo("支付方式:", detail.getPay_type_name()));

                // Balance and full-reduction rows follow the same rule as the other amounts:
                // hidden for null, "0" or "0.00".
                if (detail.getPay_money() != null && !detail.getPay_money().equals("0") && !detail.getPay_money().equals("0.00")) {
                    mOrderGoodsInfoAD.addItem(new OrderInfo("余额抵扣:", "-￥" + detail.getPay_money()));
                }
                if (detail.getManjian_money() != null && !detail.getManjian_money().equals("0") && !detail.getManjian_money().equals("0.00")) {
                    mOrderGoodsInfoAD.addItem(new OrderInfo("满减:", "-¥ " + detail.getManjian_money()));
                }
                // The bottom total is the amount actually paid, as the server sends it.
                tvOrderDetailsToPrice.setText("合计: ¥ " + detail.getPay_price());
                Log.d("gggggggggggggg", detail.getIs_invite() + "");
                Log.d("kkkkkkkkkkkkk", detail.getStatus() + "");
                // Each case only turns the views it lists on or off, and other views keep their
                // layout state. Status values not listed here (such as 1 or 6) change nothing.
                switch (detail.getStatus()) {//状态 0未付款 2待发货  3待收货 4已收货 5完成除去 7已取消
                    case 0://待付款
                        // Unpaid orders get the cancel and pay buttons.
                        llOrderDetailsStatusView.setVisibility(View.VISIBLE);
                        tvCancelOrder.setVisibility(View.VISIBLE);
                        tvOrderPayment.setVisibility(View.VISIBLE);
                        ivOrderDetailsStatus.setImageResource(R.drawable.dai_fu_kuan_shop_bg3);
                        break;
                    case 2://待发货
                        //符合条件时显示申请退款
                        if ((detail.getIs_invite() == 0 || detail.getIs_invite() == 2 || detail.getIs_invite() == 6 || detail.getIs_invite() == 8)
                                && isSelectAddress && detail.getIs_tuikuan() == 1) {
                            // The refund button needs all three: an invite type of 0, 2, 6 or 8,
                            // the launcher's isSelectAddress flag, and is_tuikuan 1. It reuses
                            // tvOrderSqsh with a refund label.
                            llOrderDetailsStatusView.setVisibility(View.VISIBLE);
                            tvOrderSqsh.setVisibility(View.VISIBLE);
                            tvOrderSqsh.setText("申请退款");
                        }
                        ivOrderDetailsStatus.setImageResource(R.drawable.dai_fa_huo_shop_bg2);
                        tvCancelOrder.setVisibility(View.GONE);
                        tvOrderPayment.setVisibility(View.GONE);

                        break;
                    case 3://待收货
                        // Awaiting receipt: shipping views and the logistics button are shown.
                        // getLogisticsData can still hide llNoWuliu if its reply comes later.
                        viewWuliu.setVisibility(View.VISIBLE);
                        llNoWuliu.setVisibility(View.VISIBLE);
                        ivOrderDetailsStatus.setImageResource(R.drawable.dai_shou_huo_shop_bg4);
                        tvOrderLockLogistics.setVisibility(View.VISIBLE);
                        break;
                    case 4://已收货
                        // Shows the confirm-receipt button and logistics, and hides the after-sale
                        // button while resetting its label.
                        tvOrderConfirmationReceipt.setVisibility(View.VISIBLE);
                        ivOrderDetailsStatus.setImageResource(R.drawable.dai_shou_huo_shop_bg4);
                        tvCancelOrder.setVisibility(View.GONE);
                        tvOrderPayment.setVisibility(View.GONE);
                        tvOrderSqsh.setVisibility(View.GONE);
                        tvOrderSqsh.setText("申请售后");
                        tvOrderLockLogistics.setVisibility(View.VISIBLE);
                        llOrderDetailsStatusView.setVisibility(View.VISIBLE);
                        if (detail.getIs_invite() == 2) {
                            // Returning here ends the whole callback for invite type 2, so the
                            // pay-type list below is not rebuilt on that load.
                            return;
                        }

                        if (isSelectAddress)
                            llOrderDetailsStatusView.setVisibility(View.VISIBLE);
                        break;
                    case 5://已完成
                        llOrderDetailsStatusView.setVisibility(View.VISIBLE);
                        // Every branch here shows the bar. For invite types 0, 6 and 8 with
                        // sale_after 0 and isSelectAddress set, the confirm-receipt button is also
                        // hidden.
                        if (detail.getIs_invite() == 0 || detail.getIs_invite() == 6 || detail.getIs_invite() == 8) {
                            if (detail.getSale_after() == 0 && isSelectAddress) {
                                llOrderDetailsStatusView.setVisibility(View.VISIBLE);
                                tvOrderConfirmationReceipt.setVisibility(View.GONE);
                            } else {
                                llOrderDetailsStatusView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            llOrderDetailsStatusView.setVisibility(View.VISIBLE);
                        }
                        ivOrderDetailsStatus.setImageResource(R.drawable.yi_wan_cheng_shop_bg5);
                        tvOrderLockLogistics.setVisibility(View.VISIBLE);
                        break;
                    case 7://已取消
                        // Cancelled orders reuse the unpaid image and hide every action button.
                        ivOrderDetailsStatus.setImageResource(R.drawable.dai_fu_kuan_shop_bg3);
                        tvCancelOrder.setVisibility(View.GONE);
                        tvOrderPayment.setVisibility(View.GONE);
                        tvOrderSqsh.setVisibility(View.GONE);
                        break;
                }
                List<Integer> pay_type = data.getData().getPay_type();
                // Rebuilt on each load. The PAY_TYPE_WEIXIN entry is added pre-selected and the
                // PAY_TYPE_ZFB entry unselected; codes that match neither are skipped.
                payTypeList.clear();
                for (int i = 0; i < pay_type.size(); i++) {
                    Integer integer = pay_type.get(i);
                    switch (integer) {
                        case Configs.PAY_TYPE_WEIXIN:
                            payTypeList.add(new SelectPayBean(true, "微信付款", R.drawable.we_chat_pay, integer));
                            break;
                        case Configs.PAY_TYPE_ZFB:
                            payTypeList.add(new SelectPayBean(false, "支付宝付款", R.drawable.alipay_c, integer));

                            break;
                    }
                }
            }

        });
    }

    /**
     * Pop-up for orders with lottery chances. Its button opens the lottery URL in the in-app web
     * page.
     */
    private void showDialogLuckDraw(GsOrderDetails.DataBean.Hdinfo luckDrawInfo) {
        if (luckDrawInfo != null) {
            // awardcount>0 有抽奖次数 1:已领取了
            int awardcount = luckDrawInfo.getAwardcount();
            int is_awarded = luckDrawInfo.getIs_awarded();

            // Shown only when the order has at least one chance and is_awarded is below 1. A null
            // info object shows nothing.
            if (awardcount > 0 && is_awarded < 1) {
                CommonDialog.newInstance()
                        .setLayoutId(R.layout.dialog_luck_draw)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(DialogViewHolder holder, BaseDialog dialog) {

                                ImageView ivDialogLuckDraw = holder.getView(R.id.ivDialogLuckDraw); //广告图
                                TextView tvDialogLuckDrawNum = holder.getView(R.id.tvDialogLuckDrawNum); //抽奖次数Text
                                Button btnDialogLuckDraw = holder.getView(R.id.btnDialogLuckDraw);//前往抽奖

                                // 广告图的尺寸..
                                int phoneWidth = tools.getPhoneWidth(base);
                                // Banner height is half the screen width minus 40dp. On a 1080 px
                                // wide screen where 40dp is 120 px, that is 540 - 120 = 420 px.
                                int height = (phoneWidth / 2) - tools.dp2px(40, base);
                                tools.logD("===========广告图高度:" + height);
                                ViewGroup.LayoutParams rlLayoutParams = ivDialogLuckDraw.getLayoutParams();
                                rlLayoutParams.height = height;
                                ivDialogLuckDraw.setLayoutParams(rlLayoutParams);

                                //设置抽奖次数
                                int awardcount = luckDrawInfo.getAwardcount();
                                tvDialogLuckDrawNum.setText("您的订单有" + awardcount + "次抽奖机会");

                                //设置广告图
                                GlideBean mGlideBean = new GlideBean(luckDrawInfo.getTip_pic(), ivDialogLuckDraw, R.drawable.home_page_product_list_img);
                                mGlideBean.setPlaceholderImage(R.drawable.goods_banner_placeholder_figure_img);
                                tools.loadUrlImage(base, mGlideBean);

                                //前往抽奖
                                btnDialogLuckDraw.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The dialog closes after the lottery page is started.
                                        Intent intent = new Intent(base, BannderDetailsActivity.class);
                                        intent.putExtra("url", luckDrawInfo.getUrl());
                                        startActivity(intent);

                                        dialog.dismiss();
                                    }
                                });

                            }
                        }).show(getSupportFragmentManager());
            }
        }
    }

    /**
     * Loads the shipping summary for this order: carrier name, tracking number and latest tracking
     * event.
     */
    public void getLogisticsData() {
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://mall.shop-b.example/api/v7_2/order/get_wuliu_list");

        mHttpBean.setGetType(133);
        HttpParams params = new HttpParams();
        params.put("oid", orderId);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsLogisticsData.class, new MyBaseMvpView<GsLogisticsData>() {
            @Override
            public void onSuccessShowData(GsLogisticsData data) {
                super.onSuccessShowData(data);
                GsLogisticsData.DataBean mDeliver = data.getData();
                // A reply with no data leaves the "no logistics" view as it was.
                if (mDeliver != null) {
                    // This write can race with getOrderDetails' status-3 branch, which shows the
                    // same view; the later reply wins.
                    llNoWuliu.setVisibility(View.GONE);

                    List<LogisticsBean> list = mDeliver.getDeliver();

                    tvLogisticsName.setText(data.getData().getDeliver_name());
                    tvLogisticsNumber.setText(data.getData().getDeliver_sn());
                    // The first entry is shown as the latest event. Only a non-empty list enables
                    // the logistics button.
                    if (list != null && list.size() > 0) {
                        tvLogisticsInfo.setText("物流信息:" + list.get(0).getStatus() + "   " + list.get(0).getTime());
                        // Marks the first entry for display on the caller's side, as
                        // setOneData(true).
                        list.get(0).setOneData(true);
                        tvOrderLockLogistics.setVisibility(View.VISIBLE);
                    } else {
                        tvLogisticsInfo.setText("物流信息:暂无物流信息");
                    }

                }
            }
        });
    }

    /**
     * Posted by the payment flow started from the pay dialog. MAIN mode runs the toasts and reload
     * on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payCallback(EventPayCode mEventWxCode) {
        switch (mEventWxCode.getCode()) {
            case -5:
                tools.showToast(base, "订单异常发起微信支付失败!");
                break;
            case -4:
                tools.showToast(base, "调用微信失败!");
                break;
            case -3:
                tools.showToast(base, "支付宝授权失败!");

                break;
            case -2:
                tools.showToast(base, "取消支付!");
                break;
            case 0:
                tools.showToast(base, "支付成功!");
                // Only a successful payment reloads the order and tells other screens to refresh
                // their lists.
                getOrderDetails();
                EventBus.getDefault().post(new UpdateOrder(0));
                break;
            case -1:
                tools.showToast(base, "微信支付失败，签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等!");
                break;
            case 1:
                tools.showToast(base, "支付失败!");
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initData, so no payment events reach a closed screen.
        EventBus.getDefault().unregister(this);
        // Clears the support-chat user info that qiyukefu set.
        logout();
        // With the list gone, Provider returns null for any index.
        if (mList != null) {
            mList.clear();
            mList = null;
        }
        // Stops the animation loop at its next check of start.
        start = false;
    }

    /**
     * Hides all of the group-buy views at once.
     */
    public void ptuixs() {
        viewzw.setVisibility(View.GONE);
        yvfxtip.setVisibility(View.GONE);
        rlpt.setVisibility(View.GONE);
        llpttime.setVisibility(View.GONE);
    }

    /**
     * Members cached from the last order load, read by the rlpting dialog.
     */
    private List<GsOrderDetails.DataBean.DetailBean.group_member> group_member_list;

    /**
     * Bottom sheet listing each member's avatar, nickname and join time. The remaining-count line
     * is made visible only when status is 0.
     */
    public void showptdetailsDialog(FragmentManager fm, final List<GsOrderDetails.DataBean.DetailBean.group_member> group_members, final String num, final int status) {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.ptdetails)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
                        ListView lvpt = holder.getView(R.id.lvpt); //拼团人数
                        TextView ptnum = holder.getView(R.id.ptnum); //拼团人数
                        ptnum.setText("还差" + num + "件拼团成功");
                        TeamMembersAd mTeamMembersAd;

                        mTeamMembersAd = new TeamMembersAd(base);
                        if (status == 0) {
                            ptnum.setVisibility(View.VISIBLE);
                        }
                        // Rows are added in the order the server sent; a null list would throw
                        // here.
                        for (int i = 0; i < group_members.size(); i++) {
                            mTeamMembersAd.addItem(new TeamMembersGs(group_members.get(i).getAvatar(), group_members.get(i).getNickname(), group_members.get(i).getAdd_time()));
                        }
                        lvpt.setAdapter(mTeamMembersAd);
                    }
                }).setShowBottom(true).show(fm);
    }

    /**
     * Fetches the signed-in user's service and upline data, then hands it to qiyukefu. A failure
     * just takes the base handling.
     */
    public void getteam() {
        UserInfo.InfoBean userInfo = getUserInfo();
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://user.api.shop-b.example/user/getServiceInfo");
        mHttpBean.setGetType(133);
        HttpParams params = new HttpParams();
        // The signed-in user's id is the only parameter.
        params.put("id",userInfo.getId());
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
    /**
     * Opens the Unicorn support chat for this order. The user fields, the upline fields from
     * getteam and the order fields from orderdetail go into the chat's user data, so the order
     * must have been loaded first.
     */
    public void qiyukefu(getteamGs data){
        UserInfo.InfoBean userInfoBean = getUserInfo();
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = userInfoBean.getId();
        String role = data.getData().getRole_name();
        String t_userid = data.getData().getT_userid();
        String t_realname = data.getData().getT_realname();
        String t_mobile = data.getData().getT_mobile();
        String r5_id = data.getData().getRole5();
        String r5_realname = data.getData().getRole5_realname();
        String r5_mobile = data.getData().getRole5_mobile();
        String r3_id = data.getData().getRole3();
        String r3_realname = data.getData().getRole3_realname();
        String r3_mobile = data.getData().getRole3_mobile();
        String avatar = data.getData().getAvatar();
        // All order fields come from the last order load; with none loaded, orderdetail is null
        // and this line throws.
        String order_sn = orderdetail.getData().getDetail().getOrder_sn();
        String order_status = orderdetail.getData().getDetail().getOrder_status_name();
        String order_type = orderdetail.getData().getDetail().getType_name();
        String order_url = orderdetail.getData().getDetail().getOrder_url();
        String order_time = orderdetail.getData().getDetail().getAddtime();
        String order_supplier = orderdetail.getData().getDetail().getSupplier_name();
        // The email argument is always null in this call. The array is serialised with fastjson
        // into the user's data string.
        userInfo.data = userInfoData(userInfoBean.getId(),userInfoBean.getNickname(),userInfoBean.getMobile(),role,null,t_userid,
                t_realname,t_mobile,r5_id,r5_realname,r5_mobile,r3_id,r3_realname,r3_mobile,avatar,order_sn,order_status,order_type,
                order_url,order_time,order_supplier).toJSONString();
        // The info is set before the chat opens. logout in onDestroy sets it back to null.
        Unicorn.setUserInfo(userInfo);//设置当前用户信息，供客服端识别用户使用
        YSFOptions ysfOptions = new YSFOptions();
        ysfOptions.statusBarNotificationConfig = new StatusBarNotificationConfig();//状态栏UI自定义
        ysfOptions.uiCustomization = new UICustomization();//聊天界面UI自定义
        // Both sides of the chat get the same avatar from the service data.
        ysfOptions.uiCustomization.leftAvatar = data.getData().getAvatar();//客服端头像
        ysfOptions.uiCustomization.rightAvatar = data.getData().getAvatar();//用户端头像
        Unicorn.updateOptions(ysfOptions);//修改ysfOptions
        String title = "优选商城";
        // The source passes an empty uri string and the title shown in the chat.
        ConsultSource source=new ConsultSource("","优选商城",null);
        Unicorn.openServiceActivity(base, title, source);
    }
    /**
     * Items with an index are listed in index order 0 to 15. The first five have no index, and the
     * email is always null here.
     */
    private JSONArray userInfoData(String uid, String nickname, String mobile, String role, String email, String t_userid,
                                   String t_realname, String t_mobiles, String r5_id, String r5_realname, String r5_mobile,
                                   String r3_id, String r3_realname, String r3_mobile,String avatar,
                                   String order_sn,String order_status,String order_type,
                                   String order_url,String order_time,String order_supplier) {
        JSONArray array = new JSONArray();
        array.add(userInfoDataItem("real_name", nickname, false, -1, null, null));
        array.add(userInfoDataItem("mobile_phone", mobile, false, -1, null, null));
        array.add(userInfoDataItem("email", email, false, -1, null, null));
        array.add(userInfoDataItem("avatar", avatar, false, -1, null, null));
        //订单信息 0:订单编号 1:状态 2:类型 3:下单时间 4:供应商
        array.add(userInfoDataItem("uid", uid+"_"+tools.getSystemModel(), false, -1, null, null));
        array.add(userInfoDataItem("order_sn", order_sn, false, 0, "订单号", order_url));
        array.add(userInfoDataItem("order_status", order_status, false, 1, "订单状态", null));
        array.add(userInfoDataItem("order_type", order_type, false, 2, "订单类型", null));
        array.add(userInfoDataItem("order_time", order_time, false, 3, "下单时间", null));
        array.add(userInfoDataItem("order_supplier", order_supplier, false, 4, "供应商", order_url));
        //用户及上级信息
        array.add(userInfoDataItem("userLevel", role, false, 5, "级别", null));
        array.add(userInfoDataItem("userId", uid+"_"+tools.getSystemModel(), false, 6, "用户编号", null));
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
     * Builds one chat data entry. key and value are always written, even when value is null; index
     * is written only when it is 0 or more, label and href only when non-empty, and hidden only
     * when true. For example ("order_sn", "A1", false, 0, "订单号", null) gives index 0, key, label
     * and value, with no href.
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
     * Clears the chat user info so the next chat starts without this user's data.
     */
    private void logout() {
        Unicorn.setUserInfo(null);
    }

    /**
     * Advanced by the single zbdh thread and read by Provider through startDiverges.
     */
    private int mIndex = 0;
    /**
     * Written on the UI thread (onDestroy, getOrderDetails) and read by the loop thread. volatile
     * makes the loop see a false value on its next check.
     */
    private volatile boolean start = true;
    /**
     * Last animation thread. zbdh checks isAlive so reloads do not start a second loop.
     */
    private Thread zbThread;

    /**
     * Supplies DivergeView with icons: the object passed to startDiverges is an Integer index into
     * mList.
     */
    class Provider implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object obj) {
            Log.d("aaaaaaaaaaa", "1");
            // After onDestroy the list is null and no icon is returned.
            if (mList == null) {
                return null;
            }
            // zbdh passes indices 0 to 5 only, which match the six bitmaps added in initData.
            return mList.get((int) obj);
        }
    }

    /**
     * Every successful load in the live state calls zbdh again, which starts a loop thread only
     * when none is already running.
     */
    public void zbdh() {
        // A loop that is still alive is reused.
        if (zbThread != null && zbThread.isAlive()) {
            return;
        }
        zbThread = new Thread() {
            @Override
            public void run() {

                while (start) {
                    // Worked sequence: the first pass emits indices 0 to 5, one per second. At 6
                    // the index is reset to 0, the thread pauses 3 s, and then the increment below
                    // makes it 1, so later passes emit 1 to 5.
                    if (mIndex == 6) {
                        mIndex = 0;
                        try {
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // One icon is emitted per second until the counter reaches 6.
                        if (divergeView != null)
                            divergeView.startDiverges(mIndex);
                    }
                    mIndex++;
                }
            }
        };
        zbThread.start();
    }

    /**
     * Joins the order lottery for this user, then opens the share dialog. It is called from tvlq
     * when isactivity is false.
     */
    public void cjactivity() {
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://user.api.shop-b.example/TakeAward/takePartAward");
        mHttpBean.setGetType(133);

        HttpParams params = new HttpParams();
        // take_id is the award id from the loaded order, type is fixed at 1, and conditionId is
        // this order's id.
        params.put("take_id", gsOrderDetails.getData().getTake_award_info().getId());
        params.put("type", 1);
        params.put("conditionId", orderId);

        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);

        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, orderactivitygs.class, new MyBaseMvpView<orderactivitygs>() {
            @Override
            public void onSuccessShowData(orderactivitygs data) {
                super.onSuccessShowData(data);
                // The new participation id returned by the server.
                activityid = data.getData().getId();
                // These setters update the cached order in place, so the dialog opened below reads
                // the new share counts and help list without reloading. A user who had not joined
                // has no userPart yet.
                if (orderdetail.getData().getTake_award_info().getUserPart() == null) {
                    orderdetail.getData().getTake_award_info().setUserPart(new GsOrderDetails.DataBean.Activity.User_Part());
                }
                orderdetail.getData().getTake_award_info().getUserPart().setShare_max(data.getData().getShare_max());
                orderdetail.getData().getTake_award_info().getUserPart().setShare_index(data.getData().getShare_index());
                orderdetail.getData().getTake_award_info().getUserPart().setId(data.getData().getId());
                orderdetail.getData().getTake_award_info().getUserPart().setTake_type(data.getData().getTake_type());
                orderdetail.getData().getTake_award_info().getUserPart().setTake_id(data.getData().getTake_id());
                orderdetail.getData().getTake_award_info().getUserPart().setStatus(data.getData().getStatus());
                orderdetail.getData().getTake_award_info().getUserPart().setHelp_userInfo(data.getData().getHelp_userInfo());
                orderdetail.getData().getTake_award_info().getUserPart().setH5_help_url(data.getData().getH5_help_url());

                showCommentDialog(orderdetail, gsOrderDetails.getData().getTake_award_info().getUserPart().getId());
            }
        });
    }

    /**
     * Claims the prize for the given participation id. getOrderDetails calls it on its own when
     * the share count is reached and status 2 with take_type 4 is set.
     */
    public void Freelq(String id) {
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://user.api.shop-b.example/TakeAward/drawTake");
        mHttpBean.setGetType(133);

        HttpParams params = new HttpParams();
        // The participation id goes out as conditionId.
        params.put("conditionId", id);

        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, InvitedActivityGs.class, new MyBaseMvpView<InvitedActivityGs>() {
            @Override
            public void onSuccessShowData(InvitedActivityGs data) {
                super.onSuccessShowData(data);
                tools.showToast(base, data.getMessage());
                // Same greyed "claimed" look as status 3 in the order load, and the button is
                // disabled so it cannot be claimed twice.
                tvfreelq.setTextColor(Color.parseColor("#000000"));
                tvfreelq.setBackgroundResource(R.drawable.shape_clss_hs_bg);
                tvfreelq.setText("已领取");
                tvfreelq.setEnabled(false);
                // Shows the prize dialog with the data the claim returned.
                FxshowCommentDialog(data.getData());
            }
        });
    }

    /**
     * Prize dialog: prize image and title, helper avatars in a horizontal row, a close button and
     * a support-chat button.
     */
    public void FxshowCommentDialog(final InvitedActivityGs.Cjactivity data) {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.orderdetailmd)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        RecyclerView rvimghead = holder.getView(R.id.rvimghead);
                        ImageView yhimg = holder.getView(R.id.yhimg);
                        ImageView ivcancel = holder.getView(R.id.ivcancel);
                        TextView tvshopname = holder.getView(R.id.tvshopname);
                        TextView tvlxkf = holder.getView(R.id.tvlxkf);
                        TextView tvshopnametop = holder.getView(R.id.tvshopnametop);

                        GlideBean mGlideBean1 = new GlideBean(data.getThumb(), yhimg, R.drawable.home_page_product_list_img);
                        tools.loadUrlImage(base, mGlideBean1);

                        final InvitedActivityAd invitedActivityAd = new InvitedActivityAd(base, null);
                        List<String> listimg = new ArrayList<>();


                        // Avatars come from the cached order's helper list; with no list the row
                        // stays empty.
                        if (orderdetail.getData().getTake_award_info().getUserPart().getHelp_userInfo() != null) {
                            for (int i = 0; i < orderdetail.getData().getTake_award_info().getUserPart().getHelp_userInfo().size(); i++) {
                                listimg.add(orderdetail.getData().getTake_award_info().getUserPart().getHelp_userInfo().get(i).getHelp_avatar());
                            }
                        }


                        // The same prize title fills both the top and the bottom label.
                        tvshopname.setText("恭喜您抽奖获得" + data.getTake_prize_title());
                        tvshopnametop.setText("恭喜您抽奖你获得" + data.getTake_prize_title());

                        LinearLayoutManager layoutManager = new LinearLayoutManager(base);
                        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rvimghead.setLayoutManager(layoutManager);
                        invitedActivityAd.setList(listimg);
                        rvimghead.setAdapter(invitedActivityAd);


                        ivcancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        tvlxkf.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getteam();
                            }
                        });

                    }
                }).setShowBottom(false).setMargin(5).show(getSupportFragmentManager());

    }

    /**
     * Share dialog for the lottery. It shows how many helps are still missing, one slot per
     * required helper, and three actions: share, second share channel and copy link.
     */
    public void showCommentDialog(final GsOrderDetails data, final String activityid) {


        CommonDialog.newInstance()
                .setLayoutId(R.layout.goodsdetailmd)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        Log.d("ssssssssssss", data.getData().getTake_award_info().getUserPart().getShare_max() + "------" + data.getData().getTake_award_info().getUserPart().getShare_index());
                        // takeWaard_detail and orderdetail are the same award info at both call
                        // sites, because gsOrderDetails and orderdetail point to one object.
                        final GsOrderDetails.DataBean.Activity takeWaard_detail = data.getData().getTake_award_info();


                        LinearLayout view1 = holder.getView(R.id.llinviter);
                        RelativeLayout rlhdxx = holder.getView(R.id.rlhdxx);
                        ImageView activityimg = holder.getView(R.id.activityimg);
                        RecyclerView rvimghead = holder.getView(R.id.rvimghead);
                        TextView tvWeixinfenxiang = holder.getView(R.id.tvWeixinfenxiang);
                        TextView tvWeixinfenxiangPyq = holder.getView(R.id.tvWeixinfenxiangPyq);
                        ImageView yhimg = holder.getView(R.id.yhimg);
                        TextView tvnum = holder.getView(R.id.tvnum);
                        ImageView ivcancel = holder.getView(R.id.ivcancel);
                        TextView tvcopy = holder.getView(R.id.tvcopy);

                        rlhdxx.setVisibility(View.GONE);
                        activityimg.setVisibility(View.VISIBLE);


                        GlideBean mGlideBean2 = new GlideBean(takeWaard_detail.getThumb(), activityimg, R.drawable.home_page_product_list_img);
                        tools.loadUrlImage(base, mGlideBean2);

                        GlideBean mGlideBean1 = new GlideBean(takeWaard_detail.getThumb(), yhimg, R.drawable.home_page_product_list_img);
                        tools.loadUrlImage(base, mGlideBean1);
                        // Helps still needed: with share_max "3" and share_index "1", the count is
                        // 2.
                        int sl = Integer.parseInt(takeWaard_detail.getUserPart().getShare_max()) - Integer.parseInt(takeWaard_detail.getUserPart().getShare_index());
                        tvnum.setText(sl + "");


                        final InvitedActivityAd invitedActivityAd = new InvitedActivityAd(base, null);
                        List<String> listimg = new ArrayList<>();

                        // One slot per required help. The first share_index slots take helper
                        // avatars and the rest take "". With max 3 and index 1 the list is
                        // [avatar0, "", ""]. help_userInfo must hold at least share_index entries.
                        if (Integer.parseInt(takeWaard_detail.getUserPart().getShare_max()) > 0) {
                            for (int j = 0; j < Integer.parseInt(takeWaard_detail.getUserPart().getShare_max()); j++) {
                                if (j + 1 <= Integer.parseInt(takeWaard_detail.getUserPart().getShare_index())) {
                                    listimg.add(takeWaard_detail.getUserPart().getHelp_userInfo().get(j).getHelp_avatar());
                                } else {
                                    listimg.add("");
                                }
                            }
                        }

                        LinearLayoutManager layoutManager = new LinearLayoutManager(base);
                        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rvimghead.setLayoutManager(layoutManager);
                        invitedActivityAd.setList(listimg);
                        rvimghead.setAdapter(invitedActivityAd);
                        // The helper H5 link is used by all three actions. Its share image is
                        // started here so it may be ready before a tap.
                        final String url = takeWaard_detail.getUserPart().getH5_help_url().getH5_url();
                        createShareImage(url);


                        ivcancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        tvWeixinfenxiang.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The first share button also sends the mini-program path and user
                                // name from the helper link, and the card image once
                                // createShareImage has produced it.
                                mShareBean = new ShareBean();
                                mShareBean.setTitle(orderdetail.getData().getTake_award_info().getShare_desc());
                                mShareBean.setContent("看看我买的好货");
                                mShareBean.setXcx_url(orderdetail.getData().getTake_award_info().getUserPart().getH5_help_url().getPath());
                                mShareBean.setXcx_original_id(orderdetail.getData().getTake_award_info().getUserPart().getH5_help_url().getUserName());
                                mShareBean.setUrl(url);
                                Log.d("aaaaaaaaaaa", "wwwwwwwwwwwwwwww");
                                // Without the image the share goes out with no bitmap set.
                                if (shopbitmap != null) {
                                    mShareBean.setImageBitmap(shopbitmap);
                                }
                                ShareTools mShareTools = new ShareTools(base, mShareBean, getSupportFragmentManager(), tools);
                                mShareTools.initWeiXinWebShare1(0);

                            }
                        });

                        tvWeixinfenxiangPyq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The second share button sends only title, description and link,
                                // with channel 1 instead of 0.
                                ShareBean mShareBeanpyq = new ShareBean();
                                mShareBeanpyq.setTitle(takeWaard_detail.getShare_title());
                                mShareBeanpyq.setContent(takeWaard_detail.getShare_desc());
                                mShareBeanpyq.setUrl(url);
                                ShareTools mShareTools = new ShareTools(base, mShareBeanpyq, getSupportFragmentManager(), tools);
                                mShareTools.initWeiXinWebShare1(1);
                            }
                        });

                        tvcopy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ClipboardManager clipboardManager = (ClipboardManager) base.getSystemService(Context.CLIPBOARD_SERVICE);
                                // Copies the helper copy text and the link, separated by a
                                // newline.
                                ClipData clip = ClipData.newPlainText(null, takeWaard_detail.getUserPart().getH5_help_url().getCopy_text() + "\n" + url);
                                clipboardManager.setPrimaryClip(clip);
                                tools.showToast(base, "复制成功!");
                            }
                        });

                    }


                }).setShowBottom(false).setMargin(0).show(getSupportFragmentManager());
    }

    /**
     * Builds the share card from the user's avatar and the order's first goods item. The callback
     * stores the rendered bitmap in shopbitmap for the share button.
     */
    public void createShareImage(String url) {
        OrderShareView shareView = new OrderShareView(base);
        String avatar = getUserInfo().getAvatar();
        // The first goods item is required; an empty list throws here.
        String zt_thumb = orderdetail.getData().getDetail().getGoods().get(0).getThumb();
        String goods_name = orderdetail.getData().getDetail().getGoods().get(0).getGoods_name();
        String marketprice = orderdetail.getData().getDetail().getGoods().get(0).getGoods_price();
        // Both price arguments are filled with the same goods price.
        String productprice = orderdetail.getData().getDetail().getGoods().get(0).getGoods_price();

        final PaySuccessGs.payscuccess.OrderShareInfo xdata = new PaySuccessGs.payscuccess.OrderShareInfo(avatar, zt_thumb, goods_name, marketprice, productprice);

        shareView.setInfo(xdata);
        shareView.setOnYhqqCallBack(new TongYong() {
            @Override
            public void OnimgCallBack(Bitmap bitmap) {

            }

            @Override
            public void Onclick(int i) {

            }

            @Override
            public void OnyhqCallBack(int i, boolean shopImage, boolean erweimaImage) {
                // The card is captured only once both the goods image and the code image report
                // ready; earlier callbacks leave shopbitmap unchanged.
                if (shopImage && erweimaImage) {
                    shopbitmap = shareView.createImage();
                }
            }
        });
    }


}
