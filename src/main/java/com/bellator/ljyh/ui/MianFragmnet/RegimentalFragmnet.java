/*
 * Builds the team-leader dashboard screen. On view setup it asks the presenter for several data
 * sets, each using the login ticket, and the presenter was given this fragment as its
 * RegimentalView. The matching callbacks (OnIndexData, OnShopList, ClusterCode, TeamDjq, Wxqrcode,
 * GradeJudgment, lijiqd) fill the bound views and copy values into fields. The click handler later
 * reads those fields to start activities or open dialogs, so a target that depends on a field only
 * carries real values once its callback has run. Sign-in is a round trip: a click calls getSignin,
 * lijiqd receives the result, and on code 200 the index is requested again.
 */
package com.bellator.ljyh.ui.MianFragmnet;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.mvp.RegimentalPresentr;
import com.bellator.ljyh.mvp.View.RegimentalView;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.ui.Activity.BaiBaocvAd;
import com.bellator.ljyh.ui.Home.activity.BannderDetailsActivity;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.RegimentalCommander.activity.CashCoupon;
import com.bellator.ljyh.ui.RegimentalCommander.activity.CashwithdrawalActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.CommodityActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.CustomerActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.ExchangeActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.FacialmaskActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.PreferenceCodeActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.ProfitActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.ShopMgActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.SourceMaterialFxActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.SyDetails;
import com.bellator.ljyh.ui.RegimentalCommander.activity.TaskActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.TeamActivity;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.RegimentalShopAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GradeJudgmentBean;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsClusterCode;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsRegimentIndex;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsRegimentalShop;
import com.bellator.ljyh.ui.RegimentalCommander.bean.RegimentalShopBean;
import com.bellator.ljyh.ui.RegimentalCommander.bean.Regimentdate;
import com.bellator.ljyh.ui.RegimentalCommander.bean.TeamDjqGs;
import com.bellator.ljyh.ui.RegimentalCommander.bean.WxGs;
import com.bellator.ljyh.view.CGridView;
import com.bellator.ljyh.view.GlideCircleTransform;
import com.bellator.ljyh.view.GlideImageLoader;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 军团首页
 */

public class RegimentalFragmnet extends BaseUiFragment<RegimentalView, RegimentalPresentr> implements RegimentalView {

    /**
     * Read once in initData from getUserInfo(). Only the ivQRcode branch uses its id, passing it
     * to the presenter dialog or as the "userInfo_Id" extra.
     */
    UserInfo.InfoBean userInfo;

    /**
     * Wraps the team menu grid. OnIndexData makes it visible only when the team bbx list is
     * non-null and non-empty, and sets it to GONE otherwise.
     */
    @BindView(R.id.lltetammenu)
    LinearLayout lltetammenu;
    @BindView(R.id.bttixian)
    Button bttixian;
    @BindView(R.id.rlPreferenceCode)
    RelativeLayout rlPreferenceCode;
    @BindView(R.id.rlfacialmask)
    RelativeLayout rlfacialmask;
    @BindView(R.id.rlvshopTab)
    RecyclerView rlvshopTab;
    @BindView(R.id.rlCustomer)
    RelativeLayout rlCustomer;
    @BindView(R.id.rlProfit)
    RelativeLayout rlProfit;
    @BindView(R.id.rlintegral)
    RelativeLayout rlintegral;
    @BindView(R.id.rlqd)
    RelativeLayout rlqd;
    @BindView(R.id.rlshop)
    RelativeLayout rlshop;
    @BindView(R.id.rlteam)
    RelativeLayout rlteam;
    @BindView(R.id.rlteamjihuo)
    RelativeLayout rlteamjihuo;
    @BindView(R.id.rlshopxx)
    RelativeLayout rlshopxx;
    @BindView(R.id.rlshoshezhi)
    RelativeLayout rlshoshezhi;
    @BindView(R.id.rlsucai)
    RelativeLayout rlsucai;
    /**
     * Outer row for both voucher views. TeamDjq hides it only when task data is null and is_show
     * is 0 at the same time.
     */
    @BindView(R.id.lldjqshow)
    LinearLayout lldjqshow;
    @BindView(R.id.tvdjqnum)
    TextView tvdjqnum;


    /**
     * TeamDjq sets its max to order_num and its progress to order_num minus differ_order_num, so
     * it shows orders already paid.
     */
    @BindView(R.id.pbarStock)
    ProgressBar pbarStock;
    @BindView(R.id.rlgg)
    RelativeLayout rlgg;
    /**
     * TeamDjq shows this task row only when both task data and its money are non-null.
     */
    @BindView(R.id.lljd)
    LinearLayout lljd;

    @BindView(R.id.llljdz)
    LinearLayout llljdz;
    @BindView(R.id.lldai)
    LinearLayout lldai;
    @BindView(R.id.llmonthsy)
    LinearLayout llmonthsy;
    @BindView(R.id.lltodaysy)
    LinearLayout lltodaysy;
    @BindView(R.id.llzonsy)
    LinearLayout llzonsy;
    @BindView(R.id.rltask)
    RelativeLayout rltask;
    @BindView(R.id.rldjq)
    RelativeLayout rldjq;
    @BindView(R.id.tvPreferenceCode)
    TextView tvPreferenceCode;
    @BindView(R.id.tvidentity)
    TextView tvidentity;
    @BindView(R.id.tvsy)
    TextView tvsy;
    /**
     * Member role copied from index data, and 0 until OnIndexData runs. Roles 3, 5 and 7 pick the
     * identity label, and the value is also passed as "type" to TeamActivity, ProfitActivity and
     * both BaiBaocvAd adapters.
     */
    private int type;
    /**
     * Member effective flag. For role 7, 0 and 1 pick different labels; it is also sent to
     * TeamActivity and the adapters.
     */
    private int effective;
    /**
     * TobeTeamLink from member info. The ivQRcode click passes it to the presenter dialog, or as
     * "teamurl" to the activity page.
     */
    private String url;
    /**
     * Qrcode_path from member info, forwarded by the ivQRcode click in the same way as url.
     */
    private String qrcodeurl;
    /**
     * Member nickname. It is shown in shopname and sent as the "shopname" extra to ShopMgActivity.
     */
    private String roalname;
    /**
     * Member avatar URL, sent as the "shoplogo" extra to ShopMgActivity.
     */
    private String avatar;
    Unbinder unbinder;
    Unbinder unbinder1;
    Unbinder unbinder2;
    Unbinder unbinder3;
    Unbinder unbinder4;
    Unbinder unbinder5;
    Unbinder unbinder6;
    Unbinder unbinder7;
    Unbinder unbinder8;
    Unbinder unbinder9;
    Unbinder unbinder10;
    Unbinder unbinder11;
    Unbinder unbinder12;
    Unbinder unbinder13;
    Unbinder unbinder14;
    @BindView(R.id.cvMyBanner)
    CardView cvMyBanner;
    @BindView(R.id.myBanner)
    Banner myBanner;
    @BindView(R.id.ivcopy)
    ImageView ivcopy;
    @BindView(R.id.tvintegraltoday)
    TextView tvintegraltoday;
    @BindView(R.id.tvintegralavailable)
    TextView tvintegralavailable;
    @BindView(R.id.Alreadyexchanged)
    TextView Alreadyexchanged;
    @BindView(R.id.tvCumulative)
    TextView tvCumulative;
    @BindView(R.id.tvtoday)
    TextView tvtoday;
    @BindView(R.id.tvmonthsy)
    TextView tvmonthsy;
    @BindView(R.id.tvdaysy)
    TextView tvdaysy;
    @BindView(R.id.tvfans)
    TextView tvfans;
    @BindView(R.id.tvtodaysy)
    TextView tvtodaysy;
    @BindView(R.id.tvCumulativesy)
    TextView tvCumulativesy;
    @BindView(R.id.Cumulative)
    TextView Cumulative;
    @BindView(R.id.Alreadyled)
    TextView Alreadyled;
    @BindView(R.id.tvCanbeled)
    TextView tvCanbeled;
    @BindView(R.id.ivgg)
    ImageView ivgg;
    @BindView(R.id.ivQRcode)
    ImageView ivQRcode;
    @BindView(R.id.cvHomeSearch)
    CardView cvHomeSearch;
    @BindView(R.id.tvusername)
    TextView tvusername;
    @BindView(R.id.btsiginin)
    Button btsiginin;
    @BindView(R.id.tvcustomer)
    TextView tvcustomer;
    @BindView(R.id.llyue)
    LinearLayout llyue;
    @BindView(R.id.tvye)
    TextView tvye;
    @BindView(R.id.invitationcode)
    TextView invitationcode;
    @BindView(R.id.ivUserAvatar)
    ImageView ivUserAvatar;
    @BindView(R.id.btcopy)
    Button btcopy;
    @BindView(R.id.shopname)
    TextView shopname;
    @BindView(R.id.djqmoney)
    TextView djqmoney;
    @BindView(R.id.tvtuijianname)
    TextView tvtuijianname;
    /**
     * Shows the tool bbx list through baiBaocvAd.
     */
    @BindView(R.id.baibaocv)
    CGridView baibaocv;

    /**
     * Shows the team bbx list through teammenuAd.
     */
    @BindView(R.id.cvteammenu)
    CGridView cvteammenu;
    private BaiBaocvAd baiBaocvAd;
    private BaiBaocvAd teammenuAd;
    private RegimentalShopAd regimentalShopAd;
    /**
     * First banner with status 1 from the last index data, opened by the ivgg click. It stays null
     * until such a banner arrives.
     */
    private Regimentdate.Teambanner Team_banner_list;
    /**
     * Last index response. The ivQRcode click does nothing while this or gsClusterCode is still
     * null.
     */
    private GsRegimentIndex regimentIndexdata;
    /**
     * Last cluster-code response. It supplies the avatar and realname extras for the activity
     * page.
     */
    private GsClusterCode gsClusterCode;


    /**
     * Passes the child fragment manager, and this fragment as the view, so the presenter's results
     * come back through the RegimentalView methods below.
     */
    @Override
    protected RegimentalPresentr createPresenter() {
        return new RegimentalPresentr(getActivity(), getChildFragmentManager(), this);
    }
    @Override
    protected int setLayoutResID() {
        return R.layout.flm_regimental;
    }
    /**
     * In touch mode a view must be focusable in touch mode before requestFocus can take focus. The
     * title bar therefore gets both flags first, and then holds the initial focus.
     */
    @Override
    protected void initData() {

        mTitleBarLayout.setVisibility(View.VISIBLE);
        userInfo = getUserInfo();
        mTitleBarLayout.setFocusable(true);
        mTitleBarLayout.setFocusableInTouchMode(true);
        mTitleBarLayout.requestFocus();
    }

    /**
     * Starts five independent requests, each answered by its own callback. Because the answers can
     * arrive separately, the click handler checks regimentIndexdata and gsClusterCode for null
     * before using them.
     */
    @Override
    protected void initView() {
        mPresenter.Wxblub(getTicket());
        mPresenter.getRegimentCenter(getTicket());//军团首页数据
        mPresenter.getRegimentShop(getTicket());


        mPresenter.ClusterCode(getTicket());
        mPresenter.getdjq(getTicket());
        tools.initRefreshLayout(mRefreshLayout, true, false);
        //设置刷新监听器  refreshLayout是SmartRefreshLayout实例
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getRegimentCenter(getTicket());
                mPresenter.getdjq(getTicket());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getRegimentCenter(getTicket());
                mPresenter.getdjq(getTicket());
            }
        });
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
    }

    /**
     * One handler serves every bound click target and switches on the view id. Several ids share a
     * target: llljdz, bttixian and llyue all open CashwithdrawalActivity, and btcopy and ivcopy
     * both copy the code.
     */
    @OnClick({R.id.btcopy, R.id.btsiginin, R.id.bttixian, R.id.ivQRcode, R.id.ivcopy, R.id.ivgg, R.id.rlgg,
            R.id.llyue, R.id.rlCustomer, R.id.rlPreferenceCode, R.id.rlProfit, R.id.llmonthsy, R.id.lltodaysy, R.id.rlfacialmask
            , R.id.rlteam, R.id.rlintegral, R.id.rlqd, R.id.rlshop, R.id.rlteamjihuo, R.id.rlshopxx, R.id.lldai
            , R.id.rlshoshezhi, R.id.rldjq, R.id.rlsucai, R.id.llljdz, R.id.rltask})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivgg:
                // Team_banner_list is set by OnIndexData only when at least one banner has status
                // 1.
                IntentTools.startteamggTypeActivity(base,Team_banner_list);//团队公告 跳转类型;
                break;
            case R.id.llljdz:
                startActivity(new Intent(base, CashwithdrawalActivity.class));
                break;
            case R.id.rldjq:
                startActivity(new Intent(base, CashCoupon.class));
                break;
            case R.id.rltask:
                startActivity(new Intent(base, TaskActivity.class));
                break;
            case R.id.rlsucai:
                startActivity(new Intent(base, SourceMaterialFxActivity.class));
                break;
            // activityurl comes from getActive_url in the last OnIndexData, and is null before the
            // first response.
            case R.id.rlteamjihuo:
                Intent activateIntent = new Intent(getActivity(), BannderDetailsActivity.class);
                activateIntent.putExtra("title", "团队激活数据");
                activateIntent.putExtra("url", activityurl);
                startActivity(activateIntent);
                break;
            // rlshoshezhi and rlshopxx open the same screen with identical extras taken from the
            // last index data.
            case R.id.rlshoshezhi:
                Intent intent = new Intent(base, ShopMgActivity.class);
                intent.putExtra("shopname", roalname);
                intent.putExtra("shoplogo", avatar);
                startActivity(intent);
                break;
            case R.id.rlshopxx:
                Intent in = new Intent(base, ShopMgActivity.class);
                in.putExtra("shopname", roalname);
                in.putExtra("shoplogo", avatar);
                startActivity(in);
                break;
            case R.id.rlshop:
                startActivity(new Intent(base, CommodityActivity.class));
                break;
            // rlqd and rlintegral do not navigate themselves. They ask the presenter for
            // GradeJudgment, and the GradeJudgment callback decides between ExchangeActivity and a
            // toast.
            case R.id.rlqd:
                mPresenter.GradeJudgment(getTicket());
                break;
            case R.id.rlintegral:
                mPresenter.GradeJudgment(getTicket());
                break;
            // type and effective are both 0 if the index has not arrived yet.
            case R.id.rlteam:
                Intent intent1 = new Intent(base, TeamActivity.class);
                intent1.putExtra("type", type);
                intent1.putExtra("effective", effective);
                startActivity(intent1);
                break;
            // Copies whatever invitationcode currently displays, which is the layout text until
            // OnIndexData sets the invite code.
            case R.id.btcopy:
                tools.requestCopy(invitationcode.getText().toString(), base);
                break;
            case R.id.ivcopy:
                tools.requestCopy(invitationcode.getText().toString(), base);
                break;
            // SyDetails is told which income list to show: 1 for lltodaysy, 2 for llmonthsy and 3
            // for lldai.
            case R.id.llmonthsy:
                startActivity(new Intent(base, SyDetails.class).putExtra("type", 2));
                break;
            case R.id.lltodaysy:
                startActivity(new Intent(base, SyDetails.class).putExtra("type", 1));
                break;
            case R.id.lldai:
                startActivity(new Intent(base, SyDetails.class).putExtra("type", 3));
                break;
            case R.id.rlfacialmask:
                startActivity(new Intent(base, FacialmaskActivity.class));
                break;
            case R.id.rlProfit:
                Intent intent2 = new Intent(base, ProfitActivity.class);
                intent2.putExtra("type", type);
                startActivity(intent2);
                break;
            case R.id.rlCustomer:
                startActivity(new Intent(base, CustomerActivity.class));
                break;
            case R.id.rlPreferenceCode:
                startActivity(new Intent(base, PreferenceCodeActivity.class));
                break;
            case R.id.bttixian:
                startActivity(new Intent(base, CashwithdrawalActivity.class));
                break;
            case R.id.llyue:
                startActivity(new Intent(base, CashwithdrawalActivity.class));
                break;
            // is_activities decides the path. When it is 0, the presenter shows a dialog built
            // from the cluster code, url, qrcodeurl, user id and invite code. Otherwise
            // BannderDetailsActivity opens activities_url with the same values as extras, plus
            // avatar and realname from the cluster code's member info.
            case R.id.ivQRcode://团长邀新活动
                if (regimentIndexdata == null || gsClusterCode == null) {
                    break;
                }
                if(regimentIndexdata.getData().getIs_activities()==0){
                    mPresenter.showCommentDialog_1(gsClusterCode,url,qrcodeurl,userInfo.getId(),invitationcode.getText().toString());
                }else {
                    Intent ints = new Intent(base, BannderDetailsActivity.class);
                    Log.d("sssssssss", url);
                    ints.putExtra("url",  regimentIndexdata.getData().getActivities_url());
                    ints.putExtra("title", "团长邀新活动");
                    ints.putExtra("avatar", gsClusterCode.getData().getMember_info().getAvatar());
                    ints.putExtra("realname",gsClusterCode.getData().getMember_info().getRealname());
                    ints.putExtra("teamurl", url);
                    ints.putExtra("qrcodeurl", qrcodeurl);
                    ints.putExtra("userInfo_Id", userInfo.getId());
                    ints.putExtra("invitationcode", invitationcode.getText().toString());
                    startActivity(ints);
                }
                break;
            // The choice rests on the button label, which OnIndexData sets from is_sign and lijiqd
            // sets after a successful sign-in.
            case R.id.btsiginin:
                if (btsiginin.getText().toString().equals("已签到")) {
                    tools.showToast(base, "今天您已签到");
                } else {
                    // The index is reloaded only after the sign-in returns code 200, when lijiqd
                    // also updates the label.
                    mPresenter.getSignin(getTicket());
                }
                break;

        }
    }



    /**
     * 把店铺列表填入横向列表
     *
     * @param data
     */
    public void initTabData(RecyclerView rlvshopTab, RegimentalShopAd regimentalShopAd, GsRegimentalShop data) {
        for (int i = 0; i < data.getData().size(); i++) {
            regimentalShopAd.addBeanAtEnd(new RegimentalShopBean(data.getData().get(i).getThumb(),data.getData().get(i).getSumTotal()));
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvshopTab.setLayoutManager(linearLayoutManager);
        rlvshopTab.setAdapter(regimentalShopAd);
    }


    /**
     * Active URL from the last index data, opened by the rlteamjihuo click and handed to both
     * BaiBaocvAd adapters.
     */
    private String activityurl;
    /**
     * Main index callback, reached on first load, on refresh and after a successful sign-in. It
     * stores the response, rebuilds the menu adapters and banner, and rewrites every figure on the
     * screen.
     */
    @Override
    public void OnIndexData(GsRegimentIndex gsRegimentIndex) {
        regimentIndexdata = gsRegimentIndex;

        //有活动时显示活动图片

        if (gsRegimentIndex.getData().getIs_activities() != 0) {
            GlideBean mGlideBean = new GlideBean(gsRegimentIndex.getData().getActivities_thumb(), ivQRcode, R.drawable.my_page_head_portrait_img);
            tools.loadUrlImage(getActivity(), mGlideBean);
        }



        // Ends the refresh state before the views are filled.
        sendMessageFinishRefresh();

        // The team list feeds teammenuAd and cvteammenu; the tool list, held in teamlist, feeds
        // baiBaocvAd and baibaocv.
        List<Regimentdate.bbx_list> list = gsRegimentIndex.getData().getTeam_bbx_list();
        List<Regimentdate.bbx_list> teamlist = gsRegimentIndex.getData().getTool_bbx_list();
        if(list!=null&&list.size()>0)
        {
            lltetammenu.setVisibility(View.VISIBLE);

        }else {
            lltetammenu.setVisibility(View.GONE);
        }

        // shopID is read from the "shop" preferences, defaulting to 0, and handed to the adapters
        // as a string, so a missing value becomes "0".
        SharedPreferences sp = tools.getSpInstance(getActivity(), "shop");
        int shopID = sp.getInt("shopID", 0);
        type = gsRegimentIndex.getData().getMember_info().getRole();
        effective = gsRegimentIndex.getData().getMember_info().getEffective();
        activityurl =gsRegimentIndex.getData().getActive_url();
        // Both adapters are created anew on every call, so a refresh replaces the menu items
        // instead of appending them.
        baiBaocvAd = new BaiBaocvAd(base, shopID+"", type, effective,activityurl);
        teammenuAd = new BaiBaocvAd(base, shopID+"", type, effective,activityurl);
        baiBaocvAd.setList(teamlist);
        teammenuAd.setList(list);
        baibaocv.setAdapter(baiBaocvAd);
        cvteammenu.setAdapter(teammenuAd);


        avatar = gsRegimentIndex.getData().getMember_info().getAvatar();
        List<Regimentdate.Teambanner> banner_list = gsRegimentIndex.getData().getTeam_banner_list();
        // imageList and showBannerList are filled in the same loop, so banner positions line up
        // with entries. For example, statuses [1, 0, 1] give two images, and a click on position 1
        // opens the third banner.
        List<Regimentdate.Teambanner> showBannerList = new ArrayList<>();

        if (gsRegimentIndex.getData().getTeam_banner_list() != null && gsRegimentIndex.getData().getTeam_banner_list().size() > 0) {
            List<String> imageList = new ArrayList<>();
            for (int i = 0; i < banner_list.size(); i++) {
                int status = banner_list.get(i).getStatus();
                if (status == 1) {
                    imageList.add(banner_list.get(i).getThumb());
                    showBannerList.add(banner_list.get(i));
                }
            }
            if (imageList.size() > 0) {
                // The notice image (ivgg) in rlgg opens the first shown banner.
                Team_banner_list = showBannerList.get(0);
                //顶部轮播
                cvMyBanner.setVisibility(View.VISIBLE);
                 rlgg.setVisibility(View.VISIBLE);
                myBanner.updateBannerStyle(1);
                myBanner.setIndicatorGravity(6);
                // Pages advance every 3500 ms.
                myBanner.setDelayTime(3500);
                myBanner.setImages(imageList).setImageLoader(new GlideImageLoader()).start();
                myBanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        Regimentdate.Teambanner shopingCarAdsense = showBannerList.get(position);
                        // Jump type 8 shows the QR dialog with the banner's jump_pic; every other
                        // type is routed through IntentTools like the notice image.
                        if (shopingCarAdsense.getJump_type() == 8) {
                            showWxDialog(shopingCarAdsense.getJump_pic());
                        } else {
                            //不是微信，走类型跳转
                            IntentTools.startteamggTypeActivity(base,shopingCarAdsense);//团队公告 跳转类型;
                        }
                    }
                });
            }
        } else {
            rlgg.setVisibility(View.GONE);
            cvMyBanner.setVisibility(View.GONE);
        }


        Log.d("xxxxxxxxxxxxxxxxx", gsRegimentIndex.getData().getMember_info().getTobeTeamLink());
        GlideBean mGlideBean = new GlideBean(gsRegimentIndex.getData().getMember_info().getAvatar(), ivUserAvatar, R.drawable.my_page_head_portrait_img);
        mGlideBean.setTransformation(new GlideCircleTransform());
        tools.loadUrlImage(getActivity(), mGlideBean);
        // These values are kept for later clicks: url and qrcodeurl for ivQRcode, and roalname for
        // ShopMgActivity.
        url = gsRegimentIndex.getData().getMember_info().getTobeTeamLink();
        qrcodeurl = gsRegimentIndex.getData().getMember_info().getQrcode_path();
        roalname = gsRegimentIndex.getData().getMember_info().getNickname();
        shopname.setText(roalname);

        // Roles other than 3, 5 and 7, or role 7 with effective other than 0 or 1, leave the
        // previous label text unchanged.
        switch (gsRegimentIndex.getData().getMember_info().getRole()) {
            case 3:
                tvidentity.setText("军团长");
                break;
            case 5:
                tvidentity.setText("高级团长");
                break;
            case 7:
                if(gsRegimentIndex.getData().getMember_info().getEffective()==0){
                    tvidentity.setText("见习团长");
                }

                if(gsRegimentIndex.getData().getMember_info().getEffective()==1){
                    tvidentity.setText("正式团长");
                }
                break;
        }


        // Accumulated income is rounded half-up to two decimals before display. For example, 7.5
        // becomes 7.50 and is shown as ￥7.50.
        BigDecimal setScale1 = new BigDecimal(gsRegimentIndex.getData().getLeiji_shouyi()).setScale(2, BigDecimal.ROUND_HALF_UP);
        tvusername.setText(gsRegimentIndex.getData().getMember_info().getRealname());
        tvtuijianname.setText("推荐人：" + gsRegimentIndex.getData().getMember_info().getT_realname());
        tvye.setText("￥"+ gsRegimentIndex.getData().getMember_info().getMoney());
        tvsy.setText("￥"+setScale1);
        invitationcode.setText(gsRegimentIndex.getData().getMember_info().getInvite_code());
        // The remaining income figures are shown exactly as returned, converted by string
        // concatenation without rounding.
        tvtodaysy.setText(gsRegimentIndex.getData().getToday_estimated_income()+"");
        tvdaysy.setText(gsRegimentIndex.getData().getToday_yuji_shouyi()+"");
        tvmonthsy.setText(gsRegimentIndex.getData().getMonth_yuji_shouyi()+"");
        tvCumulativesy.setText(gsRegimentIndex.getData().getLeiji_yuji_shouyi()+"");
        tvVisitor.setText(String.valueOf(gsRegimentIndex.getData().getToday_visit_count()));
        //粉丝数
        tvfans.setText(String.valueOf(gsRegimentIndex.getData().getFensi_num()));
        //客户
        tvcustomer.setText(String.valueOf(gsRegimentIndex.getData().getCustomer_num()));
        //团队总人数
        teamnum.setText(String.valueOf(gsRegimentIndex.getData().getTeam_num()));

        //直邀军团长

        Directinvitation.setText(String.valueOf(gsRegimentIndex.getData().getTuanzhang_num()));
        //已售礼包:


        GiftBagSales.setText(String.valueOf(gsRegimentIndex.getData().getLibao_num()));

        // tg_reward supplies four figures: today's value prefixed with "+", usable, receive and
        // num.
        tvintegraltoday.setText("+" + gsRegimentIndex.getData().getTg_reward().getToday_tg());
        tvintegralavailable.setText(String.valueOf(gsRegimentIndex.getData().getTg_reward().getUsable()));
        Alreadyexchanged.setText(String.valueOf(gsRegimentIndex.getData().getTg_reward().getReceive()));
        tvCumulative.setText(String.valueOf(gsRegimentIndex.getData().getTg_reward().getNum()));

        // An is_sign of 0 shows the not-signed label; any other value shows the signed label,
        // which the sign-in click then treats as already signed.
        if (gsRegimentIndex.getData().getIs_sign() == 0) {
            btsiginin.setText("未签到");
        } else {
            btsiginin.setText("已签到");
        }
    }

    /**
     * A new adapter is created per response, so a repeated call would not duplicate items. Only
     * initView requests this list.
     */
    @Override
    public void OnShopList(GsRegimentalShop gsRegimentalShop) {
        regimentalShopAd = new RegimentalShopAd(base);
        initTabData(rlvshopTab, regimentalShopAd, gsRegimentalShop);

    }

    /**
     * Shown by lijiqd after a successful sign-in. Both the close image and the button only dismiss
     * the dialog.
     */
    public void showCommentDialog(FragmentManager fm) {
        CommonDialog.newInstance().setLayoutId(R.layout.jifendh_dialoge)
                .setConvertListener(new ViewConvertListener() {

                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        ImageView ivcancle = (ImageView) holder.getView(R.id.ivcancel);
                        Button btknow = (Button) holder.getView(R.id.btknow);

                        ivcancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        btknow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setShowBottom(false).show(fm);
    }


    /**
     * Only stores the response; the ivQRcode click reads it later.
     */
    @Override
    public void ClusterCode(GsClusterCode gsClusterCode) {
        this.gsClusterCode = gsClusterCode;
    }

    /**
     * Code 200 opens ExchangeActivity; any other code shows the server's message as a toast.
     */
    @Override
    public void GradeJudgment(GradeJudgmentBean gradeJudgmentBean) {
        if (gradeJudgmentBean.getCode() == 200) {
            Intent intent = new Intent(base, ExchangeActivity.class);
            startActivity(intent);
        } else {
            tools.showToast(base, gradeJudgmentBean.getMsg());
        }
    }

    /**
     * Only code 200 changes anything: the label flips, the dialog appears and the index is
     * reloaded. Other codes leave the screen as it was.
     */
    @Override
    public void lijiqd(GsRegimentIndex gsRegimentIndex) {
        if (gsRegimentIndex.getCode() == 200) {
            btsiginin.setText("已签到");
            showCommentDialog(getChildFragmentManager());
            mPresenter.getRegimentCenter(getTicket());
        }
    }

    /**
     * Sets three rows independently. lljd depends on task data and money, rldjq depends on
     * is_show, and the outer lldjqshow depends on both.
     */
    @Override
    public void TeamDjq(TeamDjqGs teamDjqGs) {
        if (teamDjqGs.getData().getTask_data() == null || teamDjqGs.getData().getTask_data().getMoney() == null) {
            lljd.setVisibility(View.GONE);
        } else {
            lljd.setVisibility(View.VISIBLE);

            // Example: order_num 10 and differ_order_num 3 give the text "pay 3 more orders", a
            // progress max of 10 and a progress of 7.
            tvdjqnum.setText( "再支付" + teamDjqGs.getData().getTask_data().getDiffer_order_num() + "个订单，奖励" + teamDjqGs.getData().getTask_data().getMoney() + "元代金券");
            pbarStock.setMax(teamDjqGs.getData().getTask_data().getOrder_num());
            int num = teamDjqGs.getData().getTask_data().getOrder_num()-teamDjqGs.getData().getTask_data().getDiffer_order_num();
            Log.d("rrrrrrrrrrrr", teamDjqGs.getData().getTask_data().getOrder_num()+"---------"+num+"-----------"+teamDjqGs.getData().getTask_data().getDiffer_order_num());

            pbarStock.setProgress(num);
        }
        // is_show 0 hides the voucher entry; otherwise it shows entrance_data followed by the yuan
        // suffix.
        if (teamDjqGs.getData().getIs_show() == 0) {
            rldjq.setVisibility(View.GONE);
            Log.d("kkkkkkkkkkkk", teamDjqGs.getData().getEntrance_data()+"元");
        } else {
            rldjq.setVisibility(View.VISIBLE);
            djqmoney.setText(teamDjqGs.getData().getEntrance_data() + "元");
            Log.d("kkkkkkkkkkkk", teamDjqGs.getData().getEntrance_data()+"元");
        }

        // When task data exists but its money is null, lljd is hidden while this outer row stays
        // visible.
        if (teamDjqGs.getData().getTask_data() == null && teamDjqGs.getData().getIs_show() == 0) {
            lldjqshow.setVisibility(View.GONE);
        } else {
            lldjqshow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The QR dialog is shown only when is_show equals 0; any other value shows nothing.
     */
    @Override
    public void Wxqrcode(WxGs wxGs) {
        if (wxGs.getData().getIs_show() == 0) {
            showWxDialog(wxGs.getData().getPic());
        }
    }

    /**
     * The pic parameter is captured by the inner listener class, so it must stay effectively
     * final. The dialog loads pic into ivcode, and tvbc hands the whole llview to
     * tools.setBitmapFromViewPermissions. The close image and the cancel text both just dismiss.
     */
    private void showWxDialog(String pic) {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.wxqrcode)
                .setConvertListener(new ViewConvertListener() {

                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        TextView tvcancle = (TextView) holder.getView(R.id.tvcancle);
                        TextView tvbc = (TextView) holder.getView(R.id.tvbc);
                        ImageView ivcode = (ImageView) holder.getView(R.id.ivcode);
                        ImageView ivcancel = (ImageView) holder.getView(R.id.ivcancel);
                        LinearLayout llview = (LinearLayout) holder.getView(R.id.llview);
                        GlideBean mGlideBean = new GlideBean(pic, ivcode,R.drawable.xiang_qian_tu_img);
                        tools.loadUrlImage(getActivity(), mGlideBean);
                        tvbc.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tools.setBitmapFromViewPermissions(base,llview);
                            }
                        });
                        ivcancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        tvcancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setOutCancel(false)
                .setMargin(15)
                .show(getChildFragmentManager());
    }

    /**
     * These views are bound by ButterKnife like the fields at the top. OnIndexData fills them from
     * the visit, team, tuanzhang and libao counts.
     */
    @BindView(R.id.tvVisitor)
    TextView tvVisitor;//今日访客
    @BindView(R.id.Directinvitation)
    TextView Directinvitation;//直邀军团长
    @BindView(R.id.GiftBagSales)
    TextView GiftBagSales;//已售礼包
    @BindView(R.id.teamnum)
    TextView teamnum;//团队总人数

}
