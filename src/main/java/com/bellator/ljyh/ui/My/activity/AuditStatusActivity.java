/*
 * Shows one after-sale work order and lets the user cancel it or open the logistics screen for it.
 * initData reads work_id and type from the launching intent, and initView then calls
 * getWorkDetails, which sends work_id and fills the page from the response. That response also
 * sets the fields type, deliver_name and deliver_sn, which the status switch and the click
 * handlers read afterwards. Both cancel buttons run qxShouhou, and both logistics buttons start
 * QxWuliu with request code 1. After a successful cancel, a successful addWuliuInfo, or result
 * code 3 from QxWuliu, the screen sets RESULT_OK and finishes.
 */
package com.bellator.ljyh.ui.My.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.RetEntity;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.My.adapter.OrderGoodsListAD;
import com.bellator.ljyh.ui.My.adapter.ShouhouImageAD;
import com.bellator.ljyh.ui.My.bean.GsWorkDetails;
import com.bellator.ljyh.ui.My.bean.OrderItem;
import com.bellator.ljyh.view.CGridView;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.dialogflm.BaseDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AuditStatusActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView{

    @BindView(R.id.mCountdownViewTime)
    CountdownView mCountdownViewTime;
    @BindView(R.id.clvOrderDetailsUserName)
    TextView clvOrderDetailsUserName;
    @BindView(R.id.clvOrderDetailsMoblie)
    TextView clvOrderDetailsMoblie;
    @BindView(R.id.clvOrderDetailsAddress)
    TextView clvOrderDetailsAddress;
    @BindView(R.id.lvshop)
    CListView lvshop;
    @BindView(R.id.tvTuikuantext)
    TextView tvTuikuantext;
    @BindView(R.id.tvTuikuanPrice)
    TextView tvTuikuanPrice;
    @BindView(R.id.tvyftext)
    TextView tvyftext;
    @BindView(R.id.tvyfPrice)
    TextView tvyfPrice;
    @BindView(R.id.tvyfbctext)
    TextView tvyfbctext;
    @BindView(R.id.tvyfbuchang)
    TextView tvyfbuchang;
    @BindView(R.id.tvTuihuanyuanyin)
    TextView tvTuihuanyuanyin;
    @BindView(R.id.tvApplicationtime)
    TextView tvApplicationtime;
    @BindView(R.id.tvAftersaleNumber)
    TextView tvAftersaleNumber;
    @BindView(R.id.gvImage)
    CGridView gvImage;
    @BindView(R.id.llPingzView)
    LinearLayout llPingzView;
    @BindView(R.id.llDaojishiView)
    LinearLayout llDaojishiView;
    @BindView(R.id.llWorkDetailsThdz)
    LinearLayout llWorkDetailsThdz;
    @BindView(R.id.tvQxShouhou)
    TextView tvQxShouhou;
    @BindView(R.id.tvQxWuliuxinxi)
    TextView tvQxWuliuxinxi;
    @BindView(R.id.llViewDbcaz)
    LinearLayout llViewDbcaz;
    @BindView(R.id.tvsaletype)
    TextView tvsaletype;
    @BindView(R.id.llsqsm)
    LinearLayout llsqsm;
    @BindView(R.id.tvstatustext)
    TextView tvstatustext;
    @BindView(R.id.tvTishiyinfo)
    TextView tvTishiyinfo;
    @BindView(R.id.tvstatus)
    TextView tvstatus;
    @BindView(R.id.ivstatus)
    ImageView ivstatus;
    @BindView(R.id.NewtvQxShouhou)
    TextView NewtvQxShouhou;
    @BindView(R.id.NewtvQxWuliuxinxi)
    TextView NewtvQxWuliuxinxi;
    @BindView(R.id.tvsaleyy)
    TextView tvsaleyy;
    @BindView(R.id.tvtkze)
    TextView tvtkze;
    @BindView(R.id.lltkze)
    LinearLayout lltkze;
    @BindView(R.id.Newtvstatustext)
    TextView Newtvstatustext;

    /**
     * Order id taken from the intent extra "work_id". It is sent as "id" to the detail and cancel
     * requests, as "wid" to send_order, and passed on to QxWuliu.
     */
    private String work_id;
    /**
     * Starts as the intent extra "type", or 0 when the extra is absent. Once details load it is
     * replaced by the server's goods_type, and the value 3 then selects the refund-only wording in
     * statuses 0, 1 and 5.
     */
    private int type;
    /**
     * Courier name and tracking number, filled only from order_deliver in the detail response.
     */
    private String deliver_name;
    private String deliver_sn;
    @Override
    protected AAAPresentr createPresenter() {
        // The activity is its own NullView, so the presenter gets this same instance as its view.
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.auditstatus_activity;
    }

    @Override
    protected void initData() {
        // The title bar has no right-hand action, so null is passed as the third argument.
        showTitleBarLayout(true,"售后详情",null);

        Intent intent = getIntent();
        work_id = intent.getStringExtra("work_id");
        type = intent.getIntExtra("type", 0);
        // Giving the title bar focus in touch mode stops another focusable view in the layout from
        // taking initial focus.
        mTitleBarLayout.setFocusable(true);
        mTitleBarLayout.setFocusableInTouchMode(true);
        mTitleBarLayout.requestFocus();

    }


    @Override
    protected void initView() {
        // Nothing on the page is filled here. Every view is set later, in the detail callback,
        // because the request does not block.
        getWorkDetails();
    }


    /**
     *
     * @param llView 底部布局是否显示
     * @param quxiao 取消售后是否显示
     * @param wuliu 取消物流信息是否显示
     */
    private void showDbView(boolean llView,boolean quxiao, boolean wuliu) {
        // When llView is false, the whole bottom bar is GONE, whatever is passed for the two
        // buttons.
        llViewDbcaz.setVisibility(llView ? View.VISIBLE : View.GONE);
        tvQxShouhou.setVisibility(quxiao ? View.VISIBLE : View.GONE);
        tvQxWuliuxinxi.setVisibility(wuliu ? View.VISIBLE : View.GONE);
    }

    private void showDeliverText() {
        // The text is set when at least one part is present. String concatenation turns a null
        // part into the text null, so a name of X with no number shows X:null. When both parts are
        // null, the status text keeps whatever it held before.
        if (deliver_name != null || deliver_sn != null) {
            tvstatustext.setText(deliver_name+":"+deliver_sn);
        }
    }

    @OnClick({R.id.NewtvQxShouhou, R.id.NewtvQxWuliuxinxi, R.id.tvQxShouhou, R.id.tvQxWuliuxinxi})
    public void onViewClicked(View view) {
        // The New-prefixed buttons and the plain ones do the same work. Both cancels call
        // qxShouhou. Both logistics buttons send the same three extras with request code 1, and
        // onActivityResult checks for that code.
        switch (view.getId()) {
            case R.id.NewtvQxShouhou:
                qxShouhou();
                break;
            case R.id.tvQxShouhou:
                qxShouhou();
                break;
            case R.id.NewtvQxWuliuxinxi:
                Intent wuliuINtent = new Intent(base,QxWuliu.class);

                wuliuINtent.putExtra("work_id",work_id);
                wuliuINtent.putExtra("deliver_sn", deliver_sn);
                wuliuINtent.putExtra("deliver_name", deliver_name);
                // deliver_sn and deliver_name are whatever the latest detail load set, or null if
                // order_deliver never arrived.
                startActivityForResult(wuliuINtent,1);
                break;
            case R.id.tvQxWuliuxinxi:
                Intent intent = new Intent(base,QxWuliu.class);
                intent.putExtra("work_id",work_id);
                intent.putExtra("deliver_sn", deliver_sn);
                intent.putExtra("deliver_name", deliver_name);
                startActivityForResult(intent,1);
                break;
        }
    }


    /**
     * 获取售后详情页
     */
    public void getWorkDetails() {
        HttpParams params = new HttpParams();
        params.put("id", work_id);
        final HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        // Only work_id goes into the query. The token added below comes from getTicket, so the
        // request is tied to the signed-in user.
        mHttpBean.setHttpurl("https://order.api.shop.example/work/detail");
        mHttpBean.setGetType(131);
        mHttpBean.setFailnetworkd(failnetworkd);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsWorkDetails.class, new MyBaseMvpView<GsWorkDetails>() {
            @Override
            public void onSuccessShowData(final GsWorkDetails data) {
                super.onSuccessShowData(data);
                // Every field shown on the page is read from this one theme object.
                final GsWorkDetails.DataBean.ThemeBean theme = data.getData().getTheme();
                // This overwrites the intent's type, so the switch further down tests the server's
                // goods_type.
                type = theme.getGoods_type();
                // parseInt throws NumberFormatException if the type is not integer text. 1 means
                // return and 2 means exchange; any other value leaves tvsaletype as the layout set
                // it. The same value is used again in statuses 1 and 2.
                int saletype = Integer.parseInt(theme.getType());
                switch (saletype) {
                    case 1:
                        tvsaletype.setText("我要退货");
                        break;
                    case 2:
                        tvsaletype.setText("我要换货");
                        break;
                }

                GsWorkDetails.DeliverInfo delive_info = theme.getDelive_info();
                // The return address block appears only when an address is present and not empty.
                // Statuses 1 and 5 hide it again further down.
                if (delive_info != null && !TextUtils.isEmpty(delive_info.getDelive_address())) {
                    llWorkDetailsThdz.setVisibility(View.VISIBLE);
                    clvOrderDetailsUserName.setText("收货人 : " + delive_info.getDelive_name());
                    clvOrderDetailsMoblie.setText(delive_info.getDelive_tel());
                    clvOrderDetailsAddress.setText("收货地址：" + delive_info.getDelive_address());
                }
                long kefu_checktime_limit = theme.getKefu_checktime_limit();
                if (kefu_checktime_limit>0) {
                    llDaojishiView.setVisibility(View.VISIBLE);
                    // The limit arrives in seconds and CountdownView.start takes milliseconds. For
                    // example, 3600 becomes 3600000 ms, which counts down one hour. The multiply
                    // is done on a long, so large limits do not overflow as int.
                    mCountdownViewTime.start(theme.getKefu_checktime_limit() * 1000);
                } else {
                    llDaojishiView.setVisibility(View.GONE);
                }

                tvApplicationtime.setText("申请时间:" + theme.getCreatetime());
                tvAftersaleNumber.setText("售后单号:" + theme.getWorksn());
                // A null or empty explanation hides both the text and its row. If the explanation
                // is present, only the row visibility is set, so the text view keeps its layout
                // visibility.
                if (theme.getOther_contents()==null||theme.getOther_contents().equals("")){
                    tvTuihuanyuanyin.setVisibility(View.GONE);
                    llsqsm.setVisibility(View.GONE);
                }else {
                    tvTuihuanyuanyin.setText(theme.getOther_contents());
                    llsqsm.setVisibility(View.VISIBLE);
                }
                tvsaleyy.setText(theme.getContent());
                BigDecimal pay_money = new BigDecimal(theme.getPay_money());
                BigDecimal cash_money = new BigDecimal(theme.getCash_money_refund());
                BigDecimal Pay_price = new BigDecimal(theme.getPay_price());
                BigDecimal ze= Pay_price.subtract(cash_money);//总额
                BigDecimal yun = theme.getRefund_delive_fee() != null ? new BigDecimal(theme.getRefund_delive_fee()) : BigDecimal.ZERO;
                BigDecimal zs= ze.subtract(yun);//总额减去运费
                BigDecimal jian=  ze.subtract(pay_money);

                Boolean b = false;
                // Each of the three amount rows is filled only when its amount is not null.
                // Otherwise the row keeps its layout text. The memo is wrapped in full-width
                // parentheses, for example ¥ 12.00 with （运费）.
                if (theme.getGoods_refund()!=null) {
                    tvTuikuanPrice.setText("¥ " + theme.getGoods_refund());
                    tvTuikuantext.setText("（" + theme.getGoods_refund_memo() + "）");
                }
                if (theme.getRefund_delive_fee()!=null) {
                    tvyfPrice.setText("¥ " + theme.getRefund_delive_fee());
                    tvyftext.setText("（" + theme.getRefund_delive_memo() + "）");

                }
                if (theme.getCompensate_delive_fee()!=null) {
                    tvyfbuchang.setText("¥ " + theme.getCompensate_delive_fee());
                    tvyfbctext.setText("（" + theme.getCompensate_delive_memo() + "）");

                }

                /**
                 * 购买的商品
                 */
                final OrderGoodsListAD mOrderGoodsListAD = new OrderGoodsListAD(base);
                // goods_list holds a single OrderItem, so it is wrapped in a one-element list for
                // the adapter.
                List<OrderItem> goodlist = new ArrayList<>();
                goodlist.add(theme.getGoods_list());
                mOrderGoodsListAD.setList(goodlist);

                GsWorkDetails.OrderDeliver order_deliver = theme.getOrder_deliver();
                // deliver_name and deliver_sn feed the QxWuliu extras and the status 1 and 3
                // texts. When order_deliver is absent they keep their earlier value, null on the
                // first load, and the status text is then left as it is.
                if (order_deliver != null) {
                    deliver_name = order_deliver.getDeliver_name();
                    deliver_sn = order_deliver.getDeliver_sn();
                }
                lvshop.setAdapter(mOrderGoodsListAD);
                lvshop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        int type = theme.getGoods_list().getType();
                        String goodsID = theme.getGoods_list().getGoods_id();
                    }
                });

                List<String> pic = theme.getPicture();
                // Proof images are shown only when the list is non-null and non-empty. Otherwise
                // the block keeps its layout visibility.
                if (pic != null && pic.size() > 0) {
                    llPingzView.setVisibility(View.VISIBLE);
                    ShouhouImageAD mShouhouImageAD = new ShouhouImageAD(base);
                    mShouhouImageAD.setList(pic);
                    gvImage.setAdapter(mShouhouImageAD);
                }

                // Each status sets the header text, icon and buttons. Values not listed here leave
                // the header as laid out. Because visibility calls add up rather than reset, the
                // state after a second load also depends on what the first load changed.
                int status = theme.getStatus();
                switch (status) {
                    case 0:
                        NewtvQxShouhou.setVisibility(View.VISIBLE);
                        Log.d("bbbbbbbbbbbbbbbb",""+theme.getStatus());
                        tvstatus.setText("审核中…");
                        // With goods_type 3 the text says a refund was requested before shipping.
                        // Other types ask the user to wait for the merchant.
                        if (type == 3) {
                            tvstatustext.setText("未发货,申请退款!");
                        }else {
                            tvstatustext.setText("请等待商家同意！谢谢！");
                        }
                        ivstatus.setBackground(getResources().getDrawable(R.drawable.under_review_icon));
                        // Under review, the bottom bar shows only the cancel button.
                        showDbView(true,true,false);
                        break;
                    case 1:
                        Log.d("bbbbbbbbbbbbbbbb",""+theme.getStatus());
                        tvstatus.setText("已退货，待商家处理");
                        ivstatus.setBackground(getResources().getDrawable(R.drawable.under_review_icon));
                        llWorkDetailsThdz.setVisibility(View.GONE);
                        NewtvQxWuliuxinxi.setVisibility(View.VISIBLE);
                        // With goods_type 3 the cancel button stays and the text says approved,
                        // awaiting refund. For other types, returns and exchanges alike show the
                        // courier line through showDeliverText.
                        if (type == 3) {
                            showDbView(true,true,false);

                            tvstatustext.setText("审核通过待退款!");
                        }else {
                            tvstatus.setText("已退货，待商家处理");
                            if (saletype==1) {
                                showDeliverText();
                            }else {
                                showDeliverText();

                            }
                        }

                        break;
                    case 2:
                        NewtvQxShouhou.setVisibility(View.GONE);
                        Log.d("bbbbbbbbbbbbbbbb",""+theme.getStatus());
                        tvstatus.setText("售后申请已受理");
                        if (saletype == 1) {
                            tvstatustext.setText("审核通过请退货！");
                        } else {
                            tvstatustext.setText("请寄回需换货商品！");
                        }
                        ivstatus.setBackground(getResources().getDrawable(R.drawable.successful_icon));
                        // Once accepted, both cancel and the logistics entry are offered, and the
                        // hint below tells the user to send the goods back.
                        showDbView(true,true,true);
                        tvTishiyinfo.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        NewtvQxWuliuxinxi.setVisibility(View.VISIBLE);
                        Log.d("bbbbbbbbbbbbbbbb",""+theme.getStatus());
                        tvstatus.setText("已退货，待商家处理");
                        showDeliverText();
                        ivstatus.setBackground(getResources().getDrawable(R.drawable.under_review_icon));
                        // The bottom bar is hidden here, and the separate NewtvQxWuliuxinxi button
                        // made visible above is the way into the logistics screen.
                        showDbView(false,false,false);
                        break;
                    case 4:
                        Log.d("bbbbbbbbbbbbbbbb",""+theme.getStatus());
                        tvstatus.setText("退款关闭");
                        ivstatus.setBackground(getResources().getDrawable(R.drawable.under_review_icon));
                        showDbView(true,true,false);
                        break;
                    case 5:
                        llWorkDetailsThdz.setVisibility(View.GONE);
                        lltkze.setVisibility(View.VISIBLE);
                        NewtvQxShouhou.setVisibility(View.GONE);
                        Log.d("bbbbbbbbbbbbbbbb",""+theme.getStatus());
                        // theme type 1 is a finished return, which shows pay_price as the refund
                        // total. Any other type is a finished exchange, which shows the new
                        // courier line.
                        if (Integer.parseInt(theme.getType())==1){
                            tvtkze.setText("￥"+theme.getPay_price());
                            tvstatus.setText("已退款");
                            if (type == 3) {
                                tvstatustext.setText("退款成功!");
                            }else {

                                // is_chajia 0 shows the text for a price-difference refund with no
                                // return. Any other value shows return and refund.
                                if (theme.getIs_chajia()==0){
                                    tvstatustext.setText("无需退货补差价");
                                }else {
                                    tvstatustext.setText("退货退款");

                                }
                            }
                            ivstatus.setBackground(getResources().getDrawable(R.drawable.successful_icon));

                        }else {
                            lltkze.setVisibility(View.GONE);
                            tvstatus.setText("换货成功");
                            tvstatustext .setText("已重新发货");
                            // change_delive_info must be non-null for an exchange in status 5, or
                            // this line throws.
                            Newtvstatustext.setText(theme.getChange_delive_info().getChange_deliver_name()+":"+theme.getChange_delive_info().getChange_deliver_sn());
                        }
                        break;
                    case 6:
                        Log.d("bbbbbbbbbbbbbbbb",""+theme.getStatus());
                        tvstatus.setText("取消售后申请");
                        ivstatus.setBackground(getResources().getDrawable(R.drawable.close_icon));
                        break;
                    case 7:
                        Log.d("bbbbbbbbbbbbbbbb",""+theme.getStatus());
                        tvstatus.setText("售后申请已受理");
                        ivstatus.setBackground(getResources().getDrawable(R.drawable.under_review_icon));
                        showDbView(true,true,false);
                        tvstatustext.setText("审核通过待退款!");
                        break;
                    case -1:
                        NewtvQxShouhou.setVisibility(View.GONE);
                        Log.d("bbbbbbbbbbbbbbbb",""+theme.getStatus());
                        tvstatus.setText("关闭售后");
                        ivstatus.setBackground(getResources().getDrawable(R.drawable.close_icon));
                        String kefu_contents = theme.getKefu_contents();
                        // The support staff note replaces the status text only when it is not
                        // empty.
                        if(!TextUtils.isEmpty(kefu_contents)) {
                            tvstatustext.setText(kefu_contents);
                        }
                        break;
                }
            }
        });
    }



    /**
     * 取消售后单
     */
    public void qxShouhou() {
        // Sends the same id with the cancel path. On success the screen returns RESULT_OK, shows a
        // toast and closes. No failnetworkd is set here, unlike the detail and send_order
        // requests.
        tools.logD("==========wid" + ":" + work_id);
        HttpParams params = new HttpParams();
        params.put("id", work_id);
        final HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://order.api.shop.example/work/cancelWork");
        mHttpBean.setGetType(132);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {
            @Override
            public void onSuccessShowData(RetEntity data) {
                super.onSuccessShowData(data);
                // setResult only delivers this intent to the caller as result data, so no
                // AftersaleproductsActivity is started from here.
                Intent backIntent = new Intent(base, AftersaleproductsActivity.class);
                setResult(RESULT_OK, backIntent);
                tools.showToast(base, "售后订单取消成功!");
                finish();
            }
        });
    }

    /**
     * Posts the work id, tracking number and courier code to send_order. On success it dismisses
     * the dialog passed in, which must therefore be non-null, then returns RESULT_OK and closes.
     */
    public void addWuliuInfo(int express, String wuDanhao,final BaseDialog dialog) {
        tools.logD("==========wid" + ":" + work_id);
        HttpParams params = new HttpParams();
        params.put("wid", work_id);
        params.put("expno", wuDanhao);
        params.put("express", express);
        final HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.shop.example/api/v7_2/aftersales/send_order");
        mHttpBean.setGetType(132);
        mHttpBean.setFailnetworkd(failnetworkd);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {
            @Override
            public void onSuccessShowData(RetEntity data) {
                super.onSuccessShowData(data);
                dialog.dismiss();
                Intent backIntent = new Intent(base, AftersaleproductsActivity.class);
                setResult(RESULT_OK, backIntent);
                tools.showToast(base, "物流信息提交成功!");
                finish();
            }
        });
    }

    int slecetIntewuliu = 1;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1, from the logistics buttons, with result code 3 closes this screen. Any
        // other result, including RESULT_CANCELED, leaves it open and does not reload the details.
        if (requestCode == 1&&resultCode==3) {
            Intent backIntent = new Intent(base, AftersaleproductsActivity.class);
            setResult(RESULT_OK, backIntent);
            finish();
        }
    }
}
