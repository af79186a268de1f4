/*
 * Shows one goods item, fetched by its id and the stored shop id, and lets a signed-in user buy
 * it, subscribe to restock notices or open a customer-service chat. initData reads the intent
 * extras and creates the three page fragments. initView sets up the tabs and starts the detail
 * request, whose callback fills the shared goodsData and maxGoodsNum fields, sets the bottom-bar
 * state and builds the ViewPager. Buying goes through a spec dialog that turns the chosen option
 * and quantity into an underscore-joined ids string for the order settlement screen. Tabs and
 * pages stay in step through listeners on both sides and through an EventBus event that jumps to a
 * page.
 */
package com.bellator.ljyh.ui.My.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BasePagerAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.RetJsonData;
import com.bellator.ljyh.base.TabEntity;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.bellator.ljyh.ui.Home.adapter.SpecificationsAD;
import com.bellator.ljyh.ui.Home.bean.BuyGoodsDialogData;
import com.bellator.ljyh.ui.Home.bean.GoodsDetailsData;
import com.bellator.ljyh.ui.Home.bean.GsGoodsDetails;
import com.bellator.ljyh.ui.Home.bean.SepSelcetItem;
import com.bellator.ljyh.ui.Home.bean.ShopDetailShowview;
import com.bellator.ljyh.ui.Home.bean.SpeData;
import com.bellator.ljyh.ui.Home.bean.SpecificationsBean;
import com.bellator.ljyh.ui.Home.bean.SucaiBean;
import com.bellator.ljyh.ui.Home.bean.SucaisBean;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.Home.bean.YouhuijianBean;
import com.bellator.ljyh.ui.Home.flm.GoodsSucaiFlm;
import com.bellator.ljyh.ui.Home.flm.NewUserGoodsInfoFlm;
import com.bellator.ljyh.ui.Home.flm.NewUserPurchasereFlm;
import com.bellator.ljyh.ui.My.bean.GsTzYHM;
import com.bellator.ljyh.ui.My.bean.getteamGs;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.GlideCircleTransform;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.ConfirmDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.SpeDialog;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Pairs AAAPresentr with NullView for the MVP base class; the network calls shown here go straight
 * through MyOkgoUtils with inline callbacks.
 */
public class NewsUserGoodsDetailsActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {
    private static List<Bitmap> bitmapList;
    /**
     * 返回
     */
    @BindView(R.id.ivGoodsDetalisBack)
    ImageView ivGoodsDetalisBack;
    /**
     * Second back icon; both back icons and the back-home layout share the finish branch in
     * onViewClicked.
     */
    @BindView(R.id.ivGoodsDetalisBacks)
    ImageView ivGoodsDetalisBacks;

    /**
     * tablayout
     */
    @BindView(R.id.ctbGoodsView)
    CommonTabLayout ctbGoodsView;
    /**
     * viewpager
     */
    @BindView(R.id.viewPagerNewsUser)
    ViewPager viewPagerNewsUser;
    /**
     * 商品id
     */
    private String goodsId;
    /**
     * 商品购买类型
     */
    private int goodsType = 0;

    private Bitmap bitmapUserTx;
    private Bitmap bitmapS;

    /**
     * Storage permission that startRequestPermission asks for under request code 321.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Shop id read from the "shop" preferences in initData, defaulting to 0; the request methods
     * read it again into locals rather than using this field.
     */
    private int shopID;

    /**
     * Team-leader code, set only after the code check in the coupon dialog succeeds. Both buy
     * paths pass it to order settlement, and showBuyGoodsDialog will not continue while it is
     * empty.
     */
    private String invite_code;
    @BindView(R.id.llkefu)
    LinearLayout llkefu;
    /**
     * Restock-notice button, made visible only when the detail response reports zero stock;
     * getdyGoods changes its text and goodsData's subscriber flag together.
     */
    @BindView(R.id.Sjnotice)
    TextView Sjnotice;
    @BindView(R.id.llGoodsDetailsPay)
    LinearLayout llGoodsDetailsPay;
    @BindView(R.id.llGoodsDetailsBackHome)
    LinearLayout llGoodsDetailsBackHome;
    @BindView(R.id.tvGoodsBunType)
    TextView tvGoodsBunType;
    /**
     * Status banner that takes the pay button's place for off-shelf, sold-out, presale, ended or
     * not-open goods.
     */
    @BindView(R.id.tvGoodsStatusXj)
    TextView tvGoodsStatusXj;
    /**
     * Spacer whose height initData sets to the status-bar height, so the content below clears the
     * status bar in full-screen mode.
     */
    @BindView(R.id.viewZws)
    View viewZws;
    @BindView(R.id.llGoodsDetailsBottm)
    LinearLayout llGoodsDetailsBottm;
    @BindView(R.id.llTzSccaiView)
    LinearLayout llTzSccaiView;
    @BindView(R.id.rlNoSucaiTitle)
    RelativeLayout rlNoSucaiTitle;
    /**
     * Address row, shown only when the goods has is_limit 1; it is refreshed after returning from
     * the address screen.
     */
    @BindView(R.id.rladdress)
    RelativeLayout rladdress;
    @BindView(R.id.tvupdateaddress)
    TextView tvupdateaddress;
    /**
     * Detail data from the last successful detail response. It is null until that response
     * arrives, and every click handler and dialog here reads it.
     */
    private GoodsDetailsData goodsData;
    /**
     * Quantity chosen in showBuyGoodsDialog. It is reset to 1 each time that dialog opens, and the
     * reduce button never takes it below 1.
     */
    private int defullGoodsNum = 1;
    /**
     * 剩余数量 也是限购件数
     */
    private int maxGoodsNum = 1;
    /**
     * One slot per spec dimension, in the order of goodsData.getSpec(), holding the chosen item
     * id, or empty while that dimension has no choice.
     */
    private List<SepSelcetItem> selcetGuide = new ArrayList<>();
    /**
     * Chosen option item id, with "0" meaning no option; it becomes the second part of the ids
     * string sent to settlement.
     */
    private String optionid = "0";
    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_news_goods_details;
    }

    @Override
    protected void initData() {
        setFullScreen();
        showStatusView(false);
        setStatusTextColor();
        // The measured status-bar height goes into viewZws, so the header sits below the status
        // bar after setFullScreen.
        int statusBarHeight = tools.getStatusBarHeight(base);
        ViewGroup.LayoutParams param = viewZws.getLayoutParams();
        param.height = statusBarHeight;
        viewZws.setLayoutParams(param);

        // Registered here and unregistered in onDestroy, so Showview receives page-switch events
        // only while this activity exists.
        EventBus.getDefault().register(this);
        goodsId = getIntent().getStringExtra("goodsId");
        // A missing "type" extra falls back to 3, the only type for which the quantity add button
        // enforces the maxGoodsNum cap.
        goodsType = getIntent().getIntExtra("type", 3);

        shopID = tools.getSpInstance(base, "shop").getInt("shopID", 0);


        // The fragments exist before any detail response because that response's callback sets
        // their arguments and hands them to the pager.
        goodsInfoFlm = new NewUserGoodsInfoFlm();
        mGoodsSucaiFlm = new GoodsSucaiFlm();
        newUserPurchasereFlm = new NewUserPurchasereFlm();

    }

    private List<YouhuijianBean> mticksList = new ArrayList<>();

    /**
     * The tab bar reads mTabEntities, and titleList only feeds it, so the two are always cleared
     * and refilled together.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Pages in pager order, filled once in the detail callback; tab position i is meant to
     * describe entry i here.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    private SucaiBean gsSuaciDetail;
    private int id;
    private String sucaiId;
    private int slecetImteAD = 0;
    private boolean next = false;

    @Override
    protected void initView() {

        // Default three tabs. The detail response may replace them with two tabs, and the page
        // list built there decides which fragments actually appear.
        titleList.add("基本信息");
        titleList.add("购买记录");
        titleList.add("素材转发");
        for (int i = 0; i < titleList.size(); i++) {
            mTabEntities.add(new TabEntity(titleList.get(i)));
        }

        ctbGoodsView.setTabData(mTabEntities);
        ctbGoodsView.setCurrentTab(0);
        // Tab taps move the pager; the pager listener added after the detail response moves the
        // tab bar back, which keeps both in step.
        ctbGoodsView.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPagerNewsUser.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }

        });

        // Starts the detail request; the pages and the bottom bar are built in its callback, not
        // here.
        getGoodsDetailsData();
        UserInfo.InfoBean userInfo = getUserInfo();
        // Guests see the no-material title instead of the material-forwarding view.
        if (userInfo == null) {
            llTzSccaiView.setVisibility(View.GONE);
            rlNoSucaiTitle.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.Sjnotice, R.id.ivGoodsDetalisBack, R.id.ivGoodsDetalisBacks, R.id.llGoodsDetailsBackHome, R.id.llGoodsDetailsPay, R.id.llkefu, R.id.tvupdateaddress})
    public void onViewClicked(View view) {
        // The cases read state that the detail response fills in, such as goodsData and
        // maxGoodsNum; the restock button itself is shown only after that response.
        switch (view.getId()) {
            case R.id.Sjnotice:
                // Sends type 2 to unsubscribe when already subscribed and type 1 to subscribe
                // otherwise; getdyGoods flips the flag on success, so the next tap sends the
                // opposite type.
                if (goodsData.getIs_subscriber() == 1) {
                    getdyGoods(getSupportFragmentManager(), 2, goodsId, getTicket());
                } else {
                    getdyGoods(getSupportFragmentManager(), 1, goodsId, getTicket());
                }
                break;
            case R.id.ivGoodsDetalisBacks://返回
            case R.id.ivGoodsDetalisBack://返回
            // Both back icons and the back-home layout just finish this activity.
            case R.id.llGoodsDetailsBackHome://返回首页
                finish();
                break;
            case R.id.llGoodsDetailsPay://立即购买
                // The pay button always opens the spec dialog with type 1, the buy-now type.
                showshowBuyNewsGoods(1);
                break;
            case R.id.llkefu:
                // Customer service needs a signed-in user because getteam sends that user's id;
                // guests get a login prompt instead.
                UserInfo.InfoBean userInfo = getUserInfo();
                if (userInfo != null) {
                    getteam();
                } else {
                    // Confirming opens the login screen and closes the prompt; the chat is not
                    // opened afterwards from this path.
                    ConfirmDialog.newInstance("提示", "是否马上登录？", new ConfirmDialog.OnqudingCallBack() {
                        @Override
                        public void onQueding(BaseDialog dialog) {
                            startActivity(new Intent(base, LoginActivity.class));
                            dialog.dismiss();
                        }
                    }).show(getSupportFragmentManager());
                }
                break;
            case R.id.tvupdateaddress:
                // Request code 1 pairs with onActivityResult, which refreshes the address row when
                // the address screen returns result code 5.
                Intent intent = new Intent(base, MyAddressActivity.class);
                startActivityForResult(intent,1);
                break;
        }
    }

    /**
     * 购买
     */
    private void showshowBuyGoods(int type) {
        // Checks login first and then stock. A maxGoodsNum of 0, taken from the response total,
        // blocks the dialog with an out-of-stock toast.
        UserInfo.InfoBean userInfo = getUserInfo();
        if (userInfo != null) {
            if (maxGoodsNum == 0) {
                tools.showToast(base, "库存不足!");
            } else {
                showBuyGoodsDialog(type);
            }
        } else {
            ConfirmDialog.newInstance("提示", "是否马上登录？", new ConfirmDialog.OnqudingCallBack() {
                @Override
                public void onQueding(BaseDialog dialog) {
                    startActivity(new Intent(base, LoginActivity.class));
                    dialog.dismiss();
                }
            }).show(getSupportFragmentManager());
        }
    }

    /**
     * 领取优惠券
     */
    private void showGetCouponsDialog() {
        // Dialog for checking a team-leader code. A successful check fills invite_code and shows a
        // claim button that opens the buy dialog.
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_get_coupons)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
                        EditText etGetCouponsCode = holder.getView(R.id.etGetCouponsCode);
                        TextView tvDialogLjyz = holder.getView(R.id.tvDialogLjyz);
                        TextView tvDialogYztgMsg = holder.getView(R.id.tvDialogYztgMsg);
                        TextView tvDialogLingqu = holder.getView(R.id.tvDialogLingqu);
                        LinearLayout llTuanzhangInfoView = holder.getView(R.id.llTuanzhangInfoView);
                        ImageView ivTuanzhangImage = holder.getView(R.id.ivTuanzhangImage);
                        TextView tvTuanzhangName = holder.getView(R.id.tvTuanzhangName);
                        TextView tvTuanzhangMobie = holder.getView(R.id.tvTuanzhangMobie);

                        // A stored shop id above 1 pre-fills the code as "10000" followed by the
                        // id, so shop id 25 gives "1000025"; ids 0 and 1 leave the field empty.
                        int shopID = tools.getSpInstance(base, "shop").getInt("shopID", 0);
                        if (shopID > 1) {
                            etGetCouponsCode.setText("10000" + shopID);
                        }

                        tvDialogLjyz.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String yqm = etGetCouponsCode.getText().toString();
                                // An empty field only shows a toast, and no request is sent.
                                if (TextUtils.isEmpty(yqm)) {
                                    tools.showToast(base, "请输入团长优惠码!");
                                } else {
                                    // The code is sent as invite_code along with the user ticket.
                                    // The button changes only in the success callback, so a failed
                                    // check leaves it tappable for another try.
                                    HttpParams params = new HttpParams();
                                    params.put("invite_code", yqm);
                                    HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
                                    mHttpBean.setHttpParams(params);
                                    mHttpBean.setHttpGetType(141);
                                    mHttpBean.setHttpurl("https://shop.example/api/v7_2/verificationCode/is_invite");
                                    mHttpBean.setGetType(132);
                                    mHttpBean.setToken(getTicket());

                                    MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsTzYHM.class, new MyBaseMvpView<GsTzYHM>() {
                                        @Override
                                        public void onSuccessShowData(GsTzYHM data) {
                                            super.onSuccessShowData(data);
                                            GsTzYHM.DataBean tzData = data.getData();
                                            // Greys out and disables the verify button once the
                                            // code passes, so the same code is not sent again.
                                            tvDialogLjyz.setBackground(getResources().getDrawable(R.drawable.regimental_bt_huise));
                                            tvDialogLjyz.setTextColor(getResources().getColor(R.color.white));
                                            tvDialogLjyz.setText("已验证");
                                            tvDialogLjyz.setEnabled(false);

                                            tvDialogLingqu.setVisibility(View.VISIBLE);
                                            llTuanzhangInfoView.setVisibility(View.VISIBLE);

                                            // goodsData must already be loaded here, because the
                                            // message reads its title and unit.
                                            tvDialogYztgMsg.setText("优惠码验证通过，免费送你" + goodsData.getTitle() + "1" + goodsData.getUnit() + "!");

                                            // The leader's avatar path goes through the image
                                            // server url, is cropped to a circle and falls back to
                                            // the default portrait.
                                            GlideBean mGlideBean = new GlideBean(tools.getImageSeverUrl(tzData.getAvatar()), ivTuanzhangImage, R.drawable.my_page_head_portrait_img);
                                            mGlideBean.setTransformation(new GlideCircleTransform());
                                            tools.loadUrlImage(base, mGlideBean);
                                            tvTuanzhangName.setText("团长:" + tzData.getRealname());
                                            tvTuanzhangMobie.setText("手机号:" + tzData.getMobile());
                                            // This value from the server, not the typed text, is
                                            // what later purchase calls pass to settlement.
                                            invite_code = tzData.getInvite_code();

                                        }
                                    });

                                    // The claim listener is attached on every verify tap, before
                                    // any response arrives; the claim button stays hidden until a
                                    // successful check shows it.
                                    tvDialogLingqu.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                            showshowBuyNewsGoods(1);
                                        }
                                    });

                                }
                            }
                        });
                    }
                })
                .setShowBottom(true)
                .show(getSupportFragmentManager());
    }

    /**
     * 获取sd卡权限
     */
    private void showDialogTipUserRequestPermission() {
        // Goes straight to the system permission request without showing an explanation first.
        startRequestPermission();
    }

    // 开始提交请求权限
    private void startRequestPermission() {
        // The system delivers the result to the activity's permission callback with request code
        // 321.
        ActivityCompat.requestPermissions(base, permissions, 321);
    }

    /**
     * 加入购物车和立即购买 选择弹框
     */
    private void showBuyGoodsDialog(int type) {
        // Cleared so spec choices and quantity from an earlier dialog do not carry over;
        // selcetGuide is refilled below when the goods has options.
        selcetGuide.clear();
        defullGoodsNum = 1;
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_buy_goods)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
                        ImageView ivDoalogBuyGoods = holder.getView(R.id.ivDoalogBuyGoods);
                        TextView tvDBuyGoodsName = holder.getView(R.id.tvDBuyGoodsName);
                        TextView tvDBuyGoodsNumUnit = holder.getView(R.id.tvDBuyGoodsNumUnit);
                        TextView tvDialogBuyPrice = holder.getView(R.id.tvDialogBuyPrice);
                        TextView tvGoodsNumReduce = holder.getView(R.id.tvGoodsNumReduce);
                        TextView tvGoodsNumAdd = holder.getView(R.id.tvGoodsNumAdd);
                        TextView tvGoodsSelectNum = holder.getView(R.id.tvGoodsSelectNum);
                        CListView clvGoodsSpecifications = holder.getView(R.id.clvGoodsSpecifications);
                        TextView oldPrice = holder.getView(R.id.tvDialogsGoodsOldPrice);
                        TextView tvDialogBuyGoodsType = holder.getView(R.id.tvDialogBuyGoodsType);

                        // Header of the dialog: the thumbnail, the title, the market price and the
                        // original price from goodsData.
                        GlideBean mGlide = new GlideBean(goodsData.getThumb(), ivDoalogBuyGoods, R.drawable.xiang_qing_img);
                        tools.loadUrlImage(base, mGlide);
                        tvDBuyGoodsName.setText(goodsData.getTitle());
                        tvDialogBuyPrice.setText("¥ " + goodsData.getMarketprice());
                        oldPrice.setText("原价¥" + goodsData.getProductprice());
                        //给TextView 后加中横线
                        oldPrice.getPaint().setFlags(oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        String typeString;
                        // Type 0 labels the confirm button as add-to-cart and any other value as
                        // buy-now.
                        if (type == 0) {
                            typeString = "加入购物车";
                        } else {
                            typeString = "立即购买";
                        }
                        tvDialogBuyGoodsType.setText(typeString);
                        tvGoodsSelectNum.setText(defullGoodsNum + "");
                        tvDBuyGoodsNumUnit.setText("已选:" + defullGoodsNum + "/盒");

                        tvGoodsNumReduce.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The lower bound is 1; at 1 a tap only shows a toast.
                                if (defullGoodsNum == 1) {
                                    tools.showToast(base, "商品数量不能再减了！");
                                } else {
                                    defullGoodsNum--;
                                    tvGoodsSelectNum.setText(defullGoodsNum + "");
                                    tvDBuyGoodsNumUnit.setText("已选:" + defullGoodsNum + "/盒");
                                }
                            }
                        });

                        tvGoodsNumAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only type 3 goods are capped, at maxGoodsNum; this handler puts
                                // no upper limit on other types.
                                if (goodsType == 3 && defullGoodsNum == maxGoodsNum) {
                                    tools.showToast(base, "每个用户限购1盒！");
                                } else {
                                    defullGoodsNum++;
                                    tvGoodsSelectNum.setText(defullGoodsNum + "");
                                    tvDBuyGoodsNumUnit.setText("已选:" + defullGoodsNum + "/盒");
                                }

                            }
                        });

                        // Options exist only when hasoption is 1. Each spec dimension then gets an
                        // empty slot in selcetGuide, in spec order, so the item index the adapter
                        // reports lines up with it.
                        if (goodsData.getHasoption() == 1) {
                            SpecificationsAD mSpecificationsAD = new SpecificationsAD(base);
                            List<SpecificationsBean> spec = goodsData.getSpec();
                            mSpecificationsAD.setList(spec);

                            for (int i = 0; i < mSpecificationsAD.getList().size(); i++) {
                                selcetGuide.add(new SepSelcetItem(spec.get(i).getId()));
                            }
                            clvGoodsSpecifications.setAdapter(mSpecificationsAD);
                            mSpecificationsAD.setOnLabeSelecetCallBack(new SpecificationsAD.OnLabeSelecetCallBack() {
                                @Override
                                public void OnLabaSelectData(int item, String speId, String speImteId) {
                                    // Records the pick, then returns early while any dimension is
                                    // still empty, so price and optionid change only once every
                                    // dimension has a choice.
                                    selcetGuide.get(item).setSpeItem_id(speImteId);
                                    for (int i = 0; i < selcetGuide.size(); i++) {
                                        if (TextUtils.isEmpty(selcetGuide.get(i).getSpeItem_id())) {
                                            return;
                                        }
                                    }
                                    // Matches the sorted key of the picks against each option's
                                    // key to take that option's price and item id; if nothing
                                    // matches, optionid keeps its previous value.
                                    String optionIdKey = getOptionIdKey();
                                    tools.logD("===========optionIdKey:" + optionIdKey);
                                    //获取总规格的数据
                                    List<GoodsDetailsData.OptionBean> spec_goods_price = goodsData.getSpec_goods_price();
                                    for (int i = 0; i < spec_goods_price.size(); i++) {
                                        String key = spec_goods_price.get(i).getKey();
                                        if (TextUtils.equals(optionIdKey, key)) {
                                            String marketprice = spec_goods_price.get(i).getMarketprice();
                                            tvDialogBuyPrice.setText("¥ " + marketprice + "/" + goodsData.getUnit());
                                            optionid = spec_goods_price.get(i).getItem_id();
                                        }
                                    }
                                }

                                @Override
                                public void OnLabaCanltData(int item, String speId, String speItemId) {
                                    // The cancel callback stores whatever id the adapter passes;
                                    // confirm later checks each slot for emptiness.
                                    selcetGuide.get(item).setSpeItem_id(speItemId);
                                }
                            });
                        }

                        tvDialogBuyGoodsType.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirming goods with options requires a pick in every
                                // dimension; otherwise it shows a toast and stops.
                                if (goodsData.getHasoption() == 1) {
                                    for (int i = 0; i < selcetGuide.size(); i++) {
                                        if (TextUtils.isEmpty(selcetGuide.get(i).getSpeItem_id())) {
                                            tools.showToast(base, "请选择商品规格!");
                                            return;
                                        }
                                    }
                                }
                                for (int i = 0; i < selcetGuide.size(); i++) {
                                    tools.logD("=========selcetGuide:" + selcetGuide.get(i));
                                }
                                tools.logD("=========selectNum:" + defullGoodsNum);

                                // Joins goods id, option id, quantity and goods type with
                                // underscores; goods "88" with no option, 2 units and type 3 gives
                                // "88_0_2_3".
                                String ids = goodsId + "_" + optionid + "_" + defullGoodsNum + "_" + goodsData.getType();
                                // Only a non-zero type goes on, and only once a team-leader code
                                // has been checked; without one the dialog stays open after the
                                // toast.
                                if (type != 0) {
                                    if (TextUtils.isEmpty(invite_code)) {
                                        tools.showToast(base, "请领取团长优惠码进行兑换!");
                                    } else {
                                        IntentTools.startOrderSettlementActivity(base, ids, null, invite_code, null,goodsData.getType());
                                        dialog.dismiss();
                                    }
                                }
                            }
                        });
                    }
                })
                .setShowBottom(true)
                .show(getSupportFragmentManager());
    }

    /**
     * Entry point for the pay button and the coupon claim. It checks login and stock, then packs
     * the request data for the spec dialog and marks it with free "newgoods".
     */
    public void showshowBuyNewsGoods(int type) {
        UserInfo.InfoBean userInfo = getUserInfo();
        if (userInfo != null) {
            if (maxGoodsNum == 0) {
                tools.showToast(base, "库存不足!");
            } else {
                BuyGoodsDialogData mBuyGoodsDialogData = new BuyGoodsDialogData();
                mBuyGoodsDialogData.setType(type);
                mBuyGoodsDialogData.setGoodsId(goodsId);
                mBuyGoodsDialogData.setMaxGoodsNum(maxGoodsNum);
                mBuyGoodsDialogData.setmFragmentManager(getSupportFragmentManager());
                mBuyGoodsDialogData.setTickt(getTicket());
                mBuyGoodsDialogData.setFree("newgoods");
                showBuyGoodsNewsDialog(mBuyGoodsDialogData, goodsData);
            }
        } else {
            ConfirmDialog.newInstance("提示", "是否马上登录？", new ConfirmDialog.OnqudingCallBack() {
                @Override
                public void onQueding(BaseDialog dialog) {
                    startActivity(new Intent(base, LoginActivity.class));
                    dialog.dismiss();
                }
            }).show(getSupportFragmentManager());
        }
    }

    /**
     * Converts goodsData into the SpeData model that SpeDialog shows; on confirm it forwards the
     * choice to order settlement.
     */
    public void showBuyGoodsNewsDialog(BuyGoodsDialogData mBuyGoodsDialogData, GoodsDetailsData goodsData) {
        int type = mBuyGoodsDialogData.getType();
        SpeData mSpeData = new SpeData();
        mSpeData.setPrice(goodsData.getMarketprice());
        mSpeData.setProductprice(goodsData.getProductprice());
        mSpeData.setImg(goodsData.getThumb());
        mSpeData.setGoodsData(goodsData);
        mSpeData.setFree(mBuyGoodsDialogData.getFree());
        // Reset so an option chosen in an earlier dialog is not reused.
        optionid="0";

        tools.logD("=========goodsData.getHasoption():" + goodsData.getHasoption());
        // Option data is built only when hasoption is 1; otherwise the dialog shows the base
        // price, original price and thumbnail set above.
        if (goodsData.getHasoption() == 1) {
            List<SpeData.SpecKeyBean> specKey = new ArrayList<>();
            List<SpeData.SpecsGroupBean> specsGroup = new ArrayList<>();

            List<SpecificationsBean> spec = goodsData.getSpec();
            List<GoodsDetailsData.OptionBean> spec_goods_price = goodsData.getSpec_goods_price();

            // Builds one SpecKeyBean per spec dimension, with item names and item ids in two lists
            // that share positions.
            for (int i = 0; i < spec.size(); i++) {
                SpecificationsBean spe = spec.get(i);
                List<SpecificationsBean.SpeItem> spec_item = spe.getSpec_item();
                List<String> speString = new ArrayList<>();
                List<String> speKeyidString = new ArrayList<>();
                for (int j = 0; j < spec_item.size(); j++) {
                    speString.add(spec_item.get(j).getItem());
                    speKeyidString.add(spec_item.get(j).getId());
                }
                SpeData.SpecKeyBean mSpecKeyBean = new SpeData.SpecKeyBean();
                mSpecKeyBean.setId(spe.getId());
                mSpecKeyBean.setSpec_name(spe.getName());
                mSpecKeyBean.setSpec_key(speString);
                mSpecKeyBean.setSpec_key_id(speKeyidString);
                specKey.add(mSpecKeyBean);
            }

            // Only options with stock above 0 become selectable groups; options with stock 0 and 3
            // yield a single group, taken from the second.
            for (int i = 0; i < spec_goods_price.size(); i++) {
                GoodsDetailsData.OptionBean mOptionBean = spec_goods_price.get(i);
                int store_count = mOptionBean.getStore_count();
                if (store_count > 0) {
                    SpeData.SpecsGroupBean speGroup = new SpeData.SpecsGroupBean();
                    speGroup.setRepertory(mOptionBean.getKey());
                    speGroup.setId(mOptionBean.getItem_id());
                    speGroup.setGoods_spec(mOptionBean.getSpec_item_name());
                    speGroup.setPrice(mOptionBean.getMarketprice());
                    speGroup.setProductprice(mOptionBean.getProductprice());
                    speGroup.setStore_count(mOptionBean.getStore_count());
                    specsGroup.add(speGroup);
                }
            }

            mSpeData.setSpecKey(specKey);
            mSpeData.setSpecsGroup(specsGroup);
            // The first in-stock group sets the initial key and prices; with no option in stock,
            // the base goods prices stay.
            if (specsGroup.size() > 0) {
                mSpeData.setRepertory(specsGroup.get(0).getRepertory());
                mSpeData.setPrice(specsGroup.get(0).getPrice());
                mSpeData.setProductprice(specsGroup.get(0).getProductprice());
            }
        }
        SpeDialog.newInstance(mSpeData, type, goodsData.getHasoption() == 1, new SpeDialog.OnSepPay() {
            @Override
            public void onSpeCallBack(BaseDialog dialog, String keyId, int goodsNum, List<String> noSelcetSpe) {
                // An empty keyId means no complete option was picked and is mapped to "0".
                if (!TextUtils.isEmpty(keyId)) {
                    optionid = keyId;
                } else {
                    optionid = "0";
                }

                // For goods with options but no key, the toast lists the unpicked spec names
                // joined by commas, so ["A","B"] gives "请选择A,B", and the dialog stays open.
                if (goodsData.getHasoption() == 1 && optionid.equals("0")) {
                    StringBuilder sb = new StringBuilder();
                    for (String str : noSelcetSpe) {
                        if (sb.length() > 0) {
                            sb.append(",");
                        }
                        sb.append(str);
                    }
                    tools.showToast(base, "请选择" + sb.toString());
                } else {
                    String free = mBuyGoodsDialogData.getFree();
                    int maxGoodsNum = mBuyGoodsDialogData.getMaxGoodsNum();
                    String tickt = mBuyGoodsDialogData.getTickt();
                    String goodsId = mBuyGoodsDialogData.getGoodsId();
                    int type = mBuyGoodsDialogData.getType();
                    // The quantity comes from the dialog rather than defullGoodsNum, and
                    // invite_code is passed as it stands, whether or not a code was checked.
                    String ids = goodsId + "_" + optionid + "_" + goodsNum + "_" + goodsData.getType();
                    tools.logD("=====选中的id:" + ids);
                    IntentTools.startOrderSettlementActivity(base, ids, null, invite_code, null,goodsData.getType());
                    dialog.dismiss();
                    tools.logD("=====选中的keyid：" + keyId);
                }
            }
        }).show(getSupportFragmentManager());
    }

    /**
     * Builds the lookup key for the current picks: "12" and "5" parse to 12 and 5, sort to 5 and
     * 12, and give "5_12". Every slot must hold a numeric id because parseInt throws otherwise;
     * the caller invokes this only after confirming that no slot is empty.
     */
    private String getOptionIdKey() {
        List<Integer> selcet = new ArrayList<>();
        for (int i = 0; i < selcetGuide.size(); i++) {
            int selcetID = Integer.parseInt(selcetGuide.get(i).getSpeItem_id());
            selcet.add(selcetID);
        }

        //升序排序
        Collections.sort(selcet);

        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < selcet.size(); i++) {
            sb.append(selcet.get(i) + "_");
        }

        //去掉最后一个_
        if (sb.toString().length() >= 1) {
            // Drops the trailing underscore the loop leaves; with no picks nothing was appended
            // and the check skips the deletion.
            sb.deleteCharAt(sb.toString().length() - 1);
        }

        return sb.toString();
    }

    /**
     * Created in initData and given one shared argument bundle when details arrive; the user and
     * the goods type decide which of them go into the pager.
     */
    private NewUserGoodsInfoFlm goodsInfoFlm;
    private GoodsSucaiFlm mGoodsSucaiFlm;
    private NewUserPurchasereFlm newUserPurchasereFlm;

    /**
     * 获取商品详情
     */
    public void getGoodsDetailsData() {
        // Reads the shop id from preferences at call time, so a change since initData is picked
        // up.
        int shopID = tools.getSpInstance(base, "shop").getInt("shopID", 0);
        tools.logD("=====goodsId:" + goodsId);
        tools.logD("=====shopId:" + shopID);
        HttpParams params = new HttpParams();
        params.put("id", goodsId);
        params.put("shopId", shopID);
        params.put("TICKET", getTicket());
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpParams(params);
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://shop.example/api/v7_2/appindex/goods_detail");
        mHttpBean.setGetType(131);
        // Network failures go to the failnetworkd handler.
        mHttpBean.setFailnetworkd(failnetworkd);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsGoodsDetails.class, new MyBaseMvpView<GsGoodsDetails>() {
            @Override
            public void onSuccessShowData(GsGoodsDetails data) {
                super.onSuccessShowData(data);
                GoodsDetailsData goodsDetailsData = data.getData().getData();
                // Shared with all click handlers and dialogs, so every later read of goodsData
                // sees this object.
                goodsData = goodsDetailsData;

                if (data.getData().getData().getIs_limit() == 1) {
                    rladdress.setVisibility(View.VISIBLE);
                } else {
                    rladdress.setVisibility(View.GONE);
                }

                int total = goodsDetailsData.getTotal();
                int status = goodsDetailsData.getStatus();
                // total serves as both stock and purchase cap; a value of 0 later blocks buying in
                // showshowBuyNewsGoods.
                maxGoodsNum = total;
                // The goods is buyable only when status is 1 and stock is positive. Type 3
                // relabels the button as claim-now, and type 6 also shows the back-home link.
                if (status == 1 && total > 0) {
                    int type = goodsData.getType();
                    String s = "立即购买";
                    if (type == 3) {
                        s = "立即领取";
                    }

                    tvGoodsBunType.setText(s);
                    llGoodsDetailsPay.setVisibility(View.VISIBLE);
                    tvGoodsStatusXj.setVisibility(View.GONE);
                    if (type == 6) {
                        llGoodsDetailsBackHome.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Otherwise the banner shows. If status is 0 and total is 0, the sold-out
                    // text, set second, wins; only sold-out goods show the restock button.
                    llGoodsDetailsPay.setVisibility(View.GONE);
                    tvGoodsStatusXj.setVisibility(View.VISIBLE);
                    if (status == 0) {
                        tvGoodsStatusXj.setText("该商品已下架");
                    }

                    if (total == 0) {
                        tvGoodsStatusXj.setText("该商品已售罄");
                        Sjnotice.setVisibility(View.VISIBLE);
                        if (goodsData.getIs_subscriber() == 1) {
                            Sjnotice.setText("已订阅");
                        } else {
                            Sjnotice.setText("上架通知");
                        }

                    }
                }

                // Runs after the status check and overrides it: before the start time the banner
                // shows the presale time, and at or after the end time it shows that the sale has
                // ended.
                int iscomment = data.getData().getData().getIscomment();
                if (iscomment != 0) {
                    String system_str = tools.dataTime(System.currentTimeMillis());
                    String Start_advance_time = tools.dataTime1(Integer.parseInt(goodsData.getStart_advance_time()));
                    String End_advance_time = tools.dataTime1(Integer.parseInt(goodsData.getEnd_advance_time()));
                    // Current and boundary times are compared as formatted strings with compareTo.
                    // k < 0 means the current string sorts before the start, and m >= 0 means it
                    // sorts at or after the end.
                    int k = system_str.compareTo(Start_advance_time);
                    int m = system_str.compareTo(End_advance_time);
                    if (k < 0) {
                        llGoodsDetailsPay.setVisibility(View.GONE);
                        tvGoodsStatusXj.setVisibility(View.VISIBLE);

                        // ys_time is split on "-" and then on a space, so "05-20 10:00" gives
                        // month "05", day "20" and "10:00"; a value without both separators makes
                        // the index reads throw.
                        String[] time = goodsData.getYs_time().split("-");
                        String[] time1 = time[1].split(" ");
                        tvGoodsStatusXj.setText("预售时间 " + time[0] + "月" + time1[0] + "日" + time1[1]);
                        tvGoodsStatusXj.setBackgroundColor(Color.parseColor("#D9131A"));
                        tvGoodsStatusXj.setTextColor(Color.parseColor("#ffffff"));
                    }

                    if (m >= 0) {
                        llGoodsDetailsPay.setVisibility(View.GONE);
                        tvGoodsStatusXj.setVisibility(View.VISIBLE);
                        tvGoodsStatusXj.setBackgroundColor(Color.parseColor("#979797"));
                        tvGoodsStatusXj.setTextColor(Color.parseColor("#F0F0F0"));
                        tvGoodsStatusXj.setText("商品售卖已结束");
                    }
                }

                // Checked last, so a non-zero buy_limit overrides every banner set above with the
                // not-open-for-purchase text.
                int buy_limit = data.getData().getData().getBuy_limit();
                if (buy_limit != 0) {
                    llGoodsDetailsPay.setVisibility(View.GONE);
                    tvGoodsStatusXj.setVisibility(View.VISIBLE);
                    tvGoodsStatusXj.setText("未开放购买");
                }


                List<SucaisBean> materialList = data.getData().getMaterial_list();

                // One bundle carries goodsId, the detail object and the material list to all three
                // fragments; it is set before the adapter attaches them.
                Bundle bundle = new Bundle();
                bundle.putString("goodsId", goodsId);
                bundle.putSerializable("data", goodsData);
                bundle.putSerializable("materialList", (Serializable) materialList);
                goodsInfoFlm.setArguments(bundle);
                mGoodsSucaiFlm.setArguments(bundle);
                newUserPurchasereFlm.setArguments(bundle);

                // Guests, and users with no materials, get the info page alone for type 1, or info
                // plus purchase records for other types. A user with materials who is activated,
                // below role 9 and has status 1 also gets the material page.
                UserInfo.InfoBean userInfo = getUserInfo();
                if (userInfo != null) {
                    if (materialList != null && materialList.size() > 0) {
                        // Any one of these — not activated, role 9 or above, or status other than
                        // 1 — gives the user the same pages as a guest.
                        if (userInfo.getIsactivate() != 1 || userInfo.getRole() >= 9 || userInfo.getStatus() != 1) {
                            if (goodsData.getType() == 1) {
                                llTzSccaiView.setVisibility(View.GONE);
                                mFragments.add(goodsInfoFlm);
                            } else {
                                buyjlu();
                                mFragments.add(goodsInfoFlm);
                                mFragments.add(newUserPurchasereFlm);
                            }
                        } else {
                            llTzSccaiView.setVisibility(View.VISIBLE);
                            if (goodsData.getType() == 1) {
                                // Type 1 with materials shows only info and materials, so the tab
                                // titles are rebuilt to match those two pages.
                                titleList.clear();
                                mTabEntities.clear();
                                titleList.add("基本信息");
                                titleList.add("素材转发");
                                for (int i = 0; i < titleList.size(); i++) {
                                    mTabEntities.add(new TabEntity(titleList.get(i)));
                                }
                                ctbGoodsView.setTabData(mTabEntities);
                                mFragments.add(goodsInfoFlm);
                                mFragments.add(mGoodsSucaiFlm);
                            } else {
                                // Other types with materials keep the three tabs from initView,
                                // which match these three pages in the same order.
                                mFragments.add(goodsInfoFlm);
                                mFragments.add(newUserPurchasereFlm);
                                mFragments.add(mGoodsSucaiFlm);
                            }
                        }
                    } else {
                        if (goodsData.getType() == 1) {
                            llTzSccaiView.setVisibility(View.GONE);
                            mFragments.add(goodsInfoFlm);
                        } else {
                            buyjlu();
                            mFragments.add(goodsInfoFlm);
                            mFragments.add(newUserPurchasereFlm);
                        }
                    }
                } else {
                    if (goodsData.getType() == 1) {
                        llTzSccaiView.setVisibility(View.GONE);
                        mFragments.add(goodsInfoFlm);
                    } else {
                        buyjlu();
                        mFragments.add(goodsInfoFlm);
                        mFragments.add(newUserPurchasereFlm);
                    }
                }

                // The pager is built once here. The offscreen limit equals the page count, so with
                // 3 pages all 3 stay loaded.
                viewPagerNewsUser.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), mFragments));
                viewPagerNewsUser.setOffscreenPageLimit(mFragments.size());
                viewPagerNewsUser.setCurrentItem(0);
                viewPagerNewsUser.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Mirrors pager swipes onto the tab bar, the reverse of the tab listener
                        // in initView.
                        ctbGoodsView.setCurrentTab(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }

        });
    }

    /**
     * 获取商品详情
     */
    public void getGoodsDetailsupdateaddress() {
        // Sends the same request as getGoodsDetailsData, but the callback only replaces goodsData
        // and the address row; pages, banner and maxGoodsNum stay as they were.
        int shopID = tools.getSpInstance(base, "shop").getInt("shopID", 0);
        tools.logD("=====goodsId:" + goodsId);
        tools.logD("=====shopId:" + shopID);
        HttpParams params = new HttpParams();
        params.put("id", goodsId);
        params.put("shopId", shopID);
        params.put("TICKET", getTicket());
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpParams(params);
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://shop.example/api/v7_2/appindex/goods_detail");
        mHttpBean.setGetType(131);
        mHttpBean.setFailnetworkd(failnetworkd);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsGoodsDetails.class, new MyBaseMvpView<GsGoodsDetails>() {
            @Override
            public void onSuccessShowData(GsGoodsDetails data) {
                super.onSuccessShowData(data);
                GoodsDetailsData goodsDetailsData = data.getData().getData();
                goodsData = goodsDetailsData;
                if (data.getData().getData().getIs_limit() == 1) {
                    rladdress.setVisibility(View.VISIBLE);
                } else {
                    rladdress.setVisibility(View.GONE);
                }
            }

        });
    }


    /**
     * 订阅商品
     */
    public void getdyGoods(FragmentManager fm, int type, String goodsId, String ticket) {
        // Type 1 subscribes and type 2 unsubscribes, matching the values onViewClicked sends; the
        // ticket identifies the user.
        tools.logD("=====goodsId:" + goodsId);
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        params.put("type", type);
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpParams(params);
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://shop.example/api/v7_2/goods/subscriber_goods");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(ticket);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetJsonData.class, new MyBaseMvpView<RetJsonData>() {
            @Override
            public void onSuccessShowData(RetJsonData data) {
                super.onSuccessShowData(data);
                tools.showToast(base, data.getMsg());
                // On success the label and goodsData's flag flip together, so the next tap in
                // onViewClicked sends the opposite type.
                if (type == 1) {
                    Sjnotice.setText("已订阅");
                    goodsData.setIs_subscriber(1);
                } else {
                    Sjnotice.setText("上架通知");
                    goodsData.setIs_subscriber(0);
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //切换到事件指定的页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Showview(ShopDetailShowview mMainShowView) {
        // Switches to the page index carried by the event; the pager listener then updates the tab
        // bar.
        int showView = mMainShowView.getViewItem();
        viewPagerNewsUser.setCurrentItem(showView);

    }

    /**
     * Replaces the tabs with info and purchase records, used wherever the pager gets exactly those
     * two pages.
     */
    public void buyjlu() {
        titleList.clear();
        mTabEntities.clear();
        titleList.add("基本信息");
        titleList.add("购买记录");
        for (int i = 0; i < titleList.size(); i++) {
            mTabEntities.add(new TabEntity(titleList.get(i)));
        }
        ctbGoodsView.setTabData(mTabEntities);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address screen's request code 1 combined with result code 5 triggers the
        // address refresh.
        if (requestCode==1&&resultCode==5) {
            getGoodsDetailsupdateaddress();
        }
    }

    /**
     * getUserInfo must return a user here because that user's id is sent; onViewClicked calls this
     * only after that check. A successful response is passed to qiyukefu.
     */
    public void getteam() {
        UserInfo.InfoBean currentUser = getUserInfo();
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://shop.example/api/v7_2/member/get_gj_info");
        mHttpBean.setGetType(133);
        HttpParams params = new HttpParams();
        params.put("id", currentUser.getId());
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
     * 七鱼客服
     */
    public void qiyukefu(getteamGs data) {
        // Registers the user and their team data with Unicorn, sets both chat avatars to the
        // avatar from the team data, then opens the service screen.
        UserInfo.InfoBean currentUser = getUserInfo();
        //设置用户信息，必接
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = currentUser.getId();
        String uplv=data.getData().getRole_name();
        String t_userid=data.getData().getT_userid();
        String t_realname=data.getData().getRealname();
        String t_mobile=data.getData().getT_mobile();
        String r5_id=data.getData().getRole5();
        String r5_realname=data.getData().getGrealname();
        String r5_mobile=data.getData().getGmobile();
        String r3_id=data.getData().getRole3();
        String r3_realname=data.getData().getJrealname();
        String r3_mobile=data.getData().getJmobile();
        String avatar=data.getData().getAvatar();
        // The profile is the JSON string of the array built by userInfoData, with email passed as
        // null.
        userInfo.data = userInfoData(currentUser.getId(),currentUser.getNickname(),currentUser.getMobile(),uplv,null,t_userid,t_realname,t_mobile,r5_id,r5_realname,r5_mobile,r3_id,r3_realname,r3_mobile,avatar).toJSONString();

        Unicorn.setUserInfo(userInfo);

        YSFOptions ysfOptions = new YSFOptions();//参数配置
        ysfOptions.statusBarNotificationConfig = new StatusBarNotificationConfig();//通知栏提醒配置
        ysfOptions.uiCustomization = new UICustomization();

        ysfOptions.uiCustomization.leftAvatar = data.getData().getAvatar();
        ysfOptions.uiCustomization.rightAvatar = data.getData().getAvatar();

        Unicorn.updateOptions(ysfOptions);

        // The consult source gets an empty first argument and the shop title, and the same title
        // is used for the service screen.
        ConsultSource source = new ConsultSource("", "示例商城", null);
        Unicorn.openServiceActivity(base, "示例商城", source);
    }

    /**
     * Builds 16 profile entries in a fixed order. The first five carry index -1 and so get neither
     * index nor label; the other eleven get indexes 0 to 10, each with a label.
     */
    private JSONArray userInfoData(String uid, String nickname, String mobile, String uplv, String email, String t_userid, String t_realname, String t_mobiles, String r5_id, String r5_realname, String r5_mobile, String r3_id, String r3_realname, String r3_mobile,String avatar) {
        JSONArray array = new JSONArray();
        //提供给客服对话界面上层展示的资料
        array.add(userInfoDataItem("real_name", nickname, false, -1, null, null));
        array.add(userInfoDataItem("mobile_phone", mobile, false, -1, null, null));
        array.add(userInfoDataItem("email", email, false, -1, null, null));
        array.add(userInfoDataItem("avatar",avatar, false, -1, null, null));

        //用户自定义一些参数并在客服后台用户资料里面展示
        array.add(userInfoDataItem("uid", uid, false, -1, null, null));
        array.add(userInfoDataItem("userLevel", uplv, false, 0, "级别", null));
        array.add(userInfoDataItem("userId", uid, false, 1, "用户编号", null));
        array.add(userInfoDataItem("t_userid", t_userid, false, 2, "推荐人-ID",  null));
        array.add(userInfoDataItem("t_realname", t_realname, false, 3, "推荐人-姓名", null));
        array.add(userInfoDataItem("t_mobile", t_mobiles, false, 4, "推荐人-手机号", null));
        array.add(userInfoDataItem("r5_id", r5_id, false, 5, "高级团长-id", null));
        array.add(userInfoDataItem("r5_realname", r5_realname, false, 6, "高级团长-姓名", null));
        array.add(userInfoDataItem("r5_mobile", r5_mobile, false, 7, "高级团长-手机号", null));
        array.add(userInfoDataItem("r3_id", r3_id, false, 8, "军团长-ID", null));
        array.add(userInfoDataItem("r3_realname", r3_realname, false, 9, "军团长-姓名", null));
        array.add(userInfoDataItem("r3_mobile", r3_mobile, false, 10, "军团长-手机号", null));
        return array;
    }
    /**
     * Builds one entry: key and value always, index only when 0 or more, label and href only when
     * non-empty, and hidden only when true. Index -1 with a null label and href gives just key and
     * value.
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


}
