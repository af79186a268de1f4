/*
 * Shows the detail page of a group-buy item and drives its purchase, share and
 * restock-subscription actions through a presenter. initData reads the intent extras, registers
 * with EventBus, creates the three page fragments and requests the details. The presenter answers
 * in onGoodsDetailsData. That callback fills goodsData, sets the group-buy panel, the bottom bar,
 * the presale state and the buy limit, then picks the tabs and fragments and installs the
 * ViewPager. After the activity has saved its state, onResume asks for onGoodsDetailsData_pt,
 * which refreshes goodsData and only the group-buy panel. Click handlers set ptflage and the
 * add-to-cart or buy type before handing a BuyGoodsDialogData to the presenter.
 */
package com.bellator.ljyh.ui.Home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BasePagerAdapter;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.RetJsonData;
import com.bellator.ljyh.base.TabEntity;
import com.bellator.ljyh.mvp.Presenter.GoodsDetailsPresentr;
import com.bellator.ljyh.mvp.View.GoodsDetailsView;
import com.bellator.ljyh.tools.ImgHelper;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.ShareTools;
import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.bellator.ljyh.ui.Home.adapter.SucaiAdapter;
import com.bellator.ljyh.ui.Home.adapter.YhjAD;
import com.bellator.ljyh.ui.Home.bean.BuyGoodsDialogData;
import com.bellator.ljyh.ui.Home.bean.GoodsDetailsData;
import com.bellator.ljyh.ui.Home.bean.GsGoodsDetails;
import com.bellator.ljyh.ui.Home.bean.MianShowView;
import com.bellator.ljyh.ui.Home.bean.NewGoodsDetailGs;
import com.bellator.ljyh.ui.Home.bean.ShareData;
import com.bellator.ljyh.ui.Home.bean.ShopDetailShowview;
import com.bellator.ljyh.ui.Home.bean.SucaisBean;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.Home.bean.YouhuijianBean;
import com.bellator.ljyh.ui.Home.flm.AssembleGoodsInfoFlm;
import com.bellator.ljyh.ui.Home.flm.GoodsSucaiFlm;
import com.bellator.ljyh.ui.Home.flm.PurchaserecordPtFlm;
import com.bellator.ljyh.ui.My.activity.SelcetCwtzActivity;
import com.bellator.ljyh.ui.My.bean.CwtzGoodsBean;
import com.bellator.ljyh.ui.My.bean.ShareBean;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.ConfirmDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the GoodsDetailsView for GoodsDetailsPresentr, so each presenter result arrives through
 * one of the overridden callbacks below.
 */
public class AssembleGoodsDetailsActivity extends MVPBaseActivity<GoodsDetailsView, GoodsDetailsPresentr> implements GoodsDetailsView {
    @BindView(R.id.ivGoodsDetalisBack)
    ImageView ivGoodsDetalisBack;

    @BindView(R.id.viewZws)
    View viewZws;
    @BindView(R.id.ctbGoodsView)
    CommonTabLayout ctbGoodsView;



    @BindView(R.id.viewPageGoodsDetails)
    ViewPager viewPageGoodsDetails;

    @BindView(R.id.llddbuy)
    LinearLayout llddbuy;
    /**
     * Pages for the ViewPager, filled only in onGoodsDetailsData. Their order must match the tab
     * titles set there, because a tab position maps straight to a page index.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();


    @BindView(R.id.llGoodsDetailsBottm)
    LinearLayout llGoodsDetailsBottm;

    @BindView(R.id.ivGoodsDetailsShopCar)
    ImageView ivGoodsDetailsShopCar;

    @BindView(R.id.llGoodsDetailsShopCar)
    LinearLayout llGoodsDetailsShopCar;
    @BindView(R.id.videoFengexian)
    View videoFengexian;

    @BindView(R.id.llGoodsDetailsBackHome)
    LinearLayout llGoodsDetailsBackHome;

    @BindView(R.id.llGoodsDetailsAddShopCar)
    LinearLayout llGoodsDetailsAddShopCar;
    @BindView(R.id.llGoodsDetailsPay)
    LinearLayout llGoodsDetailsPay;
    @BindView(R.id.rlNoSucaiTitle)
    RelativeLayout rlNoSucaiTitle;
    @BindView(R.id.llTzSccaiView)
    LinearLayout llTzSccaiView;
    @BindView(R.id.ivGoodsDetalisBacks)
    ImageView ivGoodsDetalisBacks;
    @BindView(R.id.tvGoodsStatusXj)
    TextView tvGoodsStatusXj;
    @BindView(R.id.ptbuy)
    TextView ptbuy;
    @BindView(R.id.ptzcbuy)
    TextView ptzcbuy;
    @BindView(R.id.participatept)
    RelativeLayout participatept;
    @BindView(R.id.tvbuy)
    TextView tvbuy;
    @BindView(R.id.tvupdateaddress)
    TextView tvupdateaddress;

    @BindView(R.id.qtherct)
    LinearLayout qtherct;
    @BindView(R.id.myctprice)
    TextView myctprice;
    @BindView(R.id.ctnum)
    TextView ctnum;
    @BindView(R.id.myct)
    LinearLayout myct;
    @BindView(R.id.invitedct)
    LinearLayout invitedct;
    @BindView(R.id.Sjnotice)
    TextView Sjnotice;

    private GoodsSucaiFlm mGoodsSucaiFlm;

    private AssembleGoodsInfoFlm assembleGoodsInfoFlm;
    private PurchaserecordPtFlm purchaserecordFlm;

    private SucaiAdapter mSucaiAdapter;
    @BindView(R.id.mCountdownViewTime1)
    CountdownView mCountdownViewTime1;
    @BindView(R.id.fqpt)
    LinearLayout fqpt;

    /**
     * The presenter gets the activity context and the support fragment manager, which it uses to
     * show its loading and buy dialogs.
     */
    @Override
    protected GoodsDetailsPresentr createPresenter() {
        return new GoodsDetailsPresentr(this, base, getSupportFragmentManager());
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.assemblegoods;
    }

    private String goodsId;
    /**
     * maxGoodsNum is passed to the buy dialog as the upper quantity, and a value of 0 blocks
     * buying in showshowBuyGoods.
     */
    private int defullGoodsNum = 1;
    private int maxGoodsNum = 10;
    private String optionid = "0";
    /**
     * Holds the "free" intent extra; it stays null when the extra is absent. A non-empty value
     * switches the page to claim mode, and it is forwarded to the buy dialog.
     */
    private String free = null;
    /**
     * Null until the first details callback arrives, so every click that reads it depends on that
     * callback having run.
     */
    private GoodsDetailsData goodsData;
    private UserInfo.InfoBean userInfo;
    private int cart_num = 0;
    private List<YouhuijianBean> mticksList = new ArrayList<>();

    /**
     * One handler for all bound buttons. The group buttons first set ptflage (1 for llddbuy, 2 for
     * fqpt, 3 for myct) and then open the buy dialog with type 1. Pay and add-to-cart reuse
     * whatever ptflage an earlier click left, starting from 1.
     */
    @OnClick({R.id.Sjnotice,R.id.fqpt,R.id.llddbuy,R.id.myct,R.id.qtherct,R.id.participatept,R.id.tvupdateaddress,R.id.ivGoodsDetalisBacks,R.id.ivGoodsDetalisBack, R.id.llGoodsDetailsPay, R.id.llGoodsDetailsShopCar, R.id.llGoodsDetailsBackHome, R.id.llGoodsDetailsAddShopCar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Sjnotice:
                // Sends type 2 when the user is already subscribed and type 1 otherwise. isdy then
                // flips the label and the is_subscriber flag, so the next tap sends the opposite
                // request.
                if (goodsData.getIs_subscriber()==1){//已订阅
                    mPresenter.getdyGoods(getSupportFragmentManager(),2, goodsId,getTicket());
                }else{
                    mPresenter.getdyGoods(getSupportFragmentManager(),1, goodsId,getTicket());
                }
                break;
            case R.id.fqpt:
                ptflage=2;
                showshowBuyGoods(1);
                break;
            case R.id.ivGoodsDetalisBack:
                finish();
                break;
            case R.id.ivGoodsDetalisBacks:
                finish();
                break;
            case R.id.llGoodsDetailsAddShopCar:
                showshowBuyGoods(0);

                break;
            case R.id.llGoodsDetailsPay:
                showshowBuyGoods(1);
                break;
            case R.id.llGoodsDetailsBackHome:
                // Asks the main screen to show its home view, then finishes with result code 3.
                // The cart button below does the same with the "class" view, but only for a
                // logged-in user.
                EventBus.getDefault().post(new MianShowView("home"));
                Intent i1 = new Intent();
                i1.putExtra("result", "wqe");
                setResult(3, i1);
                finish();
                break;
            case R.id.llGoodsDetailsShopCar:
                // Reads the user afresh instead of using the userInfo field, so a login made after
                // the page opened is seen here.
                UserInfo.InfoBean userInfo = getUserInfo();
                if (userInfo != null) {
                    EventBus.getDefault().post(new MianShowView("class"));
                    Intent i = new Intent();
                    i.putExtra("result", "wqe");
                    setResult(3, i);
                    finish();
                } else {
                    // When no user is logged in, the dialog's confirm callback opens LoginActivity
                    // and closes the dialog.
                    ConfirmDialog.newInstance("提示", "是否马上登录？", new ConfirmDialog.OnqudingCallBack() {
                        @Override
                        public void onQueding(BaseDialog dialog) {
                            startActivity(new Intent(base, LoginActivity.class));
                            dialog.dismiss();
                        }
                    }).show(getSupportFragmentManager());
                }

                break;

            case R.id.llddbuy:
                ptflage=1;
                showshowBuyGoods(1);
                break;

            case R.id.myct:
                ptflage=3;
                showshowBuyGoods(1);
                break;

            case R.id.participatept:
                showptDialog();
                break;
            case R.id.qtherct:
                // The share link carries the goods id, shopID and the group id. shopID is not
                // assigned anywhere in this class, so it keeps its default of 0.
                String url2 = "https://mall.shop.example/app/pages/home/good_detail.php" + "?id=" + goodsData.getId() + "&shopId=" + shopID + "&group_id=" + goodsData.getGroup_id();
                getUserInfo();
                ShareBean mShareBean = new ShareBean();
                mShareBean.setContent(goodsData.getTitle());
                // bitmapS is filled by the background thread that onGoodsDetailsData starts, so
                // the image is only there if that load has finished.
                mShareBean.setImageBitmap(bitmapS);
                // The share title includes how many items the group still needs.
                mShareBean.setTitle("拼团仅剩" + goodsData.getGroup_num_left() + "件");
                mShareBean.setUrl(url2);
                ShareTools mShareTools = new ShareTools(base, mShareBean, getSupportFragmentManager(), tools);
                mShareTools.TeaminvitedDialog(url2);
                break;
            case R.id.tvupdateaddress:
                IntentTools.startMyAddressActivity(base, 0, 0, "");
                break;
        }
    }
    private int shopID;

    private int ptflage=1;//普团
    /**
     * Type 0 means add to cart and type 1 means buy, as the callers pass them. Without a logged-in
     * user it only offers the login dialog.
     */
    public void showshowBuyGoods(int type) {
        UserInfo.InfoBean userInfo = getUserInfo();
        if (userInfo != null) {
            // A goods of type 1 cannot be bought by a user who is not activated, whose role is 9
            // or more, or whose status is not 1. That user is sent to SelcetCwtzActivity with the
            // goods id and type instead.
            if (goodsData.getType() == 1 && (userInfo.getIsactivate() != 1 || userInfo.getRole()>=9||userInfo.getStatus()!=1)) {//是单次选材商品并且   没有激活  或者脱销 或者停用都需去激活或者再次选材
                CwtzGoodsBean cwtzGoodsBean = new CwtzGoodsBean(String.valueOf(goodsData.getId()), goodsData.getType());
                Intent intents = new Intent(base, SelcetCwtzActivity.class);
                intents.putExtra("goods", cwtzGoodsBean);
                startActivity(intents);
            } else {
                if (maxGoodsNum == 0) {
                    tools.showToast(base, "库存不足!");
                } else {
                    // Bundles everything the presenter's buy dialog needs: action type, free flag,
                    // id, quantity cap, fragment manager, ticket and the group mode from ptflage.
                    BuyGoodsDialogData mBuyGoodsDialogData = new BuyGoodsDialogData();
                    mBuyGoodsDialogData.setType(type);
                    mBuyGoodsDialogData.setFree(free);
                    mBuyGoodsDialogData.setGoodsId(goodsId);
                    mBuyGoodsDialogData.setMaxGoodsNum(maxGoodsNum);
                    mBuyGoodsDialogData.setmFragmentManager(getSupportFragmentManager());
                    mBuyGoodsDialogData.setTickt(getTicket());
                    mBuyGoodsDialogData.setPtflage(ptflage);
                    mPresenter.showBuyGoodsNewsDialog(mBuyGoodsDialogData, goodsData);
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

    @Override
    public void getTicksData(int position, YhjAD mYhjAD) {
    }

    @Override
    public void addShopingCarCallBack(int cart_num) {
        showbuycarDialog();
        if (free == null&&goodsData.getType() != 1) {
        }
    }

    /**
     * EventBus subscriber run on the main thread. Other components post a ShopDetailShowview to
     * move the pager to the given page index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Showview(ShopDetailShowview mMainShowView) {
        int showView = mMainShowView.getViewItem();
        viewPageGoodsDetails.setCurrentItem(showView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so the destroyed activity stops receiving
        // ShopDetailShowview events.
        EventBus.getDefault().unregister(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // next is true from initData until onSaveInstanceState clears it. The first resume
        // therefore skips this refresh, since initData already requested the full details, while
        // later resumes reload the group data.
        if (!next) {
            mPresenter.getGoodsDetailsData_pt(getSupportFragmentManager(), failnetworkd, goodsId,getTicket());
        }

    }

    private int id;
    private List<String> titleList = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Once state is saved, the next onResume will call getGoodsDetailsData_pt and refresh the
        // group panel.
        next = false;
    }

    @Override
    protected void initData() {
        // Set before anything else so the first onResume does not send a second request beside the
        // one at the end of this method.
        next = true;
        goodsId = getIntent().getStringExtra("goodsId");
        free = getIntent().getStringExtra("free");
        goodsType = getIntent().getIntExtra("type", 0);
        setFullScreen();
        showStatusView(false);
        setStatusTextColor();
        EventBus.getDefault().register(this);
        // The page runs full screen, so viewZws is resized to the status bar height as a spacer
        // that keeps the content below the bar.
        int statusBarHeight = tools.getStatusBarHeight(base);
        ViewGroup.LayoutParams layoutParams = viewZws.getLayoutParams();
        layoutParams.height = statusBarHeight;
        viewZws.setLayoutParams(layoutParams);
        userInfo = getUserInfo();
        mSucaiAdapter = new SucaiAdapter(base, false, getSupportFragmentManager());
        // In claim mode the cart, back-home and add-to-cart controls are hidden and the buy button
        // gets a different label.
        if (!TextUtils.isEmpty(free)) {
            llGoodsDetailsShopCar.setVisibility(View.GONE);
            videoFengexian.setVisibility(View.GONE);
            llGoodsDetailsBackHome.setVisibility(View.GONE);
            llGoodsDetailsAddShopCar.setVisibility(View.GONE);
            tvbuy.setText("立即领取");
        }

         // The fragments are created here, before the request, because onGoodsDetailsData sets
         // their arguments and adds them to mFragments.
         assembleGoodsInfoFlm=new AssembleGoodsInfoFlm();
         mGoodsSucaiFlm = new GoodsSucaiFlm();
         purchaserecordFlm=new PurchaserecordPtFlm();


        // The answer arrives in onGoodsDetailsData, which builds the rest of the page.
        mPresenter.getGoodsDetailsData(getSupportFragmentManager(), failnetworkd, goodsId,getTicket());

    }

    private int goodsType = 0;

    @Override
    protected void initView() {

        /**顶部Tab*/
        titleList.add("基本信息");
        titleList.add("购买记录");
        titleList.add("素材转发");
        for (int i = 0; i < titleList.size(); i++) {
            mTabEntities.add(new TabEntity(titleList.get(i)));
        }
        ctbGoodsView.setTabData(mTabEntities);
        ctbGoodsView.setCurrentTab(0);
        // Tab taps drive the pager. The page-change listener set in onGoodsDetailsData drives the
        // tab back, which keeps the two in step.
        ctbGoodsView.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPageGoodsDetails.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Without a logged-in user the material-sharing view is hidden and the no-material title
        // is shown.
        if (userInfo == null) {
            llTzSccaiView.setVisibility(View.GONE);
            rlNoSucaiTitle.setVisibility(View.VISIBLE);
        }


    }
    /**
     * bitmapS is the share image loaded off the main thread in onGoodsDetailsData. bitmapUserTx is
     * not used in this class.
     */
    private Bitmap bitmapUserTx,bitmapS;
    @Override
    public void onGoodsDetailsData(GsGoodsDetails  data) {

        final GoodsDetailsData data1=data.getData().getData();
        Log.d("xxxxxxxxxx", "" + data1.getGroup_status());
            // Statuses -1, 1 and 2 all show the start-a-group panel with group and market price.
            // Status 0 shows the joined-group panel instead, with the items still missing and a
            // countdown. Any other value leaves both panels as they are.
            switch (data1.getGroup_status())
            {
                case -1:
                    llfqpt.setVisibility(View.VISIBLE);
                    invitedct.setVisibility(View.GONE);
                    ptbuy.setText("￥"+data1.getGroup_price());
                    ptzcbuy.setText("￥"+data1.getMarketprice());
                    break;
                case 0:
                    llfqpt.setVisibility(View.GONE);
                    invitedct.setVisibility(View.VISIBLE);
                    myctprice.setText("￥"+data1.getGroup_price());
                    ctnum.setText("差"+data1.getGroup_num_left()+"件成团，"+"邀请好友");
                    Log.d("oooooooooo", "" + data1.getGroup_time_left());
                    // group_time_left is in seconds and the countdown takes milliseconds; for
                    // example 3600 left starts a 3,600,000 ms countdown. The long literal keeps
                    // the product from overflowing int.
                    mCountdownViewTime1.start(data1.getGroup_time_left() * 1000L);
                    break;
                case 1:
                    ptbuy.setText("￥"+data1.getGroup_price());
                    ptzcbuy.setText("￥"+data1.getMarketprice());
                    llfqpt.setVisibility(View.VISIBLE);
                    invitedct.setVisibility(View.GONE);
                    break;
                case 2:
                    llfqpt.setVisibility(View.VISIBLE);
                    invitedct.setVisibility(View.GONE);
                    ptbuy.setText("￥"+data1.getGroup_price());
                    ptzcbuy.setText("￥"+data1.getMarketprice());
                    break;
            }
        if (data1.getType() == 1) {
            llGoodsDetailsShopCar.setVisibility(View.GONE);
            videoFengexian.setVisibility(View.GONE);
            llGoodsDetailsAddShopCar.setVisibility(View.GONE);
        }
        goodsData = data1;
        cart_num = data1.getCart_num();
        int total = data1.getTotal();
        int status = data1.getStatus();
        goodsData.getShareData();

        // The share image is fetched on a worker thread so a network load does not block the UI;
        // the result is written to bitmapS.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ShareData.ShareH5 h5 =  goodsData.getShareData().getH5();
               bitmapS = ImgHelper.GetLocalOrNetBitmap(h5.getImages());
            }
        }).start();


        // The item is on sale only with status 1 and a positive total. Otherwise the buy controls
        // give way to the status text. Status 0 and total 0 each set it, and when both hold the
        // sold-out text wins because it is written last.
        if (status == 1 && total > 0) {
            /**上架*/
            llGoodsDetailsAddShopCar.setVisibility(View.VISIBLE);//添加到购物车
            llGoodsDetailsPay.setVisibility(View.VISIBLE);
            tvGoodsStatusXj.setVisibility(View.GONE);
        } else {
            llGoodsDetailsAddShopCar.setVisibility(View.GONE);
            llGoodsDetailsPay.setVisibility(View.GONE);
            tvGoodsStatusXj.setVisibility(View.VISIBLE);
            if (status == 0) {
                /**下架*/
                tvGoodsStatusXj.setText("该商品已下架");
                llfqpt.setVisibility(View.GONE);
                invitedct.setVisibility(View.GONE);
            }
            if (total == 0) {
                /**售罄*/
                tvGoodsStatusXj.setText("该商品已售罄");
                llfqpt.setVisibility(View.GONE);
                invitedct.setVisibility(View.GONE);
                // For a sold-out item the restock-notice button appears, labelled by the current
                // subscription flag.
                Sjnotice.setVisibility(View.VISIBLE);
                if (goodsData.getIs_subscriber()==1){//已订阅
                    Sjnotice.setText("已订阅");
                }else{
                    Sjnotice.setText("上架通知");
                }
            }
        }
        // Claim mode or type 1 never offers add-to-cart, even for an item on sale.
        if (!TextUtils.isEmpty(free)||data1.getType()==1) {
            llGoodsDetailsAddShopCar.setVisibility(View.GONE);
        }
        /** 预售商品*/
        yushou();
        /**限制页面显示*/
        if (data.getData().getData().getBuy_limit() != 0) {
            llGoodsDetailsAddShopCar.setVisibility(View.GONE);
            llGoodsDetailsPay.setVisibility(View.GONE);
            tvGoodsStatusXj.setVisibility(View.VISIBLE);
            tvGoodsStatusXj.setText("未开放购买");
        }
        UserInfo.InfoBean userInfo = getUserInfo();

        if (free == null&&goodsData.getType() != 1) {
        }

        List<SucaisBean> material_list;
        material_list = data.getData().getMaterial_list();
        Bundle bundle;
        bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        bundle.putSerializable("data", goodsData);
        // The same bundle is handed to all three fragments, so each reads the goods id, the full
        // goods data and the material list under the same keys.
        bundle.putSerializable("materialList", (Serializable) material_list);
        assembleGoodsInfoFlm.setArguments(bundle);
        mGoodsSucaiFlm.setArguments(bundle);
        purchaserecordFlm.setArguments(bundle);
        // Chooses tabs and pages. An enabled user (activated, role below 9, status 1) with a
        // non-empty material list gets info and material for type 1, or all three pages otherwise.
        // Everyone else gets info alone for type 1, or info and purchase record through buyjlu.
        if (userInfo != null && material_list != null && material_list.size() > 0) {
            // For an enabled user the tab titles set in initView already match the three pages
            // added in the non-type-1 branch, so only the type 1 branch resets them.
            if (userInfo.getIsactivate() == 1&&userInfo.getRole() < 9&&userInfo.getStatus()==1) {//激活 并且可以创业 并且没有停用
                llTzSccaiView.setVisibility(View.VISIBLE);
                if (goodsData.getType() == 1) {
                    titleList.clear();
                    mTabEntities.clear();
                    titleList.add("基本信息");
                    titleList.add("素材转发");
                    for (int i = 0; i < titleList.size(); i++) {
                        mTabEntities.add(new TabEntity(titleList.get(i)));
                    }
                    ctbGoodsView.setTabData(mTabEntities);
                    mFragments.add(assembleGoodsInfoFlm);
                    mFragments.add(mGoodsSucaiFlm);
                } else {
                    mFragments.add(assembleGoodsInfoFlm);
                    mFragments.add(purchaserecordFlm);
                    mFragments.add(mGoodsSucaiFlm);
                }

            } else {
                if (goodsData.getType() == 1) {
                    llTzSccaiView.setVisibility(View.GONE);
                    titleList.clear();
                    mTabEntities.clear();
                    titleList.add("基本信息");
                    mTabEntities.add(new TabEntity(titleList.get(0)));
                    ctbGoodsView.setTabData(mTabEntities);
                    mFragments.add(assembleGoodsInfoFlm);
                } else {
                    buyjlu();
                    mFragments.add(assembleGoodsInfoFlm);
                    mFragments.add(purchaserecordFlm);
                }
            }
        } else {
            if (goodsData.getType() == 1) {
                llTzSccaiView.setVisibility(View.GONE);
                titleList.clear();
                mTabEntities.clear();
                titleList.add("基本信息");
                mTabEntities.add(new TabEntity(titleList.get(0)));
                ctbGoodsView.setTabData(mTabEntities);
                mFragments.add(assembleGoodsInfoFlm);
            } else {
                buyjlu();
                mFragments.add(assembleGoodsInfoFlm);
                mFragments.add(purchaserecordFlm);
            }
        }


        viewPageGoodsDetails.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), mFragments));
        // Keeping as many offscreen pages as there are fragments holds every page in memory, so
        // switching tabs does not rebuild a fragment.
        viewPageGoodsDetails.setOffscreenPageLimit(mFragments.size());
        viewPageGoodsDetails.setCurrentItem(0);
        viewPageGoodsDetails.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ctbGoodsView.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private boolean next = false;
    @Override
    public void NewGoodsDetail(NewGoodsDetailGs newGoodsDetailGs) {

    }


    /**
     * Confirmation shown after a successful add to cart. It uses a fixed layout with a margin of
     * 20 and is not shown as a bottom sheet.
     */
    public void showbuycarDialog() {
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_confirm_shopcar).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                // The cart confirmation closes itself after one second, on the main thread, also
                // when the page has saved its state meanwhile.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismissAllowingStateLoss();
                    }
                }, 1000);
            }
        }).setMargin(20).setShowBottom(false).show(getSupportFragmentManager());
    }

    /**
     * Presenter callback for the subscribe request. It shows the server message, then type 1 marks
     * the goods as subscribed and any other type as not subscribed.
     */
    @Override
    public void isdy(RetJsonData data, int type) {
        tools.showToast(base, data.getMsg());
        if(type==1){
            Sjnotice.setText("已订阅");
            goodsData.setIs_subscriber(1);
        }else{
            Sjnotice.setText("上架通知");
            goodsData.setIs_subscriber(0);
        }
    }

    /**
     * Refresh run from onResume. It replaces goodsData and toggles the address row by is_limit,
     * then repeats the group_status switch of onGoodsDetailsData. Tabs, pages and shelf or presale
     * state are not rebuilt.
     */
    @Override
    public void onGoodsDetailsData_pt(GsGoodsDetails data) {
        final GoodsDetailsData data1=data.getData().getData();
        goodsData=data1;
        if(data.getData().getData().getIs_limit()==1){
            rladdress.setVisibility(View.VISIBLE);
        }else{
            rladdress.setVisibility(View.GONE);
        }

        Log.d("xxxxxxxxxx", "" + data1.getGroup_status());
        switch (data1.getGroup_status())
        {
            case -1:
                llfqpt.setVisibility(View.VISIBLE);
                invitedct.setVisibility(View.GONE);
                ptbuy.setText("￥"+data1.getGroup_price());
                ptzcbuy.setText("￥"+data1.getMarketprice());
                break;
            case 0:
                llfqpt.setVisibility(View.GONE);
                invitedct.setVisibility(View.VISIBLE);
                myctprice.setText("￥"+data1.getGroup_price());
                ctnum.setText("差"+data1.getGroup_num_left()+"件成团，"+"邀请好友");
                Log.d("oooooooooo", "" + data1.getGroup_time_left());
                mCountdownViewTime1.start(data1.getGroup_time_left() * 1000L);
                break;
            case 1:
                ptbuy.setText("￥"+data1.getGroup_price());
                ptzcbuy.setText("￥"+data1.getMarketprice());
                llfqpt.setVisibility(View.VISIBLE);
                invitedct.setVisibility(View.GONE);
                break;
            case 2:
                llfqpt.setVisibility(View.VISIBLE);
                invitedct.setVisibility(View.GONE);
                ptbuy.setText("￥"+data1.getGroup_price());
                ptzcbuy.setText("￥"+data1.getMarketprice());
                break;
        }


    }

    /**
     * Shown when the user taps to join a group. It only explains in text and has a single button
     * that dismisses it.
     */
    public void showptDialog() {
        CommonDialog.newInstance().setLayoutId(R.layout.yiwen_layout).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(final DialogViewHolder holder, final BaseDialog dialog) {

                TextView textView= holder.getView(R.id.tvback);
                TextView textView1= holder.getView(R.id.tvtext);
                textView1.setText("来晚了，小气吧啦的拼团已结束，您也 可以自己发起拼团。");
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }).setMargin(20).setShowBottom(false).show(getSupportFragmentManager());
    }

    /**
     * Sets the two-tab layout, info and purchase record, that matches the two pages its callers
     * add.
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

    @BindView(R.id.rladdress)
    RelativeLayout rladdress;

    @BindView(R.id.llfqpt)
    LinearLayout llfqpt;


    /**
     * Treats any non-zero iscomment as a presale item. The current time and the start and end
     * times are formatted by tools and compared as strings with compareTo, so the result holds
     * only if those formats sort in time order.
     */
    public void yushou() {
        String system_str;
        String Start_advance_time;
        String End_advance_time;
        String s;
        String s1;
        if (goodsData.getIscomment() != 0) {//预售
            system_str = tools.dataTime(System.currentTimeMillis());
            // The advance times are parsed with Integer.parseInt, so they must be decimal strings
            // that fit in an int, or a NumberFormatException is thrown.
            Start_advance_time = tools.dataTime1(Integer.parseInt(goodsData.getStart_advance_time()));
            End_advance_time = tools.dataTime1(Integer.parseInt(goodsData.getEnd_advance_time()));

            int k = system_str.compareTo(Start_advance_time);
            int m = system_str.compareTo(End_advance_time);
            if (k < 0) { //预售未开始
                llGoodsDetailsAddShopCar.setVisibility(View.GONE);//加入购物车
                llGoodsDetailsPay.setVisibility(View.GONE);
                tvGoodsStatusXj.setVisibility(View.VISIBLE);
                llfqpt.setVisibility(View.GONE);
                invitedct.setVisibility(View.GONE);
                s = goodsData.getYs_time();
                // ys_time is split first on "-" and then on a space. For example, "05-20 10:00"
                // gives "05", "20" and "10:00", and the label reads month 05, day 20, 10:00. The
                // text needs at least one "-" and a space after it, or the array access fails.
                String[] time = s.split("-");
                s1 = time[1];
                String[] time1 = s1.split(" ");
                tvGoodsStatusXj.setText("预售时间 " + time[0] + "月" + time1[0] + "日" + time1[1]);
                tvGoodsStatusXj.setBackgroundColor(Color.parseColor("#D9131A"));
                tvGoodsStatusXj.setTextColor(Color.parseColor("#ffffff"));
            }
            // This check is independent of the one above. If both hold, the sale-ended state wins
            // because it is applied last.
            if (m >= 0) {//预售结束
                llGoodsDetailsAddShopCar.setVisibility(View.GONE);//加入购物车
                llGoodsDetailsPay.setVisibility(View.GONE);
                tvGoodsStatusXj.setVisibility(View.VISIBLE);
                llfqpt.setVisibility(View.GONE);
                invitedct.setVisibility(View.GONE);
                tvGoodsStatusXj.setBackgroundColor(Color.parseColor("#979797"));
                tvGoodsStatusXj.setTextColor(Color.parseColor("#F0F0F0"));
                tvGoodsStatusXj.setText("商品售卖已结束");
            }
        }
    }


}
