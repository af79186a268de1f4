/*
 * Runs the checkout screen: it asks the server for an order preview built from the Intent's goods,
 * spec, amount or cart ids, fills the address, logistics, voucher, coupon, balance and goods views
 * from the reply, then creates the order and requests payment for it. getGoodsInfo is the shared
 * refresh, run at start, after an address change and when coupon choices change, and it resets the
 * prices and balance that the submit button compares. saveNormalOrder or chuanguelibaoOrder store
 * the new order ids in intetnOrderId and hand them to sqpay, so later submits only request
 * payment. Payment outcomes are handled in payCallback, which receives EventPayCode events, or in
 * onResume.
 */
package com.bellator.ljyh.ui.Home.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellator.ljyh.tools.Configs;
import com.funwin.ljyh.wxapi.EventPayCode;
import com.funwin.ljyh.wxapi.WxPayData;
import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.interfaces.OnYhqCallBack;
import com.bellator.ljyh.interfaces.TongYong;
import com.bellator.ljyh.tools.ButtonUtils;
import com.bellator.ljyh.tools.Dialogutils;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.adapter.InvalidShopAd;
import com.bellator.ljyh.ui.Home.adapter.OrderSettlementShopAD;
import com.bellator.ljyh.ui.Home.adapter.SelectPayTypeAD;
import com.bellator.ljyh.ui.Home.adapter.SelectYhqAd;
import com.bellator.ljyh.ui.Home.bean.GsOrderSetx;
import com.bellator.ljyh.ui.Home.bean.GsPayBean;
import com.bellator.ljyh.ui.Home.bean.MianShopingCarNum;
import com.bellator.ljyh.ui.Home.bean.MianShowView;
import com.bellator.ljyh.ui.Home.bean.NewOrderSettlementGs;
import com.bellator.ljyh.ui.Home.bean.NewUserInfoGs;
import com.bellator.ljyh.ui.Home.bean.SelectPayBean;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.activity.EditorAddressActivity;
import com.bellator.ljyh.ui.My.activity.PaySuccessActivity;
import com.bellator.ljyh.ui.My.bean.AddressBean;
import com.bellator.ljyh.ui.My.bean.GsAddress;
import com.bellator.ljyh.ui.My.bean.UpdataOrderNum;
import com.bellator.ljyh.ui.My.bean.YhqGs;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.BankAd;
import com.bellator.ljyh.ui.ShoppingCart.bean.UpdateShopingCar;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.GlideCircleTransform;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.ConfirmDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderSettlementActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.clvOrderDetailsUserName)
    TextView clvOrderDetailsUserName;
    @BindView(R.id.clvOrderDetailsMoblie)
    TextView clvOrderDetailsMoblie;
    @BindView(R.id.clvOrderDetailsAddress)
    TextView clvOrderDetailsAddress;
    @BindView(R.id.ivselect)
    ImageView ivselect;
    @BindView(R.id.rlAddressInfo)
    RelativeLayout rlAddressInfo;
    @BindView(R.id.rlSelcetAddress)
    RelativeLayout rlSelcetAddress;
    @BindView(R.id.tvSelcetLogistics)
    TextView tvSelcetLogistics;
    @BindView(R.id.ivSelectBack)
    ImageView ivSelectBack;
    @BindView(R.id.llOrderQrDb)
    LinearLayout llOrderQrDb;
    @BindView(R.id.tvOrderQrToPrice)
    TextView tvOrderQrToPrice;
    @BindView(R.id.tvOrderQrToYunfei)
    TextView tvOrderQrToYunfei;
    @BindView(R.id.tvOrderQrTijao)
    TextView tvOrderQrTijao;
    @BindView(R.id.tvAddNewAddress)
    TextView tvAddNewAddress;
    @BindView(R.id.rlSelcetLogistics)
    RelativeLayout rlSelcetLogistics;
    @BindView(R.id.rlOsYouhuijiuanPrice)//选择优惠券
            RelativeLayout rlOsYouhuijiuanPrice;
    @BindView(R.id.tvOsYouhuijiuanPrice)
    TextView tvOsYouhuijiuanPrice;
    @BindView(R.id.clvOrderQrGoods)
    CListView clvOrderQrGoods;
    @BindView(R.id.tvDianpuInfoName)
    TextView tvDianpuInfoName;
    @BindView(R.id.tvDianpuInfoPhone)
    TextView tvDianpuInfoPhone;
    @BindView(R.id.ivTzTouxiang)
    ImageView ivTzTouxiang;
    @BindView(R.id.rlDjqPrice)
    RelativeLayout rlDjqPrice;
    @BindView(R.id.tvDjq)
    TextView tvDjq;
    @BindView(R.id.tvsmrz)
    TextView tvsmrz;
    @BindView(R.id.viewRegister)
    View viewRegister;
    @BindView(R.id.etbz)//留言
            EditText etbz;
    @BindView(R.id.sv)
            ScrollView sv;
    @BindView(R.id.zonnum)//总数量
            TextView zonnum;
    @BindView(R.id.tvYouhuijuantitle)
            TextView tvYouhuijuantitle;
    @BindView(R.id.tvprice)//优惠券金额
            TextView tvprice;
    @BindView(R.id.rlyue)//余额
            RelativeLayout rlyue;
    @BindView(R.id.tvyue)//余额
            TextView tvyue;
    @BindView(R.id.view_yue)
            View viewYue;
    @BindView(R.id.viewyue)
            View viewyue;
    @BindView(R.id.rlmjhd)//满减红包
            RelativeLayout rlmjhd;
    @BindView(R.id.tvmjPrice)//满减返回金额
            TextView tvmjPrice;
    @BindView(R.id.tvmj)
            TextView tvmj;
    @BindView(R.id.llInvalid)//失效商品提示
            LinearLayout llInvalid;
    @BindView(R.id.rlYouhuijiuanPrice)//coupon
            RelativeLayout rlYouhuijiuanPrice;
    @BindView(R.id.tvYouhuijuanName)//coupon
            TextView tvYouhuijuanName;
    @BindView(R.id.tvYouhuijiuanPrice)
            TextView tvYouhuijiuanPrice;
    /**
     * Rows of this list can be removed one at a time through invalidShopAd's callback set in
     * initView, and llInvalid is hidden once the last row is gone.
     */
    @BindView(R.id.InvalidGoods)//失效商品列表
            CListView InvalidGoods;
    /**
     * Parsed from the preview's allgoodsprice on every getGoodsInfo reply; the submit handler
     * checks whether it equals zero to choose the pay type 15 path, and the reply handler hides
     * the balance row when it is zero or negative.
     */
    private BigDecimal Allgoodsprice;


    private String yhqtid = "";
    private String invitalgid;//邀请发起人的商品id
    /**
     * Launch extra "groupId"; when non-empty it is sent under the key group_id with the preview
     * request and with both order requests.
     */
    private String groupId;//拼团Id
    private InvalidShopAd invalidShopAd;
    /**
     * 地址的id
     */
    private String addressID;
    /**
     * Reset to 0 on each preview reply and then summed from the size of each goods group's list,
     * so it counts goods entries rather than their quantities; two groups holding 3 and 1 entries
     * make the label read 共4件.
     */
    private int shopnum = 0;
    /**
     * amount comes from the Intent or from the third part of gids. cartids is sent with every
     * preview request, and when non-empty it marks a cart checkout: saveNormalOrder sends it,
     * sqpay and payCallback post UpdateShopingCar(0), and updetaUserinfo opens the order list
     * instead of order details.
     */
    private String amount, cartids;
    /**
     * Filled from the group_id in sqpay's reply and forwarded to PaySuccessActivity as its
     * group_id extra; it is null until a payment request has succeeded.
     */
    private String pinTuanid;

    /**
     * Shows the preview's goods groups; it is built in initData with fm, the login ticket and
     * hashMap, and at submit getItem(position).getSup_id() labels each message taken from hashMap.
     */
    private OrderSettlementShopAD mOrderGoodsListAD;
    /**
     * Launch extra holding goods_id, spec_id and amount joined by underscores; initData splits it
     * only when one of those three extras is missing and cartids is null, so "123_45_2" yields
     * goods 123, spec 45 and amount 2.
     */
    private String gids;
    /**
     * Launch extra; when non-empty, every order creation goes through chuanguelibaoOrder and uses
     * its branch that sends is_original_buy, pay_type and money_pay_flag, instead of
     * saveNormalOrder.
     */
    private String biaoshi;
    /**
     * Filled from sqpay's reply and passed to PaySuccessActivity; it stays null until a payment
     * request succeeds.
     */
    private String payment_id;
    /**
     * Launch extra "type", default 0. Types 2 and 3 show the logistics row, require a logistics
     * name before submit and send deliver_name; type 3 also hides the balance row; types 1 and 8
     * hide the coupon row at start and types 1 to 3 hide it after each preview; types 6 and 8 get
     * their own handling after payment.
     */
    private int type;//商品类型
    /**
     * 用余额支付
     **/
    private BigDecimal money_pay;
    /**
     * Same server total as Allgoodsprice, reparsed on each preview reply; this copy is the one
     * compared with money_pay at submit to decide between paying fully from the balance with pay
     * type 1 and opening the pay type dialog.
     */
    private BigDecimal allgoodsprice;
    private IWXAPI msgApi;
    /**
     * 参团id
     **/
    private String group_id;
    /**
     * 组合好的订单Id
     **/
    private String intetnOrderId;
    /**
     * goods_id and spec_id come from the Intent or from the first two parts of gids, and both are
     * sent with the preview request and with both order requests.
     */
    private String goods_id;
    private String spec_id;
    /**
     * Launch extra; any non-empty value adds flag=3 to the preview request, to getGoodsInfo_isyz
     * and to saveNormalOrder's request.
     */
    private String free;
    private Boolean sx = true;
    /**
     * Launch extra sent as invite_code by the preview and saveNormalOrder only when non-empty,
     * while chuanguelibaoOrder's branch without biaoshi sends it whatever its value.
     */
    private String invite_code;
    /**
     * Compared with "CwtzLoginActivity" in onResume and payCallback; a non-empty value with empty
     * biaoshi also routes order creation to chuanguelibaoOrder instead of saveNormalOrder.
     */
    private String cwtz;//内购专区-CwtzLoginActivity 内购专区登录入口
    /**
     * Read with default 0 and sent unchanged with the preview request, saveNormalOrder and
     * chuanguelibaoOrder's biaoshi branch.
     */
    private int is_original_buy;//0-非原价购买 1-原价购买
    /**
     * Sent as manzeng_goods with the preview request and with saveNormalOrder when non-empty;
     * chuanguelibaoOrder does not send it.
     */
    private String mzids;//满赠商品
    /**
     * Set in initData before the first request; every HttpBean except getAddressList's, the goods
     * adapter and the coupon dialog are built on it.
     */
    private FragmentManager fm;

    /**
     * Replaced by each getyyhq reply and handed to the coupon dialog's adapter when that dialog
     * opens; it stays null until the first reply arrives.
     */
    private List<YhqGs.yhqlist> Yhq;
    /**
     * 拼团类型
     **/
    private String pt_type;
    /**
     * Counts getyhq replies still pending: each reply decrements it and only the reply that brings
     * it to 0 builds jlyhq and the final yhqurl. showGetCouponsDialog also reuses it to count
     * goods entries across all groups.
     */
    private int flage = 0;//待返回优惠券的商品数
    /**
     * 0 until the first full round of getyhq replies ends; while 0, getyhq uses get type 133 and
     * trims or extends yhqurl without refreshing, then sets it to 1, after which rounds use get
     * type 132 and call getGoodsInfo.
     */
    private int fg = 0;
    /**
     * Each entry is sent, comma-joined with a trailing comma, as unuse_gids in the preview
     * request. The coupon dialog's no-coupon icon appends "-1" on each tap, and picking a coupon
     * removes every "-1" again.
     */
    private List<String> nouser = new ArrayList<>();
    /**
     * Coupon id list sent as tickids by the preview request whenever non-empty; getyhq builds it
     * from server-selected ids plus Yhqid or tyyhq, and the coupon dialog builds it from jlyhq and
     * tyyhq.
     */
    private String yhqurl = "";
    /**
     * Id of the coupon picked in the coupon dialog, cleared when the no-coupon icon is used; it is
     * appended after jlyhq or after the getyhq ids to form yhqurl.
     */
    private String tyyhq = "";
    /**
     * Comma-joined ids, without a trailing comma, from the last full getyhq round; the coupon
     * dialog falls back to it when no-coupon is confirmed and prefixes it to a newly picked
     * coupon.
     */
    private String jlyhq = "";
    /**
     * 物流公司名
     **/
    private String logistisName;

    /**
     * Handed to OrderSettlementShopAD at construction; at submit each key is read as a position in
     * that adapter's list and each non-null value as the message text for that row.
     */
    private HashMap<Integer, String> hashMap = new HashMap<>();
    /**
     * Rebuilt from the preview's pay_type list on every reply that has goods; only
     * PAY_TYPE_WEIXIN, which starts selected, and PAY_TYPE_ZFB produce entries. startPayDialog
     * edits the selection flags on these same objects, so a choice survives reopening the dialog
     * until the next preview reply.
     */
    private List<SelectPayBean> payTypeList = new ArrayList<>();

    /**
     * 数据实体
     **/
    private NewOrderSettlementGs gsOrderSettlement;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_order_settlement;
    }


    /**
     * Its deliver_name, when non-null, overrides any is_default entry of wuliu_list as the
     * starting logistics name.
     */
    private NewOrderSettlementGs.Databean.deffaultwl default_wuliu_company; //默认物流公司实体
    /**
     * Replaced on each preview reply; the logistics dialog lists it and the reply picks the
     * starting logistics name from its is_default entries.
     */
    private List<NewOrderSettlementGs.Databean.wuliu> wuliu_list;//物流公司列表

    @Override
    protected void onResume() {
        super.onResume();
        tools.logD("==============cwtz:" + cwtz);
        tools.logD("==============isPayStart:" + isPayStart);
        tools.logD("==============thisPayType:" + thisPayType);
        if (isPayStart) {
            if (type == 8) {
                finish();
            } else {
                EventBus.getDefault().post(new MianShopingCarNum(0));
                if (thisPayType == Configs.PAY_TYPE_HJ_WEIXIN || thisPayType == Configs.PAY_TYPE_HJ_ZFB) {
                    if (!TextUtils.isEmpty(cwtz) && TextUtils.equals("CwtzLoginActivity", cwtz)) {
                        tools.logD("============onResume支付成功后获取刷新用户信息");
                        startPaySuccessActivity();
                        finish();
                    } else {
                        startPaySuccessActivity();
                        finish();
                    }
                    isPayStart = false;
                }
            }
        }
    }

    /**
     * Hands payment_id, pinTuanid as group_id, cartids and type to PaySuccessActivity and then
     * finishes, so the activity is already finishing when callers call finish() again.
     */
    private void startPaySuccessActivity() {
        startActivity(new Intent(base, PaySuccessActivity.class).putExtra("payment_id", payment_id).putExtra("group_id", pinTuanid).putExtra("cartids", cartids).putExtra("type", type));
        tools.logD("==============商品类型:" + type);
        finish();
    }

    @Override
    protected void initData() {
        onSoftKeyBoardListener(viewRegister);
        fm = getSupportFragmentManager();
        EventBus.getDefault().register(this);
        //注册支付
        msgApi = WXAPIFactory.createWXAPI(base, "YOUR_WECHAT_APP_ID");


        showTitleBarLayout(true, "结算", null);
        gids = getIntent().getStringExtra("gids");
        cartids = getIntent().getStringExtra("cartids");
        invite_code = getIntent().getStringExtra("invite_code");
        cwtz = getIntent().getStringExtra("cwtz");
        free = getIntent().getStringExtra("free");
        biaoshi = getIntent().getStringExtra("biaoshi");
        pt_type = getIntent().getStringExtra("pt_type");
        group_id = getIntent().getStringExtra("group_id");
        goods_id = getIntent().getStringExtra("goods_id");
        spec_id = getIntent().getStringExtra("spec_id");
        amount = getIntent().getStringExtra("amount");
        is_original_buy = getIntent().getIntExtra("is_original_buy", 0);
        mzids = getIntent().getStringExtra("mzids");
        groupId = getIntent().getStringExtra("groupId");
        tools.logD("==================is_original_buy:" + is_original_buy);
        tools.logD("==================groupId:" + groupId);
        // A cart checkout skips the split even when extras are missing, so goods_id, spec_id and
        // amount can stay null in that case.
        if (goods_id == null || spec_id == null || amount == null) {
            if (cartids == null) {
                //非购物车：从 gids 中拆出商品id、规格id和数量
                String[] cs = gids.split("_");
                goods_id = cs[0];
                spec_id = cs[1];
                amount = cs[2];
            }
        }
        type = getIntent().getIntExtra("type", 0);
        Log.d("eeeeeeeeeeeeee", type + "");
        tools.logD("=============商品类型 type:" + type);
        mOrderGoodsListAD = new OrderSettlementShopAD(base, fm, getTicket(), hashMap);
        invalidShopAd = new InvalidShopAd(base);
        clvOrderQrGoods.setAdapter(mOrderGoodsListAD);
        InvalidGoods.setAdapter(invalidShopAd);
        getGoodsInfo();
        getAddressList();

        // FOCUS_BEFORE_DESCENDANTS lets the ScrollView take focus ahead of its children, and
        // requesting focus on every touch pulls focus off any EditText inside it; returning false
        // leaves the touch to normal scrolling.
        sv.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        sv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                return false;
            }
        });
    }

    @Override
    protected void initView() {
        Log.d("wwwwwwwwwww", gids + "");
        if (type == 2 || type == 3) {
            rlSelcetLogistics.setVisibility(View.VISIBLE);
        }
        if (type == 1 || type == 8) {
            rlOsYouhuijiuanPrice.setVisibility(View.GONE);
        }
        rlOsYouhuijiuanPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGetCouponsDialog();
            }
        });
        mOrderGoodsListAD.setOnYhqqCallBack(new OnYhqCallBack() {
            @Override
            public void Setnum(String id, String ze, Boolean bz) {
            }

            @Override
            public void OnyhqCallBack(int bz) {
            }
        });

        // Removing an invalid row shrinks invalidShopAd by the position passed back and hides the
        // whole invalid section once its count reaches 0.
        invalidShopAd.setOnYhqqCallBack(new TongYong() {
            @Override
            public void OnimgCallBack(Bitmap bitmap) {

            }

            @Override
            public void Onclick(int ids) {

            }

            @Override
            public void OnyhqCallBack(int ids, boolean idsx, boolean idx) {
                invalidShopAd.removeItem(ids);
                invalidShopAd.notifyDataSetChanged();
                if (invalidShopAd.getCount() == 0) {
                    llInvalid.setVisibility(View.GONE);
                }
            }

        });


    }

    @OnClick({R.id.ivselect, R.id.rlAddressInfo, R.id.rlSelcetLogistics, R.id.rlyue, R.id.tvAddNewAddress, R.id.tvOrderQrTijao, R.id.tvOsYouhuijiuanPrice, R.id.tvsmrz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivselect:
                moneyselect();
                break;

            case R.id.rlAddressInfo:
                IntentTools.startMyAddressActivity(base, 1, 301, "");
                break;

            case R.id.rlSelcetLogistics:
                // Rebuilt from wuliu_list each time it opens, with every is_default entry checked
                // and logistisName set to the last such entry.
                CommonDialog.newInstance().setLayoutId(R.layout.dialog_pay_view).setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
                        final List<SelectPayBean> dataList = new ArrayList<>();
                        for (int i = 0; i < wuliu_list.size(); i++) {
                            if (wuliu_list.get(i).getIs_default() == 1) {
                                logistisName = wuliu_list.get(i).getDeliver_name();
                                dataList.add(new SelectPayBean(true, wuliu_list.get(i).getDeliver_name(), wuliu_list.get(i).getLogo()));
                            } else {
                                dataList.add(new SelectPayBean(false, wuliu_list.get(i).getDeliver_name(), wuliu_list.get(i).getLogo()));
                            }
                        }
                        final SelectPayTypeAD mSelectPayTypeAD = new SelectPayTypeAD(base);
                        mSelectPayTypeAD.setList(dataList);
                        ListView clvDialogPaymentType = holder.getView(R.id.clvDialogPaymentType);
                        clvDialogPaymentType.setAdapter(mSelectPayTypeAD);
                        TextView tvDialogConfirmPayment = holder.getView(R.id.tvDialogConfirmPayment);
                        tvDialogConfirmPayment.setText("确 认");
                        TextView tvsltey = holder.getView(R.id.tvSlevcetty);
                        tvsltey.setText("选择物流公司");
                        // A tap unchecks all rows, checks the tapped one and applies its name to
                        // logistisName and to the label at once, so closing the dialog without
                        // confirming still keeps the pick.
                        clvDialogPaymentType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                for (int i = 0; i < dataList.size(); i++) {
                                    dataList.get(i).setSelcet(false);
                                }
                                dataList.get(position).setSelcet(true);
                                mSelectPayTypeAD.notifyDataSetChanged();
                                logistisName = dataList.get(position).getContent();
                                tvSelcetLogistics.setText(logistisName);
                            }
                        });
                        // Confirm only re-applies logistisName to the label and closes the dialog.
                        tvDialogConfirmPayment.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tvSelcetLogistics.setText(logistisName);
                                dialog.dismiss();
                            }
                        });
                    }
                }).setShowBottom(true).show(getSupportFragmentManager());
                break;

            case R.id.rlyue:
                moneyselect();
                break;
            case R.id.tvAddNewAddress:
                // isaddresslist comes from getAddressList: with saved addresses the address picker
                // opens, otherwise EditorAddressActivity opens with flage -3. onActivityResult
                // accepts an AddressBean from either with RESULT_OK or result code -3.
                if (isaddresslist) {
                    IntentTools.startMyAddressActivity(base, 1, 301, "");
                } else {
                    Intent intent = new Intent(base, EditorAddressActivity.class);
                    intent.putExtra("flage", -3);
                    startActivityForResult(intent, 301);
                }
                break;

            case R.id.tvsmrz:
                // Shown instead of the submit button when the preview has certification_index 1.
                // Confirming opens XieYiDetails with request code 301; a -4 result then runs
                // getGoodsInfo_isyz, which only updates the visibility of these two buttons.
                ConfirmDialog.newInstance("提示", "购买跨境商品需要进行实名认证", new ConfirmDialog.OnqudingCallBack() {
                    @Override
                    public void onQueding(BaseDialog dialog) {
                        Intent intent = new Intent(base, XieYiDetails.class);
                        intent.putExtra("title", "跨境商品服务协议");
                        intent.putExtra("url", "http://h5.dev.mall.example/static_html/CrossBorder_agreement.html");
                        startActivityForResult(intent, 301);
                        dialog.dismiss();
                    }
                }).show(getSupportFragmentManager());
                break;

            case R.id.tvOrderQrTijao:
                // Builds remark from hashMap in ascending key order: each non-null message has '_'
                // and '|' removed, is written as sup_id, '_', message, '|', and the final '|' is
                // cut off. With {0:"fast", 2:"a_b"} and sup ids S1 and S3 the result is
                // "S1_fast|S3_ab". With an empty hashMap remark keeps its earlier value, null
                // before any submit.
                if (hashMap != null && hashMap.size() != 0) {
                    remark = "";
                    Object[] key = hashMap.keySet().toArray();
                    Arrays.sort(key);
                    for (int i = 0; i < key.length; i++) {
                        int position = (int) key[i];
                        if (hashMap.get(key[i]) != null) {
                            //去掉特殊字符_|
                            String mark_1 = hashMap.get(key[i]).replace("_", "").replace("|", "");
                            remark += mOrderGoodsListAD.getItem(position).getSup_id() + "_" + mark_1 + "|";
                        }
                    }
                    remark = remark.substring(0, remark.length() - 1);
                }
                // Balance off and a zero total: the order is created, or paid if intetnOrderId
                // already holds ids, with pay type 15, and a reply with pay type 15 takes sqpay
                // straight to the success screen. No address or logistics check runs on this path,
                // though saveNormalOrder still checks the address itself.
                if (!spay && Allgoodsprice.doubleValue() == 0) {
                    if (TextUtils.isEmpty(intetnOrderId)) {
                        if (!TextUtils.isEmpty(biaoshi)) {
                            chuanguelibaoOrder(15);//免费专区
                        } else {
                            //判断普通订单还是平台订单免费活动的专用接口
                            if (TextUtils.isEmpty(cwtz) && TextUtils.isEmpty(biaoshi)) {
                                saveNormalOrder(15);
                            } else {
                                //内购专区
                                chuanguelibaoOrder(15);
                            }
                        }
                    } else {
                        //未支付去支付
                        sqpay(intetnOrderId, 15);
                    }
                } else if (!spay && Allgoodsprice.doubleValue() != 0) {
                    // Balance off and a non-zero total: after the address check and, for types 2
                    // and 3, the logistics check, money_pay is compared with allgoodsprice, but
                    // spay is false on this path, so both outcomes open startPayDialog.
                    if (TextUtils.isEmpty(addressID)) {//必须选中地址
                        tools.showToast(base, "请选择收货地址!");
                    } else {
                        if (type == 2 || type == 3) {//判断物流公司是否选择
                            if (TextUtils.isEmpty(logistisName)) {
                                tools.showToast(base, "请选择收物流公司!");
                            } else {
                                // compareTo returns -1, 0 or 1, so a == -1 means the balance is
                                // below the total.
                                int a = money_pay.compareTo(allgoodsprice);
                                //判断用户支付的钱是否大于或者等于付款的钱
                                if (a == -1) {
                                    //弹出支付框
                                    startPayDialog();
                                } else {
                                    if (a > -1 && spay == true) {
                                        if (TextUtils.isEmpty(intetnOrderId)) {
                                            //免费专区
                                            if (!TextUtils.isEmpty(biaoshi)) {
                                                chuanguelibaoOrder(1);
                                            } else {
                                                //普通订单
                                                if (TextUtils.isEmpty(cwtz) && TextUtils.isEmpty(biaoshi)) {
                                                    saveNormalOrder(1);
                                                } else {
                                                    //内购专区
                                                    chuanguelibaoOrder(1);
                                                }

                                            }
                                        } else {
                                            //未支付去支付
                                            sqpay(intetnOrderId, 1);
                                        }
                                    } else {
                                        //弹出支付框
                                        startPayDialog();
                                    }
                                }
                            }
                        } else {
                            // Same decision as in the logistics branch above, for types that need
                            // no logistics pick.
                            int a = money_pay.compareTo(allgoodsprice);
                            //判断用户支付的钱是否大于或者等于付款的钱
                            if (a == -1) {
                                //弹出支付框
                                startPayDialog();
                            } else {
                                if (a > -1 && spay == true) {
                                    if (TextUtils.isEmpty(intetnOrderId)) {
                                        //免费专区
                                        if (!TextUtils.isEmpty(biaoshi)) {
                                            chuanguelibaoOrder(1);
                                        } else {
                                            //普通订单
                                            if (TextUtils.isEmpty(cwtz) && TextUtils.isEmpty(biaoshi)) {
                                                saveNormalOrder(1);
                                            } else {
                                                //内购专区
                                                chuanguelibaoOrder(1);
                                            }

                                        }
                                    } else {
                                        //未支付去支付
                                        sqpay(intetnOrderId, 1);
                                    }
                                } else {
                                    //弹出支付框
                                    startPayDialog();
                                }
                            }
                        }
                    }

                } else if (spay == true) {
                    //使用余额支付的确认弹框
                    ConfirmDialog.newInstance("提示", "您将使" + tvyue.getText().toString(), new ConfirmDialog.OnqudingCallBack() {
                        @Override
                        public void onQueding(BaseDialog dialog) {
                            // Runs only after the user confirms the balance prompt, whose text is
                            // the current tvyue label. If money_pay is at least allgoodsprice,
                            // e.g. 150.00 against 120.00, the order is created or paid with pay
                            // type 1, which sqpay answers with the success screen; if it is below,
                            // e.g. 50.00 against 120.00, the pay type dialog opens. Each of these
                            // paths dismisses the prompt, while the address and logistics toasts
                            // leave it open.
                            if (TextUtils.isEmpty(addressID)) {//必须选中地址
                                tools.showToast(base, "请选择收货地址!");
                            } else {
                                if (type == 2 || type == 3) {//判断物流公司是否选择
                                    if (TextUtils.isEmpty(logistisName)) {
                                        tools.showToast(base, "请选择收物流公司!");
                                    } else {
                                        // Reached only for types 2 and 3 once a logistics name is
                                        // set; the outcome is the same as in the branch without
                                        // logistics below.
                                        int a = money_pay.compareTo(allgoodsprice);
                                        //判断用户支付的钱是否大于或者等于付款的钱
                                        if (a == -1) {
                                            //弹出支付框
                                            startPayDialog();
                                            dialog.dismiss();
                                        } else {
                                            if (a > -1 && spay == true) {
                                                if (TextUtils.isEmpty(intetnOrderId)) {
                                                    //免费专区
                                                    if (!TextUtils.isEmpty(biaoshi)) {
                                                        chuanguelibaoOrder(1);
                                                        dialog.dismiss();
                                                    } else {
                                                        //普通订单
                                                        if (TextUtils.isEmpty(cwtz) && TextUtils.isEmpty(biaoshi)) {
                                                            saveNormalOrder(1);
                                                            dialog.dismiss();
                                                        } else {
                                                            //内购专区
                                                            chuanguelibaoOrder(1);
                                                            dialog.dismiss();
                                                        }

                                                    }
                                                } else {
                                                    //未支付去支付
                                                    sqpay(intetnOrderId, 1);
                                                    dialog.dismiss();
                                                }
                                            } else {
                                                //弹出支付框
                                                startPayDialog();
                                                dialog.dismiss();
                                            }
                                        }
                                    }
                                } else {
                                    int a = money_pay.compareTo(allgoodsprice);
                                    //判断用户支付的钱是否大于或者等于付款的钱
                                    if (a == -1) {
                                        //弹出支付框
                                        startPayDialog();
                                        dialog.dismiss();
                                    } else {
                                        if (a > -1 && spay == true) {
                                            if (TextUtils.isEmpty(intetnOrderId)) {
                                                //免费专区
                                                if (!TextUtils.isEmpty(biaoshi)) {
                                                    chuanguelibaoOrder(1);
                                                    dialog.dismiss();
                                                } else {
                                                    //普通订单
                                                    if (TextUtils.isEmpty(cwtz) && TextUtils.isEmpty(biaoshi)) {
                                                        saveNormalOrder(1);
                                                        dialog.dismiss();
                                                    } else {
                                                        //内购专区
                                                        chuanguelibaoOrder(1);
                                                        dialog.dismiss();
                                                    }

                                                }
                                            } else {
                                                //未支付去支付
                                                sqpay(intetnOrderId, 1);
                                                dialog.dismiss();
                                            }
                                        } else {
                                            //弹出支付框
                                            startPayDialog();
                                            dialog.dismiss();
                                        }
                                    }
                                }
                            }
                        }
                    }).show(getSupportFragmentManager());
                } else {
                    if (TextUtils.isEmpty(addressID)) {//必须选中地址
                        tools.showToast(base, "请选择收货地址!");
                    } else {
                        if (type == 2 || type == 3) {//判断物流公司是否选择
                            if (TextUtils.isEmpty(logistisName)) {
                                tools.showToast(base, "请选择收物流公司!");
                            } else {
                                if (TextUtils.isEmpty(intetnOrderId)) {
                                    //免费专区
                                    if (!TextUtils.isEmpty(biaoshi)) {
                                        chuanguelibaoOrder(1);
                                    } else {
                                        //普通订单
                                        if (TextUtils.isEmpty(cwtz) && TextUtils.isEmpty(biaoshi)) {
                                            saveNormalOrder(1);
                                        } else {
                                            //内购专区
                                            chuanguelibaoOrder(1);
                                        }
                                    }
                                } else {
                                    //未支付去支付
                                    sqpay(intetnOrderId, 1);
                                }
                            }
                        } else {
                            if (TextUtils.isEmpty(intetnOrderId)) {
                                //免费专区
                                if (!TextUtils.isEmpty(biaoshi)) {
                                    chuanguelibaoOrder(1);
                                } else {
                                    //普通订单
                                    if (TextUtils.isEmpty(cwtz) && TextUtils.isEmpty(biaoshi)) {
                                        saveNormalOrder(1);
                                    } else {
                                        //内购专区
                                        chuanguelibaoOrder(1);
                                    }
                                }
                            } else {
                                //未支付去支付
                                sqpay(intetnOrderId, 1);
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Set by sqpay when it starts a PAY_TYPE_WEIXIN or either aggregate payment, and read by
     * onResume; only onResume's aggregate-pay path clears it, and the ZFB path in sqpay does not
     * set it.
     */
    private boolean isPayStart = false;
    /**
     * Whether the balance is applied. It starts true; the preview reply sets it false when the
     * balance row is hidden, and moneyselect toggles it. It picks the submit branch and is sent as
     * money_pay_flag 1 or 0 with both order requests.
     */
    private boolean spay = true;
    /**
     * Pay type of the last payment started by sqpay; onResume uses it to treat a return from an
     * aggregate payment as paid.
     */
    private int thisPayType = 0;

    /**
     * Toggles balance use, keyed on yue rather than spay: yue 0 turns the balance on and
     * recalculates through moneyjs, any other value turns it off and shows the full total. Turning
     * it off still labels the row with the amount that would be deducted: the total when the
     * balance covers it, otherwise the whole balance.
     */
    public void moneyselect() {
        if (yue == 0) {
            ivselect.setImageDrawable(getResources().getDrawable(R.drawable.check_1));
            spay = true;
            yue++;
            moneyjs();
        } else {
            spay = false;
            ivselect.setImageDrawable(getResources().getDrawable(R.drawable.ic_selcet_tab_item));
            yue = 0;
            tvOrderQrToPrice.setText("合计: ¥ " + gsOrderSettlement.getData().getAllgoodsprice());
            //余额是否足够抵扣合计
            if (money_pay.compareTo(new BigDecimal(gsOrderSettlement.getData().getAllgoodsprice())) != -1) {
                tvyue.setText("用余额抵扣" + gsOrderSettlement.getData().getAllgoodsprice() + "元");
            } else {
                new BigDecimal(gsOrderSettlement.getData().getAllgoodsprice()).subtract(money_pay);
                tvyue.setText("用余额抵扣" + money_pay + "元");
            }
        }
    }

    /**
     * Starts at 1 to match spay starting true, so the first tap turns the balance off; it flips
     * between 0 and 1 with each tap, while the preview reply changes spay without touching it.
     */
    private int yue = 1;

    /**
     * Shows the balance deduction and the amount left to pay. With balance 30.00 and total
     * "100.00" the row reads 用余额抵扣30.00元 and the total 合计: ¥ 70.00; with balance 150.00 the row
     * shows the full 100.00 and the total 0.00. Only labels change; money_pay and allgoodsprice
     * keep the server values.
     */
    public void moneyjs() {
        BigDecimal money;
        if (money_pay.compareTo(new BigDecimal(gsOrderSettlement.getData().getAllgoodsprice())) != -1) {
            tvyue.setText("用余额抵扣" + gsOrderSettlement.getData().getAllgoodsprice() + "元");
            tvOrderQrToPrice.setText("合计: ¥ 0.00");

        } else {
             money = new BigDecimal(gsOrderSettlement.getData().getAllgoodsprice()).subtract(money_pay);
            tvyue.setText("用余额抵扣" + money_pay + "元");
            tvOrderQrToPrice.setText("合计: ¥ " + money);

        }
    }

    /**
     * Requests the order preview and rebuilds the screen from it. Each call reads the current
     * addressID, yhqurl and nouser, so it is rerun after each address or coupon change, and its
     * reply replaces gsOrderSettlement, both totals, the balance and payTypeList, discarding any
     * pay type chosen earlier. The shop id comes from the "shop" preferences with default 1.
     */
    private void getGoodsInfo() {
        int shopID = tools.getSpInstance(base, "shop").getInt("shopID", 1);
        //STEP01:确认订单报文
        HttpParams params = new HttpParams();
        params.put("goods_id", goods_id);
        params.put("spec_id", spec_id);
        params.put("amount", amount);
        params.put("cartids", cartids);
        params.put("addressid", addressID);
        params.put("agentid", shopID);
        params.put("is_original_buy", is_original_buy);
        // groupId here and group_id below both go out under the key group_id; when both are set,
        // group_id is put last.
        if (!TextUtils.isEmpty(groupId)) {
            params.put("group_id", groupId);
        }
        if (!TextUtils.isEmpty(mzids)) {
            params.put("manzeng_goods", mzids);
        }
        if (pt_type != null) {
            params.put("group_buy_type", pt_type);
        }
        if (group_id != null) {
            params.put("group_id", group_id);
        }
        if (!TextUtils.isEmpty(invite_code)) {
            params.put("invite_code", invite_code);
        }
        if (!TextUtils.isEmpty(free)) {
            params.put("flag", 3);
        }
        if (!yhqurl.equals("")) {
            params.put("tickids", yhqurl);
        }
        // The trailing comma is kept: ["-1","-1"] goes out as "-1,-1,".
        if (nouser.size() > 0) {
            String unuse_gids = "";
            for (int i = 0; i < nouser.size(); i++) {
                unuse_gids += nouser.get(i) + ",";
            }
            Log.d("aaaaaaaaa", unuse_gids);
            params.put("unuse_gids", unuse_gids);
        }

        Log.d("bbbbbbbbbbbbbb", params.toString());
        tools.logD("=======gids:" + gids);
        tools.logD("=======cartids:" + cartids);
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://order.api.mall.example/appconfirm/addOrder");
        mHttpBean.setGetType(131);
        mHttpBean.setFailnetworkd(failnetworkd);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, NewOrderSettlementGs.class, new MyBaseMvpView<NewOrderSettlementGs>() {
            @Override
            public void onSuccessShowData(final NewOrderSettlementGs data) {
                super.onSuccessShowData(data);
                gsOrderSettlement = data;
                shopnum = 0;//商品总件数
                // An empty default address shows the selection prompt, but addressID keeps any
                // value set by an earlier pick.
                if (!TextUtils.isEmpty(data.getData().getDefaultAddress().getAddress())) {
                    setAddressData(new AddressBean(
                            data.getData().getDefaultAddress().getRealname(),
                            data.getData().getDefaultAddress().getMobile(),
                            data.getData().getDefaultAddress().getProvince(),
                            data.getData().getDefaultAddress().getCity(),
                            data.getData().getDefaultAddress().getArea(),
                            data.getData().getDefaultAddress().getAddress(),
                            data.getData().getDefaultAddress().getId()));
                    rlAddressInfo.setVisibility(View.VISIBLE);
                    rlSelcetAddress.setVisibility(View.GONE);

                } else {
                    rlSelcetAddress.setVisibility(View.VISIBLE);
                    rlAddressInfo.setVisibility(View.GONE);
                }
                //物流信息
                wuliu_list = data.getData().getWuliu_list();
                // Among wuliu_list entries flagged is_default the last one wins, and a non-null
                // default_wuliu_company name then overrides it; with neither, logistisName keeps
                // its earlier value.
                for (int i = 0; i < wuliu_list.size(); i++) {
                    if (wuliu_list.get(i).getIs_default() == 1) {
                        logistisName = wuliu_list.get(i).getDeliver_name();
                    }
                }
                default_wuliu_company = data.getData().getDefault_wuliu_company();
                if (default_wuliu_company.getDeliver_name() != null) {
                    logistisName = default_wuliu_company.getDeliver_name();
                }
                tvSelcetLogistics.setText(logistisName);
                //代金券数据
                if (data.getData().getMemberInfo().getCash_money() != null && !data.getData().getMemberInfo().getCash_money().equals("") && !data.getData().getMemberInfo().getCash_money().equals("0") && !data.getData().getMemberInfo().getCash_money().equals("0.00")) {
                    // The voucher row is shown unless cash_money is null, empty, "0" or "0.00", so
                    // a value such as "0.0" still shows as -¥0.0. The same cash_money is sent back
                    // with both order requests.
                    rlDjqPrice.setVisibility(View.VISIBLE);
                    tvDjq.setText("-¥" + data.getData().getMemberInfo().getCash_money());
                } else {
                    rlDjqPrice.setVisibility(View.GONE);
                }
                Allgoodsprice = new BigDecimal(data.getData().getAllgoodsprice());
                Log.d("cccccccccc", String.valueOf(Allgoodsprice));
                //实名认证判断
                if (data.getData().getCertification_index() == 1) {
                    // certification_index 1 swaps the submit button for the certification prompt
                    // until a later reply, from either preview method, sets it otherwise.
                    tvsmrz.setVisibility(View.VISIBLE);
                    tvOrderQrTijao.setVisibility(View.GONE);
                } else {
                    tvsmrz.setVisibility(View.GONE);
                    tvOrderQrTijao.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < data.getData().getGoodslist().size(); i++) {
                    shopnum += data.getData().getGoodslist().get(i).getGoods().size();
                }
                zonnum.setText("共" + shopnum + "件");

                //余额数据
                if (data.getData().getMemberInfo().getMoney() != null) {
                    // Replaced only when the reply carries a balance; otherwise the previous value
                    // stays, which is null on the first reply, and the balance block below is then
                    // skipped.
                    money_pay = new BigDecimal(data.getData().getMemberInfo().getMoney());
                }
                allgoodsprice = new BigDecimal(data.getData().getAllgoodsprice());
                // A tickInfo with a discount shows the applied coupon row. Its id, or "" when
                // tickInfo is null, is also passed to getyyhq and sent as tickid by both order
                // requests.
                if (data.getData().getTickInfo() != null && data.getData().getTickInfo().getDiscount() != null) {
                    rlYouhuijiuanPrice.setVisibility(View.VISIBLE);
                    tvprice.setText("-¥" + data.getData().getTickInfo().getDiscount());
                } else {
                    rlYouhuijiuanPrice.setVisibility(View.GONE);
                }
                // The coupon dialog lists the user's coupons, the one now applied selected.
                getyyhq(data.getData().getTickInfo() != null ? data.getData().getTickInfo().getId() : "");

                // 限时购、秒杀、拼团商品不显示选优惠券
                if (type == 1 || type == 2 || type == 3) {
                    rlOsYouhuijiuanPrice.setVisibility(View.GONE);
                }
                //商品信息
                if (data.getData().getGoodslist() != null && data.getData().getGoodslist().size() > 0) {
                    clvOrderQrGoods.setVisibility(View.VISIBLE);
                    mOrderGoodsListAD.setList(data.getData().getGoodslist());
                    payTypeList.clear();
                    List<Integer> pay_type = data.getData().getPay_type();
                    payTypeList.clear();
                    // Server pay types other than PAY_TYPE_WEIXIN and PAY_TYPE_ZFB add no entry,
                    // so a reply listing neither leaves the pay dialog with no choice.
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
                } else {
                    // With no goods, payTypeList ends empty, so startPayDialog offers nothing and
                    // its confirm shows the choose-pay-type toast.
                    payTypeList.clear();
                    clvOrderQrGoods.setVisibility(View.GONE);
                }

                //店铺信息
                NewOrderSettlementGs.Databean.Teamxx agent_info = data.getData().getTeamInfo();
                // Team info is optional; without it the shop name, phone and avatar keep whatever
                // they showed before.
                if (agent_info != null) {
                    GlideBean mGlideBean = new GlideBean(agent_info.getAvatar(), ivTzTouxiang, R.drawable.home_page_head_portrait_img);
                    mGlideBean.setTransformation(new GlideCircleTransform());
                    tools.loadUrlImage(base, mGlideBean);
                    tvDianpuInfoName.setText("店铺信息：" + agent_info.getNickname());
                    tvDianpuInfoPhone.setText("联系方式：" + agent_info.getMobile());
                }
                //统计运费
                tvOrderQrToYunfei.setText("运费: ¥ " + data.getData().getAllyunfei());
                tvOrderQrToPrice.setText("合计: ¥ " + data.getData().getAllgoodsprice());
                //只有在余额大于零的情况，才打开余额button
                if (money_pay != null) {
                    // The balance row is hidden and spay forced false when the balance is zero or
                    // negative, the total is zero or negative, or type is 3; otherwise the row is
                    // shown and moneyjs fills it, with spay and yue left as they were.
                    int a = money_pay.compareTo(new BigDecimal(0));
                    int b = Allgoodsprice.compareTo(new BigDecimal(0));
                    if (a == -1 || a == 0 || type == 3 || b == 0 || b == -1) {
                        // 未打开的方式
                        spay = false;
                        rlyue.setVisibility(View.GONE);
                        viewYue.setVisibility(View.GONE);
                        viewyue.setVisibility(View.GONE);
                    } else {
                        rlyue.setVisibility(View.VISIBLE);
                        viewyue.setVisibility(View.GONE);
                        viewYue.setVisibility(View.VISIBLE);
                        moneyjs();
                    }
                }
            }
        });
    }

    /**
     * Sends the same preview request as getGoodsInfo, except for the value from groupId, and uses
     * the reply only to choose between the certification prompt and the submit button; prices,
     * address, lists and balance on screen stay as they were. onActivityResult calls it when
     * request 301 returns -4.
     */
    private void getGoodsInfo_isyz() {
        int shopID = tools.getSpInstance(base, "shop").getInt("shopID", 1);
        //STEP01:确认订单报文
        HttpParams params = new HttpParams();
        params.put("goods_id", goods_id);
        params.put("spec_id", spec_id);
        params.put("amount", amount);
        params.put("cartids", cartids);
        params.put("addressid", addressID);
        params.put("agentid", shopID);
        params.put("is_original_buy", is_original_buy);
        if (!TextUtils.isEmpty(mzids)) {
            params.put("manzeng_goods", mzids);
        }

        if (pt_type != null) {
            params.put("group_buy_type", pt_type);
        }
        if (group_id != null) {
            params.put("group_id", group_id);
        }
        if (!TextUtils.isEmpty(invite_code)) {
            params.put("invite_code", invite_code);
        }
        if (!TextUtils.isEmpty(free)) {
            params.put("flag", 3);
        }
        if (!yhqurl.equals("")) {
            params.put("tickids", yhqurl);
        }
        if (nouser.size() > 0) {
            String unuse_gids = "";
            for (int i = 0; i < nouser.size(); i++) {
                unuse_gids += nouser.get(i) + ",";
            }
            Log.d("aaaaaaaaa", unuse_gids);
            params.put("unuse_gids", unuse_gids);
        }

        Log.d("bbbbbbbbbbbbbb", params.toString());
        tools.logD("=======gids:" + gids);
        tools.logD("=======cartids:" + cartids);
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://order.api.mall.example/appconfirm/addOrder");
        mHttpBean.setGetType(131);
        mHttpBean.setFailnetworkd(failnetworkd);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, NewOrderSettlementGs.class, new MyBaseMvpView<NewOrderSettlementGs>() {
            @Override
            public void onSuccessShowData(final NewOrderSettlementGs data) {
                super.onSuccessShowData(data);
                //实名认证判断
                if (data.getData().getCertification_index() == 1) {
                    tvsmrz.setVisibility(View.VISIBLE);
                    tvOrderQrTijao.setVisibility(View.GONE);
                } else {
                    tvsmrz.setVisibility(View.GONE);
                    tvOrderQrTijao.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * Rebuilt from hashMap at each submit when hashMap has entries, and sent with both order
     * requests.
     */
    private String remark;//留言

    //创业礼包接口
    private void chuanguelibaoOrder(final int payType) {
        // Creates the order through the same URL as saveNormalOrder, with two parameter sets: when
        // biaoshi is non-empty it sends is_original_buy; otherwise it sends total 1, teamid from
        // the "shop" preferences with default 0, and invite_code. Neither set sends cartids, mzids
        // or deliver_name. The payType given is sent and then reused for sqpay.
        tools.logD("====创业礼包接口invite_code:" + invite_code);
        int shopID = tools.getSpInstance(base, "shop").getInt("shopID", 0);
        HttpParams params = new HttpParams();
        if (!TextUtils.isEmpty(groupId)) {
            params.put("group_id", groupId);
        }
        if (!TextUtils.isEmpty(biaoshi)) {
            params.put("goods_id", goods_id);
            params.put("spec_id", spec_id);
            params.put("amount", amount);
            params.put("addressid", addressID);
            params.put("pay_type", payType);
            params.put("is_original_buy", is_original_buy);
            params.put("tickid", gsOrderSettlement.getData().getTickInfo() != null ? gsOrderSettlement.getData().getTickInfo().getId() : "");
            if (spay) {
                params.put("money_pay_flag", 1);
            } else {
                params.put("money_pay_flag", 0);
            }

        } else {
            params.put("goods_id", goods_id);
            params.put("spec_id", spec_id);
            params.put("amount", amount);
            //免费专区商品购买数量
            params.put("total", 1);
            params.put("addressid", addressID);
            params.put("teamid", shopID);
            params.put("invite_code", invite_code);
            params.put("pay_type", payType);
            params.put("tickid", gsOrderSettlement.getData().getTickInfo() != null ? gsOrderSettlement.getData().getTickInfo().getId() : "");
            if (spay) {
                params.put("money_pay_flag", 1);
            } else {
                params.put("money_pay_flag", 0);
            }
        }
        // Both branches end with cash_money from the current preview and the remark built at
        // submit.
        params.put("cash_money", gsOrderSettlement.getData().getMemberInfo().getCash_money());
        params.put("remark", remark);
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpGetType(141);
        //GIFT包接口
        mHttpBean.setHttpurl("https://order.api.mall.example/appconfirm/saveOrder");
        mHttpBean.setGetType(132);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsOrderSetx.class, new MyBaseMvpView<GsOrderSetx>() {
            @Override
            public void onSuccessShowData(GsOrderSetx data) {
                super.onSuccessShowData(data);
                List<GsOrderSetx.DataBeanX.DataBean> data1 = data.getData();
                //orderids
                StringBuffer sb = new StringBuffer();
                // The reply's order ids are joined with commas and the trailing comma removed, so
                // ids 11 and 12 give "11,12". Storing them in intetnOrderId makes any later submit
                // or pay dialog confirm call sqpay for these orders instead of creating new ones.
                for (int i = 0; i < data1.size(); i++) {
                    sb.append(data1.get(i).getId() + ",");
                }
                sb.deleteCharAt(sb.toString().length() - 1);
                String orderId = sb.toString();
                tools.logD("==========orderId:" + orderId);
                intetnOrderId = orderId;

                sqpay(orderId, payType);
            }
        });

    }

    //普通商品接口
    private void saveNormalOrder(final int payType) {
        // Creates a regular order. It checks addressID itself because the pay type 15 path reaches
        // it without the submit handler's address check. The shop id read here defaults to 0,
        // unlike the preview's default of 1.
        if (TextUtils.isEmpty(addressID)) {//必须选中地址
            tools.showToast(base, "请选择收货地址!");
        } else {
            int shopID = tools.getSpInstance(base, "shop").getInt("shopID", 0);
            HttpParams params = new HttpParams();
            if (!TextUtils.isEmpty(groupId)) {
                params.put("group_id", groupId);
            }
            params.put("goods_id", goods_id);
            params.put("spec_id", spec_id);
            params.put("amount", amount);
            params.put("is_original_buy", is_original_buy);
            if (!TextUtils.isEmpty(mzids)) {
                params.put("manzeng_goods", mzids);
            }
            if (!TextUtils.isEmpty(invitalgid)) {
                params.put("goodsid", invitalgid);
                tools.logD("==========goodsid:" + gids);
            }
            // pt_type, group_id, cartids, invite_code and mzids are sent only when non-empty,
            // whereas getGoodsInfo sends pt_type and group_id whenever they are non-null.
            if (!TextUtils.isEmpty(pt_type)) {
                params.put("group_buy_type", pt_type);
            }
            if (!TextUtils.isEmpty(group_id)) {
                params.put("group_id", group_id);
            }
            if (!TextUtils.isEmpty(cartids)) {
                params.put("cartids", cartids);
            }
            if (spay) {
                params.put("money_pay_flag", 1);
            } else {
                params.put("money_pay_flag", 0);
            }
            params.put("addressid", addressID);
            params.put("pay_type", payType);
            params.put("teamid", shopID);
            // deliver_name goes only for types 2 and 3, the same types whose submit requires a
            // logistics name.
            if (type == 2 || type == 3) {
                params.put("deliver_name", logistisName);
            }
            if (!TextUtils.isEmpty(invite_code)) {
                params.put("invite_code", invite_code);
            }
            if (!TextUtils.isEmpty(free)) {
                params.put("flag", 3);
            }
            params.put("cash_money", gsOrderSettlement.getData().getMemberInfo().getCash_money());
            //优惠券id
            params.put("tickid", gsOrderSettlement.getData().getTickInfo() != null ? gsOrderSettlement.getData().getTickInfo().getId() : "");
            params.put("remark", remark);
            Log.d("qqqqqqqqqqqqq", params.toString());
            HttpBean mHttpBean = new HttpBean(fm);
            mHttpBean.setHttpGetType(141);
            mHttpBean.setHttpurl("https://order.api.mall.example/appconfirm/saveOrder");
            mHttpBean.setGetType(132);
            mHttpBean.setToken(getTicket());
            mHttpBean.setHttpParams(params);
            MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsOrderSetx.class, new MyBaseMvpView<GsOrderSetx>() {
                @Override
                public void onSuccessShowData(GsOrderSetx data) {
                    super.onSuccessShowData(data);
                    //STEP02:确认提交订单支付报文
                    List<GsOrderSetx.DataBeanX.DataBean> data1 = data.getData();
                    //orderids
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < data1.size(); i++) {
                        sb.append(data1.get(i).getId() + ",");
                    }
                    sb.deleteCharAt(sb.toString().length() - 1);
                    String orderId = sb.toString();
                    tools.logD("==========orderId:" + orderId);
                    // Same join as in chuanguelibaoOrder; from here on a resubmit only requests
                    // payment for these ids.
                    intetnOrderId = orderId;
                    sqpay(orderId, payType);
                }
            });
        }
    }

    //向聚合服务器发起支付
    private void sqpay(String orderids, int payType) {
        //在确认订单界面使用
        //订单支付
        HttpParams params = new HttpParams();
        // Requests payment for the comma-joined order ids with the given pay type; callers pass 1,
        // 15 or the type chosen in startPayDialog.
        params.put("orderids", orderids);
        params.put("pay_type", payType);
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://order.api.mall.example/apppayrequest/sqpay");
        mHttpBean.setGetType(132);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        Log.d("pppppppppp", params.toString());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsPayBean.class, new MyBaseMvpView<GsPayBean>() {
            @Override
            public void onSuccessShowData(GsPayBean data) {
                super.onSuccessShowData(data);
                final GsPayBean.DataBean data1 = data.getData();
                pinTuanid = data1.getGroup_id();
                // A cart checkout tells listeners to refresh the cart as soon as payment is
                // requested, before the payment result is known.
                if (!TextUtils.isEmpty(cartids)) {
                    EventBus.getDefault().post(new UpdateShopingCar(0));
                }
                pinTuanid = data.getData().getGroup_id();
                payment_id = data.getData().getPayment_id();
                // The reply's own pay_type, not the one requested, picks what follows: 1 and 15 go
                // straight to PaySuccessActivity, the four external types hand the reply's data to
                // Dialogutils, and any other value does nothing.
                switch (data1.getPay_type()) {
                    case 1://余额支付
                        startPaySuccessActivity();
                        finish();
                        break;
                    case Configs.PAY_TYPE_WEIXIN://微信内部支付类型
                        // The reply's app id, nonce, package, partner id, timestamp, sign and
                        // prepay id are copied field by field into WxPayData before it goes to
                        // Dialogutils.startWxPay.
                        WxPayData mWxPayData = new WxPayData();
                        mWxPayData.setAppid(data1.getAppid());
                        mWxPayData.setNoncestr(data1.getNoncestr());
                        mWxPayData.setPackages(data1.getPackageX());
                        mWxPayData.setPartnerid(data1.getPartnerid());
                        mWxPayData.setTimestamp(data1.getTimestamp());
                        mWxPayData.setSign(data1.getSign());
                        mWxPayData.setPrepayid(data1.getPrepayid());
                        Dialogutils.startWxPay(base, mWxPayData);
                        // Setting isPayStart and thisPayType lets onResume act when the screen
                        // comes back from the payment.
                        isPayStart = true;
                        thisPayType = Configs.PAY_TYPE_WEIXIN;
                        break;
                    case Configs.PAY_TYPE_ZFB://支付宝内部支付类型
                        // Only thisPayType is set here, so onResume takes no payment action on
                        // return unless isPayStart was already true.
                        Dialogutils.startZfgPay(base, data1.getAlipay_res());
                        thisPayType = Configs.PAY_TYPE_ZFB;
                        break;
                    case Configs.PAY_TYPE_HJ_WEIXIN://聚合支付
                        Dialogutils.startHuijuPay(base, data1);
                        isPayStart = true;
                        thisPayType = Configs.PAY_TYPE_HJ_WEIXIN;
                        break;
                    case Configs.PAY_TYPE_HJ_ZFB://支付宝聚合支付
                        tools.logD("==========pay url:" + data1.getUrl());
                        Dialogutils.startHuijuZfbPay(base, data1.getUrl());
                        isPayStart = true;
                        thisPayType = Configs.PAY_TYPE_HJ_ZFB;
                        break;
                    case 15://免费专区
                        startPaySuccessActivity();
                        finish();
                        break;

                    default:
                        break;
                }
            }
        });
    }

    /**
     * Fetches the saved addresses only to set isaddresslist when at least one exists; it never
     * clears the flag, and a failed request changes nothing.
     */
    public void getAddressList() {
        HttpParams params = new HttpParams();
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://user.api.mall.example/address/addressList");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsAddress.class, new MyBaseMvpView<GsAddress>() {
            @Override
            public void onSuccessShowData(GsAddress data) {
                super.onSuccessShowData(data);
                if (data.getData().getItems().size() > 0) {
                    isaddresslist = true;
                }
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
            }
        });
    }

    private boolean isaddress = false;
    private boolean isaddresslist = false;

    /**
     * The only place addressID is set; it also switches from the selection prompt to the filled
     * address block, joining province, city, area and street into one line.
     */
    private void setAddressData(AddressBean addressData) {
        rlAddressInfo.setVisibility(View.VISIBLE);
        rlSelcetAddress.setVisibility(View.GONE);
        clvOrderDetailsUserName.setText(addressData.getRealname());
        clvOrderDetailsMoblie.setText(addressData.getMobile());
        clvOrderDetailsAddress.setText(addressData.getProvince() + addressData.getCity() + addressData.getArea() + addressData.getAddress());
        addressID = addressData.getId();

    }

    /**
     * Request code 301 is shared by the address picker, the address editor and the agreement
     * screen. RESULT_OK, which is -1, and -3 both carry an AddressBean under "data", which
     * replaces the address and reruns the full preview so prices follow it; -4 only rechecks
     * certification. Any other result code leaves the screen unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 301 && resultCode == Activity.RESULT_OK) {
            AddressBean mAddressBean = (AddressBean) data.getSerializableExtra("data");
            setAddressData(mAddressBean);
            getGoodsInfo();
        }
        if (requestCode == 301 && resultCode == -3) {
            AddressBean mAddressBean = (AddressBean) data.getSerializableExtra("data");
            setAddressData(mAddressBean);
            getGoodsInfo();
        }
        if (requestCode == 301 && resultCode == -4) {
            getGoodsInfo_isyz();
        }

    }

    /**
     * Receives EventPayCode on the main thread while registered between initData and onDestroy.
     * Negative codes and 1 only show a toast and leave the screen open; a new submit then only
     * requests payment for intetnOrderId if an order was already created. Code 0 leads to the
     * success screen or closes the screen.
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
            case 0:
                tools.logD("============支付成功后回调");
                // finish() does not return, so a type 8 order also goes through the checks that
                // follow.
                if (type == 8) {
                    finish();
                }
                // Type 6 goes straight to the success screen without the toast or the
                // UpdataOrderNum post of the other branches.
                if (type == 6) {
                    //分佣商品支付成功返回
                    Log.d("zzzzzzzz", "分佣商品");
                    startPaySuccessActivity();
                    finish();
                } else {
                    if (!TextUtils.isEmpty(cwtz) && TextUtils.equals("CwtzLoginActivity", cwtz)) {
                        startPaySuccessActivity();
                        finish();
                        Log.d("zzzzzzzz", "399");
                    } else {
                        if (!TextUtils.isEmpty(cartids)) {
                            EventBus.getDefault().post(new UpdateShopingCar(0));
                            startPaySuccessActivity();
                        } else if (type == 0 && !TextUtils.isEmpty(intetnOrderId) || type == 1 && !TextUtils.isEmpty(intetnOrderId)
                                || type == 2 && !TextUtils.isEmpty(intetnOrderId) || type == 3 && !TextUtils.isEmpty(intetnOrderId)) {
                            // Reached when type is 0, 1, 2 or 3 and intetnOrderId is non-empty,
                            // since && binds tighter than || in the condition above.
                            startPaySuccessActivity();
                        }
                        // Every order not of type 6 and not from "CwtzLoginActivity" ends here
                        // with the toast, finish and UpdataOrderNum(0), whether or not the success
                        // screen was opened.
                        tools.showToast(base, "支付成功!");
                        finish();
                        EventBus.getDefault().post(new UpdataOrderNum(0));
                    }
                }
                break;

            case 1:
                tools.showToast(base, "支付失败!");
                break;

        }
    }

    /**
     * Unregisters the EventBus subscriber registered in initData, so payCallback stops receiving
     * events once the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fetches fresh member info with no parameters and checks the cached user and the fresh info
     * by the same rule: isactivate 1, role below 9 and status 1. If the cached user passes, it
     * opens order details for intetnOrderId, or the order list when cartids is set. If only the
     * fresh info passes, it shows a toast, saves it into the stored UserInfo, posts
     * MianShowView("-1") and closes; otherwise it navigates as in the first case.
     */
    public void updetaUserinfo() {
        tools.logD("============支付成功后获取刷新用户信息");
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://order.api.mall.example/apppayrequest/getMemInfo");
        mHttpBean.setGetType(132);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, NewUserInfoGs.class, new MyBaseMvpView<NewUserInfoGs>() {
            @Override
            public void onSuccessShowData(NewUserInfoGs data) {
                super.onSuccessShowData(data);
                UserInfo.InfoBean member_info = data.getData();
                UserInfo.InfoBean userInfo1 = getUserInfo();
                if (userInfo1.getIsactivate() == 1 && userInfo1.getRole() < 9 && userInfo1.getStatus() == 1) {
                    if (TextUtils.isEmpty(cartids)) {
                        tools.logD("==============跳转到订单详情界面");
                        IntentTools.startOrderDetailsActivity(base, intetnOrderId, true);
                        finish();
                    } else {
                        IntentTools.startOrderActivity(base, 0);
                        finish();
                    }

                } else {
                    if (member_info.getIsactivate() == 1 && member_info.getRole() < 9 && member_info.getStatus() == 1) {
                        tools.showToast(base, "恭喜您已成为团长,团长中心已开放!");
                        // The stored UserInfo is read, given the fresh info and written back under
                        // the same key and file name, so later reads of that object see the new
                        // values.
                        UserInfo userInfo = (UserInfo) tools.readObject(base, "savaLoginKey", "savaLoginSpname");
                        userInfo.setInfo(member_info);
                        tools.saveObject(base, "savaLoginKey", "savaLoginSpname", userInfo);
                        EventBus.getDefault().post(new MianShowView("-1"));//通知首页team标号为-1 消失图片
                        finish();
                    } else {
                        if (TextUtils.isEmpty(cartids)) {
                            tools.logD("==============跳转到订单详情界面");
                            IntentTools.startOrderDetailsActivity(base, intetnOrderId, true);
                            finish();
                        } else {
                            IntentTools.startOrderActivity(base, 0);
                            finish();
                        }
                    }
                }
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);

            }
        });

    }

    /**
     * Lets the user pick one entry of payTypeList and then routes exactly like the submit button,
     * passing the chosen pay type instead of 1 or 15. The rows are the shared payTypeList objects,
     * so flags set here persist until the next preview reply.
     */
    public void startPayDialog() {
        //==========Dialog的使用
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_pay_view).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(DialogViewHolder holder, BaseDialog dialog) {
                final SelectPayTypeAD mSelectPayTypeAD = new SelectPayTypeAD(base);
                mSelectPayTypeAD.setList(payTypeList);
                ListView clvDialogPaymentType = holder.getView(R.id.clvDialogPaymentType);
                clvDialogPaymentType.setAdapter(mSelectPayTypeAD);
                clvDialogPaymentType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        for (int i = 0; i < payTypeList.size(); i++) {
                            payTypeList.get(i).setSelcet(false);
                        }
                        payTypeList.get(position).setSelcet(true);
                        mSelectPayTypeAD.notifyDataSetChanged();
                    }
                });

                TextView tvDialogConfirmPayment = holder.getView(R.id.tvDialogConfirmPayment);
                tvDialogConfirmPayment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A second tap within ButtonUtils' fast-click window is ignored, so a
                        // double tap does not start two order requests.
                        if (ButtonUtils.isFastDoubleClick()) {
                            return;
                        }
                        // If several entries were flagged, the last one wins; with none flagged a
                        // toast shows and the dialog stays open.
                        int startPayType = -1;
                        for (int i = 0; i < payTypeList.size(); i++) {
                            if (payTypeList.get(i).isSelcet()) {
                                startPayType = payTypeList.get(i).getPayType();
                            }
                        }
                        if (startPayType == -1) {
                            tools.showToast(base, "请选择支付方式!");
                        } else {
                            if (TextUtils.isEmpty(intetnOrderId)) {
                                //免费专区
                                if (!TextUtils.isEmpty(biaoshi)) {
                                    chuanguelibaoOrder(startPayType);
                                } else {
                                    //普通订单
                                    if (TextUtils.isEmpty(cwtz) && TextUtils.isEmpty(biaoshi)) {
                                        saveNormalOrder(startPayType);
                                    } else {
                                        //内购专区
                                        chuanguelibaoOrder(startPayType);
                                    }
                                }
                            } else {
                                //未支付去支付
                                sqpay(intetnOrderId, startPayType);
                            }
                            dialog.dismiss();
                        }
                    }
                });
            }
        }).setShowBottom(true).show(getSupportFragmentManager());
    }

    /**
     * 显示领取优惠券dialog
     */
    public void showGetCouponsDialog() {
        //==========Dialog的使用
        CommonDialog.newInstance().setLayoutId(R.layout.tyyhq_activity).setConvertListener(new ViewConvertListener() {
            // Mode of this dialog instance, starting at 1: it becomes 2 after the no-coupon icon
            // is tapped and returns to 1 when a coupon row is picked, and the confirm button reads
            // it. The local ivselect below shadows the activity field of the same name.
            int k = 1;

            @Override
            public void convertView(DialogViewHolder holder, BaseDialog dialog) {
                final SelectYhqAd selectYhqAd = new SelectYhqAd(base);
                selectYhqAd.setList(Yhq);
                ListView lvYhj = holder.getView(R.id.lvYhj);
                TextView tvqueding = holder.getView(R.id.tvqueding);
                ImageView ivselect = holder.getView(R.id.ivselect);
                lvYhj.setAdapter(selectYhqAd);
                tvqueding.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d("qqqqqqqqqqqq", yhqurl + "-----------" + nouser.toString());
                        // No-coupon confirm: tyyhq is cleared and yhqurl falls back to jlyhq
                        // before the preview reruns; with an empty jlyhq no tickids are sent.
                        if (k == 2) {
                            tyyhq = "";
                            yhqurl = jlyhq;
                            getGoodsInfo();
                            dialog.dismiss();
                        } else {
                            for (int i = 0; i < selectYhqAd.getCount(); i++) {
                                if (selectYhqAd.getItem(i).isIsselect()) {

                                    // Picking a coupon undoes the no-coupon marks by removing
                                    // every "-1" from nouser, walking from the end so removals do
                                    // not shift entries still to be checked.
                                    for (int t = nouser.size() - 1; t >= 0; t--) {
                                        if (nouser.get(t).equals("-1")) {
                                            nouser.remove(t);
                                        }
                                    }
                                    tyyhq = selectYhqAd.getItem(i).getId();
                                    // When yhqurl is empty, flage is reused to count goods entries
                                    // over all groups and Yhqid is cleared; with exactly one entry
                                    // the pick becomes yhqurl, the preview reruns, and return
                                    // skips dismiss. With more entries only tyyhq, flage and Yhqid
                                    // change here. When yhqurl is set, jlyhq "7,9" and pick "12"
                                    // give "7,9,12" before the rerun.
                                    if (yhqurl.equals("")) {
                                        yhqurl = "";
                                        flage = 0;
                                        Yhqid = "";
                                        for (int j = 0; j < gsOrderSettlement.getData().getGoodslist().size(); j++) {
                                            flage += gsOrderSettlement.getData().getGoodslist().get(j).getGoods().size();
                                        }
                                        if (flage == 1) {
                                            yhqurl = tyyhq;
                                            getGoodsInfo();
                                            return;
                                        }
                                    } else {
                                        yhqurl = jlyhq + "," + tyyhq;
                                        getGoodsInfo();
                                    }

                                }
                            }
                            dialog.dismiss();
                        }

                    }
                });
                // Clears every row, enters no-coupon mode and adds "-1" to nouser; each repeated
                // tap adds another "-1", and all of them are sent as unuse_gids.
                ivselect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        k = 2;
                        ivselect.setImageResource(R.drawable.check_1);
                        for (int i = 0; i < selectYhqAd.getCount(); i++) {
                            selectYhqAd.getItem(i).setIsselect(false);
                        }
                        selectYhqAd.notifyDataSetChanged();
                        tyyhq = "";
                        nouser.add("-1");
                    }
                });
                // Single-select: the tapped row is flagged, all others unflagged, and no-coupon
                // mode is left.
                selectYhqAd.setOnMybankSelcetCallback(new BankAd.OnMybankSelcetCallback() {
                    @Override
                    public void onMybankSelect(int item, boolean isSelect) {
                        k = 1;
                        ivselect.setImageResource(R.drawable.ic_selcet_tab_item);
                        for (int i = 0; i < selectYhqAd.getCount(); i++) {
                            if (i == item) {
                                selectYhqAd.getItem(i).setIsselect(true);
                            } else {
                                selectYhqAd.getItem(i).setIsselect(false);
                            }
                        }
                        selectYhqAd.notifyDataSetChanged();
                    }
                });
            }
        }).setShowBottom(true).show(fm);
    }

    /**
     * Fetches the coupon list for the dialog, passing the currently applied coupon id as tid, or
     * "" when none, and replaces Yhq with the reply. Each preview reply calls it, so the dialog
     * lists the coupons that match the latest preview.
     */
    public void getyyhq(String tid) {
        HttpParams params = new HttpParams();
        params.put("tid", tid);
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.example/api/v7_2/tick/ticks_list");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);

        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, YhqGs.class, new MyBaseMvpView<YhqGs>() {
            @Override
            public void onSuccessShowData(YhqGs data) {
                super.onSuccessShowData(data);
                Yhq = data.getData();
            }
        });
    }

    /**
     * Extra id that getyhq appends when non-empty; it starts null, and showGetCouponsDialog sets
     * it to "" before counting goods.
     */
    private String Yhqid;

    /**
     * One request of a round: callers set flage to the number of requests first. Each reply
     * appends the ids whose selected is "1", each followed by a comma, onto whatever yhqurl
     * already holds. The reply that brings flage to 0 builds jlyhq without the trailing comma, or
     * with Yhqid attached when bz is false and Yhqid is set, then finalises yhqurl.
     */
    public void getyhq(String tid, String goodsid, String ze, final Boolean bz) {
        HttpParams params = new HttpParams();
        params.put("tid", tid);
        params.put("goodsid", goodsid);
        params.put("goodsprice", ze);
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.example/api/v7_2/tick/ticks_list");
        // fg selects the get type: 133 during the first round, 132 afterwards.
        if (fg == 0) {
            mHttpBean.setGetType(133);
        } else {
            mHttpBean.setGetType(132);
        }

        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);

        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, YhqGs.class, new MyBaseMvpView<YhqGs>() {
            @Override
            public void onSuccessShowData(YhqGs data) {
                super.onSuccessShowData(data);
                for (int i = 0; i < data.getData().size(); i++) {
                    if (data.getData().get(i).getSelected().equals("1")) {
                        yhqurl += data.getData().get(i).getId() + ",";
                    }
                }
                flage--;
                // Example: two requests with flage 2 whose replies select ids 5 and 8 leave yhqurl
                // "5,8," and flage 0; with bz true, jlyhq becomes "5,8".
                if (flage == 0) {
                    if (bz) {
                        if (yhqurl.length() > 0) {
                            jlyhq = yhqurl.substring(0, yhqurl.length() - 1);
                        } else {
                            jlyhq = yhqurl;
                        }
                        Log.d("ssssssssssssss", yhqurl);
                    } else {
                        if (Yhqid.equals("")) {
                            if (yhqurl.length() > 0) {
                                jlyhq = yhqurl.substring(0, yhqurl.length() - 1);
                            } else {
                                jlyhq = yhqurl;
                            }
                        } else {
                            jlyhq = yhqurl + Yhqid;
                        }

                    }
                    // First round: the trailing comma is trimmed, or tyyhq fills its place, so
                    // "5,8," with "12" gives "5,8,12"; fg becomes 1 and no preview is requested.
                    // Later rounds attach Yhqid and tyyhq the same way, joined by a comma when
                    // both are set, and then rerun getGoodsInfo.
                    if (fg == 0) {
                        if (tyyhq.equals("")) {
                            if (yhqurl.length() > 0) {
                                yhqurl = yhqurl.substring(0, yhqurl.length() - 1);
                            }
                        } else {
                            yhqurl += tyyhq;
                        }
                        fg = 1;
                    } else {
                        if (tyyhq.equals("")) {
                            if (Yhqid.equals("")) {
                                if (yhqurl.length() > 0) {
                                    yhqurl = yhqurl.substring(0, yhqurl.length() - 1);
                                    Log.d("ffffffffffff", Yhqid + "-----------" + yhqurl);
                                }
                            } else {
                                yhqurl += Yhqid;
                            }
                        } else {
                            if (Yhqid.equals("")) {
                                yhqurl += tyyhq;
                            } else {
                                yhqurl += Yhqid + "," + tyyhq;
                            }

                        }
                        getGoodsInfo();
                    }
                }
            }
        });
    }

}
