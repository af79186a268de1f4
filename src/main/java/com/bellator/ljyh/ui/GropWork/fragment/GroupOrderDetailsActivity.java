/*
 * Shows one group-buy order. It loads the order by group id and order id, fills the address,
 * goods, price, member and status views from the response, and wires the buttons for refund,
 * cancel, payment, re-grouping, sharing and customer service. initData reads both ids from the
 * launching Intent and binds the info-list adapter. onResume then reloads the details every time
 * the screen comes back, and a successful cancel, re-group or payment event reloads them again.
 * The loaded DataBean is kept in orderData and shared by the click handlers, the refund Intent and
 * the customer-service payload, while mShareBean gathers share fields from each load plus a bitmap
 * fetched in the background.
 */
package com.bellator.ljyh.ui.GropWork.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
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
import com.bumptech.glide.Glide;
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
import com.bellator.ljyh.tools.Dialogutils;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.ShareTools;
import com.bellator.ljyh.ui.GropWork.adapter.UserItemAD;
import com.bellator.ljyh.ui.GropWork.bean.GsGroupOrderDetails;
import com.bellator.ljyh.ui.GropWork.bean.PtUser;
import com.bellator.ljyh.ui.Home.activity.GoodsDetailsActivity;
import com.bellator.ljyh.ui.Home.bean.SelectPayBean;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.activity.MyRefundActivity;
import com.bellator.ljyh.ui.My.adapter.OrderGoodsInfoAD;
import com.bellator.ljyh.ui.My.bean.OrderInfo;
import com.bellator.ljyh.ui.My.bean.ShareBean;
import com.bellator.ljyh.ui.My.bean.getteamGs;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.GlideCircleTransform;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拼团订单详情
 */
public class GroupOrderDetailsActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {
    /**
     * Refund button. It is shown only when the response's can_refund is 1, and the default status
     * branch hides it again. Clicking it opens MyRefundActivity with order fields taken from
     * orderData.
     */
    @BindView(R.id.tvOrderSqsh)
    TextView tvOrderSqsh;
    @BindView(R.id.clvOrderDetailsUserName)
    TextView clvOrderDetailsUserName;
    @BindView(R.id.clvOrderDetailsMoblie)
    TextView clvOrderDetailsMoblie;
    @BindView(R.id.clvOrderDetailsAddress)
    TextView clvOrderDetailsAddress;
    @BindView(R.id.ivOrderGoodsImage)
    ImageView ivOrderGoodsImage;
    @BindView(R.id.tvOrderGoodsName)
    TextView tvOrderGoodsName;
    @BindView(R.id.tvoldPrice)
    TextView tvoldPrice;
    @BindView(R.id.tvOrderGoodsPriecs)
    TextView tvOrderGoodsPriecs;
    @BindView(R.id.tvOrderGoodsNums)
    TextView tvOrderGoodsNums;
    @BindView(R.id.tvfreight)
    TextView tvfreight;
    @BindView(R.id.tvOrderDetailsToPrice)
    TextView tvOrderDetailsToPrice;
    /**
     * Label/value rows (order number, time, prices, payment), fed through mOrderGoodsInfoAD, which
     * is cleared and refilled on every successful load.
     */
    @BindView(R.id.clvOrderDetailsInfo)
    CListView clvOrderDetailsInfo;
    @BindView(R.id.tvOrderPayment)
    TextView tvOrderPayment;
    /**
     * Action button whose text, colour, background and visibility are set per group status in
     * getOrderDetails. Clicking it shares when group_status is 2 and otherwise offers to start the
     * group again.
     */
    @BindView(R.id.tvGroupBtnStatus)
    TextView tvGroupBtnStatus;
    @BindView(R.id.tvZhubiaoti)
    TextView tvZhubiaoti;
    @BindView(R.id.tvfubiaoti)
    TextView tvfubiaoti;
    @BindView(R.id.tvTishix)
    TextView tvTishix;
    @BindView(R.id.ivOrderDetailsStatus)
    ImageView ivOrderDetailsStatus;
    /**
     * Counts down to group_end_time; it is started only when that value is positive.
     */
    @BindView(R.id.mCountdownTimeGroup)
    CountdownView mCountdownTimeGroup;
    @BindView(R.id.llPintuanStatus)
    LinearLayout llPintuanStatus;
    @BindView(R.id.ivOrderStatus)
    ImageView ivOrderStatus;
    @BindView(R.id.rlDaojishi)
    RelativeLayout rlDaojishi;
    @BindView(R.id.llSelectAddress)
    LinearLayout llSelectAddress;
    /**
     * The first three entries of join_user fill these three avatar slots in order; slots without a
     * user are hidden.
     */
    @BindView(R.id.ivGroupUser1)
    ImageView ivGroupUser1;
    @BindView(R.id.ivGroupUser2)
    ImageView ivGroupUser2;
    @BindView(R.id.ivGroupUser3)
    ImageView ivGroupUser3;
    @BindView(R.id.llOrderDetailsStatusView)
    LinearLayout llOrderDetailsStatusView;
    @BindView(R.id.llOpenMobieView)
    LinearLayout llOpenMobieView;
    @BindView(R.id.tvCancelOrder)
    TextView tvCancelOrder;
    /**
     * Read from the "orderId" extra. It is sent with the detail request, the cancel request, the
     * payment dialog and the refund screen.
     */
    private String orderId;
    /**
     * Read from the "groupId" extra. It is sent with the detail request and as group_id when the
     * group is started again.
     */
    private String groupId;
    /**
     * Shows how many more people the group needs, computed as group_num minus join_num.
     */
    @BindView(R.id.tvGroupUserNum)
    TextView tvGroupUserNum;
    @BindView(R.id.tvDanwei)
    TextView tvDanwei;
    @BindView(R.id.rlUserList)
    RelativeLayout rlUserList;
    @BindView(R.id.llGroupUserNum)
    LinearLayout llGroupUserNum;
    /*********成团用户**********/
    @BindView(R.id.tvChengttuanyonghu)
    TextView tvChengttuanyonghu;
    @BindView(R.id.rlLookUserList)
    RelativeLayout rlLookUserList;
    @BindView(R.id.viewImage)
    View viewImage;
    @BindView(R.id.llPintuanInfo)
    LinearLayout llPintuanInfo;
    @BindView(R.id.tvkefu)
    TextView tvkefu;
    @BindView(R.id.llremark)
    LinearLayout llremark;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tvgifttitle)
    TextView tvgifttitle;
    /**********分享内容*************/
    private ShareBean mShareBean;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_group_order_details;
    }

    /**
     * Created once in initData. Each detail load clears it, then adds the order rows again, so
     * repeated loads do not stack rows.
     */
    private OrderGoodsInfoAD mOrderGoodsInfoAD;
    /**
     * Latest detail payload. It is null until the first successful load and is replaced on each
     * reload. The goods, member-list and refund handlers return early while it is null.
     */
    private GsGroupOrderDetails.DataBean orderData;

    /**
     * Reloading on every resume keeps the screen in step with the server after returning from the
     * goods, refund or payment screens this activity opens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getOrderDetails();
    }

    /**
     * Sets up the state the other methods rely on: the share holder, the event subscription, the
     * ids and the list adapter.
     */
    @Override
    protected void initData() {
        mShareBean = new ShareBean();

        // Registering makes payCallback receive EventPayCode events on the main thread.
        EventBus.getDefault().register(this);
        showTitleBarLayout(true, "订单详情", null);
        mTitleBarLayout.setLefeShow(true, R.drawable.xiang_zuo_icon, null);
        // getOrderDetails sends both ids together, while re-grouping uses only groupId and
        // cancelling, paying and refunding use only orderId.
        groupId = getIntent().getStringExtra("groupId");
        orderId = getIntent().getStringExtra("orderId");
        mOrderGoodsInfoAD = new OrderGoodsInfoAD(base);
        clvOrderDetailsInfo.setAdapter(mOrderGoodsInfoAD);
    }

    @Override
    protected void initView() {

    }

    /**
     * Rebuilt from pay_types on each load and handed to the payment dialog. It stays empty until a
     * load succeeds.
     */
    private List<SelectPayBean> payTypeList = new ArrayList<>();

    /**
     * 初始化网络图片
     *
     * @param image 图片地址
     */
    public void initNetWorkImage(final String image) {
        // Glide's submit(...).get() blocks until the image is decoded, so it runs in
        // doInBackground. Any exception is printed and yields a null bitmap.
        AsyncTask<Void, Void, Bitmap> task = new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                Bitmap bitmap = null;
                try {

                    bitmap = Glide.with(base).asBitmap()
                            .load(image)//引入图片地址
                            .submit(360, 480)
                            .get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // Runs on the main thread. A null result leaves whatever bitmap mShareBean already
                // held, so the bitmap is attached only after this callback and after the text
                // fields set in getOrderDetails.
                if (bitmap != null) {
                    mShareBean.setImageBitmap(bitmap);
                }
            }
        };
        task.execute();

    }

    /***
     * 获取订单详情
     */
    public void getOrderDetails() {

        // The request carries the fragment manager, the type codes 142 and 131 as given, the
        // failnetworkd handler and the token from getTicket. The response is parsed into
        // GsGroupOrderDetails.
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.api.mall.example/groupwork/groupDetail");
        mHttpBean.setGetType(131);
        mHttpBean.setFailnetworkd(failnetworkd);
        mHttpBean.setToken(getTicket());
        HttpParams params = new HttpParams();
        params.put("group_id", groupId);
        params.put("order_id", orderId);
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.
                newInstance()
                .startHttpRequest(base, mHttpBean, GsGroupOrderDetails.class, new MyBaseMvpView<GsGroupOrderDetails>() {
                    @Override
                    public void onSuccessShowData(final GsGroupOrderDetails data) {
                        super.onSuccessShowData(data);
                        // Saved for the click handlers and for qiyukefu, which read it after this
                        // callback.
                        orderData = data.getData();
                        //支付方式
                        List<Integer> pay_types = orderData.getPay_types();
                        // Cleared first so a reload replaces the options instead of appending
                        // them. For example, pay_types [PAY_TYPE_WEIXIN, PAY_TYPE_ZFB, other]
                        // gives two entries with the first preselected; codes matching neither
                        // constant are skipped.
                        payTypeList.clear();
                        for (int i = 0; i < pay_types.size(); i++) {
                            Integer integer = pay_types.get(i);
                            if (integer == Configs.PAY_TYPE_WEIXIN) {
                                payTypeList.add(new SelectPayBean(true, "微信付款", R.drawable.we_chat_pay, integer));
                            } else if (integer == Configs.PAY_TYPE_ZFB) {
                                payTypeList.add(new SelectPayBean(false, "支付宝付款", R.drawable.alipay_c, integer));
                            }
                        }
                        //是否显示退款
                        int can_refund = orderData.getCan_refund();
                        // Only the value 1 shows the refund button; any other value hides it.
                        int showTuikuanBtn = View.GONE;
                        if (can_refund == 1) {
                            showTuikuanBtn = View.VISIBLE;
                        }
                        tvOrderSqsh.setVisibility(showTuikuanBtn);
                        // Despite its name, this holds group_status, and it drives the status
                        // switch below.
                        int order_status = orderData.getGroup_status();

                        String goods_option_name = orderData.getGoods_option_name();

                        //分享相关
                        GsGroupOrderDetails.ShareInfo share_info = orderData.getShare_info();
                        // Without share_info, mShareBean keeps the values from the previous load
                        // or stays empty. With it, the image loads asynchronously while the text
                        // fields are set right away.
                        if (share_info != null) {
                            initNetWorkImage(share_info.getImages());

                            mShareBean.setMiniprogramType(share_info.getMiniprogramType());
                            mShareBean.setXcx_url(share_info.getXcx_url());
                            mShareBean.setTitle(share_info.getTitle());
                            mShareBean.setUrl(share_info.getWebpageUrl());
                            mShareBean.setXcx_original_id(share_info.getXcx_original_id());
                        }

                        clvOrderDetailsUserName.setText("收货人 : " + orderData.getRealname());
                        clvOrderDetailsMoblie.setText(orderData.getMobile());
                        // The address parts are joined with no separator after the label.
                        clvOrderDetailsAddress.setText("收货地址:" + orderData.getProvince() + orderData.getCity() + orderData.getArea() + orderData.getAddress());
                        //商品图片
                        GlideBean mGlideBean = new GlideBean(orderData.getGoods_thumb(), ivOrderGoodsImage, R.drawable.goods_banner_placeholder_figure_img);
                        tools.loadUrlImage(base, mGlideBean);

                        tvOrderGoodsName.setText(orderData.getGoods_name());
                        tvOrderGoodsPriecs.setText("¥" + orderData.getGoods_price());
                        tvOrderGoodsNums.setText("x" + orderData.getTotal());
                        tvfreight.setText("¥" + orderData.getYunfei());
                        tvOrderDetailsToPrice.setText("合计¥：" + orderData.getTotal_price());
                        tvZhubiaoti.setText(orderData.getGroup_status_name());
                        tvfubiaoti.setText(orderData.getGroup_status_desc());
                        if (mOrderGoodsInfoAD != null) {
                            mOrderGoodsInfoAD.clear();
                        }
                        String remark = orderData.getRemark();
                        // The remark row is shown only for a non-empty remark and hidden
                        // otherwise, so a reload that drops the remark hides it again.
                        if (!TextUtils.isEmpty(remark)) {
                            llremark.setVisibility(View.VISIBLE);
                            tvRemark.setText(remark);
                        } else {
                            llremark.setVisibility(View.GONE);

                        }
                        // The option name replaces tvDanwei's text only when it is non-empty;
                        // otherwise the view keeps its layout or earlier text.
                        if (!TextUtils.isEmpty(goods_option_name)) {
                            tvDanwei.setText(goods_option_name);
                        }
                        //拼团倒计时
                        long group_end_time = orderData.getGroup_end_time();
                        // group_end_time is in seconds and the countdown takes milliseconds. For
                        // example, an end 600 s after now gives 600 × 1000 = 600,000 ms, which is
                        // 10 minutes.
                        if (group_end_time > 0) {
                            mCountdownTimeGroup.
                                    start(group_end_time * 1000 - System.currentTimeMillis());
                        }

                        // Rows appear in the order they are added. The pay_money row is added only
                        // for a non-zero amount.
                        mOrderGoodsInfoAD.addItem(new OrderInfo("订单编号:", orderData.getOrder_sn(), true));
                        mOrderGoodsInfoAD.addItem(new OrderInfo("下单时间:", orderData.getAddtime()));
                        mOrderGoodsInfoAD.addItem(new OrderInfo("商品总价:", "¥ " + orderData.getTotal_goods_price()));
                        mOrderGoodsInfoAD.addItem(new OrderInfo("运费:", "¥ " + orderData.getYunfei()));
                        mOrderGoodsInfoAD.addItem(new OrderInfo("支付方式:", orderData.getPay_type_name()));
                        // Only the exact strings "0" and "0.00" count as zero. For example,
                        // "12.50" adds the row "-￥12.50".
                        if (orderData.getPay_money() != null) {
                            if (!orderData.getPay_money().equals("0") && !orderData.getPay_money().equals("0.00")) {
                                mOrderGoodsInfoAD.addItem(new OrderInfo("余额抵扣:", "-￥" + orderData.getPay_money()));
                            }
                        }
                        //团员集合处理事件
                        int groupwork_status = orderData.getGroupwork_status();
                        // When groupwork_status is 1, the missing-people row is hidden. Otherwise
                        // the 成团用户 label is hidden and the remaining count is shown. For example,
                        // group_num 5 and join_num 3 give "2人", while equal numbers hide the row.
                        if (groupwork_status == 1){
                            llGroupUserNum.setVisibility(View.GONE);
                        }else{
                            tvChengttuanyonghu.setVisibility(View.GONE);
                            int pintuanrenshu = orderData.getGroup_num() - orderData.getJoin_num();
                            if (pintuanrenshu==0){
                                llGroupUserNum.setVisibility(View.GONE);
                            }else {
                                llGroupUserNum.setVisibility(View.VISIBLE);
                                tvGroupUserNum.setText(pintuanrenshu + "人");
                            }
                        }

                        List<PtUser> userList = orderData.getJoin_user();
                        // An empty or null join_user hides the whole avatar strip.
                        if (userList != null && userList.size() > 0) {
                            rlUserList.setVisibility(View.VISIBLE);
                            // With one member, only slot 1 shows and slots 2 and 3 are hidden.
                            if (userList.size() == 1) {
                                String image1 = userList.get(0).getAvatar();
                                setUserImage(image1, ivGroupUser1);
                                ivGroupUser2.setVisibility(View.GONE);
                                ivGroupUser3.setVisibility(View.GONE);
                            }
                            // With two members, slots 1 and 2 are filled and slot 3 is hidden.
                            if (userList.size() == 2) {
                                String image2 = userList.get(1).getAvatar();
                                setUserImage(userList.get(0).getAvatar(), ivGroupUser1);
                                setUserImage(image2, ivGroupUser2);
                                ivGroupUser3.setVisibility(View.GONE);
                            }
                            // Three or more members fill all three slots in list order; for
                            // example, with five members only the first three are shown and the
                            // rest are ignored.
                            if (userList.size() >= 3) {
                                String image3 = userList.get(2).getAvatar();
                                setUserImage(userList.get(0).getAvatar(), ivGroupUser1);
                                setUserImage(userList.get(1).getAvatar(), ivGroupUser2);
                                setUserImage(image3, ivGroupUser3);
                            }
                        } else {
                            rlUserList.setVisibility(View.GONE);
                        }
                        //订单状态: 1 待付款 2 拼团中 3 待发货
                        switch (order_status) {
                            // Status 1 shows the status image, the cancel and pay buttons and the
                            // countdown, and hides the result panel llPintuanStatus.
                            case 1:
                                ivOrderDetailsStatus.setImageResource(R.drawable.pt_dai_fu_kuan_bg);
                                ivOrderDetailsStatus.setVisibility(View.VISIBLE);
                                //上面的view
                                viewImage.setVisibility(View.VISIBLE);
                                tvCancelOrder.setVisibility(View.VISIBLE);
                                tvOrderPayment.setVisibility(View.VISIBLE);
                                llPintuanStatus.setVisibility(View.GONE);
                                rlDaojishi.setVisibility(View.VISIBLE);
                                break;
                            // Status 3 changes only the status image and viewImage. The buttons
                            // keep whatever visibility the layout or an earlier load gave them.
                            case 3:
                                ivOrderDetailsStatus.setImageResource(R.drawable.pt_dai_fa_huo_bg);
                                ivOrderDetailsStatus.setVisibility(View.VISIBLE);
                                viewImage.setVisibility(View.VISIBLE);
                                break;
                            // Status 2 hides cancel and pay and turns the action button into the
                            // white-text invite button. Its click then opens the share dialog.
                            case 2:
                                ivOrderDetailsStatus.setImageResource(R.drawable.pt_ping_tuan_zhong_bg);
                                ivOrderDetailsStatus.setVisibility(View.VISIBLE);
                                llPintuanStatus.setVisibility(View.GONE);
                                viewImage.setVisibility(View.VISIBLE);
                                tvCancelOrder.setVisibility(View.GONE);
                                tvOrderPayment.setVisibility(View.GONE);
                                tvGroupBtnStatus.setVisibility(View.VISIBLE);
                                tvGroupBtnStatus.setText("邀请好友");
                                tvGroupBtnStatus.setTextColor(Color.parseColor("#ffffff"));
                                tvGroupBtnStatus.setBackground(base.getDrawable(R.drawable.shape_group_btn_hs));
                                tvGroupBtnStatus.setVisibility(View.VISIBLE);
                                rlDaojishi.setVisibility(View.VISIBLE);
                                break;
                            // The button text is set first, but its visibility changes only when
                            // can_open_new is 1. In that case the text becomes "一键重新发起拼团" on the
                            // orange background. Otherwise the button keeps its earlier
                            // visibility.
                            case 41:

                                tvGroupBtnStatus.setText("重新发起拼团");
                                tvOrderPayment.setVisibility(View.GONE);
                                tvTishix.setVisibility(View.VISIBLE);
                                llPintuanStatus.setVisibility(View.VISIBLE);
                                ivOrderDetailsStatus.setVisibility(View.GONE);
                                viewImage.setVisibility(View.GONE);
                                ivOrderStatus.setImageResource(R.drawable.pin_tuan_shi_bai_icon);
                                rlDaojishi.setVisibility(View.GONE);
                                if (orderData.getCan_open_new() == 1) {
                                    tvGroupBtnStatus.setVisibility(View.VISIBLE);
                                    tvGroupBtnStatus.setText("一键重新发起拼团");
                                    tvGroupBtnStatus.setTextColor(Color.parseColor("#ffffff"));
                                    tvGroupBtnStatus.setBackground(base.getDrawable(R.drawable.shape_btn_chengse));
                                    tvGroupBtnStatus.setVisibility(View.VISIBLE);
                                }
                                break;
                            // Same view changes as status 41, with the same can_open_new rule for
                            // the action button.
                            case 42:
                                tvGroupBtnStatus.setText("重新发起拼团");
                                llPintuanStatus.setVisibility(View.VISIBLE);
                                ivOrderDetailsStatus.setVisibility(View.GONE);
                                viewImage.setVisibility(View.GONE);
                                tvOrderPayment.setVisibility(View.GONE);
                                tvTishix.setVisibility(View.VISIBLE);
                                ivOrderStatus.setImageResource(R.drawable.pin_tuan_shi_bai_icon);
                                rlDaojishi.setVisibility(View.GONE);
                                if (orderData.getCan_open_new() == 1) {
                                    tvGroupBtnStatus.setVisibility(View.VISIBLE);
                                    tvGroupBtnStatus.setText("一键重新发起拼团");
                                    tvGroupBtnStatus.setTextColor(Color.parseColor("#ffffff"));
                                    tvGroupBtnStatus.setBackground(base.getDrawable(R.drawable.shape_btn_chengse));
                                    tvGroupBtnStatus.setVisibility(View.VISIBLE);
                                }
                                break;
                            // Unlike 41 and 42, this branch leaves tvOrderPayment and tvTishix
                            // untouched and uses the butie_icon image in the result panel.
                            case 43:
                                tvGroupBtnStatus.setText("重新发起拼团");
                                llPintuanStatus.setVisibility(View.VISIBLE);
                                ivOrderDetailsStatus.setVisibility(View.GONE);
                                viewImage.setVisibility(View.GONE);
                                ivOrderStatus.setImageResource(R.drawable.butie_icon);
                                rlDaojishi.setVisibility(View.GONE);
                                if (orderData.getCan_open_new() == 1) {
                                    tvGroupBtnStatus.setVisibility(View.VISIBLE);
                                    tvGroupBtnStatus.setText("一键重新发起拼团");
                                    tvGroupBtnStatus.setTextColor(Color.parseColor("#ffffff"));
                                    tvGroupBtnStatus.setBackground(base.getDrawable(R.drawable.shape_btn_chengse));
                                    tvGroupBtnStatus.setVisibility(View.VISIBLE);
                                }
                                break;
                            // Same as 43, but it also hides payment and shows the hint. It sets
                            // the button text only when can_open_new is 1.
                            case 44:
                                tvOrderPayment.setVisibility(View.GONE);
                                tvTishix.setVisibility(View.VISIBLE);
                                llPintuanStatus.setVisibility(View.VISIBLE);
                                ivOrderDetailsStatus.setVisibility(View.GONE);
                                viewImage.setVisibility(View.GONE);
                                rlDaojishi.setVisibility(View.GONE);
                                ivOrderStatus.setImageResource(R.drawable.butie_icon);
                                if (orderData.getCan_open_new() == 1) {
                                    tvGroupBtnStatus.setVisibility(View.VISIBLE);
                                    tvGroupBtnStatus.setText("一键重新发起拼团");
                                    tvGroupBtnStatus.setTextColor(Color.parseColor("#ffffff"));
                                    tvGroupBtnStatus.setBackground(base.getDrawable(R.drawable.shape_btn_chengse));
                                    tvGroupBtnStatus.setVisibility(View.VISIBLE);
                                }
                                break;
                            // Any other status hides the status image, the result panel, the
                            // countdown and the refund button, overriding the can_refund result
                            // set above.
                            default:
                                llPintuanStatus.setVisibility(View.GONE);
                                ivOrderDetailsStatus.setVisibility(View.GONE);
                                viewImage.setVisibility(View.GONE);
                                rlDaojishi.setVisibility(View.GONE);
                                tvOrderSqsh.setVisibility(View.GONE);
                                break;
                        }
                    }

                    // Failure display is left to MyBaseMvpView; the screen keeps what the previous
                    // load showed.
                    @Override
                    public void onfailShow(String msg) {
                        super.onfailShow(msg);
                    }
                });
    }


    /**
     * One handler for the seven clickable views. Some branches read orderData, so they depend on
     * an earlier successful load.
     */
    @OnClick({R.id.llGoodsInfo, R.id.tvOrderSqsh, R.id.tvCancelOrder, R.id.tvOrderPayment, R.id.rlLookUserList, R.id.tvGroupBtnStatus, R.id.tvkefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Customer service first needs the server's service info, so this only starts getteam.
            case R.id.tvkefu:
                getteam();
                break;
            // Opens the goods page with goods_id and the fixed "type" value 8.
            case R.id.llGoodsInfo:
                if (orderData == null) {
                    break;
                }
                Intent intent = new Intent(base, GoodsDetailsActivity.class);
                intent.putExtra("goodsId", orderData.getGoods_id());
                intent.putExtra("type", 8);
                startActivity(intent);
                break;
            case R.id.rlLookUserList:
                if (orderData == null) {
                    break;
                }
                // The dialog lists join_user through UserItemAD and states the rule. For example,
                // group_num 10 and success_num 5 give "10人付款触发拼团，随机5人成团".
                CommonDialog.newInstance()
                        .setLayoutId(R.layout.dialog_pt_user_list)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(DialogViewHolder holder, BaseDialog dialog) {
                                List<PtUser> join_user = orderData.getJoin_user();
                                ListView lvUserList = holder.getView(R.id.lvUserList);
                                TextView tvChengtuantiaojian = holder.getView(R.id.tvChengtuantiaojian);
                                UserItemAD mUserItemAD = new UserItemAD(base);
                                mUserItemAD.setList(join_user);
                                lvUserList.setAdapter(mUserItemAD);
                                //拼团人数信息
                                tvChengtuantiaojian.setText(orderData.getGroup_num() + "人付款触发拼团，随机" + orderData.getSuccess_num() + "人成团");
                            }
                        }).setMargin(25)
                        .show(getSupportFragmentManager());
                break;
            // Cancelling goes through a confirmation dialog and then againGroupWork with type 1
            // and orderId. A successful cancel reloads the details.
            case R.id.tvCancelOrder:
                ConfirmDialog.newInstance("取消提示", "确定取消当前订单吗?", new ConfirmDialog.OnqudingCallBack() {
                    @Override
                    public void onQueding(BaseDialog dialog) {
                        againGroupWork(1, orderId);
                        dialog.dismiss();
                    }
                }).show(getSupportFragmentManager());
                break;
            // The dialog receives the current payTypeList. Its outcome comes back through
            // payCallback as an EventPayCode.
            case R.id.tvOrderPayment:
                Dialogutils.startPayDialog(base, getSupportFragmentManager(), orderId, getTicket(), payTypeList);
                break;
            // The refund screen gets type 3, the order id and the order fields that
            // MyRefundActivity reads.
            case R.id.tvOrderSqsh://申请退款
                if (orderData == null) {
                    break;
                }
                Intent intent1 = new Intent(base, MyRefundActivity.class);
                intent1.putExtra("type", 3);
                intent1.putExtra("orderId", orderId);
                // ogids joins the order-goods id and quantity with an underscore. For example,
                // ogid 88 and total 2 give "88_2".
                intent1.putExtra("ogids", orderData.getOgid() + "_" + orderData.getTotal());
                intent1.putExtra("osn", orderData.getOrder_sn());
                intent1.putExtra("order_sn", orderData.getOrder_sn());
                intent1.putExtra("order_status", orderData.getOrder_status_name());
                intent1.putExtra("order_type", orderData.getType_name());
                intent1.putExtra("order_url", orderData.getOrder_url());
                intent1.putExtra("order_time", orderData.getAddtime());
                intent1.putExtra("supplier_name", orderData.getSupplier_name());
                startActivity(intent1);
                break;
            // The branch depends on group_status from the last load. Status 2 shares with
            // mShareBean; any other status asks before starting the group again with groupId.
            case R.id.tvGroupBtnStatus: //根据拼团结果进行操作
                tools.logD("=========tvGroupBtnStatus"+orderData.getGroup_status());
                if (orderData.getGroup_status() == 2){
                    ShareTools mShareTools = new ShareTools(base, mShareBean, getSupportFragmentManager(), tools);
                    mShareTools.indexshowCommentDialog();
                }else {
                    CommonDialog.newInstance()
                            .setLayoutId(R.layout.dialog_chongxinpintuan)
                            .setConvertListener(new ViewConvertListener() {
                                @Override
                                public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                                    TextView tvQuxiao = holder.getView(R.id.tvQuxiao);
                                    TextView tvChongxinpintuan = holder.getView(R.id.tvChongxinpintuan);
                                    tvQuxiao.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.dismiss();
                                        }
                                    });
                                    tvChongxinpintuan.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Starts the group again with groupId and then closes
                                            // the dialog. Success is reported and the screen
                                            // reloaded inside againGroupWork.
                                            againGroupWork(0, groupId);
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            }).setMargin(25)
                            .show(getSupportFragmentManager());
                }

                break;
        }
    }

    /**
     * 填充图片
     */
    private void setUserImage(String url, ImageView iv) {
        // Made visible first because an earlier load with fewer members may have hidden this slot.
        // The avatar is cropped to a circle, with a placeholder while it loads.
        iv.setVisibility(View.VISIBLE);
        GlideBean mGlideBean = new GlideBean(url, iv, R.drawable.my_page_head_portrait_img);
        mGlideBean.setTransformation(new GlideCircleTransform());
        tools.loadUrlImage(base, mGlideBean);
    }


    /**
     * Requests the service info for the logged-in user's id, then hands the parsed result to
     * qiyukefu.
     */
    public void getteam() {
        //获取客户信息
        UserInfo.InfoBean userInfo = getUserInfo();

        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://user.api.mall.example/user/getServiceInfo");
        mHttpBean.setGetType(133);
        HttpParams params = new HttpParams();
        params.put("id", userInfo.getId());
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        // Sets the same params object that was already set above.
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.
                newInstance()
                .startHttpRequest(base, mHttpBean, getteamGs.class, new MyBaseMvpView<getteamGs>() {
                    @Override
                    public void onSuccessShowData(getteamGs data) {
                        super.onSuccessShowData(data);
                        // The Unicorn session opens only after this request succeeds; on failure
                        // nothing is opened.
                        qiyukefu(data);
                    }

                    @Override
                    public void onfailShow(String msg) {
                        super.onfailShow(msg);
                    }
                });
    }


    /**
     * Builds the Unicorn user data from the current user, the service info and orderData, so it
     * relies on a detail load having completed. It then sets the user, updates the chat options
     * and opens the service screen.
     */
    public void qiyukefu(getteamGs data) {

        UserInfo.InfoBean userInfo1 = getUserInfo();


        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = userInfo1.getId();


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

        String order_sn = orderData.getOrder_sn();
        String order_status = orderData.getOrder_status_name();
        String order_type = orderData.getType_name();
        String order_url = orderData.getOrder_url();
        String order_time = orderData.getAddtime();
        String order_supplier = orderData.getSupplier_name();

        // email is passed as null. The array from userInfoData is serialized to a JSON string
        // because YSFUserInfo.data holds text.
        userInfo.data = userInfoData(userInfo1.getId(), userInfo1.getNickname(), userInfo1.getMobile(), role, null,
                t_userid, t_realname, t_mobile, r5_id, r5_realname, r5_mobile, r3_id, r3_realname, r3_mobile, avatar,
                order_sn, order_status, order_type, order_url, order_time, order_supplier).toJSONString();

        Unicorn.setUserInfo(userInfo);
        YSFOptions ysfOptions = new YSFOptions();

        //自定义通知栏样式
        ysfOptions.statusBarNotificationConfig = new StatusBarNotificationConfig();

        ysfOptions.uiCustomization = new UICustomization();
        // Both chat avatars use the avatar from the service info.
        ysfOptions.uiCustomization.leftAvatar = data.getData().getAvatar();
        ysfOptions.uiCustomization.rightAvatar = data.getData().getAvatar();

        Unicorn.updateOptions(ysfOptions);

        String title = "好物优选";
        // The consult source has an empty first argument and reuses the screen title as its
        // second.
        ConsultSource source = new ConsultSource("", "好物优选", null);

        // The title and source are passed to Unicorn.openServiceActivity together.
        Unicorn.openServiceActivity(base, title, source);

    }

    /**
     * Builds the chat user data in a fixed order. The first five items use index -1, so they carry
     * no index or label. The rest are numbered 0 to 15 in display order with Chinese labels.
     * order_sn and order_supplier also get the order URL as href.
     */
    private JSONArray userInfoData(String uid, String nickname, String mobile, String role, String email,
                                   String t_userid, String t_realname, String t_mobiles, String r5_id, String r5_realname, String r5_mobile,
                                   String r3_id, String r3_realname, String r3_mobile, String avatar,
                                   String order_sn, String order_status, String order_type, String order_url, String order_time, String order_supplier) {
        JSONArray array = new JSONArray();
        array.add(userInfoDataItem("real_name", nickname, false, -1, null, null));
        array.add(userInfoDataItem("mobile_phone", mobile, false, -1, null, null));
        array.add(userInfoDataItem("email", email, false, -1, null, null));
        array.add(userInfoDataItem("avatar", avatar, false, -1, null, null));
        // uid and userId both append an underscore and tools.getSystemModel() to the user id.
        array.add(userInfoDataItem("uid", uid + "_" + tools.getSystemModel(), false, -1, null, null));
        array.add(userInfoDataItem("order_sn", order_sn, false, 0, "订单号", order_url));
        array.add(userInfoDataItem("order_status", order_status, false, 1, "订单状态", null));
        array.add(userInfoDataItem("order_type", order_type, false, 2, "订单类型", null));
        array.add(userInfoDataItem("order_time", order_time, false, 3, "下单时间", null));
        array.add(userInfoDataItem("order_supplier", order_supplier, false, 4, "供应商", order_url));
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
     * Builds one item. An index is written only when it is at least 0, label and href only when
     * they are non-empty, and hidden only when true. For example, ("order_status", "已付款", false,
     * 1, "订单状态", null) gives index 1, key, label and value only.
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
     * 重新发起拼团、取消
     * type=0  重新拼单  其他 订单取消
     *
     * @param id   重新拼单是 groupId 取消订单是orderId
     */
    public void againGroupWork(final int type, final String id) {

        // Type 0 starts the group again and any other type cancels the order. The type chooses
        // both the endpoint and the parameter name, so the id must match: groupId for 0, orderId
        // otherwise.
        String url = "";
        if (type == 0) {
            url = "https://shop.api.mall.example/groupwork/reGroup";
        } else {
            url = "https://user.api.mall.example/Order/cancelOrder";
        }
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl(url);
        mHttpBean.setGetType(132);
        HttpParams params = new HttpParams();
        // Re-grouping sends the id as group_id, and cancelling sends it as id.
        if (type == 0) {
            params.put("group_id", id);
        } else {
            params.put("id", id);
        }
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.
                newInstance()
                .startHttpRequest(base, mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {
                    @Override
                    public void onSuccessShowData(RetEntity data) {
                        super.onSuccessShowData(data);
                        // The success toast depends on the same type. Failure falls back to
                        // MyBaseMvpView's default, since only success is overridden.
                        if (type == 0) {
                            tools.showToast(base, "发起拼团成功!");
                        } else {
                            tools.showToast(base, "订单取消成功");
                        }
                        // Reloading refreshes the status views and buttons after the change.
                        getOrderDetails();
                    }
                });

    }

    //支付回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payCallback(EventPayCode mEventWxCode) {
        // Each known code shows a toast. Only code 0 reloads the details, and codes outside -5 to
        // 1 are ignored.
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
            case -1:
                tools.showToast(base, "微信支付失败，签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等!");
                break;
            case 0:
                tools.showToast(base, "支付成功!");
                // Reloading after a successful payment lets the status switch hide the pay and
                // cancel buttons that status 1 showed.
                getOrderDetails();
                break;
            case 1:
                tools.showToast(base, "支付失败!");
                break;
        }
    }
}
