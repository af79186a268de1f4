/*
 * Shows a paged list of material items under an optional banner, and lets the user copy, view,
 * download or share each item. huqusucai fetches one page from the type, cttype and page fields,
 * fills the SourceMaterialAd adapter and installs an OnSucaiCallBack whose handlers start the
 * download and share paths. Downloads run through OkGo and report to handlerMessage by message
 * code: 102 shows progress, 101 and 103 count the flag field down as images finish, and 104 ends a
 * video download. Sharing uses the poster info that Findhb stores in findHbGs and the bitmaps
 * gathered on the adapter's rows. baocun, showCommentDialog and yjwxfx compare the bitmap count
 * with the expected count before passing the bitmaps to the multi-image share helper.
 */
package com.bellator.ljyh.ui.Home.flm;

import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bartoszlipinski.recyclerviewheader.RecyclerViewHeader;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.RetEntity;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.interfaces.OnSucaiCallBack;
import com.bellator.ljyh.interfaces.TongYong;
import com.bellator.ljyh.tools.HandlerTools;
import com.bellator.ljyh.tools.ImgHelper;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.PermissionUtils;
import com.bellator.ljyh.tools.ShareTools;
import com.bellator.ljyh.ui.Activity.SuCaiLookActivity;
import com.bellator.ljyh.ui.Find.bean.FindHbGs;
import com.bellator.ljyh.ui.Find.bean.FindIndexBean;
import com.bellator.ljyh.ui.Home.adapter.SucaiAdapter;
import com.bellator.ljyh.ui.Home.bean.SucaiBean;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.adapter.ShardMenAD;
import com.bellator.ljyh.ui.My.adapter.SourceMaterialAd;
import com.bellator.ljyh.ui.My.bean.SharBean;
import com.bellator.ljyh.ui.My.bean.ShareBean;
import com.bellator.ljyh.ui.RegimentalCommander.activity.ShareView;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsQrImg;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsSucai;
import com.bellator.ljyh.view.ClassThisFooter;
import com.bellator.ljyh.view.GlideImageLoader;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.ConfirmDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;
import com.nanchen.compresshelper.CompressHelper;
import com.sch.share.WXShareMultiImageHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Implements NullView so it can serve as the view for its AAAPresentr, and
 * OnReceiveMessageListener so that baseHandler delivers its messages to handlerMessage.
 */
public class SourceMaterailFragment extends BaseUiFragment<NullView, AAAPresentr> implements NullView, HandlerTools.OnReceiveMessageListener {


    /**
     * Created in initData with this fragment as its listener. Download callbacks post message
     * codes to it, and baocun posts its delayed runnable through it. onDestroyViewLazy clears it.
     */
    private HandlerTools.HandlerHolder baseHandler;
    Unbinder unbinder;
    Unbinder unbinder1;
    Unbinder unbinder2;
    Unbinder unbinder3;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.llnodata)
    LinearLayout llnodata;
    /**
     * One-based page number sent with each list request. Load-more raises it before requesting,
     * refresh resets it to 1, and a failed request moves it back by one when it is above 1, so the
     * next load-more asks for the same page again.
     */
    private int page = 1;
    /**
     * Holds only the items of the latest response. The rows shown so far are held by the adapter,
     * which keeps earlier pages when later ones are appended.
     */
    private List<SucaiBean> material_list;
    /**
     * Read from the "position" argument and sent as the request's "type" parameter.
     */
    private int type;
    private SucaiAdapter mSucaiAdapter;
    private GsQrImg.qrimg qimg;
    /**
     * Built by the video branch of onScShareCallBack. initWeiXinWebShare1 reads it without a null
     * check, so a video share must have set it first.
     */
    private ShareBean mShareBean;
    /**
     * A single-entry array. The permission check reads index 0, and startRequestPermission passes
     * the whole array.
     */
    private String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
    private SourceMaterialAd sourceMaterialAd;
    /**
     * Row index stored by onSuCaiCopy just before the context menu opens, and read by
     * onContextItemSelected when an item is chosen.
     */
    private int copyPosition;
    private WXMediaMessage msg;
    private IWXAPI mIWXAPI;
    /**
     * Id of the item last downloaded or shared, parsed with Integer.parseInt from the item's
     * string id, so a non-numeric id throws NumberFormatException. Findhb and sucaizf send it as
     * their "id" parameter.
     */
    private int id;
    /**
     * Row index of the last download or share tap. handlerMessage and createShareImage use it to
     * find the row whose bitmap list they read or extend.
     */
    private int slecetImteAD = 0;
    /**
     * The item of the last share tap, set only in onScShareCallBack. The expected bitmap count and
     * the share text are read from it, so the share paths assume a share tap came first.
     */
    private SucaiBean gsSuaciDetail;
    /**
     * Share type passed on by the adapter callback. yjwxfx treats 1 as a chat share and any other
     * value as a timeline share.
     */
    private int fxtype = 0;
    /**
     * Poster info filled in asynchronously by Findhb. It is null until the first response arrives,
     * and hasPoster checks for that before anything reads it.
     */
    private FindHbGs findHbGs;
    private List<FindIndexBean.fingdata.bannerlist> banner_list;
    /**
     * Read from the "cttype" argument and sent as the request's "ctype" parameter.
     */
    private int cttype;
    @BindView(R.id.ScBanner)
    Banner ScBanner;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    @BindView(R.id.rllb)
    RelativeLayout rllb;
    @BindView(R.id.cvHomeBanner)
    CardView cvHomeBanner;
    @BindView(R.id.header)
    RecyclerViewHeader header;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_pager;
    }

    /**
     * Packs the values that initData reads back; the position becomes the request type. The banner
     * list is cast to Serializable, so a non-null list must be a serializable type such as
     * ArrayList, or the cast throws ClassCastException. A null list is allowed and leads initView
     * to hide the banner.
     */
    public static SourceMaterailFragment newInstance(int position, int cttype, List<FindIndexBean.fingdata.bannerlist> banner_list) {
        SourceMaterailFragment sourceMaterialFragment = new SourceMaterailFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putInt("cttype", cttype);
        args.putSerializable("bannerlist", (Serializable) banner_list);
        sourceMaterialFragment.setArguments(args);
        return sourceMaterialFragment;
    }

    @Override
    protected void initData() {
        // The handler is created before the first request, because the download callbacks post
        // their progress to it.
        baseHandler = new HandlerTools.HandlerHolder(this);
        mSucaiAdapter = new SucaiAdapter(base, false, getChildFragmentManager());
        Bundle bundle = getArguments();
        // Without arguments, type and cttype stay 0 and banner_list stays null.
        if (bundle != null) {
            type = bundle.getInt("position", 0);
            cttype = bundle.getInt("cttype", 0);
            banner_list = (List<FindIndexBean.fingdata.bannerlist>) bundle.getSerializable("bannerlist");
        }
        // mIWXAPI is created and registered here, and initWeiXinWebShare1 later sends its requests
        // through it.
        mIWXAPI = WXAPIFactory.createWXAPI(base, "YOUR_WX_APP_ID", true);
        mIWXAPI.registerApp("YOUR_WX_APP_ID");
        // Starts loading with page at its initial value of 1.
        huqusucai(type);
        header.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView() {

        tools.initRefreshLayout(mRefreshLayout, true, true);
        //设置底部大小
        final ClassThisFooter refreshFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        // The footer cast above relies on the refresh layout using a ClassThisFooter; any other
        // footer type would throw ClassCastException.
        refreshFooter.setTextSizeTitle(13);
        refreshFooter.setFootTextString("~没有更多的商品了~");
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raises page before the request; onfailShow lowers it again if the request fails.
                page++;
                huqusucai(type);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes onSuccessShowData clear the adapter before it adds
                // the new rows.
                page = 1;
                huqusucai(type);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        sourceMaterialAd = new SourceMaterialAd(getActivity());
        rv.setAdapter(sourceMaterialAd);
        // Attaches the banner header to rv after the layout manager and adapter are set, so the
        // banner scrolls together with the list.
        header.attachTo(rv, true);
        //图片轮播
        List<String> imageList = new ArrayList<>();
        // The banner is shown only for a non-empty list. Entry i adds its thumb url at index i, so
        // a banner click position maps straight back to banner_list.
        if (banner_list != null && banner_list.size() > 0) {
            rllb.setVisibility(View.VISIBLE);
            for (int i = 0; i < banner_list.size(); i++) {
                imageList.add(banner_list.get(i).getThumb());
            }
            ScBanner.updateBannerStyle(1);
            ScBanner.setIndicatorGravity(6);
            // Each banner image stays for 3500 ms before the banner moves on.
            ScBanner.setDelayTime(3500);
            ScBanner.setImages(imageList)
                    .setImageLoader(new GlideImageLoader())
                    .start();
            ScBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Passes every field of the clicked entry to IntentTools.New_startActivity.
                    // jump_type goes through Integer.parseInt first, so a non-numeric jump_type
                    // throws NumberFormatException.
                    UserInfo.InfoBean userInfo = getUserInfo();
                    IntentTools.New_startActivity(base, Integer.parseInt(banner_list.get(position).getJump_type()), banner_list.get(position).getGoods_id(), banner_list.get(position).getGoods_type(), banner_list.get(position).getLink(), banner_list.get(position).getTitle(), banner_list.get(position).getAid(), banner_list.get(position).getPcate(), banner_list.get(position).getId(), null, userInfo, null);
                }
            });
        } else {
            rllb.setVisibility(View.GONE);
        }
    }


    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Adds one item with id 1. onSuCaiCopy opens this menu on the fragment's root view.
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.add(0, 1, 0, "复制");
    }

    @Override
    public boolean onContextItemSelected(MenuItem items) {
        // When several fragments are attached, a context item selection is passed from fragment to
        // fragment until one returns true. Returning false from a hidden page lets the visible
        // page handle it.
        if (!getUserVisibleHint()) {
            return false;
        }
        // The item id is not checked, so any selection copies the content and goods_url of row
        // copyPosition, joined by a newline.
        tools.requestCopy(sourceMaterialAd.getList().get(copyPosition).getContent() + "\n" + sourceMaterialAd.getList().get(copyPosition).getGoods_url(), base);
        return true;
    }

    /**
     * The type parameter is the one sent; callers pass the type field. The page and cttype fields
     * are read directly, so page must already hold the page wanted when this is called.
     */
    public void huqusucai(int type) {
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("ctype", cttype);
        params.put("HTTP_SYSTEM", "android");
        params.put("page", page);

        // The request carries the user token from getTicket and the parameters built above.
        // MyOkgoUtils parses the response into GsSucai and calls one of the two methods below.
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.api.example/meterial/list");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsSucai.class, new MyBaseMvpView<GsSucai>() {
            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // Page 1 stays at 1 on failure. Both finish calls stop whichever of the refresh
                // and load-more animations is running.
                if (page > 1) {
                    page--;
                }
                mRefreshLayout.finishLoadMore();
                mRefreshLayout.finishRefresh();
            }

            @Override
            public void onSuccessShowData(GsSucai data) {
                super.onSuccessShowData(data);
                mRefreshLayout.finishLoadMore();
                mRefreshLayout.finishRefresh();
                // A null or empty item list leaves the adapter as it is. On page 1 it shows the
                // no-data view; on a later page it marks no more data, so earlier rows stay.
                material_list = data.getData().getItems();
                if (material_list != null && material_list.size() > 0) {
                    List<SucaiBean> infoBeanList = data.getData().getItems();
                    // On page 1 the new items replace the adapter's rows; on later pages they are
                    // appended.
                    if (page == 1) {
                        if (material_list != null && material_list.size() > 0) {
                            sourceMaterialAd.clear();
                            // A page holds up to 10 items, so a shorter first page means there is
                            // nothing more. For example, 7 items marks no more data, while 10
                            // items turns load-more back on.
                            if (material_list.size() < 10) {
                                mRefreshLayout.setNoMoreData(true);
                            } else {
                                mRefreshLayout.setEnableLoadMore(true);
                                mRefreshLayout.setNoMoreData(false);
                            }
                            sourceMaterialAd.setList(material_list);
                            Log.d("pppppppppppppp", "1");
                        }

                    } else {
                        if (material_list != null) {
                            if (material_list.size() > 0) {
                                sourceMaterialAd.addList(material_list);
                                // A later page shorter than 10 items, such as 4, appends its rows
                                // and ends loading for good.
                                if (material_list.size() < 10) {
                                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            } else {
                                mRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }
                    // The callback is installed again after every non-empty page. Its handlers
                    // look rows up through sourceMaterialAd.getList(), so each position indexes
                    // the whole list built up so far.
                    sourceMaterialAd.setOnSucaiCallBack(new OnSucaiCallBack() {
                        @Override
                        public void onScDownloadCallBack(final SucaiBean data, final int position) {
                            slecetImteAD = position;
                            final List<String> fileLists = sourceMaterialAd.getList().get(position).getThumb();//获取集合
                            id = Integer.parseInt(data.getId());
                            // Findhb runs alongside the download. The poster is built only if its
                            // response has arrived by the time the last image finishes.
                            Findhb();

                            if (data.getSc_type().equals("2")) {
                                if (!XXPermissions.hasPermission(base, Permission.Group.STORAGE)) {
                                    PermissionUtils.getSDtorPermisstion(base, new PermissionUtils.Permissions() {
                                        @Override
                                        public void getPermission(boolean isAll) {
                                            // isAll is true only when every requested permission
                                            // was granted. The video dialog also needs a non-null
                                            // video url.
                                            if (isAll && data.getVideo_url() != null) {
                                                showDownloadDialogvideo(data.getVideo_url(), position);
                                                Log.d("kkkkkkkkkkkkkkk", data.getVideo_url());
                                            }
                                        }
                                    });
                                } else {
                                    if (data.getVideo_url() != null) {
                                        showDownloadDialogvideo(data.getVideo_url(), position);
                                    }
                                }
                            } else {
                                if (!XXPermissions.hasPermission(base, Permission.Group.STORAGE)) {
                                    PermissionUtils.getSDtorPermisstion(base, new PermissionUtils.Permissions() {
                                        @Override
                                        public void getPermission(boolean isAll) {
                                            // The image dialog needs at least one thumb url on the
                                            // adapter's row for this position.
                                            if (isAll && fileLists != null && fileLists.size() > 0) {
                                                showDownloadDialog(data.getThumb(), position);

                                            }
                                        }
                                    });
                                } else {
                                    if (fileLists != null && fileLists.size() > 0) {
                                        showDownloadDialog(data.getThumb(), position);

                                    }

                                }
                            }
                        }

                        @Override
                        public void onScShareCallBack(final SucaiBean data, int position, int type) {
                            slecetImteAD = position;//定位到点击的item
                            gsSuaciDetail = data;
                            fxtype = type;//分享类型
                            id = Integer.parseInt(data.getId());

                            if (data.getSc_type().equals("2")) {
                                mShareBean = new ShareBean();
                                ShareBean.ShareBeanVideo shareBeanVideo = new ShareBean.ShareBeanVideo();
                                shareBeanVideo.setTitle(data.getContent());
                                shareBeanVideo.setUrl(data.getVideo_url());
                                mShareBean.setmShareBeanVideo(shareBeanVideo);
                                // ShareTools gets the ShareBean built above. sucaizf reports the
                                // share to the server before the share dialog opens.
                                ShareTools mShareTools = new ShareTools(base, mShareBean, getChildFragmentManager(), tools);
                                sucaizf();
                                mShareTools.showCommentDialog();
                            } else {
                                // Image shares fetch poster info so that message 103 can add a
                                // poster bitmap when the downloads are done.
                                Findhb();
                                if (data.getThumb() != null && data.getThumb().size() != 0) {
                                    // The bitmap list is filled by earlier downloads through
                                    // returnBitmap and by createShareImage, so a row that has been
                                    // shared before skips downloading.
                                    if (data.getImageBiamp() != null && data.getImageBiamp().size() != 0) {

                                        baocun(data.getImageBiamp());
                                    } else {
                                        // Passing false makes each finished image post 103 instead
                                        // of 101, and keeps the files from being handed to
                                        // fileTovideo.
                                        returnBitmap(false, data.getThumb(), position);
                                    }

                                } else {
                                    // A row with no thumbs only shows a toast, and nothing is
                                    // shared.
                                    tools.showToast(base, "图片为空");
                                }


                            }

                        }

                        @Override
                        public void onSuCaiDateial(int position, int k) {
                            // Opens the viewer at image index k of row position, passing all of
                            // that row's thumb urls. The cast needs getThumb to return an
                            // ArrayList, otherwise it throws ClassCastException.
                            List<String> fileLists = sourceMaterialAd.getList().get(position).getThumb();//获取集合
                            Intent intent = new Intent(base, SuCaiLookActivity.class);
                            intent.putStringArrayListExtra("imgs", (ArrayList<String>) fileLists);
                            intent.putExtra("position", k);
                            intent.putExtra("num", sourceMaterialAd.getList().get(position).getThumb().size());
                            startActivity(intent);

                        }

                        @Override
                        public void onSuCaiCopy(int i) {
                            // The index is stored first because the menu choice is handled later,
                            // in onContextItemSelected. view is the fragment's root view, which
                            // gets registered so it can open the menu.
                            copyPosition = i;
                            registerForContextMenu(view);//注册一个菜单，和view绑定
                            getActivity().openContextMenu(view);//显示上下文菜单
                        }
                    });


                    // A non-empty page hides the no-data view. An empty later page only ends
                    // loading, and an empty first page shows the no-data view.
                    llnodata.setVisibility(View.GONE);
                } else if (page > 1) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    llnodata.setVisibility(View.VISIBLE);
                }
                // Stops load-more again and signals the end of the refresh through the base class,
                // whichever branch was taken.
                mRefreshLayout.finishLoadMore();
                sendMessageFinishRefresh();
            }

        });
    }

    /**
     * 发送素材的时候选择发送方式
     *
     * @param listBitmaps
     */
    public void showCommentDialog(final List<Bitmap> listBitmaps) {
        // Opens a bottom sheet with two grid entries. Each entry records the share with sucaizf
        // and checks that the bitmap list is complete before sharing on a worker thread through
        // loadImage.
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_share_view1)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(final DialogViewHolder holder, final BaseDialog dialog) {
                        GridView gvShardType = holder.getView(R.id.gvShardType);
                        final ShardMenAD mShardMenAD = new ShardMenAD(base);
                        mShardMenAD.addItem(new SharBean("微信", R.drawable.ssdk_oks_classic_wechat));
                        mShardMenAD.addItem(new SharBean("朋友圈", R.drawable.ssdk_oks_classic_wechatmoments));
                        gvShardType.setAdapter(mShardMenAD);
                        gvShardType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                                // i follows the order of the addItem calls above: 0 is the chat
                                // entry and 1 is the timeline entry.
                                switch (i) {
                                    case 0:
                                        // Multi-image sharing needs API 21 or higher; older
                                        // systems only get a toast.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {


                                            tools.showToast(base, "正在加载，请稍候");
                                            // sucaizf runs before the count check, so the share is
                                            // reported even when the count check then stops the
                                            // share.
                                            sucaizf();
                                            int imgnum = 0;
                                            // The number of expected bitmaps is the thumb count,
                                            // plus one when a QR url and a zt_thumb exist, because
                                            // createShareImage adds a poster bitmap. For example,
                                            // 3 thumbs with a QR url means 4 bitmaps. Sharing only
                                            // goes ahead when listBitmaps holds exactly that many.
                                            if (hasPoster()) {
                                                imgnum = gsSuaciDetail.getThumb().size() + 1;
                                            } else {
                                                imgnum = gsSuaciDetail.getThumb().size();
                                            }
                                            if (gsSuaciDetail.getThumb() != null && gsSuaciDetail.getThumb().size() != 0) {
                                                Log.d("ttttttttttttt", listBitmaps.size() + "----------" + imgnum);
                                                if (listBitmaps.size() == imgnum) {
                                                    // On API 21 and 22 the share starts right away. On
                                                    // API 23 and higher, WRITE_EXTERNAL_STORAGE must
                                                    // already be granted; otherwise the permission is
                                                    // requested and this tap shares nothing.
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                                        loadImage(new OnLoadImageEndCallback() {
                                                            @Override
                                                            public void onEnd(List<Bitmap> bitmapList) {
                                                                WXShareMultiImageHelper.shareToSession(base, bitmapList, gsSuaciDetail.getContent().toString());
                                                            }
                                                        }, listBitmaps);
                                                        // This path closes the chooser and leaves the switch
                                                        // early. The other paths reach the dismiss after the
                                                        // branches.
                                                        dialog.dismiss();
                                                        break;
                                                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                        int permissionState = ContextCompat.checkSelfPermission(base, permissions[0]);
                                                        if (permissionState != PackageManager.PERMISSION_GRANTED) {
                                                            showDialogTipUserRequestPermission();
                                                        } else {
                                                            loadImage(new OnLoadImageEndCallback() {
                                                                @Override
                                                                public void onEnd(List<Bitmap> bitmapList) {
                                                                    WXShareMultiImageHelper.shareToSession(base, bitmapList, gsSuaciDetail.getContent().toString());
                                                                }
                                                            }, listBitmaps);
                                                        }
                                                    }
                                                } else {
                                                    // The counts differ while bitmaps are still missing,
                                                    // for example 2 of 3. A progress dialog is shown and
                                                    // no share starts. This dialog is local to this
                                                    // block, so the dismiss below still closes the
                                                    // chooser.
                                                    ProgressDialog dialog = new ProgressDialog(base);
                                                    dialog.setMessage("正在加载图片...");
                                                    dialog.setCanceledOnTouchOutside(false);
                                                    dialog.show();
                                                }
                                            } else {
                                                tools.showToast(base, "图片为空");

                                            }
                                        } else {
                                            tools.showToast(base, "不支持Android 5.0以下系统");
                                        }
                                        dialog.dismiss();
                                        break;
                                    case 1:
                                        // Same checks as the chat entry, but the bitmaps go to
                                        // shareToTimeline instead of shareToSession.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                                            sucaizf();
                                            Log.d("qqqqqqqqqq2", gsSuaciDetail.getGoodsid());
                                            int imgnum = 0;
                                            // Same bitmap count rule as the chat branch: thumbs
                                            // plus one poster when a QR url and a zt_thumb exist.
                                            if (hasPoster()) {
                                                imgnum = gsSuaciDetail.getThumb().size() + 1;
                                            } else {
                                                imgnum = gsSuaciDetail.getThumb().size();
                                            }
                                            if (gsSuaciDetail.getThumb() != null && gsSuaciDetail.getThumb().size() != 0) {

                                                Log.d("qqqqqqqqqqqqqqqq3", "" + listBitmaps.size() + imgnum);

                                                if (listBitmaps.size() == imgnum) {
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                                        loadImage(new OnLoadImageEndCallback() {
                                                            @Override
                                                            public void onEnd(List<Bitmap> bitmapList) {
                                                                // Sends the bitmaps to the timeline with the item
                                                                // content as the text.
                                                                shareToTimeline(bitmapList);
                                                            }
                                                        }, listBitmaps);
                                                        dialog.dismiss();
                                                        break;
                                                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                        int permissionState = ContextCompat.checkSelfPermission(base, permissions[0]);
                                                        if (permissionState != PackageManager.PERMISSION_GRANTED) {
                                                            showDialogTipUserRequestPermission();
                                                        } else {
                                                            loadImage(new OnLoadImageEndCallback() {
                                                                @Override
                                                                public void onEnd(List<Bitmap> bitmapList) {
                                                                    shareToTimeline(bitmapList);
                                                                }
                                                            }, listBitmaps);
                                                        }
                                                    }
                                                } else {
                                                    ProgressDialog dialog = new ProgressDialog(base);
                                                    dialog.setMessage("正在加载图片...");
                                                    dialog.setCanceledOnTouchOutside(false);
                                                    dialog.show();
                                                }
                                            } else {
                                                tools.showToast(base, "图片为空");

                                            }
                                        } else {
                                            tools.showToast(base, "不支持Android 5.0以下系统");
                                        }
                                        dialog.dismiss();

                                        break;

                                }
                            }
                        });
                    }
                })
                .setShowBottom(true)
                .show(getChildFragmentManager());
    }

    /**
     * Whether the poster info that Findhb fetched has both a QR url and a zt_thumb, so a share
     * poster can be built as one extra bitmap.
     */
    private boolean hasPoster() {
        // Every step of the chain is checked for null, so this can be called before Findhb has
        // answered; it then returns false and no poster is expected.
        return findHbGs != null && findHbGs.getData() != null && findHbGs.getData().getQrcode_info() != null
                && !TextUtils.isEmpty(findHbGs.getData().getQrcode_info().getQrcode_url())
                && !TextUtils.isEmpty(findHbGs.getData().getQrcode_info().getZt_thumb());
    }

    /**
     * Receives the bitmaps once loadImage has checked them. It is called on the worker thread that
     * loadImage starts.
     */
    private interface OnLoadImageEndCallback {
        public void onEnd(List<Bitmap> bitmapList);
    }

    /**
     * Starts a new thread that works out the expected count again from the current findHbGs and
     * gsSuaciDetail. It calls back only on a match, so if findHbGs changes after the caller's
     * check, the thread can end without calling back.
     */
    private void loadImage(final OnLoadImageEndCallback callback, final List<Bitmap> loadBitmap) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int imgnum = 0;
                if (hasPoster()) {
                    imgnum = gsSuaciDetail.getThumb().size() + 1;
                } else {
                    imgnum = gsSuaciDetail.getThumb().size();
                }
                if (loadBitmap.size() == imgnum) {
                    callback.onEnd(loadBitmap);
                }
            }
        }).start();
    }

    private void shareToTimeline(List<Bitmap> bitmapList) {
        // The timeline call takes its text through Options, while the session call takes the text
        // as a plain argument.
        WXShareMultiImageHelper.Options options = new WXShareMultiImageHelper.Options();
        options.setText(gsSuaciDetail.getContent().toString());
        WXShareMultiImageHelper.shareToTimeline(base, bitmapList, options);
    }

    /**
     * 复制到剪切板
     */
    public void requestCopy(String text, Context context) {
        // Puts the text on the system clipboard through CLIPBOARD_SERVICE. The context menu copy
        // goes through tools.requestCopy instead.
        ClipboardManager cm = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
        cm.setText(text);
    }


    /**
     * Count of image downloads still running. It is set to the batch size, and each 101 or 103
     * message lowers it by one; at zero the batch is treated as done. For example, 3 urls set it
     * to 3, and the third finish brings it to 0.
     */
    private int flag = 0;


    /**
     * 显示权限请求
     */
    private void showDialogTipUserRequestPermission() {
        startRequestPermission();
    }

    /**
     * 请求权限
     */
    private void startRequestPermission() {
        // Asks the host activity for the storage permission, so the result goes to that activity's
        // permission callback with this request code.
        ActivityCompat.requestPermissions(base, permissions, 321);
    }

    /**
     * Downloads every url at the same time. Each success stores the file and a compressed bitmap
     * on the row, so they are added in the order the downloads finish, which can differ from url
     * order. The mode flag picks the message each finish posts, and flag counts these messages
     * down.
     */
    private void returnBitmap(final boolean isShowSysImage, List<String> url, final int selcetItem) {
        // flag is set before any request starts, so a download that finishes early cannot bring
        // the count to zero before the others are counted.
        flag = url.size();
        baseHandler.sendEmptyMessage(102);
        for (int i = 0; i < url.size(); i++) {
            GetRequest gsurl = OkGo.get(url.get(i));
            gsurl.tag(this)
                    .execute(new FileCallback() {
                        @Override
                        public void onSuccess(File file, Call call, Response response) {
                            tools.logD("==========下载完成:" + file.getAbsolutePath());
                            tools.logD("==========下载完成:" + file.getName());
                            // The bitmap comes from a compressed copy, but the file stored on the
                            // row and given to fileTovideo is the original download.
                            File file1 = CompressHelper.getDefault(base).compressToFile(file);
                            Bitmap bitmap = CompressHelper.getDefault(base).compressToBitmap(file1);
                            // The row is looked up by selcetItem when the callback runs, and its
                            // file and bitmap lists must already exist, because items are appended
                            // to them directly.
                            List<File> listfile = sourceMaterialAd.getList().get(selcetItem).getListfile();
                            List<Bitmap> imageBiamp = sourceMaterialAd.getList().get(selcetItem).getImageBiamp();
                            listfile.add(file);
                            imageBiamp.add(bitmap);
                            sourceMaterialAd.notifyDataSetChanged();
                            if (isShowSysImage) {
                                tools.fileTovideo(base, file);
                                baseHandler.sendEmptyMessage(101);
                            } else {
                                baseHandler.sendEmptyMessage(103);

                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            // A failure posts 101 in either mode. It counts as finished, so the
                            // batch can still reach zero.
                            super.onError(call, response, e);
                            tools.logD("====下载失败");
                            baseHandler.sendEmptyMessage(101);
                        }
                    });
        }

    }


    /**
     * Downloads one video. A success hands the file to fileTovideo and posts 104; a failure hides
     * the progress and shows a toast directly, without going through the handler.
     */
    private void returnVideo(final boolean isShowSysImage, String url, final int selcetItem) {
        baseHandler.sendEmptyMessage(102);
        GetRequest gsurl = OkGo.get(url);
        gsurl.tag(this)
                .execute(new FileCallback() {
                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        tools.logD("==========下载完成:" + file.getAbsolutePath());
                        tools.logD("==========下载完成:" + file.getName());
                        File dowlandvideo = sourceMaterialAd.getList().get(selcetItem).getDowlandvideo();
                        sourceMaterialAd.notifyDataSetChanged();
                        tools.fileTovideo(base, file);
                        baseHandler.sendEmptyMessage(104);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        tools.logD("====下载失败");
                        tools.hideProgress();
                        tools.showToast(base, "视频下载失败");
                    }
                });
    }

    /**
     * Runs the same chat or timeline checks as showCommentDialog, but chooses the branch by fxtype
     * instead of a tap. handlerMessage calls it for message 105 with the bitmaps stored under the
     * key "time".
     */
    public void yjwxfx(List<Bitmap> listBitmaps) {
        if (fxtype == 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                tools.showToast(base, "正在加载，请稍候");
                sucaizf();
                // Same count rule as elsewhere. For example, 2 thumbs without poster info expect 2
                // bitmaps, and 2 thumbs with poster info expect 3.
                int imgnum = 0;
                if (hasPoster()) {
                    imgnum = gsSuaciDetail.getThumb().size() + 1;
                } else {
                    imgnum = gsSuaciDetail.getThumb().size();
                }
                if (gsSuaciDetail.getThumb() != null && gsSuaciDetail.getThumb().size() != 0) {
                    if (listBitmaps.size() == imgnum) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            loadImage(new OnLoadImageEndCallback() {
                                @Override
                                public void onEnd(List<Bitmap> bitmapList) {
                                    WXShareMultiImageHelper.shareToSession(base, bitmapList, gsSuaciDetail.getContent().toString());
                                }
                            }, listBitmaps);
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            int permissionState = ContextCompat.checkSelfPermission(base, permissions[0]);
                            if (permissionState != PackageManager.PERMISSION_GRANTED) {
                                showDialogTipUserRequestPermission();
                            } else {
                                loadImage(new OnLoadImageEndCallback() {
                                    @Override
                                    public void onEnd(List<Bitmap> bitmapList) {
                                        WXShareMultiImageHelper.shareToSession(base, bitmapList, gsSuaciDetail.getContent().toString());
                                    }
                                }, listBitmaps);
                            }
                        }
                    } else {
                        ProgressDialog dialog = new ProgressDialog(base);
                        dialog.setMessage("正在加载图片...");
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                    }
                } else {
                    tools.showToast(base, "图片为空");

                }
            } else {
                tools.showToast(base, "不支持Android 5.0以下系统");
            }
        } else {
            // Any fxtype other than 1 shares to the timeline.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                sucaizf();
                Log.d("qqqqqqqqqq2", gsSuaciDetail.getGoodsid());
                int imgnum = 0;
                if (hasPoster()) {
                    imgnum = gsSuaciDetail.getThumb().size() + 1;
                } else {
                    imgnum = gsSuaciDetail.getThumb().size();
                }
                if (gsSuaciDetail.getThumb() != null && gsSuaciDetail.getThumb().size() != 0) {
                    Log.d("qqqqqqqqqqqqqqqq3", "" + listBitmaps.size() + imgnum);

                    if (listBitmaps.size() == imgnum) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            loadImage(new OnLoadImageEndCallback() {
                                @Override
                                public void onEnd(List<Bitmap> bitmapList) {
                                    shareToTimeline(bitmapList);
                                }
                            }, listBitmaps);
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            int permissionState = ContextCompat.checkSelfPermission(base, permissions[0]);
                            if (permissionState != PackageManager.PERMISSION_GRANTED) {
                                showDialogTipUserRequestPermission();
                            } else {
                                loadImage(new OnLoadImageEndCallback() {
                                    @Override
                                    public void onEnd(List<Bitmap> bitmapList) {
                                        shareToTimeline(bitmapList);
                                    }
                                }, listBitmaps);
                            }
                        }
                    } else {
                        ProgressDialog dialog = new ProgressDialog(base);
                        dialog.setMessage("正在加载图片...");
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                    }
                } else {
                    tools.showToast(base, "图片为空");

                }
            } else {
                tools.showToast(base, "不支持Android 5.0以下系统");
            }
        }
    }

    /**
     * Reports a share of the item in id to the server. The response gets only the base class
     * handling. Each share path calls this before its checks.
     */
    public void sucaizf() {
        Log.d("aaaaaaaaaaa", "" + id);
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.api.example/index/materialShare");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {
            @Override
            public void onSuccessShowData(final RetEntity data) {
                super.onSuccessShowData(data);


            }
        });
    }

    /**
     * Fetches the poster info for the item in id. A success replaces findHbGs. On failure findHbGs
     * keeps whatever it held before, which may belong to an earlier item.
     */
    public void Findhb() {
        Log.d("aaaaaaaaaaa", "" + id);
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.api.example/meterial/share");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, FindHbGs.class, new MyBaseMvpView<FindHbGs>() {
            @Override
            public void onSuccessShowData(final FindHbGs data) {
                super.onSuccessShowData(data);
                findHbGs = data;
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * 确认显示下载图片
     */
    private void showDownloadDialog(final List<String> url, final int slecetImage) {
        ConfirmDialog.newInstance("提示", "是否下载图片素材？", new ConfirmDialog.OnqudingCallBack() {
            @Override
            public void onQueding(BaseDialog dialog) {
                dialog.dismiss();
                List<File> listfile = sourceMaterialAd.getList().get(slecetImage).getListfile();
                if (sourceMaterialAd.getList().get(slecetImage).getListfile() == null) {
                    tools.showToast(base, "空");
                } else {
                    // With an empty file list, flag is 0 here, and returnBitmap then resets it to
                    // the number of urls.
                    flag = listfile.size();
                    baseHandler.sendEmptyMessage(102);
                    if (listfile.size() == 0) {
                        tools.logD("=========使用的下载数据");
                        // slecetImteAD and slecetImage hold the same row when this is reached from
                        // onScDownloadCallBack, which sets both from the tapped position.
                        returnBitmap(true, url, slecetImteAD);
                    } else {
                        tools.logD("=========使用的适配器数据");
                        for (int i = 0; i < listfile.size(); i++) {
                            tools.fileTovideo(base, listfile.get(i));
                            baseHandler.sendEmptyMessage(101);
                        }
                    }
                }
            }
        }).show(getChildFragmentManager());
    }

    /**
     * 确认显示下载视频
     */
    private void showDownloadDialogvideo(final String url, final int slecetImage) {
        ConfirmDialog.newInstance("提示", "是否下载视频素材？", new ConfirmDialog.OnqudingCallBack() {
            @Override
            public void onQueding(BaseDialog dialog) {
                dialog.dismiss();
                File blvideo = sourceMaterialAd.getList().get(slecetImage).getDowlandvideo();
                if (url == null) {
                    tools.showToast(base, "空");
                } else {
                    Log.d("kkkkkkkkkkkkkkk", url);
                    baseHandler.sendEmptyMessage(102);
                    // A cached video is handed over at once and posts 104 itself, since no
                    // download callback will post it.
                    if (blvideo != null) {
                        tools.fileTovideo(base, blvideo);
                        baseHandler.sendEmptyMessage(104);
                    } else {
                        returnVideo(true, url, slecetImteAD);
                    }
                    tools.logD("=========使用的下载数据");

                }
            }
        }).show(getChildFragmentManager());
    }

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case 101:

                // At zero the whole batch is done: progress is hidden, a poster is built if its
                // info has arrived, and a completion dialog is shown.
                flag--;
                if (flag == 0) {
                    tools.hideProgress();
                    // The poster is built only when the QR info has both a qrcode_url and a
                    // zt_thumb, which needs findHbGs to have been filled by Findhb.
                    if (hasPoster()) {
                        createShareImage();
                        Log.d("qqqqqqqqqqqqqqq1", sourceMaterialAd.getList().get(slecetImteAD).getGoodsid());

                    }
                    ConfirmDialog.newInstance("提示", "图片下载完毕", new ConfirmDialog.OnqudingCallBack() {
                        @Override
                        public void onQueding(BaseDialog dialog) {
                            dialog.dismiss();

                        }
                    }).show(getChildFragmentManager());
                }
                break;
            case 102:
                tools.showProgress(base);

                break;
            case 103:
                flag--;
                if (flag == 0) {
                    // At zero the poster is built only when a share target and poster info both
                    // exist. The row's bitmaps then go to baocun, which waits 3000 ms before
                    // opening the chooser.
                    if (gsSuaciDetail != null && hasPoster()) {
                        createShareImage();
                        Log.d("qqqqqqqqqqqqqqq1", sourceMaterialAd.getList().get(slecetImteAD).getGoodsid());

                    }
                    List<Bitmap> imageBiamp1 = sourceMaterialAd.getList().get(slecetImteAD).getImageBiamp();
                    tools.hideProgress();
                    baocun(imageBiamp1);
                }

                break;
            case 104:
                tools.hideProgress();
                ConfirmDialog.newInstance("提示", "视频下载完毕", new ConfirmDialog.OnqudingCallBack() {
                    @Override
                    public void onQueding(BaseDialog dialog) {
                        dialog.dismiss();

                    }
                }).show(getChildFragmentManager());
                break;
            case 105:
                // The bitmap list must have been put in the message bundle as a Serializable under
                // "time", or the cast fails.
                List<Bitmap> bitmapList1 = (List<Bitmap>) msg.getData().getSerializable("time");
                yjwxfx(bitmapList1);

                break;

        }
    }

    /*
     * 微信分享网页：将网页分享到微信的会话或朋友圈
     */
    public void initWeiXinWebShare1(int type) {
        // Stores false under "isType" in the TAG_WX preferences before building the message.
        // commit writes it synchronously.
        SharedPreferences tag_wx = tools.getSpInstance(base, "TAG_WX");
        tag_wx.edit().putBoolean("isType", false).commit();
        // A video in mShareBean is shared as a video object. Otherwise the url is shared as a
        // webpage, with title and description swapped for the timeline.
        ShareBean.ShareBeanVideo shareBeanVideo = mShareBean.getmShareBeanVideo();//获取传过来的视频数据
        if (shareBeanVideo != null) {//不为空说明是发送的视频
            WXVideoObject video = new WXVideoObject();
            video.videoUrl = shareBeanVideo.getUrl();//取得视频链接
            msg = new WXMediaMessage(video);
            msg.title = shareBeanVideo.getTitle();
            msg.description = shareBeanVideo.getDescription();
        } else {
            msg = new WXMediaMessage();

            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = mShareBean.getUrl();//设置网页的url地址
            msg.mediaObject = webpageObject;
            if (type == 0) {//判断是发送给微信好友还是朋友圈
                msg.title = mShareBean.getTitle();//标题赋值
                msg.description = mShareBean.getContent();//描述赋值
            } else {//到朋友圈就把title和描述颠倒
                msg.title = mShareBean.getContent();
                msg.description = mShareBean.getTitle();
            }
        }
        // Without a share image, the launcher icon is used as the thumbnail when it can be loaded;
        // otherwise thumbData stays unset.
        Bitmap imageBitmap = mShareBean.getImageBitmap();
        if (imageBitmap == null) {
            Bitmap bitmapFormResources = ImgHelper.getBitmapFormResources(base, R.drawable.ic_launcher);
            if (bitmapFormResources != null) {
                msg.thumbData = tools.bmpToByteArray(bitmapFormResources, true);
            }
        } else {
            // The share image is scaled to 120 by 150 pixels before it is turned into bytes, which
            // keeps thumbData small.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(imageBitmap, 120, 150, true);//缩放成缩略图
            if (imageBitmap != null && !imageBitmap.isRecycled()) {
            }
            msg.thumbData = tools.bmpToByteArray(thumbBmp, true);
        }

        //SendMessageToWX.Req这是一个微信SDK自带的类
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = tools.buildTransaction("webpage");//生成一个独一无二的事物id
        req.message = msg;
        // Type 0 goes to a chat session and any other value to the timeline, the same rule used
        // for the title and description above.
        if (type == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;//0 分享到会话列表  ==1 分享到朋友圈
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        mIWXAPI.sendReq(req);//发送出去
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // Removes all pending messages and runnables, so download results and baocun's delayed
        // chooser do not run after the view is gone.
        if (baseHandler != null) {
            baseHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Builds a poster from the QR info in findHbGs, so that data must be present. The bitmap is
     * only created in the callback, once it reports both images as loaded.
     */
    public void createShareImage() {
        // The poster is built from the QR info fields, so findHbGs and its qrcode_info must not be
        // null; the callers check this with hasPoster first.
        ShareView shareView = new ShareView(base);
        shareView.setInfo(findHbGs.getData().getQrcode_info().getZt_thumb(),
                findHbGs.getData().getQrcode_info().getTitle(),
                findHbGs.getData().getQrcode_info().getMarketprice(),
                findHbGs.getData().getQrcode_info().getQrcode_url(),
                findHbGs.getData().getQrcode_info().getUser_name(),
                findHbGs.getData().getQrcode_info().getProductprice(),
                findHbGs.getData().getQrcode_info().getHave_activity(),
                findHbGs.getData().getQrcode_info().getActivity_start_time(),
                findHbGs.getData().getQrcode_info().getActivity_end_time());
        shareView.setOnYhqqCallBack(new TongYong() {
            @Override
            public void OnyhqCallBack(int i, boolean goodsImageLoaded, boolean qrImageLoaded) {
                // The poster is made only after both the goods image and the QR image have loaded.
                // The size check adds it once per row: for example, 3 thumbs and 3 bitmaps gain a
                // 4th, and a later call sees 4 bitmaps against 3 thumbs and skips it.
                if (goodsImageLoaded && qrImageLoaded) {
                    if ("" + sourceMaterialAd.getList().get(slecetImteAD).getGoodsid() != null
                            && sourceMaterialAd.getList().get(slecetImteAD).getImageBiamp().size() <= sourceMaterialAd.getList().get(slecetImteAD).getThumb().size()) {
                        Bitmap bitmap = shareView.createImage();
                        List<Bitmap> imageBiamp = sourceMaterialAd.getList().get(slecetImteAD).getImageBiamp();
                        imageBiamp.add(bitmap);
                        sourceMaterialAd.notifyDataSetChanged();

                        // The poster is also saved as a JPEG at quality 100 in the external
                        // storage root, named after the current time in milliseconds. The scan
                        // broadcast makes it show up in the gallery. try-with-resources closes the
                        // stream even when writing fails.
                        File sd = Environment.getExternalStorageDirectory();
                        System.currentTimeMillis();
                        String fileName = System.currentTimeMillis() + "";
                        String filePath = sd + "/" + fileName + ".jpg";
                        try (FileOutputStream ft = new FileOutputStream(filePath)) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, ft);
                            ft.flush();
                            ft.close();
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            Uri uri = Uri.fromFile(new File(filePath));
                            intent.setData(uri);
                            base.sendBroadcast(intent);
                        } catch (FileNotFoundException e) {
                            Log.d("11111", "222222222");
                            e.printStackTrace();
                        } catch (IOException e) {
                            Log.d("11111", "33333333332");
                            e.printStackTrace();
                        }
                    }
                }


            }


            @Override
            public void OnimgCallBack(Bitmap bitmap) {
            }

            @Override
            public void Onclick(int position1) {

            }
        });
    }

    /**
     * Shows a loading dialog. After 3000 ms baseHandler opens the share chooser and closes the
     * dialog. If listBitmaps is null, the dialog just closes and nothing is shared.
     */
    public void baocun(final List<Bitmap> listBitmaps) {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.sucaijz)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {

                        // The delay is posted through baseHandler, so onDestroyViewLazy also
                        // cancels it. The list is read only when the delay ends, 3000 ms after the
                        // dialog view is set up.
                        baseHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                // A null list just closes the loading dialog, and no share chooser
                                // opens.
                                if (listBitmaps != null) {
                                    showCommentDialog(listBitmaps);
                                }
                                dialog.dismiss();

                            }
                        }, 3000);// 延时3000毫秒


                    }
                })
                .setMargin(20)
                .setSize(300, 200)
                .setShowBottom(false)
                .show(getChildFragmentManager());
    }
}
