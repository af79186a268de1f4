/*
 * Builds and runs the store home page as a tab fragment: a title bar, a banner, category images,
 * an optional video, category tabs backed by PagerFragment pages and a pull-to-refresh goods list.
 * initData wires the views and starts two loads side by side: the presenter's home-info request,
 * which answers in OnHomeInfoData or OnErroMsg, and getfy, which pages the goods list into
 * mHomeGoodsAD through initLoadRefreshDataThis. OnHomeInfoData rebuilds everything that depends on
 * the store: share data, store preferences, the banner, the tabs and pages, and the notice
 * dialogs. The fields page, pagetItem, lisfFragment, mShareBean and shopfx hold state across these
 * callbacks. showShareGoodssDialog reads shopfx, so it may only run after OnHomeInfoData has set
 * it.
 */
package com.bellator.ljyh.ui.MianFragmnet;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.base.view.TitleBarLayout;
import com.bellator.ljyh.mvp.Presenter.HomePresentr;
import com.bellator.ljyh.mvp.View.HomeFlmView;
import com.bellator.ljyh.tools.ImgHelper;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.ShareTools;
import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.bellator.ljyh.ui.Home.activity.BannderDetailsActivity;
import com.bellator.ljyh.ui.Home.adapter.GirdViewAdpater;
import com.bellator.ljyh.ui.Home.adapter.HomeGoodsAD;
import com.bellator.ljyh.ui.Home.adapter.MainPagerAdapter;
import com.bellator.ljyh.ui.Home.bean.GsHomeGoodsList;
import com.bellator.ljyh.ui.Home.bean.GsHomeInfo;
import com.bellator.ljyh.ui.Home.bean.HomeGoodsItem;
import com.bellator.ljyh.ui.Home.bean.HomeSharInfo;
import com.bellator.ljyh.ui.Home.bean.NewHomeGs;
import com.bellator.ljyh.ui.Home.bean.NoticeBean;
import com.bellator.ljyh.ui.Home.bean.StorInfoBean;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.Home.flm.PagerFragment;
import com.bellator.ljyh.ui.My.bean.ShareBean;
import com.bellator.ljyh.ui.ShoppingCart.bean.ShopingCarAdsense;
import com.bellator.ljyh.view.CGridView;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.ClassThisFooter;
import com.bellator.ljyh.view.GlideCircleTransform;
import com.bellator.ljyh.view.GlideImageLoader;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;
import com.bellator.ljyh.view.erweima.Erweima;
import com.bellator.ljyh.view.xwweb.X5WebView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own HomeFlmView, so the presenter built in createPresenter reports results back
 * through the On... callbacks below.
 */
public class NeighborhoodFragment extends BaseUiFragment<HomeFlmView, HomePresentr> implements HomeFlmView {
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    Unbinder unbinder1;
    @BindView(R.id.tvtitle)
    TextView tvtitle;
    @BindView(R.id.ivimglinqu)
    ImageView ivimglinqu;
    @BindView(R.id.ivimgteam)
    ImageView ivimgteam;
    @BindView(R.id.ivimgjifen)
    ImageView ivimgjifen;
    @BindView(R.id.llvideo)
    LinearLayout llvideo;
    @BindView(R.id.viewFengexian)
    View viewFengexian;
    @BindView(R.id.ivHomeBg)
    ImageView ivHomeBg;
    @BindView(R.id.tabLayoutHomeClass)
    TabLayout tabLayoutHomeClass;
    @BindView(R.id.rlVieLunbo)
    RelativeLayout rlVieLunbo;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.viewpagerHome)
    ViewPager viewpagerHome;
    @BindView(R.id.rlGoodsTileView)
    RelativeLayout rlGoodsTileView;
    @BindView(R.id.clvHomeGoodsList)
    CListView clvHomeGoodsList;
    Unbinder unbinder;
    @BindView(R.id.zysv)
    ScrollView zysv;
    @BindView(R.id.cvHomeBanner)
    CardView cvHomeBanner;
    @BindView(R.id.homeBanner)
    Banner homeBanner;
    @BindView(R.id.newhome_gv)
    CGridView newhomeGv;
    @BindView(R.id.webPayVideo)
    X5WebView webPayVideo;

    private PagerAdapter adapter;
    /**
     * Holds the view pager's pages, at the same indexes as mTitles. OnHomeInfoData clears and
     * refills it, and toRecyclerViewTop picks the current page from it by pagetItem.
     */
    private List<PagerFragment> lisfFragment = new ArrayList<>();
    private HomeGoodsAD mHomeGoodsAD;
    /**
     * Created in initData and filled from the home info's share_info. The title-bar share action
     * and the share dialog both read it.
     */
    private ShareBean mShareBean;
    private Bitmap bitmapS;
    /**
     * Holds the poster data from the last home-info response. It stays null until OnHomeInfoData
     * runs, and showShareGoodssDialog dereferences it without a check.
     */
    private GsHomeInfo.DataBeanX.DataBean.index shopfx;
    /**
     * Tab titles, kept index-aligned with lisfFragment and handed to MainPagerAdapter along with
     * it.
     */
    private List<String> mTitles = new ArrayList<>();
    /**
     * Index of the selected pager page. The page-change listener updates it, and it starts at 0.
     */
    private int pagetItem = 0;
    /**
     * One-based page number of the goods list. A refresh resets it to 1, load-more raises it, and
     * a failed load-more lowers it again in getfy.
     */
    private int page = 1;
    /**
     * Read once in initData, so later logins are not seen through this field.
     */
    private UserInfo.InfoBean userInfo;
    /**
     * Only ever set to true, in OnHomeInfoData, when userInfo was non-null. It decides both the
     * share action and the mode of the grid adapter.
     */
    private boolean isLogin = false;
    private GirdViewAdpater mGirdViewAdpater;
    /**
     * Gates the notice dialogs at the end of OnHomeInfoData: notices are shown only while this is
     * true.
     */
    private boolean isShowBanrdDialogTag = false;

    @Override
    protected HomePresentr createPresenter() {
        // Gives the presenter the child fragment manager, so the dialogs it shows are owned by
        // this fragment.
        return new HomePresentr(getActivity(), getChildFragmentManager(), this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.neighborhoodselection;
    }

    @Override
    protected void initData() {
        setFullScreen();
        setStateColor(getActivity().getResources().getColor(R.color.homebaise));
        showStateView(true);
        mTitleBarLayout.setVisibility(View.VISIBLE);
        mTitleBarLayout.showHomeTilteView(true);
        mTitleBarLayout.showljjxTilteView(true);
        // A tap on the left of the title bar scrolls the selected category page back to its top.
        mTitleBarLayout.setmOnLefeListener(new TitleBarLayout.OnLefeListener() {
            @Override
            public void onLefeLinstener() {
                toRecyclerViewTop();
            }
        });

        mHomeGoodsAD = new HomeGoodsAD(getActivity());
        clvHomeGoodsList.setAdapter(mHomeGoodsAD);
        mShareBean = new ShareBean();
        showStateView(true);
        userInfo = getUserInfo();
        // The cast on the next line assumes the refresh layout was set up with a ClassThisFooter.
        // Any other footer type throws ClassCastException here.
        tools.initRefreshLayout(mRefreshLayout, true, true);
        ClassThisFooter refreshFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        refreshFooter.setTextSizeTitle(13);
        refreshFooter.setFootTextString("~没有更多的商品了~");
        mRefreshLayout.setEnableAutoLoadMore(true);
        // Both first loads start at once. page is still 1, so the goods callback replaces the list
        // instead of appending to it.
        getfy();
        mPresenter.getHomeShopInfo(getTicket(), 2);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up before the request. The callback keeps the page it asked
                // for and drops its answer if a refresh has reset the field to 1 in between.
                page++;
                getfy();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page before getfy makes the request ask for the first page, and it
                // makes the callback clear the adapter instead of appending.
                page = 1;
                getfy();
                mPresenter.getHomeShopInfo(getTicket(), 2);
            }
        });
        // The app bar stays fixed until home info arrives. OnHomeInfoData or OnErroMsg then
        // re-enables scrolling.
        banAppBarScroll(false);
    }

    @Override
    protected void initView() {

    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void OnHomeInfoData(GsHomeInfo mGsShopInfo) {
        HomeSharInfo share_info = mGsShopInfo.getData().getData().getShare_info();
        shopfx = mGsShopInfo.getData().getData().getIndex_poster();
        if (share_info != null) {
            // The icon loads on a separate thread so the UI thread is not held up. bitmapS stays
            // null until that thread finishes.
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
            // isLogin follows the userInfo read in initData, not the current login state.
            if (userInfo != null && mShareBean != null) {
                isLogin = true;
            }
            // When logged in, a tap snapshots the zysv scroll view as a bitmap and shares it with
            // the app url. No share happens if the snapshot is null. When logged out, the tap
            // opens LoginActivity instead.
            mTitleBarLayout.setmOnTilteShare(new TitleBarLayout.OnTilteShare() {
                @Override
                public void onTilteShare() {
                    if (isLogin) {
                        Bitmap photo = tools.getbitmap(base, zysv);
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
        // Ends the pull-to-refresh spinner once home info arrives, whatever the goods request is
        // doing.
        sendMessageFinishRefresh();
        // Both lists are cleared first so a refresh rebuilds the pages rather than adding
        // duplicates. The old pages leave the child fragment manager, so the new adapter does not
        // pick them up again by tag.
        removeChildFragments(lisfFragment);
        lisfFragment.clear();
        mTitles.clear();
        final List<ShopingCarAdsense> list = mGsShopInfo.getData().getData().getSpecial_list();
        if (list != null && list.size() > 0) {
            newhomeGv.setVisibility(View.GONE);
            viewFengexian.setVisibility(View.GONE);
            // A new grid adapter is built on each call, carrying the login state and user as they
            // are at that moment.
            mGirdViewAdpater = new GirdViewAdpater(base, isLogin, userInfo);
            mGirdViewAdpater.setList(list);
            newhomeGv.setAdapter(mGirdViewAdpater);
        } else {
            newhomeGv.setVisibility(View.GONE);
            viewFengexian.setVisibility(View.GONE);
        }
        final StorInfoBean store_info = mGsShopInfo.getData().getData().getStore_info();
        GsHomeInfo.DataBeanX.DataBean.ad_videos ad_video = mGsShopInfo.getData().getData().getAd_video();
        // The video row appears only when a video url is present. The player is a bundled asset
        // page that gets the video and poster urls as query parameters.
        if (ad_video != null && !TextUtils.isEmpty(ad_video.getVideo_url())) {
            llvideo.setVisibility(View.VISIBLE);
            tvtitle.setText(ad_video.getTitle());
            webPayVideo.setShowDialogManager(false);
            webPayVideo.loadUrl("file:////android_asset/videoPlay.html?videoUrl=" + ad_video.getVideo_url() + "&imageUrl=" + ad_video.getPoster_image());
        } else {
            llvideo.setVisibility(View.GONE);
        }
        // Saves the store identity under the "shop" preferences: id as "shopID", plus image, real
        // name, nickname and invite code. commit writes synchronously, so the values are on disk
        // before the method goes on.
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
            edit.commit();
        }

        // Banner entries come from store_info. With no store_info, or an empty list, the banner is
        // hidden.
        final List<StorInfoBean.BannerListBean> banner_list = store_info != null ? store_info.getBanner_list() : null;
        tools.logD("===========banner_list:" + (banner_list != null ? banner_list.size() : 0));
        if (banner_list != null && banner_list.size() > 0) {
            homeBanner.setVisibility(View.VISIBLE);
            List<String> imageList = new ArrayList<>();
            for (int i = 0; i < banner_list.size(); i++) {
                imageList.add(banner_list.get(i).getThumb());
            }
            // Style and gravity are set by the library's int constants. Slides change every 3500
            // ms.
            homeBanner.updateBannerStyle(1);
            homeBanner.setIndicatorGravity(6);
            homeBanner.setDelayTime(3500);
            homeBanner.setImages(imageList).setImageLoader(new GlideImageLoader()).start();
            homeBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // A click on a banner with an empty link does nothing. Position indexes
                    // banner_list, because imageList was built from it in the same order.
                    String goodstitle = banner_list.get(position).getGoodstitle();
                    String urlH5 = banner_list.get(position).getLink();
                    if (!TextUtils.isEmpty(urlH5)) {
                        // A link containing "&" and no scheme is read as "key=goodsId&key=type".
                        // For example, "id=25&type=3" opens goods "25" with type 3. Each part must
                        // contain "=" and the type must parse as an int, or this throws.
                        if (urlH5.indexOf("&") != -1 && TextUtils.isEmpty(Uri.parse(urlH5).getScheme())) {
                            String[] url = banner_list.get(position).getLink().split("&");
                            String[] type = url[1].split("=");
                            String[] goodsid = url[0].split("=");
                            //起始商品详情
                            IntentTools.startGoodsDetailsActivity(base, Integer.parseInt(type[1]), goodsid[1]);
                        } else {
                            // Links that have a scheme or contain no "&" open in
                            // BannderDetailsActivity. The title falls back to a fixed default when
                            // goodstitle is empty.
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
        }

        // store_images is skipped when the response leaves it out.
        GsHomeInfo.DataBeanX.DataBean.StoreImagesBean store_images = mGsShopInfo.getData().getData().getStore_images();
        // The left image uses a different placeholder from the two right-hand images, which load
        // through setHomeGoodsTypeImage.
        if (store_images != null) {
        GlideBean mGlideBean = new GlideBean(store_images.getLingqupic(), ivimglinqu, R.drawable.fen_lei_zuo_placeholder_figure_img);
        tools.loadUrlImage(getActivity(), mGlideBean);
        setHomeGoodsTypeImage(store_images.getTeampic(), ivimgteam);
        setHomeGoodsTypeImage(store_images.getDuihuanpic(), ivimgjifen);
        }

        final List<GsHomeInfo.DataBeanX.DataBean.fenlei> cate_list = mGsShopInfo.getData().getData().getCate_list();
        // Each category adds one title, one PagerFragment and one tab, at the same index i. The
        // category id goes through Integer.parseInt, so a non-numeric id throws
        // NumberFormatException.
        if (cate_list != null && cate_list.size() > 0) {
            tabLayoutHomeClass.setVisibility(View.VISIBLE);
            rlGoodsTileView.setVisibility(View.GONE);
            for (int i = 0; i < cate_list.size(); i++) {
                mTitles.add(cate_list.get(i).getName());
                lisfFragment.add(PagerFragment.newInstance(Integer.parseInt(cate_list.get(i).getId()), 1, i));
                TabLayout.Tab tab = tabLayoutHomeClass.newTab();
                tab.setText(cate_list.get(i).getName());
                tabLayoutHomeClass.addTab(tab);
            }
            // This reaches into TabLayout's own view tree. Child 0 is taken as the tab strip, and
            // child 1 of each tab view as its TextView. The first tab is styled as selected from
            // the start, bold at 20sp. Any other layout throws ClassCastException here.
            final LinearLayout linearLayout = (LinearLayout) tabLayoutHomeClass.getChildAt(0);
            final LinearLayout linearLayout1 = (LinearLayout) linearLayout.getChildAt(0);
            final TextView title = (TextView) linearLayout1.getChildAt(1);

            title.setTextSize(20);
            title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            // Clearing first stops repeated home-info responses from stacking styling listeners.
            tabLayoutHomeClass.clearOnTabSelectedListeners();
            tabLayoutHomeClass.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The same strip reference is reused, so tab.getPosition() indexes the tab
                    // views directly.
                    LinearLayout linearLayout1 = (LinearLayout) linearLayout.getChildAt(tab.getPosition());
                    final TextView title = (TextView) linearLayout1.getChildAt(1);
                    title.setTextSize(20);
                    title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    title.setTextColor(getResources().getColor(R.color.black));
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    LinearLayout linearLayout1 = (LinearLayout) linearLayout.getChildAt(tab.getPosition());
                    final TextView title = (TextView) linearLayout1.getChildAt(1);
                    // An unselected tab goes back to 14sp, with text appearance resource 0 and the
                    // nodeColor colour.
                    title.setTextSize(14);
                    title.setTextAppearance(getActivity(), 0);
                    title.setTextColor(getResources().getColor(R.color.nodeColor));
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        } else {
            // With no categories, a single page with category id 0 is shown under a fixed title,
            // and the plain goods header replaces the tab row.
            lisfFragment.add(PagerFragment.newInstance(0, 1, 0));
            mTitles.add("全部商品");
            tabLayoutHomeClass.setVisibility(View.GONE);
            rlGoodsTileView.setVisibility(View.VISIBLE);
        }
        // Removing the old listeners keeps a refresh from adding another pagetItem updater each
        // time.
        viewpagerHome.clearOnPageChangeListeners();
        // A new adapter over the refilled lists replaces the pages. Its fragments live in the
        // child fragment manager.
        viewpagerHome.setAdapter(new MainPagerAdapter(getChildFragmentManager(), mTitles, lisfFragment));
        // setupWithViewPager fills the tabs from the adapter, whose titles come from mTitles, so
        // tab i and page i stay aligned.
        tabLayoutHomeClass.setupWithViewPager(viewpagerHome);
        // Setting the limit to the page count keeps every page alive, not just the neighbours of
        // the current one.
        viewpagerHome.setOffscreenPageLimit(lisfFragment.size());
        viewpagerHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stored so that toRecyclerViewTop scrolls the page the user is viewing.
                pagetItem = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Home info is in, so the collapsing header may scroll from here on.
        banAppBarScroll(true);

        List<NoticeBean> notice_list = mGsShopInfo.getData().getData().getNotice_list();
        // One dialog per notice, in list order. The user is read again here, so the login flag
        // reflects the current state rather than the cached field.
        if (notice_list != null && notice_list.size() > 0 && isShowBanrdDialogTag) {
            UserInfo.InfoBean userInfo = getUserInfo();
            for (int i = 0; i < notice_list.size(); i++) {
                mPresenter.showHomeImageDialog(userInfo, getChildFragmentManager(), notice_list.get(i), userInfo != null);
            }
        }

    }

    /***
     * 设置分类背景
     */
    private void setHomeGoodsTypeImage(String Url, ImageView mImageView) {
        GlideBean mGlideBean = new GlideBean(Url, mImageView, R.drawable.fen_lei_you_placeholder_figure_img);
        tools.loadUrlImage(getActivity(), mGlideBean);
    }

    @Override
    public void OnGoodsListData(GsHomeGoodsList mGsHomeGoodsList) {

    }

    @Override
    public void NewOnGoodsListData(NewHomeGs newHomeGs) {

    }


    @Override
    public void OnErroMsg(String msg) {
        sendMessageFinishRefresh();
        mRefreshLayout.finishLoadMore();
        banAppBarScroll(true);
    }

    @Override
    public void onDestroy() {
        // The X5 web view is destroyed when the fragment is destroyed, to release the video
        // player. The null check covers a view that was never bound.
        super.onDestroy();
        if (webPayVideo != null) {
            webPayVideo.destroy();
        }
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
    }

    /**
     * 滑动解除/绑定
     *
     * @param isScroll
     */
    private void banAppBarScroll(boolean isScroll) {
        //获取AppBarLayout的孩子
        View mAppBarChildAt = appBar.getChildAt(0);
        // The cast relies on AppBarLayout giving its children AppBarLayout.LayoutParams.
        AppBarLayout.LayoutParams mAppBarParams = (AppBarLayout.LayoutParams)
                mAppBarChildAt.getLayoutParams();
        if (isScroll) {
            //设置可滑动
            mAppBarParams.setScrollFlags(AppBarLayout.
                    LayoutParams.SCROLL_FLAG_SCROLL |
                    AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);

            // Setting the params again makes the layout pick up the changed flags.
            mAppBarChildAt.setLayoutParams(mAppBarParams);
        } else {
            mAppBarParams.setScrollFlags(0);//设置禁止滑动
        }
    }

    /**
     * Does nothing until OnHomeInfoData has filled lisfFragment, or while pagetItem is not below
     * its size.
     */
    private void toRecyclerViewTop() {
        if (pagetItem >= lisfFragment.size()) {
            return;
        }
        PagerFragment pagerFragment = lisfFragment.get(pagetItem);
        pagerFragment.setRecyclerViewTop();
    }

    /**
     * Requests one page of 20 goods for the current page number. The size 20 matches the "fewer
     * than 20 means last page" tests in initLoadRefreshDataThis.
     */
    public void getfy() {
        HttpParams params = new HttpParams();
        // The page is captured when the request is sent, so the callbacks can compare it with the
        // field after any refresh or load-more that came in between.
        final int requestPage = page;
        params.put("page", page);
        params.put("type", 6);
        params.put("pageize", 20);
        // The request carries the user's ticket as token and the failnetworkd layout to use when
        // the network fails.
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.example/api/v7_2/Agent/goods_cate_list");
        mHttpBean.setGetType(131);
        mHttpBean.setFailnetworkd(failnetworkd);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsHomeGoodsList.class, new MyBaseMvpView<GsHomeGoodsList>() {
            @Override
            public void onSuccessShowData(GsHomeGoodsList data) {
                super.onSuccessShowData(data);
                // The response must hold data.data, because its size is read without a check.
                List<HomeGoodsItem> Shoprevenuelist = data.getData().getData();
                Log.d("ccccccccccccccc", String.valueOf(Shoprevenuelist.size()));
                // The page the request was sent with is passed in. A response for a later page than
                // the current page field (a refresh came in between) is dropped.
                if (requestPage > page) {
                    return;
                }
                initLoadRefreshDataThis(requestPage, Shoprevenuelist, mHomeGoodsAD, mRefreshLayout, failnetworkd);
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // Only the newest load-more rolls back. For example, load-more raises page from 2
                // to 3, and the page-3 request fails, so page returns to 2 and the next load-more
                // asks for 3 again. A failed first page stays at 1.
                if (requestPage == page && page > 1) {
                    page--;
                }
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * page == 1 replaces the adapter's content, and any later page appends to it. A page with
     * fewer than 20 items marks the end of the data.
     */
    private void initLoadRefreshDataThis(int page, List<HomeGoodsItem> list, BaseUiAdapter adapter, RefreshLayout mRefreshLayout, NetworkLayout failnetworkd) {
        // The adapter is cleared even when the new first page is empty. The empty layout then
        // shows in its place.
        if (page == 1) {
            adapter.clear();
            if (list != null && list.size() > 0) {
                if (failnetworkd != null) {
                    failnetworkd.setVisibility(View.GONE);
                }
                adapter.setList(list);
                // For example, a first page of 7 items stops load-more at once. A full page of 20
                // turns it back on and clears any earlier "no more" state.
                if (list.size() < 20) {
                    mRefreshLayout.setNoMoreData(true);
                } else {
                    mRefreshLayout.setEnableLoadMore(true);
                    mRefreshLayout.setNoMoreData(false);//恢复上拉
                }
            } else {
                if (failnetworkd != null) {
                    failnetworkd.setVisibility(View.VISIBLE);
                    failnetworkd.setEmtyLayout();
                }
            }
            mRefreshLayout.finishRefresh();
        } else {
            // A null later page adds nothing and only ends the load-more spinner. An empty one
            // also marks the end.
            if (list != null) {
                if (list.size() > 0) {
                    adapter.addList(list);
                    if (list.size() < 20) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Shows a bottom share dialog built from shopfx, which must already be set by OnHomeInfoData.
     * The navigation keys are hidden while it is open, and each close button shows them again. A
     * tap outside does not close it.
     */
    public void showShareGoodssDialog() {
        tools.hideNavKey(base);
        CommonDialog.newInstance()
                .setLayoutId(R.layout.homesfx)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        Window window = base.getWindow();
                        // The flag is added to the host activity's window, not only to the
                        // dialog's.
                        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                        TextView tvDismiss = holder.getView(R.id.tvDismiss);

                        ImageView ivShareGoodsImage = holder.getView(R.id.ivShareGoodsImage);
                        TextView tvGoodsSharePrice = holder.getView(R.id.ivGoodsSharePrice);
                        TextView tvGoodsShareContent = holder.getView(R.id.ivGoodsShareContent);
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

                        // The QR code encodes the poster path from shopfx.
                        Bitmap qrImage = Erweima.createQRImage(base, shopfx.getIndex_poster_path(), null);
                        ivGoodsShareErweima.setImageBitmap(qrImage);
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
                                ClipboardManager cm = (ClipboardManager) base.getSystemService(Context.CLIPBOARD_SERVICE);
                                // Copies the share bean's app url to the clipboard and confirms it
                                // with a long toast.
                                cm.setText(mShareBean.getApp_url());
                                Toast.makeText(base, "信息复制成功", Toast.LENGTH_LONG).show();
                            }
                        });

                        // One ShareTools instance serves both share buttons. They differ only in
                        // the int passed to initWeiXinWebShare1.
                        final ShareTools mShareTools = new ShareTools(base, mShareBean, getChildFragmentManager(), tools);
                        tvWeixinfenxiangPyq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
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
                                // Saves llShareView as an image through tools, which handles the
                                // permissions. The dialog stays open after saving.
                                tools.setBitmapFromViewPermissions(base, llShareView);
                            }
                        });
                    }
                })
                .setShowBottom(true)
                .setOutCancel(false)
                .show(getFragmentManager());


    }

}
