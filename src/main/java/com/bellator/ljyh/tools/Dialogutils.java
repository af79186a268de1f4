/*
 * Shared dialogs and payment launching. The order pay flow shows the payment-type list at the
 * bottom of the screen. Confirming asks the server to create the payment with the chosen type, and
 * the server's reply, not the user's choice, decides which launcher runs. WeChat payment and
 * mini-program launches go through the WeChat SDK and check that the app is installed first. The
 * Alipay and aggregate launchers only log their input. The photo source dialog is also built here.
 */
package com.bellator.ljyh.tools;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.ui.Home.adapter.SelectPayTypeAD;
import com.bellator.ljyh.ui.Home.bean.GoodsDetailsData;
import com.bellator.ljyh.ui.Home.bean.GsPayBean;
import com.bellator.ljyh.ui.Home.bean.SelectPayBean;
import com.bellator.ljyh.view.SelectDialog;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;
import com.funwin.ljyh.wxapi.EventPayCode;
import com.funwin.ljyh.wxapi.WxPayData;
import com.lzy.okgo.model.HttpParams;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 公用对话框与支付：订单列表/详情页的“去支付”(选支付方式 → 向服务器申请支付 → 按返回的方式拉起支付)，
 * 微信/支付宝/聚合支付的拉起，直播间(微信小程序)的打开，拍照/相册选择框。
 * 微信拉不起来时通过 EventBus 发 EventPayCode(-4)；支付结果由微信回调页面发出。
 */
public class Dialogutils {

    /**
     * 订单去支付：底部弹出支付方式列表(payTypeList，选中状态保留在列表里)，确认后申请支付
     */
    public static void startPayDialog(final Activity activity, final FragmentManager fm, final String orderId,
                                      final String ticket, final List<SelectPayBean> payTypeList) {
        // The convert listener runs when the dialog's view is built. It wires the list and the
        // confirm button, and the dialog shows at the bottom of the screen.
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_pay_view).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                final SelectPayTypeAD mSelectPayTypeAD = new SelectPayTypeAD(activity);
                // The adapter shares the caller's list, so selection flags are written into that
                // list and remain if the dialog opens again with it.
                mSelectPayTypeAD.setList(payTypeList);
                ListView clvDialogPaymentType = holder.getView(R.id.clvDialogPaymentType);
                clvDialogPaymentType.setAdapter(mSelectPayTypeAD);
                clvDialogPaymentType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Clears every other flag so at most one type is selected.
                        for (int i = 0; i < payTypeList.size(); i++) {
                            payTypeList.get(i).setSelcet(i == position);
                        }
                        mSelectPayTypeAD.notifyDataSetChanged();
                    }
                });
                TextView tvDialogConfirmPayment = holder.getView(R.id.tvDialogConfirmPayment);
                tvDialogConfirmPayment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shares the app-wide one-second debounce with every other button.
                        if (ButtonUtils.isFastDoubleClick()) {
                            return;
                        }
                        int payType = -1;
                        // -1 means nothing is selected. If several flags were set by the caller,
                        // the last one wins.
                        for (int i = 0; i < payTypeList.size(); i++) {
                            if (payTypeList.get(i).isSelcet()) {
                                payType = payTypeList.get(i).getPayType();
                            }
                        }
                        if (payType == -1) {
                            GlobalTools.getInstance().showToast(activity, activity.getString(R.string.b1_pay_choose));
                            return;
                        }
                        // Dismissed before the request, so a failed request does not reopen the
                        // dialog.
                        dialog.dismiss();
                        sqpay(activity, fm, orderId, ticket, payType);
                    }
                });
            }
        }).setShowBottom(true).show(fm);
    }

    /**
     * 向服务器申请支付，按返回的 pay_type 拉起对应的支付
     */
    private static void sqpay(final Activity activity, FragmentManager fm, String orderIds, String ticket, int payType) {
        HttpParams params = new HttpParams();
        params.put("orderids", orderIds);
        params.put("pay_type", payType);
        // The fragment manager goes with the request together with the progress request type, and
        // MyOkgoUtils handles failures and prompts.
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.POST_SAPY);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_PROGRESS);
        // The caller's ticket is sent as the request token.
        mHttpBean.setToken(ticket);
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(activity, mHttpBean, GsPayBean.class, new MyBaseMvpView<GsPayBean>() {
            @Override
            public void onSuccessShowData(GsPayBean data) {
                super.onSuccessShowData(data);
                GsPayBean.DataBean payData = data.getData();
                // Branches on the pay_type the server returned. Any type other than WeChat or
                // Alipay does nothing.
                switch (payData.getPay_type()) {
                    case Configs.PAY_TYPE_WEIXIN:
                        // Copies the server's prepay fields one by one. The package value comes
                        // from getPackageX.
                        WxPayData mWxPayData = new WxPayData();
                        mWxPayData.setAppid(payData.getAppid());
                        mWxPayData.setNoncestr(payData.getNoncestr());
                        mWxPayData.setPackages(payData.getPackageX());
                        mWxPayData.setPartnerid(payData.getPartnerid());
                        mWxPayData.setTimestamp(payData.getTimestamp());
                        mWxPayData.setSign(payData.getSign());
                        mWxPayData.setPrepayid(payData.getPrepayid());
                        startWxPay(activity, mWxPayData);
                        break;
                    case Configs.PAY_TYPE_ZFB:
                        startZfgPay(activity, payData.getAlipay_res());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 微信支付：把服务器给的预支付参数交给微信；微信拉不起来时发 EventPayCode(-4)，
     * 支付结果由微信回调页面发出
     */
    public static void startWxPay(Activity activity, WxPayData mWxPayData) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, Configs.WX_APP_ID);
        // The app is registered with the SDK before a request is sent.
        api.registerApp(Configs.WX_APP_ID);
        PayReq req = new PayReq();
        req.appId = mWxPayData.getAppid();
        req.partnerId = mWxPayData.getPartnerid();
        req.prepayId = mWxPayData.getPrepayid();
        req.packageValue = mWxPayData.getPackages();
        req.nonceStr = mWxPayData.getNoncestr();
        req.timeStamp = mWxPayData.getTimestamp();
        req.sign = mWxPayData.getSign();
        // If WeChat is not installed, sendReq is never called. Either failure posts code -4
        // instead of a payment result.
        if (!api.isWXAppInstalled() || !api.sendReq(req)) {
            EventBus.getDefault().post(new EventPayCode(-4));
        }
    }

    /**
     * 支付宝支付(订单串 alipayRes)。本应用没有可用的支付宝 SDK，不发起支付，结果也不通知
     */
    public static void startZfgPay(Activity activity, String alipayRes) {
        GlobalTools.getInstance().logD("==========alipay order:" + alipayRes);
    }

    /**
     * 聚合(微信)支付。本应用没有可用的聚合支付 SDK，不发起支付
     */
    public static void startHuijuPay(Activity activity, GsPayBean.DataBean payData) {
        GlobalTools.getInstance().logD("==========huiju pay:" + payData.getUrl());
    }

    /**
     * 聚合支付宝支付。本应用没有可用的聚合支付 SDK，不发起支付
     */
    public static void startHuijuZfbPay(Activity activity, String url) {
        GlobalTools.getInstance().logD("==========huiju alipay:" + url);
    }

    /**
     * 商品详情里的直播：打开直播所在的微信小程序页面
     */
    public static void livebroadcast(Context context, GoodsDetailsData.Tvzb tvzb) {
        // Takes the mini-program path and user name from the goods' live-stream data.
        Homelivebroadcast(context, tvzb.getPath(), tvzb.getUserName());
    }

    /**
     * 打开微信小程序(userName 为小程序原始 id，path 为页面路径)看直播
     */
    public static void Homelivebroadcast(Context context, String path, String userName) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, Configs.WX_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        // Always opens the released build of the mini-program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        // Either a missing WeChat app or a rejected request shows the same failure toast.
        if (!api.isWXAppInstalled() || !api.sendReq(req)) {
            GlobalTools.getInstance().showToast(context, context.getString(R.string.b1_wx_fail));
        }
    }

    /**
     * 底部选择框：拍照 / 从相册选择(位置 0 / 1)
     */
    public static void showDialog(SelectDialog.SelectDialogListener listener, Activity activity) {
        // Camera is at index 0 and album at index 1, the positions the listener receives.
        List<String> names = new ArrayList<>();
        names.add(activity.getString(R.string.b1_pick_camera));
        names.add(activity.getString(R.string.b1_pick_album));
        SelectDialog dialog = new SelectDialog(activity, listener, names);
        // Showing a dialog on a finishing activity can fail, so the dialog is skipped then.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }
}
