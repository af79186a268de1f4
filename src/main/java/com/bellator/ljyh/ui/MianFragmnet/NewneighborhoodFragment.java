/*
 * Drives a neighborhood home screen built from two requests: the presenter's shop-info call and a
 * direct HTTP call for banners and special categories. The presenter answers through
 * OnHomeInfoData, which fills in sharing data, a live-broadcast image, an ad video, the store's
 * profile and notice dialogs. getfy's success callback builds the banner and flattens every
 * non-empty category into one RecyclerView list, with one tab and one grid cell per category. The
 * parallel lists numcount, numwhere and numwherelast map each tab index to its range of adapter
 * positions. The scroll listener, the tab listener and scrollToTop all use these ranges, and they
 * share the istab flag to tell a scroll-driven tab change from a tap.
 */
package com.bellator.ljyh.ui.MianFragmnet;

import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.view.TitleBarLayout;
import com.bellator.ljyh.interfaces.TongYong;
import com.bellator.ljyh.mvp.Presenter.HomePresentr;
import com.bellator.ljyh.mvp.View.HomeFlmView;
import com.bellator.ljyh.tools.Dialogutils;
import com.bellator.ljyh.tools.ImgHelper;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.ShareTools;
import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.bellator.ljyh.ui.Home.activity.BannderDetailsActivity;
import com.bellator.ljyh.ui.Home.activity.NewUserLeaderMask;
import com.bellator.ljyh.ui.Home.adapter.GirdViewAdpater;
import com.bellator.ljyh.ui.Home.adapter.NeighFenleiAd;
import com.bellator.ljyh.ui.Home.adapter.NeighborhoodAd;
import com.bellator.ljyh.ui.Home.adapter.NeighborhoodRecycleAd;
import com.bellator.ljyh.ui.Home.bean.AppVersionInfo;
import com.bellator.ljyh.ui.Home.bean.GsHomeGoodsList;
import com.bellator.ljyh.ui.Home.bean.GsHomeInfo;
import com.bellator.ljyh.ui.Home.bean.HomeSharInfo;
import com.bellator.ljyh.ui.Home.bean.NeighborhppdGs;
import com.bellator.ljyh.ui.Home.bean.NewHomeGs;
import com.bellator.ljyh.ui.Home.bean.NoticeBean;
import com.bellator.ljyh.ui.Home.bean.StorInfoBean;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.Home.flm.PagerFragment;
import com.bellator.ljyh.ui.My.activity.CwtzActivity;
import com.bellator.ljyh.ui.My.bean.ShareBean;
import com.bellator.ljyh.ui.RegimentalCommander.activity.ExchangeActivity;
import com.bellator.ljyh.ui.ShoppingCart.bean.ShopingCarAdsense;
import com.bellator.ljyh.view.AppBarStateChangeListener;
import com.bellator.ljyh.view.CGridView;
import com.bellator.ljyh.view.GlideCircleTransform;
import com.bellator.ljyh.view.GlideImageLoader;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;
import com.bellator.ljyh.view.xwweb.X5WebView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment bound by ButterKnife that acts as the HomeFlmView for a HomePresentr; the presenter's
 * callbacks arrive in OnHomeInfoData, OnGoodsListData, NewOnGoodsListData and OnErroMsg.
 */
public class NewneighborhoodFragment extends BaseUiFragment<HomeFlmView, HomePresentr> implements HomeFlmView {


    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.viewpagerHome)
    ViewPager viewpagerHome;
    @BindView(R.id.rlfantop)
    RelativeLayout rlfantop;
    @BindView(R.id.cvHomeBanner)
    CardView cvHomeBanner;
    @BindView(R.id.rlVieLunbo)
    RelativeLayout rlVieLunbo;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.infanhui)
    ImageView infanhui;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    private PagerAdapter adapter;
    /**
     * Pager pages that toRecyclerViewTop indexes with pagetItem; OnHomeInfoData clears this list
     * on each shop-info response.
     */
    private List<PagerFragment> lisfFragment = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    /**
     * Index into lisfFragment; toRecyclerViewTop does nothing when it is not a valid index.
     */
    private int pagetItem = 0;
    private boolean isLogin = false;
    private UserInfo.InfoBean userInfo;
    /**
     * Gates the notice dialogs in OnHomeInfoData. initData sets it to true only when the stored
     * latest version equals the installed version name, so the notices never stack on top of the
     * update dialog.
     */
    private boolean isShowBanrdDialogTag = false;
    /**
     * Share payload filled from share_info in OnHomeInfoData and read by the title-bar share
     * button and by showShareGoodssDialog.
     */
    private ShareBean mShareBean;
    /**
     * Share icon bitmap, written from a background thread in OnHomeInfoData.
     */
    private Bitmap bitmapS;
    @BindView(R.id.homeBanner)
    Banner homeBanner;
    @BindView(R.id.rlGoodsTileView)
    RelativeLayout rlGoodsTileView;
    @BindView(R.id.ivHomeBg)
    ImageView ivHomeBg;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Goods count of each non-empty category, in tab order; dwwhere derives numwhere and
     * numwherelast from it.
     */
    private List<Integer> numcount = new ArrayList<>();
    /**
     * Live-broadcast info; set only when the response has live info with a start time, which is
     * also the only case where zbimg is made visible.
     */
    private GsHomeInfo.DataBeanX.DataBean.Tvzb tvzb;
    @BindView(R.id.tabLayoutHomeClass)
    TabLayout tabLayoutHomeClass;
    List<NeighborhppdGs.neighborhooddate.neighborhooddate_two.speciallist> cate_list;
    private NeighborhoodAd neighborhoodAd;
    @BindView(R.id.newhome_gv)
    CGridView newhomeGv;
    /**
     * Grid entries built in the same loop as the tabs, so grid position i and tab i refer to the
     * same category.
     */
    private List<ShopingCarAdsense> fenleilist;
    private GirdViewAdpater mGirdViewAdpater;
    /**
     * Poster data from the last shop-info response; showShareGoodssDialog reads it, so that
     * response must arrive before the dialog opens.
     */
    private GsHomeInfo.DataBeanX.DataBean.index shopfx;

    private boolean mShouldScroll;
    /**
     * Tab index last selected by the scroll listener or by scrollToTop.
     */
    private int mToPosition;
    private NeighFenleiAd neighFenleiAd;
    private NeighborhoodRecycleAd neighborhoodRecycleAd;
    /**
     * The manager attached to rv; the scroll listener asks it for the first visible position.
     */
    private LinearLayoutManager layoutManager;
    private LinearLayoutManager linearLayoutManager;
    @BindView(R.id.ivimgteam)
    ImageView ivimgteam;
    @BindView(R.id.ivimglinqu)
    ImageView ivimglinqu;
    @BindView(R.id.ivimgjifen)
    ImageView ivimgjifen;
    @BindView(R.id.ivmr)
    ImageView ivmr;

    @BindView(R.id.llvideo)
    LinearLayout llvideo;
    @BindView(R.id.webPayVideo)
    X5WebView webPayVideo;
    /**
     * Set to true just before a scroll-driven tab select, so onTabSelected resets it and skips
     * scrolling the list back to the category start.
     */
    private boolean istab = false;
    private int onetab = 1;
    private int firsttab = 1;
    @BindView(R.id.tvtitle)
    TextView tvtitle;
    /**
     * First adapter position of each tab's category, parallel to numcount; for example, counts [3,
     * 2, 4] give [0, 3, 5].
     */
    private List<Integer> numwhere = new ArrayList<>();
    /**
     * Last adapter position of each tab's category; for counts [3, 2, 4] this is [2, 4, 8].
     */
    private List<Integer> numwherelast = new ArrayList<>();
    @BindView(R.id.zbimg)
    ImageView zbimg;
    @BindView(R.id.lvshoplist)
    ListView lvshoplist;
    @BindView(R.id.viewFengexian)
    View viewFengexian;
    @BindView(R.id.viewzw)
    View viewzw;
    Unbinder unbinder;
    Unbinder unbinder1;
    Unbinder unbinder2;
    Unbinder unbinder3;
    Unbinder unbinder4;
    Unbinder unbinder5;
    Unbinder unbinder6;
    Unbinder unbinder7;

    @Override
    protected HomePresentr createPresenter() {
        // Presenter gets the host activity, the child fragment manager for its dialogs, and this
        // fragment as the view that receives its callbacks.
        return new HomePresentr(getActivity(), getChildFragmentManager(), this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.scrviewhomesfragment;
    }

    @Override
    protected void initData() {
        // A tap on the title bar's left control asks the current pager page to scroll back to its
        // top.
        mTitleBarLayout.setmOnLefeListener(new TitleBarLayout.OnLefeListener() {
            @Override
            public void onLefeLinstener() {
                toRecyclerViewTop();
            }
        });

        mShareBean = new ShareBean();

        // Snapshot of the signed-in user; OnHomeInfoData reads it again and sets isLogin from
        // whether it is non-null.
        userInfo = getUserInfo();
        // Version info stored earlier under these keys; when nothing is stored, no update dialog
        // is shown and isShowBanrdDialogTag keeps its default of false.
        AppVersionInfo mAppVersionInfo = (AppVersionInfo) tools.readObject(getActivity(), "versinonKey", "versinonVale");
        if (mAppVersionInfo != null) {
            final String downloadUrl = mAppVersionInfo.getDownloadUrl();
            final String lastVersion = mAppVersionInfo.getLastVersion();
            String updateContent = mAppVersionInfo.getUpdateContent();
            String versionName = tools.getVersionName(base);
            // A plain string comparison, so any difference from the installed version name shows
            // the dialog, whether the stored version is newer or older.
            if (!TextUtils.equals(lastVersion, versionName)) {
                isShowBanrdDialogTag = false;
                // setOutCancel(false) on the shown dialog keeps a tap outside it from closing it;
                // the download button is the way out.
                CommonDialog.newInstance().setLayoutId(R.layout.dialog_update_app).setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        //设置logo参数
                        int dp40Px = tools.dp2px(40, getActivity());
                        // Logo area height is (screen width − 40dp) / 1.4; for example, a 1080 px
                        // screen at density 3 gives (1080 − 120) / 1.4 ≈ 685 px, truncated by the
                        // int cast.
                        int phoneWidth = tools.getPhoneWidth(getActivity()) - dp40Px;
                        double heightRl = phoneWidth / 1.4;
                        RelativeLayout relativeLayout = holder.getView(R.id.rlUpdateLogo);
                        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
                        layoutParams.height = (int) heightRl;
                        relativeLayout.setLayoutParams(layoutParams);
                        TextView tvUpdateVersion = holder.getView(R.id.tvUpdateVersion);
                        TextView tvDiaglogUpdateContent = holder.getView(R.id.tvDiaglogUpdateContent);
                        TextView btnDiaglogUpdate = holder.getView(R.id.btnDiaglogUpdate);
                        tvUpdateVersion.setText("版本号v" + lastVersion);
                        tvDiaglogUpdateContent.setText(updateContent);
                        btnDiaglogUpdate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Hands the download URL to whatever app handles ACTION_VIEW,
                                // normally a browser, then closes the dialog.
                                Uri uri = Uri.parse(downloadUrl);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        });
                    }
                }).show(getChildFragmentManager()).setOutCancel(false);
            } else {
                // Versions match, so notice dialogs may be shown once shop info arrives.
                isShowBanrdDialogTag = true;
            }
        }

        // Vertical list that holds the goods of all categories one after another; the scroll and
        // tab listeners rely on adapter positions matching numwhere and numwherelast.
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        neighborhoodRecycleAd = new NeighborhoodRecycleAd(getActivity());
        rv.setAdapter(neighborhoodRecycleAd);
        tools.initRefreshLayout(mRefreshLayout, true, false);

        // Pull-to-refresh repeats both loads made in initView; each response resets its own views,
        // so a refresh does not duplicate tabs or goods.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getHomeShopInfo(getTicket(), 2);
                getfy();

            }

        });

        // Locks the header until data arrives; OnHomeInfoData and OnErroMsg turn scrolling back
        // on.
        banAppBarScroll(false);

    }

    @Override
    protected void initView() {
        // Starts the presenter requests and the category request; their responses fill the views
        // in OnHomeInfoData and getfy.
        mPresenter.getCityData();
        mPresenter.getHomeShopInfo(getTicket(), 2);
        getfy();
        // Shows the tabs and title bar only while the header is fully collapsed, so they appear
        // exactly when the banner area is out of view.
        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

            }

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Expanded and intermediate states take the same steps: the tabs and title bar are
                // hidden and the status view is turned off.
                if (state == State.EXPANDED) {
                    //展开状态
                    tabLayoutHomeClass.setVisibility(View.GONE);
                    showStateView(false);
                    mTitleBarLayout.setVisibility(View.GONE);
                    mTitleBarLayout.showHomeTilteView(false);
                    mTitleBarLayout.showljjxTilteView(false);
                    showStateView(false);

                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    tabLayoutHomeClass.setVisibility(View.VISIBLE);
                    // On collapse the fragment goes full screen with a red status color behind the
                    // title bar that now shows.
                    setFullScreen();
                    setStateColor(getActivity().getResources().getColor(R.color.red));
                    showStateView(true);
                    mTitleBarLayout.setVisibility(View.VISIBLE);
                    mTitleBarLayout.showHomeTilteView(true);
                    mTitleBarLayout.showljjxTilteView(true);
                    showStateView(true);

                } else {
                    // Any state between expanded and collapsed also hides the tabs, so they never
                    // show half-way through a scroll.
                    tabLayoutHomeClass.setVisibility(View.GONE);
                    showStateView(false);
                    mTitleBarLayout.setVisibility(View.GONE);
                    mTitleBarLayout.showHomeTilteView(false);
                    mTitleBarLayout.showljjxTilteView(false);
                    showStateView(false);

                }
            }
        });

        // Keeps the tab strip in step with the list: when a drag starts or the list comes to rest,
        // the tab whose category holds the first visible item is highlighted and selected.
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stays −1 during a fling, which matches no range, since every range starts at 0
                // or more, so no tab changes mid-fling.
                int first = -1;
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        first = layoutManager.findFirstVisibleItemPosition();
                        Log.d("qqqqqqqqqqqq", first + "-----------");
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING://拖放状态
                        first = layoutManager.findFirstVisibleItemPosition();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING://惯性滑动
                        break;
                }
                // A first visible position of 0 means the list is at its top.
                if (first == 0) {
                    firsttab = 1;
                }
                // The ranges do not overlap, because each category added holds at least one item,
                // so at most one tab matches; with ranges [0..2] and [3..4], first = 3 selects tab
                // 1.
                for (int i = 0; i < numwhere.size(); i++) {
                    if (first >= numwhere.get(i) && first <= numwherelast.get(i)) {
                        istab = true;
                        // Relies on the tab strip being the TabLayout's first child and on the
                        // title TextView being each tab view's second child.
                        LinearLayout linearLayout = (LinearLayout) tabLayoutHomeClass.getChildAt(0);
                        LinearLayout linearLayout1 = (LinearLayout) linearLayout.getChildAt(i);
                        TextView title = (TextView) linearLayout1.getChildAt(1);
                        title.setTextSize(20);
                        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        title.setTextColor(getResources().getColor(R.color.black));
                        mToPosition = i;
                        // istab was set just above, so onTabSelected treats this as scroll-driven
                        // and does not move the list again.
                        tabLayoutHomeClass.getTabAt(i).select();
                    }
                }
            }
        });

        // The grid adapter captures isLogin and userInfo as they are at this point; later changes
        // to those fields are not passed to it.
        neighFenleiAd = new NeighFenleiAd(base, isLogin, userInfo);


        // Only Onclick has a body; the coupon and image callbacks are left empty for this grid.
        neighFenleiAd.setOndy(new TongYong() {
            @Override
            public void OnyhqCallBack(int len, boolean erweima, boolean selfOrder) {

            }

            @Override
            public void OnimgCallBack(Bitmap bitmap) {

            }

            @Override
            public void Onclick(int position) {
                // Tapping the first cell shows the tabs and title bar at once, the same steps as
                // the collapsed state, because scrollToTop collapses the header by setting an
                // offset directly.
                if (position == 0) {
                    tabLayoutHomeClass.setVisibility(View.VISIBLE);
                    setFullScreen();
                    setStateColor(getActivity().getResources().getColor(R.color.red));
                    showStateView(true);
                    mTitleBarLayout.setVisibility(View.VISIBLE);
                    mTitleBarLayout.showHomeTilteView(true);
                    mTitleBarLayout.showljjxTilteView(true);
                    showStateView(true);
                }
                // Grid position equals tab index, because both are built from the same non-empty
                // categories in the same order.
                scrollToTop(position);
            }
        });

        // An empty listener still makes the view clickable, so taps on it go no further.
        viewzw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * The three shortcut images need a signed-in user and send guests to the login screen; the
     * live image opens the broadcast dialog.
     */
    @OnClick({R.id.infanhui, R.id.ivimgteam, R.id.ivimglinqu,R.id.ivimgjifen, R.id.zbimg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.infanhui:
                toRecyclerViewTop();
                break;
            case R.id.ivimgjifen:
                // isLogin was last set in OnHomeInfoData, so before that response arrives every
                // user is treated as a guest.
                if (isLogin) {
                    if(userInfo!=null){
                        if (userInfo.getIsactivate() == 1) {
                            // Exchange needs three things: an activated account, a role below 9
                            // and a status of 1. For example, role 9 shows the toast even when
                            // activated; every other failing case shows the same toast.
                            if (userInfo.getRole() >= 9) {
                                tools.showToast(base, "请先成为团长");
                            } else {
                                if (userInfo.getStatus() == 1) {
                                    startActivity(new Intent(base, ExchangeActivity.class));

                                } else {
                                    tools.showToast(base, "请先成为团长");
                                }

                            }

                        } else {
                            tools.showToast(base, "请先成为团长");
                        }
                    }
                } else {
                    startActivity(new Intent(base, LoginActivity.class));
                }
                break;
            case R.id.ivimgteam:
                if (isLogin) {
                    startActivity(new Intent(base, CwtzActivity.class));
                } else {
                    startActivity(new Intent(base, LoginActivity.class));
                }
                break;
            case R.id.ivimglinqu:
                if (isLogin) {
                    startActivity(new Intent(base, NewUserLeaderMask.class));
                } else {
                    startActivity(new Intent(base, LoginActivity.class));
                }
                break;
            case R.id.zbimg:
                // zbimg is visible only after OnHomeInfoData has set tvzb, so this runs with live
                // info present.
                Dialogutils.Homelivebroadcast(base, tvzb.getPath(), tvzb.getUserName());
                break;
        }
    }


    /**
     * Handles the presenter's shop-info result and fills in sharing, live, video, store, image and
     * notice sections, each one skipped when its part of the response is null.
     */
    @Override
    public void OnHomeInfoData(GsHomeInfo mGsShopInfo) {

        // Every section below reads from the same nested data object of the response, so that
        // object must be present.
        HomeSharInfo share_info = mGsShopInfo.getData().getData().getShare_info();
        shopfx = mGsShopInfo.getData().getData().getIndex_poster();
        userInfo = getUserInfo();
        // The login state now follows the freshly read user, for both the share button and the
        // shortcut images.
        isLogin = userInfo != null;

        // The live image is shown only when live info exists and has a start time; otherwise it is
        // hidden and tvzb keeps its previous value.
        if (mGsShopInfo.getData().getData().getLive_info() != null && mGsShopInfo.getData().getData().getLive_info().getStart_time() != null) {
            tvzb = mGsShopInfo.getData().getData().getLive_info();

            zbimg.setVisibility(View.VISIBLE);
            GlideBean mGlideBean = new GlideBean(mGsShopInfo.getData().getData().getLive_info().getAd_thumb(), zbimg, R.drawable.xiang_qian_tu_img);
            mGlideBean.setPlaceholderImage(R.drawable.xiang_qin_zhu_tu_placeholder_figure_img);
            tools.loadUrlImage(base, mGlideBean);

        } else {
            zbimg.setVisibility(View.GONE);

        }

        if (share_info != null) {
            // Loads the share icon off the main thread; nothing here waits for it, so bitmapS may
            // still be empty when other code reads it.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    bitmapS = ImgHelper.GetLocalOrNetBitmap(share_info.getIcon());
                }
            }).start();
            mShareBean.setContent(share_info.getContent());
            mShareBean.setTitle(share_info.getTitle());
            mShareBean.setUrl(share_info.getShare_url());
            mShareBean.setXcx_url(share_info.getXcx_url());
            mShareBean.setXcx_original_id(share_info.getXcx_original_id());
            mShareBean.setApp_url(share_info.getApp_url());
            Log.d("aaaaaaaaaaa", String.valueOf(share_info.getXcx_original_id()));
            // isLogin follows the user read at the start of this method.
            if (userInfo != null && mShareBean != null) {
                isLogin = true;
            }
            // The share button uses a snapshot of the header view as the share image and opens the
            // invite dialog with the app URL; when the snapshot is null nothing happens.
            mTitleBarLayout.setmOnTilteShare(new TitleBarLayout.OnTilteShare() {
                @Override
                public void onTilteShare() {
                    if (isLogin) {
                        Bitmap photo = tools.getbitmap(base, appBar);
                        if (photo != null) {
                            mShareBean.setImageBitmap(photo);
                            ShareTools mShareTools = new ShareTools(getActivity(), mShareBean, getChildFragmentManager(), tools);
                            mShareTools.TeaminvitedDialog(share_info.getApp_url());
                        }
                    } else {
                        startActivity(new Intent(base, LoginActivity.class));
                    }
                }
            });

        }
        // Ends the pull-to-refresh animation that onRefresh started.
        sendMessageFinishRefresh();
        // Page and title lists are emptied on every response; getfy rebuilds the titles from its
        // own data.
        lisfFragment.clear();
        mTitles.clear();
        StorInfoBean store_info = mGsShopInfo.getData().getData().getStore_info();
        GsHomeInfo.DataBeanX.DataBean.ad_videos ad_video = mGsShopInfo.getData().getData().getAd_video();

        // The video row shows only when there is a non-empty video URL; otherwise it is hidden, so
        // a refresh without a video removes an earlier one.
        if (ad_video != null) {
            if (!TextUtils.isEmpty(ad_video.getVideo_url())) {
                llvideo.setVisibility(View.VISIBLE);
                tvtitle.setText(ad_video.getTitle());
                webPayVideo.setShowDialogManager(false);
                // Plays the video through a page bundled in the app's assets, passing the video
                // and poster URLs as query parameters.
                webPayVideo.loadUrl("file:////android_asset/videoPlay.html?videoUrl=" + ad_video.getVideo_url() + "&imageUrl=" + ad_video.getPoster_image());
            } else {
                llvideo.setVisibility(View.GONE);
            }
        } else {
            llvideo.setVisibility(View.GONE);
        }

        // Stores the store profile in the "shop" preferences so other screens can read the shop
        // id, image, names and invite code.
        if (store_info != null) {
            StorInfoBean store_info1 = mGsShopInfo.getData().getData().getStore_info();
            int id = store_info1.getId();
            String nickname = store_info1.getNickname();
            String realname = store_info1.getRealname();
            String invite_code = store_info1.getInvite_code();
            String img = store_info1.getImg();
            SharedPreferences sp = tools.getSpInstance(getActivity(), "shop");
            SharedPreferences.Editor edit = sp.edit();
            edit.putInt("shopID", id);
            edit.putString("img", img);
            edit.putString("name", realname);
            edit.putString("nickname", nickname);
            edit.putString("code", invite_code);
            // commit writes synchronously and returns only when the write is done, unlike apply.
            edit.commit();
        }


        GsHomeInfo.DataBeanX.DataBean.StoreImagesBean store_images = mGsShopInfo.getData().getData().getStore_images();
        // The pick-up image uses the left placeholder; the team and exchange images go through
        // setHomeGoodsTypeImage and get the right placeholder.
        if (store_images != null) {
        GlideBean mGlideBean = new GlideBean(store_images.getLingqupic(), ivimglinqu, R.drawable.fen_lei_zuo_placeholder_figure_img);
        tools.loadUrlImage(getActivity(), mGlideBean);
        setHomeGoodsTypeImage(store_images.getTeampic(), ivimgteam);
        setHomeGoodsTypeImage(store_images.getDuihuanpic(), ivimgjifen);
        }
        mGsShopInfo.getData().getData().getCate_list();
        // Data has arrived, so the header that initData locked may now collapse.
        banAppBarScroll(true);

        List<NoticeBean> notice_list = mGsShopInfo.getData().getData().getNotice_list();
        if (notice_list != null) {
            if (notice_list.size() > 0) {
                // Notices are shown only when there is no pending update dialog; each notice
                // becomes its own dialog, in list order.
                if (isShowBanrdDialogTag) {
                    UserInfo.InfoBean userInfo = getUserInfo();
                    for (int i = 0; i < notice_list.size(); i++) {
                        // Reads the user again and passes whether one is signed in along with it,
                        // so each dialog can react to login state.
                        mPresenter.showHomeImageDialog(userInfo, getChildFragmentManager(), notice_list.get(i), userInfo != null);
                    }
                }
            }
        }

    }

    /**
     * Loads url into iv with the right-side placeholder image.
     */
    private void setHomeGoodsTypeImage(String url, ImageView iv) {
        GlideBean mGlideBean = new GlideBean(url, iv, R.drawable.fen_lei_you_placeholder_figure_img);
        tools.loadUrlImage(getActivity(), mGlideBean);
    }


    @Override
    public void OnGoodsListData(GsHomeGoodsList mGsHomeGoodsList) {

    }

    @Override
    public void NewOnGoodsListData(NewHomeGs newHomeGs) {

    }

    /**
     * A failed request must still end the refresh and load-more animations and unlock the header,
     * or the screen would stay spinning with a frozen header.
     */
    @Override
    public void OnErroMsg(String msg) {
        sendMessageFinishRefresh();
        mRefreshLayout.finishLoadMore();
        banAppBarScroll(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The web view is destroyed with the fragment so its page and video playback stop; it may
        // be null when the views were never bound.
        if (webPayVideo != null) {
            webPayVideo.destroy();
        }
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
    }


    /**
     * true sets scroll and exit-until-collapsed on the header's first child, so it scrolls away
     * down to its minimum height; false clears the flags on the same params object, so the header
     * stays fixed.
     */
    private void banAppBarScroll(boolean isScroll) {
        View mAppBarChildAt = appBar.getChildAt(0);
        AppBarLayout.LayoutParams mAppBarParams = (AppBarLayout.LayoutParams) mAppBarChildAt.getLayoutParams();
        if (isScroll) {
            mAppBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            mAppBarChildAt.setLayoutParams(mAppBarParams);
        } else {
            mAppBarParams.setScrollFlags(0);
        }
    }

    /**
     * Scrolls the current pager page to its top; with no page at index pagetItem, for example when
     * lisfFragment is empty, it does nothing.
     */
    private void toRecyclerViewTop() {
        if (pagetItem >= lisfFragment.size()) {
            return;
        }
        PagerFragment pagerFragment = lisfFragment.get(pagetItem);
        pagerFragment.setRecyclerViewTop();
    }

    /**
     * Collapses the header and selects tab i, which in turn scrolls the list to that tab's
     * category through onTabSelected.
     */
    public void scrollToTop(int i) {
        ViewGroup.LayoutParams layoutParams = appBar.getLayoutParams();
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) layoutParams;
        CoordinatorLayout.Behavior behavior = lp.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            // An offset of minus the content height pushes the header fully up; for example, a 600
            // px content area gives −600.
            int topAndBottomOffset = llContent.getHeight();
            appBarLayoutBehavior.setTopAndBottomOffset(-topAndBottomOffset);
        }
        // Clearing istab makes the select below act like a user tap, so onTabSelected moves the
        // list.
        istab = false;
        onetab = onetab + 1;
        Log.d("fffffffff", String.valueOf(numwhere.get(i)) + "");
        // Bolds tab i's title by the same child-index path the scroll listener uses.
        LinearLayout linearLayout = (LinearLayout) tabLayoutHomeClass.getChildAt(0);
        LinearLayout linearLayout1 = (LinearLayout) linearLayout.getChildAt(i);
        TextView title = (TextView) linearLayout1.getChildAt(1);
        title.setTextSize(20);
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        title.setTextColor(getResources().getColor(R.color.black));
        mToPosition = i;
        tabLayoutHomeClass.getTabAt(i).select();
    }

    /**
     * Opens a bottom sheet holding the store's share poster, with actions to copy, share to two
     * targets and save the poster image.
     */
    public void showShareGoodssDialog() {
        // The navigation keys are hidden while the sheet is open; each closing action shows them
        // again.
        tools.hideNavKey(base);
        CommonDialog.newInstance().setLayoutId(R.layout.homesfx).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                Window window = base.getWindow();
                // Adds the translucent-status flag to the host activity's window, not the
                // dialog's, while the sheet is open.
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                TextView tvDismiss = holder.getView(R.id.tvDismiss);
                ImageView ivShareGoodsImage = holder.getView(R.id.ivShareGoodsImage);
                TextView ivGoodsSharePrice = holder.getView(R.id.ivGoodsSharePrice);
                TextView ivGoodsShareContent = holder.getView(R.id.ivGoodsShareContent);
                TextView tvXiazaitupian = holder.getView(R.id.tvXiazaitupian);
                TextView tvWeixinfenxiang = holder.getView(R.id.tvWeixinfenxiang);
                TextView tvDialogsGoodsOldPrice = holder.getView(R.id.tvDialogsGoodsOldPrice);
                ImageView ivGoodsShareErweima = holder.getView(R.id.ivGoodsShareErweima);
                ImageView ivTzTouxiang = holder.getView(R.id.ivTzTouxiang);
                TextView tvDianpuInfoName = holder.getView(R.id.tvDianpuInfoName);
                TextView yaoqingma = holder.getView(R.id.yaoqingma);
                TextView tvWeixinfenxiangPyq = holder.getView(R.id.tvWeixinfenxiangPyq);
                TextView tvcopy = holder.getView(R.id.tvcopy);
                LinearLayout llShareView = holder.getView(R.id.llShareView);
                // Poster, main image, invite code, nickname and avatar all come from shopfx; the
                // avatar is cropped to a circle.
                GlideBean mGlideBean1 = new GlideBean(shopfx.getIndex_poster_path(), ivGoodsShareErweima, R.drawable.xiang_qing_img);
                tools.loadUrlImage(base, mGlideBean1);
                GlideBean mGlideBean = new GlideBean(shopfx.getIndex_img(), ivShareGoodsImage, R.drawable.xiang_qing_img);
                tools.loadUrlImage(base, mGlideBean);
                yaoqingma.setText(shopfx.getInvite_code());
                tvDianpuInfoName.setText(shopfx.getNickname());
                GlideBean tzTX = new GlideBean(shopfx.getAvatar(), ivTzTouxiang, R.drawable.home_page_head_portrait_img);
                tzTX.setTransformation(new GlideCircleTransform());
                tools.loadUrlImage(base, tzTX);
                tvDismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        tools.showNavKey(base);
                    }
                });
                tvcopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 得到剪贴板管理器
                        ClipboardManager cm = (ClipboardManager) base.getSystemService(base.CLIPBOARD_SERVICE);
                        // Copies the app URL from the share payload that OnHomeInfoData filled.
                        cm.setText(mShareBean.getApp_url());
                        Toast.makeText(base, "信息复制成功", Toast.LENGTH_LONG).show();
                    }
                });
                // One ShareTools instance serves both share buttons and uses the child fragment
                // manager for its own dialogs.
                ShareTools mShareTools = new ShareTools(base, mShareBean, NewneighborhoodFragment.this.getChildFragmentManager(), tools);

                tvWeixinfenxiangPyq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The moments button passes 1 and the friends button below passes 0; both
                        // close the sheet afterwards.
                        mShareTools.initWeiXinWebShare1(1);
                        dialog.dismiss();
                        tools.showNavKey(base);
                    }
                });
                tvWeixinfenxiang.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mShareTools.initWeiXinWebShare1(0);
                        dialog.dismiss();
                        tools.showNavKey(base);
                    }
                });


                tvXiazaitupian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Saves the poster layout as an image, going through the helper's
                        // permission step; the sheet stays open.
                        tools.setBitmapFromViewPermissions(base, llShareView);
                    }
                });

            }
        }).

                setShowBottom(true)

                .

                        setOutCancel(false)

                .

                        show(getFragmentManager())

        ;
    }

    /**
     * Fetches banners and special categories, then rebuilds the banner, the tabs, the flattened
     * goods list, the position ranges and the category grid.
     */
    public void getfy() {
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        // Request type codes the HTTP helper expects; failnetworkd is passed through as its fail
        // handler.
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.shop.example/api/v7_2/agent/self_support");
        mHttpBean.setGetType(131);
        mHttpBean.setFailnetworkd(failnetworkd);
        // The ticket is sent as the request token.
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, NeighborhppdGs.class, new MyBaseMvpView<NeighborhppdGs>() {
            @Override
            public void onSuccessShowData(final NeighborhppdGs data) {
                super.onSuccessShowData(data);
                final List<NeighborhppdGs.neighborhooddate.neighborhooddate_two.bannerlist> banner_list = data.getData().getData().getBanner_list();
                // With at least one banner the static placeholder image is hidden and the carousel
                // shows; otherwise the reverse.
                if (banner_list != null && banner_list.size() > 0) {
                    ivmr.setVisibility(View.GONE);
                    homeBanner.setVisibility(View.VISIBLE);
                    final List<String> imageList = new ArrayList<>();
                    for (int i = 0; i < banner_list.size(); i++) {
                        // The carousel gets one thumbnail per banner, so carousel position equals
                        // banner_list index in the click handler.
                        imageList.add(banner_list.get(i).getThumb());
                    }
                    homeBanner.updateBannerStyle(1);
                    homeBanner.setIndicatorGravity(6);
                    //设置轮播时间
                    homeBanner.setDelayTime(3500);
                    // Images rotate every 3.5 seconds using the Glide loader.
                    homeBanner.setImages(imageList).setImageLoader(new GlideImageLoader()).start();
                    homeBanner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            String goodstitle = banner_list.get(position).getGoodstitle();
                            String urlH5 = banner_list.get(position).getLink();
                            // Banners with an empty link do nothing when tapped.
                            if (!TextUtils.isEmpty(urlH5)) {
                                // A link containing "&" and no scheme is read as two key=value
                                // pairs. The value of the second pair is the integer type, and the
                                // value of the first pair is the goods id. For example, "a=12&b=3"
                                // opens goods "12" with type 3. A non-numeric type makes parseInt
                                // throw.
                                if (urlH5.indexOf("&") != -1 && TextUtils.isEmpty(Uri.parse(urlH5).getScheme())) {

                                    String[] url = banner_list.get(position).getLink().split("&");
                                    String[] type = url[1].split("=");
                                    String[] goodsid = url[0].split("=");

                                    IntentTools.startGoodsDetailsActivity(base, Integer.parseInt(type[1]), goodsid[1]);
                                } else {
                                    // Any other link opens in the in-app web page, titled with the
                                    // goods title or a default when that is empty.
                                    String s = TextUtils.isEmpty(goodstitle) ? "详情" : goodstitle;
                                    Intent intent = new Intent(getActivity(), BannderDetailsActivity.class);
                                    intent.putExtra("title", s);
                                    intent.putExtra("url", banner_list.get(position).getLink());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                } else {
                    homeBanner.setVisibility(View.GONE);
                    ivmr.setVisibility(View.VISIBLE);
                }


                // The special list drives the tabs, the goods list and the grid together.
                cate_list = data.getData().getData().getSpecial_list();
                if (cate_list != null && cate_list.size() > 0) {
                    newhomeGv.setVisibility(View.VISIBLE);
                    tabLayoutHomeClass.setVisibility(View.GONE);
                    rlGoodsTileView.setVisibility(View.GONE);
                    // Everything derived from the previous response is cleared first, because the
                    // loop and dwwhere append rather than replace.
                    mTitles.clear();
                    numcount.clear();
                    neighborhoodRecycleAd.clear();
                    tabLayoutHomeClass.removeAllTabs();
                    numwhere.clear();
                    numwherelast.clear();
                    fenleilist = new ArrayList<>();
                    for (int i = 0; i < cate_list.size(); i++) {
                        // Categories with no goods are skipped entirely, so tab, range, grid and
                        // adapter indexes stay aligned; for example, sizes [3, 0, 2] give two
                        // tabs, numcount [3, 2] and five goods.
                        if (cate_list.get(i).getGoodsList().size() > 0) {
                            Log.d("wwwwwwwwwwwww", cate_list.size() + "--------" + cate_list.get(i).getTitle());
                            mTitles.add(cate_list.get(i).getTitle());
                            numcount.add(cate_list.get(i).getGoodsList().size());

                            // Appends this category's goods after the previous ones, which is the
                            // layout numwhere describes.
                            neighborhoodRecycleAd.addList(cate_list.get(i).getGoodsList());
                            TabLayout.Tab tab = tabLayoutHomeClass.newTab();
                            tab.setText(cate_list.get(i).getTitle());
                            tabLayoutHomeClass.addTab(tab);

                            String pcate = cate_list.get(i).getPcate();
                            String ccate = cate_list.get(i).getCcate();
                            String thumb = cate_list.get(i).getThumb();
                            String goods_type = cate_list.get(i).getGoods_type();
                            String goods_id = cate_list.get(i).getGoods_id();
                            int jump_type = cate_list.get(i).getJump_type();
                            String link = cate_list.get(i).getLink();
                            String name = cate_list.get(i).getTitle();
                            // Grid entry carries the category's jump type, link, name, category
                            // ids, goods id, goods type and thumbnail.
                            fenleilist.add(new ShopingCarAdsense(jump_type, link, name, pcate, ccate, goods_id, goods_type, thumb));
                        }


                    }
                    // Must run after numcount is complete and after numwhere and numwherelast were
                    // cleared above.
                    dwwhere();
                    for (int i = 0; i < numwhere.size(); i++) {
                        Log.d("pppppppppppp", numwhere.get(i) + "-----------" + numwherelast.get(i));

                    }
                    // The first tab starts out selected, so its title is bolded to match.
                    if (tabLayoutHomeClass.getTabCount() > 0) {
                        LinearLayout linearLayout = (LinearLayout) tabLayoutHomeClass.getChildAt(0);
                        LinearLayout linearLayout1 = (LinearLayout) linearLayout.getChildAt(0);
                        TextView title = (TextView) linearLayout1.getChildAt(1);
                        title.setTextSize(20);
                        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                    // Removes the listener from the last response, so refreshes do not stack
                    // listeners that each scroll the list.
                    tabLayoutHomeClass.clearOnTabSelectedListeners();
                    tabLayoutHomeClass.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            // Scroll-driven select: the flag is reset and the list is left where
                            // the user scrolled it.
                            if (istab) {
                                istab = false;

                            } else {
                                // Tap-driven select: bold the tab title and move the list to the
                                // start of its category.
                                onetab = 1;
                                istab = false;
                                LinearLayout linearLayout = (LinearLayout) tabLayoutHomeClass.getChildAt(0);
                                LinearLayout linearLayout1 = (LinearLayout) linearLayout.getChildAt(tab.getPosition());
                                TextView title = (TextView) linearLayout1.getChildAt(1);
                                title.setTextSize(20);
                                title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                title.setTextColor(getResources().getColor(R.color.black));
                                linearLayoutManager = new LinearLayoutManager(base);

                                if (numwhere.size() > 0) {
                                    // The first category starts at position 0 and is used as is;
                                    // every later start is moved one further. For example,
                                    // numwhere [0, 3] moves tab 1 to position 4.
                                    if (numwhere.get(tab.getPosition()) == 0) {
                                        MoveToPosition(linearLayoutManager, rv, numwhere.get(tab.getPosition()));
                                    } else {
                                        MoveToPosition(linearLayoutManager, rv, numwhere.get(tab.getPosition()) + 1);
                                    }
                                }
                            }

                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {
                            LinearLayout linearLayout = (LinearLayout) tabLayoutHomeClass.getChildAt(0);
                            LinearLayout linearLayout1 = (LinearLayout) linearLayout.getChildAt(tab.getPosition());
                            TextView title = (TextView) linearLayout1.getChildAt(1);
                            title.setTextSize(14);
                            title.setTextAppearance(getActivity(), 0);
                            title.setTextColor(getResources().getColor(R.color.nodeColor));
                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {
                            // Selecting the current tab again only clears the flag; the list does
                            // not move.
                            istab = false;

                        }
                    });

                    // Non-empty categories fill the grid; if every category was empty the grid and
                    // divider are hidden and a toast is shown.
                    if (fenleilist != null && fenleilist.size() > 0) {
                        newhomeGv.setVisibility(View.VISIBLE);
                        viewFengexian.setVisibility(View.VISIBLE);
                        neighFenleiAd.clear();
                        neighFenleiAd.setList(fenleilist);
                        newhomeGv.setAdapter(neighFenleiAd);
                    } else {
                        newhomeGv.setVisibility(View.GONE);
                        viewFengexian.setVisibility(View.GONE);
                        tools.showToast(base, "空");
                    }

                } else {
                    // With no special list at all only the grid is hidden; tabs and goods from an
                    // earlier response remain.
                    newhomeGv.setVisibility(View.GONE);
                }


            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Appends each category's first and last adapter positions to numwhere and numwherelast;
     * callers clear both lists first.
     */
    public void dwwhere() {

        // Index 0 always starts at 0; every other start is the sum of the earlier counts.
        for (int i = 0; i < numcount.size(); i++) {
            if (i == 0) {
                numwhere.add(i);
            } else {
                int i1 = dingwei(i);
                numwhere.add(i1);

            }
        }

        // Last positions come from a separate pass; both lists end up with numcount.size()
        // entries.
        for (int i = 0; i < numcount.size(); i++) {
            int i1 = dingweilast(i);
            numwherelast.add(i1);
        }
    }

    /**
     * Sum of numcount[0..i−1], the first adapter position of category i; for counts [3, 2, 4],
     * dingwei(2) = 5.
     */
    public int dingwei(int i) {
        int num = 0;
        for (int j2 = 0; j2 < i; j2++) {
            num = num + numcount.get(j2);


        }
        return num;
    }

    /**
     * Returns the last adapter position of category i: the sum of counts 0..i, minus one. For
     * example, counts [1, 2] give numwherelast [0, 2], while numwhere is [0, 1].
     */
    public int dingweilast(int i) {
        int num = 0;
        for (int j2 = 0; j2 <= i; j2++) {
            num = num + numcount.get(j2);

        }

        return num-1;
    }

    /**
     * Scrolls mRecyclerView so that position n sits at or near the top, picking the method by
     * where n lies relative to the first and last visible positions that manager reports.
     */
    public static void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        //获取可见的第一个view
        int firstItem = manager.findFirstVisibleItemPosition();
       //获取可见的最后一个view
        int lastItem = manager.findLastVisibleItemPosition();
       //然后区分情况
        if (n <= firstItem) {                       //当要置顶的项在当前显示的第一个项的前面时
            // A target above the view only needs scrollToPosition, which brings it in at the top
            // edge.
            mRecyclerView.scrollToPosition(n);      //则使用scrollToPosition方法
            Log.d("wwwwwwwwww", "1");
        } else if (n <= lastItem) {                  //当要置顶的项已经在屏幕上显示时
            // A visible target is the child at n − firstItem among the attached views; scrolling
            // by its top offset moves it to the top. For example, first 4 and n 6 use child 2.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop(); //则使用scrollBy方法
            mRecyclerView.scrollBy(0, top);
            Log.d("wwwwwwwwww", "2");
        } else {                                    //当要置顶的项在当前显示的最后一项的后面时
            Log.d("wwwwwwwwww", "3");
            int height;
            // A target below the view is placed with an offset equal to the first child's height
            // minus 60 pixels.
            height = mRecyclerView.getChildAt(0).getHeight();
            LinearLayoutManager mLayoutManager =
                    (LinearLayoutManager) mRecyclerView.getLayoutManager();
            // Asks the RecyclerView's own layout manager for this, not the manager passed in.
            mLayoutManager.scrollToPositionWithOffset(n, height - 60);
        }
    }


}
