/*
 * Builds the account page: a header with the user's identity and role, balances and income figures
 * for activated members, order-status and service menus with badge counts, an optional ad banner,
 * and popup notices. Display starts from the locally stored login user, then the member request in
 * getOrderNum fills every figure, badge, banner and notice dialog and ends any pull-to-refresh. A
 * SharedPreferences flag (cyteam) selects a first load that sends libao_flag, and the flag is
 * cleared as soon as that request is built. EventBus events and returns from the settings or
 * profile screens trigger reloads. Customer service goes through the Unicorn SDK: getteam fetches
 * contact details, qiyukefu packs them as user data and opens the chat, and an unread listener
 * added in initData and removed by logout keeps the service badge current.
 */
package com.bellator.ljyh.ui.MianFragmnet;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.bellator.ljyh.ui.Home.activity.BannderDetailsActivity;
import com.bellator.ljyh.ui.Home.bean.MianShopingCarNum;
import com.bellator.ljyh.ui.Home.bean.MianShowView;
import com.bellator.ljyh.ui.Home.bean.MykefuCarnum;
import com.bellator.ljyh.ui.Home.bean.NewUserInfoGs;
import com.bellator.ljyh.ui.Home.bean.NoticeBean;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.activity.AboutActivity;
import com.bellator.ljyh.ui.My.activity.AftersaleproductsActivity;
import com.bellator.ljyh.ui.My.activity.InvitedFirendActivity;
import com.bellator.ljyh.ui.My.activity.MyTeacher;
import com.bellator.ljyh.ui.My.activity.Mynotice;
import com.bellator.ljyh.ui.My.activity.PersonalifActivity;
import com.bellator.ljyh.ui.My.activity.SettingActivity;
import com.bellator.ljyh.ui.My.activity.YhqActivity;
import com.bellator.ljyh.ui.My.adapter.MyTeamAd;
import com.bellator.ljyh.ui.My.adapter.UserOrderMenuAD;
import com.bellator.ljyh.ui.My.bean.GsOrderNum;
import com.bellator.ljyh.ui.My.bean.UpdataOrderNum;
import com.bellator.ljyh.ui.My.bean.UpdatePersonal;
import com.bellator.ljyh.ui.My.bean.UserOrderMenu;
import com.bellator.ljyh.ui.My.bean.getteamGs;
import com.bellator.ljyh.ui.RegimentalCommander.activity.CashwithdrawalActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.IntegralRecordActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.NewIncomedetails;
import com.bellator.ljyh.ui.RegimentalCommander.activity.SyDetails;
import com.bellator.ljyh.ui.RegimentalCommander.activity.TeamActivity;
import com.bellator.ljyh.view.CGridView;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.GlideCircleTransform;
import com.bellator.ljyh.view.GlideImageLoader;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.ConfirmDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

/**
 * Passes itself as the NullView to the AAAPresentr it creates; the three requests in this class
 * are made directly through MyOkgoUtils.
 */
public class MyFragmnet extends BaseUiFragment<NullView, AAAPresentr> implements NullView {

    /**
     * The stored login user, reassigned by updateUserInfo, updateteamxx and getOrderNum(true); it
     * is null when nobody is logged in, and the visibility and click code checks for that before
     * use.
     */
    UserInfo.InfoBean userInfo;
    @BindView(R.id.ivUserAvatar)
    ImageView ivUserAvatar;
    @BindView(R.id.tvMyUserId)
    TextView tvMyUserId;
    @BindView(R.id.tvrolept)
    TextView tvrolept;
    @BindView(R.id.lltixian)
    LinearLayout lltixian;
    @BindView(R.id.lluodatetj)
    LinearLayout lluodatetj;
    @BindView(R.id.tvtodaysy)
    TextView tvtodaysy;
    @BindView(R.id.tvdaysy)
    TextView tvdaysy;
    @BindView(R.id.tvmonthsy)
    TextView tvmonthsy;
    @BindView(R.id.llmonthsy)
    LinearLayout llmonthsy;
    @BindView(R.id.tvCumulativesy)
    TextView tvCumulativesy;
    @BindView(R.id.llzonsy)
    LinearLayout llzonsy;
    @BindView(R.id.tvMyUserName)
    TextView tvMyUserName;
    @BindView(R.id.llimg)
    LinearLayout llimg;
    @BindView(R.id.tvMyOrderGl)
    TextView tvMyOrderGl;
    @BindView(R.id.cgvUserOrderMenu)
    CGridView cgvUserOrderMenu;
    @BindView(R.id.rlMyUserinfo)
    RelativeLayout rlMyUserinfo;
    @BindView(R.id.lltodaysy)
    LinearLayout lltodaysy;
    @BindView(R.id.cgvUserMen)
    CGridView cgvUserMen;
    @BindView(R.id.clvUserMen)
    CListView clvUserMen;
    @BindView(R.id.tvOutLogin)
    RelativeLayout tvOutLogin;
    @BindView(R.id.logining)
    LinearLayout logining;
    @BindView(R.id.rlxinxi)
    RelativeLayout rlxinxi;
    @BindView(R.id.ivsetting)
    ImageView ivsetting;
    @BindView(R.id.ivnotice)
    ImageView ivnotice;
    @BindView(R.id.cvMyBanner)
    CardView cvMyBanner;
    @BindView(R.id.tvrole)
    TextView tvrole;
    @BindView(R.id.tvAppVersion)
    TextView tvAppVersion;
    @BindView(R.id.myBanner)
    Banner myBanner;
    @BindView(R.id.pbarStock)
    ProgressBar pbarStock;
    @BindView(R.id.tvrolename)
    TextView tvrolename;
    @BindView(R.id.bttixian)
    Button bttixian;
    @BindView(R.id.onemoney)
    TextView onemoney;
    @BindView(R.id.hbmoney)
    TextView hbmoney;
    @BindView(R.id.yhmoney)
    TextView yhmoney;
    @BindView(R.id.lljfye)
    LinearLayout lljfye;
    @BindView(R.id.llredpage)
    LinearLayout llredpage;
    @BindView(R.id.llyhq)
    LinearLayout llyhq;
    @BindView(R.id.tvonetitle)
    TextView tvonetitle;
    @BindView(R.id.cvHomeSearch)
    CardView cvHomeSearch;
    @BindView(R.id.teamname)
    TextView teamname;
    @BindView(R.id.lldai)
    LinearLayout lldai;
    @BindView(R.id.cvteamfl)
    CardView cvteamfl;
    @BindView(R.id.cvteacher)
    CardView cvteacher;
    @BindView(R.id.tvteamname)
    TextView tvteamname;
    @BindView(R.id.teamflage)
    RelativeLayout teamflage;
    @BindView(R.id.ivyx)
    ImageView ivyx;
    @BindView(R.id.weilogin)
    TextView weilogin;
    @BindView(R.id.tvye)
    TextView tvye;
    @BindView(R.id.cvteammenu)
    CGridView cvteammenu;
    @BindView(R.id.lltetammenu)
    LinearLayout lltetammenu;
    @BindView(R.id.ivhead)
    ImageView ivhead;
    /**
     * Team tool grid adapter, rebuilt from effective and type on every successful member response
     * that carries member_info.
     */
    private MyTeamAd myTeamAd;
    /**
     * Service menu. Item 1 carries the customer-service unread badge, which both the member
     * response and the Unicorn unread listener write.
     */
    private UserOrderMenuAD mUserMenuAD;
    /**
     * Order-status menu. Its five items, in the order added in initData, receive the five order
     * counts of the member response by index.
     */
    private UserOrderMenuAD mUserOrderMenuAD;
    /**
     * Initial badge number given to the customer-service item. It stays 0; the real count arrives
     * later from the response or the unread listener.
     */
    private int num = 0;
    /**
     * Message count from the last member response, written onto service-menu item 1.
     */
    private int msg_num = 0;
    @Override
    protected AAAPresentr createPresenter() {
        // Hands this fragment to the presenter as its view.
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.flm_my;
    }

    /**
     * Setup runs in a fixed order: EventBus registration, banner sizing, the first user load, and
     * only then the logged-in or logged-out visibility, because that check reads the userInfo
     * field the load has just assigned.
     */
    @Override
    protected void initData() {
        // Paired with the unregister in onDestroyViewLazy; the UpdataOrderNum and UpdatePersonal
        // subscribers below only receive events while registered.
        EventBus.getDefault().register(this);// 全局的广播
        setStateColor(getActivity().getResources().getColor(R.color.red));
        mTitleBarLayout.setTitlestyle(17);
        showStateView(true);
        // Starts Unicorn unread-count updates for the service badge; logout() removes the same
        // listener instance.
        addUnreadCountChangeListener(true);

        int width =  tools.getPhoneWidth(getActivity());
        // Banner card height is a fifth of the screen width after subtracting 30, in the units
        // getPhoneWidth returns. For a width of 1080 this gives (1080 - 30) / 5 = 210.
        int height = (width-30)/5;
        tools.logD("===========广告图高度:"+height);
        ViewGroup.LayoutParams rlLayoutParams = cvMyBanner.getLayoutParams();
        rlLayoutParams.height = height;
        cvMyBanner.setLayoutParams(rlLayoutParams);

        tvAppVersion.setText("邻家有货" + tools.getVersionName(base)+"版权所有");
        // Reads the stored cyteam flag, defaulting to 0 when absent. Value 1 takes the
        // updateteamxx path; any other value takes the plain stored-user path.
        cyteam = tools.getSpInstance(base, "cyteam").getInt("cyteamnum", 0);
        Log.d("rrrrrrrrrrrrr",cyteam+"");
        if (cyteam == 1) {
            Log.d("eeeeeeeeeeeeeeee", "调用");
            updateteamxx();
        } else {
            updateUserInfo();
        }

        // Depends on the load above having set userInfo. With no stored user, only the login
        // prompt shows, and the banner and logout row are hidden.
        if (userInfo == null) {
            weilogin.setVisibility(View.VISIBLE);
            logining.setVisibility(View.GONE);
            cvMyBanner.setVisibility(View.GONE);
            tvOutLogin.setVisibility(View.GONE);
            teamflage.setBackgroundResource(R.drawable.cheng_wei_tuan_zhang_bg1);
        } else {
            teamflage.setBackgroundResource(R.drawable.chenweiteam);
            cvMyBanner.setVisibility(View.VISIBLE);
            weilogin.setVisibility(View.GONE);
            logining.setVisibility(View.VISIBLE);
            tvOutLogin.setVisibility(View.VISIBLE);
        }

        // The order of these five items fixes their positions. The click handler maps positions 0
        // to 3 to order types 1 to 4 and position 4 to after-sale, and getOrderNum sets badge
        // counts by the same indices.
        mUserOrderMenuAD = new UserOrderMenuAD(getActivity());
        mUserOrderMenuAD.addItem(new UserOrderMenu("待付款", R.drawable.audit_icon_1, new QBadgeView(getActivity())));
        mUserOrderMenuAD.addItem(new UserOrderMenu("待发货", R.drawable.archive_1, new QBadgeView(getActivity())));
        mUserOrderMenuAD.addItem(new UserOrderMenu("待收货", R.drawable.logistics_icon_1, new QBadgeView(getActivity())));
        mUserOrderMenuAD.addItem(new UserOrderMenu("已完成", R.drawable.new_yi_wan_cheng_icon, new QBadgeView(getActivity())));
        mUserOrderMenuAD.addItem(new UserOrderMenu("退款/售后", R.drawable.audit_icon_copy_1, new QBadgeView(getActivity())));
        cgvUserOrderMenu.setAdapter(mUserOrderMenuAD);

        // Three items in order: address (0), customer service (1, with a badge) and about (2).
        // Click handling and badge updates rely on these positions.
        mUserMenuAD = new UserOrderMenuAD(getActivity());
        mUserMenuAD.addItem(new UserOrderMenu("我的地址", R.drawable.w_de_di_zhi_icon_1, null));
        mUserMenuAD.addItem(new UserOrderMenu("联系客服", R.drawable.lian_xi_ke_fu_icon_1, new QBadgeView(getActivity()), num));
        if (userInfo!=null){
            if (userInfo.getIsactivate() != 0 && userInfo.getRole() == 9) {
            }
        }
        mUserMenuAD.addItem(new UserOrderMenu("关于", R.drawable.guan_yu_icon, null));
        cgvUserMen.setAdapter(mUserMenuAD);

        tools.initRefreshLayout(mRefreshLayout, true, false);
        // Each refresh is ended by sendMessageFinishRefresh in getOrderNum's success and failure
        // callbacks.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // cyteam is read at refresh time, so once getOrderNum(true) has cleared it, later
                // refreshes go through updateUserInfo.
                if (cyteam == 1) {
                    getOrderNum(true);
                } else {
                    updateUserInfo();
                }
            }
        });

    }

    private boolean iscy = false;
    /**
     * Activation value from the last member response, passed to TeamActivity and MyTeamAd; it
     * stays 0 until a response with member_info arrives.
     */
    private int effective;
    /**
     * Role from the last member response, used together with effective for the team screen and
     * grid.
     */
    private int type;
    private int role;
    /**
     * Set when the settings or profile screen is opened, so the next lazy resume reloads member
     * data exactly once and clears the flag.
     */
    private boolean next = false;

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        if (next) {
            next = false;
            if (cyteam == 1) {
                getOrderNum(true);
            } else {
                getOrderNum(false);
            }
        }

    }

    /**
     * Refreshes userInfo from storage. For a stored user, it sets the ID label and chooses between
     * the role label and the plain-member label by the activated check (isactivate 1, role below
     * 9, status 1), then requests member data. It does nothing when no user is stored.
     */
    private void updateUserInfo() {
        userInfo = getUserInfo();
        if (userInfo != null) {
            Log.d("qqqqqqqqqqqqqqqqqq", "zxczczc");
            tvMyUserId.setText("ID:" + userInfo.getId());
            if (userInfo.getIsactivate() == 1 && userInfo.getRole() < 9 && userInfo.getStatus() == 1) {
                teamname.setVisibility(View.GONE);
                tvrolept.setVisibility(View.GONE);
                tvrole.setVisibility(View.VISIBLE);
                // Both branches request the same way; only the label visibility set just above
                // differs.
                if (cyteam == 1) {
                    getOrderNum(true);
                } else {
                    getOrderNum(false);
                }
            } else {
                tvrole.setVisibility(View.GONE);
                tvrolept.setVisibility(View.VISIBLE);
                teamname.setVisibility(View.GONE);
                if (cyteam == 1) {
                    getOrderNum(true);
                } else {
                    getOrderNum(false);
                }

            }
        }
    }
    /**
     * Sets the header block height to num dp, converted to pixels with tools.dp2px. When several
     * calls run in one response pass, the last one decides the height.
     */
    public void updatesize(int num){
        ViewGroup.LayoutParams layoutParams = rlMyUserinfo.getLayoutParams();
        int dp2Px = tools.dp2px(num, base);
        layoutParams.height=dp2Px;
        rlMyUserinfo.setLayoutParams(layoutParams);
    }

    @Override
    protected void initView() {
        cgvUserMen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UserInfo.InfoBean userInfos = getUserInfo();
                if (userInfos == null) {
                    ConfirmDialog.newInstance("提示", "登录信息已失效，是否重新登录？", new ConfirmDialog.OnqudingCallBack() {
                        @Override
                        public void onQueding(BaseDialog dialog) {
                            startActivity(new Intent(base, LoginActivity.class));
                            dialog.dismiss();
                        }
                    }).show(getChildFragmentManager());
                } else {
                    // Position 2 opens About in either branch. The switch below then handles
                    // positions 0 and 1 for every logged-in user.
                    if (userInfos.getIsactivate() != 0 && userInfos.getRole() != 9) {//团队
                        switch (position) {
                            case 2:
                                startActivity(new Intent(base, AboutActivity.class));
                                break;
                        }
                    } else {
                        switch (position) {
                            case 2:
                                startActivity(new Intent(base, AboutActivity.class));
                                break;
                        }
                    }
                    switch (position) {
                        case 0:
                            IntentTools.startMyAddressActivity(getActivity(), 0, 0, "");
                            break;
                        case 1:
                            // Customer service first fetches contact details; the chat opens only
                            // when that request succeeds.
                            getteam();
                            break;
                    }
                }

            }
        });
        cgvUserOrderMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UserInfo.InfoBean userInfos = getUserInfo();
                if (userInfos == null) {
                    ConfirmDialog.newInstance("提示", "登录信息已失效，是否重新登录？", new ConfirmDialog.OnqudingCallBack() {
                        @Override
                        public void onQueding(BaseDialog dialog) {
                            startActivity(new Intent(base, LoginActivity.class));
                            dialog.dismiss();
                        }
                    }).show(getChildFragmentManager());
                } else {
                    // Position 4 is the after-sale entry. Positions 0 to 3 become order types 1 to
                    // 4; for example, the third item (position 2) opens type 3.
                    if (position == 4) {
                        startActivity(new Intent(base, AftersaleproductsActivity.class));
                    } else {
                        IntentTools.startOrderActivity(getActivity(), position + 1);
                    }
                }

            }
        });

        tvMyOrderGl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the order screen with type 0, below the 1 to 4 range used by the status
                // items.
                IntentTools.startOrderActivity(getActivity(), 0);
            }
        });

        tvOutLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On confirm, it clears the chat state, the saved login and the push alias, resets
                // the stored cart count to 0, and posts zero counts so other screens drop their
                // badges.
                ConfirmDialog.newInstance("提示", "确定要退出登录吗？", new ConfirmDialog.OnqudingCallBack() {
                    @Override
                    public void onQueding(BaseDialog dialog) {
                        logout();
                        tools.saveObject(getActivity(), "savaLoginKey", "savaLoginSpname", null);
                        tools.setJpAlias(base, "", 2, 2);
                        EventBus.getDefault().post(new MianShowView("-1"));
                        SharedPreferences shopCarNum = tools.getSpInstance(getActivity(), "shopCarNum");
                        // commit() writes synchronously, so the zero is stored before the count
                        // events below are posted.
                        shopCarNum.edit().putInt("num", 0).commit();
                        EventBus.getDefault().post(new MianShopingCarNum(0));
                        EventBus.getDefault().post(new MykefuCarnum(0));
                        dialog.dismiss();
                    }
                }).show(getChildFragmentManager());

            }
        });
    }

    /**
     * Phone number from the last member response, passed to SettingActivity as "phone"; it is null
     * before any response.
     */
    private String mobile;
    /**
     * Password-set flag from the last member response, passed to SettingActivity as "pwd"; it is 0
     * before any response.
     */
    private int issettingpwd;

    /**
     * Handles every ButterKnife-bound tap on the header and balance area. Only the settings and
     * profile entries set next, so only returns from those two screens trigger a reload.
     */
    @OnClick({R.id.ivsetting, R.id.bttixian, R.id.lljfye, R.id.llyhq, R.id.llredpage,
            R.id.lldai, R.id.llzonsy, R.id.lltodaysy, R.id.llmonthsy, R.id.lluodatetj, R.id.cvteamfl, R.id.logining
            ,R.id.ivnotice, R.id.cvteacher, R.id.weilogin, R.id.ivyx})
    public void onViewClicked(View view) {
        Intent i;
        switch (view.getId()) {
            case R.id.cvteacher:
                startActivity(new Intent(base, MyTeacher.class));
                break;
            case R.id.ivnotice:
                startActivity(new Intent(base, Mynotice.class));
                break;
            case R.id.ivsetting:
                next = true;
                i = new Intent(base, SettingActivity.class);
                i.putExtra("phone", mobile);
                i.putExtra("pwd", issettingpwd);
                startActivity(i);
                break;
            case R.id.lldai:
                startActivity(new Intent(base, SyDetails.class).putExtra("type", 3));

                break;

            case R.id.bttixian:
                startActivity(new Intent(base, CashwithdrawalActivity.class));
                break;
            case R.id.ivyx:
                startActivity(new Intent(base, InvitedFirendActivity.class));

                break;
            // The points statement opens only for an activated member (isactivate 1, role below 9,
            // status 1). Other logged-in users get a toast, and with no user nothing happens.
            case R.id.lljfye:
                if (userInfo!=null){
                    if (userInfo.getIsactivate() == 1 && userInfo.getRole() < 9 && userInfo.getStatus() == 1) {
                        startActivity(new Intent(base, BannderDetailsActivity.class).putExtra("title", "积分账单").
                                putExtra("url", "https://mall.shop.example/pages/sign/integral_water/integral_water"));
                    }else {
                        tools.showToast(base,"成为团长可享受余额提现等更多特权");
                    }
                }

                break;
            case R.id.llmonthsy:
                startActivity(new Intent(base, NewIncomedetails.class));
                break;
            // Uses the same activated check as the points entry: activated members open the record
            // screen, other logged-in users get the toast, and with no user nothing happens.
            case R.id.llredpage:
                if (userInfo!=null){
                    if (userInfo.getIsactivate() == 1 && userInfo.getRole() < 9 && userInfo.getStatus() == 1) {
                        startActivity(new Intent(base, IntegralRecordActivity.class));
                    }else {
                        tools.showToast(base,"成为团长可享受余额提现等更多特权");
                    }
                }

                break;
            case R.id.llyhq:
                startActivity(new Intent(getActivity(), YhqActivity.class));
                break;
            case R.id.llzonsy:
                startActivity(new Intent(base, NewIncomedetails.class));
                break;
            case R.id.lltodaysy:
                startActivity(new Intent(base, NewIncomedetails.class));
                break;
            // Passes the role and activation kept from the last member response; both are still 0
            // if none has arrived.
            case R.id.lluodatetj:
                i = new Intent(base, TeamActivity.class);
                i.putExtra("type", type);
                i.putExtra("effective", effective);
                startActivity(i);
                break;
            case R.id.logining:
                next = true;
                startActivity(new Intent(base, PersonalifActivity.class));
                break;
            case R.id.weilogin:
                startActivity(new Intent(base, LoginActivity.class));
                break;
            // Opens the team-benefits page in the in-app web screen, using a fixed link and title.
            case R.id.cvteamfl:
                String link = "https://mall.shop.example/pages/sign/sign";
                startActivity(new Intent(base, BannderDetailsActivity.class).putExtra("title", "团长福利").
                        putExtra("url", link));
                break;

        }
    }

    /**
     * In-memory copy of the stored cyteam flag. getOrderNum(true) clears both this copy and the
     * stored value to 0.
     */
    private int cyteam;

    /**
     * Requests the member summary with platform 2. On success it fills the header, balances,
     * income, upgrade progress, team tools, notice dialogs, banner, header height and order
     * badges, saves the response, and ends any refresh. With libao_flag true it also sends
     * libao_flag=1 and clears the cyteam flag in storage and memory, so that parameter goes out
     * once per stored flag.
     */
    public void getOrderNum(boolean libao_flag) {
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        HttpParams params = new HttpParams();
        if (libao_flag) {
            params.put("libao_flag", 1);
            SharedPreferences sp = tools.getSpInstance(base, "cyteam");
            sp.edit().putInt("cyteamnum", 0).commit();
            cyteam = 0;
            // Re-reads the stored user so that the success callback tests the latest saved role
            // state.
            userInfo = getUserInfo();
        }
        params.put("platform", 2);
        mHttpBean.setHttpParams(params);

        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://user.api.shop.example/user/my");
        mHttpBean.setGetType(133);
        Log.d("lllllllllllll", params.toString());
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(getActivity(), mHttpBean, GsOrderNum.class, new MyBaseMvpView<GsOrderNum>() {
            @Override
            public void onSuccessShowData(GsOrderNum data) {
                super.onSuccessShowData(data);
                final GsOrderNum.DataBean bean = data.getData();
                // Without member_info, the identity, balance and team sections keep their old
                // values, but notices, banner, badges and the refresh end still run.
                if (bean.getMember_info() != null) {
                    issettingpwd = bean.getMember_info().getIs_set_password();
                    // Role labels and money fields are filled only while a stored user exists. The
                    // activated test here uses the response's member_info, not the stored user.
                    if (userInfo != null) {
                        if (bean.getMember_info().getIsactivate() == 1 &&
                                bean.getMember_info().getRole() < 9 && bean.getMember_info().getStatus() == 1) {
                            Log.d("vvvvvvvvvvvvvvvvvvvvv", userInfo.getIsactivate() + "-------" + userInfo.getRole() + "----------" + userInfo.getStatus());
                            tvrolept.setVisibility(View.GONE);
                            tvrole.setVisibility(View.VISIBLE);
                            ivyx.setVisibility(View.VISIBLE);
                            // Activated members see points in the first slot with a points title;
                            // the else branch shows the balance there instead, with a balance
                            // title.
                            onemoney.setText(bean.getMember_info().getIntegral());
                            tvonetitle.setText("积分");
                            hbmoney.setText(bean.getMember_info().getCash_money());
                            yhmoney.setText(bean.getTicket_count());
                            tvye.setText(bean.getMember_info().getMoney());
                            tvtodaysy.setText(bean.getToday_estimated_income());
                            tvdaysy.setText(bean.getMonth_yuji_shouyi());
                            tvmonthsy.setText(bean.getDaifafang_shouyi());
                            tvCumulativesy.setText(bean.getLeiji_yuji_shouyi());
                            // The stored user's role 3 skips the upgrade bar. Both counts arrive
                            // as strings and are parsed, so a non-numeric value throws
                            // NumberFormatException; for example, max "10" and count "4" fill 40%
                            // of the bar.
                            if (userInfo.getRole() != 3) {
                                pbarStock.setMax(Integer.parseInt(bean.getParam_shengji_num()));
                                pbarStock.setProgress(Integer.parseInt(bean.getShengji_num()));
                                tvrolename.setText(bean.getShengji_role_name());
                            }
                        } else {
                            tvrolept.setVisibility(View.VISIBLE);
                            tvrole.setVisibility(View.GONE);
                            ivyx.setVisibility(View.GONE);
                            onemoney.setText(bean.getMember_info().getMoney());
                            tvonetitle.setText("余额");
                            hbmoney.setText(bean.getMember_info().getCash_money());
                            yhmoney.setText(bean.getTicket_count());

                        }
                    }
                    tvMyUserId.setText("ID:" + bean.getMember_info().getId());
                    teamname.setText("团长:" + data.getData().getMember_info().getNickname());
                    mobile = data.getData().getMember_info().getMobile();
                    GlideBean glideBean = new GlideBean(tools.getImageSeverUrl(bean.getMember_info().getAvatar()), ivUserAvatar, R.drawable.my_page_head_portrait_img);
                    glideBean.setTransformation(new GlideCircleTransform());
                    tools.loadUrlImage(getActivity(), glideBean);
                    tvMyUserName.setText(bean.getMember_info().getNickname());
                    tvrole.setText(bean.getMember_info().getRole_name());
                    type = bean.getMember_info().getRole();
                    effective = bean.getMember_info().getIsactivate();
                    // The team grid adapter is rebuilt every time. The menu row shows only when
                    // tool_list is non-null with at least one entry.
                    myTeamAd = new MyTeamAd(base, effective, type);
                    if (data.getData().getTool_list() != null) {
                        if (data.getData().getTool_list().size() > 0) {
                            myTeamAd.setList(data.getData().getTool_list());
                            cvteammenu.setAdapter(myTeamAd);
                            lltetammenu.setVisibility(View.VISIBLE);
                        } else {
                            lltetammenu.setVisibility(View.GONE);
                        }
                    } else {
                        lltetammenu.setVisibility(View.GONE);
                    }
                }
                List<NoticeBean> notice_list = bean.getAd_info();

                // Each ad_info entry opens its own image dialog, so n notices give n dialogs. The
                // local userInfo here shadows the field and only supplies the login flag and user
                // for the dialogs.
                if (notice_list != null && notice_list.size() > 0) {
                    UserInfo.InfoBean userInfo = getUserInfo();
                    for (int i = 0; i < notice_list.size(); i++) {
                        showHomeImageDialog(userInfo, getChildFragmentManager(), notice_list.get(i), userInfo == null ? false : true);
                    }
                }

                final List<GsOrderNum.DataBean.Bannserlist> banner_list = data.getData().getAd_list();
                // Kept parallel to imageList, so a banner tap at index i resolves the same entry's
                // jump data.
                final List<GsOrderNum.DataBean.Bannserlist> showBannerList = new ArrayList<>();
                if (banner_list != null && banner_list.size() > 0) {
                    List<String> imageList = new ArrayList<>();
                    for (int i = 0; i < banner_list.size(); i++) {
                        imageList.add(banner_list.get(i).getThumb());
                        showBannerList.add(banner_list.get(i));
                    }
                    if (imageList.size() > 0) {
                        cvMyBanner.setVisibility(View.VISIBLE);
                        // Header height with banners is 450 dp. It is raised to 800 dp for an
                        // activated member, or 720 dp for role 3, because the last updatesize call
                        // wins. These checks read the userInfo field again, since the shadowing
                        // local ended with the notice block.
                        updatesize(450);
                        myBanner.updateBannerStyle(1);
                        myBanner.setIndicatorGravity(6);
                        myBanner.setDelayTime(3500);
                        myBanner.setImages(imageList).setImageLoader(new GlideImageLoader()).start();
                        myBanner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int i) {
                                // jump_type is parsed to int, so a non-numeric value throws
                                // NumberFormatException on tap. The user is read at tap time, not
                                // when the banner was built.
                                GsOrderNum.DataBean.Bannserlist shopingCarAdsense = showBannerList.get(i);
                                UserInfo.InfoBean newuserInfo = getUserInfo();
                                IntentTools.New_startActivity(base,
                                        Integer.parseInt(shopingCarAdsense.getJump_type()),
                                        shopingCarAdsense.getGoods_id(), shopingCarAdsense.getGoods_type(),
                                        shopingCarAdsense.getLink(), shopingCarAdsense.getTitle(),
                                        shopingCarAdsense.getAid(), shopingCarAdsense.getPcate(),
                                        shopingCarAdsense.getId(), null, newuserInfo,
                                        null);
                                Log.d("yyyyyyyyyyyy",""+shopingCarAdsense.getJump_type());
                            }
                        });

                        if (userInfo != null) {
                            if (userInfo.getIsactivate() == 1 && userInfo.getRole() < 9 && userInfo.getStatus() == 1) {
                                updatesize(800);
                                if (userInfo.getRole() == 3) {
                                    lluodatetj.setVisibility(View.GONE);
                                    updatesize(720);

                                } else {
                                    lluodatetj.setVisibility(View.VISIBLE);
                                }
                                lltixian.setVisibility(View.VISIBLE);
                                lltetammenu.setVisibility(View.VISIBLE);
                                llimg.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        cvMyBanner.setVisibility(View.GONE);
                        if (userInfo != null) {
                            if (userInfo.getIsactivate() == 1 && userInfo.getRole() < 9 && userInfo.getStatus() == 1) {
                                if (userInfo.getRole() == 3) {
                                    lluodatetj.setVisibility(View.GONE);
                                    updatesize(620);

                                } else {
                                    lluodatetj.setVisibility(View.VISIBLE);

                                }
                                updatesize(700);

                                lltixian.setVisibility(View.VISIBLE);
                                llimg.setVisibility(View.VISIBLE);
                                lltetammenu.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    // Without banners, activated members get a 700 dp header, or 620 dp for role
                    // 3, where the team-statistics row is hidden. Other users keep the current
                    // height.
                    cvMyBanner.setVisibility(View.GONE);
                    if (userInfo != null) {
                        if (userInfo.getIsactivate() == 1 && userInfo.getRole() < 9 && userInfo.getStatus() == 1) {
                            updatesize(700);

                            lltixian.setVisibility(View.VISIBLE);
                            lltetammenu.setVisibility(View.VISIBLE);
                            if (userInfo.getRole() == 3) {
                                lluodatetj.setVisibility(View.GONE);
                                updatesize(620);

                            } else {
                                lluodatetj.setVisibility(View.VISIBLE);

                            }
                            llimg.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // Stores the whole data bean before the badge updates, whether or not member_info
                // was present.
                tools.saveObject(base, "savaoRDERKey", "savaRDERSpname", bean);
                int dfk_num = bean.getDfk_num();
                int dfh_num = bean.getDfh_num();
                int dsh_num = bean.getDsh_num();
                int ywc_num = bean.getYwc_num();
                int tk_num = bean.getTk_num();
                bean.getDfx_num();
                Log.d("zzzzzzzzzzzzzz", dfk_num + "-----" + dfh_num + "------" + dsh_num + "------" + ywc_num + "------" + tk_num);
                tools.logD("=========dfk_num:" + dfk_num);
                // The message count goes to service-menu item 1, the same slot the Unicorn unread
                // listener writes, so whichever update comes last is shown.
                msg_num = bean.getMsg_num();
                if (mUserMenuAD != null) {
                    mUserMenuAD.getItem(1).setNum(msg_num);
                    mUserMenuAD.notifyDataSetChanged();
                }
                // Indices 0 to 4 follow the item order built in initData: awaiting payment,
                // awaiting shipment, awaiting receipt, completed, refund/after-sale.
                mUserOrderMenuAD.getItem(0).setMsgNum(dfk_num);
                mUserOrderMenuAD.getItem(1).setMsgNum(dfh_num);
                mUserOrderMenuAD.getItem(2).setMsgNum(dsh_num);
                mUserOrderMenuAD.getItem(3).setMsgNum(ywc_num);
                mUserOrderMenuAD.getItem(4).setMsgNum(tk_num);
                mUserOrderMenuAD.notifyDataSetChanged();
                // Ends the pull-to-refresh. The failure callback below does the same, so a failed
                // request does not leave the refresh indicator running.
                sendMessageFinishRefresh();
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                sendMessageFinishRefresh();
            }
        });
    }


    /**
     * Called by Unicorn with the current unread count. It updates service item 1 and posts
     * MykefuCarnum so other screens can show the same count. A single instance is kept so that the
     * removal in logout() matches the add in initData.
     */
    private UnreadCountChangeListener listener = new UnreadCountChangeListener() {
        @Override
        public void onUnreadCountChange(int count) {
            if (mUserMenuAD != null) {
                mUserMenuAD.getItem(1).setNum(count);
                mUserMenuAD.notifyDataSetChanged();
            }
            EventBus.getDefault().post(new MykefuCarnum(count));
        }
    };

    /**
     * 七鱼客服
     */
    public void qiyukefu(getteamGs data) {
        // Builds the chat user from the stored user plus the service-info response, sets both chat
        // avatars to the response avatar, and opens the service screen. A stored user must exist,
        // since its ID is read first. The local userInfo here is the SDK's user object, not the
        // field.
        UserInfo.InfoBean currentUser = getUserInfo();
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = currentUser.getId();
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
        // The arguments are positional, so their order must match userInfoData's parameters; the
        // email slot is passed as null.
        userInfo.data =
                userInfoData(currentUser.getId(), // 用户ID
                        currentUser.getNickname(), // 真实名字
                        currentUser.getMobile(), // 手机号
                        role,// 级别
                        null,// 邮箱
                        t_userid,//推荐人id
                        t_realname,//推荐人-名字
                        t_mobile,//推荐人-手机号
                        r5_id,//高级团长id
                        r5_realname,//高级团长名字
                        r5_mobile,//高级团长手机号
                        r3_id,//军团长id
                        r3_realname,//军团长名字
                        r3_mobile,//军团长手机号
                        avatar)      //头像
                        .toJSONString();

        Unicorn.setUserInfo(userInfo);
        YSFOptions ysfOptions = new YSFOptions();
        ysfOptions.statusBarNotificationConfig = new StatusBarNotificationConfig();
        ysfOptions.uiCustomization = new UICustomization();
        ysfOptions.uiCustomization.leftAvatar = data.getData().getAvatar();
        ysfOptions.uiCustomization.rightAvatar = data.getData().getAvatar();
        Unicorn.updateOptions(ysfOptions);

        String title = "邻家有货";
        // The consult source gets an empty URI and no custom string, and the same title is used
        // for the service screen.
        ConsultSource source = new ConsultSource("", title, null);
        Unicorn.openServiceActivity(base, title, source);
    }

    /**
     * 设置用户属性
     *
     * @param uid
     * @param nickname
     * @param mobile
     * @param role
     * @param email
     * @return
     */
    private JSONArray userInfoData(String uid,
                                   String nickname,
                                   String mobile,
                                   String role,
                                   String email,
                                   String t_userid,//推荐人id
                                   String t_realname,//推荐人-名字
                                   String t_mobiles,//推荐人-手机号
                                   String r5_id,//高级团长id
                                   String r5_realname,//高级团长名字
                                   String r5_mobile,//高级团长手机号
                                   String r3_id,//军团长id
                                   String r3_realname,//军团长名字
                                   String r3_mobile,//军团长手机号
                                   String avatar
    ) {
        // Returns the list in a fixed order: four unindexed fields (name, phone, email, avatar), a
        // uid, and then indexed, labelled items 0 to 10. Both uid and userId are the user ID
        // joined by "_" to tools.getSystemModel(); for example, ID "123" with model "X" gives
        // "123_X".
        JSONArray array = new JSONArray();
        array.add(userInfoDataItem("real_name", nickname, false, -1, null, null));
        array.add(userInfoDataItem("mobile_phone", mobile, false, -1, null, null));
        array.add(userInfoDataItem("email", email, false, -1, null, null));
        array.add(userInfoDataItem("avatar", avatar, false, -1, null, null));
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
        Log.d("ffffffffffff", array.toString());
        return array;
    }

    private JSONObject userInfoDataItem(String key,
                                        Object value,
                                        boolean hidden,
                                        int index,
                                        String label, String href) {
        // Adds optional attributes only when they apply: index only when 0 or more, label and href
        // only when non-empty, hidden only when true. For example, ("userLevel", role, false, 0,
        // "级别", null) yields index, key, label and value, but no hidden or href; the index -1
        // items keep only key and value.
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
     * Any UpdataOrderNum event reloads without libao_flag, on the main thread as the view updates
     * require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateOrderNum(UpdataOrderNum type) {

        getOrderNum(false);
    }


    /**
     * UpdatePersonal events go through updateteamxx, which may first fetch fresh member info from
     * the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateOrderNum(UpdatePersonal isupdate) {

        updateteamxx();
    }

    /**
     * Re-reads the stored user. An activated member is shown with the role label and reloaded with
     * libao_flag at once; anyone else is first checked against the server through
     * newupdetaUserinfo. With no stored user, nothing happens.
     */
    public void updateteamxx() {
        Log.d("lllllllllllll", "更新");
        Log.d("wwwwwwwwwwwwwww", "过呢更新");

        iscy = true;
        userInfo = getUserInfo();
        if (userInfo != null) {
            tvMyUserId.setText("ID:" + userInfo.getId());
            if (userInfo.getIsactivate() == 1 && userInfo.getRole() < 9 &&
                    userInfo.getStatus() == 1) {
                teamname.setVisibility(View.GONE);
                tvrolept.setVisibility(View.GONE);
                tvrole.setVisibility(View.VISIBLE);
                getOrderNum(true);
            } else {
                newupdetaUserinfo();
            }
        }

    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        EventBus.getDefault().unregister(this);
        logout();
    }

    /**
     * Fetches the member record with libao_flag=1. If the stored user is already activated, only a
     * log line follows. Otherwise, when the server now reports activation, the saved login object
     * is updated and saved, the labels switch, and the member reload waits 2000 ms. Without
     * activation, the reload runs at once.
     */
    public void newupdetaUserinfo() {
        tools.logD("============支付成功后获取刷新用户信息");
        HttpParams params = new HttpParams();
        params.put("libao_flag", 1);
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://order.api.shop.example/apppayrequest/getMemInfo");
        mHttpBean.setGetType(132);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, NewUserInfoGs.class, new MyBaseMvpView<NewUserInfoGs>() {
            @Override
            public void onSuccessShowData(NewUserInfoGs data) {
                super.onSuccessShowData(data);
                UserInfo.InfoBean member_info = data.getData();
                // Reads the stored user again rather than the field, so the comparison uses the
                // saved state at response time.
                UserInfo.InfoBean currentUser = getUserInfo();
                if (currentUser.getIsactivate() == 1 && currentUser.getRole() < 9 &&
                        currentUser.getStatus() == 1) {
                    Log.d("wwwwwwwwwwwwwww", "过更新1");
                } else {
                    Log.d("wwwwwwwwwwwwwww", "过更新2");
                    if (member_info.getIsactivate() == 1 && member_info.getRole() < 9 && member_info.getStatus() == 1) {
                        // Reads the whole saved login wrapper, swaps in the fresh member info and
                        // writes it back under the same key it was read from.
                        UserInfo userInfo = (UserInfo) tools.readObject(base, "savaLoginKey", "savaLoginSpname");
                        userInfo.setInfo(member_info);
                        tools.saveObject(base, "savaLoginKey", "savaLoginSpname", userInfo);
                        tvMyUserId.setText("ID:" + member_info.getId());
                        if (member_info.getIsactivate() == 1 &&
                                member_info.getRole() < 9 &&
                                member_info.getStatus() == 1) {
                            Log.d("hhhhhhhhhhhhhhhhh", "11111111");
                            teamname.setVisibility(View.GONE);
                            tvrolept.setVisibility(View.GONE);
                            tvrole.setVisibility(View.VISIBLE);
                        } else {
                            Log.d("hhhhhhhhhhhhhhhhh", "22222222222222");
                            tvrole.setVisibility(View.GONE);
                            tvrolept.setVisibility(View.VISIBLE);
                            teamname.setVisibility(View.GONE);
                        }

                        // baseHandler runs getOrderNum(true) after 2000 ms; onDestroy drops it if
                        // the fragment goes first, as it then has no child fragment manager.
                        baseHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getOrderNum(true);
                            }
                        }, 2000);

                    } else {
                        getOrderNum(true);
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
     * Requests service contact details for the current user's ID and hands a successful response
     * to qiyukefu; on failure only the base handling runs. A stored user is required, because its
     * ID is read before the request is built.
     */
    public void getteam() {
        final UserInfo.InfoBean currentUser = getUserInfo();
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://user.api.shop.example/user/getServiceInfo");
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

    public void test() {
        // Shows a fixed-text tip dialog sized 300 by 135, whose two buttons both only dismiss it.
        CommonDialog.newInstance().setLayoutId(R.layout.mytips)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        TextView title = (TextView) holder.getView(R.id.title);
                        TextView cancel = (TextView) holder.getView(R.id.cancel);
                        TextView confirm = (TextView) holder.getView(R.id.confirm);
                        title.setText("有一个团长名额待使用，去激活团长，享受更多特权吧。");
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setOutCancel(false)
                .show(getChildFragmentManager())
                .setSize(300, 135);
    }

    /**
     * Clears the Unicorn user, turns its notifications off and removes the unread listener. It is
     * used both by the logout confirmation and when the view is destroyed.
     */
    private void logout() {
        Unicorn.setUserInfo(null);
        Unicorn.toggleNotification(false);
        addUnreadCountChangeListener(false);
    }

    public void showHomeImageDialog(final UserInfo.InfoBean userInfo, FragmentManager fm, final NoticeBean mNoticeBean, final boolean isLogin) {
        // Shows one notice as an image dialog. Tapping the image follows the notice's target
        // through IntentTools.startTypeActivity and closes the dialog; the close icon only closes
        // it.
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_show_honme_image)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        ImageView mivHomeImage = (ImageView) holder.getView(R.id.ivHomeImage);
                        ImageView ivDismissDialog = (ImageView) holder.getView(R.id.ivDismissDialog);

                        // Image width is the screen width minus 40 dp, and height is 1.13 times
                        // that, truncated. A 1080 px screen at 3x density gives 1080 - 120 = 960
                        // wide and 1084 high.
                        int viewWidth = tools.getPhoneWidth(base) - tools.dp2px(40, base);
                        double height = viewWidth * 1.13;
                        ViewGroup.LayoutParams layoutParams = mivHomeImage.getLayoutParams();
                        layoutParams.width = viewWidth;
                        layoutParams.height = (int) height;
                        mivHomeImage.setLayoutParams(layoutParams);

                        GlideBean mGlideBean = new GlideBean(mNoticeBean.getThumb(), mivHomeImage);
                        tools.loadUrlImage(base, mGlideBean);

                        mivHomeImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                IntentTools.startTypeActivity(base, userInfo, isLogin, mNoticeBean);
                                dialog.dismiss();
                            }
                        });

                        ivDismissDialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setOutCancel(false)
                .setMargin(20)
                .show(fm);

    }

    private void addUnreadCountChangeListener(boolean add) {
        // Adds the shared listener when add is true and removes it when false, so both calls must
        // pass the same listener instance.
        Unicorn.addUnreadCountChangeListener(listener, add);
    }

}
