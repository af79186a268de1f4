/*
 * Shows one product's detail page and drives each purchase path from it: normal buy and
 * add-to-cart, first-order price, group buy, points exchange, free claim, and a share-to-unlock
 * award activity. initData reads the goods id and mode from the Intent and starts a material
 * check. initView asks the presenter for the detail, and NewGoodsDetail then picks the bottom
 * buttons, status labels and tabs (fragments in a ViewPager) from the goods type, status, stock
 * and sale type. Most click handlers and helper requests read the shared goodsData field, so they
 * rely on a detail response having arrived. The next flag makes onResume re-fetch the award state
 * after returning from screens that may change it, and EventBus messages go out to switch the main
 * screen and come in to switch tabs or start a group buy.
 */
package com.bellator.ljyh.ui.Home.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BasePagerAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.RetEntity;
import com.bellator.ljyh.base.RetJsonData;
import com.bellator.ljyh.base.TabEntity;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.interfaces.TongYong;
import com.bellator.ljyh.mvp.Presenter.GoodsDetailsPresentr;
import com.bellator.ljyh.mvp.View.GoodsDetailsView;
import com.bellator.ljyh.tools.ImgHelper;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.ShareTools;
import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.bellator.ljyh.ui.Activity.Mobilephonebinding;
import com.bellator.ljyh.ui.Activity.NewInvitedcode;
import com.bellator.ljyh.ui.Home.adapter.SucaiAdapter;
import com.bellator.ljyh.ui.Home.adapter.YhjAD;
import com.bellator.ljyh.ui.Home.bean.BuyGoodsDialogData;
import com.bellator.ljyh.ui.Home.bean.GoodsDetailsData;
import com.bellator.ljyh.ui.Home.bean.GsGoodsDetails;
import com.bellator.ljyh.ui.Home.bean.GsLogin;
import com.bellator.ljyh.ui.Home.bean.InvitedActivityGs;
import com.bellator.ljyh.ui.Home.bean.MianShowView;
import com.bellator.ljyh.ui.Home.bean.NewGoodsDetailGs;
import com.bellator.ljyh.ui.Home.bean.NewShopSourceGs;
import com.bellator.ljyh.ui.Home.bean.ShopDetailShowview;
import com.bellator.ljyh.ui.Home.bean.ShopFx;
import com.bellator.ljyh.ui.Home.bean.SucaisBean;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.Home.bean.YouhuijianBean;
import com.bellator.ljyh.ui.Home.flm.GoodsInfoFlm;
import com.bellator.ljyh.ui.Home.flm.GoodsSucaiFlm;
import com.bellator.ljyh.ui.Home.flm.PurchaserecordFlm;
import com.bellator.ljyh.ui.My.activity.MyAddressActivity;
import com.bellator.ljyh.ui.My.adapter.InvitedActivityAd;
import com.bellator.ljyh.ui.My.bean.CjActivityGs;
import com.bellator.ljyh.ui.My.bean.ShareBean;
import com.bellator.ljyh.ui.My.bean.getteamGs;
import com.bellator.ljyh.ui.ShoppingCart.bean.UpdateShopingCar;
import com.bellator.ljyh.view.CustomLinearLayout;
import com.bellator.ljyh.view.ShopDetailView;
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
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

public class GoodsDetailsActivity extends MVPBaseActivity<GoodsDetailsView, GoodsDetailsPresentr> implements GoodsDetailsView {
    /**
     * Award activity row. NewGoodsDetail shows it only when take_award_info has an id, and moves
     * it up to a 250 px bottom margin when is_limit is 1 so it clears the address row.
     */
    @BindView(R.id.rlfxmd)
    RelativeLayout rlfxmd;
    /**
     * Address row, shown when is_limit is 1. Both NewGoodsDetail and onGoodsDetailsData_pt set it.
     */
    @BindView(R.id.rladdress)
    RelativeLayout rladdress;
    @BindView(R.id.tvupdateaddress)
    TextView tvupdateaddress;
    @BindView(R.id.tvmdprice)
    TextView tvmdprice;
    /**
     * Opens the share panel (llfxbottom plus its buttons). Which button the panel offers depends
     * on activitystatus.
     */
    @BindView(R.id.ivzk)
    ImageView ivzk;
    @BindView(R.id.llfxbottom)
    LinearLayout llfxbottom;
    @BindView(R.id.ivcancle)
    ImageView ivcancle;
    /**
     * ivfxbt, ivlq and ivylq are exclusive panel states: share to gather helpers, claim the prize,
     * already claimed. Every branch that shows one of them hides the other two.
     */
    @BindView(R.id.ivlq)
    ImageView ivlq;
    @BindView(R.id.ivylq)
    ImageView ivylq;
    @BindView(R.id.ivfxbt)
    ImageView ivfxbt;
    /**
     * Points-exchange bar, shown only for type 2 goods. flyjbuy holds the original price and ljdh
     * the points-plus-cash price.
     */
    @BindView(R.id.llfldh)
    LinearLayout llfldh;
    @BindView(R.id.llljdh)
    LinearLayout llljdh;
    @BindView(R.id.flyjbuy)
    TextView flyjbuy;
    @BindView(R.id.Sdjmoney)
    TextView Sdjmoney;
    /**
     * Request button shown when the sale has ended or stock is gone. Its text follows
     * is_subscriber, and a tap sends sqftp only while is_subscriber is 0.
     */
    @BindView(R.id.Sjnotice)
    TextView Sjnotice;
    @BindView(R.id.ljdh)
    TextView ljdh;
    @BindView(R.id.clldetails)
    CustomLinearLayout clldetails;
    /**
     * First-order purchase button. It replaces llGoodsDetailsPay when first_price holds a real
     * amount and is_first_buy is 1.
     */
    @BindView(R.id.llsdjbuy)
    LinearLayout llsdjbuy;
    @BindView(R.id.Sdjbuy)
    TextView Sdjbuy;
    @BindView(R.id.llyjbuy)
    LinearLayout llyjbuy;
    @BindView(R.id.llshop)
    LinearLayout llshop;
    @BindView(R.id.llkefu)
    LinearLayout llkefu;
    @BindView(R.id.llGoodsDetailsBottm)
    LinearLayout llGoodsDetailsBottm;
    /**
     * Buy button label, replaced in free-claim mode.
     */
    @BindView(R.id.tvbuy)
    TextView tvbuy;
    /**
     * Cart entry. The cart badge is drawn on it, and in free mode or for types 1, 6, 2 and timed
     * sales it is hidden.
     */
    @BindView(R.id.llGoodsDetailsShopCar)
    LinearLayout llGoodsDetailsShopCar;
    //返回按钮
    @BindView(R.id.llGoodsDetailsBackHome)
    LinearLayout llGoodsDetailsBackHome;
    //悬浮加入购物车
    @BindView(R.id.llGoodsDetailsAddShopCar)
    LinearLayout llGoodsDetailsAddShopCar;
    //立即购买
    @BindView(R.id.llGoodsDetailsPay)
    LinearLayout llGoodsDetailsPay;
    //底部商品状态下架
    @BindView(R.id.tvGoodsStatusXj)
    TextView tvGoodsStatusXj;
    //活动限时抢购
    @BindView(R.id.rlMxGoodsDjs)
    RelativeLayout rlMxGoodsDjs;
    //倒计时
    @BindView(R.id.mMxCountdownViewTime)
    CountdownView mMxCountdownViewTime;
    //发圈素材的布局
    @BindView(R.id.llTzSccaiView)
    LinearLayout llTzSccaiView;
    /**
     * Shown together with llTzSccaiView when nobody is logged in.
     */
    @BindView(R.id.rlNoSucaiTitle)
    RelativeLayout rlNoSucaiTitle;
    @BindView(R.id.videoFengexian)
    View videoFengexian;
    /**
     * Group-buy price bar, shown for type 8 goods.
     */
    @BindView(R.id.llViewGroupWork)
    LinearLayout llViewGroupWork;
    //拼团价格
    @BindView(R.id.tvGroupWorkPirce)
    TextView tvGroupWorkPirce;
    @BindView(R.id.tvYjPirce)
    TextView tvYjPirce;
    /**
     * Pages the fragments in mFragments. Tab selection and page selection keep each other in step
     * through the two listeners.
     */
    @BindView(R.id.viewPageGoodsDetails)
    ViewPager viewPageGoodsDetails;
    /**
     * The three page fragments are created in initData and receive their arguments in
     * NewGoodsDetail before the adapter is set. mFragments holds the subset and order chosen
     * there.
     */
    private GoodsSucaiFlm mGoodsSucaiFlm;
    private GoodsInfoFlm goodsInfoFlm;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * From the Intent extra "goodsId". It is sent with the detail, material, share and refresh
     * requests.
     */
    private String goodsId;
    private int defullGoodsNum = 1;
    /**
     * Passed to the buy dialog as the quantity cap, and showshowBuyGoods refuses with a stock
     * toast when it is 0. It starts at 10 and nothing in this class assigns it.
     */
    private int maxGoodsNum = 10;
    private String optionid = "0";
    private SucaiAdapter mSucaiAdapter;
    /**
     * Login snapshot taken in initData, where null means logged out. Click handlers call
     * getUserInfo again, so a login made after the page opened is seen there.
     */
    private UserInfo.InfoBean userInfo;
    // 状态栏布局
    @BindView(R.id.viewZws)
    View viewZws;
    @BindView(R.id.ivGoodsDetalisBack)
    ImageView ivGoodsDetalisBack;
    @BindView(R.id.ivGoodsDetalisBacks)
    ImageView ivGoodsDetalisBacks;
    @BindView(R.id.ivGoodsDetalisFx)
    ImageView ivGoodsDetalisFx;
    @BindView(R.id.ivGoodsDetailsShopCar)
    ImageView ivGoodsDetailsShopCar;
    //分类导航
    @BindView(R.id.ctbGoodsView)
    CommonTabLayout ctbGoodsView;
    private PurchaserecordFlm purchaserecordFlm;
    /**
     * Free-claim marker from the Intent. The isEmpty checks treat an empty string as not free,
     * while the badge checks compare with null, so an empty extra triggers no free mode but also
     * gets no badge.
     */
    private String free = null;
    /**
     * Cart count copied from the detail and shown on the badge.
     */
    private int cart_num = 0;
    /**
     * Set by initData and by the share and claim taps. onResume consumes it to re-fetch the award
     * state once, so the first resume after creation also runs that refresh.
     */
    private boolean next = false;
    /**
     * Coupon list; nothing in this class reads or fills it.
     */
    private List<YouhuijianBean> mticksList = new ArrayList<>();
    /**
     * Tab entities and titleList are always rebuilt together. onPageSelected uses titleList.size()
     * to decide how many titles to reset.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    /**
     * Poster bitmap kept after getGoodsDetailsFx downloads it.
     */
    private Bitmap bitmapS;
    /**
     * Share payload from the goodsDetailShare response, handed to the presenter's share dialog.
     */
    private ShopFx.ShopData shareData;
    /**
     * Latest detail response. NewGoodsDetail and NewgetGoodsDetailsDatatwo replace it, and
     * cjactivity and isdy patch it in place. It is null until the first response, and most
     * handlers read it.
     */
    private NewGoodsDetailGs goodsData;
    private boolean islq = false;
    /**
     * True when the user passes the distributor test in initData. Nothing else in this class reads
     * it.
     */
    private boolean isteam = false;
    /**
     * Becomes true once getsource finds at least one material item. NewGoodsDetail reads it to
     * decide whether a material tab exists, so the tab set depends on which response arrives
     * first. It stays false for logged-out users because getsource only starts after a login.
     */
    private boolean issource = false;
    /**
     * Goods thumbnail loaded on a worker thread, only for type 0 timed-sale goods. getAssignView
     * draws it.
     */
    private Bitmap shopbitmap;
    private Bitmap bitmapUserTx;
    private Bitmap photo;
    /**
     * From the Intent extra "type" (default 0); it is only logged.
     */
    private int goodsType = 0;
    /**
     * Share image rendered by createShareImage. The share buttons attach it only if it is ready
     * when tapped.
     */
    private Bitmap sharebitmap;
    /**
     * True when the user has joined the award, meaning userPart exists with an id. The share
     * button then reopens the progress dialog instead of joining again.
     */
    private boolean isactivity = false;
    private int id;
    private int shopID;
    /**
     * Participation id from the cjactivity response.
     */
    private String activityid;
    /**
     * userPart status of the joined award. ivzk uses it to choose which panel button to show.
     */
    private int activitystatus;

    @Override
    protected GoodsDetailsPresentr createPresenter() {
        return new GoodsDetailsPresentr(this, base, getSupportFragmentManager());
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_goods_details;
    }

    @Override
    protected void initData() {
        // Makes the first onResume also run NewgetGoodsDetailsDatatwo, on top of the presenter
        // detail request from initView.
        next = true;
        // 初始化发圈素材适配器
        mSucaiAdapter = new SucaiAdapter(base, false, getSupportFragmentManager());
        // Needed for the Showview subscriber. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // 设置全屏
        setFullScreen();
        showStatusView(false);
        setStatusTextColor();
        userInfo = getUserInfo();
        // 状态栏 - 布局
        int h = tools.getStatusBarHeight(base);
        ViewGroup.LayoutParams lp = viewZws.getLayoutParams();
        lp.height = h;
        viewZws.setLayoutParams(lp);
        goodsId = getIntent().getStringExtra("goodsId");
        free = getIntent().getStringExtra("free");
        goodsType = getIntent().getIntExtra("type", 0);
        tools.logD("============商品类型type:" + goodsType);
        // Free-claim mode: cart and add-to-cart are hidden, back-home is shown, and the buy button
        // is relabelled.
        if (!TextUtils.isEmpty(free)) {//传递过来的值不空为领取商品
            llGoodsDetailsShopCar.setVisibility(View.GONE);
            videoFengexian.setVisibility(View.GONE);
            llGoodsDetailsBackHome.setVisibility(View.VISIBLE);
            llGoodsDetailsAddShopCar.setVisibility(View.GONE);
            tvbuy.setText("立即领取");
        }
        Log.d("aaaaaaaaaa", (goodsId + "----------" + goodsType));
        goodsInfoFlm = new GoodsInfoFlm();
        mGoodsSucaiFlm = new GoodsSucaiFlm();
        purchaserecordFlm = new PurchaserecordFlm();
        // Both branches start getsource and only isteam differs. Logged-out users skip it, which
        // leaves issource false.
        if (userInfo != null) {
            // 是否是分销商判断
            if (userInfo.getIsactivate() == 1 && userInfo.getRole() < 9 && userInfo.getStatus() == 1) {
                //分销商
                isteam = true;
                getsource();
            } else {
                getsource();
                isteam = false;
            }
        }
    }

    @Override
    protected void initView() {
        // Starts with three tabs. NewGoodsDetail may later cut them to one or two, but keeps all
        // three when material exists and the goods is not type 1.
        titleList.add("基本信息");
        titleList.add("购买记录");
        titleList.add("发圈素材");
        for (int i = 0; i < titleList.size(); i++) {
            mTabEntities.add(new TabEntity(titleList.get(i)));
        }
        ctbGoodsView.setTabData(mTabEntities);
        ctbGoodsView.setCurrentTab(0);
        // The selected tab title is bold and the others normal. onPageSelected keeps that rule as
        // pages change.
        ctbGoodsView.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//粗体
        ctbGoodsView.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {//标签切换
                viewPageGoodsDetails.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Asks for the detail. The response comes back through the NewGoodsDetail view callback,
        // which builds the pages.
        mPresenter.NewgetGoodsDetailsData(getSupportFragmentManager(), failnetworkd, goodsId, getTicket());

        // Logged-out users see the material layout and its title header. NewGoodsDetail may hide
        // the layout again for type 1 goods.
        if (userInfo == null) {
            llTzSccaiView.setVisibility(View.VISIBLE);
            rlNoSucaiTitle.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.Sjnotice, R.id.ivGoodsDetalisFx, R.id.ivfxbt, R.id.ivcancle, R.id.ivzk, R.id.tvupdateaddress, R
            .id.yjbuy, R.id.llsdjbuy, R.id.llyjbuy, R.id.llkefu, R.id.rlFaqipintuan, R.id.rlDandugoumai, R.id
            .llljdh,
            R.id.llGoodsDetailsShopCar, R.id.ivGoodsDetalisBack, R.id.llGoodsDetailsAddShopCar, R.id.llGoodsDetailsPay, R
            .id.ivGoodsDetalisBacks, R.id.ivlq, R.id.llGoodsDetailsBackHome})
    public void onViewClicked(View view) {
        // One handler for all bound buttons, switched on view id. Cases that read goodsData need
        // the detail to have loaded.
        switch (view.getId()) {
            // The label switches as soon as the request is sent. sqftp's own success handler only
            // passes the result to the base view callback.
            case R.id.Sjnotice:
                UserInfo.InfoBean userInfo = getUserInfo();
                if (userInfo != null) {
                    if (goodsData.getData().getIs_subscriber() == 0) {
                        sqftp(goodsData.getData().getId() + "");
                        Sjnotice.setText("已申请");
                    }
                } else {
                    // Login prompt used by every guarded button: confirming opens LoginActivity
                    // and closes the dialog, and nothing else happens here.
                    ConfirmDialog.newInstance("提示", "是否马上登录？", new ConfirmDialog.OnqudingCallBack() {
                        @Override
                        public void onQueding(BaseDialog dialog) {
                            startActivity(new Intent(base, LoginActivity.class));
                            dialog.dismiss();
                        }
                    }).show(getSupportFragmentManager());
                }

                break;
            case R.id.ivGoodsDetalisBack:
                finish();
                break;
            case R.id.ivGoodsDetalisBacks:
                finish();
                break;
            case R.id.ivGoodsDetalisFx:
                // Sharing requires a login, because getGoodsDetailsFx sends the current user's id.
                UserInfo.InfoBean userInfos = getUserInfo();
                if (userInfos != null) {
                    getGoodsDetailsFx();
                } else {
                    ConfirmDialog.newInstance("提示", "是否马上登录？", new ConfirmDialog.OnqudingCallBack() {
                        @Override
                        public void onQueding(BaseDialog dialog) {
                            startActivity(new Intent(base, LoginActivity.class));
                            dialog.dismiss();
                        }
                    }).show(getSupportFragmentManager());
                }
                break;
            // Closes the share panel and all its buttons.
            case R.id.ivcancle:
                llfxbottom.setVisibility(View.GONE);
                ivcancle.setVisibility(View.GONE);
                ivfxbt.setVisibility(View.GONE);
                ivlq.setVisibility(View.GONE);
                ivylq.setVisibility(View.GONE);

                break;
            case R.id.ivfxbt:

                // Requests a refresh on return, since joining or sharing can change share_index
                // and status.
                next = true;
                // A joined user reopens the progress dialog with the userPart id. Otherwise
                // cjactivity joins first and opens the dialog from its response.
                if (isactivity) {
                    showCommentDialog(goodsData, goodsData.getData().getTake_award_info().getUserPart().getId());
                } else {
                    //请求服务器显示成功页面ui
                    cjactivity();
                }
                break;
            case R.id.ivzk:

                // Only a joined user gets a status-dependent panel. Without userPart the panel
                // opens with the share button, the same as the default case.
                if (goodsData.getData().getTake_award_info().getUserPart() != null && goodsData.getData().getTake_award_info()
                        .getUserPart().getId() != null) {
                    Log.d("xxxxxxxxxxxxxx", "" + goodsData.getData().getTake_award_info().getUserPart().getStatus());
                    // Status 1 keeps the share button, 2 offers the claim button, and 3 shows the
                    // claimed mark. Any other value falls back to sharing.
                    switch (activitystatus) {
                        case 1:
                            llfxbottom.setVisibility(View.VISIBLE);
                            ivcancle.setVisibility(View.VISIBLE);
                            ivfxbt.setVisibility(View.VISIBLE);
                            ivlq.setVisibility(View.GONE);
                            ivylq.setVisibility(View.GONE);
                            break;
                        case 2:
                            llfxbottom.setVisibility(View.VISIBLE);
                            ivcancle.setVisibility(View.VISIBLE);
                            ivfxbt.setVisibility(View.GONE);
                            ivlq.setVisibility(View.VISIBLE);
                            ivylq.setVisibility(View.GONE);
                            break;
                        case 3:
                            llfxbottom.setVisibility(View.VISIBLE);
                            ivcancle.setVisibility(View.VISIBLE);
                            ivfxbt.setVisibility(View.GONE);
                            ivlq.setVisibility(View.GONE);
                            ivylq.setVisibility(View.VISIBLE);
                            break;
                        default:
                            llfxbottom.setVisibility(View.VISIBLE);
                            ivcancle.setVisibility(View.VISIBLE);
                            ivfxbt.setVisibility(View.VISIBLE);
                            ivlq.setVisibility(View.GONE);
                            ivylq.setVisibility(View.GONE);
                            break;
                    }
                } else {
                    llfxbottom.setVisibility(View.VISIBLE);
                    ivcancle.setVisibility(View.VISIBLE);
                    ivfxbt.setVisibility(View.VISIBLE);
                    ivlq.setVisibility(View.GONE);
                    ivylq.setVisibility(View.GONE);
                }
                break;
            case R.id.ivlq:
                // The claim page can change the award status, so the next onResume refreshes it.
                next = true;
                Intent intent1 = new Intent(base, BannderDetailsActivity.class);
                intent1.putExtra("title", "活动抽奖");
                // Opens the award's H5 page in BannderDetailsActivity with a fixed title.
                intent1.putExtra("url", goodsData.getData().getTake_award_info().getH5_url().getH5_url());
                base.startActivity(intent1);
                break;
            case R.id.llkefu:
                UserInfo.InfoBean userInfo2 = getUserInfo();
                if (userInfo2 != null) {
                    // getteam reads the user id, so the service chat needs a login.
                    getteam();
                } else {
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
                UserInfo.InfoBean userInfo1 = getUserInfo();
                if (userInfo1 != null) {
                    Intent intent = new Intent(base, MyAddressActivity.class);
                    // Request code 1 is matched in onActivityResult, where result code 5 triggers
                    // an address refresh.
                    startActivityForResult(intent, 1);
                } else {
                    ConfirmDialog.newInstance("提示", "是否马上登录？", new ConfirmDialog.OnqudingCallBack() {
                        @Override
                        public void onQueding(BaseDialog dialog) {
                            startActivity(new Intent(base, LoginActivity.class));
                            dialog.dismiss();
                        }
                    }).show(getSupportFragmentManager());
                }
                break;
            case R.id.llsdjbuy:
                //首单价购买
                groupId = "";
                showshowBuyGoods(1);
                break;
            case R.id.llyjbuy:
                // Original-price purchase, so groupId keeps its last value.
                is_original_buy = 1;
                showshowBuyGoods(1);
                break;
            case R.id.llljdh:
                //立即兑换购买
                is_original_buy = 0;
                showshowBuyGoods(1);
                break;
            case R.id.rlFaqipintuan:
                // Start a new group: the dialog price becomes marketprice, is_original_buy becomes
                // 0 and groupId is cleared.
                GoodsDetailsData groupDetail = goodsData.getData();
                groupDetail.setSelcetPrice(groupDetail.getMarketprice());
                is_original_buy = 0;
                groupId = "";
                showshowBuyGoods(1);
                break;
            case R.id.rlDandugoumai:
                // Buy alone: the price becomes original_price and is_original_buy becomes 1, while
                // groupId keeps its last value.
                GoodsDetailsData soloDetail = goodsData.getData();
                soloDetail.setSelcetPrice(soloDetail.getOriginal_price());
                is_original_buy = 1;
                showshowBuyGoods(1);
                break;
            case R.id.llGoodsDetailsShopCar:
                UserInfo.InfoBean loginUser = getUserInfo();
                if (loginUser != null) {
                    // Tells the main screen over EventBus to show its cart page, and also returns
                    // result code 3 with a "result" extra before closing.
                    EventBus.getDefault().post(new MianShowView("shoping"));
                    Intent i = new Intent();
                    i.putExtra("result", "wqe");
                    setResult(3, i);
                    finish();
                } else {
                    ConfirmDialog.newInstance("提示", "是否马上登录？", new ConfirmDialog.OnqudingCallBack() {
                        @Override
                        public void onQueding(BaseDialog dialog) {
                            startActivity(new Intent(base, LoginActivity.class));
                            dialog.dismiss();
                        }
                    }).show(getSupportFragmentManager());
                }
                break;
            case R.id.llGoodsDetailsBackHome:
                // Same exit as the cart button, but the event asks the main screen for its home
                // page.
                EventBus.getDefault().post(new MianShowView("home"));
                Intent i1 = new Intent();
                i1.putExtra("result", "wqe");
                setResult(3, i1);
                finish();
                break;
            case R.id.llGoodsDetailsAddShopCar:
                // shopType 0 is used for add-to-cart and 1 for every buy path.
                showshowBuyGoods(0);
                break;
            case R.id.llGoodsDetailsPay:
                showshowBuyGoods(1);
                break;
        }
    }

    //请求网络进行添加购物车操作
    public void showshowBuyGoods(int shopType) {
        // Routes a purchase by login, goods type and user role. Logged-out users only get the
        // login prompt.
        UserInfo.InfoBean currentUser = getUserInfo();
        if (currentUser != null) {
            // Type 1 goods have a separate path for users who fail the distributor test
            // (isactivate 1, role below 9, status 1). They need a bound mobile, then get either
            // the invite-code screen or direct order settlement. Distributors and all other types
            // go through the buy dialog.
            if (goodsData.getData().getType() == 1) {
                if (currentUser.getIsactivate() != 1 || currentUser.getRole() >= 9 || currentUser.getStatus() != 1) {
                    if (!(currentUser.getMobile() == null || currentUser.getMobile().equals(""))) {
                        // A t_userid of 9 sends the user to NewInvitedcode with the user and
                        // goods, and this page closes.
                        if (currentUser.getT_userid() == 9) {
                            startActivity(new Intent(base, NewInvitedcode.class).putExtra("userInfo", currentUser).putExtra
                                    ("goods", goodsData));
                            finish();

                        } else {
                            // Posts a "-1" view event before opening settlement.
                            EventBus.getDefault().post(new MianShowView("-1"));
                            stratOrderSettlement();

                        }
                    } else {

                        // Without a mobile number the user is sent to bind one first, taking the
                        // goods along, and this page closes.
                        startActivity(new Intent(base, Mobilephonebinding.class).putExtra("userInfo", currentUser).putExtra
                                ("goods", goodsData));
                        finish();
                    }

                } else {
                    // Zero stock stops here with a toast, and no dialog opens.
                    if (maxGoodsNum == 0) {
                        tools.showToast(base, "库存不足!");
                    } else {
                        // The dialog data carries the click's shopType, the free marker, the
                        // quantity cap, the ticket, and the current is_original_buy and groupId.
                        // Callers therefore set those two fields before calling.
                        BuyGoodsDialogData mBuyGoodsDialogData = new BuyGoodsDialogData();
                        mBuyGoodsDialogData.setType(shopType);
                        mBuyGoodsDialogData.setFree(free);
                        mBuyGoodsDialogData.setGoodsId(goodsId);
                        mBuyGoodsDialogData.setMaxGoodsNum(maxGoodsNum);
                        mBuyGoodsDialogData.setmFragmentManager(getSupportFragmentManager());
                        mBuyGoodsDialogData.setTickt(getTicket());
                        mBuyGoodsDialogData.setIs_original_buy(is_original_buy);
                        mBuyGoodsDialogData.setGroupId(groupId);
                        mPresenter.showNewBuyGoodsNewsDialog(mBuyGoodsDialogData, goodsData);
                    }
                }
            } else {
                if (maxGoodsNum == 0) {
                    tools.showToast(base, "库存不足!");
                } else {
                    // Same dialog setup as the distributor branch above.
                    BuyGoodsDialogData mBuyGoodsDialogData = new BuyGoodsDialogData();
                    mBuyGoodsDialogData.setType(shopType);
                    mBuyGoodsDialogData.setFree(free);
                    mBuyGoodsDialogData.setGoodsId(goodsId);
                    mBuyGoodsDialogData.setMaxGoodsNum(maxGoodsNum);
                    mBuyGoodsDialogData.setmFragmentManager(getSupportFragmentManager());
                    mBuyGoodsDialogData.setTickt(getTicket());
                    mBuyGoodsDialogData.setIs_original_buy(is_original_buy);
                    mBuyGoodsDialogData.setGroupId(groupId);
                    mPresenter.showNewBuyGoodsNewsDialog(mBuyGoodsDialogData, goodsData);
                }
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

    private void stratOrderSettlement() {
        // Builds a single-item gids string from goods id, "_0_1_" and goods type, so id 123 and
        // type 1 give "123_0_1_1". The type also goes in its own extra, and cwtz carries a fixed
        // value.
        String gids = goodsData.getData().getId() + "_0_1_" + goodsData.getData().getType();
        Intent intent = new Intent(base, OrderSettlementActivity.class);
        intent.putExtra("gids", gids);
        intent.putExtra("type", goodsData.getData().getType());
        intent.putExtra("cwtz", "CwtzLoginActivity");
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so events stop reaching a destroyed page.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the flag first so one request runs per trigger, even if the page resumes again
        // before it answers.
        if (next) {
            next = false;
            // This refresh only updates goodsData and the award widgets. The tabs and purchase
            // buttons keep what NewGoodsDetail set.
            NewgetGoodsDetailsDatatwo(getSupportFragmentManager(), failnetworkd, goodsId, getTicket());
        }

    }

    @Override
    public void getTicksData(int type, YhjAD mYhjAD) {

    }

    @Override
    public void addShopingCarCallBack(int cart_num) {

        showbuycarDialog();
        if ((free == null) && (goodsData.getData().getType() != 1 && goodsData.getData().getType() != 6 && goodsData.getData().getType
                () != 2)) {
            // A new QBadgeView is bound to the cart entry on each call, styled like the one in
            // NewGoodsDetail.
            QBadgeView mQBadgeView = new QBadgeView(base);
            mQBadgeView.bindTarget(llGoodsDetailsShopCar);
            mQBadgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
            mQBadgeView.setGravityOffset(10, 3, true);
            mQBadgeView.setBadgeNumber(cart_num);
            mQBadgeView.setBadgeTextSize(7, true);
            mQBadgeView.setShowShadow(false);
            EventBus.getDefault().post(new UpdateShopingCar(0));
        }
    }

    @Override
    public void isdy(RetJsonData data, int status) {
        // Shows the server message. Status 1 marks subscribed and any other status resets, so a
        // later Sjnotice tap sends a request only while the local is_subscriber is 0.
        tools.showToast(base, data.getMsg());
        if (status == 1) {
            Sjnotice.setText("已订阅");
            goodsData.getData().setIs_subscriber(1);
        } else {
            Sjnotice.setText("上架通知");
            goodsData.getData().setIs_subscriber(0);
        }

    }

    /**
     * Applies a detail response to the whole page. Later blocks override earlier ones, so the
     * order matters: type bars, award row, address row, presale and sale-ended labels, the status
     * and stock switch, free and type 1/6 hiding, badge, then tabs. Example, opened without free:
     * status 1, total 5, type 0, sale_type 1, no first price → add-to-cart and pay shown, status
     * label hidden, badge drawn.
     */
    @Override
    public void NewGoodsDetail(NewGoodsDetailGs data) {
        GoodsDetailsData gooda = data.getData();
        goodsData = data;
        int total = gooda.getTotal();
        int status = gooda.getStatus();
        // Add-to-cart appears only when the goods is on sale with stock. Later blocks may hide it
        // again.
        if ((status == 1 && total > 0)) {
            llGoodsDetailsAddShopCar.setVisibility(View.VISIBLE);
        }
        //8拼团
        if (goodsData.getData().getType() == 8) {
            llViewGroupWork.setVisibility(View.VISIBLE);
            tvGroupWorkPirce.setText(gooda.getOriginal_price());
            tvYjPirce.setText(gooda.getMarketprice());
            tvGoodsStatusXj.setVisibility(View.GONE);
        }
        if (goodsData.getData().getType() == 0) {
            // Sale type 4 is a timed sale and never uses the cart. While its countdown is above 0
            // and status is 1, the countdown view replaces the pay button; otherwise pay is shown.
            if (gooda.getSale_type() == 4) {
                //限时特卖商品处理
                llGoodsDetailsShopCar.setVisibility(View.GONE);
                llGoodsDetailsAddShopCar.setVisibility(View.GONE);
                if (gooda.getYs_count_down_time() > 0 && gooda.getStatus() == 1) {
                    tvGoodsStatusXj.setVisibility(View.GONE);
                    rlMxGoodsDjs.setVisibility(View.VISIBLE);


                } else {
                    llGoodsDetailsPay.setVisibility(View.VISIBLE);
                    tvGoodsStatusXj.setVisibility(View.GONE);
                    rlMxGoodsDjs.setVisibility(View.GONE);
                }
                // The thumbnail is fetched off the main thread and kept in shopbitmap for
                // getAssignView. Nothing here waits for it.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        shopbitmap = ImgHelper.GetLocalOrNetBitmap(goodsData.getData().getThumb());


                    }
                }.start();

            }
        }
        // The award row appears when the goods carries an award activity with an id, titled with
        // its vice_name.
        if (goodsData.getData().getTake_award_info() != null && goodsData.getData().getTake_award_info().getId() != null) {
            Log.d("wwwwwwwwwwwww", goodsData.getData().getTake_award_info().getVice_name());
            tvmdprice.setText(goodsData.getData().getTake_award_info().getVice_name());
            rlfxmd.setVisibility(View.VISIBLE);

            if (goodsData.getData().getTake_award_info().getUserPart() != null && goodsData.getData().getTake_award_info()
                    .getUserPart().getId() != null) {
                // Once share_index reaches share_max, status 2 either claims at once (take_type 4,
                // via Freelq) or offers the claim button, and any other status shows the claimed
                // mark. Below the target the share button stays. E.g. max 5, index 3 → share; max
                // 5, index 5, status 2, take_type 1 → claim.
                isactivity = true;
                activitystatus = goodsData.getData().getTake_award_info().getUserPart().getStatus();
                int maxnum = goodsData.getData().getTake_award_info().getUserPart().getShare_max();
                int shareindex = goodsData.getData().getTake_award_info().getUserPart().getShare_index();
                if (maxnum <= shareindex) {
                    if (goodsData.getData().getTake_award_info().getUserPart().getStatus() == 2) {
                        if (goodsData.getData().getTake_award_info().getUserPart().getTake_type() == 4) {
                            Freelq(goodsData.getData().getTake_award_info().getUserPart().getId());
                        } else {
                            ivfxbt.setVisibility(View.GONE);
                            ivlq.setVisibility(View.VISIBLE);
                            ivylq.setVisibility(View.GONE);
                        }
                    } else {
                        ivfxbt.setVisibility(View.GONE);
                        ivlq.setVisibility(View.GONE);
                        ivylq.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivfxbt.setVisibility(View.VISIBLE);
                    ivlq.setVisibility(View.GONE);
                    ivylq.setVisibility(View.GONE);
                }
            } else {
                // Not joined yet: only the flag changes here, and the panel buttons keep their
                // current visibility.
                isactivity = false;
            }
        } else {
            rlfxmd.setVisibility(View.GONE);
        }


        if (goodsData.getData().getIs_limit() == 1) {
            rladdress.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) rlfxmd.getLayoutParams();
            // The margin is in pixels and is set only in this branch. It is never reset when
            // is_limit is 0.
            lp.bottomMargin = 250;
            rlfxmd.setLayoutParams(lp);
        } else {
            rladdress.setVisibility(View.GONE);

        }
        // Type 1 and 6 goods are bought only directly, so the cart entry, its divider and
        // add-to-cart are hidden.
        if (gooda.getType() == 1 || gooda.getType() == 6) {
            llGoodsDetailsShopCar.setVisibility(View.GONE);
            videoFengexian.setVisibility(View.GONE);
            llGoodsDetailsAddShopCar.setVisibility(View.GONE);
        }
        // Type 2 swaps the normal buy bar for the exchange bar. ljdh joins integral, the points
        // word, "+", marketprice and the yuan sign.
        if (gooda.getType() == 2) {
            llfldh.setVisibility(View.VISIBLE);
            tvGoodsStatusXj.setVisibility(View.GONE);
            llGoodsDetailsAddShopCar.setVisibility(View.GONE);
            llGoodsDetailsPay.setVisibility(View.GONE);
            llGoodsDetailsShopCar.setVisibility(View.GONE);
            flyjbuy.setText(gooda.getOriginal_price() + "元");
            ljdh.setText(gooda.getIntegral() + "积分" + "+" + gooda.getMarketprice() + "元");
        }
        cart_num = gooda.getCart_num();
        Log.d("gggggggggg", cart_num + "");
        // Presale: auto-listing on, countdown above 0, type 0, status 0, and sale_type 2 or 3. The
        // two parenthesised groups differ only in sale_type.
        if (((gooda.getIs_auto_shangjia() == 1 && gooda.getYs_count_down_time() > 0 && gooda.getType() == 0 && gooda.getStatus()
                == 0 && gooda
                .getSale_type() == 2) || (gooda.getYs_count_down_time() > 0 && gooda.getType() == 0 && gooda.getIs_auto_shangjia() ==
                1 && gooda.getStatus() == 0 && gooda.getSale_type() == 3))) {
            //有大于表示定时商品
            llGoodsDetailsAddShopCar.setVisibility(View.GONE);
            llGoodsDetailsPay.setVisibility(View.GONE);
            tvGoodsStatusXj.setVisibility(View.VISIBLE);
            // Parses Shangjiastart as an int and formats it with tools.dataTime1. Month and day
            // come from the dash fields before the space, and hour and minute from the colon
            // fields after it, so that string layout is assumed.
            String stattime = tools.dataTime1(Integer.parseInt(goodsData.getData().getShangjiastart()));
            String[] time = stattime.split(" ");
            String[] time1 = time[1].split(":");
            String[] time2 = time[0].split("-");
            tvGoodsStatusXj.setText("预售时间 " + time2[1] + "月" + time2[2] + "日" + time1[0] + ":" + time1[1]);
            tvGoodsStatusXj.setBackgroundColor(Color.parseColor("#D9131A"));
            tvGoodsStatusXj.setTextColor(Color.parseColor("#ffffff"));
        }

        Log.d("yyyyyyyyyyyyy1", gooda.getStatus() + "-----" + gooda.getSale_type() + "-------" + gooda.getYs_count_down_time());

        // Sale ended: status 0, sale_type 2 or 3, and the countdown at or below 0. Buttons go, the
        // label turns grey, and Sjnotice appears with a label set by is_subscriber.
        if (((gooda.getStatus() == 0 && gooda.getSale_type() == 2 && gooda.getYs_count_down_time() <= 0) || (gooda
                .getYs_count_down_time() <= 0 && gooda.getStatus() == 0 && gooda.getSale_type() == 3))) {
            Log.d("yyyyyyyyyyyyy", gooda.getStatus() + "-----" + gooda.getSale_type() + "-------" + gooda.getYs_count_down_time());
            llGoodsDetailsAddShopCar.setVisibility(View.GONE);
            llGoodsDetailsPay.setVisibility(View.GONE);
            tvGoodsStatusXj.setVisibility(View.VISIBLE);
            tvGoodsStatusXj.setBackgroundColor(Color.parseColor("#979797"));
            tvGoodsStatusXj.setTextColor(Color.parseColor("#F0F0F0"));
            tvGoodsStatusXj.setText("商品售卖已结束");
            Sjnotice.setVisibility(View.VISIBLE);
            if (goodsData.getData().getIs_subscriber() == 1) {
                Sjnotice.setText("已申请");
            } else {
                Sjnotice.setText("申请返团");
            }
        }


        // Status 1 with stock shows pay. Otherwise add-to-cart is hidden and the status label
        // appears, to be filled by the checks below.
        if (status == 1 && total > 0) {
            llGoodsDetailsPay.setVisibility(View.VISIBLE);
            tvGoodsStatusXj.setVisibility(View.GONE);
            // A running timed-sale countdown hides pay again, matching the countdown view shown
            // earlier.
            if (goodsData.getData().getType() == 0 && gooda.getSale_type() == 4 && gooda.getYs_count_down_time() > 0 && gooda
                    .getStatus() == 1) {
                llGoodsDetailsPay.setVisibility(View.GONE);
            }
            // A first price counts only when it is non-null and not "", "0" or "0.00". E.g. "9.90"
            // with is_first_buy 1 hides pay and shows the first-price button with "￥ 9.90"; with
            // is_first_buy 0 neither button changes here.
            if (goodsData.getData().getFirst_price() != null && !goodsData.getData().getFirst_price().equals("") &&
                    !goodsData.getData().getFirst_price().equals("0") && !goodsData.getData().getFirst_price().equals("0.00")) {
                if (goodsData.getData().getIs_first_buy() == 1) {
                    llGoodsDetailsPay.setVisibility(View.GONE);
                    llsdjbuy.setVisibility(View.VISIBLE);
                    Sdjmoney.setText("￥ " + goodsData.getData().getFirst_price());
                }
            } else {
                //首单购买不存在
                llsdjbuy.setVisibility(View.GONE);

            }
        } else {
            llGoodsDetailsAddShopCar.setVisibility(View.GONE);

            tvGoodsStatusXj.setVisibility(View.VISIBLE);
            // The four groups are the negations of the presale and sale-ended conditions above.
            // This branch therefore runs only for status 0 goods that were not already labelled,
            // and it marks them delisted.
            if (status == 0 && ((gooda.getStatus() != 0 || gooda.getYs_count_down_time() > 0 || gooda.getSale_type() != 2) && (gooda
                    .getStatus() != 0 || gooda.getYs_count_down_time() > 0 || gooda.getSale_type() != 3) && (gooda
                    .getIs_auto_shangjia()
                    != 1 || gooda.getStatus() != 0 || gooda.getYs_count_down_time() <= 0 || gooda.getType() != 0 || gooda.getSale_type
                    () != 2) && (gooda.getYs_count_down_time() <= 0 || gooda.getType() != 0 || gooda.getIs_auto_shangjia() != 1 ||
                    gooda.getStatus() != 0 || gooda.getSale_type() != 3))) {
                // Exchange goods (type 2) hide both the label and the request button, whatever
                // their state.
                if (gooda.getType() == 2) {
                    tvGoodsStatusXj.setVisibility(View.GONE);
                    Sjnotice.setVisibility(View.GONE);

                } else {
                    tvGoodsStatusXj.setVisibility(View.VISIBLE);
                    Sjnotice.setVisibility(View.VISIBLE);

                }
                if (goodsData.getData().getIs_subscriber() == 1) {
                    Sjnotice.setText("已申请");
                } else {
                    Sjnotice.setText("申请返团");
                }
                tvGoodsStatusXj.setBackgroundColor(Color.parseColor("#757575"));
                tvGoodsStatusXj.setText("该商品已下架");
                rlMxGoodsDjs.setVisibility(View.GONE);
            }

            // 总数为商品库存售完状态
            if (total == 0) {
                Sjnotice.setVisibility(View.VISIBLE);
                if (goodsData.getData().getIs_subscriber() == 1) {
                    Sjnotice.setText("已申请");
                } else {
                    Sjnotice.setText("申请返团");
                }
                tvGoodsStatusXj.setBackgroundColor(Color.parseColor("#757575"));
                tvGoodsStatusXj.setText("该商品已售罄");
                rlMxGoodsDjs.setVisibility(View.GONE);

            }


        }

        // Free mode and types 1 and 6 never offer add-to-cart, whatever the stock checks decided.
        if (!TextUtils.isEmpty(free) || gooda.getType() == 1 || gooda.getType() == 6

                ) {
            llGoodsDetailsAddShopCar.setVisibility(View.GONE);
        }
        //显示购物车
        UserInfo.InfoBean userInfo = getUserInfo();

        // The badge is drawn outside free mode for types other than 1, 6 and 2, and not for type 0
        // timed sales.
        if ((free == null) && (goodsData.getData().getType() != 1 && goodsData.getData().getType() != 6 && goodsData.getData().getType
                () != 2 && !(goodsData.getData().getType() == 0 && gooda.getSale_type() == 4))) {
            QBadgeView mQBadgeView = new QBadgeView(base);
            mQBadgeView.bindTarget(llGoodsDetailsShopCar);
            mQBadgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
            mQBadgeView.setGravityOffset(10, 3, true);
            mQBadgeView.setBadgeNumber(cart_num);
            mQBadgeView.setBadgeTextSize(7, true);
            mQBadgeView.setShowShadow(false);
        }
        // The material list is always empty here, so the material fragment receives no items
        // through its arguments.
        List<SucaisBean> mmerterList = new ArrayList<>();

        // One Bundle is shared by all three fragments: goodsId, the GoodsDetailsData under "data",
        // and the material list.
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        bundle.putSerializable("data", gooda);
        bundle.putSerializable("materialList", (Serializable) mmerterList);
        goodsInfoFlm.setArguments(bundle);
        purchaserecordFlm.setArguments(bundle);
        mGoodsSucaiFlm.setArguments(bundle);
        // Distributors always see the material layout, except type 1 without material. Type 1 gets
        // one tab, or two with material. Other types get buyjlu's two tabs without material, or
        // keep initView's three with it. Non-distributors follow the same rules, except type 1
        // always gets one tab. Logged-out users get one tab for type 1 and two otherwise.
        if (userInfo != null) {
            if (userInfo.getIsactivate() == 1 && userInfo.getRole() < 9 && userInfo.getStatus() == 1) {
                llTzSccaiView.setVisibility(View.VISIBLE);
                if (goodsData.getData().getType() == 1) {

                    {
                        // Type 1 distributors with material get info and material pages only, with
                        // no purchase record.
                        titleList.clear();
                        mTabEntities.clear();
                        titleList.add("基本信息");
                        if (!issource) {
                            llTzSccaiView.setVisibility(View.GONE);
                            mTabEntities.add(new TabEntity(titleList.get(0)));
                            ctbGoodsView.setTabData(mTabEntities);
                            mFragments.add(goodsInfoFlm);
                        } else {
                            titleList.add("发圈素材");
                            for (int i = 0; i < titleList.size(); i++) {
                                mTabEntities.add(new TabEntity(titleList.get(i)));
                            }
                            ctbGoodsView.setTabData(mTabEntities);
                            mFragments.add(goodsInfoFlm);
                            mFragments.add(mGoodsSucaiFlm);
                        }
                    }
                } else {
                    // Without material the tabs drop to two through buyjlu. With material,
                    // initView's three titles already match the three fragments added.
                    if (!issource) {
                        Log.d("dddddddddddd", "11111");
                        buyjlu();
                        mFragments.add(goodsInfoFlm);
                        mFragments.add(purchaserecordFlm);

                    } else {
                        Log.d("dddddddddddd", "222222");
                        mFragments.add(goodsInfoFlm);
                        mFragments.add(purchaserecordFlm);
                        mFragments.add(mGoodsSucaiFlm);
                    }
                }
            } else {
                if (goodsData.getData().getType() == 1) {

                    llTzSccaiView.setVisibility(View.GONE);
                    titleList.clear();
                    mTabEntities.clear();
                    titleList.add("基本信息");
                    mTabEntities.add(new TabEntity(titleList.get(0)));
                    ctbGoodsView.setTabData(mTabEntities);
                    mFragments.add(goodsInfoFlm);
                } else {
                    if (!issource) {
                        buyjlu();
                        mFragments.add(goodsInfoFlm);
                        mFragments.add(purchaserecordFlm);

                    } else {
                        mFragments.add(goodsInfoFlm);
                        mFragments.add(purchaserecordFlm);
                        mFragments.add(mGoodsSucaiFlm);
                    }
                }
            }
        } else {
            if (goodsData.getData().getType() == 1) {

                llTzSccaiView.setVisibility(View.GONE);
                titleList.clear();
                mTabEntities.clear();
                titleList.add("基本信息");
                mTabEntities.add(new TabEntity(titleList.get(0)));
                ctbGoodsView.setTabData(mTabEntities);
                mFragments.add(goodsInfoFlm);
            } else {
                buyjlu();
                mFragments.add(goodsInfoFlm);
                mFragments.add(purchaserecordFlm);
            }

        }

        // The offscreen limit equals the page count, so every page stays alive once created.
        viewPageGoodsDetails.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), mFragments));
        viewPageGoodsDetails.setOffscreenPageLimit(mFragments.size());
        viewPageGoodsDetails.setCurrentItem(0);
        viewPageGoodsDetails.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                ctbGoodsView.setCurrentTab(arg0);//选中滑动页面
                ctbGoodsView.getTitleView(arg0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//粗体
                if (titleList.size() == 2) {
                    switch (arg0) {//根据position 取消其他标签的字体加粗
                        case 0:
                            ctbGoodsView.getTitleView(1).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//取消粗体
                            break;
                        case 1:
                            ctbGoodsView.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//取消粗体
                            break;

                    }

                } else {
                    switch (arg0) {//根据position 取消其他标签的字体加粗
                        case 0:
                            ctbGoodsView.getTitleView(1).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//取消粗体
                            ctbGoodsView.getTitleView(2).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//取消粗体
                            break;
                        case 1:
                            ctbGoodsView.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//取消粗体
                            ctbGoodsView.getTitleView(2).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//取消粗体
                            break;
                        case 2:
                            ctbGoodsView.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//取消粗体
                            ctbGoodsView.getTitleView(1).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//取消粗体
                            break;

                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    // 加入购物车成功提示，1 秒后自动关闭
    public void showbuycarDialog() {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_confirm_shopcar)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        // The main thread dismisses it after 1000 ms, also when the page has saved
                        // its state meanwhile.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismissAllowingStateLoss();
                            }
                        }, 1000);
                    }
                })
                .setMargin(20)
                .setShowBottom(false)
                .show(getSupportFragmentManager());
    }

    @Override
    public void onGoodsDetailsData(GsGoodsDetails data) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Showview(ShopDetailShowview viewItem) {
        int showView = viewItem.getViewItem();
        // Event 303 joins an existing group: it takes the group id from the event, prices at
        // marketprice, sets is_original_buy 0 and opens the buy flow. Any other value is a page
        // index, so 1 shows the second page.
        if (showView == 303) {
            groupId = viewItem.getGroupId();
            GoodsDetailsData groupDetail = goodsData.getData();
            groupDetail.setSelcetPrice(groupDetail.getMarketprice());
            is_original_buy = 0;
            showshowBuyGoods(1);
            tools.logD("===========GoodsDeatails groupId:" + groupId);
        } else {
            viewPageGoodsDetails.setCurrentItem(showView);
        }

    }

    //拼团数据
    @Override
    public void onGoodsDetailsData_pt(GsGoodsDetails data) {
        // 这里获取地址信息显示

        if (data.getData().getData().getIs_limit() == 1) {
            // Only the address row is refreshed from this response. The rest of the page keeps the
            // state NewGoodsDetail set.
            rladdress.setVisibility(View.VISIBLE);
        } else {
            rladdress.setVisibility(View.GONE);
        }


    }

    /**
     * Group to join. It is set by the 303 event, cleared by the first-price and start-group taps,
     * and forwarded into the buy dialog.
     */
    private String groupId = "";
    /**
     * Set to 1 by the original-price and buy-alone taps, and to 0 by the exchange, start-group and
     * 303 paths, then forwarded into the buy dialog.
     */
    private int is_original_buy = 0; //是否原价购买

    public void buyjlu() {
        // Replaces the tabs with info and purchase record. Callers add the two matching fragments
        // themselves.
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

        // Each attached fragment gets the result, whichever one started the request, so each
        // fragment must check requestCode itself.
        if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment mFragment : fragments) {
                mFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        // Request 1 is the address picker from tvupdateaddress, and result 5 means an address
        // changed, so the address row is re-fetched.
        if (requestCode == 1 && resultCode == 5) {
            //更新商品地址
            mPresenter.getGoodsDetailsData_pt(getSupportFragmentManager(), failnetworkd, goodsId, getTicket());

        }
    }

    public void getteam() {
        // Asks for the user's service contacts by user id. Success opens the service chat through
        // qiyukefu, and failure only goes to the base callback.
        UserInfo.InfoBean userInfo = getUserInfo();
        final HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://user.api.mall.example/user/getServiceInfo");
        mHttpBean.setGetType(133);
        HttpParams params = new HttpParams();
        params.put("id", userInfo.getId());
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

    public void qiyukefu(getteamGs data) {
        // Sets the Unicorn user info and options before openServiceActivity is called. Role and
        // the contact fields come from the getteam response, and the id, nickname and mobile come
        // from the saved login.
        UserInfo.InfoBean userInfo = getUserInfo();
        YSFUserInfo info = new YSFUserInfo();
        info.userId = userInfo.getId(); // uid
        String role = data.getData().getRole_name();
        String t_userid = data.getData().getT_userid();
        String t_realname = data.getData().getT_realname();
        String t_mobiles = data.getData().getT_mobile();
        String r5_id = data.getData().getRole5();
        String r5_realname = data.getData().getRole5_realname();
        String r5_mobile = data.getData().getRole5_mobile();
        String r3_id = data.getData().getRole3();
        String r3_realname = data.getData().getRole3_realname();
        String r3_mobile = data.getData().getRole3_mobile();
        String avatar = data.getData().getAvatar();
        // Email is always passed as null here, so its item goes out with a null value.
        info.data = userInfoData(userInfo.getId(), userInfo.getNickname(),
                userInfo.getMobile(), role, null, t_userid, t_realname,
                t_mobiles, r5_id, r5_realname, r5_mobile, r3_id, r3_realname, r3_mobile, avatar).toJSONString();
        Unicorn.setUserInfo(info);
        YSFOptions options = new YSFOptions();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        options.uiCustomization = new UICustomization();
        // Both chat avatars use the avatar from the response.
        options.uiCustomization.leftAvatar = data.getData().getAvatar();
        options.uiCustomization.rightAvatar = data.getData().getAvatar();
        Unicorn.updateOptions(options);
        String title = "示例商城";
        ConsultSource source = new ConsultSource("", "示例商城", null);

        // 打开客服窗口
        Unicorn.openServiceActivity(base, title, source);
    }

    private JSONArray userInfoData(String uid, String nickname, String mobile,
                                   String role, String email, String t_userid, String t_realname, String t_mobiles, String
                                           r5_id, String r5_realname, String r5_mobile, String r3_id, String r3_realname, String
                                           r3_mobile, String avatar) {
        // The first five items carry no index or label. The rest are labelled and numbered 0 to 10
        // in display order.
        JSONArray array = new JSONArray();
        array.add(userInfoDataItem("real_name", nickname, false, -1, null,
                null));
        array.add(userInfoDataItem("mobile_phone", mobile, false, -1, null,
                null));
        array.add(userInfoDataItem("email", email, false, -1, null, null));
        array.add(userInfoDataItem("avatar", avatar, false, -1, null, null));
        // The uid is the user id plus "_" plus tools.getSystemModel(), so id "42" with model "X"
        // gives "42_X". userId below uses the same form.
        array.add(userInfoDataItem("uid", uid + "_" + tools.getSystemModel(), false, -1, null, null));
        array.add(userInfoDataItem("userLevel", role, false, 0, "级别", null));
        array.add(userInfoDataItem("userId", uid + "_" + tools.getSystemModel(), false, 1, "用户编号", null));
        array.add(userInfoDataItem("t_userid", t_userid, false, 2, "推荐人-ID", null));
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

    private JSONObject userInfoDataItem(String key, Object value,
                                        boolean hidden, int index, String label, String href) {
        // key and value are always set, and value may be null. index is added only when 0 or
        // above, label and href only when non-empty, and hidden only when true. E.g. ("t_userid",
        // "7", false, 2, label, null) gives index 2, key, label and value.
        JSONObject item = new JSONObject();
        if (index >= 0) {
            item.put("index", index);
        }
        item.put("key", key);
        if (!TextUtils.isEmpty(label)) {
            item.put("label", label);
        }
        item.put("value", value);
        if (hidden) { // 如果要隐藏，需要加这个字段，除非要隐藏，不然没有这个字段
            item.put("hidden", true);
        }
        if (!TextUtils.isEmpty(href)) {
            item.put("href", href);
        }
        return item;
    }

    public void showCommentDialog(NewGoodsDetailGs data, String activityid) {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.goodsdetailmd)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        // Builds the share-progress dialog: prize image, remaining shares, one
                        // avatar slot per required share, and share and copy buttons. It reads
                        // userPart from the passed data, so userPart must already be set.
                        final GoodsDetailsData.TakeWaard_detail takeWaard_detail = data.getData().getTake_award_info();
                        LinearLayout view = (LinearLayout) holder.getView(R.id.llinviter);
                        RecyclerView rvimghead = (RecyclerView) holder.getView(R.id.rvimghead);
                        TextView tvWeixinfenxiang = (TextView) holder.getView(R.id.tvWeixinfenxiang);
                        TextView tvWeixinfenxiangPyq = (TextView) holder.getView(R.id.tvWeixinfenxiangPyq);
                        ImageView yhimg = (ImageView) holder.getView(R.id.yhimg);
                        TextView tvnum = (TextView) holder.getView(R.id.tvnum);
                        ImageView ivcancel = (ImageView) holder.getView(R.id.ivcancel);
                        TextView tvcopy = (TextView) holder.getView(R.id.tvcopy);

                        GlideBean mGlideBean1 = new GlideBean(takeWaard_detail.getThumb(), yhimg, R.drawable
                                .home_page_product_list_img);
                        tools.loadUrlImage(base, mGlideBean1);
                        // Remaining shares are share_max minus share_index, so max 5 and index 2
                        // show 3.
                        int sl = takeWaard_detail.getUserPart().getShare_max() - takeWaard_detail.getUserPart().getShare_index();
                        tvnum.setText(sl + "");
                        final InvitedActivityAd invitedActivityAd = new InvitedActivityAd(base, null);
                        List<String> listimg = new ArrayList<>();
                        // One slot per required share: helper avatars fill the first share_index
                        // slots and "" fills the rest. With max 5 and index 2 the list is two
                        // avatars and three blanks.
                        if (takeWaard_detail.getUserPart().getShare_max() > 0) {
                            for (int j = 0; j < takeWaard_detail.getUserPart().getShare_max(); j++) {
                                if (j + 1 <= takeWaard_detail.getUserPart().getShare_index()) {
                                    listimg.add(takeWaard_detail.getUserPart().getHelp_userInfo().get(j).getHelp_avatar());
                                } else {
                                    listimg.add("");
                                }

                            }
                        }
                        final LinearLayoutManager layoutManager = new LinearLayoutManager(base);
                        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rvimghead.setLayoutManager(layoutManager);
                        invitedActivityAd.setList(listimg);
                        rvimghead.setAdapter(invitedActivityAd);
                        // The help URL is shared, copied, and used as the link for both share
                        // buttons.
                        final String url = takeWaard_detail.getUserPart().getH5_help_url().getH5_url();

                        // The image is rendered through a callback, so sharebitmap may still be
                        // empty when a share button is tapped, and the share then goes out without
                        // an image.
                        createShareImage(url, activityid);
                        ivcancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        tvWeixinfenxiang.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Scene 0 takes its title from share_desc and its content from
                                // share_title, and also sets Xcx_url and Xcx_original_id from
                                // h5_help_url's path and userName, read through goodsData.
                                ShareBean mShareBean = new ShareBean();
                                mShareBean.setTitle(goodsData.getData().getTake_award_info().getShare_desc());
                                mShareBean.setContent(goodsData.getData().getTake_award_info().getShare_title());
                                mShareBean.setUrl(url);
                                mShareBean.setXcx_url(goodsData.getData().getTake_award_info().getUserPart().getH5_help_url().getPath
                                        ());
                                mShareBean.setXcx_original_id(goodsData.getData().getTake_award_info().getUserPart().getH5_help_url()
                                        .getUserName());
                                if (sharebitmap != null) {
                                    mShareBean.setImageBitmap(sharebitmap);
                                }
                                Log.d("iiiiiiiiiiiiiii", goodsData.getData().getTake_award_info().getUserPart().getH5_help_url()
                                        .getPath());
                                new ShareTools(base, mShareBean, getSupportFragmentManager(), tools).initWeiXinWebShare1(0);
                                dialog.dismiss();
                            }
                        });
                        tvWeixinfenxiangPyq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Scene 1 uses share_title as title and share_desc as content,
                                // read from the captured takeWaard_detail, and sets no Xcx fields.
                                ShareBean mShareBean = new ShareBean();
                                mShareBean.setTitle(takeWaard_detail.getShare_title());
                                mShareBean.setContent(takeWaard_detail.getShare_desc());
                                mShareBean.setUrl(url);
                                if (sharebitmap != null) {
                                    mShareBean.setImageBitmap(sharebitmap);
                                }
                                new ShareTools(base, mShareBean, getSupportFragmentManager(), tools).initWeiXinWebShare1(1);

                                dialog.dismiss();
                            }
                        });
                        tvcopy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ClipboardManager cm = (ClipboardManager) base.getSystemService(CLIPBOARD_SERVICE);
                                // Copies the copy_text and the help URL on two lines. The dialog
                                // stays open.
                                cm.setText(takeWaard_detail.getUserPart().getH5_help_url().getCopy_text() + "\n" + url);
                                Toast.makeText(base, "复制成功", Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                })
                .setShowBottom(false)
                .setMargin(0)
                .show(getSupportFragmentManager());
    }

    // 用户参与活动
    public void cjactivity() {
        // Joins the award for this goods: take_id is the activity id, conditionId the goods id,
        // and type a fixed 2. No failure handler is overridden, so on failure nothing here changes
        // and no dialog opens.
        final HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://user.api.mall.example/TakeAward/takePartAward");
        mHttpBean.setGetType(133);
        HttpParams params = new HttpParams();
        params.put("take_id", goodsData.getData().getTake_award_info().getId());
        params.put("type", 2);
        params.put("conditionId", goodsData.getData().getId());
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, CjActivityGs.class, new MyBaseMvpView<CjActivityGs>() {
            @Override
            public void onSuccessShowData(CjActivityGs data) {
                super.onSuccessShowData(data);
                // showCommentDialog reads these userPart fields, so they are copied from the
                // response before it opens. Share counts, take_type and status arrive as strings,
                // and parseInt throws NumberFormatException on anything non-numeric. A user who had
                // not joined has no userPart yet.
                activityid = data.getData().getId();
                if (goodsData.getData().getTake_award_info().getUserPart() == null) {
                    goodsData.getData().getTake_award_info().setUserPart(new GoodsDetailsData.TakeWaard_detail.User_Part());
                }
                goodsData.getData().getTake_award_info().getUserPart().setShare_max(Integer.parseInt(data.getData().getShare_max()));
                goodsData.getData().getTake_award_info().getUserPart().setShare_index(Integer.parseInt(data.getData().getShare_index()));
                goodsData.getData().getTake_award_info().getUserPart().setId(data.getData().getId());
                goodsData.getData().getTake_award_info().getUserPart().setTake_type(Integer.parseInt(data.getData().getTake_type()));
                goodsData.getData().getTake_award_info().getUserPart().setTake_id(data.getData().getTake_id());
                goodsData.getData().getTake_award_info().getUserPart().setStatus(Integer.parseInt(data.getData().getStatus()));

                goodsData.getData().getTake_award_info().getUserPart().setHelp_userInfo(data.getData().getHelp_userInfo());
                goodsData.getData().getTake_award_info().getUserPart().setH5_help_url(data.getData().getH5_help_url());

                // The dialog opens only after userPart has been patched, since it reads share_max,
                // share_index, help avatars and the help URL from it.
                showCommentDialog(goodsData, activityid);
            }
        });

    }

    //用户领取免费商品
    public void Freelq(String id) {
        // Claims the prize for a joined user, where id is the userPart id. NewGoodsDetail and the
        // refresh call it on their own when the target is met with status 2 and take_type 4.
        final HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://user.api.mall.example/TakeAward/drawTake");
        mHttpBean.setGetType(133);
        HttpParams params = new HttpParams();
        params.put("conditionId", id);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, InvitedActivityGs.class, new MyBaseMvpView<InvitedActivityGs>() {
            @Override
            public void onSuccessShowData(InvitedActivityGs data) {
                super.onSuccessShowData(data);
                // On success the panel shows the claimed mark, and the prize dialog opens with the
                // response data.
                ivfxbt.setVisibility(View.GONE);
                ivlq.setVisibility(View.GONE);
                ivylq.setVisibility(View.VISIBLE);
                FxshowCommentDialog(data.getData());
            }
        });

    }

    public void FxshowCommentDialog(final InvitedActivityGs.Cjactivity data) {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.orderdetailmd)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        // The prize comes from the response, but the helper avatars come from
                        // goodsData's userPart.
                        RecyclerView rvimghead = (RecyclerView) holder.getView(R.id.rvimghead);
                        ImageView yhimg = (ImageView) holder.getView(R.id.yhimg);
                        ImageView ivcancel = (ImageView) holder.getView(R.id.ivcancel);

                        TextView tvshopnametop = (TextView) holder.getView(R.id.tvshopnametop);
                        TextView tvshopname = (TextView) holder.getView(R.id.tvshopname);

                        GlideBean mGlideBean1 = new GlideBean(data.getThumb(), yhimg, R.drawable.home_page_product_list_img);
                        tools.loadUrlImage(base, mGlideBean1);
                        final InvitedActivityAd invitedActivityAd = new InvitedActivityAd(base, null);
                        List<String> listimg = new ArrayList<>();

                        // Unlike the progress dialog, every helper avatar is listed and there are
                        // no blank slots. A null list leaves the row empty.
                        if (goodsData.getData().getTake_award_info().getUserPart().getHelp_userInfo() != null) {
                            for (int i = 0; i < goodsData.getData().getTake_award_info().getUserPart().getHelp_userInfo().size(); i++) {
                                listimg.add(goodsData.getData().getTake_award_info().getUserPart().getHelp_userInfo().get(i)
                                        .getHelp_avatar());
                            }
                        }
                        // Both title views get the same "congratulations" text followed by
                        // take_prize_title.
                        tvshopnametop.setText("恭喜你获得" + data.getTake_prize_title());
                        tvshopname.setText("恭喜你获得" + data.getTake_prize_title());
                        final LinearLayoutManager layoutManager = new LinearLayoutManager(base);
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
                    }
                })
                .setShowBottom(false)
                .setMargin(5)
                .show(getSupportFragmentManager());
    }

    public void getGoodsDetailsFx() {
        /**
         * token
         gid  商品id
         shopId   用户id
         */
        int shopID = tools.getSpInstance(base, "shop").getInt("shopID", 0);
        // shopID from the "shop" preferences (default 0) is only logged. The request sends the
        // current user's id as shopId.
        tools.logD("=====goodsId:" + goodsId);
        tools.logD("=====shopId:" + shopID);
        HttpParams params = new HttpParams();
        params.put("gid", goodsId);
        // shopId carries the id of the user logged in now, who may have logged in since initData.
        params.put("shopId", getUserInfo().getId());
        params.put("TICKET", getTicket());
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpParams(params);
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.api.mall.example/index/goodsDetailShare");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, ShopFx.class, new MyBaseMvpView<ShopFx>() {
            @Override
            public void onSuccessShowData(ShopFx data) {
                super.onSuccessShowData(data);
                // The share icon shows again, and the response is kept for the presenter's share
                // dialog.
                shareData = data.getData();
                ivGoodsDetalisFx.setVisibility(View.VISIBLE);

                // The poster is downloaded on a worker thread, then posted to the main looper,
                // because the presenter builds a dialog from it and views must be touched on the
                // UI thread.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        final Bitmap poster = ImgHelper.GetLocalOrNetBitmap(data.getData().getPoster().getImage());
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                bitmapS = poster;
                                mPresenter.New_showShareGoodssDialog(goodsData.getData(), shareData, poster, getSupportFragmentManager());
                            }
                        });
                    }
                }.start();
            }
        });
    }

    public void sqftp(String goodsid) {
        // Sends the request with goods_id. The caller has already changed the Sjnotice label, and
        // the network layout is passed along for failures.
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsid);
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://shop.api.mall.example/goods/returnGroup");
        mHttpBean.setGetType(133);
        mHttpBean.setFailnetworkd(failnetworkd);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        Log.d("ssssssssssssss", params.toString());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {
            @Override
            public void onSuccessShowData(RetEntity data) {
                super.onSuccessShowData(data);
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
            }
        });
    }

    public void getsource() {
        // Loads this goods' material list only to decide whether a material tab is worth showing.
        HttpParams params = new HttpParams();
        params.put("id", goodsId);
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.api.mall.example/index/materidList");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, NewShopSourceGs.class, new MyBaseMvpView<NewShopSourceGs>() {
            @Override
            public void onSuccessShowData(NewShopSourceGs data) {
                super.onSuccessShowData(data);
                // At least one item sets issource, while zero items or a null list clear it. The
                // tabs are chosen later in NewGoodsDetail.
                if (data.getData().getItems() != null && data.getData().getItems().size() > 0) {
                    issource = true;
                } else {
                    issource = false;
                }

            }
        });
    }

    public void updetaUserinfo() {
        tools.logD("============支付成功后获取刷新用户信息");

        // Refreshes the saved login after payment and then continues the type 1 purchase the same
        // way showshowBuyGoods does.
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://order.api.mall.example/apppayrequest/getMemInfo");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsLogin.class, new MyBaseMvpView<GsLogin>() {
            @Override
            public void onSuccessShowData(GsLogin data) {
                super.onSuccessShowData(data);
                // 存用户信息
                UserInfo userInfo1 = (UserInfo) tools.readObject(base, "savaLoginKey", "savaLoginSpname");
                userInfo1.setInfo(data.getData().getInfo());
                userInfo1.setTicket(data.getData().getTicket());
                //推送别名设置
                tools.setJpAlias(base, data.getData().getInfo().getId(), 2, 2);
                tools.saveObject(base, "savaLoginKey", "savaLoginSpname", userInfo1);
                // The mobile check uses the fresh info. An empty mobile opens the binding screen,
                // passing the userInfo snapshot from initData; otherwise settlement starts after
                // the "-1" event.
                if (userInfo1.getInfo().getMobile() == null || userInfo1.getInfo().getMobile().equals("")) {
                    startActivity(new Intent(base, Mobilephonebinding.class).putExtra("userInfo", userInfo).putExtra("goods",
                            goodsData));
                } else {

                    EventBus.getDefault().post(new MianShowView("-1"));

                    stratOrderSettlement();
                }
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);

            }
        });


    }

    //动态生成分享图片
    public void createShareImage(String url, String activityid) {
        final ShopDetailView shareView = new ShopDetailView(base);
        // The share view is filled with thumbnail, marketprice and productprice. Its callback
        // renders sharebitmap when the first event flag is true.
        shareView.setInfo(goodsData.getData().getThumb(), goodsData.getData().getMarketprice(), goodsData.getData()
                .getProductprice());
        shareView.setOnYhqqCallBack(new TongYong() {
            @Override
            public void OnyhqCallBack(int status, boolean event, boolean event1) {
                if (event) {
                    sharebitmap = shareView.createImage();
                }
            }

            @Override
            public void OnimgCallBack(Bitmap event) {

            }

            @Override
            public void Onclick(int status) {
            }
        });
    }

    // 刷新商品详情中的活动信息
    public void NewgetGoodsDetailsDatatwo(FragmentManager fm, NetworkLayout failnetworkd, String goodsId, String ticket) {
        // Refreshes only the award state. Unlike getGoodsDetailsFx, shopId here is the "shop"
        // preference value, 0 when unset.
        int shopID = tools.getSpInstance(base, "shop").getInt("shopID", 0);
        tools.logD("=====goodsId:" + goodsId);
        tools.logD("=====shopId:" + shopID);
        HttpParams params = new HttpParams();
        params.put("id", goodsId);
        params.put("shopId", shopID);
        params.put("TICKET", ticket);
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpParams(params);
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.api.mall.example/index/goodsDetail");
        // With a network layout the request uses get type 131 and shows failures there. Without
        // one it uses 133, as the other requests in this class do.
        if (failnetworkd != null) {
            mHttpBean.setGetType(131);
            mHttpBean.setFailnetworkd(failnetworkd);
        } else {
            mHttpBean.setGetType(133);
        }
        mHttpBean.setToken(ticket);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, NewGoodsDetailGs.class, new MyBaseMvpView<NewGoodsDetailGs>() {
            @Override
            public void onSuccessShowData(NewGoodsDetailGs data) {
                super.onSuccessShowData(data);
                // goodsData is fully replaced, but only the award row and panel buttons are
                // redrawn, so the buy buttons and tabs stay as NewGoodsDetail left them.
                goodsData = data;
                if (goodsData.getData().getTake_award_info() != null && goodsData.getData().getTake_award_info().getId() != null) {
                    Log.d("wwwwwwwwwwwww", goodsData.getData().getTake_award_info().getVice_name());
                    tvmdprice.setText(goodsData.getData().getTake_award_info().getVice_name());
                    rlfxmd.setVisibility(View.VISIBLE);
                    if (goodsData.getData().getTake_award_info().getUserPart() != null && goodsData.getData().getTake_award_info()
                            .getUserPart().getId() != null) {
                        isactivity = true;
                        activitystatus = goodsData.getData().getTake_award_info().getUserPart().getStatus();
                        int maxnum = goodsData.getData().getTake_award_info().getUserPart().getShare_max();
                        int shareindex = goodsData.getData().getTake_award_info().getUserPart().getShare_index();
                        // Same share-target rules as in NewGoodsDetail, including the automatic
                        // Freelq for take_type 4.
                        if (maxnum <= shareindex) {
                            Log.d("uuuuuuuuuuuuu", "" + goodsData.getData().getTake_award_info().getUserPart().getStatus());
                            if (goodsData.getData().getTake_award_info().getUserPart().getStatus() == 2) {
                                if (goodsData.getData().getTake_award_info().getUserPart().getTake_type() == 4) {
                                    Freelq(goodsData.getData().getTake_award_info().getUserPart().getId());
                                } else {
                                    ivfxbt.setVisibility(View.GONE);
                                    ivlq.setVisibility(View.VISIBLE);
                                    ivylq.setVisibility(View.GONE);
                                }
                            } else {
                                ivfxbt.setVisibility(View.GONE);
                                ivlq.setVisibility(View.GONE);
                                ivylq.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ivfxbt.setVisibility(View.VISIBLE);
                            ivlq.setVisibility(View.GONE);
                            ivylq.setVisibility(View.GONE);
                        }
                    } else {
                        // Unlike NewGoodsDetail, the not-joined case here also resets the panel to
                        // the share button.
                        ivfxbt.setVisibility(View.VISIBLE);
                        ivlq.setVisibility(View.GONE);
                        ivylq.setVisibility(View.GONE);
                        isactivity = false;
                    }
                } else {
                    rlfxmd.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 创建动画层，从 from 移动到 to
     */
    private void showAssignView(View from, View to) {
        // Flies a copy of shopbitmap from one view to another. moveX and moveY are
        // window-coordinate differences, so from (100, 800) to (600, 200) the image moves by 500
        // and -600.
        int[] startLocation = new int[2];

        // 起始坐标
        from.getLocationInWindow(startLocation);
        int[] endLocation = new int[2];
        // 终点坐标
        to.getLocationInWindow(endLocation);

        // 计算动画的移动
        int moveX = endLocation[0] - startLocation[0]; // 要移动到的X坐标
        int moveY = endLocation[1] - startLocation[1]; // 要移动到的Y坐标
        // The decor view is a FrameLayout covering the whole window, so the flying image can pass
        // over any content.
        final ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
        // 添加
        final View addView = getAssignView(startLocation, rootView);

        // 动画
        ObjectAnimator anim_x = ObjectAnimator.ofFloat(addView, "translationX",
                0f, moveX);
        anim_x.setDuration(1000);

        ObjectAnimator anim_y = new ObjectAnimator();
        // X moves linearly and Y accelerates over the same 1000 ms, so the image follows a curve
        // rather than a straight line.
        anim_y.setInterpolator(new AccelerateInterpolator());
        anim_y.setPropertyName("translationY");
        anim_y.setTarget(addView);
        anim_y.setFloatValues(0f, moveY);
        anim_y.setDuration(1000);

        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(anim_x, anim_y);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The temporary view is removed when the animation ends. Cancel has no handler, so
                // removal depends on the end callback.
                if (addView != null)
                    rootView.removeView(addView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    /**
     * 获得动画层
     *
     * @param startLocation
     * @param rootView
     * @return
     */
    private View getAssignView(int[] startLocation, ViewGroup rootView) {
        // The view is added to the root before its params are set. It is sized at twice the
        // drawable's minimum size and placed 50 px right of and below the start point.
        ImageView imageView = new ImageView(this);
        rootView.addView(imageView);
        Drawable drawable = new BitmapDrawable(shopbitmap);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(drawable
                .getMinimumWidth() * 2, drawable.getMinimumHeight() * 2);

        imageView.setImageDrawable(drawable);
        lp.leftMargin = startLocation[0] + 50;
        lp.topMargin = startLocation[1] + 50;
        imageView.setLayoutParams(lp);

        return imageView;
    }
}
