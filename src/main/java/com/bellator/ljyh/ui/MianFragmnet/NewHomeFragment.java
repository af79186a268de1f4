/*
 * Builds the home screen of a shopping app and keeps it in step with the server. initData asks
 * HomePresentr for the home payload, loads the hot-search hint, binds the push account and share
 * info for a stored user, and may show an update dialog. The presenter answers through
 * NewOnGoodsListData or OnErroMsg, since this fragment is its view. NewOnGoodsListData fills the
 * live card, flash-sale carousel, special grid, banner, three promo images, notice dialogs and the
 * category tabs, each tab backed by one NewHomePageFlm page. Click handlers and the back-to-top
 * path then read the shared fields data, cate_list, lisfFragment and pagetItem. The header row of
 * up to four labels mirrors the ViewPager through iscatelist and isui. App-bar scrolling is turned
 * off in initView and turned on only after categories arrive or a request fails.
 */
package com.bellator.ljyh.ui.MianFragmnet;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.view.TitleBarLayout;
import com.bellator.ljyh.mvp.Presenter.HomePresentr;
import com.bellator.ljyh.mvp.View.HomeFlmView;
import com.bellator.ljyh.tools.Dialogutils;
import com.bellator.ljyh.tools.GlobalTools;
import com.bellator.ljyh.tools.ImgHelper;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.ShareTools;
import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.bellator.ljyh.ui.Home.activity.BannderDetailsActivity;
import com.bellator.ljyh.ui.Home.activity.SearchActivity;
import com.bellator.ljyh.ui.Home.adapter.BannerAdapter;
import com.bellator.ljyh.ui.Home.adapter.NewGvSpecilAd;
import com.bellator.ljyh.ui.Home.adapter.NewMainPagerAdpater;
import com.bellator.ljyh.ui.Home.bean.AppVersionInfo;
import com.bellator.ljyh.ui.Home.bean.GsHomeGoodsList;
import com.bellator.ljyh.ui.Home.bean.GsHomeInfo;
import com.bellator.ljyh.ui.Home.bean.NewHomeGs;
import com.bellator.ljyh.ui.Home.bean.NoticeBean;
import com.bellator.ljyh.ui.Home.bean.SarchHotBean;
import com.bellator.ljyh.ui.Home.bean.ShareGs;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.Home.bean.signgs;
import com.bellator.ljyh.ui.Home.flm.NewHomePageFlm;
import com.bellator.ljyh.ui.My.activity.Mynotice;
import com.bellator.ljyh.ui.My.bean.ShareBean;
import com.bellator.ljyh.view.AppBarStateChangeListener;
import com.bellator.ljyh.view.AutoPollRecyclerView;
import com.bellator.ljyh.view.CGridView;
import com.bellator.ljyh.view.GlideCircleTransform;
import com.bellator.ljyh.view.GlideImageLoader;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

/**
 * Passes itself to HomePresentr in createPresenter, so presenter results arrive through the
 * HomeFlmView callbacks below, on whatever thread the presenter uses.
 */
public class NewHomeFragment extends BaseUiFragment<HomeFlmView, HomePresentr> implements HomeFlmView {
    @BindView(R.id.etSearch)
    TextView etSearch;
    @BindView(R.id.ettopSearch)
    TextView ettopSearch;
    @BindView(R.id.llsearch)
    LinearLayout llsearch;
    @BindView(R.id.cvHomeBanner)
    CardView cvHomeBanner;
    @BindView(R.id.ivzs)
    ImageView ivzs;
    @BindView(R.id.tabLayoutHomeClass)
    TabLayout tabLayoutHomeClass;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.viewpagerHome)
    ViewPager viewpagerHome;
    @BindView(R.id.shoplb)
    AutoPollRecyclerView shoplb;
    @BindView(R.id.llshopgg)
    LinearLayout llshopgg;
    @BindView(R.id.ivimgone)
    ImageView ivimgone;
    @BindView(R.id.ivimgtwo)
    ImageView ivimgtwo;
    @BindView(R.id.ivimgthree)
    ImageView ivimgthree;
    @BindView(R.id.ivxx)
    ImageView ivxx;
    @BindView(R.id.infanhui)
    ImageView infanhui;
    @BindView(R.id.searchtop)
    LinearLayout searchtop;
    @BindView(R.id.selectone)
    TextView selectone;
    @BindView(R.id.isselectone)
    TextView isselectone;
    @BindView(R.id.llselectone)
    LinearLayout llselectone;
    @BindView(R.id.selecttwo)
    TextView selecttwo;
    @BindView(R.id.isselecttwo)
    TextView isselecttwo;
    @BindView(R.id.llselecttwo)
    LinearLayout llselecttwo;
    @BindView(R.id.selectthree)
    TextView selectthree;
    @BindView(R.id.isselectthree)
    TextView isselectthree;
    @BindView(R.id.llselectthree)
    LinearLayout llselectthree;
    @BindView(R.id.selectfour)
    TextView selectfour;
    @BindView(R.id.isselectfour)
    TextView isselectfour;
    @BindView(R.id.llselectfour)
    LinearLayout llselectfour;
    @BindView(R.id.banner)
    com.bellator.ljyh.view.Banner banner;
    @BindView(R.id.lllable)
    LinearLayout lllable;
    @BindView(R.id.ivxx1)
    ImageView ivxx1;
    @BindView(R.id.llxx)
    LinearLayout llxx;
    @BindView(R.id.llxx1)
    LinearLayout llxx1;
    @BindView(R.id.ScBanner)
    Banner ScBanner;
    @BindView(R.id.newhome_gv)
    CGridView newhomeGv;
    @BindView(R.id.hometv)
    ImageView hometv;
    @BindView(R.id.rlfantop)
    RelativeLayout rlfantop;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;

    @BindView(R.id.ivrl)
    ImageView ivrl;
    @BindView(R.id.lldjs)
    LinearLayout lldjs;

    @BindView(R.id.mCountdownViewTime)
    CountdownView mCountdownViewTime;
    @BindView(R.id.ivrl1)
    ImageView ivrl1;
    @BindView(R.id.ivfx1)
    ImageView ivfx1;
    @BindView(R.id.llhometitletop)
    RelativeLayout llhometitletop;
    @BindView(R.id.llmiaosha)
    LinearLayout llmiaosha;
    @BindView(R.id.cvLiveImage)
    CardView cvLiveImage;
    @BindView(R.id.ivfx)
    ImageView ivfx;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Tab titles, kept index-aligned with lisfFragment; both are cleared and rebuilt together on
     * each home response that has categories.
     */
    private List<String> mTitles = new ArrayList<>();   //Tab标题数据

    /**
     * One page per cate_list entry; pagetItem indexes into it when scrolling a page back to top.
     */
    private List<NewHomePageFlm> lisfFragment = new ArrayList<>(); //Fragment数据
    /**
     * Pixel bounds for the collapsing search bar, computed once in initView from screen width and
     * density and used by the app-bar offset listener.
     */
    private float LL_SEARCH_MAX_TOP_MARGIN;
    private float LL_SEARCH_MIN_TOP_MARGIN;
    private float TV_TITLE_MAX_TOP_MARGIN;
    private float LL_SEARCH_MAX_WIDTH;
    private float LL_SEARCH_MIN_WIDTH;
    private ViewGroup.MarginLayoutParams searchLayoutParams;
    private ViewGroup.MarginLayoutParams titleLayoutParams;
    /**
     * Scroll cursor used only inside animRun.
     */
    private int mAnimPosi = 0;
    private BannerAdapter bannerAdapter;
    /**
     * Last home response; the promo-image and live-card clicks read it, so they assume
     * NewOnGoodsListData has already run.
     */
    private NewHomeGs data;
    private ShareBean mShareBean;
    private NewGvSpecilAd newGvSpecilAd;
    /**
     * True once a stored user is found in initData; the share clicks also set it when userInfo and
     * mShareBean are both non-null.
     */
    private boolean isLogin = false;
    List<NewHomeGs.NewHome.catelist> cate_list;
    private ShareGs shareinfo;
    /**
     * Poster image downloaded on a background thread by getShareInfo; the share buttons open the
     * dialog only after it is non-null.
     */
    private Bitmap bitmapS;
    private String versionName;
    /**
     * Set false while the app-update dialog is up, so NewOnGoodsListData does not queue notice
     * dialogs on top of it.
     */
    private boolean isShowBanrdDialogTag = true;
    private QBadgeView mQBadgeView;
    private UserInfo.InfoBean userInfo;
    /**
     * Unread-message count from the home response, shown on the badge over llxx; reset to 0 when
     * the message icon is tapped.
     */
    private int newsnum;
    private int runnum = 1;
    /**
     * Index of the category page currently shown; set by onPageSelected and reset to 0 on
     * pull-to-refresh.
     */
    private int pagetItem = 0;

    @Override
    protected int setLayoutResID() {
        return R.layout.newhomefragment;
    }

    /**
     * Starts the home request before the rest of setup; its result comes back later through
     * NewOnGoodsListData or OnErroMsg, so nothing below depends on it.
     */
    @Override
    protected void initData() {
        setFullScreen();
        setStateColor(getActivity().getResources().getColor(R.color.red));
        showStateView(true);
        versionName = tools.getVersionName(base);
        mShareBean = new ShareBean();
        // The ticket and installed version name are sent so the server can tailor the payload; the
        // same call is repeated on pull-to-refresh.
        mPresenter.newgeHomeGoodsList(getTicket(), versionName);
        searchhot();
        mTitleBarLayout.setmOnLefeListener(new TitleBarLayout.OnLefeListener() {
            @Override
            public void onLefeLinstener() {
            }
        });
        /**
         * 绑定账号
         */
        userInfo = getUserInfo();
        // Only a stored user binds the push account under its id and loads share info; without
        // one, isLogin stays false and the login-gated clicks open LoginActivity.
        if (userInfo != null) {
            CloudPushService pushService = PushServiceFactory.getCloudPushService();
            pushService.bindAccount(userInfo.getId(), null);
            getShareInfo();
            isLogin = true;
        }
        /**
         * app版本更新
         */
        AppVersionInfo mAppVersionInfo = (AppVersionInfo) tools.readObject(getActivity(), "versinonKey", "versinonVale");
        // Any difference between the cached latest version and the installed one shows the update
        // dialog, not only a newer version; TextUtils.equals also treats two null strings as
        // equal, which shows no dialog.
        if (mAppVersionInfo != null) {
            String mDownloadUrl = mAppVersionInfo.getDownloadUrl();
            final String mLastVersion = mAppVersionInfo.getLastVersion();
            final String mUpdateContent = mAppVersionInfo.getUpdateContent();
            String versionName1 = tools.getVersionName(base);
            if (!TextUtils.equals(mLastVersion, versionName1)) {
                // Suppresses the home notice dialogs for this screen instance while the update
                // prompt is in play.
                isShowBanrdDialogTag = false;
                CommonDialog.newInstance()
                        .setLayoutId(R.layout.dialog_update_app)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(DialogViewHolder holder, final BaseDialog dialog) {

                                // Header height is (screen width − 40dp) / 1.4, done in double;
                                // e.g. 1080px wide at density 3 gives 1080 − 120 = 960, then 960 /
                                // 1.4 ≈ 685.7, truncated to 685.
                                int dp40Px = tools.dp2px(40, getActivity());
                                int mUpdateLayoutWidth = tools.getPhoneWidth(getActivity()) - dp40Px;
                                double mUpdateLayoutHeight = mUpdateLayoutWidth / 1.4;

                                RelativeLayout mUpdateLayout = (RelativeLayout) holder.getView(R.id.rlUpdateLogo);
                                ViewGroup.LayoutParams rlUpdateLogo = mUpdateLayout.getLayoutParams();
                                rlUpdateLogo.height = (int) mUpdateLayoutHeight;
                                mUpdateLayout.setLayoutParams(rlUpdateLogo);

                                TextView mVersion = (TextView) holder.getView(R.id.tvUpdateVersion);
                                TextView mContent = (TextView) holder.getView(R.id.tvDiaglogUpdateContent);
                                TextView mBtnDiaglogUpdate = (TextView) holder.getView(R.id.btnDiaglogUpdate);
                                mVersion.setText("版本号v" + mLastVersion);
                                mContent.setText(mUpdateContent);
                                // The update button hands the download URL to whatever app handles
                                // ACTION_VIEW for it, then closes the dialog.
                                mBtnDiaglogUpdate.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Uri uri = Uri.parse(mDownloadUrl);
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                        startActivity(intent);
                                        dialog.dismiss();
                                    }
                                });
                            }
                        }).show(getChildFragmentManager()).setOutCancel(false);
            } else {
                isShowBanrdDialogTag = true;
            }
        }
        // Badge view created once; NewOnGoodsListData and the message clicks rebind it to llxx and
        // set its number each time.
        mQBadgeView = new QBadgeView(base);
        // Writes 1 under the cyteamnum key of the cyteam preferences on every initData; commit()
        // writes synchronously before returning.
        SharedPreferences sp = tools.getSpInstance(base, "cyteam");
        sp.edit().putInt("cyteamnum", 1).commit();


        // Banner card height is (screen width − 30dp) / 2.5; e.g. 1080px at density 3 gives 1080 −
        // 90 = 990, then 990 / 2.5 = 396.
        ViewGroup.LayoutParams cvSearchImageBanner = cvHomeBanner.getLayoutParams();
        BigDecimal bdPhoneWith = new BigDecimal(tools.getPhoneWidth(getActivity()) - tools.dp2px(30, getActivity()));
        // Dividing an integer by the exact value 2.5 always terminates, so BigDecimal.divide
        // without a rounding mode cannot throw here; intValue then drops the fraction.
        BigDecimal bigDecimal = bdPhoneWith.divide(new BigDecimal(2.5)).setScale(4);
        cvSearchImageBanner.height = bigDecimal.intValue();
        cvHomeBanner.setLayoutParams(cvSearchImageBanner);

    }

    @Override
    protected HomePresentr createPresenter() {
        // The presenter gets this fragment as its view plus the child fragment manager, which it
        // uses for the notice dialogs shown from NewOnGoodsListData.
        return new HomePresentr(getActivity(), getChildFragmentManager(), this);
    }

    @Override
    protected void onResumeLazy() {
        // Re-queries sign-in state on every lazy resume, so the ivzs marker updates after the user
        // returns from signing in elsewhere.
        super.onResumeLazy();
        issign();
    }

    @Override
    protected void initView() {
        // The flash-sale adapter attaches itself to the shoplb list; NewOnGoodsListData later
        // feeds it items.
        bannerAdapter = new BannerAdapter(base);
        bannerAdapter.bindingRecyclerView(shoplb);
        banAppBarScroll(false);
        //初始化标题，搜索框移动的距离
        searchLayoutParams = (ViewGroup.MarginLayoutParams) llsearch.getLayoutParams();
        // With density 3 and a 1080px screen these come to min top 33px, max top 180px, max width
        // 1080 − 90 = 990px and min width 1080 − 495 = 585px; the title margin rounds 34.5 + 0.5
        // down to 35px.
        LL_SEARCH_MIN_TOP_MARGIN = dp2px(base, 11);
        LL_SEARCH_MAX_TOP_MARGIN = dp2px(base, 60);
        LL_SEARCH_MAX_WIDTH = getScreenWidth(base) - dp2px(base, 30);
        LL_SEARCH_MIN_WIDTH = getScreenWidth(base) - dp2px(base, 165);

        TV_TITLE_MAX_TOP_MARGIN = dp2px(base, 11.5f);

        //AppBarLayout 滑动监听器
        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {

            }

            // verticalOffset is 0 when the bar is fully expanded and grows negative as it
            // collapses. The back-to-top button shows only when the whole scroll range is used,
            // and the search bar moves up by 0.65 px and narrows by 1.3 × 0.65 px per pixel of
            // offset.
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Visibility is decided from the current offset on each call: fully expanded or
                // partway hides infanhui, fully collapsed shows it.
                State mCurrentState = State.IDLE;
                //AppBarLayout 折叠状态改变
                if (verticalOffset == 0) {
                    if (mCurrentState != State.EXPANDED) {
                        infanhui.setVisibility(View.GONE);
                    }
                    mCurrentState = State.EXPANDED;//修改状态标记为展开
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    if (mCurrentState != State.COLLAPSED) {
                        infanhui.setVisibility(View.VISIBLE);
                    }
                    mCurrentState = State.COLLAPSED;//修改状态标记为折叠
                } else {
                    if (mCurrentState != State.IDLE) {
                        infanhui.setVisibility(View.GONE);
                    }
                    mCurrentState = State.IDLE;//修改状态标记为中间
                }

                //折叠移动动画
                float ScrollHeight = Math.abs(verticalOffset) * 0.65f;
                Log.d("rrrrrrrrrrrr", ScrollHeight + "");
                //移动距离
                float mTopMargin = LL_SEARCH_MAX_TOP_MARGIN - ScrollHeight;
                //计算移动后宽度
                float mWidth = LL_SEARCH_MAX_WIDTH - ScrollHeight * 1.3f;
                float mSearchTopMargin = (float) (TV_TITLE_MAX_TOP_MARGIN - ScrollHeight * 0.5);
                //移动后宽度限制
                if (mWidth < LL_SEARCH_MIN_WIDTH) {
                    mWidth = LL_SEARCH_MIN_WIDTH;
                }
                // Clamps keep the bar at or above its minimum size; e.g. with the bounds above,
                // offset −200 gives scroll 130, top 50 and width 821, while offset −300 gives
                // scroll 195, top −15 raised to 33 and width 736.5 truncated to 736.
                if (mTopMargin < LL_SEARCH_MIN_TOP_MARGIN) {
                    mTopMargin = LL_SEARCH_MIN_TOP_MARGIN;
                }
                if (mWidth < LL_SEARCH_MIN_WIDTH) {
                    mWidth = LL_SEARCH_MIN_WIDTH;
                }
                //透明度
                float imgAlphanum = (255 * mSearchTopMargin) / (TV_TITLE_MAX_TOP_MARGIN);
                if (imgAlphanum < 0) {

                } else {

                }

                // The same params object is mutated and reassigned, so setLayoutParams triggers a
                // re-layout with the new margin and width.
                searchLayoutParams.topMargin = (int) mTopMargin;
                searchLayoutParams.width = (int) mWidth;
                llsearch.setLayoutParams(searchLayoutParams);


            }
        });


        //刷新
        tools.initRefreshLayout(mRefreshLayout, true, false);
        // Refresh completion is signalled from NewOnGoodsListData, OnErroMsg or searchhot, not
        // here.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh returns to the first tab, if there is one, and resets pagetItem so
                // back-to-top targets page 0. It then reloads the home data.
                TabLayout.Tab firstTab = tabLayoutHomeClass.getTabAt(0);
                if (firstTab != null) {
                    firstTab.select();
                }
                pagetItem = 0;
                viewpagerHome.setCurrentItem(0);
                mPresenter.newgeHomeGoodsList(getTicket(), versionName);
            }
        });

    }

    /**
     * One ButterKnife handler for all header, search, share, message and promo views, dispatched
     * by view id.
     */
    @OnClick({R.id.llsearch, R.id.hometv, R.id.infanhui, R.id.ivrl, R.id.isselectone, R.id.isselecttwo, R.id.isselectthree, R.id.isselectfour, R.id.selectone, R.id.selecttwo, R.id.selectthree, R.id.selectfour, R.id.etSearch, R.id.ettopSearch, R.id.searchtop, R.id.ivfx, R.id.ivfx1, R.id.ivxx, R.id.ivxx1, R.id.ivimgone, R.id.ivimgtwo, R.id.ivimgthree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Logged-in users get an in-app web page opened through BannderDetailsActivity with
            // title and url extras; others are sent to login.
            case R.id.ivrl:
                if (isLogin) {
                    String link = "https://mall.example/pages/sign/sign";
                    startActivity(new Intent(base, BannderDetailsActivity.class)
                            .putExtra("title", "团长福利")
                            .putExtra("url", link));

                } else {
                    startActivity(new Intent(base, LoginActivity.class));
                }

                break;
            case R.id.ivfx1:

                // The share poster opens only when share info has loaded and the poster bitmap has
                // finished downloading; if either is missing, a logged-in tap does nothing. The
                // share_info fields are copied into mShareBean, which ShareTools and the copy
                // button read.
                if (userInfo != null && mShareBean != null) {
                    isLogin = true;
                }
                if (isLogin) {
                    if (shareinfo != null && shareinfo.getData() != null) {
                        mShareBean.setContent(shareinfo.getData().getShare_info().getContent());
                        mShareBean.setTitle(shareinfo.getData().getShare_info().getTitle());
                        mShareBean.setUrl(shareinfo.getData().getShare_info().getShare_url());
                        mShareBean.setXcx_url(shareinfo.getData().getShare_info().getXcx_url());
                        mShareBean.setXcx_original_id(shareinfo.getData().getShare_info().getXcx_original_id());
                        if (isLogin) {
                            if (bitmapS != null) {
                                mShareBean.setImageBitmap(bitmapS);
                                showShareGoodssDialog();
                            }
                        }
                    }
                } else {
                    startActivity(new Intent(base, LoginActivity.class));
                }

                break;
            // Same flow as ivfx1, for the share icon in the other header state.
            case R.id.ivfx:
                if (userInfo != null && mShareBean != null) {
                    isLogin = true;
                }
                if (isLogin) {
                    if (shareinfo != null && shareinfo.getData() != null) {
                        mShareBean.setContent(shareinfo.getData().getShare_info().getContent());
                        mShareBean.setTitle(shareinfo.getData().getShare_info().getTitle());
                        mShareBean.setUrl(shareinfo.getData().getShare_info().getShare_url());
                        mShareBean.setXcx_url(shareinfo.getData().getShare_info().getXcx_url());
                        mShareBean.setXcx_original_id(shareinfo.getData().getShare_info().getXcx_original_id());
                        if (isLogin) {
                            if (bitmapS != null) {
                                mShareBean.setImageBitmap(bitmapS);
                                showShareGoodssDialog();
                            }
                        }
                    }
                } else {
                    startActivity(new Intent(base, LoginActivity.class));
                }

                break;
            // All four search entry points open SearchActivity.
            case R.id.etSearch:
                getContext().startActivity(new Intent(getContext(), SearchActivity.class));
                break;
            case R.id.ettopSearch:
                getContext().startActivity(new Intent(getContext(), SearchActivity.class));
                break;
            case R.id.llsearch:
                getContext().startActivity(new Intent(getContext(), SearchActivity.class));
                break;
            case R.id.searchtop:
                getContext().startActivity(new Intent(getContext(), SearchActivity.class));
                break;
            // Clears the unread count and rebinds the badge with 0 before opening the notice list;
            // logged-out users go to login instead.
            case R.id.ivxx:
                if (isLogin) {
                    newsnum = 0;
                    mQBadgeView.bindTarget(llxx);
                    mQBadgeView.setBadgeTextColor(Color.RED);
                    mQBadgeView.setBadgeBackgroundColor(Color.WHITE);
                    mQBadgeView.setBadgeNumber(newsnum);
                    mQBadgeView.setBadgeTextSize(8, true);
                    mQBadgeView.setBadgeGravity(Gravity.TOP | Gravity.END);
                    mQBadgeView.setGravityOffset(-1, -3, false);
                    mQBadgeView.setShowShadow(false);
                    startActivity(new Intent(base, Mynotice.class));
                } else {
                    startActivity(new Intent(base, LoginActivity.class));
                }

                break;
            case R.id.ivxx1:

                if (isLogin) {
                    newsnum = 0;
                    mQBadgeView.bindTarget(llxx);
                    mQBadgeView.setBadgeTextColor(Color.RED);
                    mQBadgeView.setBadgeBackgroundColor(Color.WHITE);
                    mQBadgeView.setBadgeNumber(newsnum);
                    mQBadgeView.setBadgeTextSize(8, true);
                    mQBadgeView.setBadgeGravity(Gravity.TOP | Gravity.END);
                    mQBadgeView.setGravityOffset(-1, -3, false);
                    mQBadgeView.setShowShadow(false);
                    startActivity(new Intent(base, Mynotice.class));
                } else {
                    startActivity(new Intent(base, LoginActivity.class));
                }

                break;
            // Scrolls the current category list and the app bar back to the top.
            case R.id.infanhui:
                toRecyclerViewTop();
                break;
            // Each label pair highlights its position at once; the resulting page change also runs
            // onPageSelected, which records pagetItem and calls isui again.
            case R.id.selectone:
                isui(0);
                viewpagerHome.setCurrentItem(0);
                break;
            case R.id.isselectone:
                isui(0);
                viewpagerHome.setCurrentItem(0);
                break;
            case R.id.selecttwo:
                isui(1);
                viewpagerHome.setCurrentItem(1);
                break;
            case R.id.isselecttwo:
                isui(1);
                viewpagerHome.setCurrentItem(1);
                break;
            case R.id.selectthree:
                isui(2);
                viewpagerHome.setCurrentItem(2);
                break;
            case R.id.isselectthree:
                isui(2);
                viewpagerHome.setCurrentItem(2);
                break;
            case R.id.selectfour:
                isui(3);
                viewpagerHome.setCurrentItem(3);
                break;
            case R.id.isselectfour:
                isui(3);
                viewpagerHome.setCurrentItem(3);

                break;
            // The three promo images map to entries 0, 1 and 2 of index_special_list; a tap needs
            // data loaded and the list long enough for that index.
            case R.id.ivimgone:
                shopimgtz(data.getData().getIndex_special_list().get(0));
                Log.d("fffffffffff", data.getData().getIndex_special_list().get(0).getJump_type() + "----" + data.getData().getIndex_special_list().get(0).getTitle());
                break;
            case R.id.ivimgtwo:
                shopimgtz(data.getData().getIndex_special_list().get(1));
                Log.d("fffffffffff", data.getData().getIndex_special_list().get(1).getJump_type() + "----" + data.getData().getIndex_special_list().get(0).getTitle());
                break;
            case R.id.ivimgthree:
                shopimgtz(data.getData().getIndex_special_list().get(2));
                Log.d("fffffffffff", data.getData().getIndex_special_list().get(2).getJump_type() + "----" + data.getData().getIndex_special_list().get(0).getTitle());

                break;
            // Opens the live-broadcast dialog with the live info from the last response.
            case R.id.hometv:
                Dialogutils.livebroadcast(base, data.getData().getLive_info());
                break;

        }
    }

    /**
     * Parses jump_type with Integer.parseInt, so a non-numeric value throws NumberFormatException;
     * the other fields go straight to IntentTools.New_startActivity, which picks the target
     * screen.
     */
    public void shopimgtz(NewHomeGs.NewHome.indexspecial shopimginfo) {
        IntentTools.New_startActivity(base,
                Integer.parseInt(shopimginfo.getJump_type()),
                shopimginfo.getGoods_id(),
                shopimginfo.getGoods_type(),
                shopimginfo.getLink(),
                shopimginfo.getTitle(),
                shopimginfo.getAid(),
                shopimginfo.getPcate(),
                null,
                shopimginfo.getId(),
                userInfo, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
    }


    @Override
    public void OnHomeInfoData(GsHomeInfo mGsShopInfo) {

    }

    @Override
    public void OnGoodsListData(GsHomeGoodsList mGsHomeGoodsList) {

    }


    /**
     * Rebuilds every section of the home screen from one response, in order: live card, sign
     * marker, badge, flash sale, specials, banner, promo images, category pages, saved welcome
     * jump, then notice dialogs.
     */
    @Override
    public void NewOnGoodsListData(NewHomeGs newHomeGs) {

        //直播广播
        if (newHomeGs.getData().getLive_info() != null && newHomeGs.getData().getLive_info().getId() != null) {
            // The live card is shown only when live info exists with an id; its height is (screen
            // width − 28dp) / 3, e.g. 1080px at density 3 gives (1080 − 84) / 3 = 332.
            ViewGroup.LayoutParams rlSearchImageBanner = cvLiveImage.getLayoutParams();
            // Replaces the tools field with the GlobalTools singleton before further use.
            tools = GlobalTools.getInstance();
            int dp2Px = tools.dp2px(28, base);
            int imageWidth = tools.getPhoneWidth(base) - dp2Px;
            rlSearchImageBanner.height = imageWidth / 3;
            cvLiveImage.setLayoutParams(rlSearchImageBanner);
            cvLiveImage.setVisibility(View.VISIBLE);

            final GlideBean mGlideBean = new GlideBean(newHomeGs.getData().getLive_info().getAd_thumb(), hometv, R.drawable.goods_banner_placeholder_figure_img);
            mGlideBean.setPlaceholderImage(R.drawable.goods_banner_placeholder_figure_img);
            tools.loadUrlImage(base, mGlideBean);
        } else {
            cvLiveImage.setVisibility(View.GONE);
        }

        //cate_list
        cate_list = newHomeGs.getData().getCate_list();

        //特惠商品
        List<NewHomeGs.NewHome.seckillgoods> seckillgoods1 = newHomeGs.getData().getSeckill_goods_list();

        //赋值最外层的data
        data = newHomeGs;

        // A sign-in flag of 1 hides the ivzs marker and any other value shows it, the same rule
        // issign applies on resume.
        if (data.getData().getIs_sign_in() == 1) {
            ivzs.setVisibility(View.GONE);
        } else {
            ivzs.setVisibility(View.VISIBLE);
        }
        /**
         * 消息角标
         */
        newsnum = newHomeGs.getData().getNews_num();
        mQBadgeView.bindTarget(llxx);
        mQBadgeView.setBadgeTextColor(Color.RED);
        mQBadgeView.setBadgeBackgroundColor(Color.WHITE);
        mQBadgeView.setBadgeNumber(newsnum);
        mQBadgeView.setBadgeTextSize(8, true);
        mQBadgeView.setBadgeGravity(Gravity.TOP | Gravity.END);
        mQBadgeView.setGravityOffset(-1, -3, false);
        mQBadgeView.setShowShadow(false);

        // The flash-sale section appears only with at least one item; otherwise it is hidden and
        // the adapter keeps its old items.
        if (seckillgoods1 != null && seckillgoods1.size() > 0) {
            llmiaosha.setVisibility(View.VISIBLE);
            bannerAdapter.setData(seckillgoods1);
            runnum++;
            bannerAdapter.notifyDataSetChanged();
            // The countdown reads only the first item: status must parse to 1 and the remaining
            // time must be above 0; Integer.parseInt throws on a non-numeric status.
            if (Integer.parseInt(seckillgoods1.get(0).getStatus()) == 1 && seckillgoods1.get(0).getYs_count_down_time() > 0) {

                lldjs.setVisibility(View.VISIBLE);
                // The server time is in seconds and the view takes milliseconds, e.g. 3600 becomes
                // 3,600,000.
                mCountdownViewTime.start(seckillgoods1.get(0).getYs_count_down_time() * 1000);
            } else {
                lldjs.setVisibility(View.GONE);
            }
        } else {

            llmiaosha.setVisibility(View.GONE);
        }


        //结束刷新
        sendMessageFinishRefresh();
        //专题
        List<NewHomeGs.NewHome.special> ListSpecial = newHomeGs.getData().getSpecial_list();

        // A new special-list adapter is built per response with the current isLogin and userInfo,
        // so a later login is only reflected after the next load; an empty list hides the grid and
        // shows a short toast.
        if (ListSpecial != null && ListSpecial.size() > 0) {
            newhomeGv.setVisibility(View.VISIBLE);
            newGvSpecilAd = new NewGvSpecilAd(base, isLogin, userInfo);
            newGvSpecilAd.setList(ListSpecial);
            newhomeGv.setAdapter(newGvSpecilAd);
        } else {
            newhomeGv.setVisibility(View.GONE);
            tools.showToast(base, "空");
        }

        //赋值banner
        final List<NewHomeGs.NewHome.bannerlist> banner_list = newHomeGs.getData().getBanner_list();
        // Thumbnail URLs are collected in list order, so banner position i maps back to
        // banner_list entry i in the click listener; banner_list is assumed non-null here.
        List<String> bannerurl = new ArrayList<>();
        for (int i = 0; i < banner_list.size(); i++) {
            bannerurl.add(banner_list.get(i).getThumb());
        }

        //首页Banner
        ScBanner.updateBannerStyle(1);
        // The 3500 ms value is the autoplay delay between banner pages.
        ScBanner.setIndicatorGravity(6);
        ScBanner.setDelayTime(3500);
        ScBanner.setImages(bannerurl).setImageLoader(new GlideImageLoader()).start();
        ScBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

                // Banner clicks parse jump_type the same way shopimgtz does and throw on
                // non-numeric values.
                int type = Integer.parseInt(banner_list.get(position).getJump_type());
                String title = banner_list.get(position).getGoodstitle();
                IntentTools.New_startActivity(base,
                        type,
                        banner_list.get(position).getGoods_id(),
                        banner_list.get(position).getGoods_type(),
                        banner_list.get(position).getLink(),
                        banner_list.get(position).getTitle(),
                        banner_list.get(position).getAid(),
                        banner_list.get(position).getPcate(),
                        banner_list.get(position).getId(),
                        null, userInfo,
                        null);
            }
        });

        //首页商品团队图
        if (newHomeGs.getData().getIndex_special_list() != null && newHomeGs.getData().getIndex_special_list().size() > 0) {
            // The first promo image is loaded whenever the list is non-empty, the second from size
            // 2 and the third from size 3; the first uses a different placeholder than the other
            // two.
            final GlideBean glideBean = new GlideBean(newHomeGs.getData().getIndex_special_list().get(0).getThumb(), ivimgone, R.drawable.fen_lei_zuo_placeholder_figure_img);
            tools.loadUrlImage(getActivity(), glideBean);
            if (newHomeGs.getData().getIndex_special_list().size() >= 2) {
                setHomeGoodsTypeImage(newHomeGs.getData().getIndex_special_list().get(1).getThumb(), ivimgtwo);
            }
            if (newHomeGs.getData().getIndex_special_list().size() >= 3) {
                setHomeGoodsTypeImage(newHomeGs.getData().getIndex_special_list().get(2).getThumb(), ivimgthree);
            }
            llshopgg.setVisibility(View.VISIBLE);
        } else {
            llshopgg.setVisibility(View.GONE);
        }

        //cate_list
        if (cate_list != null && cate_list.size() > 0) {
            // Titles, tabs and old child fragments are cleared before rebuilding, so a refresh
            // leaves no stale pages in the child manager and titles stay index-aligned with
            // fragments.
            mTitles.clear();
            tabLayoutHomeClass.removeAllTabs();

            removeChildFragments(lisfFragment);

            lisfFragment.clear();

            // Each category's type and id are parsed as integers for NewHomePageFlm, along with a
            // constant 1 and the category's index; a non-numeric type or id throws.
            for (int i = 0; i < cate_list.size(); i++) {
                mTitles.add(cate_list.get(i).getName());
                lisfFragment.add(NewHomePageFlm.newInstance(Integer.parseInt(cate_list.get(i).getType()), Integer.parseInt(cate_list.get(i).getId()), 1, i));
            }


            // A fresh adapter per response, so the ViewPager rebinds to the new fragment list.
            NewMainPagerAdpater mainPagerAdapter = new NewMainPagerAdpater(getChildFragmentManager(), mTitles, lisfFragment);
            mainPagerAdapter.notifyDataSetChanged();
            viewpagerHome.setAdapter(mainPagerAdapter);

            // setupWithViewPager adds its own listeners, and this method adds more below on every
            // response; clearing first stops them from piling up across refreshes.
            tabLayoutHomeClass.clearOnTabSelectedListeners();
            viewpagerHome.clearOnPageChangeListeners();
            tabLayoutHomeClass.setupWithViewPager(viewpagerHome);

            // Shows the header labels that match the number of categories, using cate_list set
            // above.
            iscatelist(cate_list.size());

            // Reaches into TabLayout's internal view tree: child 0 is the tab strip, and child 1
            // of each tab view is its TextView. The first tab starts large and bold, since no
            // selection event fires for it here.
            LinearLayout mTabStrip = (LinearLayout) tabLayoutHomeClass.getChildAt(0);
            LinearLayout mTab = (LinearLayout) mTabStrip.getChildAt(0);
            TextView mTextView = (TextView) mTab.getChildAt(1);
            mTextView.setTextSize(20);
            mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            tabLayoutHomeClass.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    LinearLayout mTabStrip = (LinearLayout) tabLayoutHomeClass.getChildAt(0);
                    LinearLayout mTab = (LinearLayout) mTabStrip.getChildAt(tab.getPosition());
                    TextView mTextView = (TextView) mTab.getChildAt(1);
                    mTextView.setTextSize(20);
                    mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    // Selected tab is 20sp bold black and unselected tabs return to 14sp; both
                    // lookups depend on the same internal child layout as above.
                    mTextView.setTextColor(getResources().getColor(R.color.black));

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    LinearLayout mTabStrip = (LinearLayout) tabLayoutHomeClass.getChildAt(0);
                    LinearLayout mTab = (LinearLayout) mTabStrip.getChildAt(tab.getPosition());
                    TextView mTextView = (TextView) mTab.getChildAt(1);
                    mTextView.setTextSize(14);
                    mTextView.setTextAppearance(getActivity(), 0);
                    mTextView.setTextColor(getResources().getColor(R.color.nodeColor));
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });


            // Keeps every category page alive instead of only its neighbours, so a page's scroll
            // position survives switching away and back.
            viewpagerHome.setOffscreenPageLimit(lisfFragment.size());
            viewpagerHome.setCurrentItem(0);

            viewpagerHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    Log.d("tttttttttttttttt", position + "");
                }

                @Override
                public void onPageSelected(int position) {
                    // Records the page for toRecyclerViewTop and keeps the four-label header
                    // highlight in step with swipes.
                    pagetItem = position;
                    viewpagerHome.setCurrentItem(position);
                    isui(position);
                    Log.d("tttttttttttttttt", position + "");
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            //当有商品时允许滚动
            banAppBarScroll(true);


        }


        /**
         * 首页广告
         */
        SharedPreferences spwelcome = tools.getSpInstance(base, "welcome");
        // A flag saved in the welcome preferences triggers one jump to the saved ad target, with 0
        // or null for missing keys; the flag is then cleared so later responses do not repeat it.
        if (spwelcome.getBoolean("isgg", false)) {
            IntentTools.New_startActivity(
                    base,
                    spwelcome.getInt("jump_type", 0),
                    spwelcome.getString("goods_id", null),
                    spwelcome.getString("goods_type", null),
                    spwelcome.getString("link", null),
                    spwelcome.getString("title", null),
                    spwelcome.getString("aid", null),
                    spwelcome.getString("pcate", null),
                    null,
                    spwelcome.getString("id", null),
                    userInfo,
                    null);
            // commit() writes synchronously, so the flag is already false before any later
            // response runs this check.
            SharedPreferences.Editor edit = tools.getSpInstance(base, "welcome").edit();
            edit.putBoolean("isgg", false);
            edit.commit();
        }

        /**
         * 首页弹窗
         */
        List<NoticeBean> notice_list = newHomeGs.getData().getNotice_list();
        // Notice dialogs are skipped while an update prompt is pending; each notice gets its own
        // presenter call.
        if (notice_list != null && notice_list.size() > 0 && isShowBanrdDialogTag) {
            // Reads the stored user again here; login state for each dialog is whether that user
            // is non-null.
            final UserInfo.InfoBean userInfo = getUserInfo();

            for (int i = 0; i < notice_list.size(); i++) {
                mPresenter.showHomeImageDialog(userInfo, getChildFragmentManager(), notice_list.get(i), userInfo != null);
            }
        }

    }

    /**
     * On a failed home request, stops both refresh animations and re-enables app-bar scrolling,
     * which initView had disabled.
     */
    @Override
    public void OnErroMsg(String msg) {
        sendMessageFinishRefresh();
        mRefreshLayout.finishLoadMore();
        banAppBarScroll(true);
    }

    /**
     * Sets up the header row for 1 to 4 categories: count − 1 separators show between the visible
     * labels, and each pair gets the name and vice name at its index. Any other count leaves the
     * row unchanged, and cate_list must hold at least isize entries.
     */
    public void iscatelist(int isize) {
        switch (isize) {
            case 1:
                selectone.setVisibility(View.VISIBLE);
                isselectone.setVisibility(View.VISIBLE);
                llselectone.setVisibility(View.VISIBLE);
                selecttwo.setVisibility(View.GONE);
                isselecttwo.setVisibility(View.GONE);
                llselecttwo.setVisibility(View.GONE);
                selectthree.setVisibility(View.GONE);
                isselectthree.setVisibility(View.GONE);
                llselectthree.setVisibility(View.GONE);
                selectfour.setVisibility(View.GONE);
                isselectfour.setVisibility(View.GONE);
                llselectfour.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
                view3.setVisibility(View.GONE);
                selectone.setText(cate_list.get(0).getName());
                isselectone.setText(cate_list.get(0).getVice_name());
                break;
            case 2:

                selectone.setText(cate_list.get(0).getName());
                isselectone.setText(cate_list.get(0).getVice_name());

                selecttwo.setText(cate_list.get(1).getName());
                isselecttwo.setText(cate_list.get(1).getVice_name());

                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.GONE);
                view3.setVisibility(View.GONE);
                selectone.setVisibility(View.VISIBLE);
                isselectone.setVisibility(View.VISIBLE);
                llselectone.setVisibility(View.VISIBLE);
                selecttwo.setVisibility(View.VISIBLE);
                isselecttwo.setVisibility(View.VISIBLE);
                llselecttwo.setVisibility(View.VISIBLE);
                selectthree.setVisibility(View.GONE);
                isselectthree.setVisibility(View.GONE);
                llselectthree.setVisibility(View.GONE);
                selectfour.setVisibility(View.GONE);
                isselectfour.setVisibility(View.GONE);
                llselectfour.setVisibility(View.GONE);
                break;
            case 3:
                selectone.setText(cate_list.get(0).getName());
                isselectone.setText(cate_list.get(0).getVice_name());

                selecttwo.setText(cate_list.get(1).getName());
                isselecttwo.setText(cate_list.get(1).getVice_name());

                selectthree.setText(cate_list.get(2).getName());
                isselectthree.setText(cate_list.get(2).getVice_name());

                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
                view3.setVisibility(View.GONE);
                selectone.setVisibility(View.VISIBLE);
                isselectone.setVisibility(View.VISIBLE);
                llselectone.setVisibility(View.VISIBLE);
                selecttwo.setVisibility(View.VISIBLE);
                isselecttwo.setVisibility(View.VISIBLE);
                llselecttwo.setVisibility(View.VISIBLE);
                selectthree.setVisibility(View.VISIBLE);
                isselectthree.setVisibility(View.VISIBLE);
                llselectthree.setVisibility(View.VISIBLE);
                selectfour.setVisibility(View.GONE);
                isselectfour.setVisibility(View.GONE);
                llselectfour.setVisibility(View.GONE);
                break;
            case 4:

                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
                view3.setVisibility(View.VISIBLE);

                selectone.setText(cate_list.get(0).getName());
                isselectone.setText(cate_list.get(0).getVice_name());

                selecttwo.setText(cate_list.get(1).getName());
                isselecttwo.setText(cate_list.get(1).getVice_name());

                selectthree.setText(cate_list.get(2).getName());
                isselectthree.setText(cate_list.get(2).getVice_name());

                selectfour.setText(cate_list.get(3).getName());
                isselectfour.setText(cate_list.get(3).getVice_name());

                selectone.setVisibility(View.VISIBLE);
                isselectone.setVisibility(View.VISIBLE);
                llselectone.setVisibility(View.VISIBLE);
                selecttwo.setVisibility(View.VISIBLE);
                isselecttwo.setVisibility(View.VISIBLE);
                llselecttwo.setVisibility(View.VISIBLE);
                selectthree.setVisibility(View.VISIBLE);
                isselectthree.setVisibility(View.VISIBLE);
                llselectthree.setVisibility(View.VISIBLE);
                selectfour.setVisibility(View.VISIBLE);
                isselectfour.setVisibility(View.VISIBLE);
                llselectfour.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Highlights one of four header positions: the chosen title turns red and its sub-label gets
     * the shape_red4 background with white text, while the rest go grey on shape_mr. Positions
     * above 3 leave the colours unchanged.
     */
    public void isui(int position) {
        switch (position) {
            case 0:
                Log.d("ttttttttttttttttttttt", position + "");

                selectone.setTextColor(Color.parseColor("#F61639"));
                selecttwo.setTextColor(Color.parseColor("#333333"));
                selectthree.setTextColor(Color.parseColor("#333333"));
                selectfour.setTextColor(Color.parseColor("#333333"));

                isselectone.setBackgroundResource(R.drawable.shape_red4);
                isselecttwo.setBackgroundResource(R.drawable.shape_mr);
                isselectthree.setBackgroundResource(R.drawable.shape_mr);
                isselectfour.setBackgroundResource(R.drawable.shape_mr);

                isselectone.setTextColor(Color.parseColor("#FFFFFF"));
                isselecttwo.setTextColor(Color.parseColor("#979797"));
                isselectthree.setTextColor(Color.parseColor("#979797"));
                isselectfour.setTextColor(Color.parseColor("#979797"));
                break;
            case 1:
                Log.d("ttttttttttttttttttttt", position + "");

                selectone.setTextColor(Color.parseColor("#333333"));
                selecttwo.setTextColor(Color.parseColor("#F61639"));
                selectthree.setTextColor(Color.parseColor("#333333"));
                selectfour.setTextColor(Color.parseColor("#333333"));

                isselectone.setBackgroundResource(R.drawable.shape_mr);
                isselecttwo.setBackgroundResource(R.drawable.shape_red4);
                isselectthree.setBackgroundResource(R.drawable.shape_mr);
                isselectfour.setBackgroundResource(R.drawable.shape_mr);

                isselectone.setTextColor(Color.parseColor("#979797"));
                isselecttwo.setTextColor(Color.parseColor("#FFFFFF"));
                isselectthree.setTextColor(Color.parseColor("#979797"));
                isselectfour.setTextColor(Color.parseColor("#979797"));
                break;
            case 2:
                Log.d("ttttttttttttttttttttt", position + "");

                selectone.setTextColor(Color.parseColor("#333333"));
                selecttwo.setTextColor(Color.parseColor("#333333"));
                selectthree.setTextColor(Color.parseColor("#F61639"));
                selectfour.setTextColor(Color.parseColor("#333333"));

                isselectone.setBackgroundResource(R.drawable.shape_mr);
                isselecttwo.setBackgroundResource(R.drawable.shape_mr);
                isselectthree.setBackgroundResource(R.drawable.shape_red4);
                isselectfour.setBackgroundResource(R.drawable.shape_mr);

                isselectone.setTextColor(Color.parseColor("#979797"));
                isselecttwo.setTextColor(Color.parseColor("#979797"));
                isselectthree.setTextColor(Color.parseColor("#FFFFFF"));
                isselectfour.setTextColor(Color.parseColor("#979797"));
                break;
            case 3:
                Log.d("ttttttttttttttttttttt", position + "");

                selectone.setTextColor(Color.parseColor("#333333"));
                selecttwo.setTextColor(Color.parseColor("#333333"));
                selectthree.setTextColor(Color.parseColor("#333333"));
                selectfour.setTextColor(Color.parseColor("#F61639"));

                isselectone.setBackgroundResource(R.drawable.shape_mr);
                isselecttwo.setBackgroundResource(R.drawable.shape_mr);
                isselectthree.setBackgroundResource(R.drawable.shape_mr);
                isselectfour.setBackgroundResource(R.drawable.shape_red4);

                isselectone.setTextColor(Color.parseColor("#979797"));
                isselecttwo.setTextColor(Color.parseColor("#979797"));
                isselectthree.setTextColor(Color.parseColor("#979797"));
                isselectfour.setTextColor(Color.parseColor("#FFFFFF"));
                break;

        }
    }

    /**
     * Scrolls shoplb to positions 0, 1 and 2 in one pass, so it ends on position 2, but only while
     * the fragment is user-visible. It then posts itself again after 1500 ms through a new
     * Handler, so once started it keeps rescheduling.
     */
    private Runnable animRun = new Runnable() {
        @Override
        public void run() {
            if (getUserVisibleHint()) {
                if (shoplb != null) {
                    mAnimPosi = 0;
                    for (int i = 0; i < 3; i++) {
                        shoplb.scrollToPosition(mAnimPosi);
                        mAnimPosi++;
                        if (mAnimPosi == 3) {
                            mAnimPosi = 0;
                        }
                    }
                }
            }
            Handler handler = new Handler();
            handler.postDelayed(animRun, 1500);
        }
    };

    /**
     * 加载商品分类图
     */
    private void setHomeGoodsTypeImage(String url, ImageView iv) {
        // Promo images two and three use the right-hand placeholder; image one uses the left-hand
        // one directly in NewOnGoodsListData.
        final GlideBean mGlideBean = new GlideBean(url, iv, R.drawable.fen_lei_you_placeholder_figure_img);
        tools.loadUrlImage(getActivity(), mGlideBean);
    }


    /**
     * 上下滚动
     */
    private void banAppBarScroll(boolean isScroll) {
        // Changes the scroll flags of the app bar's first child; SCROLL with EXIT_UNTIL_COLLAPSED
        // lets it scroll off until only its minimum height remains.
        View mAppBarChildAt = appBar.getChildAt(0);
        AppBarLayout.LayoutParams mAppBarParams = (AppBarLayout.LayoutParams) mAppBarChildAt.getLayoutParams();
        if (isScroll) {
            mAppBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            mAppBarChildAt.setLayoutParams(mAppBarParams);
        } else {
            // Flags of 0 keep the header fixed, used while no category pages exist yet.
            mAppBarParams.setScrollFlags(0);
        }
    }

    /**
     * 获取分享信息
     */
    public void getShareInfo() {
        // Loads share content for the logged-in user; the ticket is sent both as the TICKET
        // parameter and as the token.
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://api.mall.example/index/indexShare");
        mHttpBean.setGetType(133);
        HttpParams mHttpParams = new HttpParams();
        mHttpParams.put("TICKET", getTicket());
        mHttpBean.setHttpParams(mHttpParams);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, ShareGs.class, new MyBaseMvpView<ShareGs>() {
            @Override
            public void onSuccessShowData(ShareGs data) {
                super.onSuccessShowData(data);
                // shareinfo is what the share clicks check before opening the poster dialog.
                shareinfo = data;
                // The poster image is fetched off the main thread; until it lands, bitmapS stays
                // null and the share buttons do nothing.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        bitmapS = ImgHelper.GetLocalOrNetBitmap(shareinfo.getData().getIndex_poster().getIndex_img());
                    }
                }).start();

            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
            }
        });
    }


    /**
     * 弹出分享Dialog
     */
    public void showShareGoodssDialog() {
        // Hides the navigation keys for the poster dialog; every dismiss path below shows them
        // again.
        tools.hideNavKey(base);
        CommonDialog.newInstance().setLayoutId(R.layout.homesfx).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(final DialogViewHolder holder, final BaseDialog dialog) {
                // The translucent status flag is added to the host activity's window, not to the
                // dialog's.
                Window window = base.getWindow();
                // 透明状态栏
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                TextView tvDismiss = (TextView) holder.getView(R.id.tvDismiss);
                ImageView ivShareGoodsImage = (ImageView) holder.getView(R.id.ivShareGoodsImage);
                TextView tvGoodsSharePrice = (TextView) holder.getView(R.id.ivGoodsSharePrice);
                TextView tvGoodsShareContent = (TextView) holder.getView(R.id.ivGoodsShareContent);
                TextView tvXiazaitupian = (TextView) holder.getView(R.id.tvXiazaitupian);
                TextView tvWeixinfenxiang = (TextView) holder.getView(R.id.tvWeixinfenxiang);
                TextView tvDialogsGoodsOldPrice = (TextView) holder.getView(R.id.tvDialogsGoodsOldPrice);
                ImageView ivGoodsShareErweima = (ImageView) holder.getView(R.id.ivGoodsShareErweima);
                ImageView ivTzTouxiang = (ImageView) holder.getView(R.id.ivTzTouxiang);
                TextView tvDianpuInfoName = (TextView) holder.getView(R.id.tvDianpuInfoName);
                TextView yaoqingma = (TextView) holder.getView(R.id.yaoqingma);
                TextView tvWeixinfenxiangPyq = (TextView) holder.getView(R.id.tvWeixinfenxiangPyq);
                TextView tvcopy = (TextView) holder.getView(R.id.tvcopy);

                // The QR image arrives as a base64 string with a comma-separated prefix and is
                // decoded locally; a malformed value yields a null bitmap and an empty QR view.
                Bitmap bitmap = stringToBitmap(shareinfo.getData().getIndex_poster().getIndex_poster_path());

                //二维码
                ivGoodsShareErweima.setImageBitmap(bitmap);
                LinearLayout llShareView = (LinearLayout) holder.getView(R.id.llShareView);

                //商品图片
                final GlideBean mGlideBean = new GlideBean(shareinfo.getData().getIndex_poster().getIndex_img(), ivShareGoodsImage, R.drawable.xiang_qing_img);
                tools.loadUrlImage(base, mGlideBean);

                //邀请码
                yaoqingma.setText(shareinfo.getData().getIndex_poster().getInvite_code());
                //店铺名称
                tvDianpuInfoName.setText(shareinfo.getData().getIndex_poster().getNickname());
                //团长头像
                final GlideBean tzTX = new GlideBean(shareinfo.getData().getIndex_poster().getAvatar(), ivTzTouxiang, R.drawable.home_page_head_portrait_img);
                tzTX.setTransformation(new GlideCircleTransform());
                tools.loadUrlImage(base, tzTX);
                //隐藏弹框
                tvDismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissing restores the navigation keys hidden at the start of
                        // showShareGoodssDialog.
                        dialog.dismiss();
                        tools.showNavKey(base);
                    }
                });
                //复制信息
                tvcopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the share URL taken from share_info in the click handler, not the
                        // poster text.
                        ClipboardManager cm = (ClipboardManager) base.getSystemService(Context.CLIPBOARD_SERVICE);
                        cm.setText(mShareBean.getUrl());
                        Toast.makeText(base, "信息复制成功", Toast.LENGTH_LONG).show();

                    }
                });

                // ShareTools reads the mShareBean filled by the share click, including the
                // downloaded poster bitmap.
                final ShareTools mShareTools = new ShareTools(base, mShareBean, getChildFragmentManager(), tools);
                //分享朋友圈
                tvWeixinfenxiangPyq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Argument 1 is used for the moments button and 0 for the chat button
                        // below.
                        mShareTools.initWeiXinWebShare1(1);
                        dialog.dismiss();
                        tools.showNavKey(base);
                    }
                });
                //分享微信
                tvWeixinfenxiang.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mShareTools.initWeiXinWebShare1(0);
                        dialog.dismiss();
                        tools.showNavKey(base);
                    }
                });
                //下载图片
                tvXiazaitupian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes the whole poster layout to tools.setBitmapFromViewPermissions, so
                        // the saved image matches what the dialog shows.
                        tools.setBitmapFromViewPermissions(base, llShareView);
                    }
                });
            }
        }).setShowBottom(true).setOutCancel(false).show(getFragmentManager());
    }

    //分享图片转码
    public Bitmap stringToBitmap(String string) {
        // Takes the part after the first comma, as in "prefix,payload", and base64-decodes it.
        // Without a comma the index 1 access throws and null is returned; null input and invalid
        // base64 are caught and also return null.
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;

            bitmapArray = Base64.decode(string.split(",")[1], Base64.DEFAULT);
            bitmap    = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
            return bitmap;
        } catch (Exception e) {
            // Errors are only printed; callers get null and must handle it.
            e.printStackTrace();
        }
        return bitmap;
    }

    //热搜
    public void searchhot() {
        // Sends no TICKET parameter, only the token, unlike getShareInfo.
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://api.mall.example/index/indexHot");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, SarchHotBean.class, new MyBaseMvpView<SarchHotBean>() {
            @Override
            public void onSuccessShowData(SarchHotBean SarchHotBean) {
                super.onSuccessShowData(SarchHotBean);
                // Uses the first hot term as the text of both search boxes, so the response list
                // must be non-empty; both paths also end refresh and load-more.
                etSearch.setText(SarchHotBean.getData().get(0).getTitle());
                ettopSearch.setText(SarchHotBean.getData().get(0).getTitle());
                sendMessageFinishRefresh();
                mRefreshLayout.finishLoadMore();

            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                sendMessageFinishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Rounds dp × density to the nearest pixel by adding 0.5 before truncating, e.g. 11dp at
     * density 2.75 gives 30.25 + 0.5 = 30.75, which becomes 30; a null context gives 0.
     */
    public static int dp2px(Context context, float dpValue) {
        if (context == null) {
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Full display width in pixels, or 0 for a null context, which would then make the search-bar
     * widths in initView negative.
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * pagetItem indexes lisfFragment; page selection sets it and refresh resets it to 0. The
     * current page's list, if one exists, is scrolled to the top before the app bar is moved.
     */
    private void toRecyclerViewTop() {
        // With no categories loaded the list is empty, so 0 < 0 fails and only the app bar is
        // moved.
        if (pagetItem < lisfFragment.size()) {
            //获得RecyclerViewPager里的Fragment
            NewHomePageFlm pagerFragment = lisfFragment.get(pagetItem);
            //设置RecyclerView回到顶部
            pagerFragment.setRecyclerViewTop();
        }
        //折叠Toolbar
        scrollToTop();
    }

    /**
     * Moves the app bar by the content block's y position via its behavior; e.g. llContent at y =
     * 600 sets the offset to −600. The cast assumes the app bar sits directly inside a
     * CoordinatorLayout.
     */
    public void scrollToTop() {
        ViewGroup.LayoutParams layoutParams = appBar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            // The y value is read at the time of the click, so it reflects the current layout.
            float y = llContent.getY();
            appBarLayoutBehavior.setTopAndBottomOffset((int) -y);
        }
    }


    /**
     * Re-checks sign-in state; the token is attached only when a stored user exists, so logged-out
     * requests go without one.
     */
    public void issign() {
        // Uses the parent fragment manager, unlike the other requests here, which use the child
        // manager.
        HttpBean mHttpBean = new HttpBean(getFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://api.mall.example/index/sign");
        mHttpBean.setGetType(133);
        if (userInfo != null) {
            mHttpBean.setToken(getTicket());
        }
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, signgs.class, new MyBaseMvpView<signgs>() {
            @Override
            public void onSuccessShowData(signgs qiadaoData) {
                super.onSuccessShowData(qiadaoData);
                //签到判断
                Log.d("fffffffffffffff", qiadaoData.getData().getIs_sign_in() + "");
                // Applies the same rule as NewOnGoodsListData: a flag of 1 hides the ivzs marker
                // and any other value shows it.
                if (qiadaoData.getData().getIs_sign_in() == 1) {
                    ivzs.setVisibility(View.GONE);
                } else {
                    ivzs.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
            }
        });
    }


}
