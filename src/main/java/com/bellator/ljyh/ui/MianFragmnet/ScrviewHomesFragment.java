/*
 * Builds the home screen: on startup it may show an app-update dialog, then asks the presenter for
 * home data and runs a second request for neighbourhood goods. OnHomeInfoData fills in the live
 * entry, share data, special-goods grid, ad video, store banner, entry images and notice dialogs,
 * and saves store details to the "shop" preferences. AppBar scrolling is locked in initData and
 * unlocked once home data or an error arrives. Pull-to-refresh repeats both requests.
 * isShowBanrdDialogTag, set in initData, decides whether notice dialogs appear later, and isLogin
 * and userInfo, set by OnHomeInfoData, decide where the entry clicks lead.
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
import com.bellator.ljyh.ui.Home.adapter.NeighborhoodAd;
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
 * 新的首页
 */

public class ScrviewHomesFragment extends BaseUiFragment<HomeFlmView, HomePresentr> implements HomeFlmView {

    @BindView(R.id.ivimgjifen)
    ImageView ivimgjifen;
    @BindView(R.id.ivimglinqu)
    ImageView ivimglinqu;
    @BindView(R.id.ivimgteam)
    ImageView ivimgteam;
    @BindView(R.id.viewpagerHome)
    ViewPager viewpagerHome;
    @BindView(R.id.homeBanner)
    Banner homeBanner;
    @BindView(R.id.cvHomeBanner)
    CardView cvHomeBanner;
    @BindView(R.id.ivHomeBg)
    ImageView ivHomeBg;
    @BindView(R.id.rlVieLunbo)
    RelativeLayout rlVieLunbo;
    @BindView(R.id.viewFengexian)
    View viewFengexian;
    @BindView(R.id.tabLayoutHomeClass)
    TabLayout tabLayoutHomeClass;
    @BindView(R.id.newhome_gv)
    CGridView newhomeGv;
    @BindView(R.id.rlfantop)
    RelativeLayout rlfantop;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.rlGoodsTileView)
    RelativeLayout rlGoodsTileView;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    Unbinder unbinder;
    @BindView(R.id.infanhui)
    ImageView infanhui;
    Unbinder unbinder1;
    @BindView(R.id.tvtitle)
    TextView tvtitle;
    @BindView(R.id.llvideo)
    LinearLayout llvideo;
    Unbinder unbinder2;
    @BindView(R.id.webPayVideo)
    X5WebView webPayVideo;
    Unbinder unbinder3;
    @BindView(R.id.zbimg)
    ImageView zbimg;
    Unbinder unbinder4;
    @BindView(R.id.lvshoplist)
    ListView lvshoplist;
    /**
     * Replaced by a new adapter on every home data response, built with that response's login
     * state and user.
     */
    private GirdViewAdpater mGirdViewAdpater;
    /**
     * Assigned on a background thread started in OnHomeInfoData, from the share info icon.
     */
    private Bitmap bitmapS;
    private PagerAdapter adapter;
    /**
     * toRecyclerViewTop indexes this list with pagetItem, and OnHomeInfoData clears it on every
     * home response.
     */
    private List<PagerFragment> lisfFragment = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    /**
     * Index into lisfFragment that toRecyclerViewTop uses. It is bounds-checked there before use.
     */
    private int pagetItem = 0;
    private ShareBean mShareBean;
    /**
     * Stays false until the first home response, so any entry click before that opens
     * LoginActivity.
     */
    private boolean isLogin = false;
    /**
     * Assigned only when the home response carries live info with a start time. That same branch
     * is the only one that makes zbimg visible.
     */
    private GsHomeInfo.DataBeanX.DataBean.Tvzb tvzb;
    /**
     * Poster data read by showShareGoodssDialog for the QR image, main image, invite code,
     * nickname and avatar.
     */
    private GsHomeInfo.DataBeanX.DataBean.index shopfx;
    private UserInfo.InfoBean userInfo;
    private NeighborhoodAd neighborhoodAd;
    /**
     * True only when a cached version record exists and matches the installed version name.
     * OnHomeInfoData shows notice dialogs only while this is true.
     */
    private boolean isShowBanrdDialogTag = false;
    /**
     * Goods count for each category, kept in the same order as mTitles and the adapter's goods.
     */
    private List<Integer> numcount = new ArrayList<>();


    @Override
    protected HomePresentr createPresenter() {
        // Passes this fragment as the view, so the presenter's results come back through
        // OnHomeInfoData and OnErroMsg below.
        return new HomePresentr(getActivity(), getChildFragmentManager(), this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.scrviewhomesfragment;
    }

    @Override
    protected void initData() {
        // Sets up the window, status bar and home title bar before the list and update check. The
        // title bar's left action scrolls the current page to the top.
        setFullScreen();
        setStateColor(getActivity().getResources().getColor(R.color.homebaise));
        showStateView(true);
        mTitleBarLayout.setVisibility(View.VISIBLE);
        mTitleBarLayout.showHomeTilteView(true);
        mTitleBarLayout.showljjxTilteView(true);
        mTitleBarLayout.setmOnLefeListener(new TitleBarLayout.OnLefeListener() {
            @Override
            public void onLefeLinstener() {
                toRecyclerViewTop();

            }
        });
        // One adapter is created here and reused. getfy clears it and refills it on every
        // neighbourhood response instead of replacing it.
        neighborhoodAd = new NeighborhoodAd(getActivity());
        lvshoplist.setAdapter(neighborhoodAd);

        mShareBean = new ShareBean();
        showStateView(true);
        userInfo = getUserInfo();

        /**
         * 升级更新提示
         */
        AppVersionInfo mAppVersionInfo = (AppVersionInfo) tools.readObject(getActivity(), "versinonKey", "versinonVale");
        // The version record is read from local storage. When it is absent, no update dialog shows
        // and isShowBanrdDialogTag keeps its initial false, so notice dialogs are also skipped.
        if (mAppVersionInfo != null) {
            String downloadUrl = mAppVersionInfo.getDownloadUrl();
            String lastVersion = mAppVersionInfo.getLastVersion();
            String updateContent = mAppVersionInfo.getUpdateContent();

            String versionName = tools.getVersionName(base);
            // TextUtils.equals handles null on either side. Any difference shows the dialog,
            // whether the cached version is newer or older; for example a cached "2.1" against an
            // installed "2.0".
            if (!TextUtils.equals(lastVersion, versionName)) {
                isShowBanrdDialogTag = false;
                // setOutCancel(false) stops touches outside the dialog from closing it. Only the
                // update button dismisses it, after it launches the download link.
                CommonDialog.newInstance()
                        .setLayoutId(R.layout.dialog_update_app)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(DialogViewHolder holder, BaseDialog dialog) {
                                // The header is sized from the screen width minus 40dp at a
                                // width-to-height ratio of 1.4. For example, a 1080px screen at
                                // density 3 gives 1080 - 120 = 960, and 960 / 1.4 = 685.7, which
                                // is truncated to 685px.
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
                                        // The download link is opened with ACTION_VIEW, so
                                        // whichever installed app handles that URI shows it. The
                                        // dialog closes right after.
                                        Uri uri = Uri.parse(downloadUrl);
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                        startActivity(intent);
                                        dialog.dismiss();
                                    }
                                });
                            }

                        })
                        .show(getChildFragmentManager())
                        .setOutCancel(false);

            } else {
                isShowBanrdDialogTag = true;
            }

        }

        tools.initRefreshLayout(mRefreshLayout, true, false);
        // A pull repeats both the home request and getfy. The refresh indicator is stopped by
        // sendMessageFinishRefresh in OnHomeInfoData, by OnErroMsg, or by getfy's failure
        // callback.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getHomeShopInfo(getTicket(), 1);
                getfy();
            }
        });
        // The AppBar stays fixed while data loads. OnHomeInfoData and OnErroMsg re-enable
        // scrolling.
        banAppBarScroll(false);
    }

    @Override
    protected void initView() {
        // The banner card height is half the screen width minus 30dp. For example, 1080px at
        // density 3 gives 540 - 90 = 450px.
        int phoneWidth = tools.getPhoneWidth(getActivity());
        int height = (phoneWidth / 2) - tools.dp2px(30, getActivity());
        tools.logD("===========广告图高度:" + height);
        ViewGroup.LayoutParams rlLayoutParams = cvHomeBanner.getLayoutParams();
        rlLayoutParams.height = height;
        cvHomeBanner.setLayoutParams(rlLayoutParams);


        // Starts the city and home requests through the presenter plus the neighbourhood request.
        // Each reports back asynchronously, so the callbacks below can run in either order.
        mPresenter.getCityData();
        mPresenter.getHomeShopInfo(getTicket(), 1);
        getfy();
        // The back-to-top bar rlfantop is visible only while the AppBar is fully collapsed. It is
        // hidden both when expanded and in between.
        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    //展开状态
                    rlfantop.setVisibility(View.GONE);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    rlfantop.setVisibility(View.VISIBLE);
                } else {
                    //中间状态
                    rlfantop.setVisibility(View.GONE);
                }
            }

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {

            }
        });


    }


    /**
     * Each entry except back-to-top and live checks isLogin first and opens LoginActivity when it
     * is false.
     */
    @OnClick({R.id.ivimgteam, R.id.ivimgjifen, R.id.ivimglinqu, R.id.zbimg, R.id.infanhui})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ivimglinqu:
                if (isLogin) {
                    startActivity(new Intent(base, NewUserLeaderMask.class));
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
            case R.id.ivimgjifen:
                if (isLogin) {
                    if (userInfo != null) {
                        // The exchange page needs an activated account (1), a role below 9 and
                        // status 1. For example, a user with role 9 gets a toast instead. When
                        // userInfo is null, the click does nothing.
                        if (userInfo.getIsactivate() == 1 && userInfo.getRole() < 9 && userInfo.getStatus() == 1) {

                            startActivity(new Intent(base, ExchangeActivity.class));

                        } else {
                            tools.showToast(base, "请先成为团长");
                        }
                    }
                } else {

                    startActivity(new Intent(base, LoginActivity.class));
                }
                break;
            case R.id.infanhui:
                //点击返回到顶部
                toRecyclerViewTop();
                break;
            case R.id.zbimg:
                // Opens the live-stream dialog with the stream path and user name taken from the
                // home response.
                Dialogutils.Homelivebroadcast(base, tvzb.getPath(), tvzb.getUserName());
                break;
            default:
                break;
        }
    }

    @Override
    public void OnHomeInfoData(GsHomeInfo mGsShopInfo) {
        HomeSharInfo share_info = mGsShopInfo.getData().getData().getShare_info();
        userInfo = getUserInfo();
        // The login state is re-derived from the stored user on every response, so logging in or
        // out elsewhere takes effect on the next refresh.
        isLogin = userInfo != null;
        shopfx = mGsShopInfo.getData().getData().getIndex_poster();
        // The live entry appears only when live info exists and has a start time. Otherwise the
        // icon is hidden.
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
            // The share icon bitmap is fetched on a separate thread so the main thread is not held
            // while it loads.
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

            // The share action needs login. It captures the AppBar as a bitmap and opens the share
            // dialog only when that capture is non-null.
            mTitleBarLayout.setmOnTilteShare(new TitleBarLayout.OnTilteShare() {
                @Override
                public void onTilteShare() {
                    if (isLogin) {
                        Bitmap photo = tools.getbitmap(base, appBar);
                        if (photo != null) {
                            mShareBean.setImageBitmap(photo);
                            showShareGoodssDialog();
                        }

                    } else {
                        startActivity(new Intent(base, LoginActivity.class));
                    }

                }
            });

        }


        // The refresh indicator stops as soon as data arrives, before the views below are rebuilt.
        sendMessageFinishRefresh();
        // Clears the pages and tab titles before this response rebuilds the screen.
        lisfFragment.clear();
        mTitles.clear();


        // The special-goods grid and its divider show only when the list has items. A new adapter
        // receives the current login state and user.
        List<ShopingCarAdsense> list = mGsShopInfo.getData().getData().getSpecial_list();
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
        GsHomeInfo.DataBeanX.DataBean.ad_videos ad_video = mGsShopInfo.getData().getData().getAd_video();


        // The video block shows only for a non-empty video URL. The bundled HTML player is loaded
        // with the video and poster URLs appended as query parameters.
        if (ad_video != null && !TextUtils.isEmpty(ad_video.getVideo_url())) {
            llvideo.setVisibility(View.VISIBLE);
            tvtitle.setText(ad_video.getTitle());
            webPayVideo.setShowDialogManager(false);
            webPayVideo.loadUrl("file:////android_asset/videoPlay.html?videoUrl=" + ad_video.getVideo_url() + "&imageUrl=" + ad_video.getPoster_image());

        } else {
            llvideo.setVisibility(View.GONE);
        }


        // Store id, image, real name, nickname and invite code are saved under the "shop"
        // preferences. commit writes them synchronously before the method continues.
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

        /**
         * banner数据
         */

        final List<StorInfoBean.BannerListBean> banner_list = store_info != null ? store_info.getBanner_list() : null;
        // Logs the banner count, or 0 when there is no store info or banner list.
        tools.logD("===========banner_list:" + (banner_list != null ? banner_list.size() : 0));
        if (banner_list != null && banner_list.size() > 0) {
            homeBanner.setVisibility(View.VISIBLE);
            final List<String> imageList = new ArrayList<>();
            for (int i = 0; i < banner_list.size(); i++) {
                imageList.add(banner_list.get(i).getThumb());
            }
            // Applies style 1 and indicator gravity 6, and advances the slides every 3500 ms. The
            // image URLs come from each banner's thumb, in list order.
            homeBanner.updateBannerStyle(1);
            homeBanner.setIndicatorGravity(6);
            homeBanner.setDelayTime(3500);
            homeBanner.setImages(imageList)
                    .setImageLoader(new GlideImageLoader())
                    .start();
            homeBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {

                    // position indexes banner_list directly, because imageList was built from it
                    // in the same order.
                    String goodstitle = banner_list.get(position).getGoodstitle();
                    String urlH5 = banner_list.get(position).getLink();
                    // A banner with an empty link does nothing when clicked.
                    if (!TextUtils.isEmpty(urlH5)) {
                        // A link containing "&" and no scheme is read as two key=value pairs. The
                        // value of the first is the goods id and the value of the second is the
                        // goods type, so "a=12&b=3" opens goods "12" with type 3. Both parts need
                        // an "=", and the type must be an integer or parseInt throws
                        // NumberFormatException. Other links open as a web page instead.
                        if (urlH5.indexOf("&") != -1 && TextUtils.isEmpty(Uri.parse(urlH5).getScheme())) {
                            String[] url = banner_list.get(position).getLink().split("&");
                            String[] type = url[1].split("=");
                            String[] goodsid = url[0].split("=");
                            IntentTools.startGoodsDetailsActivity(base, Integer.parseInt(type[1]), goodsid[1]);
                        } else {
                            // The detail page title falls back to a fixed label when the banner
                            // has no goods title.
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
        // The claim entry uses its own placeholder. The team and exchange entries share the
        // placeholder in setHomeGoodsTypeImage.
        GsHomeInfo.DataBeanX.DataBean.StoreImagesBean store_images = mGsShopInfo.getData().getData().getStore_images();
        // store_images is skipped when the response leaves it out.
        if (store_images != null) {
        GlideBean mGlideBean = new GlideBean(store_images.getLingqupic(), ivimglinqu, R.drawable.fen_lei_zuo_placeholder_figure_img);
        tools.loadUrlImage(getActivity(), mGlideBean);
        setHomeGoodsTypeImage(store_images.getTeampic(), ivimgteam);
        setHomeGoodsTypeImage(store_images.getDuihuanpic(), ivimgjifen);
        }
        mGsShopInfo.getData().getData().getCate_list();


        // Unlocks AppBar scrolling now that content is in place.
        banAppBarScroll(true);

        /**
         * 首页公告图
         */
        final List<NoticeBean> notice_list = mGsShopInfo.getData().getData().getNotice_list();
        // Asks the presenter for one dialog per notice, only when isShowBanrdDialogTag is true.
        // For example, three notices give three calls. The login flag passed is whether a stored
        // user exists.
        if (notice_list != null && notice_list.size() > 0) {

            if (isShowBanrdDialogTag) {
                UserInfo.InfoBean userInfo = getUserInfo();
                for (int i = 0; i < notice_list.size(); i++) {
                    mPresenter.showHomeImageDialog(userInfo, getChildFragmentManager(), notice_list.get(i), userInfo != null);
                }
            }
        }


    }

    /**
     * Loads an entry image with the right-hand category placeholder, which is shared by the team
     * and exchange entries.
     */
    private void setHomeGoodsTypeImage(String url, ImageView iv) {
        GlideBean mGlideBean1 = new GlideBean(url, iv, R.drawable.fen_lei_you_placeholder_figure_img);
        tools.loadUrlImage(getActivity(), mGlideBean1);
    }

    @Override
    public void OnGoodsListData(GsHomeGoodsList mGsHomeGoodsList) {

    }

    @Override
    public void NewOnGoodsListData(NewHomeGs newHomeGs) {

    }


    @Override
    public void OnErroMsg(String msg) {
        // Stops both the refresh and load-more indicators and unlocks the AppBar, so a failed load
        // does not leave the screen fixed or spinning.
        sendMessageFinishRefresh();
        mRefreshLayout.finishLoadMore();
        banAppBarScroll(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The web view is destroyed so its video page stops and its resources are released. It is
        // null-checked in case the view was never bound.
        if (webPayVideo != null) {
            webPayVideo.destroy();
        }
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();

    }

    /**
     * 处理AppBar的滑动冲突
     *
     * @param isScroll 是否可以滚动
     */
    private void banAppBarScroll(boolean isScroll) {
        //获取AppBarLayout的第一个view
        View mAppBarChildAt = appBar.getChildAt(0);
        //获取该view的布局参数
        AppBarLayout.LayoutParams mAppBarParams = (AppBarLayout.LayoutParams) mAppBarChildAt.getLayoutParams();
        // When scrolling is enabled, the AppBar's first child scrolls with the content until it
        // reaches its minimum height. setLayoutParams reapplies the changed flags.
        if (isScroll) {//恢复滑动,SCROLL : view随着NestedScrollView一起滚动
            //SCROLL_FLAG_EXIT_UNTIL_COLLAPSED : view将一直滚动直到该view的最小高度（该view设置的minHeight）
            mAppBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            mAppBarChildAt.setLayoutParams(mAppBarParams);

        } else {//禁止滚动,0 : view固定
            mAppBarParams.setScrollFlags(0);
        }
    }

    /*
点击回到到顶部
*/
    private void toRecyclerViewTop() {
        // Returns without action when pagetItem is out of range, for example when lisfFragment is
        // empty.
        if (pagetItem >= lisfFragment.size()) {
            return;
        }
        // Delegates the scroll to the page fragment at the current index.
        PagerFragment pagerFragment = lisfFragment.get(pagetItem);
        pagerFragment.setRecyclerViewTop();
    }

    /**
     * Sets the AppBar behaviour's offset to minus llContent's y position. This runs only when the
     * behaviour is an AppBarLayout.Behavior, and other behaviours are left untouched.
     */
    public void scrollToTop() {
        ViewGroup.LayoutParams layoutParams = appBar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            float y = llContent.getY();
            appBarLayoutBehavior.setTopAndBottomOffset((int) -y);
        }
    }


    /**
     * Builds the share sheet from shopfx and mShareBean, so it needs a home response that set
     * both. The navigation keys are hidden on open and shown again by the dismiss and both share
     * buttons. The download button leaves the sheet open.
     */
    public void showShareGoodssDialog() {
        tools.hideNavKey(base);
        CommonDialog.newInstance()
                .setLayoutId(R.layout.homesfx)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        Window window = base.getWindow();
                        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//设置透明状态栏
                        TextView tvDismiss = holder.getView(R.id.tvDismiss);
                        ImageView ivShareGoodsImage = holder.getView(R.id.ivShareGoodsImage);
                        TextView tvGoodsSharePrice = holder.getView(R.id.ivGoodsSharePrice);
                        TextView tvGoodsShareContent = holder.getView(R.id.ivGoodsShareContent);
                        TextView tvXiazaitupian = holder.getView(R.id.tvXiazaitupian);
                        TextView tvWeixinfenxiang = holder.getView(R.id.tvWeixinfenxiang);
                        TextView tvGoodsOldPrice = holder.getView(R.id.tvDialogsGoodsOldPrice);
                        ImageView ivGoodsShareErweima = holder.getView(R.id.ivGoodsShareErweima);
                        ImageView ivTzTouxiang = holder.getView(R.id.ivTzTouxiang);
                        TextView tvDianpuInfoName = holder.getView(R.id.tvDianpuInfoName);
                        TextView yaoqingma = holder.getView(R.id.yaoqingma);
                        TextView tvWeixinfenxiangPyq = holder.getView(R.id.tvWeixinfenxiangPyq);
                        TextView tvcopy = holder.getView(R.id.tvcopy);
                        LinearLayout llShareView = holder.getView(R.id.llShareView);

                        // The QR image and main image both use the same detail placeholder, and
                        // the avatar is cropped to a circle.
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

                                // Copies the share bean's app URL to the clipboard and confirms
                                // with a long toast.
                                ClipboardManager cm = (ClipboardManager) base.getSystemService(Context.CLIPBOARD_SERVICE);
                                cm.setText(mShareBean.getApp_url());
                                Toast.makeText(base, "信息复制成功", Toast.LENGTH_LONG).show();
                            }
                        });
                        //初始化分享
                        final ShareTools mShareTools = new ShareTools(base, mShareBean, getChildFragmentManager(), tools);

                        // Both share buttons use the single ShareTools instance built from
                        // mShareBean and differ only in the argument passed. Each closes the sheet
                        // and restores the navigation keys.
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
                                /**
                                 * 微信分享
                                 */
                                mShareTools.initWeiXinWebShare1(0);
                                dialog.dismiss();
                                tools.showNavKey(base);
                            }
                        });


                        // Hands the llShareView snapshot to tools, which takes care of the
                        // permission step. The sheet stays open afterwards.
                        tvXiazaitupian.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //获得View的截图
                                tools.setBitmapFromViewPermissions(base, llShareView);
                            }
                        });
                    }


                })
                .setShowBottom(true)
                .setOutCancel(false)
                .show(getFragmentManager());

    }

    /**
     * Requests the neighbourhood goods with the user ticket as token and fixed request type codes,
     * and parses the response into NeighborhppdGs. Results go to the anonymous view below, not to
     * the presenter.
     */
    public void getfy() {
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://shop.example/api/v7_2/agent/self_support");
        mHttpBean.setGetType(131);
        // Gives the request the base class's network-failure handler.
        mHttpBean.setFailnetworkd(failnetworkd);

        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, NeighborhppdGs.class, new MyBaseMvpView<NeighborhppdGs>() {
            @Override
            public void onSuccessShowData(NeighborhppdGs data) {
                super.onSuccessShowData(data);

                List<NeighborhppdGs.neighborhooddate.neighborhooddate_two.speciallist> cate_list = data.getData().getData().getSpecial_list();
                // Only a non-empty category list rebuilds the tabs. An empty or missing list
                // leaves the previous tabs and goods in place.
                if (cate_list != null && cate_list.size() > 0) {
                    tabLayoutHomeClass.setVisibility(View.VISIBLE);
                    rlGoodsTileView.setVisibility(View.GONE);
                    // Everything is reset before rebuilding so that repeated refreshes do not
                    // stack titles, counts, goods, tabs or listeners.
                    mTitles.clear();
                    numcount.clear();
                    neighborhoodAd.clear();
                    tabLayoutHomeClass.clearOnTabSelectedListeners();
                    tabLayoutHomeClass.removeAllTabs();

                    for (int i = 0; i < cate_list.size(); i++) {
                        mTitles.add(cate_list.get(i).getTitle());
                        // Records each category's goods count and appends its goods to the one
                        // shared adapter. For example, categories with 3 and 5 goods give numcount
                        // [3, 5] and 8 adapter rows in that order.
                        numcount.add(cate_list.get(i).getGoodsList().size());
                        neighborhoodAd.addList(cate_list.get(i).getGoodsList());
                        TabLayout.Tab tab = tabLayoutHomeClass.newTab();
                        tab.setText(cate_list.get(i).getTitle());
                        tabLayoutHomeClass.addTab(tab);
                    }
                    // Reaches into TabLayout's internal view tree: the tab strip is child 0, the
                    // first tab view is its child 0, and that view's child 1 is its text view. The
                    // first tab starts at 20sp bold. A different internal layout would break this
                    // cast.
                    TextView tv = (TextView) ((LinearLayout) ((LinearLayout) tabLayoutHomeClass.getChildAt(0)).getChildAt(0)).getChildAt(1);
                    tv.setTextSize(20);
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    //设置tabLayout点击事件
                    tabLayoutHomeClass.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            tools.showToast(base, tab.getText().toString() + "------" + tab.getPosition());
                            TextView tv = (TextView) ((LinearLayout) ((LinearLayout) tabLayoutHomeClass.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1);
                            tv.setTextSize(20);
                            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            tv.setTextColor(getResources().getColor(R.color.black));
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {
                            TextView tv = (TextView) ((LinearLayout) ((LinearLayout) tabLayoutHomeClass.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1);
                            tv.setTextSize(14);
                            tv.setTextAppearance(getActivity(), 0);
                            tv.setTextColor(getResources().getColor(R.color.nodeColor));
                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {

                        }
                    });


                }

            }

            @Override
            public void onfailShow(String msg) {
                // A failed neighbourhood request stops both refresh indicators, whatever state the
                // home request is in.
                super.onfailShow(msg);
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();

            }
        });
    }


}
