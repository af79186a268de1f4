/*
 * Builds the home page: it may show an app-update dialog, loads the store's home data, and turns
 * the response into the activity card, live-stream image, share data, special grid, video, banner,
 * entry images and one goods page per category tab. initView sizes the banner card and asks the
 * presenter for city and home data. The presenter answers through OnHomeInfoData or OnErroMsg, and
 * a pull-to-refresh repeats the home request. Several fields carry state between calls:
 * lisfFragment and pagetItem are read by toRecyclerViewTop, isLogin and userInfo by the click
 * handlers, and shopfx and mShareBean by the share dialog. App bar scrolling is switched off in
 * initData and switched back on only when the home response or an error arrives.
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
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Log;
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
import butterknife.Unbinder;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.view.TitleBarLayout;
import com.bellator.ljyh.mvp.Presenter.HomePresentr;
import com.bellator.ljyh.mvp.View.HomeFlmView;
import com.bellator.ljyh.tools.Dialogutils;
import com.bellator.ljyh.tools.ImgHelper;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.ShareTools;
import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.bellator.ljyh.ui.Home.activity.BannderDetailsActivity;
import com.bellator.ljyh.ui.Home.activity.NewUserLeaderMask;
import com.bellator.ljyh.ui.Home.adapter.GirdViewAdpater;
import com.bellator.ljyh.ui.Home.adapter.MainPagerAdapter;
import com.bellator.ljyh.ui.Home.bean.AppVersionInfo;
import com.bellator.ljyh.ui.Home.bean.GsHomeGoodsList;
import com.bellator.ljyh.ui.Home.bean.GsHomeInfo;
import com.bellator.ljyh.ui.Home.bean.HomeSharInfo;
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
 * 默认大分类首页
 */
public class HomesFragmnet extends BaseUiFragment<HomeFlmView, HomePresentr> implements HomeFlmView {
    @BindView(R.id.rlVieLunbo)
    RelativeLayout rlVieLunbo;
    @BindView(R.id.tabLayoutHomeClass)
    TabLayout tabLayoutHomeClass;
    @BindView(R.id.viewpagerHome)
    ViewPager viewpagerHome;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rlfantop)
    RelativeLayout rlfantop;
    @BindView(R.id.infanhui)
    ImageView infanhui;
    @BindView(R.id.ivimglinqu)
    ImageView ivimglinqu;
    @BindView(R.id.ivimgteam)
    ImageView ivimgteam;
    @BindView(R.id.ivimgjifen)
    ImageView ivimgjifen;
    @BindView(R.id.newhome_gv)
    CGridView newhomeGv;
    @BindView(R.id.homeBanner)
    Banner homeBanner;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.viewFengexian)
    View viewFengexian;
    Unbinder unbinder;
    @BindView(R.id.tvtitle)
    TextView tvtitle;
    @BindView(R.id.llvideo)
    LinearLayout llvideo;
    @BindView(R.id.webPayVideo)
    X5WebView webPayVideo;
    Unbinder unbinder1;
    Unbinder unbinder2;
    @BindView(R.id.cvHomeBanner)
    CardView cvHomeBanner;
    Unbinder unbinder3;
    Unbinder unbinder4;
    Unbinder unbinder5;
    @BindView(R.id.ivHomeBg)
    ImageView ivHomeBg;
    /**
     * Rebuilt from scratch on each home response that has a non-empty special list, with the login
     * state of that moment.
     */
    private GirdViewAdpater mGirdViewAdpater;
    @BindView(R.id.rlGoodsTileView)
    RelativeLayout rlGoodsTileView;
    Unbinder unbinder6;
    private PagerAdapter adapter;
    /**
     * Holds one page per category tab, in tab order. It is null until the first home response and
     * is replaced on every response after that.
     */
    private List<PagerFragment> lisfFragment;
    /**
     * Tab titles, kept parallel to lisfFragment: the title at index i belongs to the page at index
     * i.
     */
    private List<String> mTitles = new ArrayList<>();
    /**
     * Index into lisfFragment of the page on screen. onPageSelected updates it, and a refresh or a
     * new response resets it to 0.
     */
    private int pagetItem = 0;
    /**
     * False until OnHomeInfoData runs, so taps on the entry images before the first response open
     * the login screen.
     */
    private boolean isLogin = false;
    private ShareBean mShareBean;
    /**
     * Written by the background thread started in OnHomeInfoData once the share icon has loaded.
     */
    private Bitmap bitmapS;
    private UserInfo.InfoBean userInfo;
    /**
     * Poster data for the share dialog, taken from index_poster in each home response.
     */
    private GsHomeInfo.DataBeanX.DataBean.index shopfx;
    /**
     * Notice dialogs are shown only when this is true. It is true only when a cached version
     * record exists and its last version equals the installed version name.
     */
    private boolean isShowBanrdDialogTag = false;
    @BindView(R.id.cvgg)
    CardView cvgg;
    @BindView(R.id.imginvited)
    ImageView imginvited;
    /**
     * Invite-activity data from the latest home response, read when imginvited is tapped.
     */
    private GsHomeInfo.DataBeanX.DataBean.hdinfo activityinfo;
    @BindView(R.id.zbimg)
    ImageView zbimg;
    /**
     * Live-stream info. It is replaced only when the response has live info with a start time;
     * otherwise the old value stays and only zbimg is hidden.
     */
    private GsHomeInfo.DataBeanX.DataBean.Tvzb tvzb;
    private int k = 0;

    @Override
    protected HomePresentr createPresenter() {
        // The presenter gets this fragment as its view, so home results come back through
        // OnHomeInfoData and failures through OnErroMsg.
        return new HomePresentr(getActivity(), getChildFragmentManager(), this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.flm_homes_mian;
    }

    @Override
    protected void initData() {
        setFullScreen();
        setStateColor(getActivity().getResources().getColor(R.color.homebaise));
        showStateView(true);

        // The title bar's left action scrolls the current goods page to its top, the same as the
        // back-to-top button.
        mTitleBarLayout.setVisibility(View.VISIBLE);
        mTitleBarLayout.showHomeTilteView(true);
        mTitleBarLayout.setmOnLefeListener(new TitleBarLayout.OnLefeListener() {
            @Override
            public void onLefeLinstener() {
                toRecyclerViewTop();
            }
        });
        mShareBean = new ShareBean();
        showStateView(true);
        userInfo = getUserInfo();
        // A missing cached record leaves isShowBanrdDialogTag false, so neither the update dialog
        // nor any notice dialog appears.
        AppVersionInfo mAppVersionInfo = (AppVersionInfo) tools.readObject(getActivity(), "versinonKey", "versinonVale");
        if (mAppVersionInfo != null) {
            final String downloadUrl = mAppVersionInfo.getDownloadUrl();
            final String lastVersion = mAppVersionInfo.getLastVersion();
            final String updateContent = mAppVersionInfo.getUpdateContent();
            String versionName = tools.getVersionName(base);
            // Any difference between the two strings opens the dialog, whether the cached version
            // is newer or older. TextUtils.equals counts two nulls as equal.
            if (!TextUtils.equals(lastVersion, versionName)) {
                isShowBanrdDialogTag = false;
                CommonDialog.newInstance().setLayoutId(R.layout.dialog_update_app).setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        // The logo area takes the screen width minus 40dp, at a 1.4
                        // width-to-height ratio. Example: 1080 px at density 3 gives 1080 - 120 =
                        // 960, and 960 / 1.4 = 685.7, stored as 685.
                        int dp40Px = tools.dp2px(40, getActivity());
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
                                // The download URL goes to whichever app handles ACTION_VIEW for
                                // it, then the dialog closes.
                                Uri uri = Uri.parse(downloadUrl);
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
        tools.initRefreshLayout(mRefreshLayout, true, false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh moves back to the first tab and page 1 of the home data. The response
                // then rebuilds the tabs and pages, so any earlier page position would no longer
                // match.
                TabLayout.Tab firstTab = tabLayoutHomeClass.getTabAt(0);
                if (firstTab != null) {
                    firstTab.select();
                }
                pagetItem = 0;
                mPresenter.getHomeShopInfo(getTicket(), 1);
            }
        });

        // Scrolling stays locked until OnHomeInfoData or OnErroMsg re-enables it.
        banAppBarScroll(false);
    }

    @Override
    protected void initView() {

        // The banner card height is half the screen width minus 30dp. Example: 1080 px at density
        // 3 gives 540 - 90 = 450 px.
        int phoneWidth = tools.getPhoneWidth(getActivity());
        int height = phoneWidth / 2 - tools.dp2px(30, getActivity());
        tools.logD("===========广告图高度:" + height);
        ViewGroup.LayoutParams rlLayoutParams = cvHomeBanner.getLayoutParams();
        rlLayoutParams.height = height;
        cvHomeBanner.setLayoutParams(rlLayoutParams);

        mPresenter.getCityData();
        // The result arrives asynchronously in OnHomeInfoData, which fills every section below the
        // banner card.
        mPresenter.getHomeShopInfo(getTicket(), 1);
        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == AppBarStateChangeListener.State.EXPANDED) {
                    rlfantop.setVisibility(View.GONE);
                } else if (state == State.COLLAPSED) {
                    rlfantop.setVisibility(View.VISIBLE);
                } else {
                    rlfantop.setVisibility(View.GONE);
                }
            }

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            }
        });
    }

    @OnClick({R.id.infanhui, R.id.ivimglinqu, R.id.ivimgteam, R.id.ivimgjifen, R.id.imginvited, R.id.zbimg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.infanhui:
                toRecyclerViewTop();
                break;
            case R.id.ivimglinqu:
                // isLogin is set only from the stored user info in OnHomeInfoData, so a login made
                // since the last response takes effect only after a refresh.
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
                //判断是否登录
                if (!isLogin) {
                    startActivity(new Intent(base, LoginActivity.class));
                } else {
                    if (userInfo != null) {
                        // A team leader needs all three: isactivate 1, role below 9 and status 1.
                        // Example: role 9 with the other two at 1 shows the toast instead of
                        // opening the exchange page.
                        if (userInfo.getIsactivate() == 1 && userInfo.getRole() < 9 && userInfo.getStatus() == 1) {//是否是团长
                            startActivity(new Intent(base, ExchangeActivity.class));
                        } else {
                            tools.showToast(base, "请先成为团长");
                        }
                    }
                }
                break;
            case R.id.imginvited:
                // activityinfo must be set here, and without userInfo the tap opens login.
                // activityinfo comes from the home response, and the card holding this image is
                // visible only when activities_is_show is 1.
                if (userInfo == null) {
                    startActivity(new Intent(base, LoginActivity.class));
                    break;
                }
                Log.d("zzzzzzzzzzzzz",activityinfo.getQrcode_path());

                    // The detail page gets the activity link, leader details, QR code and invite
                    // code from the response, and the user id from the stored user info.
                    Intent  intent_1 = new Intent(base, BannderDetailsActivity.class);
                    intent_1.putExtra("url", activityinfo.getUrl());
                    intent_1.putExtra("title", "团长邀新活动");
                    intent_1.putExtra("avatar", activityinfo.getAvatar());
                    intent_1.putExtra("realname", activityinfo.getRealname());
                    intent_1.putExtra("teamurl", activityinfo.getTobeTeamLink());
                    intent_1.putExtra("qrcodeurl", activityinfo.getQrcode_path());

                    intent_1.putExtra("userInfo_Id", userInfo.getId());
                intent_1.putExtra("invitationcode", activityinfo.getInvite_code());
                    startActivity(intent_1);

                break;

            case R.id.zbimg:
                // zbimg is visible only after a response set tvzb, so this passes that live-stream
                // path and user name to the dialog helper.
                Dialogutils.Homelivebroadcast(base,tvzb.getPath(),tvzb.getUserName());
                break;
            default:
                break;
        }
    }

    @Override
    public void OnHomeInfoData(GsHomeInfo mGsShopInfo) {
        // Every section is read from getData().getData(). A null share_info skips only the share
        // setup; the rest of the page is still rebuilt.
        HomeSharInfo share_info = mGsShopInfo.getData().getData().getShare_info();
        shopfx = mGsShopInfo.getData().getData().getIndex_poster();
        activityinfo = mGsShopInfo.getData().getData().getActivities_info();
            //是否显示参与活动
        if (mGsShopInfo.getData().getData().getActivities_is_show()==1){
            cvgg.setVisibility(View.VISIBLE);
            GlideBean mGlideBean = new GlideBean(mGsShopInfo.getData().getData().getActivities_info().getIndex_thumb(), imginvited, R.drawable.xiang_qian_tu_img);
            mGlideBean.setPlaceholderImage(R.drawable.xiang_qin_zhu_tu_placeholder_figure_img);
            tools.loadUrlImage(base, mGlideBean);

        }else {
            cvgg.setVisibility(View.GONE);
        }
        // The live-stream image needs both live info and a start time. Without them it is hidden.
        if (mGsShopInfo.getData().getData().getLive_info()!=null&&mGsShopInfo.getData().getData().getLive_info().getStart_time()!=null){
            tvzb=mGsShopInfo.getData().getData().getLive_info();
            zbimg.setVisibility(View.VISIBLE);
            GlideBean mGlideBean = new GlideBean(mGsShopInfo.getData().getData().getLive_info().getAd_thumb(), zbimg, R.drawable.xiang_qian_tu_img);
            mGlideBean.setPlaceholderImage(R.drawable.xiang_qin_zhu_tu_placeholder_figure_img);
            tools.loadUrlImage(base, mGlideBean);
        }else {
            zbimg.setVisibility(View.GONE);
        }
        // Login state is re-read on each response. The special grid adapter and the click handlers
        // use these values.
        userInfo = getUserInfo();
        isLogin = userInfo != null;
        if (share_info != null) {
            // The share icon is fetched on a separate thread so the network load stays off the
            // main thread. bitmapS is set whenever that thread finishes.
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
            // mShareBean is assigned in initData and is never null here, so isLogin depends only
            // on the user info read at the start of this method.
            if (userInfo != null && mShareBean != null) {
                isLogin = true;
            }
            // The share action first captures the app bar as a bitmap and opens the dialog only if
            // that capture is not null. Without a login it opens the login screen.
            mTitleBarLayout.setmOnTilteShare(new TitleBarLayout.OnTilteShare() {
                @Override
                public void onTilteShare() {
                    if (isLogin) {
                        Bitmap photo = tools.getbitmap(base, appBar);
                        if (photo != null) {
                            showShareGoodssDialog();
                        }
                    } else {
                        startActivity(new Intent(base, LoginActivity.class));
                    }
                }
            });
        }
        // Pages from the previous response are removed from the fragment manager before a new list
        // replaces them, so a refresh does not keep the old pages.
        if (lisfFragment != null) {
            removeChildFragments(lisfFragment);
        }
        lisfFragment = new ArrayList<>();
        // Ends the pull-to-refresh animation as soon as data has arrived, before the sections are
        // rebuilt.
        sendMessageFinishRefresh();
        lisfFragment.clear();
        mTitles.clear();
        List<ShopingCarAdsense> list = mGsShopInfo.getData().getData().getSpecial_list();
        // An empty or missing special list hides the grid and its divider line and shows a short
        // toast.
        if (list != null && list.size() > 0) {
            newhomeGv.setVisibility(View.VISIBLE);
            viewFengexian.setVisibility(View.VISIBLE);
            mGirdViewAdpater = new GirdViewAdpater(base, isLogin, userInfo);
            mGirdViewAdpater.setList(list);
            newhomeGv.setAdapter(mGirdViewAdpater);
        } else {
            newhomeGv.setVisibility(View.GONE);
            viewFengexian.setVisibility(View.GONE);
            tools.showToast(base, "空");
        }
        StorInfoBean store_info = mGsShopInfo.getData().getData().getStore_info();
        //获取视频
        GsHomeInfo.DataBeanX.DataBean.ad_videos ad_video = mGsShopInfo.getData().getData().getAd_video();
        // The video plays in the web view through a bundled HTML page. The video and poster URLs
        // go in as query parameters.
        if (ad_video != null && !TextUtils.isEmpty(ad_video.getVideo_url())) {
            llvideo.setVisibility(View.VISIBLE);
            tvtitle.setText(ad_video.getTitle());
            webPayVideo.setShowDialogManager(false);
            webPayVideo.loadUrl("file:////android_asset/videoPlay.html?videoUrl=" + ad_video.getVideo_url() + "&" + "imageUrl=" + ad_video.getPoster_image());
        } else {
            llvideo.setVisibility(View.GONE);
        }
        // Store details are saved to the "shop" preferences under shopID, img, name, nickname and
        // code. name holds the real name. commit writes them before the method goes on.
        if (store_info != null) {
            StorInfoBean store_info1 = mGsShopInfo.getData().getData().getStore_info();
            int id = store_info1.getId();
            String nickname = store_info1.getNickname();
            String realname = store_info1.getRealname();
            String invite_code = store_info1.getInvite_code();
            String img = store_info1.getImg();
            SharedPreferences.Editor edit = tools.getSpInstance(getActivity(), "shop").edit();
            edit.putInt("shopID", id);
            edit.putString("img", img);
            edit.putString("name", realname);
            edit.putString("nickname", nickname);
            edit.putString("code", invite_code);
            edit.commit();
        }
        // A missing store_info also means no banner list, so the banner is hidden.
        final List<StorInfoBean.BannerListBean> banner_list = store_info != null ? store_info.getBanner_list() : null;
        tools.logD("===========banner_list:" + (banner_list == null ? 0 : banner_list.size()));
        if (banner_list != null && banner_list.size() > 0) {
            homeBanner.setVisibility(View.VISIBLE);
            List<String> imageList = new ArrayList<>();
            for (int i = 0; i < banner_list.size(); i++) {
                imageList.add(banner_list.get(i).getThumb());
            }
            homeBanner.updateBannerStyle(1);
            homeBanner.setIndicatorGravity(6);// 小圆点位置
            // Each banner image stays for 3500 ms before the next one.
            homeBanner.setDelayTime(3500);
            homeBanner.setImages(imageList).setImageLoader(new GlideImageLoader()).start();
            homeBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // position indexes banner_list directly, because imageList was built from it
                    // in the same order.
                    String goodstitle = banner_list.get(position).getGoodstitle();

                    String urlH5 = banner_list.get(position).getLink();
                    if (!TextUtils.isEmpty(urlH5)) {
                        // Links containing "&" and no scheme are read as goods links: for "id=88&type=2" the
                        // goods id is "88" and the type is 2. The goods id must come before the
                        // first "&" and the type after it, each following an "=". The type must
                        // parse as an int. Any other link opens in the web detail page, titled
                        // with the goods title or "详情".
                        if (urlH5.indexOf("&") != -1 && TextUtils.isEmpty(Uri.parse(urlH5).getScheme())) {
                            String[] url = banner_list.get(position).getLink().split("&");
                            String[] type = url[1].split("=");
                            String[] goodsid = url[0].split("=");
                            IntentTools.startGoodsDetailsActivity(base, Integer.parseInt(type[1]), goodsid[1]);
                        } else {
                            // Falls back to "详情" as the page title when the banner has no goods
                            // title.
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
        GsHomeInfo.DataBeanX.DataBean.StoreImagesBean store_images = mGsShopInfo.getData().getData().getStore_images();
        // store_images is skipped when the response leaves it out.
        if (store_images != null) {
        // The left entry image uses its own placeholder. The team and exchange images go through
        // setHomeGoodsTypeImage and share the right-hand placeholder.
        GlideBean mGlideBean = new GlideBean(store_images.getLingqupic(), ivimglinqu, R.drawable.fen_lei_zuo_placeholder_figure_img);

        tools.loadUrlImage(getActivity(), mGlideBean);
        setHomeGoodsTypeImage(store_images.getTeampic(), ivimgteam);
        setHomeGoodsTypeImage(store_images.getDuihuanpic(), ivimgjifen);
        }
        List<GsHomeInfo.DataBeanX.DataBean.fenlei> cate_list = mGsShopInfo.getData().getData().getCate_list();
        // Each category gets a tab and a page. Its page is made with the category id parsed as an
        // int, 1 as the second argument and its index i. Every id must be a numeric string.
        if (cate_list != null && cate_list.size() > 0) {
            tabLayoutHomeClass.setVisibility(View.VISIBLE);
            rlGoodsTileView.setVisibility(View.GONE);
            mTitles.clear();
            tabLayoutHomeClass.removeAllTabs();
            removeChildFragments(lisfFragment);
            lisfFragment.clear();
            for (int i = 0; i < cate_list.size(); i++) {
                mTitles.add(cate_list.get(i).getName());
                lisfFragment.add(PagerFragment.newInstance(Integer.parseInt(cate_list.get(i).getId()), 1, i));
                Log.d("eeeeeeeeeeeee", cate_list.get(i).getId());
                TabLayout.Tab tab = tabLayoutHomeClass.newTab();
                tab.setText(cate_list.get(i).getName());
                tabLayoutHomeClass.addTab(tab);
            }
            // This walks TabLayout's view tree: child 0 is the tab strip, its child i is a tab,
            // and that tab's child 1 is the title TextView. The first tab is styled as selected
            // here because the listener only runs when the selection changes.
            LinearLayout linearLayout = (LinearLayout) tabLayoutHomeClass.getChildAt(0);
            LinearLayout tabLayout_tab = (LinearLayout) linearLayout.getChildAt(0);
            TextView title = (TextView) tabLayout_tab.getChildAt(1);
            title.setTextSize(20);
            title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // Clears earlier listeners so that repeated responses do not stack copies of this one.
            tabLayoutHomeClass.clearOnTabSelectedListeners();
            tabLayoutHomeClass.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    LinearLayout linearLayout = (LinearLayout) tabLayoutHomeClass.getChildAt(0);
                    LinearLayout tabLayout_tab = (LinearLayout) linearLayout.getChildAt(tab.getPosition());
                    TextView title = (TextView) tabLayout_tab.getChildAt(1);
                    // The selected tab title is 20sp, bold and black.
                    title.setTextSize(20);
                    title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    title.setTextColor(getResources().getColor(R.color.black));
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    LinearLayout linearLayout = (LinearLayout) tabLayoutHomeClass.getChildAt(0);
                    LinearLayout tabLayout_tab = (LinearLayout) linearLayout.getChildAt(tab.getPosition());
                    TextView title = (TextView) tabLayout_tab.getChildAt(1);
                    // An unselected title goes back to 14sp in nodeColor, and its text appearance
                    // is reset with resource 0.
                    title.setTextSize(14);
                    title.setTextAppearance(getActivity(), 0);
                    title.setTextColor(getResources().getColor(R.color.nodeColor));
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        } else {
            // With no categories there is one page, "全部商品", made with category id 0. The tab bar
            // gives way to the plain goods title view.
            lisfFragment.add(PagerFragment.newInstance(0, 1, 0));
            mTitles.add("全部商品");
            tabLayoutHomeClass.setVisibility(View.GONE);
            rlGoodsTileView.setVisibility(View.VISIBLE);
        }
        // A new adapter is built on every response. The offscreen limit equals the page count, so
        // every category page stays alive while the user swipes.
        MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(getChildFragmentManager(), mTitles, lisfFragment);
        mainPagerAdapter.notifyDataSetChanged();
        viewpagerHome.clearOnPageChangeListeners();
        viewpagerHome.setAdapter(mainPagerAdapter);
        tabLayoutHomeClass.setupWithViewPager(viewpagerHome);
        viewpagerHome.setOffscreenPageLimit(lisfFragment.size());
        viewpagerHome.setCurrentItem(0);
        viewpagerHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps pagetItem in step with the pager so that back-to-top acts on the visible
                // page.
                pagetItem = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        banAppBarScroll(true);
        List<NoticeBean> notice_list = mGsShopInfo.getData().getData().getNotice_list();
        // One dialog request goes out per notice. The stored user info is re-read and passed with
        // a logged-in flag that is true whenever it is not null.
        if (notice_list != null && notice_list.size() > 0 && isShowBanrdDialogTag) {
            UserInfo.InfoBean userInfo = getUserInfo();
            for (int i = 0; i < notice_list.size(); i++) {
                mPresenter.showHomeImageDialog(userInfo, getChildFragmentManager(), notice_list.get(i), userInfo != null);
            }
        }
    }

    /**
     * Loads a right-hand entry image with the shared placeholder.
     */
    private void setHomeGoodsTypeImage(String url, ImageView iv) {
        GlideBean mGlideBean = new GlideBean(url, iv, R.drawable.fen_lei_you_placeholder_figure_img);
        tools.loadUrlImage(getActivity(), mGlideBean);
    }

    /**
     * This HomeFlmView callback has an empty body, so goods lists that reach this fragment are
     * ignored.
     */
    @Override
    public void OnGoodsListData(GsHomeGoodsList mGsHomeGoodsList) {
    }

    /**
     * Also empty: the newer goods-list callback does nothing in this fragment.
     */
    @Override
    public void NewOnGoodsListData(NewHomeGs newHomeGs) {
    }

    @Override
    public void OnErroMsg(String msg) {
        // On a failed request this stops both the refresh and load-more indicators and unlocks app
        // bar scrolling, which initData had locked.
        sendMessageFinishRefresh();
        mRefreshLayout.finishLoadMore();
        banAppBarScroll(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webPayVideo != null) {
            // Releases the video web view when the fragment is destroyed.
            webPayVideo.destroy();
        }
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
    }

    /**
     * true makes the first app bar child scroll away until it collapses. false sets its scroll
     * flags to 0, so the bar stays put while the goods pages load.
     */
    private void banAppBarScroll(boolean isScroll) {
        //商品列表加载完成之前取消appbar滚动事件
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
     * Does nothing until OnHomeInfoData has run, since lisfFragment is null until then. pagetItem
     * follows the ViewPager through onPageSelected and is reset to 0 on refresh.
     */
    private void toRecyclerViewTop() {
        if (lisfFragment == null) {
            return;
        }
        // pagetItem is at most lisfFragment.size() - 1, because it is reset to 0 whenever the list
        // is rebuilt and otherwise comes from onPageSelected.
        PagerFragment pagerFragment = lisfFragment.get(pagetItem);
        pagerFragment.setRecyclerViewTop();
    }

    /**
     * Behavior的特性就是当它所依赖的View状态发生改变的时候，这个Behavior就会被调用；具体是通过调用layoutDependsOn()和onDependentViewChanged()两个方法来实现的。我们可以在layoutDependsOn()中对该Behavior要观察的View进行筛选；onDependentViewChanged()是在被观察的View的状态发生改变时进行调用的。我们可以在这个方法里对该Behavior在CoordinatorLayout中的child进行相关属性的修改。
     */
    public void scrollToTop() {
        ViewGroup.LayoutParams layoutParams = appBar.getLayoutParams();
        // Only an AppBarLayout.Behavior can be moved. With any other behavior this method does
        // nothing.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            float y = llContent.getY();//滚动的距离
            // Moves the app bar up by llContent's current y. Example: y = 600.0 gives an offset of
            // -600, which pulls the header content 600 px off the top.
            appBarLayoutBehavior.setTopAndBottomOffset((int) -y);//默认是0，不滚动
        }
    }

    /**
     * <p>弹出分享弹窗</p>
     */
    public void showShareGoodssDialog() {
        // The navigation keys are hidden while the dialog is open. The dismiss and WeChat buttons
        // show them again; the copy and save buttons leave them hidden.
        tools.hideNavKey(base);
        CommonDialog.newInstance().setLayoutId(R.layout.homesfx).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(final DialogViewHolder holder, final BaseDialog dialog) {

                Window window = base.getWindow();
                // The status bar of the host activity's window is made translucent while the
                // dialog is built.
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                TextView tvDismiss = (TextView) holder.getView(R.id.tvDismiss);
                final ImageView ivShareGoodsImage = (ImageView) holder.getView(R.id.ivShareGoodsImage);
                TextView tvGoodsSharePrice = (TextView) holder.getView(R.id.ivGoodsSharePrice);
                TextView tvGoodsShareContent = (TextView) holder.getView(R.id.ivGoodsShareContent);
                TextView tvXiazaitupian = holder.getView(R.id.tvXiazaitupian);
                TextView tvWeixinfenxiang = holder.getView(R.id.tvWeixinfenxiang);
                TextView tvDialogsGoodsOldPrice = (TextView) holder.getView(R.id.tvDialogsGoodsOldPrice);
                ImageView ivGoodsShareErweima = holder.getView(R.id.ivGoodsShareErweima);
                ImageView ivTzTouxiang = (ImageView) holder.getView(R.id.ivTzTouxiang);
                TextView tvDianpuInfoName = holder.getView(R.id.tvDianpuInfoName);
                TextView yaoqingma = holder.getView(R.id.yaoqingma);
                TextView tvWeixinfenxiangPyq = holder.getView(R.id.tvWeixinfenxiangPyq);
                TextView tvcopy = holder.getView(R.id.tvcopy);
                final LinearLayout llShareView = holder.getView(R.id.llShareView);

                // shopfx comes from the response that registered this share action. It supplies
                // the poster QR image, main image, invite code, nickname and avatar.
                GlideBean mGlideBean1 = new GlideBean(shopfx.getIndex_poster_path(), ivGoodsShareErweima, R.drawable.xiang_qing_img);
                tools.loadUrlImage(base, mGlideBean1);

                GlideBean mGlideBean = new GlideBean(shopfx.getIndex_img(), ivShareGoodsImage, R.drawable.xiang_qing_img);
                tools.loadUrlImage(base, mGlideBean);
                yaoqingma.setText(shopfx.getInvite_code());
                tvDianpuInfoName.setText(shopfx.getNickname());


                GlideBean tzTX = new GlideBean(shopfx.getAvatar(), ivTzTouxiang, R.drawable.home_page_head_portrait_img);
                tzTX.setTransformation(new GlideCircleTransform());
                // The avatar is cropped to a circle by GlideCircleTransform.
                tools.loadUrlImage(base, tzTX);
                tvDismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        tools.showNavKey(base);
                    }
                });

                //复制信息
                tvcopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager cm = (ClipboardManager) base.getSystemService(Context.CLIPBOARD_SERVICE);
                        //  将文本内容放到系统剪贴板里。
                        cm.setText(mShareBean.getApp_url());
                        Toast.makeText(base, "信息复制成功", Toast.LENGTH_LONG).show();
                    }
                });
                // Both WeChat buttons use the same ShareTools built on mShareBean. They differ
                // only in the int passed to initWeiXinWebShare1.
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
                        // Saves the poster area llShareView as an image through the helper, which
                        // also handles the needed permission.
                        tools.setBitmapFromViewPermissions(base, llShareView);
                    }
                });
            }
        }).
                setShowBottom(true).
                setOutCancel(false).
                show(getFragmentManager());
    }

}
