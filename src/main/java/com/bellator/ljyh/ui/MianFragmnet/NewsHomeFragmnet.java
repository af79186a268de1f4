/*
 * Builds the shop home screen and keeps its sections in step with the server's home data. A
 * refresh asks the presenter for home info, and OnHomeInfoData then fills the special-item grid,
 * the store header, the banner, the ad video and the notice dialogs. It also picks one of two
 * goods modes: category tabs over a pager of child goods fragments, or one flat paged list.
 * Loading more either posts an event to the selected child fragment or asks the presenter for the
 * next page. The fields page, isLoadMore, isShowClass, curSlecetItem, listHomeTab and mFragments
 * are shared between these callbacks.
 */
package com.bellator.ljyh.ui.MianFragmnet;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.mvp.Presenter.HomePresentr;
import com.bellator.ljyh.mvp.View.HomeFlmView;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.bellator.ljyh.ui.Home.activity.BannderDetailsActivity;
import com.bellator.ljyh.ui.Home.activity.CustomScrollViewPager;
import com.bellator.ljyh.ui.Home.activity.HomeGoodsFlms;
import com.bellator.ljyh.ui.Home.activity.NewUserLeaderMask;
import com.bellator.ljyh.ui.Home.adapter.GirdViewAdpater;
import com.bellator.ljyh.ui.Home.adapter.HomeGoodsAD;
import com.bellator.ljyh.ui.Home.adapter.HomeGoodsClassTabAD;
import com.bellator.ljyh.ui.Home.adapter.SimpleListVideoModeAdapter;
import com.bellator.ljyh.ui.Home.adapter.ViewPager_Fragment_Adapter;
import com.bellator.ljyh.ui.Home.bean.EvnHomeData;
import com.bellator.ljyh.ui.Home.bean.GsHomeGoodsList;
import com.bellator.ljyh.ui.Home.bean.GsHomeInfo;
import com.bellator.ljyh.ui.Home.bean.HomeGoodsItem;
import com.bellator.ljyh.ui.Home.bean.HomeTabBean;
import com.bellator.ljyh.ui.Home.bean.NewHomeGs;
import com.bellator.ljyh.ui.Home.bean.NoticeBean;
import com.bellator.ljyh.ui.Home.bean.StorInfoBean;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.activity.CwtzActivity;
import com.bellator.ljyh.ui.My.bean.UpdataOrderNum;
import com.bellator.ljyh.ui.RegimentalCommander.activity.ExchangeActivity;
import com.bellator.ljyh.ui.ShoppingCart.bean.ShopingCarAdsense;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.GlideCircleTransform;
import com.bellator.ljyh.view.GlideImageLoader;
import com.bellator.ljyh.view.StickyScrollView;
import com.bellator.ljyh.view.xwweb.X5WebView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as both the screen and the MVP view: the presenter made in createPresenter reports back
 * through OnHomeInfoData, OnGoodsListData and OnErroMsg.
 */
public class NewsHomeFragmnet extends BaseUiFragment<HomeFlmView, HomePresentr> implements HomeFlmView {

    public static final String TAG = "ListNormalAdapter22";

    @BindView(R.id.newhome_gv)
    GridView newhome_gv;
    @BindView(R.id.rlvHomeTab)
    RecyclerView rlvHomeTab;
    @BindView(R.id.viewpageHomeGoods)
    CustomScrollViewPager viewpageHomeGoods;
    @BindView(R.id.clvHomeGoodsList)
    CListView clvHomeGoodsList;
    @BindView(R.id.homeBanner)
    Banner homeBanner;
    @BindView(R.id.viewTopStatis)//状态栏占位
            View viewTopStatis;
    @BindView(R.id.cvHomeBanner)
    CardView cvHomeBanner;
    @BindView(R.id.ivHomeBg)
    ImageView ivHomeBg;
    @BindView(R.id.homeScrollView)
    StickyScrollView homeScrollView;
    @BindView(R.id.llTabClass)
    LinearLayout llTabClass;
    @BindView(R.id.homeTopZanwei)
    Space homeTopZanwei;
    @BindView(R.id.ivimglinqu)
    ImageView ivimglinqu;
    @BindView(R.id.ivhead)
    ImageView ivhead;
    @BindView(R.id.tvteamname)
    TextView tvteamname;
    @BindView(R.id.ivimgteam)
    ImageView ivimgteam;
    @BindView(R.id.ivimgjifen)
    ImageView ivimgjifen;
    @BindView(R.id.llvideo)
    LinearLayout llvideo;
    @BindView(R.id.rlGoodsTileView)
    RelativeLayout rlGoodsTileView;
    @BindView(R.id.tvtitle)
    TextView tvtitle;
    @BindView(R.id.rlVieLunbo)
    RelativeLayout rlVieLunbo;
    @BindView(R.id.webPayVideo)
    X5WebView webPayVideo;

    /**
     * Current page of the flat goods list; starts at 1, rises on each load-more, is reset to 1
     * when home info arrives, and drops back by one when a load-more fails.
     */
    private int page = 1;
    /**
     * True only while a flat-list load-more request is pending, so OnErroMsg knows whether the
     * failed request was the one that raised page.
     */
    private boolean isLoadMore;

    @Override
    protected HomePresentr createPresenter() {
        // The presenter gets the child fragment manager so the dialogs it shows belong to this
        // fragment.
        return new HomePresentr(getActivity(), getChildFragmentManager(), this);
    }

    /**
     * Category names, one per tab and per pager page, rebuilt from cate_list on each home-info
     * response.
     */
    private String[] mTitles;

    private GirdViewAdpater gViewAd;
    private SimpleListVideoModeAdapter listNormalAdapter;

    /**
     * Creates the child goods fragment for one category: "type" holds its pager index and "fltype"
     * its category id, and the pager itself goes into the constructor. For example, index 2 with
     * id "7" gives type=2 and fltype="7".
     */
    public HomeGoodsFlms newFlmInstance(int tyep, String fenlei) {
        HomeGoodsFlms jingBianFragment = new HomeGoodsFlms(viewpageHomeGoods);
        Bundle bundle = new Bundle();
        bundle.putInt("type", tyep);
        bundle.putString("fltype", fenlei);
        jingBianFragment.setArguments(bundle);
        return jingBianFragment;
    }


    @Override
    protected int setLayoutResID() {
        return R.layout.flm_news_home;
    }

    /**
     * Derived only from getUserInfo() being non-null; set in initData and refreshed in
     * onResumeLazy.
     */
    private boolean isLogin = false;

    private HomeGoodsAD mHomeGoodsAD;
    private HomeGoodsClassTabAD mHomeGoodsClassTabAD;

    private UserInfo.InfoBean userInfo;
    /**
     * Scroll offset at which videos were last checked; the scroll listener measures movement from
     * here against a 400dp threshold.
     */
    private int lastUp = 0;
    private boolean flage = true;
    /**
     * Index of the selected category; kept in step with both the tab strip and the pager and sent
     * to the child fragments in EvnHomeData.
     */
    private int curSlecetItem = 0;

    @Override
    protected void initData() {
        getActivity().getWindow().setFormat(PixelFormat.TRANSLUCENT);//播放视频设置
        // The spacer is sized to the status bar height so that the content below it starts under
        // the status bar.
        int statusBarHeight = tools.getStatusBarHeight(getContext());
        ViewGroup.LayoutParams layoutParams = homeTopZanwei.getLayoutParams();
        layoutParams.height = statusBarHeight;
        homeTopZanwei.setLayoutParams(layoutParams);
        mHomeGoodsClassTabAD = new HomeGoodsClassTabAD(getActivity());

        mHomeGoodsAD = new HomeGoodsAD(getActivity());

        // This adapter serves the flat-list mode only; in category mode the list is hidden and the
        // child fragments show the goods.
        clvHomeGoodsList.setAdapter(mHomeGoodsAD);

        // isLogin and userInfo are read here and again on resume, so the click handlers below see
        // the current login state.
        userInfo = getUserInfo();
        if (userInfo != null) {
            isLogin = true;
        }

        //初始化地址
        mPresenter.getCityData();

        // Horizontal strip of category tabs whose entries come from listHomeTab.
        rlvHomeTab.setLayoutManager(tools.getLinearHorizontalLM(base, LinearLayoutManager.HORIZONTAL));
        rlvHomeTab.setAdapter(mHomeGoodsClassTabAD);

        // A tap clears every tab's flag, marks the tapped one, then moves the pager.
        // setCurrentItem fires onPageSelected for a new page, which repeats the marking and
        // scrolls to the pager. The scrollTo below runs after that, so it sets the final position.
        mHomeGoodsClassTabAD.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                for (int i = 0; i < listHomeTab.size(); i++) {
                    listHomeTab.get(i).setSelcet(false);
                }
                listHomeTab.get(position).setSelcet(true);
                mHomeGoodsClassTabAD.notifyDataSetChanged();

                curSlecetItem = position;
                viewpageHomeGoods.resetHeight(position);
                viewpageHomeGoods.setCurrentItem(position);

                homeScrollView.scrollTo(0, viewTopStatis.getTop());
            }
        });

        // Handles swipes, so a page chosen by dragging also updates curSlecetItem, brings its tab
        // into view 15px from the start and moves the selection mark.
        viewpageHomeGoods.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                curSlecetItem = position;
                viewpageHomeGoods.resetHeight(position);
                homeScrollView.scrollTo(0, viewpageHomeGoods.getTop());
                LinearLayoutManager layoutManager = (LinearLayoutManager) rlvHomeTab.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(position, 15);
                for (int i = 0; i < listHomeTab.size(); i++) {
                    listHomeTab.get(i).setSelcet(false);
                }
                // Exactly one tab carries the flag after this, matching the pager's current page.
                listHomeTab.get(position).setSelcet(true);
                mHomeGoodsClassTabAD.notifyDataSetChanged();
            }
        });
    }

    /**
     * View.setOnScrollChangeListener below needs API 23, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout, true, true);
        mRefreshLayout.autoRefresh();

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // In category mode the selected child fragment does its own paging, so this
                // spinner closes at once. In flat mode page is raised first, and isLoadMore marks
                // the request so that OnErroMsg can undo the raise.
                if (isShowClass) {//显示商品分类  发送事件给子Fragment请求商品数据
                    EventBus.getDefault().post(new EvnHomeData(false, curSlecetItem));
                    mRefreshLayout.finishLoadMore();
                } else {
                    page++;
                    isLoadMore = true;
                    mPresenter.getHomeGoodsList(page, getTicket());

                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always starts from home info; the flat list's page 1 is requested later,
                // in OnHomeInfoData, and the order count is reset by posting UpdataOrderNum(0).
                mPresenter.getHomeShopInfo(getTicket(), 1);
                tools.logD("=========autoRefresh");
                EventBus.getDefault().post(new UpdataOrderNum(0));
            }
        });
        int phoneWidth = tools.getPhoneWidth(getActivity());
        // Banner height is half the screen width minus 30dp. For example, 1080px wide at density 3
        // gives 540 - 90 = 450px.
        int adH = phoneWidth / 2 - tools.dp2px(30, getActivity());
        tools.logD("===========广告图高度:" + adH);
        ViewGroup.LayoutParams rlLayoutParams = cvHomeBanner.getLayoutParams();
        rlLayoutParams.height = adH;
        cvHomeBanner.setLayoutParams(rlLayoutParams);



        // lastUp moves whenever the scroll has gone more than 400dp from it in either direction,
        // whether or not a video is playing. For example, at density 3 (1200px): from lastUp 0,
        // scrollY 1300 sets lastUp to 1300, and scrolling back to 50 (1250 away) triggers again.
        homeScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //滚动指定高度释放视频
                int videoH = tools.dp2px(400, getActivity());
                if (scrollY > (lastUp + videoH) ||
                        (lastUp - scrollY) > videoH) {
                    lastUp = scrollY;
                    // Releases videos only when one is active (play position 0 or more) and not
                    // full screen; notifying the adapter lets its rows redraw after the release.
                    if (GSYVideoManager.instance().getPlayPosition() >= 0
                            && !GSYVideoManager.isFullState(getActivity())) {
                        GSYVideoManager.releaseAllVideos();
                        mHomeGoodsAD.notifyDataSetChanged();
                    }
                }
            }
        });
    }


    /**
     * Each of the three entries sends a user who is not logged in to login first; otherwise it
     * opens its own screen.
     */
    @OnClick({R.id.ivimgteam, R.id.ivimgjifen, R.id.ivimglinqu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivimglinqu:
                if (!isLogin) {
                    startActivity(new Intent(base, LoginActivity.class));
                } else {
                    startActivity(new Intent(base, NewUserLeaderMask.class));
                }
                break;
            case R.id.ivimgteam:
                if (!isLogin) {
                    startActivity(new Intent(base, LoginActivity.class));
                } else {
                    startActivity(new Intent(base, CwtzActivity.class));
                }
                break;
            case R.id.ivimgjifen:
                if (!isLogin) {
                    startActivity(new Intent(base, LoginActivity.class));
                } else {
                    if (userInfo != null) {
                        // The exchange screen opens only when isactivate is 1, role is below 9 and
                        // status is 1; otherwise a toast asks the user to become a team leader
                        // first.
                        if (userInfo.getIsactivate() == 1 && userInfo.getRole() < 9 && userInfo.getStatus() == 1) {
                            startActivity(new Intent(base, ExchangeActivity.class));
                        } else {
                            tools.showToast(base, "请先成为团长");
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        // Pausing the shared video manager here keeps playback from running while the fragment is
        // hidden.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Re-read on every resume, so a login made on another screen takes effect in the click
        // handlers and in the next grid adapter.
        userInfo = getUserInfo();
        isLogin = userInfo != null;

    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();

        // Videos are released with the view, since the list rows that host them are going away.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * When true, the banner stays hidden even if banner data is present.
     */
    private boolean isBannder;

    /**
     * Plays the ad video through the bundled videoPlay.html asset, passing the video and poster
     * URLs as query parameters.
     */
    public void indexvideo(String img, String videourl, String title) {
        webPayVideo.setShowDialogManager(false);
        webPayVideo.loadUrl("file:////android_asset/videoPlay.html?videoUrl=" + videourl + "&imageUrl=" + img);
    }
    /**
     * Records whether the latest home info carried store info.
     */
    private boolean isShopInfo;
    @Override
    public void OnHomeInfoData(GsHomeInfo mGsShopInfo) {

        // The grid adapter is rebuilt on every response with the login state current at that
        // moment.
        List<ShopingCarAdsense> list = mGsShopInfo.getData().getData().getSpecial_list();
        gViewAd = new GirdViewAdpater(base, isLogin, userInfo);
        gViewAd.setList(list);
        newhome_gv.setAdapter(gViewAd);


        // A non-empty cate_list selects category mode; otherwise the flat list is used. Visibility
        // and the llTabClass tag ("sticky" or "null") switch together.
        if (mGsShopInfo.getData().getData().getCate_list().size() > 0) {
            isShowClass = true;
            clvHomeGoodsList.setVisibility(View.GONE);//商品列表子fragment列表使用
            rlvHomeTab.setVisibility(View.VISIBLE);
            rlGoodsTileView.setVisibility(View.GONE);
            viewpageHomeGoods.setVisibility(View.VISIBLE);
            llTabClass.setVisibility(View.VISIBLE);
            llTabClass.setTag("sticky");
            mTitles = new String[mGsShopInfo.getData().getData().getCate_list().size()];
            for (int i = 0; i < mGsShopInfo.getData().getData().getCate_list().size(); i++) {
                mTitles[i] = mGsShopInfo.getData().getData().getCate_list().get(i).getName();
            }
            // Fragments and tabs are cleared and rebuilt in one loop, so index i of mTitles,
            // mFragments and listHomeTab always refers to the same category.
            mFragments.clear();
            listHomeTab.clear();
            for (int i = 0; i < mTitles.length; i++) {
                mFragments.add(newFlmInstance(i, mGsShopInfo.getData().getData().getCate_list().get(i).getId()));
                listHomeTab.add(new HomeTabBean(mTitles[i]));
            }

            // Index 0 exists here because cate_list was checked to be non-empty.
            listHomeTab.get(0).setSelcet(true);
            mHomeGoodsClassTabAD.setList(listHomeTab);
            ViewPager_Fragment_Adapter mAdapter = new ViewPager_Fragment_Adapter(getChildFragmentManager(), mFragments);
            viewpageHomeGoods.setAdapter(mAdapter);
            // The limit equals the number of categories, so every child fragment stays alive; with
            // 5 categories the limit is 5.
            viewpageHomeGoods.setOffscreenPageLimit(mTitles.length);
            curSlecetItem = 0;
            viewpageHomeGoods.setCurrentItem(0);
            viewpageHomeGoods.resetHeight(0);
        } else {
            isShowClass = false;
            rlvHomeTab.setVisibility(View.GONE);
            viewpageHomeGoods.setVisibility(View.GONE);
            rlGoodsTileView.setVisibility(View.VISIBLE);

            clvHomeGoodsList.setVisibility(View.VISIBLE);
            llTabClass.setVisibility(View.GONE);
            llTabClass.setTag("null");
        }
        // In category mode the refresh spinner closes here and the children are told to load,
        // starting from index 0. In flat mode page goes back to 1, and the spinner closes in
        // OnGoodsListData or OnErroMsg.
        if (isShowClass) {
            EventBus.getDefault().post(new EvnHomeData(true, curSlecetItem));
            mRefreshLayout.finishRefresh();
        } else {
            page = 1;
            mPresenter.getHomeGoodsList(page, getTicket());
        }
        tools.logD("===========OnHomeInfoData:");

        StorInfoBean store_info = mGsShopInfo.getData().getData().getStore_info();

        GsHomeInfo.DataBeanX.DataBean.ad_videos ad_video = mGsShopInfo.getData().getData().getAd_video();
        // Without ad video data the whole video block is hidden.
        if (ad_video != null) {
            llvideo.setVisibility(View.VISIBLE);
            tvtitle.setText(ad_video.getTitle());
            indexvideo(ad_video.getPoster_image(), ad_video.getVideo_url(), ad_video.getTitle());
        } else {
            llvideo.setVisibility(View.GONE);
        }


        // The avatar is loaded as a circle with a placeholder. The store's id, image, real name
        // (stored as "name"), nickname and invite code are then written to the "shop" preferences,
        // and commit writes them at once.
        if (store_info != null) {
            isShopInfo = true;
            GlideBean mGlideBean = new GlideBean(store_info.getImg(), ivhead, R.drawable.home_page_head_portrait_img);
            mGlideBean.setTransformation(new GlideCircleTransform());
            tools.loadUrlImage(getActivity(), mGlideBean);

            tvteamname.setText(store_info.getNickname());

            StorInfoBean store_info1 = mGsShopInfo.getData().getData().getStore_info();
            int shopID = store_info1.getId();
            String nickname = store_info1.getNickname();
            String sName = store_info1.getRealname();
            String shopCode = store_info1.getInvite_code();
            String simg = store_info1.getImg();
            SharedPreferences sp = tools.getSpInstance(getActivity(), "shop");
            SharedPreferences.Editor edit = sp.edit();
            edit.putInt("shopID", shopID);
            edit.putString("img", simg);
            edit.putString("name", sName);
            edit.putString("nickname", nickname);
            edit.putString("code", shopCode);
            edit.commit();
        }else{
            isShopInfo = false;
        }

        // Banner data comes from store info, so a response without a store gives no banner.
        List<StorInfoBean.BannerListBean> banner_list = store_info != null ? store_info.getBanner_list() : null;
        tools.logD("===========banner_list:" + (banner_list != null ? banner_list.size() : 0));

        // The banner is shown only for a non-empty list while isBannder is false, and it advances
        // every 3500 ms.
        if (banner_list != null && banner_list.size() > 0 && !isBannder) {
            homeBanner.setVisibility(View.VISIBLE);
            List<String> imageList = new ArrayList<>();
            for (int i = 0; i < banner_list.size(); i++) {
                imageList.add(banner_list.get(i).getThumb());
            }
            /**
             * 设置广告图片显示
             */
            homeBanner.updateBannerStyle(1);
            homeBanner.setIndicatorGravity(6);
            homeBanner.setDelayTime(3500);
            homeBanner.setImages(imageList).setImageLoader(new GlideImageLoader()).start();
            // A banner tap opens the details screen only when its link is non-empty; an empty
            // goods title falls back to "详情" as the screen title.
            homeBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    String goodstitle = banner_list.get(position).getGoodstitle();
                    String urlH5 = banner_list.get(position).getLink();
                    if(!TextUtils.isEmpty(urlH5)){
                        String s = TextUtils.isEmpty(goodstitle) ? "详情" : goodstitle;
                        Intent intent = new Intent(getActivity(), BannderDetailsActivity.class);
                        intent.putExtra("title",s);
                        intent.putExtra("url", banner_list.get(position).getLink());
                        startActivity(intent);
                    }

                }
            });
        } else {
            homeBanner.setVisibility(View.GONE);
        }

        GsHomeInfo.DataBeanX.DataBean.StoreImagesBean store_images = mGsShopInfo.getData().getData().getStore_images();//图片数据
        // The three entry images load only when store_images is present. The first one uses its
        // own placeholder, and the other two share the one used in setHomeGoodsTypeImage.
        if (store_images != null) {
        GlideBean mGlideBean = new GlideBean(store_images.getLingqupic(), ivimglinqu, R.drawable.xiang_qian_shu_img);
        tools.loadUrlImage(getActivity(), mGlideBean);
        setHomeGoodsTypeImage(store_images.getTeampic(), ivimgteam);
        setHomeGoodsTypeImage(store_images.getDuihuanpic(), ivimgjifen);
        }

        List<NoticeBean> notice_list = mGsShopInfo.getData().getData().getNotice_list();
        // One dialog request is made per notice, and only while isShowBanrdDialogTag is true. The
        // user info is read fresh here, and whether it exists is passed along as the login flag.
        if (notice_list != null && notice_list.size() > 0 && isShowBanrdDialogTag) {
            UserInfo.InfoBean userInfo = getUserInfo();
            for (int i = 0; i < notice_list.size(); i++) {
                mPresenter.showHomeImageDialog(userInfo, getChildFragmentManager(), notice_list.get(i), userInfo != null ? true : false);
            }
        }
    }


    /**
     * Loads an entry image with the horizontal placeholder.
     */
    private void setHomeGoodsTypeImage(String url, ImageView iv) {
        GlideBean mGlideBean = new GlideBean(url, iv, R.drawable.xiang_qian_heng_img);
        tools.loadUrlImage(getActivity(), mGlideBean);
    }

    @Override
    public void OnGoodsListData(GsHomeGoodsList mGsHomeGoodsList) {
        // A non-empty page is merged by initLoadRefreshData according to the current page number.
        // An empty result closes the spinners; an empty first page also clears the list and hides
        // the goods title bar.
        isLoadMore = false;
        List<HomeGoodsItem> mList = mGsHomeGoodsList.getData().getData();
        if (mList != null && mList.size() > 0) {
            tools.initLoadRefreshData(page, mList, mHomeGoodsAD, mRefreshLayout, null);
        } else {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            if (page == 1) {
                mHomeGoodsAD.clear();
                rlGoodsTileView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void NewOnGoodsListData(NewHomeGs mGsHomeGoodsListNew) {

    }

    @Override
    public void OnErroMsg(String msg) {
        // Undoes the raise from a failed load-more past page 1. For example, if page 2 fails, page
        // goes back to 1 and the next load-more asks for page 2 again.
        if (isLoadMore && page > 1) {
            page--;
        }
        isLoadMore = false;
        sendMessageFinishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a view binding that was never made or has already been cleared.
        if (webPayVideo != null) {
            webPayVideo.destroy();
        }
    }

    /**
     * Fetches one page of goods directly, using the current page and a page size of 10. A
     * successful page 1 empties the adapter first, and every page then appends its items one by
     * one. The refresh spinners are not touched here.
     */
    public void getHomeGoodsList() {
        HttpParams params = new HttpParams();
        params.put("TICKET", getTicket());
        params.put("page", page);
        params.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.shop.example/api/v7_2/appindex/index");
        mHttpBean.setGetType(133);
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(getActivity(), mHttpBean, GsHomeGoodsList.class, new MyBaseMvpView<GsHomeGoodsList>() {
            @Override
            public void onSuccessShowData(GsHomeGoodsList data) {
                super.onSuccessShowData(data);
                if (page == 1) {//清空数据
                    mHomeGoodsAD.clear();
                }
                List<HomeGoodsItem> data1 = data.getData().getData();
                for (int i = 0; i < data1.size(); i++) {
                    mHomeGoodsAD.addItem(data1.get(i));
                }
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
            }
        });
    }

    /**
     * Gates the notice dialogs in OnHomeInfoData; it starts false.
     */
    private boolean isShowBanrdDialogTag = false;
    /**
     * True while category mode is showing; it decides how onLoadMore and OnHomeInfoData load
     * goods.
     */
    private boolean isShowClass;
    /**
     * Tab and pager lists kept in parallel by index. They are created when the field is set, so
     * the tab and page listeners always find a list, empty until home info arrives.
     */
    private List<HomeTabBean> listHomeTab = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
}
