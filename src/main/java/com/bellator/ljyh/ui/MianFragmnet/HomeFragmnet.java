/*
 * Home screen fragment that asks its presenter for city data, store info and paged goods, and
 * draws what comes back through the HomeFlmView callbacks. Pull-to-refresh reloads store info and
 * page 1 of goods and posts an UpdataOrderNum event. Load-more increments page and fetches the
 * next page, and OnErroMsg rolls that increment back. OnHomeInfoData fills the header, the ad
 * video, the banner and the image entries, and caches store details in the "shop" preferences.
 * Scrolling far enough stops inline video, and the three image buttons send users without stored
 * user info to login first.
 */
package com.bellator.ljyh.ui.MianFragmnet;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.mvp.Presenter.HomePresentr;
import com.bellator.ljyh.mvp.View.HomeFlmView;
import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.bellator.ljyh.ui.Home.activity.BannderDetailsActivity;
import com.bellator.ljyh.ui.Home.activity.NewUserLeaderMask;
import com.bellator.ljyh.ui.Home.adapter.HomeGoodsAD;
import com.bellator.ljyh.ui.Home.adapter.SimpleListVideoModeAdapter;
import com.bellator.ljyh.ui.Home.bean.GsHomeGoodsList;
import com.bellator.ljyh.ui.Home.bean.GsHomeInfo;
import com.bellator.ljyh.ui.Home.bean.HomeGoodsItem;
import com.bellator.ljyh.ui.Home.bean.NewHomeGs;
import com.bellator.ljyh.ui.Home.bean.StorInfoBean;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.activity.CwtzActivity;
import com.bellator.ljyh.ui.My.bean.UpdataOrderNum;
import com.bellator.ljyh.ui.RegimentalCommander.activity.ExchangeActivity;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.GlideCircleTransform;
import com.bellator.ljyh.view.GlideImageLoader;
import com.bellator.ljyh.view.HomeScrollView;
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
 * @ClassName: HomeFragmnet <\p>
 * @Description: 首页的主界面<\p>
 */

public class HomeFragmnet extends BaseUiFragment<HomeFlmView, HomePresentr> implements HomeFlmView {

    @BindView(R.id.homeBanner)
    Banner homeBanner;
    public static final String TAG = "ListNormalAdapter22";

    @BindView(R.id.clvHomeGoodsList)
    CListView clvHomeGoodsList;
    @BindView(R.id.homeScrollView)
    HomeScrollView homeScrollView;
    @BindView(R.id.tvteamname)
    TextView tvteamname;
    @BindView(R.id.ivhead)
    ImageView ivhead;
    @BindView(R.id.ivimglinqu)
    ImageView ivimglinqu;
    @BindView(R.id.ivimgteam)
    ImageView ivimgteam;
    @BindView(R.id.ivimgjifen)
    ImageView ivimgjifen;
    @BindView(R.id.rlGoodsTileView)
    RelativeLayout rlGoodsTileView;

    private SimpleListVideoModeAdapter listNormalAdapter;
    private HomeGoodsAD mHomeGoodsAD;
    /**
     * Current goods page, starting at 1. Refresh resets it to 1, load-more increments it before
     * the request, and an error decrements it while it is above 1.
     */
    private int page = 1;
    private UserInfo.InfoBean userInfo;
    /**
     * Set only in initData, from whether getUserInfo returned non-null. Nothing in this class
     * resets or refreshes it.
     */
    private boolean isLogin=false;
    /**
     * Read only in OnHomeInfoData, where true hides the banner even when entries exist. This class
     * never assigns it, so it stays false.
     */
    private boolean isBannder;
    /**
     * Records whether the last home info reply carried store info.
     */
    private boolean isShopInfo;

    @Override
    protected HomePresentr createPresenter() {
        return new HomePresentr(getActivity(), getChildFragmentManager(), this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.flm_home;
    }

    //初始化数据
    @Override
    protected void initData() {
        tools.logD( "==============HomeFragmnet");
        // Changes the pixel format of the host activity's whole window, not just this fragment.
        getActivity().getWindow().setFormat(PixelFormat.TRANSLUCENT);
        mHomeGoodsAD = new HomeGoodsAD(getActivity());
        clvHomeGoodsList.setAdapter(mHomeGoodsAD);
        userInfo = getUserInfo();
        if (userInfo!=null){
            isLogin=true;
        }
        mPresenter.getCityData();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout, true, false);
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request so the reply is handled as the new page.
                // OnErroMsg undoes it if the request fails.
                page++;
                mPresenter.getHomeGoodsList(page, getTicket());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reloads the store info with page argument 1. It also resets page before
                // fetching goods, so OnGoodsListData handles the reply as the first page.
                mPresenter.getHomeShopInfo(getTicket(), 1);
                tools.logD( "=========autoRefresh");
                page = 1;
                mPresenter.getHomeGoodsList(page, getTicket());
                // Posts a zero UpdataOrderNum on the default EventBus for subscribers outside this
                // class.
                EventBus.getDefault().post(new UpdataOrderNum(0));
            }
        });
        int phoneWidth = tools.getPhoneWidth(getActivity());
        // The banner is 80% of the screen width, and its container is 40 dp taller. For example, a
        // 1080 px wide screen gives an 864 px banner in a container of 864 px plus 40 dp.
        int bannderH = (int) (phoneWidth * 0.80);
        ViewGroup.LayoutParams layoutParams1 = rlVieLunbo.getLayoutParams();
        layoutParams1.height = bannderH+tools.Dp2Px(getActivity(),40.0F);
        rlVieLunbo.setLayoutParams(layoutParams1);
        ViewGroup.LayoutParams layoutParams2 = homeBanner.getLayoutParams();
        layoutParams2.height = bannderH;
        homeBanner.setLayoutParams(layoutParams2);
        homeScrollView.setOnScrollListener(new HomeScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                int videoH = tools.dp2px(400, getActivity());
                // Acts only after the scroll has moved more than 400 dp (in px) away from lastUp
                // in either direction. With videoH 1200 and lastUp 0, scrollY 1201 triggers and
                // sets lastUp to 1201. The next trigger then needs scrollY above 2401 or at 0 or
                // below.
                if (scrollY > lastUp + videoH || lastUp - scrollY > videoH) {
                    tools.logD( "========videoH:" + videoH);
                    tools.logD( "========getScaleY:" + homeScrollView.getScrollY());
                    lastUp = scrollY;
                    //处于播放状态 并且没有全屏
                    if (GSYVideoManager.instance().getPlayPosition() >= 0 && !GSYVideoManager.isFullState(getActivity())) {
                        // A play position of 0 or more means a player is active. Videos in full
                        // screen are left running. Otherwise all videos are released and the goods
                        // list is redrawn.
                        GSYVideoManager.releaseAllVideos();
                        mHomeGoodsAD.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Scroll position at the last point where the video release check fired. It starts at the top,
     * 0.
     */
    private int lastUp = 0;

    @OnClick({R.id.ivimgjifen, R.id.ivimglinqu, R.id.ivimgteam})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivimgjifen:
                // Each case sends a user without user info to login and returns before opening its
                // screen.
                if (!isLogin){
                    startActivity(new Intent(base, LoginActivity.class));
                    return;
                }
                if (userInfo!=null){
                    // Exchange opens only when isactivate is 1, role is below 9 and status is 1.
                    // Otherwise a toast asks the user to become a group leader first.
                    if (userInfo.getIsactivate()==1&&userInfo.getRole()<9&&userInfo.getStatus()==1){
                        startActivity(new Intent(base,ExchangeActivity.class));
                    }
                    else
                        tools.showToast(base,"请先成为团长");
                }

                break;
            case R.id.ivimglinqu:
                if (!isLogin){
                    startActivity(new Intent(base, LoginActivity.class));
                    return;
                }
                Intent intent=new Intent(base,NewUserLeaderMask.class);
                startActivity(intent);
                break;
            case R.id.ivimgteam:
                if (!isLogin){
                    startActivity(new Intent(base, LoginActivity.class));
                    return;
                }
                startActivity(new Intent(base,CwtzActivity.class));
                break;
        }
    }

    //以下为视频需要重载的方法 有视屏时必写
    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        // Videos pause with the fragment's lazy pause and are fully released when its view is
        // destroyed.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        GSYVideoManager.releaseAllVideos();
    }

    @BindView(R.id.tvtitle)
    TextView tvtitle;
    @BindView(R.id.llvideo)
    LinearLayout llvideo;
    @BindView(R.id.webPayVideo)
    X5WebView webPayVideo;

    //加载视频
    public void indexvideo(String img, String videourl, String title) {



        // The video plays in the web view through a bundled HTML asset page, with the video and
        // poster URLs passed as the videoUrl and imageUrl query parameters.
        webPayVideo.loadUrl("file:////android_asset/videoPlay.html?videoUrl=" + videourl + "&imageUrl=" + img);

    }

    @Override
    public void OnHomeInfoData(GsHomeInfo mGsShopInfo) {//获取首页数据
        tools.logD( "===========OnHomeInfoData:");
        // Expects the reply and both nested getData levels to be non-null. Only store_info,
        // ad_video and store_images may be missing.
        StorInfoBean store_info = mGsShopInfo.getData().getData().getStore_info();
        GsHomeInfo.DataBeanX.DataBean.ad_videos ad_video = mGsShopInfo.getData().getData().getAd_video();
        // A present ad video shows the video block with its title. A missing one hides the block.
        if (ad_video != null) {
            llvideo.setVisibility(View.VISIBLE);
            tvtitle.setText(ad_video.getTitle());
            indexvideo(ad_video.getPoster_image(), ad_video.getVideo_url(), ad_video.getTitle());
        }else {
            llvideo.setVisibility(View.GONE);
        }

        if (store_info!=null){
            isShopInfo=true;
            // The head image loads through Glide with a circle transform, and the portrait
            // drawable serves as the placeholder.
            GlideBean mGlideBean=new GlideBean(store_info.getImg(),ivhead,R.drawable.home_page_head_portrait_img);
            mGlideBean.setTransformation(new GlideCircleTransform());
            tools.loadUrlImage(getActivity(),mGlideBean);
            tvteamname.setText(store_info.getNickname());
            StorInfoBean store_info1 = mGsShopInfo.getData().getData().getStore_info();
            int id = store_info1.getId();
            String nickname = store_info1.getNickname();
            String realname = store_info1.getRealname();
            String invite_code = store_info1.getInvite_code();
            String img = store_info1.getImg();
            // Store id, image, real name, nickname and invite code are committed synchronously to
            // the "shop" preferences under the keys shopID, img, name, nickname and code.
            SharedPreferences sp = tools.getSpInstance(getActivity(), "shop");
            SharedPreferences.Editor edit = sp.edit();
            edit.putInt("shopID", id);
            edit.putString("img", img);
            edit.putString("name", realname);
            edit.putString("nickname", nickname);
            edit.putString("code", invite_code);
            edit.commit();
        }else {
            isShopInfo=false;
        }

        // With no store info there is no banner list, so the banner is hidden below.
        List<StorInfoBean.BannerListBean> banner_list = store_info != null ? store_info.getBanner_list() : null;
        tools.logD( "===========banner_list:" + (banner_list == null ? 0 : banner_list.size()));
        if (banner_list == null || banner_list.size() <= 0||isBannder) {
            homeBanner.setVisibility(View.GONE);
        } else {
            homeBanner.setVisibility(View.VISIBLE);
            // The thumbnails are added in list order, so the banner's click position indexes
            // banner_list directly.
            final List<String> imageList = new ArrayList<>();
            for (int i = 0; i < banner_list.size(); i++) {
                imageList.add(banner_list.get(i).getThumb());
            }
            /*设置轮播样式*/
            homeBanner.updateBannerStyle(1);
            /*设置指示器位置*/
            homeBanner.setIndicatorGravity(6);
            /*设置轮播间隔时间*/
            homeBanner.setDelayTime(3500);
            homeBanner.setImages(imageList).setImageLoader(new GlideImageLoader()).start();

            homeBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // The title falls back to "详情" (details) when empty. A banner with an empty
                    // link does nothing when clicked.
                    String goodstitle = banner_list.get(position).getGoodstitle();
                    final String urlH5 = banner_list.get(position).getLink();
                    final String s = TextUtils.isEmpty(goodstitle) ? "详情" : goodstitle;
                    if (!TextUtils.isEmpty(urlH5)) {
                        Intent intent = new Intent(getActivity(), BannderDetailsActivity.class);
                        intent.putExtra("title", s);
                        intent.putExtra("url", banner_list.get(position).getLink());
                        startActivity(intent);
                    }
                }
            });

        }

       // Like store_info, store_images is skipped when it is missing.
       GsHomeInfo. DataBeanX. DataBean.StoreImagesBean store_images = mGsShopInfo.getData().getData().getStore_images();
        if (store_images != null) {
        GlideBean mGlideBean=new GlideBean(store_images.getLingqupic(),ivimglinqu ,R.drawable.fen_lei_zuo_placeholder_figure_img );
        tools.loadUrlImage(getActivity(),mGlideBean);
        setHomeGoodsTypeImage(store_images.getTeampic(),ivimgteam);
        setHomeGoodsTypeImage(store_images.getDuihuanpic(),ivimgjifen);
        }

        // Ends the pull-refresh indicator once the home info has been drawn.
        mRefreshLayout.finishRefresh();
    }
     /**
      * Loads an image URL into a view with the right-hand placeholder drawable.
      */
     private void setHomeGoodsTypeImage(String url,ImageView iv){
         GlideBean mGlideBean=new GlideBean(url,iv ,R.drawable.fen_lei_you_placeholder_figure_img );
         tools.loadUrlImage(getActivity(),mGlideBean);
     }

    @Override
    public void OnGoodsListData(GsHomeGoodsList mGsHomeGoodsList) {//获取商品列表数据
        List<HomeGoodsItem> data = mGsHomeGoodsList.getData().getData();
        // An empty or null first page hides the goods title bar instead of passing the data on.
        if (data != null && data.size() > 0)
            tools.initLoadRefreshData(page, data, mHomeGoodsAD, mRefreshLayout, null);
        else {
            // Only an empty first page hides the goods title bar, and nothing in this class makes
            // it visible again.
            if (page == 1)
                rlGoodsTileView.setVisibility(View.GONE);
            // page is not rolled back on an empty page. For example, an empty page 3 leaves page
            // at 3, so the next load-more asks for page 4.
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void NewOnGoodsListData(NewHomeGs newHomeGs) {

    }

    @Override
    public void OnErroMsg(String msg) {
        // Undoes the load-more increment: a failed request for page 3 sets page back to 2. Page 1
        // is never reduced.
        if (page > 1)
            page--;
        // Both indicators are stopped because the failed request may have come from either refresh
        // or load-more.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The web view may already be null if the bindings were cleared. Otherwise destroy
        // releases it.
        if (webPayVideo != null) {
            webPayVideo.destroy();
        }
    }


    @BindView(R.id.rlVieLunbo)
    RelativeLayout rlVieLunbo;
}
