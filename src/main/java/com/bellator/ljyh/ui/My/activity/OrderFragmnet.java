/*
 * Shows one tab of the user's order list and handles the actions on each row. Orders load page by
 * page from the order API, with pull-to-refresh and automatic load-more. initData reads the tab
 * index, maps it to a server status value, builds the adapter and starts the first refresh;
 * initView then wires the adapter's row callbacks to dialogs, server calls or new screens. Cancel,
 * confirm-receipt and award requests carry the session ticket, and on success they update the list
 * or open share dialogs. EventBus events for payment results and order changes trigger refreshes
 * between registration in initData and onDestroy.
 */
package com.bellator.ljyh.ui.My.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.ListView;

import butterknife.BindView;

import com.bellator.ljyh.tools.Configs;
import com.funwin.ljyh.wxapi.EventPayCode;
import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.RetEntity;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.tools.ButtonUtils;
import com.bellator.ljyh.tools.Dialogutils;
import com.bellator.ljyh.tools.ImgHelper;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.ShareTools;
import com.bellator.ljyh.ui.Home.activity.BannderDetailsActivity;
import com.bellator.ljyh.ui.Home.bean.InvitedActivityGs;
import com.bellator.ljyh.ui.Home.bean.SelectPayBean;
import com.bellator.ljyh.ui.My.OnOrderStatusCallBack;
import com.bellator.ljyh.ui.My.adapter.OrderListAD;
import com.bellator.ljyh.ui.My.bean.CjActivityGs;
import com.bellator.ljyh.ui.My.bean.GsOrderList;
import com.bellator.ljyh.ui.My.bean.OrderItem;
import com.bellator.ljyh.ui.My.bean.ShareBean;
import com.bellator.ljyh.ui.My.bean.UpdataOrderNum;
import com.bellator.ljyh.ui.My.bean.UpdateOrder;
import com.bellator.ljyh.view.ClassThisFooter;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.ConfirmDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragmnet extends BaseUiFragment<NullView, AAAPresentr>implements NullView {
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    @BindView(R.id.includeListview)

    ListView includeListview;
    private OrderListAD mOrderListAD;
    /**
     * Tab index read from the "type" argument, 0 when absent. It is compared with UpdateOrder
     * events to decide whether this tab refreshes.
     */
    private int type;
    /**
     * Status value sent with each list request, derived from type in initData.
     */
    private int getStatus = 0;
    /**
     * 1-based page number. onRefresh resets it to 1, onLoadMore increments it before requesting,
     * and a failed request steps it back unless it is 1.
     */
    private int page = 1;
    /**
     * Written from a background thread in getOrderList and read by OnPtfx as the share image; it
     * stays null until that thread has finished.
     */
    private Bitmap bitmaps;
    /**
     * Payment options rebuilt from the pay_type list of successful responses and handed to the pay
     * dialog in OnPaymentOrder.
     */
    private List<SelectPayBean> payTypeList = new ArrayList<>();
    /**
     * When true, the next onResumeLazy starts a refresh. getOrderList clears it when a request
     * starts and sets it when the request succeeds or fails; OnPaymentOrder also sets it so the
     * list reloads after returning from payment.
     */
    private boolean isUpdataData = false;
    /**
     * Id returned by the last successful cjactivity call, used as take_condition_id in that share
     * link.
     */
    private String activityid;
    private String group_id;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        if (isUpdataData) {
            isUpdataData = false;
            // Every completed list request sets the flag, so any resume after a finished load
            // triggers one more refresh.
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.in_refresh_list_view;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
        }
        tools.logD("==========type:" + type);
        EventBus.getDefault().register(this);
        tools.initRefreshLayout( mRefreshLayout,true,false);
        // The cast assumes the footer configured on the refresh layout is a ClassThisFooter; any
        // other footer type throws ClassCastException here.
        ClassThisFooter refreshFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        refreshFooter.setTextSizeTitle(13f);
        refreshFooter.setFootTextString("~没有更多的数据了~");
        mRefreshLayout.setEnableAutoLoadMore(true);

        // Mapping: 0→200, 1→0, 2→2, 3→4, 4→5, and any other type keeps the initial 0. Example:
        // type 3 sends status 4 with every page request.
        switch (type){
            case 0:
                getStatus=200;
                break;
            case 1:
                getStatus = 0;
                break;
            case 2:
                getStatus = 2;
                break;
            case 3:
                getStatus = 4;
                break;
            case 4:
                getStatus = 5;
                break;
            default:
                break;
        }
        // The adapter must exist before initView runs, because initView registers the row
        // callbacks on it.
        mOrderListAD = new OrderListAD(getActivity());
        includeListview.setAdapter(mOrderListAD);
        mRefreshLayout.autoRefresh();
        // Both callbacks share getOrderList and differ only in page. Example: after two load-mores
        // page is 3, and a pull-down sets it back to 1.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                ++page;
                getOrderList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getOrderList();
            }
        });
    }

    @Override
    protected void initView() {

        // mOrderListAD is assigned only in initData, so this call relies on initData having run
        // first. Every callback receives a row position in the adapter's current list.
        mOrderListAD.setOnOrderStatusCallBack(new OnOrderStatusCallBack() {

            @Override
            public void OnCancelOrder(int position) {
                // The id is read when the user confirms, not when the dialog opens, so position
                // must still point at the same row then.
                ConfirmDialog.newInstance("取消提示", "确定取消当前订单吗?", (BaseDialog dialog) -> {
                    String id = mOrderListAD.getItem(position).getId();
                    // Code 0 selects the cancel endpoint in cancelOrder, whose success removes
                    // this row locally.
                    cancelOrder(0, id, position);
                    dialog.dismiss();
                }).show(getChildFragmentManager());

            }

            @Override
            public void OnPaymentOrder(int position) {
                String id = mOrderListAD.getItem(position).getId();
                // The dialog gets payTypeList as last filled by getOrderList; it is empty if no
                // response has yet listed a pay type.
                Dialogutils.startPayDialog(base, getChildFragmentManager(), id, getTicket(), payTypeList);
                isUpdataData = true;
            }

            @Override
            public void OnConfirmationReceiptOrder(int position) {
                ConfirmDialog.newInstance("确认收货提示", "我已收到货,并已验收无误!", (BaseDialog dialog) -> {
                    String id = mOrderListAD.getItem(position).getId();
                    // Code 1 selects the finish endpoint, whose success refreshes the whole list
                    // instead of removing the row.
                    cancelOrder(1, id, position);
                    dialog.dismiss();
                }).show(getChildFragmentManager());
            }

            @Override
            public void OnLockLogisticsOrder(int position) {
                GsOrderList.DataBean.OrderListBean item = mOrderListAD.getItem(position);
                String id = item.getId();
                // The order id and the session ticket go into the query string of the page opened
                // in BannderDetailsActivity.
                String logisticsUrl = "https://mall.store.example/web/pages/my/logistics_list.php?oid=" + id + "&TICKET=" + getTicket() + "&is_appshow=1";
                // the ticket is kept out of the log
                tools.logD("===logisticsUrl oid:" + id);
                Intent intent = new Intent(getActivity(), BannderDetailsActivity.class);
                intent.putExtra("title", "物流详情");
                intent.putExtra("url", logisticsUrl);
                startActivity(intent);
            }

            @Override
            public void OnShenqingshouhou(int position) {

                // All fields come from the row at position and are passed on unchanged. Goods must
                // hold at least one item, because both refund helpers trim a trailing comma.
                List<OrderItem> goodsList = mOrderListAD.getList().get(position).getGoods();
                String id = mOrderListAD.getList().get(position).getId();
                String order_sn = mOrderListAD.getList().get(position).getOrder_sn();
                String order_status = mOrderListAD.getList().get(position).getOrder_status_name();
                String order_type = mOrderListAD.getList().get(position).getType_name();
                String order_url = mOrderListAD.getList().get(position).getOrder_url();
                String order_time = mOrderListAD.getList().get(position).getAddtime();
                String supplier_name = mOrderListAD.getList().get(position).getSupplier_name();

                // Status 5 routes to startMyRefundthActivity (extra type 1 plus the goods list);
                // any other status routes to startMyRefundActivity (extra type 3).
                if (mOrderListAD.getList().get(position).getStatus() == 5) {
                    startMyRefundthActivity(goodsList, id, order_sn, order_status, order_type, order_url, order_time, supplier_name);
                } else {
                    startMyRefundActivity(goodsList, id, order_sn, order_status, order_type, order_url, order_time, supplier_name);
                }

            }

            @Override
            public void OnPtfx(int position) {
                // shopID comes from the "shop" preferences, defaulting to 0 when unset, and is
                // placed in the shared goods link.
                int shopID = tools.getSpInstance(base, "shop").getInt("shopID", 0);
                getUserInfo();
                // The link and share text use only the first goods item of the order, so an order
                // with an empty goods list throws IndexOutOfBoundsException here.
                String url = "https://mall.store.example/web/pages/home/good_detail.php?id=" + mOrderListAD.getItem(position).getGoods().get(0).getGoods_id() + "&shopId=" + shopID + "&group_id=" + mOrderListAD.getItem(position).getGroup_id();
                ShareBean mShareBean = new ShareBean();
                mShareBean.setContent(mOrderListAD.getItem(position).getGoods().get(0).getGoods_name());
                mShareBean.setTitle("拼团仅剩" + mOrderListAD.getItem(position).getGroup_num_left() + "件");
                // bitmaps is whatever the background download in getOrderList last stored, and
                // null if it has not completed.
                mShareBean.setImageBitmap(bitmaps);
                mShareBean.setUrl(url);
                ShareTools mShareTools = new ShareTools(base, mShareBean, getChildFragmentManager(), tools);
                mShareTools.TeaminvitedDialog(url);
            }

            @Override
            public void fxmd(int position, boolean isactivity, boolean islq) {
                // islq is checked first, so it wins over isactivity. Claiming sends the user part
                // id to Freelq, an activity share builds its link locally, and otherwise
                // cjactivity asks the server first and shares with the id it returns.
                if (islq) {
                    Freelq(mOrderListAD.getItem(position).getTake_award_info().getUserPart().getId());
                } else if (isactivity) {
                    ShareBean mShareBean = new ShareBean();
                    mShareBean.setContent("邀请你注册优选好店");
                    mShareBean.setTitle("成为团长享受特权，商品优惠、推广奖励、专属福利商品等多项福利。");
                    // Link shape: award url, then &shopId=<user id>, then &take_condition_id=<user
                    // part id>; for example user 7 and part 42 append
                    // "&shopId=7&take_condition_id=42".
                    String link = mOrderListAD.getItem(position).getTake_award_info().getUrl() + "&shopId=" + getUserInfo().getId()+"&take_condition_id="+mOrderListAD.getItem(position).getTake_award_info().getUserPart().getId();
                    mShareBean.setUrl(link);
                    ShareTools mShareTools = new ShareTools(base, mShareBean, getFragmentManager(), tools);
                    mShareTools.showCommentDialog();
                } else {
                    cjactivity(mOrderListAD.getItem(position).getTake_award_info().getId(), mOrderListAD.getItem(position).getId(), mOrderListAD.getItem(position).getTake_award_info().getUrl(),position);
                }

            }

            @Override
            public void Ordertz(String orderId) {
                // isFastDoubleClick filters repeated taps so that only one detail screen is
                // started.
                if (!ButtonUtils.isFastDoubleClick()) {
                    Intent intent = new Intent(base, OrderDetailsActivity.class);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("isSelectAddress", true);
                    // Request code 1 is matched in onActivityResult, where result code 3 finishes
                    // the host activity.
                    startActivityForResult(intent, 1);
                }
            }
        });
    }

    //领取抽奖按钮
    public void cjactivity(String take_id, String orderId, String url,int position) {
        // Registers participation in the award with take_id, type 1 and the order id as
        // conditionId. On success it shares a link built from url and the id the server returns.
        HttpBean mHttpBean = new HttpBean(this.getChildFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://user.api.service.example/TakeAward/takePartAward");
        mHttpBean.setGetType(133);
        HttpParams params = new HttpParams();
        params.put("take_id", take_id);
        params.put("type", 1);
        params.put("conditionId", orderId);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(this.base, mHttpBean, CjActivityGs.class, new MyBaseMvpView<CjActivityGs>() {
            @Override
            public void onSuccessShowData(CjActivityGs data) {
                super.onSuccessShowData(data);
                tools.showToast(base, data.getMessage());
                // The returned id is stored before the link is built, so activityid always holds
                // the id from the most recent successful call.
                activityid = data.getData().getId();
                //分享店铺//
                ShareBean mShareBean = new ShareBean();
                mShareBean.setContent("邀请你注册优选好店");
                mShareBean.setTitle("成为团长享受特权，商品优惠、推广奖励、专属福利商品等多项福利。");
                // Example: url "…?k=v" with user id 7 and returned id 9 gives
                // "…?k=v&shopId=7&take_condition_id=9". The suffix starts with &, so url must
                // already contain a query string.
                String link = url + "&shopId=" + getUserInfo().getId()+"&take_condition_id="+activityid;
                mShareBean.setUrl(link);
                ShareTools mShareTools = new ShareTools(base, mShareBean, getFragmentManager(), tools);
                mShareTools.showCommentDialog();
            }
        });
    }

    /**
     * Builds ogids as "id_total" pairs of order item ids and counts, joined by commas. For example,
     * items 12×2 and 15×1 give "12_2,15_1". goodsList must not be empty, because deleteCharAt(-1)
     * throws on an empty buffer.
     */
    private void startMyRefundActivity(List<OrderItem> goodsList, String orderId, String order_sn, String order_status, String order_type, String order_url, String order_time, String supplier_name) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < goodsList.size(); i++) {
            String ids = goodsList.get(i).getId() + "_" + goodsList.get(i).getTotal();
            sb.append(ids + ",");
        }
        sb.deleteCharAt(sb.toString().length() - 1);
        tools.logD("=========ogids:" + sb.toString());

        Intent intent = new Intent(base, MyRefundActivity.class);
        // Extra type 3 marks this route. Unlike startMyRefundthActivity, the goods list itself is
        // not passed.
        intent.putExtra("type", 3);
        intent.putExtra("orderId", orderId);
        intent.putExtra("ogids", sb.toString());
        intent.putExtra("order_sn", order_sn);
        intent.putExtra("order_status", order_status);
        intent.putExtra("order_type", order_type);
        intent.putExtra("order_url", order_url);
        intent.putExtra("order_time", order_time);
        intent.putExtra("supplier_name", supplier_name);
        startActivity(intent);
    }

    /**
     * Builds the same ogids string as startMyRefundActivity, e.g. "12_2,15_1", but the screen gets
     * extra type 1 and the goods list as a Serializable extra. goodsList must be non-empty for the
     * trailing-comma trim.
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
        // The cast requires the concrete list to implement Serializable; otherwise it throws
        // ClassCastException.
        intent.putExtra("goodsList", (Serializable) goodsList);
        startActivity(intent);
    }

    /**
     * 获取订单列表
     */
    public void getOrderList() {
        // Cleared here and set again in both result paths, so a resume while a request is in
        // flight does not start a second one.
        isUpdataData = false;
        HttpParams params = new HttpParams();
        params.put("page", page);
        // Each page asks for 10 orders.
        params.put("pageize", 10);
        params.put("status", getStatus);
        Log.d("xxxxxxxx",params.toString());
        HttpBean mHttpBean = new HttpBean(this.getChildFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://user.api.service.example/order/order_list");
        mHttpBean.setGetType(133);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(getActivity(), mHttpBean, GsOrderList.class, new MyBaseMvpView<GsOrderList>() {
            @Override
            public void onSuccessShowData(GsOrderList data) {
                super.onSuccessShowData(data);
                if (getStatus == 88 && data.getData().getOrder_list().size() > 0) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            bitmaps = ImgHelper.GetLocalOrNetBitmap(data.getData().getOrder_list().get(0).getGoods().get(0).getThumb());
                        }
                    }).start();
                }
                isUpdataData = true;
                List<GsOrderList.DataBean.OrderListBean> order_list = data.getData().getOrder_list();
                tools.initLoadRefreshData(page, order_list, mOrderListAD, mRefreshLayout, includeFailnetworkd);
                List<Integer> pay_type = data.getData().getPay_type();
                // A null or empty pay_type keeps the previous options. A non-empty one replaces
                // them entirely, in server order: [PAY_TYPE_ZFB, PAY_TYPE_WEIXIN] lists the
                // second-drawn entry first.
                if (pay_type != null && pay_type.size() > 0) {
                    payTypeList.clear();
                    for (int i = 0; i < pay_type.size(); i++) {
                        Integer integer = pay_type.get(i);
                        // Values matching neither constant are skipped, and a repeated value adds
                        // a second entry. A null element throws NullPointerException when the
                        // switch unboxes it.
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
            }


            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                sendMessageFinishRefresh();
                mRefreshLayout.finishLoadMore();
                // Example: a failed load of page 3 sets page back to 2, so the next load-more asks
                // for page 3 again. Page 1 is never decremented.
                if (page > 1) {
                    --page;
                }
                isUpdataData = true;
            }
        });
    }


    /**
     * 取消订单和确认收货
     */
    public void cancelOrder(int type, String id, int item) {
        // The type parameter shadows the field: 0 selects the cancel endpoint, and any other value
        // selects the finish endpoint.
        String s = type == 0 ? "https://user.api.service.example/Order/cancelOrder"
                : "https://user.api.service.example/Order/finishOrder";
        HttpBean mHttpBean = new HttpBean(this.getChildFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl(s);
        mHttpBean.setGetType(132);
        HttpParams params = new HttpParams();
        params.put("id", id);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(getActivity(), mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {
            @Override
            public void onSuccessShowData(RetEntity data) {
                super.onSuccessShowData(data);
                if (type == 0) {
                    // item is the position captured when the confirmation opened; the row is
                    // removed locally instead of reloading the list.
                    mOrderListAD.removeItem(item);
                    tools.showToast(base, "订单取消成功!");
                } else {
                    mRefreshLayout.autoRefresh();
                    tools.showToast(base, "确认收货成功!");
                }
                // UpdataOrderNum(0) is posted after either action succeeds; a failed request posts
                // nothing.
                EventBus.getDefault().post(new UpdataOrderNum(0));

            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payCallback(EventPayCode mEventWxCode) {

        // Only code 0 refreshes the list. Codes 1 and -1 to -5 just show a message, and any other
        // code is ignored.
        switch (mEventWxCode.getCode()) {
            case 0:
                mRefreshLayout.autoRefresh();
                tools.showToast(base, "支付成功!");
                break;
            case 1:
                tools.showToast(base, "支付失败!");
                break;
            case -1:
                tools.showToast(base, "微信支付失败，签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等!");
                break;
            case -2:
                tools.showToast(base, "取消支付!");
                break;
            case -3:
                tools.showToast(base, "支付宝授权失败!");
                break;
            case -4:
                tools.showToast(base, "调用微信失败!");
                break;
            case -5:
                tools.showToast(base, "订单异常发起微信支付失败!");
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateOrder(UpdateOrder mEventWxCode) {
        // A tab refreshes only for events whose type equals its own tab index.
        if (mEventWxCode.getType() == type) {
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pairs with request code 1 from Ordertz; any other result code leaves this screen open.
        if (requestCode == 1 && resultCode == 3) {
            getActivity().finish();
        }
    }

    /**
     * Sends the user part id as conditionId to the draw endpoint and shows the server's message on
     * success. Nothing in the list changes locally.
     */
    public void Freelq(String id) {
        HttpBean mHttpBean = new HttpBean(this.getChildFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://user.api.service.example/TakeAward/drawTake");
        mHttpBean.setGetType(133);
        HttpParams paramss = new HttpParams();
        paramss.put("conditionId", id);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(paramss);
        MyOkgoUtils.newInstance().startHttpRequest(this.base, mHttpBean, InvitedActivityGs.class, new MyBaseMvpView<InvitedActivityGs>() {
            @Override
            public void onSuccessShowData(InvitedActivityGs data) {
                super.onSuccessShowData(data);
                tools.showToast(base, data.getMessage());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initData so the destroyed fragment stops receiving payment
        // and order events.
        EventBus.getDefault().unregister(this);
    }

}
