/*
 * Searches a material list by the keyword handed over in the launching intent, shows the results
 * page by page in a RecyclerView, and lets the user copy, view, download or share each entry to
 * WeChat. huqusucai loads one page, and the adapter callbacks it registers start downloads through
 * OkGo or open share dialogs. Download results come back as handler messages 101 to 104.
 * handlerMessage counts them down against the flag field before it shows a completion dialog or
 * starts the share flow. The adapter callbacks write slecetImteAD, gsSuaciDetail, id and fxtype,
 * and these must be set before the download, handler and share code reads them.
 */
package com.bellator.ljyh.ui.Find.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.interfaces.OnSucaiCallBack;
import com.bellator.ljyh.interfaces.TongYong;
import com.bellator.ljyh.tools.HandlerTools;
import com.bellator.ljyh.tools.ImgHelper;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.PermissionUtils;
import com.bellator.ljyh.tools.ShareTools;
import com.bellator.ljyh.ui.Activity.SuCaiLookActivity;
import com.bellator.ljyh.ui.Home.adapter.SucaiAdapter;
import com.bellator.ljyh.ui.Home.bean.SharCallBack;
import com.bellator.ljyh.ui.Home.bean.SucaiBean;
import com.bellator.ljyh.ui.My.adapter.ShardMenAD;
import com.bellator.ljyh.ui.My.adapter.SourceMaterialAd;
import com.bellator.ljyh.ui.My.bean.SharBean;
import com.bellator.ljyh.ui.My.bean.ShareBean;
import com.bellator.ljyh.ui.RegimentalCommander.activity.ShareView;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsQrImg;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsSucai;
import com.bellator.ljyh.view.ClassThisFooter;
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

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Activity built on MVPBaseActivity with a NullView and AAAPresentr. It also acts as the
 * HandlerTools message listener, which is how download callbacks hand their results back to
 * handlerMessage.
 */
public class SourceSearchList extends MVPBaseActivity<NullView, AAAPresentr> implements NullView, HandlerTools.OnReceiveMessageListener {

    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    @BindView(R.id.rv)
    RecyclerView rv;
    Unbinder unbinder;
    /**
     * Search keyword from the intent extra "content". It is used as the title and sent again with
     * every page request, and it stays null when no intent is present.
     */
    private String content;
    private int type;
    private SourceMaterialAd sourceMaterialAd;
    Unbinder unbinder1;
    /**
     * Holds only the items of the most recently received page; the adapter keeps the accumulated
     * rows.
     */
    private List<SucaiBean> material_list;
    /**
     * One-based page index sent with each request. Refresh resets it to 1, and load-more
     * increments it before calling huqusucai.
     */
    private int page=1;
    /**
     * Id of the item last chosen for sharing, parsed in onScShareCallBack. sucaizf and getqrimg
     * both send it, so those requests use whichever item was shared last.
     */
    private int id;
    private IWXAPI mIWXAPI;
    /**
     * Its single entry is read as permissions[0] for the write-storage check and for the runtime
     * request.
     */
    private String[] permissions=new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Item last picked for sharing. The share dialogs, loadImage and handler case 103 read its
     * thumbnails, content and poster state.
     */
    private SucaiBean gsSuaciDetail;
    /**
     * Adapter position of the row being downloaded or shared. handlerMessage and createShareImage
     * index the adapter list with it, so it must be set before any download finishes.
     */
    private int slecetImteAD=0;
    /**
     * Created in initData with this activity as listener. Download callbacks post message codes to
     * it, and handlerMessage uses them to update progress and dialogs.
     */
    private HandlerTools.HandlerHolder baseHandler;
    /**
     * Share target picked in the adapter. yjwxfx treats 1 as sending to a chat and any other value
     * as the timeline.
     */
    private int fxtype=0;

    private SucaiAdapter mSucaiAdapter;
    private int cttype;
    /**
     * Countdown of outstanding image files or downloads. It is set to the number expected,
     * decremented by messages 101 and 103, and acted on when it reaches 0. For example, 3
     * thumbnail URLs set it to 3, and the third message brings it to 0.
     */
    private int flag=0;
    /**
     * Set from the generate_img response in getqrimg.
     */
    private GsQrImg.qrimg qimg;

    /**
     * Built in onScShareCallBack for video items and read by initWeiXinWebShare1, which needs it
     * to be non-null.
     */
    private ShareBean mShareBean=null;
    /**
     * WeChat message that initWeiXinWebShare1 assembles just before sending it.
     */
    private WXMediaMessage msg;
    /**
     * Row index for the copy context menu. onSuCaiCopy stores it before opening the menu, and
     * onContextItemSelected reads it.
     */
    private int copyPosition;


    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.sourcicesearchlist;
    }

    @Override
    protected void initData() {
        // The handler must exist before huqusucai runs, because any callback registered on a
        // loaded page can post to it.
        baseHandler=new HandlerTools.HandlerHolder(this);
        mSucaiAdapter=new SucaiAdapter(base,false, getSupportFragmentManager());
        Intent intent=getIntent();
        if(intent!=null){
            content = intent.getStringExtra("content");
        }
        // The search keyword also serves as the title bar text.
        showTitleBarLayout(true, content, null);
        // The WeChat API object is created and registered here so that initWeiXinWebShare1 can
        // later call sendReq on it.
        mIWXAPI = WXAPIFactory.createWXAPI(base, "YOUR_WECHAT_APP_ID", true);
        mIWXAPI.registerApp("YOUR_WECHAT_APP_ID");
        // Loads page 1 immediately, since the page field starts at 1.
        huqusucai(content);
    }

    @Override
    protected void initView() {
        //开启刷新和加载
        tools.initRefreshLayout(mRefreshLayout, false, true);
        // The cast assumes the refresh layout uses a ClassThisFooter. The footer text set below
        // appears once the no-more-data state is set.
        ClassThisFooter refreshFooter = (ClassThisFooter)mRefreshLayout.getRefreshFooter();
        refreshFooter.setTextSizeTitle(13);
        refreshFooter.setFootTextString("~没有更多的商品了~");
        // With auto load-more on, scrolling to the end triggers onLoadMore without an extra pull.
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                huqusucai(content);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from the first page. The success handler clears the adapter
                // only when page is 1, so this reset is what replaces the list instead of
                // appending to it.
                page = 1;
                huqusucai(content);
            }
        });
        LinearLayoutManager layoutManager=new LinearLayoutManager(base);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        // The adapter is created before any response arrives; huqusucai fills it and registers its
        // callbacks.
        sourceMaterialAd=new SourceMaterialAd(base);
        rv.setAdapter(sourceMaterialAd);

    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // The menu has a single entry with item id 1. onContextItemSelected does not check the id,
        // so any selection copies.
        menu.add(0, 1, 0, "复制");
    }

    //获取长按事件中所点击item的数据，进行相应的操作
    @Override
    public boolean onContextItemSelected(MenuItem items) {
        // Copies the content and goods URL of the row stored in copyPosition, joined by a newline,
        // so "text" and "url" become "text\nurl".
        tools.requestCopy(sourceMaterialAd.getList().get(copyPosition).getContent()+"\n"+sourceMaterialAd.getList().get(copyPosition).getGoods_url(),base);
        return true;
    }

    /**
     * Requests one page of materials for the keyword using the current page field, and runs the
     * paging logic below on the reply. The callback reads page when the reply arrives, not the
     * value that was sent with the request.
     */
    public void huqusucai(String content) {
        HttpParams params=new HttpParams();
        params.put("keywords",content);
        params.put("HTTP_SYSTEM","android");
        // The page number travels in the same params as the keyword, and getTicket supplies the
        // token.
        params.put("page",page);
        HttpBean mHttpBean=new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.api.shopping.example/meterial/list");
        mHttpBean.setGetType(131);
        mHttpBean.setFailnetworkd(failnetworkd);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsSucai.class, new MyBaseMvpView<GsSucai>() {
            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // On failure, both the load-more and refresh spinners are stopped so the list can
                // be pulled again.
                mRefreshLayout.finishLoadMore();
                sendMessageFinishRefresh();
            }

            @Override
            public void onSuccessShowData(GsSucai data) {
                super.onSuccessShowData(data);
                mRefreshLayout.finishLoadMore();
                sendMessageFinishRefresh();
                // Stored in the field before the checks, because every branch below reads it.
                material_list=data.getData().getItems();
                // A null or empty first page shows the empty layout; an empty later page ends
                // load-more.
                if(material_list!=null&&material_list.size()>0){
                    List<SucaiBean> items = data.getData().getItems();
                    if(page==1){
                        if (material_list != null && material_list.size() > 0) {
                            sourceMaterialAd.clear();
                            // Fewer than 10 items on the first page means nothing more is loaded.
                            // So 7 items set the no-more state at once, while 10 items keep
                            // load-more enabled and the next scroll asks for page 2.
                            if (material_list.size() < 10) {
                                mRefreshLayout.setNoMoreData(true);
                            } else {
                                mRefreshLayout.setEnableLoadMore(true);
                                mRefreshLayout.setNoMoreData(false);
                            }
                            sourceMaterialAd.setList(material_list);
                            Log.d("pppppppppppppp","1");
                        }

                    }else {
                        if (material_list != null) {
                            // Later pages are appended. A short page, for example 4 items, ends
                            // load-more and shows the no-more footer.
                            sourceMaterialAd.addList(material_list);
                            if (material_list.size() > 0) {
                                if (material_list.size() < 10) {
                                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            } else {
                                mRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }


                    }
                    // The callbacks are registered on each non-empty reply. Each one reads its row
                    // by position from the adapter's accumulated list.
                    sourceMaterialAd.setOnSucaiCallBack(new OnSucaiCallBack() {


                        @Override
                        public void onScDownloadCallBack(SucaiBean data, int position) {
                            // Records the row for handlerMessage, which reads slecetImteAD when
                            // the downloads complete.
                            slecetImteAD = position;
                            List<String> fileLists = sourceMaterialAd.getList().get(position).getThumb();
                            // Type "2" is handled as a video and downloads video_url; any other
                            // type downloads the thumbnail images.
                            if (data.getSc_type().equals("2")) {
                                if (!XXPermissions.hasPermission(base, Permission.Group.STORAGE)) {
                                    // Without the storage group, the request goes through
                                    // PermissionUtils. The download dialog opens only when every
                                    // requested permission is granted.
                                    PermissionUtils.getSDtorPermisstion(base, new PermissionUtils.Permissions() {
                                        @Override
                                        public void getPermission(boolean isAll) {
                                            if (isAll && data.getVideo_url() != null) {
                                                showDownloadDialogvideo(data.getVideo_url(), position);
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
                        public void onScShareCallBack(SucaiBean data, int position, int type) {
                            // These four fields are the shared state the share flow depends on.
                            // They must be set before sucaizf, baocun or the handler run.
                            slecetImteAD = position;
                            gsSuaciDetail = data;
                            fxtype = type;
                            // Integer.parseInt throws NumberFormatException when the id is not a
                            // whole number.
                            id = Integer.parseInt(data.getId());
                            if (data.getSc_type().equals("2")) {
                                // Video items skip the image pipeline. The video URL and content
                                // are wrapped in a ShareBean, sucaizf reports the share, and
                                // ShareTools then shows its own dialog.
                                mShareBean = new ShareBean();
                                ShareBean.ShareBeanVideo mShareBeanVideo = new ShareBean.ShareBeanVideo();
                                mShareBeanVideo.setTitle(data.getContent());
                                mShareBeanVideo.setUrl(data.getVideo_url());
                                mShareBean.setmShareBeanVideo(mShareBeanVideo);
                                ShareTools mShareTools=new ShareTools(base,mShareBean,getSupportFragmentManager(),tools);
                                sucaizf();
                                mShareTools.showCommentDialog();
                            } else {
                                if (data.getThumb() == null || data.getThumb().size() == 0) {
                                    tools.showToast(base, "图片为空");
                                } else {
                                    // Bitmaps already cached on the item go straight to baocun.
                                    // Otherwise returnBitmap downloads every thumbnail with
                                    // isShowSysImage false, so each success posts 103 and the last
                                    // one leads to baocun.
                                    List<Bitmap> listBitmaps = data.getImageBiamp();
                                    if (listBitmaps == null||listBitmaps.size()==0) {
                                        returnBitmap(false, data.getThumb(), position);
                                    } else {
                                        baocun(listBitmaps);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onSuCaiDateial(int position, int k) {
                            // Opens the image viewer with the row's thumbnail URLs, the tapped
                            // image index k and the total image count.
                            List<String> thumb = sourceMaterialAd.getList().get(position).getThumb();
                            Intent intent = new Intent(base, SuCaiLookActivity.class);
                            intent.putStringArrayListExtra("imgs", (ArrayList<String>) thumb);
                            intent.putExtra("position", k);
                            intent.putExtra("num", sourceMaterialAd.getList().get(position).getThumb().size());
                            startActivity(intent);
                        }

                        @Override
                        public void onSuCaiCopy(int i) {
                            copyPosition=i;
                            // Registering right before opening ties the context menu to the list.
                            // copyPosition is already set by the time onContextItemSelected reads
                            // it.
                            registerForContextMenu(rv);
                            openContextMenu(rv);
                        }
                    });

                }else {
                    // A null or empty first page switches the included network layout to its empty
                    // state. On a later page, it only sets the no-more-data state.
                    if(page==1){
                        includeFailnetworkd.setVisibility(View.VISIBLE);
                        includeFailnetworkd.setEmtyLayout();
                    }else{
                        mRefreshLayout.setNoMoreData(true);
                    }

                }
                // The spinners are stopped here as well as at the start of the callback, so every
                // path ends with them closed.
                mRefreshLayout.finishLoadMore();
                sendMessageFinishRefresh();


            }
        });

    }

    /**
     * Shows a bottom sheet with two targets: chat at index 0 and timeline at index 1. Both share
     * only when listBitmaps holds one bitmap per thumbnail, plus one more when the item has a
     * poster; a shorter list only opens a loading dialog. Android 5.0 and 5.1 share directly, 6.0
     * and later first need the write-storage permission, and older systems get a toast.
     */
    public void showCommentDialog(List<Bitmap> listBitmaps) {
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_share_view1)//这是dialog中的布局文件
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        GridView gvShardType = (GridView) holder.getView(R.id.gvShardType);
                        ShardMenAD mShardMenAD = new ShardMenAD(base);
                        mShardMenAD.addItem(new SharBean("微信",R.drawable.ssdk_oks_classic_wechat));
                        mShardMenAD.addItem(new SharBean("朋友圈",R.drawable.ssdk_oks_classic_wechatmoments));
                        gvShardType.setAdapter(mShardMenAD);
                        gvShardType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                //分享微信操作
                                switch (i){
                                    case 0:
                                        //发给朋友
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                            //在构建bitmap 的时候，判断是否当前的平台小于android 6.0
                                            tools.showToast(base, "正在加载，请稍候");
                                            // Reports the share for the current id before the
                                            // images are checked and sent.
                                            sucaizf();
                                            //集合的大于 6.0的平台进行权限申请的处理
                                            int qrcodee = 0;
                                            if(gsSuaciDetail.hasPoster()){
                                                qrcodee=1;
                                            }
                                            // Expected bitmap count is the number of thumbnails
                                            // plus 1 when a QR code URL and a zt_thumb are present. For example, 3
                                            // thumbnails with a QR code gives 4, and the share
                                            // starts only once exactly 4 bitmaps are loaded.
                                            int imgnum=gsSuaciDetail.getThumb().size()+qrcodee;
                                            if(gsSuaciDetail.getThumb()==null||gsSuaciDetail.getThumb().size()==0){
                                                tools.showToast(base, "图片为空");
                                            }else{
                                                if (listBitmaps.size() == imgnum) {
                                                    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)) {
                                                        // On 5.0 and 5.1 no runtime permission is checked.
                                                        // loadImage calls back on its own thread, and this
                                                        // path breaks out of the switch right after
                                                        // dismissing the dialog.
                                                        loadImage(new OnLoadImageEndCallback() {
                                                            @Override
                                                            public void onEnd(List<Bitmap> bitmapList) {
                                                                WXShareMultiImageHelper.shareToSession(base,bitmapList,gsSuaciDetail.getContent().toString());

                                                            }
                                                        }, listBitmaps);
                                                        dialog.dismiss();
                                                        break;
                                                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                        //6.0以上
                                                        int checkPermission = ContextCompat.checkSelfPermission(base, permissions[0]);
                                                        // When the permission is missing, only the request
                                                        // is made and nothing is shared on this tap, so the
                                                        // user has to tap again after granting it.
                                                        if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                                                            showDialogTipUserRequestPermission();

                                                        } else {
                                                            loadImage(new OnLoadImageEndCallback() {
                                                                @Override
                                                                public void onEnd(List<Bitmap> bitmapList) {
                                                                    WXShareMultiImageHelper.shareToSession(base,bitmapList,gsSuaciDetail.getContent().toString());

                                                                }
                                                            }, listBitmaps);
                                                        }


                                                    }

                                                }else{
                                                    // With fewer bitmaps than expected, for example 2
                                                    // loaded out of 4, the share is not attempted and
                                                    // only this loading dialog is shown.
                                                    ProgressDialog progressDialog=new ProgressDialog(base);
                                                    progressDialog.setMessage("正在加载图片...");
                                                    progressDialog.setCanceledOnTouchOutside(false);
                                                    progressDialog.show();
                                                    //所加载的图片数量不足，不进行分享操作
                                                }
                                            }

                                        } else {
                                            //5.0以下的情况
                                            tools.showToast(base, "不支持Android 5.0以下系统");
                                        }
                                        dialog.dismiss();
                                        break;
                                    // Uses the same count rule and version branches as index 0,
                                    // but passes the bitmaps to shareToTimeline with the content
                                    // as caption.
                                    case 1:
                                        //朋友圈子的弹出啊
                                        //判断是否 android版本是否大于5.0
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                            //在构建bitmap 的时候，判断是否当前的平台小于android 6.0
                                            sucaizf();
                                            //集合的大于 6.0的平台进行权限申请的处理
                                            Log.d("qqqqqqqqqq2", gsSuaciDetail.getGoodsid());
                                            int qrcodee = 0;
                                            if(gsSuaciDetail.hasPoster()){
                                                qrcodee=1;
                                            }
                                            int imgnum=gsSuaciDetail.getThumb().size()+qrcodee;
                                            if(gsSuaciDetail.getThumb()==null||gsSuaciDetail.getThumb().size()==0){
                                                tools.showToast(base, "图片为空");
                                            }else{
                                                // Logs the loaded and expected counts joined with no
                                                // separator, so 3 and 4 appear as 34.
                                                Log.d("qqqqqqqqqqqqqqqq3", listBitmaps.size()+""+imgnum);
                                                if (listBitmaps.size() == imgnum) {
                                                    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)) {
                                                        loadImage(new OnLoadImageEndCallback() {
                                                            @Override
                                                            public void onEnd(List<Bitmap> bitmapList) {
                                                                shareToTimeline(bitmapList);

                                                            }
                                                        }, listBitmaps);
                                                        dialog.dismiss();
                                                        break;
                                                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                        //6.0以上
                                                        int checkPermission = ContextCompat.checkSelfPermission(base, permissions[0]);
                                                        if (checkPermission != PackageManager.PERMISSION_GRANTED) {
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
                                                    ProgressDialog progressDialog = new ProgressDialog(base);
                                                    progressDialog.setMessage("正在加载图片...");
                                                    progressDialog.setCanceledOnTouchOutside(false);
                                                    progressDialog.show();

                                                    //所加载的图片数量不足，不进行分享操作
                                                }
                                            }

                                        } else {
                                            //5.0以下的情况
                                            tools.showToast(base, "不支持Android 5.0以下系统");
                                        }
                                        dialog.dismiss();

                                        break;

                                }

                            }
                        });
                    }
                }).setShowBottom(true).show(getSupportFragmentManager());
    }
    /**
     * Receives the bitmaps once loadImage confirms the list is complete.
     */
    private interface OnLoadImageEndCallback {
        void onEnd(List<Bitmap> bitmaps);
    }

    /**
     * Starts a new thread that recomputes the expected count from gsSuaciDetail and calls back
     * only when loadBitmap matches it; otherwise nothing happens. The callback therefore runs on
     * that background thread, not on the main thread.
     */
    private void loadImage(final OnLoadImageEndCallback callback,final List<Bitmap>loadBitmap) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int qrcodee = 0;
                if(gsSuaciDetail.hasPoster()){
                    qrcodee=1;
                }
                int imgnum=gsSuaciDetail.getThumb().size()+qrcodee;
                if(loadBitmap.size()==imgnum){
                    callback.onEnd(loadBitmap);
                }
            }
        }).start();
    }

    /**
     * Sends the bitmaps to the WeChat timeline through WXShareMultiImageHelper, with the item's
     * content set as the caption text in its options.
     */
    private void shareToTimeline(List<Bitmap> bitmapList) {
        WXShareMultiImageHelper.Options options = new WXShareMultiImageHelper.Options();
        options.setText(gsSuaciDetail.getContent().toString());
        WXShareMultiImageHelper.shareToTimeline(base,bitmapList, options);
    }


    /**
     * 根据所给的文字进行ctrl c 复制
     */
    public void requestCopy(String text,final Context context) {
        //1. 获取系统剪切版
        ClipboardManager cm = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
        //2. 设置剪切版的文字
        cm.setText(text);
    }

    /**
     * Forwards straight to startRequestPermission without showing any explanation dialog first.
     */
    private void showDialogTipUserRequestPermission() {
        //请求权限进行授权
        startRequestPermission();
    }



    private void startRequestPermission() {
        // Asks for every permission in the permissions array, which holds only write external
        // storage.
        ActivityCompat.requestPermissions(base,permissions,321);
    }

    /**
     * Downloads each URL as a file and compresses it into a file and a bitmap. It appends the
     * original file and the bitmap to the selected row's lists so later shares can reuse them.
     * flag is set to the URL count so handlerMessage knows when the last download reports in. With
     * isShowSysImage true each file goes to tools.fileTovideo and reports 101; with false it
     * reports 103, which ends in baocun. A failed download reports 101 in either mode.
     */
    private void returnBitmap(boolean isShowSysImage,List<String>url,int selcetItem) {
        flag=url.size();
        // Message 102 shows the progress indicator before any download starts.
        baseHandler.sendEmptyMessage(102);
        for(int i=0;i<url.size();i++){
            GetRequest down = OkGo.get(url.get(i))
                    .tag(SourceSearchList.this);
            down.execute(new FileCallback() {
                @Override
                public void onSuccess(File file, Call call, Response response) {
                    tools.logD("==========下载完成:" + file.getAbsolutePath());
                    tools.logD("==========下载完成:" + file.getName());
                    File file1 = CompressHelper.getDefault(base).compressToFile(file);
                    Bitmap bitmap = CompressHelper.getDefault(base).compressToBitmap(file1);
                    // selcetItem indexes the adapter list when each download completes, so the row
                    // must still sit at that position.
                    List<File> listfile = sourceMaterialAd.getList().get(selcetItem).getListfile();
                    List<Bitmap> imageBiamp =sourceMaterialAd.getList().get(selcetItem).getImageBiamp();
                    listfile.add(file);
                    imageBiamp.add(bitmap);
                    // Notifies the adapter so the list shows the newly cached images.
                    sourceMaterialAd.notifyDataSetChanged();
                    if(isShowSysImage){
                        tools.fileTovideo(base, file);
                        baseHandler.sendEmptyMessage(101);
                    }else{
                        baseHandler.sendEmptyMessage(103);
                    }


                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    tools.logD("====下载失败");
                    baseHandler.sendEmptyMessage(101);
                }
            });
        }

    }

    /**
     * Downloads a single video without any flag counting. On success the file goes to
     * tools.fileTovideo and message 104 is posted; on failure the progress is hidden and a toast
     * is shown.
     */
    private void returnVideo(boolean isShowSysImage,String url,int selcetItem) {
        baseHandler.sendEmptyMessage(102);
        GetRequest down = OkGo.get(url)
                .tag(SourceSearchList.this);
        down.execute(new FileCallback() {
            @Override
            public void onSuccess(File file, Call call, Response response) {
                tools.logD("==========下载完成:" + file.getAbsolutePath());
                tools.logD("==========下载完成:" + file.getName());
                File blvideo = sourceMaterialAd.getList().get(selcetItem).getDowlandvideo();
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
     * Shares listBitmaps according to fxtype: 1 sends to a chat through shareToSession, and any
     * other value goes to the timeline. It uses the same count rule as showCommentDialog,
     * thumbnails plus one when the item has a poster. When fewer bitmaps are present, it only
     * shows a loading dialog. Handler case 105 calls it.
     */
    public void yjwxfx(List<Bitmap> listBitmaps) {
        //是发送朋友圈还是点击发给朋友
        if (fxtype == 1) {
            //发给朋友
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //在构建bitmap 的时候，判断是否当前的平台小于android 6.0
                tools.showToast(base, "正在加载，请稍候");
                // As in the dialog path, the share report is sent before the bitmap count is
                // checked.
                sucaizf();
                int qrcodee = 0;
                if(gsSuaciDetail.hasPoster()){
                    qrcodee=1;
                }
                int imgnum=gsSuaciDetail.getThumb().size()+qrcodee;
                if(gsSuaciDetail.getThumb()==null||gsSuaciDetail.getThumb().size()==0){
                    tools.showToast(base, "图片为空");
                }else{
                    if (listBitmaps.size() == imgnum) {
                        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)) {
                            loadImage(new OnLoadImageEndCallback() {
                                @Override
                                public void onEnd(List<Bitmap> bitmapList) {
                                    WXShareMultiImageHelper.shareToSession(base,bitmapList,gsSuaciDetail.getContent().toString());

                                }
                            }, listBitmaps);
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            //6.0以上
                            int checkPermission = ContextCompat.checkSelfPermission(base, permissions[0]);
                            // On 6.0 and later, a missing storage permission triggers only the
                            // request; sharing waits for a later call.
                            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                                showDialogTipUserRequestPermission();

                            } else {
                                loadImage(new OnLoadImageEndCallback() {
                                    @Override
                                    public void onEnd(List<Bitmap> bitmapList) {
                                        WXShareMultiImageHelper.shareToSession(base,bitmapList,gsSuaciDetail.getContent().toString());

                                    }
                                }, listBitmaps);
                            }


                        }

                    }else{
                        ProgressDialog progressDialog=new ProgressDialog(base);
                        progressDialog.setMessage("正在加载图片...");
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                        //所加载的图片数量不足，不进行分享操作
                    }
                }



            } else {
                //5.0以下的情况
                tools.showToast(base, "不支持Android 5.0以下系统");
            }
        } else {//朋友圈子的弹出啊
            //判断是否 android版本是否大于5.0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //在构建bitmap 的时候，判断是否当前的平台小于android 6.0
                sucaizf();
                //集合的大于 6.0的平台进行权限申请的处理
                Log.d("qqqqqqqqqq2", gsSuaciDetail.getGoodsid());
                int qrcodee = 0;
                if(gsSuaciDetail.hasPoster()){
                    qrcodee=1;
                }
                int imgnum=gsSuaciDetail.getThumb().size()+qrcodee;
                if(gsSuaciDetail.getThumb()==null||gsSuaciDetail.getThumb().size()==0){
                    tools.showToast(base, "图片为空");
                }else{
                    Log.d("qqqqqqqqqqqqqqqq3", listBitmaps.size()+""+imgnum);
                    if (listBitmaps.size() == imgnum) {
                        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)) {
                            loadImage(new OnLoadImageEndCallback() {
                                @Override
                                public void onEnd(List<Bitmap> bitmapList) {
                                    shareToTimeline(bitmapList);

                                }
                            }, listBitmaps);
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            //6.0以上
                            int checkPermission = ContextCompat.checkSelfPermission(base, permissions[0]);
                            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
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
                        ProgressDialog progressDialog = new ProgressDialog(base);
                        progressDialog.setMessage("正在加载图片...");
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();

                        //所加载的图片数量不足，不进行分享操作
                    }
                }

            } else {
                //5.0以下的情况
                tools.showToast(base, "不支持Android 5.0以下系统");
            }
        }
    }


    /**
     * Posts the current id to the material_share endpoint, and the reply only goes through the
     * base view handling. Because it reads the id field, onScShareCallBack must run first.
     */
    public void sucaizf() {
        Log.d("aaaaaaaaaaa", id+"");
        HttpParams params=new HttpParams();
        params.put("id",id);
        HttpBean mHttpBean=new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.shopping.example/api/v7_2/material/material_share");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, SharCallBack.class, new MyBaseMvpView<SharCallBack>() {
            @Override
            public void onSuccessShowData(SharCallBack data) {
                super.onSuccessShowData(data);


            }
        });
    }


    /**
     * Requests a generated image set, sending the id field as sc_id. The gsSuaciDetail parameter
     * hides the field of the same name inside this method, so the checks below use the item that
     * was passed in.
     */
    public void getqrimg(final int position,final SucaiBean gsSuaciDetail) {
        Log.d("aaaaaaaaaaa", id+"");
        HttpParams params=new HttpParams();
        params.put("sc_id",id);
        HttpBean mHttpBean=new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.shopping.example/api/v7_2/material/generate_img");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsQrImg.class, new MyBaseMvpView<GsQrImg>() {
            @Override
            public void onSuccessShowData(GsQrImg data) {
                super.onSuccessShowData(data);
                // If the item has no cached bitmaps, the returned image URLs are downloaded with
                // isShowSysImage false, which leads through message 103 to baocun. Otherwise the
                // cached bitmaps go straight to the share dialog.
                qimg=data.getData();
                if(data.getData().getImg()==null||data.getData().getImg().size()==0){
                    tools.showToast(base, "图片为空");
                }else{
                    if(gsSuaciDetail.getImageBiamp()==null||gsSuaciDetail.getImageBiamp().size()==0){
                        returnBitmap(false,data.getData().getImg(),position);
                    }else{
                        showCommentDialog(gsSuaciDetail.getImageBiamp());
                    }
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }
    /**
     * Asks before saving the row's images. If the row already holds downloaded files, each goes to
     * tools.fileTovideo and posts 101, so flag, set to the file count, reaches 0 on the last one.
     * For example, 2 cached files set flag to 2, and two 101 messages finish it. An empty file
     * list downloads the URLs instead, and returnBitmap then resets flag to the URL count.
     */
    private void showDownloadDialog(List<String> url,int slecetImage){
        ConfirmDialog.newInstance("提示", "是否下载图片素材？", new ConfirmDialog.OnqudingCallBack() {
            @Override
            public void onQueding(BaseDialog dialog) {
               dialog.dismiss();
               List<File> listfile = sourceMaterialAd.getList().get(slecetImage).getListfile();
               // A null file list only shows a toast; no progress is shown and nothing is saved.
               if (sourceMaterialAd.getList().get(slecetImage).getListfile() == null) {
                   tools.showToast(base, "空");
               } else {
                   flag=listfile.size();
                   baseHandler.sendEmptyMessage(102);
                   if (listfile.size() == 0) {
                       tools.logD("=========使用的下载数据");
                       returnBitmap(true,url,slecetImteAD);
                   }else{
                       tools.logD("=========使用的适配器数据");
                           for (int i1 = 0; i1 < listfile.size(); i1++) {
                               tools.fileTovideo(base, listfile.get(i1));
                               baseHandler.sendEmptyMessage(101);

                           }

                   }
               }

           }
        }).show(getSupportFragmentManager());
    }
    /**
     * Asks before saving the video. A video file already stored on the row is reused and reports
     * 104 at once. Otherwise it is downloaded through returnVideo using slecetImteAD, which the
     * download callback set to the same position.
     */
    private void showDownloadDialogvideo(String url,int slecetImage){
        ConfirmDialog.newInstance("提示", "是否下载视频素材？", new ConfirmDialog.OnqudingCallBack() {
            @Override
            public void onQueding(BaseDialog dialog) {
                dialog.dismiss();
                File blvideo = sourceMaterialAd.getList().get(slecetImage).getDowlandvideo();
                            if(url==null){
                                tools.showToast(base, "空");
                            }else {
                                baseHandler.sendEmptyMessage(102);
                                if (blvideo != null) {
                                    tools.fileTovideo(base, blvideo);
                                    baseHandler.sendEmptyMessage(104);
                                } else {
                                    returnVideo(true,url, slecetImteAD);

                                }
                                tools.logD("=========使用的下载数据");
                            }
               }
        }).show(getSupportFragmentManager());
    }

    /**
     * Handles the codes posted by the download code: 101 and 103 count down flag, 102 shows
     * progress, 104 ends a video download, and 105 hands a bitmap list to yjwxfx.
     */
    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case 101:
                // Each saved file or failed download posts 101. Only the message that brings flag
                // to 0 closes the progress and shows the completion dialog.
                flag--;
                if(flag==0){
                    tools.hideProgress();

                    SucaiBean selectedRow = sourceMaterialAd.getList().get(slecetImteAD);
                    // A poster is built only when the row has one and its bitmap count still
                    // equals its thumbnail count. createShareImage then appends the poster bitmap,
                    // which brings the count to thumbnails plus one.
                    if(selectedRow.hasPoster()&&selectedRow.getImageBiamp().size()==selectedRow.getThumb().size()){
                    createShareImage();
                        Log.d("qqqqqqqqqqqqqqq1", sourceMaterialAd.getList().get(slecetImteAD).getGoodsid());
                    }
                    ConfirmDialog.newInstance("提示", "图片下载完毕", new ConfirmDialog.OnqudingCallBack() {
                        @Override
                        public void onQueding(BaseDialog dialog) {
                            dialog.dismiss();
                        }
                    }).show(getSupportFragmentManager());
                }
                break;
            case 102:
                tools.showProgress(base);
                break;
            case 103:
                // Reached from downloads made for sharing. At 0, a poster is requested when the
                // shared item has one, and the row's bitmaps go to baocun, which later opens the
                // share dialog.
                flag--;
                if(flag==0){
                    if(gsSuaciDetail!=null&&gsSuaciDetail.hasPoster()){
                        createShareImage();
                        Log.d("qqqqqqqqqqqqqqq1", sourceMaterialAd.getList().get(slecetImteAD).getGoodsid());
                    }
                    List<Bitmap> imageBiamp = sourceMaterialAd.getList().get(slecetImteAD).getImageBiamp();
                    tools.hideProgress();
                    baocun(imageBiamp);
                }

                break;
            case 104:
                tools.hideProgress();
                ConfirmDialog.newInstance("提示", "视频下载完毕", new ConfirmDialog.OnqudingCallBack() {
                    @Override
                    public void onQueding(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                }).show(getSupportFragmentManager());
                break;
            case 105:
                // Expects a Serializable list stored under the key "time" in the message bundle.
                List<Bitmap> bitmapList = (List<Bitmap>) msg.getData().getSerializable("time");
                yjwxfx(bitmapList);

        }
    }
    //分享到微信开始--------------------------------------------------------------------------------------------------------------------------------

    //初始化分享 微信
    //方法的作用是构建 初始化 相关的参数
    //第一个参数 1 ：朋友圈	     0 : 微信好友
    public void initWeiXinWebShare1(int type) {

        //构造分享内容后，调用sendReq()将信息携带给微信
        SharedPreferences tag_wx = tools.getSpInstance(base, "TAG_WX");
        // Saves isType false in the "TAG_WX" preferences using commit, which writes synchronously
        // before the request is built.
        tag_wx.edit().putBoolean("isType", false).commit();

        //分享内容
        ShareBean.ShareBeanVideo shareBeanVideo = mShareBean.getmShareBeanVideo();
        // A video entry in mShareBean takes priority; only without one is a webpage message built
        // from the bean's URL.
        if(shareBeanVideo!=null){
            //视频分享
            WXVideoObject video = new WXVideoObject();
            video.videoUrl=shareBeanVideo.getUrl();
            msg = new WXMediaMessage(video);
            msg.title = shareBeanVideo.getTitle();
            msg.description = shareBeanVideo.getDescription();

        }else {
            //网页分享
            //初始化WXWebpageObject对象
            msg = new WXMediaMessage();
            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = mShareBean.getUrl();
            msg.mediaObject = webpageObject;




            // For chats, the title and content keep their roles; for the timeline they are
            // swapped, so the content becomes the title.
            if (type == 0) {
                msg.title = mShareBean.getTitle();
                msg.description = mShareBean.getContent();

            } else {
                msg.title = mShareBean.getContent();
                msg.description = mShareBean.getTitle();
            }
        }

        Bitmap imageBitmap = mShareBean.getImageBitmap();
        // Without an image on the bean, the launcher icon is used as the thumbnail. With one, the
        // image is scaled to 120 by 150 pixels before it is converted to bytes.
        if (imageBitmap == null) {
            Bitmap bitmapFormResources = ImgHelper.getBitmapFormResources(base, R.drawable.ic_launcher);
            if (bitmapFormResources != null) {
                msg.thumbData = tools.bmpToByteArray(bitmapFormResources, true);
            }
        } else {
            //设置缩略图
            Bitmap thumbBmp = Bitmap.createScaledBitmap(imageBitmap, 120, 150, true);
            if (imageBitmap != null && !imageBitmap.isRecycled()) {

            }
            msg.thumbData = tools.bmpToByteArray(thumbBmp, true);//压缩
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Every request, video or webpage, gets its transaction string from tools.buildTransaction
        // with the prefix webpage.
        req.transaction = tools.buildTransaction("webpage");
        req.message = msg;

        //分享到朋友 0  分享到朋友圈 1
        if (type == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }

        // Sends through the API object created and registered in initData.
        mIWXAPI.sendReq(req);
    }

    /**
     * Renders a poster for the row at slecetImteAD from its qrcode_info fields through ShareView.
     * When ShareView reports both flags true, the rendered bitmap is appended to the row's bitmap
     * list, which makes the count thumbnails plus one. A JPEG copy is also saved to external
     * storage.
     */
    public void createShareImage() {
        ShareView shareView = new ShareView(base);
        shareView.setInfo(
                sourceMaterialAd.getList().get(slecetImteAD).getQrcode_info().getZt_thumb(),
                sourceMaterialAd.getList().get(slecetImteAD).getQrcode_info().getTitle(),
                sourceMaterialAd.getList().get(slecetImteAD).getQrcode_info().getMarketprice(),
                sourceMaterialAd.getList().get(slecetImteAD).getQrcode_info().getQrcode_url(),
                sourceMaterialAd.getList().get(slecetImteAD).getQrcode_info().getUser_name(),
                sourceMaterialAd.getList().get(slecetImteAD).getQrcode_info().getProductprice(),
                sourceMaterialAd.getList().get(slecetImteAD).getQrcode_info().getHave_activity(),
                sourceMaterialAd.getList().get(slecetImteAD).getQrcode_info().getActivity_start_time(),
                sourceMaterialAd.getList().get(slecetImteAD).getQrcode_info().getActivity_end_time()

        );
        shareView.setOnYhqqCallBack(new TongYong() {
            @Override
            public void OnyhqCallBack(int typre,boolean b1, boolean b2) {
                if (b1 && b2) {
                    if(""+sourceMaterialAd.getList().get(slecetImteAD).getGoodsid()!=null) {
                        Bitmap bitmap = shareView.createImage();
                        List<Bitmap> imageBiamp = sourceMaterialAd.getList().get(slecetImteAD).getImageBiamp();
                        imageBiamp.add(bitmap);
                        sourceMaterialAd.notifyDataSetChanged();
                        File appDir = Environment.getExternalStorageDirectory();
                        long l = System.currentTimeMillis();
                        String fileName = "" + System.currentTimeMillis();
                        // The file is named by the current millisecond count plus .jpg and sits at
                        // the root of external storage.
                        String filePath = appDir + "/" + fileName + ".jpg";
                        // try-with-resources closes the stream even when compress or flush throws.
                        try (FileOutputStream fos = new FileOutputStream(filePath)) {
                            //通过io流的方式来压缩保存图片
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.flush();
                            fos.close();
                            //保存图片后发送广播通知更新数据库
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            Uri uri = Uri.fromFile(new File(filePath));
                            intent.setData(uri);
                            // The media scan broadcast makes the saved file visible to gallery
                            // apps.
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
            public void Onclick(int i) {

            }
        });
    }

    //分享到微信结束--------------------------------------------------------------------------------------------------------------------------------

    /**
     * 保存图片进度条
     */
    public void baocun(List<Bitmap> listBitmaps) {
        // Shows a small waiting dialog. After 3000 ms on the Timer's own thread, it opens
        // showCommentDialog with the list when the list is non-null, then dismisses itself. The
        // Timer is cancelled after this single run.
        CommonDialog.newInstance().setLayoutId(R.layout.sucaijz)//这是dialog中的布局文件
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {

                        final Timer t = new Timer();
                        //3秒后自动关闭
                        t.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                if(listBitmaps!=null){
                                    showCommentDialog(listBitmaps);
                                }

                                dialog.dismiss();
                                t.cancel();
                            }
                        }, 3000);
                    }
                }).setMargin(20)//左右边距
                .setSize(300, 200)//dialog的宽高
                .setShowBottom(false)
                .show(getSupportFragmentManager());
    }


}
