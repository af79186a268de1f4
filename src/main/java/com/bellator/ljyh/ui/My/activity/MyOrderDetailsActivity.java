/*
 * Shows one order's details screen, driven by a single detail request that fills every section:
 * the address, the goods list, the price breakdown, gifts, group-buy (拼团) progress and a
 * status-dependent action bar. getOrderDetails runs once from initData and again from onResume
 * after the first reply, success or failure. Its success callback stores the reply and derived
 * state (orderdetail, status, member_id, address_flag, goodsList, wuliucount, payTypeList and the
 * group fields) that the click handler later reads, so most taps assume a detail load has
 * finished. Cancelling, confirming receipt and a successful payment reload the details and post
 * UpdateOrder on EventBus; cancelling and confirming also post UpdataOrderNum. The EventBus
 * registration made in initData is undone in onDestroy.
 */
package com.bellator.ljyh.ui.My.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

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
import com.bellator.ljyh.base.RetJsonBean;
import com.bellator.ljyh.tools.Dialogutils;
import com.bellator.ljyh.tools.ImgHelper;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.ShareTools;
import com.bellator.ljyh.ui.Home.activity.AssembleGoodsDetailsActivity;
import com.bellator.ljyh.ui.Home.activity.BannderDetailsActivity;
import com.bellator.ljyh.ui.Home.bean.SelectPayBean;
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
import com.bellator.ljyh.ui.My.bean.ShareBean;
import com.bellator.ljyh.ui.My.bean.TeamMembersGs;
import com.bellator.ljyh.ui.My.bean.UpdataOrderNum;
import com.bellator.ljyh.ui.My.bean.UpdateOrder;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.GlideCircleTransform;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.ConfirmDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 订单详情
 * </p>
 */
public class MyOrderDetailsActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.clvOrderDetailsUserName)
    TextView clvOrderDetailsUserName;
    @BindView(R.id.clvOrderDetailsMoblie)
    TextView clvOrderDetailsMoblie;
    @BindView(R.id.clvOrderDetailsAddress)
    TextView clvOrderDetailsAddress;
    @BindView(R.id.llOpenMobieView)
    LinearLayout llOpenMobieView;
    @BindView(R.id.clvOrderDetails)
    CListView clvOrderDetails;
    @BindView(R.id.clvOrderDetailsInfo)
    CListView clvOrderDetailsInfo;
    @BindView(R.id.tvLogisticsName)
    TextView tvLogisticsName;
    @BindView(R.id.tvfz)
    TextView tvfz;
    @BindView(R.id.tvLogisticsNumber)
    TextView tvLogisticsNumber;
    @BindView(R.id.tvLogisticsInfo)
    TextView tvLogisticsInfo;
    @BindView(R.id.llWuliu)
    LinearLayout llWuliu;
    @BindView(R.id.ivOrderDetailsStatus)
    ImageView ivOrderDetailsStatus;
    @BindView(R.id.tvOrderPayment)
    TextView tvOrderPayment;
    @BindView(R.id.tvOrderConfirmationReceipt)
    TextView tvOrderConfirmationReceipt;
    @BindView(R.id.tvCancelOrder)
    TextView tvCancelOrder;
    @BindView(R.id.tvOsYouhuijiuanPrice)
    TextView tvOsYouhuijiuanPrice;
    @BindView(R.id.rlOsYouhuijiuanPrice)
    RelativeLayout rlOsYouhuijiuanPrice;
    @BindView(R.id.tvOrderDetailsToPrice)
    TextView tvOrderDetailsToPrice;
    @BindView(R.id.tvOrderSqsh)
    TextView tvOrderSqsh;
    @BindView(R.id.llOrderDetailsStatusView)
    LinearLayout llOrderDetailsStatusView;
    @BindView(R.id.ivSleclAddress)
    ImageView ivSleclAddress;
    @BindView(R.id.llSelectAddress)
    LinearLayout llSelectAddress;
    @BindView(R.id.tvWuliuNum)
    TextView tvWuliuNum;
    @BindView(R.id.llNoWuliu)
    LinearLayout llNoWuliu;
    @BindView(R.id.llWuliuNumView)
    LinearLayout llWuliuNumView;
    @BindView(R.id.viewWuliu)
    View viewWuliu;
    @BindView(R.id.tvOrderLockLogistics)
    TextView tvOrderLockLogistics;
    @BindView(R.id.tvYouhuijuanName)
    TextView tvYouhuijuanName;

    /**物流包裹个数*/
    private String wuliucount;
    /**
     * Last successful detail reply; null until the first load succeeds, and read by the customer
     * service, group share, refund and goods-adapter paths.
     */
    private GsOrderDetails orderdetail;
    /**
     * Adapter for the label/value rows (order number, time, price lines); created once in initData
     * and cleared before each reload refills it.
     */
    private OrderGoodsInfoAD mOrderGoodsInfoAD;
    @BindView(R.id.tvTzyhmTitle)
    TextView tvTzyhmTitle;
    @BindView(R.id.tvTzyhmCode)
    TextView tvTzyhmCode;
    @BindView(R.id.llViewTzyhm)
    LinearLayout llViewTzyhm;
    @BindView(R.id.viewZwYhmLine)
    View viewZwYhmLine;
    @BindView(R.id.tvFavorablePrice)
    TextView tvFavorablePrice;

    /**
     * Order status from the last reply; 2 allows an address change and 5 routes the refund button
     * to the after-sale screen.
     */
    private int status = 0;
    /**
     * Order id taken from the launching intent; every request and page this screen opens is keyed
     * by it.
     */
    private String orderId;
    /**
     * Receiver phone from the last reply; an empty value turns off tap-to-dial.
     */
    private String orderMobile;
    /**
     * Goods of the last reply, handed to the refund and after-sale screens.
     */
    private List<OrderItem> goodsList;
    /**
     * Owner of the order; compared with the signed-in user's id to gate dialing, address change
     * and after-sale.
     */
    private String member_id;

    /**
     * Intent flag read once in initData; refund and after-sale buttons in the status switches are
     * shown only when it is true.
     */
    private boolean isSelectAddress;
    /**
     * True only for a status-5 order viewed by its owner; passed to the goods adapter to allow
     * per-item after-sale.
     */
    private boolean showShouhouFlag;
    /**
     * Server flag saying whether the address may still be changed; combined with status 2 and
     * ownership.
     */
    private boolean address_flag;
    @BindView(R.id.llstatus)
    LinearLayout llstatus;
    @BindView(R.id.tvstatustext)
    TextView tvstatustext;
    @BindView(R.id.rlpting)
    RelativeLayout rlpting;
    @BindView(R.id.viewpt)
    View viewpt;
    @BindView(R.id.tvptstatus)
    TextView tvptstatus;
    @BindView(R.id.ddgb)
    RelativeLayout ddgb;
    @BindView(R.id.llpttime)
    LinearLayout llpttime;
    @BindView(R.id.mCountdownViewTime)
    CountdownView mCountdownViewTime;
    @BindView(R.id.viewzw)
    View viewzw;
    @BindView(R.id.yvfxtip)
    TextView yvfxtip;
    @BindView(R.id.rlpt)
    RelativeLayout rlpt;
    @BindView(R.id.ptheadimg1)
    ImageView ptheadimg1;
    @BindView(R.id.ptheadimg2)
    ImageView ptheadimg2;
    @BindView(R.id.ptheadimg3)
    ImageView ptheadimg3;
    @BindView(R.id.tvkefu)
    TextView tvkefu;
    @BindView(R.id.rllookwl)
    RelativeLayout rllookwl;
    @BindView(R.id.tvctnum)
    TextView tvctnum;
    /**
     * Set by the first detail reply, success or failure, so onResume reloads only after initData's
     * own request has answered and not on the first resume.
     */
    private boolean isGetOderDetails = false;
    /**
     * Pay methods offered by the pay dialog, rebuilt from the pay_type ids of each reply that
     * carries a non-empty list.
     */
    private List<SelectPayBean> payTypeList = new ArrayList<>();
    @BindView(R.id.llordergift)
    LinearLayout llordergift;
    private OrderGiftAd orderGiftAd;
    @BindView(R.id.clgift)
    CListView clgift;
    /**
     * Group-buy members of the last reply; stays null until a reply has a non-empty member list.
     */
    private List<GsOrderDetails.DataBean.DetailBean.group_member> group_member_list;
    /**
     * Items still missing for the group (group_num_left), shown in the member dialog.
     */
    private String ptnum;
    /**
     * Group status captured with ptnum; 0 makes the member dialog show the missing count.
     */
    private int ptstatus;
    /**
     * Presenter for the MVP base class; this screen makes its requests directly through
     * MyOkgoUtils instead.
     */
    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_order_details;
    }

    /**
     * Refreshes the order when the user comes back from pay, refund or address screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Skipped until the first reply arrives, so the request started in initData is not
        // duplicated on the first resume.
        if (isGetOderDetails) {
            getOrderDetails();
        }
    }

    /**
     * Runs setup and the first detail load; the EventBus registration here must stay paired with
     * the unregister in onDestroy.
     */
    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        showTitleBarLayout(true, "订单详情", null);
        mTitleBarLayout.setLefeShow(true, R.drawable.xiang_zuo_icon, null);
        // A missing extra leaves orderId null and the requests are sent with a null id.
        orderId = getIntent().getStringExtra("orderId");
        isSelectAddress = getIntent().getBooleanExtra("isSelectAddress", false);
        // The info adapter is attached before any load so getOrderDetails can clear and append
        // rows to it.
        mOrderGoodsInfoAD = new OrderGoodsInfoAD(base);
        clvOrderDetailsInfo.setAdapter(mOrderGoodsInfoAD);
        // The "missing N items" text starts disabled so it does not respond to taps.
        tvctnum.setEnabled(false);
        tvkefu.setVisibility(View.GONE);
        getOrderDetails();

    }

    @Override
    protected void initView() {
    }

    /**
     * One handler for every clickable view; branches that read orderdetail need a finished detail
     * load.
     */
    @OnClick({R.id.llOpenMobieView, R.id.llSelectAddress, R.id.tvCancelOrder, R.id.tvOrderConfirmationReceipt, R.id.tvOrderPayment, R.id.tvOrderSqsh, R.id.tvfz, R.id.rllookwl, R.id.rlpt, R.id.tvkefu, R.id.rlpting, R.id.tvOrderLockLogistics, 2131297071})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvkefu:
                Intent intent = new Intent(base, CustomerServiceActivity.class);
                // Customer service gets the order id and order number from the last reply.
                intent.putExtra("oid", orderdetail.getData().getDetail().getId());
                intent.putExtra("osn", orderdetail.getData().getDetail().getOrder_sn());
                startActivity(intent);
                break;
            case R.id.tvfz:
                ClipboardManager clipboardManager = (ClipboardManager) base.getSystemService(CLIPBOARD_SERVICE);
                // Copies whatever tracking number tvLogisticsNumber is showing at tap time, as
                // plain text with no label.
                ClipData clip = ClipData.newPlainText(null, tvLogisticsNumber.getText());
                clipboardManager.setPrimaryClip(clip);
                tools.showToast(base, "复制成功!");
                break;
            case R.id.llOpenMobieView: {
                //                有电话和不是号主打开拨打电话
                if (!TextUtils.isEmpty(orderMobile)) {
                    if (!TextUtils.equals(member_id, getUserInfo().getId())) {
                        Intent intent2 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderMobile));
                        // ACTION_DIAL only opens the dialer with the number filled in; it does not
                        // place the call.
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent2);
                    }
                }
            }
            break;
            // Both the logistics row and the action-bar button open the same logistics page.
            case R.id.rllookwl:
            case R.id.tvOrderLockLogistics:
                startLogisticsDetailsActivity();
                break;
            case R.id.rlpting://拼团成员
                // Uses the member list and counts from the last reply; see showptdetailsDialog for
                // the null case.
                showptdetailsDialog(getSupportFragmentManager(), group_member_list, ptnum, ptstatus);
                break;
            case R.id.rlpt://我也要发起拼团
                // A null remaining count is taken to mean the group is full, and no share sheet
                // opens.
                if (orderdetail.getData().getDetail().getGroup_num_left() == null) {
                    tools.showToast(base, "拼团人数已满");
                    return;
                }
                // Shop id comes from the "shop" preferences file and falls back to 0.
                int shopID1 = tools.getSpInstance(base, "shop").getInt("shopID", 0);
                getUserInfo();
                // The invite link carries the first goods item's goods_id, the shop id and the
                // group_id; for goods 12, shop 3, group 7 the query ends with
                // id=12&shopId=3&group_id=7.
                String url = "https://web.shop.example/site/pages/home/good_detail.php?id=" + orderdetail.getData().getDetail().getGoods().get(0).getGoods_id() + "&shopId=" + shopID1 + "&group_id=" + orderdetail.getData().getDetail().getGroup_id();
                ShareBean mShareBean = new ShareBean();
                mShareBean.setContent(orderdetail.getData().getDetail().getGoods().get(0).getGoods_name());
                // The share title embeds the remaining count, e.g. 2 gives "拼团仅剩2件".
                mShareBean.setTitle("拼团仅剩" + orderdetail.getData().getDetail().getGroup_num_left() + "件");
                mShareBean.setUrl(url);
                // bitmaps is filled by a background thread that runs only for an in-progress group
                // order, so it can still be null here if that thread has not finished or never
                // started.
                mShareBean.setImageBitmap(bitmaps);
                ShareTools mShareTools = new ShareTools(base, mShareBean, getSupportFragmentManager(), tools);
                mShareTools.TeaminvitedDialog(url);
                break;
            case R.id.tvCancelOrder:
                // Cancelling needs a confirm tap; the request is sent before the dialog is
                // dismissed.
                ConfirmDialog.newInstance("取消提示", "确定取消当前订单吗?", new ConfirmDialog.OnqudingCallBack() {
                    @Override
                    public void onQueding(BaseDialog dialog) {
                        cancelOrder(0);
                        dialog.dismiss();
                    }
                }).show(getSupportFragmentManager());

                break;
            case R.id.tvOrderConfirmationReceipt: {
                // Confirming receipt reuses cancelOrder with type 1, which only switches the
                // endpoint and the toast.
                ConfirmDialog.newInstance("确认收货提示", "我已收到货,并已验收无误!", new ConfirmDialog.OnqudingCallBack() {
                    @Override
                    public void onQueding(BaseDialog dialog) {
                        cancelOrder(1);
                        dialog.dismiss();
                    }
                }).show(getSupportFragmentManager());
                break;
            }
            case R.id.tvOrderPayment: {
                // Pay methods come from payTypeList; if no reply has carried a recognised pay type
                // yet, the list is empty.
                Dialogutils.startPayDialog(base, getSupportFragmentManager(), orderId, getTicket(),payTypeList);

                break;
            }
            case R.id.tvOrderSqsh:
                // A completed order (status 5) goes to the after-sale form; any other status goes
                // to the refund screen. Both paths finish this screen.
                if (status == 5) {
                    IntentTools.startApplyaftersaleActivity(base, orderId, orderdetail.getData().getDetail().getOrder_sn(), goodsList, status, orderdetail);
                } else {
                    startMyRefundActivity(goodsList, orderId, orderdetail.getData().getDetail().getOrder_sn());
                }
                finish();
                break;
            case R.id.llSelectAddress:
                //                选择地址
                if (status == 2) {
                    if (TextUtils.equals(member_id, getUserInfo().getId())) {
                        //                        ==301表示修改收货地址
                        if (address_flag) {
                            // Request code 301 is the one onActivityResult checks to show the
                            // newly chosen address.
                            IntentTools.startMyAddressActivity(base, 2, 301, orderId);
                        }
                    }
                }


                break;

        }
    }

    private Bitmap bitmaps;

    /**
     * wuliucount is the package count from the last reply; before any reply it is null and
     * Integer.parseInt throws NumberFormatException, as it does for any non-numeric text.
     */
    private void startLogisticsDetailsActivity() {
        // More than one package opens the package list page; "2" takes this branch, while "1" or
        // "0" open the single-package page at index 0.
        if (Integer.parseInt(wuliucount) > 1) {
            // The page link carries the order id and the login ticket, and is_appshow=1 for in-app
            // display.
            String logisticsUrl = "https://web.shop.example/site/pages/my/logistics_list.php?oid=" + orderId + "&TICKET=" + getTicket() + "&is_appshow=1";
            tools.logD("===logisticsUrl oid:" + orderId);
            Intent intent2 = new Intent(base, BannderDetailsActivity.class);
            intent2.putExtra("title", "物流详情");
            intent2.putExtra("url", logisticsUrl);
            startActivity(intent2);
        } else {
            String logisticsUrl = "https://web.shop.example/site/pages/my/logistics.php?oid=" + orderId + "&index=0&TICKET=" + getTicket() + "&is_appshow=1";
            tools.logD("===logisticsUrl oid:" + orderId);
            Log.d("dddddddddd", "oid=" + orderId);
            // Both pages open in the same web screen under the same title; only the link differs.
            Intent intent2 = new Intent(base, BannderDetailsActivity.class);
            intent2.putExtra("title", "物流详情");
            intent2.putExtra("url", logisticsUrl);
            startActivity(intent2);
        }
    }

    /**
     * Refund screen gets the order's items as "id_total" pairs joined by commas, e.g. items (11,
     * qty 2) and (15, qty 1) become "11_2,15_1".
     */
    private void startMyRefundActivity(List<OrderItem> goodsList, String orderId, String osn) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < goodsList.size(); i++) {
            String ids = goodsList.get(i).getId() + "_" + goodsList.get(i).getTotal();
            sb.append(ids + ",");
        }
        // Drops the trailing comma left by the loop; with an empty goods list the buffer is empty
        // and deleteCharAt(-1) throws StringIndexOutOfBoundsException.
        sb.deleteCharAt(sb.toString().length() - 1);
        tools.logD("=========ogids:" + sb.toString());
        //申请退款
        Intent intent = new Intent(base, MyRefundActivity.class);
        // type 3 is the mode value the refund screen receives from this caller.
        intent.putExtra("type", 3);
        intent.putExtra("orderId", orderId);
        intent.putExtra("ogids", sb.toString());
        intent.putExtra("osn", osn);
        startActivity(intent);
    }

    /**
     *
     * @param type 0 取消订单,1确认收货
     */
    public void cancelOrder(final int type) {
        String s;
        if (type == 0) {
            s = "https://api.store.example/api/v7_2/order/cancel_order";
        } else {
            s = "https://api.store.example/api/v7_2/order/finish_order";
        }
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl(s);
        mHttpBean.setGetType(132);
        HttpParams params = new HttpParams();
        params.put("id", orderId);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        // Only the success callback is overridden; a failure is left to MyBaseMvpView's default
        // handling, with no refresh.
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
            @Override
            public void onSuccessShowData(RetJsonBean data) {
                super.onSuccessShowData(data);
                // Tells other order screens to refresh before this one reacts.
                EventBus.getDefault().post(new UpdateOrder(0));
                if (type == 0) {
                    tools.showToast(base, "订单取消成功!");
                    // After a cancel the screen finishes, yet the reload and count event below
                    // still run in the same callback.
                    finish();
                } else {
                    tools.showToast(base, "确认收货成功!");
                }
                // Confirm receipt reloads the details so the status switch redraws with the new
                // status.
                getOrderDetails();
                // Posted after both outcomes so badge counts elsewhere can update.
                EventBus.getDefault().post(new UpdataOrderNum(0));

            }
        });

    }

    /**
     * 获取订单详情
     */
    public void getOrderDetails() {
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://user.store.example/order/order_detail");
        mHttpBean.setGetType(131);
        // Passes the base class's failnetworkd handler for network failures.
        mHttpBean.setFailnetworkd(failnetworkd);
        mHttpBean.setToken(getTicket());
        HttpParams params = new HttpParams();
        params.put("id", orderId);
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsOrderDetails.class, new MyBaseMvpView<GsOrderDetails>() {
            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // Failure still marks the first load as done, so coming back to the screen retries
                // it.
                isGetOderDetails = true;
            }

            @Override
            public void onSuccessShowData(final GsOrderDetails data) {
                super.onSuccessShowData(data);
                // Kept for the logistics tap, which picks the list or single page from it.
                wuliucount = data.getData().getWuli_count();
                isGetOderDetails = true;
                orderdetail = data;
                // The gift section shows only for a non-null, non-empty gift list; a new adapter
                // is built on each load.
                if (orderdetail.getData().getDetail().getGift_info() != null) {
                    if (orderdetail.getData().getDetail().getGift_info().size() > 0) {
                        llordergift.setVisibility(View.VISIBLE);
                        orderGiftAd = new OrderGiftAd(base);
                        clgift.setAdapter(orderGiftAd);
                        orderGiftAd.setList(orderdetail.getData().getDetail().getGift_info());
                    } else {
                        llordergift.setVisibility(View.GONE);
                    }
                } else {
                    llordergift.setVisibility(View.GONE);
                }

                // For a group-buy order still in progress, the first item's thumbnail is fetched
                // off the main thread for the share image; nothing waits for it.
                if (data.getData().getDetail().getIs_invite() == 8) {
                    if (data.getData().getDetail().getGroup_status() == 0) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                bitmaps = ImgHelper.GetLocalOrNetBitmap(data.getData().getDetail().getGoods().get(0).getThumb());
                            }
                        }).start();
                    }

                }
                // At most three member avatars are drawn, cropped to circles; one member hides the
                // second and third slots, two hides the third.
                if (data.getData().getDetail().getGroup_member_list() != null && data.getData().getDetail().getGroup_member_list().size() > 0) {
                    group_member_list = data.getData().getDetail().getGroup_member_list();
                    if (group_member_list.size() == 1) {
                        GlideBean mGlideBean = null;
                        mGlideBean = new GlideBean(group_member_list.get(0).getAvatar(), ptheadimg1, R.drawable.my_page_head_portrait_img);
                        mGlideBean.setTransformation(new GlideCircleTransform());
                        tools.loadUrlImage(base, mGlideBean);
                        ptheadimg2.setVisibility(View.GONE);
                        ptheadimg3.setVisibility(View.GONE);
                    }
                    if (group_member_list.size() == 2) {
                        GlideBean mGlideBean = null;
                        mGlideBean = new GlideBean(group_member_list.get(0).getAvatar(), ptheadimg1, R.drawable.my_page_head_portrait_img);
                        mGlideBean.setTransformation(new GlideCircleTransform());
                        tools.loadUrlImage(base, mGlideBean);
                        GlideBean mGlideBean1 = null;
                        mGlideBean1 = new GlideBean(group_member_list.get(1).getAvatar(), ptheadimg2, R.drawable.my_page_head_portrait_img);
                        mGlideBean1.setTransformation(new GlideCircleTransform());
                        tools.loadUrlImage(base, mGlideBean1);
                        ptheadimg3.setVisibility(View.GONE);
                    }
                    if (group_member_list.size() >= 3) {
                        GlideBean mGlideBean = null;
                        mGlideBean = new GlideBean(group_member_list.get(0).getAvatar(), ptheadimg1, R.drawable.my_page_head_portrait_img);
                        mGlideBean.setTransformation(new GlideCircleTransform());
                        tools.loadUrlImage(base, mGlideBean);
                        GlideBean mGlideBean1 = null;
                        mGlideBean1 = new GlideBean(group_member_list.get(1).getAvatar(), ptheadimg2, R.drawable.my_page_head_portrait_img);
                        mGlideBean1.setTransformation(new GlideCircleTransform());
                        tools.loadUrlImage(base, mGlideBean1);
                        GlideBean mGlideBean2 = null;
                        mGlideBean2 = new GlideBean(group_member_list.get(2).getAvatar(), ptheadimg3, R.drawable.my_page_head_portrait_img);
                        mGlideBean2.setTransformation(new GlideCircleTransform());
                        tools.loadUrlImage(base, mGlideBean2);
                    }
                }

                // The lottery prompt is checked on every successful load, so a reload can show it
                // again while the server still reports unused draws.
                GsOrderDetails.DataBean.Hdinfo hdinfo = data.getData().getHdinfo();
                showDialogLuckDraw(hdinfo);

                // Rows are appended with addItem below, so the old rows must be cleared or each
                // reload would duplicate them.
                if (mOrderGoodsInfoAD != null) {
                    mOrderGoodsInfoAD.clear();
                }
                status = data.getData().getDetail().getStatus();
                //              如果有优惠卷金额，显示
                if (data.getData().getDetail().getOrder_tick_discount() != null && !data.getData().getDetail().getOrder_tick_discount().equals("0.00") && !data.getData().getDetail().getOrder_tick_discount().equals("0")) {
                    rlOsYouhuijiuanPrice.setVisibility(View.VISIBLE);
                    tvOsYouhuijiuanPrice.setText("- ¥" + data.getData().getDetail().getOrder_tick_discount());
                } else {
                    rlOsYouhuijiuanPrice.setVisibility(View.GONE);
                }
                address_flag = data.getData().getDetail().isAddress_flag();
                // Package count text, e.g. 3 reads "该订单已分为3个包裹寄出，请点击下方物流详情查看!".
                tvWuliuNum.setText("该订单已分为" + data.getData().getWuli_count() + "个包裹寄出，请点击下方物流详情查看!");
                final GsOrderDetails.DataBean.DetailBean detail = data.getData().getDetail();
                //                收货地址
                clvOrderDetailsUserName.setText("收货人 : " + detail.getRealname());
                clvOrderDetailsMoblie.setText(detail.getMobile());
                // Address is the plain join of province, city, area and street, with no
                // separators.
                clvOrderDetailsAddress.setText("收货地址:" + detail.getProvince() + detail.getCity() + detail.getArea() + detail.getAddress());
                member_id = detail.getMember_id();
                //                不是号主不显示售后
                if (status == 5 && TextUtils.equals(member_id, getUserInfo().getId())) {
                    showShouhouFlag = true;
                } else {
                    showShouhouFlag = false;
                }

                //                选择地址，不是号主不可以更改
                if (status == 2 && TextUtils.equals(member_id, getUserInfo().getId()) && address_flag) {
                    ivSleclAddress.setVisibility(View.VISIBLE);
                } else {
                    ivSleclAddress.setVisibility(View.GONE);
                }

                orderMobile = detail.getMobile();
                // A fresh goods adapter per load carries the after-sale flag, order number and
                // group status the item rows need.
                OrderGoodsListAD mOrderGoodsListAD = new OrderGoodsListAD(base, true, showShouhouFlag, orderId, orderdetail.getData().getDetail().getOrder_sn(), detail.getGroup_status(), orderdetail);

                clvOrderDetails.setAdapter(mOrderGoodsListAD);
                mOrderGoodsListAD.clear();
                mOrderGoodsListAD.setList(detail.getGoods());
                goodsList = detail.getGoods();
                // Item taps read the list captured in this callback, so positions match the
                // adapter filled just above.
                clvOrderDetails.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        List<OrderItem> goods = detail.getGoods();
                        String goods_id = goods.get(position).getGoods_id();
                        int type = goods.get(position).getType();
                        // Type 8 items open the group-buy goods screen; every other type goes
                        // through the generic goods detail launcher.
                        if (type == 8) {
                            //                    跳转拼团商品详情界面
                            Intent intent = new Intent(base, AssembleGoodsDetailsActivity.class);
                            intent.putExtra("goodsId", goods_id);
                            intent.putExtra("type", type);
                            startActivity(intent);
                        } else {
                            IntentTools.startGoodsDetailsActivity(base, type, goods_id);
                        }
                    }
                });

                //                如果是3，是邀请有优惠的显示
                if (detail.getIs_invite() == 3) {
                    tvFavorablePrice.setText("- ¥ " + detail.getFavorablePrice());
                    tvTzyhmCode.setText(detail.getInvite_code());
                    llViewTzyhm.setVisibility(View.VISIBLE);
                    viewZwYhmLine.setVisibility(View.VISIBLE);

                } else {
                    llViewTzyhm.setVisibility(View.GONE);
                    viewZwYhmLine.setVisibility(View.GONE);
                }
                // Breakdown order is fixed: order number, time, goods price, then only the
                // optional lines that have a non-zero value.
                mOrderGoodsInfoAD.addItem(new OrderInfo("订单编号:", detail.getOrder_sn(), true));
                mOrderGoodsInfoAD.addItem(new OrderInfo("下单时间:", detail.getAddtime()));
                mOrderGoodsInfoAD.addItem(new OrderInfo("商品总价:", "¥ " + detail.getGoods_price()));
                // The first-order subsidy is added, so it shows with "+" rather than "-".
                if (detail.getMember_first_commission() != null && !detail.getMember_first_commission().equals("0") && !detail.getMember_first_commission().equals("0.00")) {
                    mOrderGoodsInfoAD.addItem(new OrderInfo("下单补贴:", "+￥" + detail.getMember_first_commission(), false, true));
                }
                String discount = detail.getDiscountAll();
                if (!TextUtils.isEmpty(discount)) {
                    // Any positive discount is listed, including fractions such as "0.50".
                    // Text that is not a number makes BigDecimal throw.
                    if (new BigDecimal(discount).signum() > 0) {
                        mOrderGoodsInfoAD.addItem(new OrderInfo("优惠券共抵扣:", "-¥ " + discount));
                    }
                }
                // The owner self-purchase saving is listed only when non-zero and is_invite is not
                // 1, 2 or 3; "3.00" becomes "-¥ 3.00".
                if (!detail.getMember_discount_all().equals("0.00") && !detail.getMember_discount_all().equals("0")) {
                    if (detail.getIs_invite() != 3 && detail.getIs_invite() != 2 && detail.getIs_invite() != 1) {
                        mOrderGoodsInfoAD.addItem(new OrderInfo("团长自购省:", "-¥ " + detail.getMember_discount_all()));
                    }
                }
                if (detail.getIs_invite() == 3) {
                    mOrderGoodsInfoAD.addItem(new OrderInfo("优惠:", "-¥ " + detail.getFavorablePrice()));
                }
                // Full-reduction discount, skipped when null, "0" or "0.00".
                if (detail.getManjian_money() != null && !detail.getManjian_money().equals("0") && !detail.getManjian_money().equals("0.00")) {
                    mOrderGoodsInfoAD.addItem(new OrderInfo("满减活动：:", "-¥ " + detail.getManjian_money()));
                }
                // Red packet amount, also skipped when empty.
                if (data.getData().getDetail().getCash_money_pay()!=null){
                    if (!data.getData().getDetail().getCash_money_pay().equals("")&&!data.getData().getDetail().getCash_money_pay().equals("0")&&!data.getData().getDetail().getCash_money_pay().equals("0.00")){
                        mOrderGoodsInfoAD.addItem(new OrderInfo("红包:", "-¥ " + data.getData().getDetail().getCash_money_pay()));
                    }
                }

                // Shipping: "8.00" shows "¥ 8.00", a value of zero shows "包邮", and an empty value
                // adds no row; non-numeric text makes BigDecimal throw.
                String yunfei = detail.getYunfei();
                if (!TextUtils.isEmpty(yunfei)) {
                    String s2;
                    if (new BigDecimal(yunfei).doubleValue() > 0) {
                        s2 = "¥ " + yunfei;
                    } else {
                        s2 = "包邮";
                    }
                    mOrderGoodsInfoAD.addItem(new OrderInfo("运费:", s2));
                }
                // The total is shown as sent by the server, not computed from the rows above.
                tvOrderDetailsToPrice.setText("合计: ¥ " + detail.getPay_price());

                // Group-buy orders (is_invite 8) use group_status for their layout unless it is
                // -2; all other orders use the plain order status switch.
                if (detail.getIs_invite() == 8 && detail.getGroup_status() != -2) {
                    ptnum = data.getData().getDetail().getGroup_num_left();
                    ptstatus = data.getData().getDetail().getGroup_status();
                    switch (detail.getGroup_status()) {
                        // Awaiting payment: cancel and pay are made visible, but the last call
                        // leaves the action bar itself GONE.
                        case -1://待支付
                            Log.d("zzzzzzzzz", detail.getGroup_status() + "");
                            llOrderDetailsStatusView.setVisibility(View.VISIBLE);
                            tvCancelOrder.setVisibility(View.VISIBLE);
                            tvOrderPayment.setVisibility(View.VISIBLE);
                            ivOrderDetailsStatus.setImageResource(R.drawable.dai_fu_kuan_pt_bg2);
                            llOrderDetailsStatusView.setVisibility(View.GONE);

                            break;
                        // Group still open: invite widgets and the countdown are shown, and the
                        // member row lets the user open the member dialog.
                        case 0://拼团进行中
                            rlpting.setVisibility(View.VISIBLE);
                            viewpt.setVisibility(View.VISIBLE);
                            viewzw.setVisibility(View.VISIBLE);
                            yvfxtip.setVisibility(View.VISIBLE);
                            rlpt.setVisibility(View.VISIBLE);
                            llpttime.setVisibility(View.VISIBLE);
                            tvptstatus.setText("拼团进行中");
                            tvctnum.setText("差" + data.getData().getDetail().getGroup_num_left() + "件成团，邀请好友拼单");
                            // The server gives seconds left and CountdownView takes milliseconds;
                            // 3600 s starts a 3,600,000 ms countdown.
                            mCountdownViewTime.start(data.getData().getDetail().getGroup_time_left() * 1000L);
                            ivOrderDetailsStatus.setImageResource(R.drawable.dai_fen_xiang_pt_bg2);
                            llOrderDetailsStatusView.setVisibility(View.GONE);

                            break;
                        case 1:
                                  break;
                        case 2://拼团成功,待发货
                            // The empty branch means the refund button appears only for is_invite
                            // 0, 6 or 8 and only when isSelectAddress is true.
                            if (detail.getIs_invite() != 0 && detail.getIs_invite() != 6 && detail.getIs_invite() != 8) {
                            } else if (isSelectAddress) {
                                llOrderDetailsStatusView.setVisibility(View.VISIBLE);
                                tvOrderSqsh.setVisibility(View.VISIBLE);
                                tvOrderSqsh.setText("申请退款");
                            }
                            // Group complete, so the invite and countdown widgets are hidden.
                            ptuixs();
                            rlpting.setVisibility(View.VISIBLE);
                            viewpt.setVisibility(View.VISIBLE);
                            tvptstatus.setText("拼团成功");
                            ivOrderDetailsStatus.setImageResource(R.drawable.dai_fa_huo_pt_bg2);
                            tvOrderPayment.setVisibility(View.GONE);
                            llOrderDetailsStatusView.setVisibility(View.GONE);
                            break;
                        // Shipped: the logistics divider is shown, and the action bar ends hidden.
                        case 3://已发货
                            ptuixs();
                            viewWuliu.setVisibility(View.VISIBLE);
                            ivOrderDetailsStatus.setImageResource(R.drawable.dai_fa_huo_pt_bg2);
                            llOrderDetailsStatusView.setVisibility(View.GONE);
                            break;
                        // Awaiting receipt: every action button ends hidden, and so does the bar
                        // unless is_invite is 2.
                        case 4://待收货
                            ptuixs();
                            rlpting.setVisibility(View.VISIBLE);
                            viewpt.setVisibility(View.VISIBLE);
                            tvptstatus.setText("拼团成功");
                            tvOrderConfirmationReceipt.setVisibility(View.VISIBLE);

                            ivOrderDetailsStatus.setImageResource(R.drawable.dai_shou_huo_pt_bg2);
                            tvCancelOrder.setVisibility(View.GONE);
                            tvOrderPayment.setVisibility(View.GONE);
                            tvOrderSqsh.setVisibility(View.GONE);
                            llOrderDetailsStatusView.setVisibility(View.VISIBLE);
                            tvOrderConfirmationReceipt.setVisibility(View.GONE);
                            tvOrderSqsh.setVisibility(View.GONE);
                            tvOrderPayment.setVisibility(View.GONE);
                            tvCancelOrder.setVisibility(View.GONE);
                            tvkefu.setVisibility(View.GONE);
                            llOrderDetailsStatusView.setVisibility(View.VISIBLE);
                            // Returning here ends the callback, so the pay-type list at the end is
                            // not rebuilt on this load.
                            if (detail.getIs_invite() == 2) {
                                return;
                            } else {
                                if (isSelectAddress) {
                                    llOrderDetailsStatusView.setVisibility(View.VISIBLE);
                                }
                                llOrderDetailsStatusView.setVisibility(View.GONE);

                            }

                            break;
                        // Completed: the sale_after and isSelectAddress checks set the bar, but
                        // the calls after them finish with every button and the bar hidden.
                        case 5://已完成
                            llOrderDetailsStatusView.setVisibility(View.VISIBLE);
                            if (detail.getIs_invite() != 0 && detail.getIs_invite() != 6 && detail.getIs_invite() != 8) {
                                llOrderDetailsStatusView.setVisibility(View.GONE);
                            } else {
                                //                                售后状态为0时显示
                                if ((detail.getSale_after() == 0) && (isSelectAddress)) {
                                    llOrderDetailsStatusView.setVisibility(View.VISIBLE);
                                    tvOrderConfirmationReceipt.setVisibility(View.GONE);
                                } else {
                                    llOrderDetailsStatusView.setVisibility(View.GONE);
                                }
                            }

                            ptuixs();
                            ivOrderDetailsStatus.setImageResource(R.drawable.yi_wang_cheng_pt_bg2);
                            llOrderDetailsStatusView.setVisibility(View.VISIBLE);
                            tvOrderConfirmationReceipt.setVisibility(View.GONE);
                            tvOrderSqsh.setVisibility(View.GONE);
                            tvOrderPayment.setVisibility(View.GONE);
                            tvCancelOrder.setVisibility(View.GONE);
                            tvkefu.setVisibility(View.GONE);

                            llOrderDetailsStatusView.setVisibility(View.GONE);
                            break;
                        // Group failed and was closed by the system: the closed banner and member
                        // row are shown and the status strip is hidden.
                        case 6://拼团失败，订单关闭
                            ptuixs();
                            ddgb.setVisibility(View.VISIBLE);
                            rlpting.setVisibility(View.VISIBLE);
                            llstatus.setVisibility(View.GONE);
                            viewpt.setVisibility(View.VISIBLE);
                            tvptstatus.setText("拼团成员");
                            tvstatustext.setText("拼团失败，系统自动关闭。");
                            llOrderDetailsStatusView.setVisibility(View.GONE);
                            break;
                        // Same layout as the failed group, with the message for a cancel by the
                        // user.
                        case 7://拼团取消
                            ptuixs();
                            ddgb.setVisibility(View.VISIBLE);
                            rlpting.setVisibility(View.VISIBLE);
                            llstatus.setVisibility(View.GONE);
                            viewpt.setVisibility(View.VISIBLE);
                            tvptstatus.setText("拼团成员");
                            tvstatustext.setText("拼团失败，用户主动取消订单。");
                            llOrderDetailsStatusView.setVisibility(View.GONE);

                            break;
                    }
                } else {
                    //                非拼团显示原来
                    switch (detail.getStatus()) {
                        // Awaiting payment: cancel and pay are set visible, but the last line
                        // leaves the bar GONE.
                        case 0://待付款
                            llOrderDetailsStatusView.setVisibility(View.VISIBLE);
                            tvCancelOrder.setVisibility(View.VISIBLE);
                            tvOrderPayment.setVisibility(View.VISIBLE);
                            ivOrderDetailsStatus.setImageResource(R.drawable.dai_fu_kuan_shop_bg3);
                            llOrderDetailsStatusView.setVisibility(View.GONE);
                            break;
                        case 1:
                            break;
                        case 2://待发货
                            // As in the group branch, refund shows only for is_invite 0, 6 or 8
                            // when isSelectAddress is true.
                            if (detail.getIs_invite() != 0 && detail.getIs_invite() != 6 && detail.getIs_invite() != 8) {
                            } else if (isSelectAddress) {
                                llOrderDetailsStatusView.setVisibility(View.VISIBLE);
                                tvOrderSqsh.setVisibility(View.VISIBLE);
                                tvOrderSqsh.setText("申请退款");
                            }
                            ivOrderDetailsStatus.setImageResource(R.drawable.dai_fa_huo_shop_bg2);
                            tvCancelOrder.setVisibility(View.GONE);
                            tvOrderPayment.setVisibility(View.GONE);
                            llOrderDetailsStatusView.setVisibility(View.GONE);

                            break;
                        // Shipped: the logistics divider is shown.
                        case 3://待收货
                            viewWuliu.setVisibility(View.VISIBLE);
                            ivOrderDetailsStatus.setImageResource(R.drawable.dai_shou_huo_shop_bg4);
                            llOrderDetailsStatusView.setVisibility(View.GONE);
                            break;
                        case 4://待收货
                            tvOrderConfirmationReceipt.setVisibility(View.VISIBLE);

                            ivOrderDetailsStatus.setImageResource(R.drawable.dai_shou_huo_shop_bg4);
                            tvCancelOrder.setVisibility(View.GONE);
                            tvOrderPayment.setVisibility(View.GONE);
                            tvOrderSqsh.setVisibility(View.GONE);
                            llOrderDetailsStatusView.setVisibility(View.VISIBLE);
                            tvOrderConfirmationReceipt.setVisibility(View.GONE);
                            tvOrderSqsh.setVisibility(View.GONE);
                            tvOrderPayment.setVisibility(View.GONE);
                            tvCancelOrder.setVisibility(View.GONE);
                            tvkefu.setVisibility(View.GONE);

                            llOrderDetailsStatusView.setVisibility(View.VISIBLE);
                            // As in the group branch, is_invite 2 returns before the pay-type list
                            // below is rebuilt.
                            if (detail.getIs_invite() == 2) {
                                return;
                            } else {
                                if (isSelectAddress) {
                                    llOrderDetailsStatusView.setVisibility(View.VISIBLE);
                                }
                                llOrderDetailsStatusView.setVisibility(View.GONE);

                            }

                            break;
                        // Completed: ends with every action button and the bar hidden, whatever
                        // the earlier checks set.
                        case 5://已完成
                            llOrderDetailsStatusView.setVisibility(View.VISIBLE);
                            if (detail.getIs_invite() != 0 && detail.getIs_invite() != 6 && detail.getIs_invite() != 8) {
                                llOrderDetailsStatusView.setVisibility(View.GONE);
                            } else {
                                //                                售后状态为0时显示
                                if ((detail.getSale_after() == 0) && (isSelectAddress)) {
                                    llOrderDetailsStatusView.setVisibility(View.VISIBLE);
                                    tvOrderConfirmationReceipt.setVisibility(View.GONE);
                                } else {
                                    llOrderDetailsStatusView.setVisibility(View.GONE);
                                }
                            }
                            ivOrderDetailsStatus.setImageResource(R.drawable.yi_wan_cheng_shop_bg5);
                            llOrderDetailsStatusView.setVisibility(View.VISIBLE);

                            tvOrderConfirmationReceipt.setVisibility(View.GONE);
                            tvOrderSqsh.setVisibility(View.GONE);
                            tvOrderPayment.setVisibility(View.GONE);
                            tvCancelOrder.setVisibility(View.GONE);
                            tvkefu.setVisibility(View.GONE);
                            llOrderDetailsStatusView.setVisibility(View.GONE);
                            break;
                        case 6:
                            break;

                    }
                }
                // Only WeChat and Alipay ids become pay options and any other id is skipped; a
                // null or empty list keeps the options from the previous load.
                List<Integer> pay_type = data.getData().getPay_type();
                if (pay_type!=null&&pay_type.size()>0){
                    payTypeList.clear();
                    for (int i = 0; i <pay_type.size() ; i++) {
                        Integer integer = pay_type.get(i);
                        switch (integer){
                            case Configs.PAY_TYPE_WEIXIN:
                                //微信支付
                                payTypeList.add(new SelectPayBean(false, "微信付款", R.drawable.we_chat_pay,integer));
                                break;
                            case Configs.PAY_TYPE_ZFB:
                                //支付宝支付
                                payTypeList.add(new SelectPayBean(false, "支付宝付款", R.drawable.alipay_c,integer));
                                break;
                        }

                    }

                }
            }
        });
    }
    /**
     * Prompts a lottery draw when the order still has draws (awardcount above 0) and has not won
     * yet (is_awarded below 1); a null info object shows nothing.
     */
    private void showDialogLuckDraw(final GsOrderDetails.DataBean.Hdinfo luckDrawInfo) {
        if (luckDrawInfo!=null){
            //        抽奖次数
            int awardcount = luckDrawInfo.getAwardcount();
            //        是否中过奖 0是没中过奖 1是中过奖了
            int is_awarded = luckDrawInfo.getIs_awarded();
            if (awardcount>0&&is_awarded<1){
                CommonDialog.newInstance().setLayoutId(R.layout.dialog_luck_draw)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                                ImageView ivDialogLuckDraw = holder.getView(R.id.ivDialogLuckDraw);
                                TextView tvDialogLuckDrawNum = holder.getView(R.id.tvDialogLuckDrawNum);
                                Button btnDialogLuckDraw = holder.getView(R.id.btnDialogLuckDraw);

                                int phoneWidth = tools.getPhoneWidth(base);
                                // Image height is half the screen width minus tools.dp2px(40,
                                // base); a 1080 px width with dp2px returning 120 gives 420.
                                int height = (phoneWidth / 2) - tools.dp2px(40, base);
                                tools.logD("===========广告图高度:" + height);
                                ViewGroup.LayoutParams rlLayoutParams = ivDialogLuckDraw.getLayoutParams();
                                rlLayoutParams.height = height;
                                ivDialogLuckDraw.setLayoutParams(rlLayoutParams);

                                int awardcount = luckDrawInfo.getAwardcount();
                                tvDialogLuckDrawNum.setText("您的订单有" + awardcount + "次抽奖机会");

                                // The tip picture falls back to the product placeholder image and
                                // shows the banner placeholder while loading.
                                GlideBean mGlideBean = new GlideBean(luckDrawInfo.getTip_pic(), ivDialogLuckDraw, R.drawable.home_page_product_list_img);
                                mGlideBean.setPlaceholderImage(R.drawable.goods_banner_placeholder_figure_img);
                                tools.loadUrlImage(base, mGlideBean);

                                btnDialogLuckDraw.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The button opens the draw page from the info object in
                                        // the in-app web screen, then closes the dialog.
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
     * 获取物流信息
     */
    public void getLogisticsData() {
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://api.store.example/api/v7_2/order/get_wuliu_list");
        mHttpBean.setGetType(133);
        HttpParams params = new HttpParams();
        params.put("oid", orderId);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsLogisticsData.class, new MyBaseMvpView<GsLogisticsData>() {
            @Override
            public void onSuccessShowData(GsLogisticsData data) {
                super.onSuccessShowData(data);
                // A reply with no data leaves the logistics views as they were.
                GsLogisticsData.DataBean deliver = data.getData();
                if (deliver != null) {
                    List<LogisticsBean> list = data.getData().getDeliver();
                    tvLogisticsName.setText(data.getData().getDeliver_name());
                    tvLogisticsNumber.setText(data.getData().getDeliver_sn());
                    if (list != null && list.size() > 0) {
                        // Only the first trace entry is shown, as status and time separated by
                        // spaces.
                        tvLogisticsInfo.setText("物流信息:" + list.get(0).getStatus() + "   " + list.get(0).getTime());
                        // The first entry is marked with setOneData(true).
                        list.get(0).setOneData(true);
                        // With trace data present, the action bar shows only the view-logistics
                        // button.
                        llOrderDetailsStatusView.setVisibility(View.VISIBLE);
                        tvOrderConfirmationReceipt.setVisibility(View.GONE);
                        tvOrderSqsh.setVisibility(View.GONE);
                        tvOrderPayment.setVisibility(View.GONE);
                        tvCancelOrder.setVisibility(View.GONE);
                        tvkefu.setVisibility(View.GONE);
                        tvOrderLockLogistics.setVisibility(View.VISIBLE);
                    } else {
                        tvLogisticsInfo.setText("物流信息:暂无物流信息");
                    }
                }
            }
        });
    }



    /**
     * Payment results arrive on the main thread; negative codes and 1 only show a toast, and codes
     * not listed do nothing.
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
            case -1:
                tools.showToast(base, "微信支付失败，签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等!");
                break;
            // Code 0 is success: the screen reloads the order and tells other order lists to
            // refresh.
            case 0:
                tools.showToast(base, "支付成功!");
                getOrderDetails();
                EventBus.getDefault().post(new UpdateOrder(0));
                break;
            case 1:
                tools.showToast(base, "支付失败!");
                break;

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initData so EventBus keeps no reference to a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Hides the invite tip, share button, countdown and spacer used only while a group is still
     * open.
     */
    public void ptuixs() {
        viewzw.setVisibility(View.GONE);
        yvfxtip.setVisibility(View.GONE);
        rlpt.setVisibility(View.GONE);
        llpttime.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the change-address request (301) with RESULT_OK is handled; the new address is
        // shown from the returned AddressBean without reloading the order.
        if (requestCode == 301) {
            if (resultCode == RESULT_OK) {
                // The picked address comes back as a Serializable extra named "data".
                AddressBean mAddressBean = (AddressBean) data.getSerializableExtra("data");
                clvOrderDetailsUserName.setText("收货人 : " + mAddressBean.getRealname());
                clvOrderDetailsMoblie.setText(mAddressBean.getMobile());
                clvOrderDetailsAddress.setText("收货地址:" + mAddressBean.getProvince() + mAddressBean.getCity() + mAddressBean.getArea() + mAddressBean.getAddress());
                tools.showToast(base, "修改收货地址成功!");
            }
        }
    }


    /**
     * 拼团成员
     */
    public void showptdetailsDialog(FragmentManager fm, final List<GsOrderDetails.DataBean.DetailBean.group_member> group_members, final String num, final int status) {
        CommonDialog.newInstance().setLayoutId(R.layout.ptdetails).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                ListView lvpt = holder.getView(R.id.lvpt);
                TextView ptnum = holder.getView(R.id.ptnum);
                // The missing-count text is always set, but it is switched to visible only for
                // status 0; otherwise it keeps its visibility from the dialog layout.
                ptnum.setText("还差" + num + "件拼团成功");
                TeamMembersAd teamMembersAd = new TeamMembersAd(base);
                if (status == 0) {
                    ptnum.setVisibility(View.VISIBLE);
                }
                // Members are listed in server order, with no cap, unlike the three avatars on the
                // main screen.
                for (int i = 0; i < group_members.size(); i++) {
                    teamMembersAd.addItem(new TeamMembersGs(group_members.get(i).getAvatar(), group_members.get(i).getNickname(), group_members.get(i).getAdd_time()));
                }

                lvpt.setAdapter(teamMembersAd);

            }
        })
                .setShowBottom(true)
                .show(fm);
    }
}
