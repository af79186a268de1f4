/*
 * Shows a goods item's materials in a list and lets the user download, view, copy or share each
 * one through WeChat. initData reads the goods id from the arguments, registers the WeChat API and
 * calls getsource, whose response fills SourceMaterialAd and installs the adapter callbacks that
 * drive everything else. Image downloads run through OkGo and report back to handlerMessage as
 * code 101 (saved) or 103 (fetched for sharing), counted down in the shared field flag. When flag
 * reaches zero, handlerMessage either confirms the download or calls baocun, which opens the share
 * dialog three seconds later. The fields slecetImteAD, gsSuaciDetail, fxtype and shareId are set
 * by the adapter callbacks and must be set before the share paths read them.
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
import android.widget.ListView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.HttpParams;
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
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.PermissionUtils;
import com.bellator.ljyh.tools.ShareTools;
import com.bellator.ljyh.ui.Activity.SuCaiLookActivity;
import com.bellator.ljyh.ui.Home.adapter.SucaiAdapter;
import com.bellator.ljyh.ui.Home.bean.GsGoodsDetails;
import com.bellator.ljyh.ui.Home.bean.NewShopSourceGs;
import com.bellator.ljyh.ui.Home.bean.SucaiBean;
import com.bellator.ljyh.ui.Home.bean.SucaisBean;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.adapter.ShardMenAD;
import com.bellator.ljyh.ui.My.adapter.SourceMaterialAd;
import com.bellator.ljyh.ui.My.bean.SharBean;
import com.bellator.ljyh.ui.My.bean.ShareBean;
import com.bellator.ljyh.ui.RegimentalCommander.activity.ShareView;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.ConfirmDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;
import com.nanchen.compresshelper.CompressHelper;
import com.sch.share.WXShareMultiImageHelper;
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
 * Implements HandlerTools.OnReceiveMessageListener so the HandlerHolder built in initData can
 * route message codes 101 to 105 into handlerMessage.
 */
public class GoodsSucaiFlm extends BaseUiFragment<NullView, AAAPresentr> implements NullView, HandlerTools.OnReceiveMessageListener {
    @BindView(R.id.clvGoodsSucai)
    ListView clvGoodsSucai;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    /**
     * Butter Knife unbinder for the views bound above.
     */
    Unbinder unbinder;
    /**
     * Receives the download progress codes; created in initData and cleared of pending messages in
     * onDestroy.
     */
    private HandlerTools.HandlerHolder baseHandler;
    private GsGoodsDetails goodsData;
    /**
     * Receives the same list as sourceMaterialAd in getsource.
     */
    private SucaiAdapter mSucaiAdapter;
    /**
     * Adapter attached to rv; its list is what every position lookup in this class indexes, and
     * its items also keep downloaded files and bitmaps between taps.
     */
    private SourceMaterialAd sourceMaterialAd;
    /**
     * Read once in initData through getUserInfo.
     */
    private UserInfo.InfoBean userInfo;
    /**
     * Item index chosen by onSuCaiCopy and read by onContextItemSelected when the copy menu item
     * is picked.
     */
    private int copyPosition;
    /**
     * Created and registered in initData; only initWeiXinWebShare1 sends requests through it.
     */
    private IWXAPI mIWXAPI;
    /**
     * Rebuilt on every initWeiXinWebShare1 call.
     */
    private WXMediaMessage msg;
    /**
     * Set by onScShareCallBack for video items; initWeiXinWebShare1 dereferences it, so it must be
     * set before that method runs.
     */
    private ShareBean mShareBean;
    /**
     * Adapter position of the item being downloaded or shared; written by the download and share
     * callbacks and read by handlerMessage and createShareImage.
     */
    private int slecetImteAD = 0;
    /**
     * Share target passed by the adapter; yjwxfx treats 1 as a chat share and any other value as a
     * Moments share.
     */
    private int fxtype = 0;
    /**
     * Only index 0 is ever checked; the whole array is passed to the permission request with code
     * 321.
     */
    private String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Filled by getsource, which appends to it without clearing it first.
     */
    private List<SucaiBean> list = new ArrayList<>();
    /**
     * Replaced from the fragment arguments; becomes null when a bundle exists but has no
     * "materialList" entry.
     */
    private List<SucaisBean> material = new ArrayList<>();
    private String sucaiId;
    /**
     * Item chosen by the last share tap; null until onScShareCallBack runs, which is why
     * handlerMessage checks it before use.
     */
    private SucaiBean gsSuaciDetail;
    /**
     * Count of image saves or downloads still outstanding; set by returnBitmap or
     * showDownloadDialog and decremented by each 101 or 103 message, and an action fires only when
     * it reaches exactly zero.
     */
    private int flag = 0;

    /**
     * Material id reported by sucaizf; taken from the item in onScShareCallBack.
     */
    private String shareId;

    @Override
    protected AAAPresentr createPresenter() {
        // The presenter is given this fragment, which acts as the NullView.
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        // Layout holding rv, the ListView and the network error view bound above.
        return R.layout.home_goods_details_sucai;
    }

    /**
     * Goods id sent as the "id" parameter by getsource; stays null when the fragment has no
     * arguments.
     */
    private String goodsId;

    @Override
    protected void initData() {
        // Arguments carry "goodsId" and a serialized "materialList"; without a bundle both fields
        // keep their defaults.
        Bundle bundle = getArguments();
        if (bundle != null) {
            goodsId = bundle.getString("goodsId");
            // Unchecked cast of the serializable extra; a missing key yields null, which the check
            // below guards.
            material = (List<SucaisBean>) bundle.getSerializable("materialList");
        }
        // The same app id is passed to createWXAPI and registerApp; registration lets later
        // sendReq calls reach WeChat.
        mIWXAPI = WXAPIFactory.createWXAPI(base, "YOUR_WX_APP_ID", true);
        mIWXAPI.registerApp("YOUR_WX_APP_ID");
        // getsource is started before sourceMaterialAd and mSucaiAdapter are assigned below, and
        // its success callback uses both, so this order relies on the response arriving after
        // initData returns.
        getsource();
        // Skips the loop when the argument was absent (null) or empty.
        if (material != null) {
            if (material.size() > 0) {
                for (int i = 0; i < material.size(); i++) {
                    SucaisBean sucaisBean = material.get(i);
                    sucaisBean.getContent();
                    sucaisBean.getGoodsname();
                    sucaisBean.getId();
                    sucaisBean.getKeyword();
                    sucaisBean.getTransmit();
                    sucaisBean.getMaterial_pic();
                    sucaisBean.getMaterial_title();
                    sucaisBean.getThumb();
                    sucaisBean.getPic();
                    sucaisBean.getCreatetime();
                    sucaisBean.getVideo_url();
                    sucaisBean.getSc_type();
                    sucaisBean.getTime_slot();
                    sucaisBean.getGoods_url();
                    sucaisBean.getQrcode_info();
                }
            }
        }

        // Holds this fragment as listener, so every sendEmptyMessage below ends in handlerMessage
        // on the handler's thread.
        baseHandler = new HandlerTools.HandlerHolder(this);
        userInfo = getUserInfo();
        // Passes the child fragment manager so the adapter can show its own dialogs.
        mSucaiAdapter = new SucaiAdapter(base, false, getChildFragmentManager());
        // Vertical linear layout: one material item per row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        sourceMaterialAd = new SourceMaterialAd(base);

        // The adapter starts empty; getsource supplies its list and its callbacks later.
        rv.setAdapter(sourceMaterialAd);

    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Single item with id 2, the id onContextItemSelected switches on.
        menu.add(0, 2, 0, "复制");
    }

    @Override
    public boolean onContextItemSelected(MenuItem items) {
        switch (items.getItemId()) {
            case 2:
                // Copies the item's text, a newline, then its goods_url, which getsource fills
                // from the server item's comment field; for content "abc" and goods_url "u" the
                // clipboard gets "abc\nu". copyPosition must be a valid adapter index.
                tools.requestCopy(sourceMaterialAd.getList().get(copyPosition).getContent() + "\n" + sourceMaterialAd.getList().get(copyPosition).getGoods_url(), base);
                break;
        }
        // Returning false lets normal context menu processing continue after the copy.
        return false;
    }

    @Override
    protected void initView() {
    }


    //素材
    public void showCommentDialog(List<Bitmap> listBitmap) {
        // Bottom sheet listing two share targets for the given bitmaps; baocun calls it from a
        // Timer thread three seconds after the download path finishes. gsSuaciDetail must already
        // be set by onScShareCallBack, because every branch reads it.
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_share_view1)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
                        // The grid order matters: position 0 is the WeChat chat entry and position
                        // 1 the Moments entry, matching the switch cases below.
                        GridView gvShardType = (GridView) holder.getView(R.id.gvShardType);
                        ShardMenAD mShardMenAD = new ShardMenAD(base);
                        mShardMenAD.addItem(new SharBean("微信", R.drawable.goods_share_wechat_icon));
                        mShardMenAD.addItem(new SharBean("朋友圈", R.drawable.goods_share_wxpyq_icon));
                        gvShardType.setAdapter(mShardMenAD);
                        gvShardType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                // Case 0 shares to a WeChat chat, case 1 to Moments; both use the
                                // same image count check.
                                switch (i) {
                                    case 0:
                                        // Both cases refuse to share below Android 5.0 and only
                                        // show a toast.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                            tools.showToast(base, "正在加载，请稍候");
                                            // The share is reported to the server before any of
                                            // the image checks, so it is counted even when no
                                            // share follows.
                                            sucaizf();
                                            // Expected bitmap count: the thumbnails, plus one when
                                            // a QR code URL and main image are present, for the poster that
                                            // createShareImage adds to the item. For example, 3
                                            // thumbnails with a QR URL and main image expect 4 bitmaps; without
                                            // them, 3.
                                            int imgnum;
                                            if (gsSuaciDetail.hasPoster()) {
                                                imgnum = gsSuaciDetail.getThumb().size() + 1;
                                            } else {
                                                imgnum = gsSuaciDetail.getThumb().size();
                                            }
                                            // A null or empty thumbnail list only shows an "images
                                            // empty" toast.
                                            if (gsSuaciDetail.getThumb() == null) {
                                                tools.showToast(base, "图片为空");
                                            } else if (gsSuaciDetail.getThumb().size() == 0) {
                                                tools.showToast(base, "图片为空");
                                            } else {
                                                // Shares only when every expected bitmap is present;
                                                // otherwise just a progress dialog is shown.
                                                if (listBitmap.size() == imgnum) {
                                                    // Android 5.0 to 5.1 needs no runtime storage
                                                    // permission, so the images are shared right away.
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                                        loadImage(new OnLoadImageEndCallback() {
                                                            @Override
                                                            public void onEnd(List<Bitmap> bitmaps) {
                                                                // Runs on the thread started by loadImage; the
                                                                // item's content becomes the share text.
                                                                WXShareMultiImageHelper.shareToSession(base, bitmaps, gsSuaciDetail.getContent().toString());
                                                            }
                                                        }, listBitmap);
                                                        // Dismissing and breaking here leaves the switch
                                                        // early, so the dismiss after this block is skipped
                                                        // on this path.
                                                        dialog.dismiss();
                                                        break;
                                                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                        // From Android 6.0 the storage permission must be
                                                        // granted at runtime; when it is missing the
                                                        // permission is requested and nothing is shared, so
                                                        // the user has to tap again after granting.
                                                        int permissionResult = ContextCompat.checkSelfPermission(base, permissions[0]);
                                                        if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                                                            showDialogTipUserRequestPermission();
                                                        } else {
                                                            loadImage(new OnLoadImageEndCallback() {
                                                                @Override
                                                                public void onEnd(List<Bitmap> bitmaps) {
                                                                    WXShareMultiImageHelper.shareToSession(base, bitmaps, gsSuaciDetail.getContent().toString());
                                                                }
                                                            }, listBitmap);
                                                        }
                                                    }
                                                } else {
                                                    // A new dialog is created on each mismatch; this
                                                    // method keeps no reference to it.
                                                    ProgressDialog pd = new ProgressDialog(base);
                                                    pd.setMessage("正在加载图片...");
                                                    pd.setCanceledOnTouchOutside(false);
                                                    pd.show();
                                                }
                                            }
                                        } else {
                                            tools.showToast(base, "不支持Android 5.0以下系统");
                                        }
                                        // Closes the share sheet on every path that did not
                                        // already break above.
                                        dialog.dismiss();
                                        break;

                                    // Same checks as case 0 but without the loading toast, ending
                                    // in shareToTimeline.
                                    case 1:
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                            sucaizf();
                                            int imgnum;
                                            if (gsSuaciDetail.hasPoster()) {
                                                imgnum = gsSuaciDetail.getThumb().size() + 1;
                                            } else {
                                                imgnum = gsSuaciDetail.getThumb().size();
                                            }
                                            if (gsSuaciDetail.getThumb() == null) {
                                                tools.showToast(base, "图片为空");
                                            } else if (gsSuaciDetail.getThumb().size() == 0) {
                                                tools.showToast(base, "图片为空");
                                            } else {
                                                if (listBitmap.size() == imgnum) {
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                                        loadImage(new OnLoadImageEndCallback() {
                                                            @Override
                                                            public void onEnd(List<Bitmap> bitmap) {
                                                                // Called on the loadImage worker thread.
                                                                shareToTimeline(bitmap);
                                                            }
                                                        }, listBitmap);
                                                        dialog.dismiss();
                                                        break;
                                                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                        int permissionResult = ContextCompat.checkSelfPermission(base, permissions[0]);
                                                        if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                                                            showDialogTipUserRequestPermission();
                                                        } else {
                                                            loadImage(new OnLoadImageEndCallback() {
                                                                @Override
                                                                public void onEnd(List<Bitmap> bitmap) {
                                                                    shareToTimeline(bitmap);
                                                                }
                                                            }, listBitmap);
                                                        }
                                                    }
                                                } else {
                                                    ProgressDialog pd = new ProgressDialog(base);
                                                    pd.setMessage("正在加载图片...");
                                                    pd.setCanceledOnTouchOutside(false);
                                                    pd.show();
                                                }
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
     * Runs on a new thread and calls back on that same thread. It calls back only when the list
     * holds the expected count (thumbnails, plus one with a QR code URL and main image); otherwise the callback
     * never fires.
     */
    private void loadImage(final OnLoadImageEndCallback callback, final List<Bitmap> loadBitmap) {
        // The count is recomputed from gsSuaciDetail when the thread runs, not taken from the
        // caller's earlier check.
        new Thread(new Runnable() {
            @Override
            public void run() {
                int imgnum;
                if (gsSuaciDetail.hasPoster()) {
                    imgnum = gsSuaciDetail.getThumb().size() + 1;
                } else {
                    imgnum = gsSuaciDetail.getThumb().size();
                }
                // For example 2 thumbnails and a poster give 3, so a list of 3 bitmaps fires the
                // callback and a list of 2 does not.
                if (loadBitmap.size() == imgnum) {
                    callback.onEnd(loadBitmap);
                }

            }
        }).start();
    }

    /**
     * Shares all given bitmaps to Moments with the selected item's content as text; reached from
     * the loadImage worker thread.
     */
    private void shareToTimeline(List<Bitmap> bitmapList) {
        WXShareMultiImageHelper.Options opt = new WXShareMultiImageHelper.Options();
        // toString on the content requires it to be non-null.
        opt.setText(gsSuaciDetail.getContent().toString());
        WXShareMultiImageHelper.shareToTimeline(base, bitmapList, opt);
    }

    /**
     * 点击一次复制到剪贴板
     *
     * @param text 要复制的文字
     */
    public void requestCopy(String text, Context context) {
        // Writes plain text through android.content.ClipboardManager.setText; the copy menu in
        // this class goes through tools.requestCopy instead.
        ClipboardManager cm;
        cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);// 获取剪贴板服务
        cm.setText(text);
    }

    /**
     * Shows no explanation first; it only starts the system request.
     */
    private void showDialogTipUserRequestPermission() {
        startRequestPermission();
    }

    private void startRequestPermission() {
        // Asks through the host activity, so the result with request code 321 is delivered to that
        // activity.
        ActivityCompat.requestPermissions(base, permissions, 321);
    }

    /**
     * Downloads each image URL of the item at selcetItem; isShowSysImage true means hand each file
     * to tools.fileTovideo and report 101, false means keep it for sharing and report 103.
     */
    private void returnBitmap(final boolean isShowSysImage, List<String> url, final int selcetItem) {
        // The countdown starts at the item's thumbnail count, and blank URLs are subtracted in the
        // loop so only real downloads remain; for 3 URLs with one empty, flag goes from 3 to 2 and
        // two completions bring it to 0.
        flag = sourceMaterialAd.getList().get(selcetItem).getThumb().size();
        // Shows the progress indicator through the handler before any download starts.
        baseHandler.sendEmptyMessage(102);
        for (int i = 0; i < url.size(); i++) {
            // Null and empty URLs are not fetched.
            if (url.get(i) != null && !url.get(i).equals("")) {
                // Tagged with this fragment so the requests can be grouped by OkGo's tag.
                OkGo.get(url.get(i)).tag(this).execute(new FileCallback() {
                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        tools.logD("==========下载完成:" + file.getAbsolutePath());
                        tools.logD("==========下载完成:" + file.getName());
                        // Compresses the downloaded file, then decodes the compressed copy into
                        // the bitmap that is kept.
                        File listfile1 = CompressHelper.getDefault(base).compressToFile(file);
                        Bitmap bitmap1 = CompressHelper.getDefault(base).compressToBitmap(listfile1);
                        // The item's file and bitmap lists must already exist; results are
                        // appended in completion order, which can differ from URL order.
                        List<File> listfile = sourceMaterialAd.getList().get(selcetItem).getListfile();
                        List<Bitmap> imageBiamp = sourceMaterialAd.getList().get(selcetItem).getImageBiamp();
                        listfile.add(file);
                        imageBiamp.add(bitmap1);

                        // Refreshes the list so the item shows its new cached content.
                        sourceMaterialAd.notifyDataSetChanged();
                        if (isShowSysImage) {
                            // Download mode: the file goes to tools.fileTovideo and 101 counts it
                            // toward the completion dialog.
                            tools.fileTovideo(base, file);
                            baseHandler.sendEmptyMessage(101);
                        } else {
                            // Share mode: 103 counts it, and the last one starts baocun.
                            baseHandler.sendEmptyMessage(103);
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Failures post 101 in both modes, so they count down through the 101
                        // branch of handlerMessage.
                        super.onError(call, response, e);
                        tools.logD("====下载失败");
                        baseHandler.sendEmptyMessage(101);
                    }
                });
            } else {
                // Keeps the countdown equal to the number of downloads actually started.
                flag--;
            }
        }
    }

    /**
     * Downloads one video. On success it is stored to the gallery and 104 is posted. On failure
     * the progress indicator is closed and a toast is shown.
     */
    private void returnVideo(boolean isShowSysImage, String url, int selcetItem) {
        // Shows the progress indicator before the request starts.
        baseHandler.sendEmptyMessage(102);
        OkGo.get(url).tag(this).execute(new FileCallback() {
            @Override
            public void onSuccess(File file, Call call, Response response) {
                tools.logD("==========下载完成:" + file.getAbsolutePath());
                tools.logD("==========下载完成:" + file.getName());
                sourceMaterialAd.getList().get(selcetItem).getDowlandvideo();
                sourceMaterialAd.notifyDataSetChanged();
                tools.fileTovideo(base, file);
                baseHandler.sendEmptyMessage(104);

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                tools.logD("====下载失败");
                // Failure sends no handler message, so the progress indicator is closed here
                // directly.
                tools.hideProgress();
                tools.showToast(base, "视频下载失败");
            }
        });
    }

    /**
     * Confirm dialog for saving an item's images; reuses files already downloaded for the item and
     * otherwise downloads them in download mode.
     */
    private void showDownloadDialog(final List<String> url, final int slecetImage) {
        ConfirmDialog.newInstance("提示", "是否下载图片素材？", new ConfirmDialog.OnqudingCallBack() {
            @Override
            public void onQueding(BaseDialog confirmDialog) {
                confirmDialog.dismiss();
                // Files cached on the item by an earlier download or share.
                List<File> listfile = sourceMaterialAd.getList().get(slecetImage).getListfile();
                if (sourceMaterialAd.getList().get(slecetImage).getListfile() == null) {
                    tools.showToast(base, "空");
                } else {
                    // One countdown step per cached file; the download branch resets flag again in
                    // returnBitmap.
                    flag = listfile.size();
                    baseHandler.sendEmptyMessage(102);
                    // No cached files: download the URLs; slecetImteAD was set to the same
                    // position by the adapter callback before this dialog opened.
                    if (listfile.size() == 0) {
                        tools.logD("=========使用的下载数据");
                        returnBitmap(true, url, slecetImteAD);
                    } else {
                        tools.logD("=========使用的适配器数据");
                        // Each cached file is passed to fileTovideo and posts one 101; with 2
                        // cached files flag starts at 2 and the second message brings it to 0,
                        // which shows the completion dialog.
                        for (int i1 = 0; i1 < listfile.size(); i1++) {
                            tools.fileTovideo(base, listfile.get(i1));
                            baseHandler.sendEmptyMessage(101);
                        }
                    }
                }
            }
        }).show(getChildFragmentManager());
    }

    /**
     * A video already downloaded for the item goes to the gallery directly; otherwise it is
     * fetched. Either way the progress indicator is closed afterwards.
     */
    private void showDownloadDialogvideo(final String url, final int slecetImage) {
        // Confirm dialog for saving a video item.
        ConfirmDialog.newInstance("提示", "是否下载视频素材？", new ConfirmDialog.OnqudingCallBack() {
            @Override
            public void onQueding(BaseDialog confirmDialog) {
                confirmDialog.dismiss();
                // Video file cached on the item, if any.
                File blvideo = sourceMaterialAd.getList().get(slecetImage).getDowlandvideo();
                // A null URL only shows a toast, even when a cached file exists.
                if (url == null) {
                    tools.showToast(base, "空");
                } else {

                    // Both branches below end with a 104 message, which closes the indicator shown
                    // here.
                    baseHandler.sendEmptyMessage(102);
                    if (blvideo != null) {
                        tools.fileTovideo(base, blvideo);
                        baseHandler.sendEmptyMessage(104);
                    } else {
                        // Downloads with slecetImteAD, which the adapter callback set to the same
                        // position as slecetImage.
                        returnVideo(true, url, slecetImteAD);
                    }
                    tools.logD("=========使用的下载数据");
                }
            }
        }).show(getChildFragmentManager());
    }

    @Override
    public void handlerMessage(Message msg) {
        // 101 counts one saved image, 102 shows progress, 103 counts one image fetched for
        // sharing, 104 ends a video save and 105 carries bitmaps for yjwxfx.
        switch (msg.what) {
            case 101:
                // Only the message that brings the count to exactly zero acts; earlier ones just
                // decrement.
                flag--;
                if (flag == 0) {
                    tools.hideProgress();
                    if (gsSuaciDetail != null) {
                        // The poster is built only when the QR code info has both a QR URL and a
                        // main image, and the item does not hold a poster yet.
                        if (gsSuaciDetail.hasPoster() && sourceMaterialAd.getList().get(slecetImteAD).getImageBiamp().size() <= gsSuaciDetail.getThumb().size()) {
                            // The poster is appended later, when ShareView's callback fires.
                            createShareImage();
                        }
                    }
                    // Download mode ends with a "images downloaded" confirmation that only
                    // dismisses itself.
                    ConfirmDialog.newInstance("提示", "图片下载完毕", new ConfirmDialog.OnqudingCallBack() {
                        @Override
                        public void onQueding(BaseDialog confirmDialog) {
                            confirmDialog.dismiss();
                        }
                    }).show(getChildFragmentManager());


                }
                break;
            case 102:
                // Shows the shared progress indicator held by tools.
                tools.showProgress(base);
                break;
            case 103:
                flag--;
                if (flag == 0) {
                    if (gsSuaciDetail != null) {
                        // Unlike code 101 there is no size guard here, so the poster is requested
                        // each time a share download finishes.
                        if (gsSuaciDetail.hasPoster()) {
                            createShareImage();
                        }
                    }
                    // Bitmaps cached on the item being shared; baocun waits three seconds before
                    // they reach the share dialog.
                    List<Bitmap> imageBiamp = sourceMaterialAd.getList().get(slecetImteAD).getImageBiamp();
                    tools.hideProgress();
                    baocun(imageBiamp);


                }
                break;
            case 104:
                // Ends both video paths: the cached file case and a finished download.
                tools.hideProgress();
                ConfirmDialog.newInstance("提示", "视频下载完毕", new ConfirmDialog.OnqudingCallBack() {
                    @Override
                    public void onQueding(BaseDialog confirmDialog) {
                        confirmDialog.dismiss();
                    }
                }).show(getChildFragmentManager());
                break;
            case 105:
                // Expects the bitmap list serialized under the key "time".
                Bundle data = msg.getData();
                List<Bitmap> bitmapList = (List<Bitmap>) data.getSerializable("time");
                yjwxfx(bitmapList);
                break;
            default:
                break;
        }
    }


    //素材转发次数
    public void sucaizf() {
        // Reports one share of the material shareId to the materialShare endpoint with the user's
        // ticket as token; the response is only passed to the base callback, and the call runs
        // whether or not the share itself happens.
        HttpParams params = new HttpParams();
        params.put("id", shareId);
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.api.example/index/materialShare");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);

        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean,
                RetEntity.class, new MyBaseMvpView<RetEntity>() {

                    @Override
                    public void onSuccessShowData(RetEntity data) {
                        super.onSuccessShowData(data);

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (baseHandler != null) {
            baseHandler.removeCallbacksAndMessages(null);
        }

    }

    /**
     * Builds a poster for the item being shared from its QR code info (image, title, prices, QR
     * URL, user name and activity times). The image is produced only when ShareView reports back
     * with isZhuanfa and isIsSelecter both true; then it is appended to the item's bitmaps and
     * saved as a JPEG.
     */
    public void createShareImage() {
        final ShareView shareView = new ShareView(base);
        // Every value comes from getQrcode_info, so the item must carry QR code info before this
        // runs.
        shareView.setInfo(gsSuaciDetail.getQrcode_info().getZt_thumb(), gsSuaciDetail.getQrcode_info().getTitle(), gsSuaciDetail.getQrcode_info().getMarketprice(), gsSuaciDetail.getQrcode_info().getQrcode_url(), gsSuaciDetail.getQrcode_info().getUser_name(), gsSuaciDetail.getQrcode_info().getProductprice(), gsSuaciDetail.getQrcode_info().getHave_activity(),
                gsSuaciDetail.getQrcode_info().getActivity_start_time(), gsSuaciDetail.getQrcode_info().getActivity_end_time());

        shareView.setOnYhqqCallBack(new TongYong() {
            @Override
            public void OnyhqCallBack(int position, boolean isZhuanfa, boolean isIsSelecter) {
                if (isZhuanfa && isIsSelecter) {
                    if ("" + sourceMaterialAd.getList().get(slecetImteAD).getGoodsid() != null) {

                        // Renders the poster view into a bitmap.
                        Bitmap myBitmap = shareView.createImage();
                        List<Bitmap> imageBiamp = sourceMaterialAd.getList().get(slecetImteAD).getImageBiamp();
                        // Appended before the file write, so the poster is part of the share list
                        // even if saving fails.
                        imageBiamp.add(myBitmap);
                        sourceMaterialAd.notifyDataSetChanged();
                        // Saved to the root of external storage under the current time in
                        // milliseconds plus ".jpg".
                        File appDir = Environment.getExternalStorageDirectory();
                        String fileName = System.currentTimeMillis() + "";
                        String fileName1 = appDir + "/" + fileName + ".jpg";
                        FileOutputStream fos;
                        try {
                            fos = new FileOutputStream(fileName1);
                            // JPEG at quality 100, the highest the encoder accepts.
                            myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.flush();
                            fos.close();
                            // Broadcasting a media scan makes the new file visible to gallery
                            // apps.
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            Uri uri = Uri.fromFile(new File(fileName1));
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
            public void Onclick(int isTotor) {

            }

            @Override
            public void OnimgCallBack(Bitmap jietuimag) {
            }

        });
    }


    /**
     * Shows a small loading dialog, then after 3000 ms opens the share sheet for the given bitmaps
     * and closes itself; used by the share path once the item's images are cached or downloaded.
     */
    public void baocun(final List<Bitmap> listBitmaps) {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.sucaijz)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {

                        // One timer per call; cancelled inside its own task, so its thread ends
                        // after the single run.
                        final Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // A null list skips the share sheet but still closes the loading
                                // dialog.
                                if (listBitmaps != null) {
                                    showCommentDialog(listBitmaps);
                                }
                                dialog.dismiss();
                                // Runs on the Timer thread, not the main thread.
                                timer.cancel();
                            }
                        }, 3000);


                    }
                })
                .setMargin(20).setSize(300, 200)
                .setShowBottom(false)
                .show(getChildFragmentManager());
    }

    /**
     * Shares the given bitmaps without showing the share sheet: fxtype 1 goes to a WeChat chat and
     * any other value to Moments, with the same Android version, thumbnail and permission checks
     * as showCommentDialog. Reached through handler code 105.
     */
    public void yjwxfx(List<Bitmap> listBitmap) {
        if (fxtype == 1) {
            // Below Android 5.0 only a toast is shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                tools.showToast(base, "正在加载，请稍候");
                // Counts the share on the server before the checks, as the dialog path does.
                sucaizf();
                int imgnum;
                if (gsSuaciDetail.hasPoster()) {
                    imgnum = gsSuaciDetail.getThumb().size() + 1;
                } else {
                    imgnum = gsSuaciDetail.getThumb().size();
                }
                if (gsSuaciDetail.getThumb() == null) {
                    tools.showToast(base, "图片为空");
                } else if (gsSuaciDetail.getThumb().size() == 0) {
                    tools.showToast(base, "图片为空");
                } else {
                    // Requires the exact expected number of bitmaps; otherwise only a progress
                    // dialog appears.
                    if (listBitmap.size() == imgnum) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            loadImage(new OnLoadImageEndCallback() {
                                @Override
                                public void onEnd(List<Bitmap> bitmaps) {
                                    WXShareMultiImageHelper.shareToSession(base, bitmaps, gsSuaciDetail.getContent().toString());
                                }
                            }, listBitmap);
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // Missing storage permission triggers a request and skips the share
                            // for this call.
                            int permissionResult = ContextCompat.checkSelfPermission(base, permissions[0]);
                            if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                                showDialogTipUserRequestPermission();
                            } else {
                                loadImage(new OnLoadImageEndCallback() {
                                    @Override
                                    public void onEnd(List<Bitmap> bitmaps) {
                                        WXShareMultiImageHelper.shareToSession(base, bitmaps, gsSuaciDetail.getContent().toString());
                                    }
                                }, listBitmap);
                            }
                        }


                    } else {
                        ProgressDialog pd = new ProgressDialog(base);
                        pd.setMessage("正在加载图片...");
                        pd.setCanceledOnTouchOutside(false);
                        pd.show();
                    }
                }
            } else {
                tools.showToast(base, "不支持Android 5.0以下系统");
            }

        } else {
            // Moments branch, reached for any fxtype other than 1.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                sucaizf();
                int imgnum;
                if (gsSuaciDetail.hasPoster()) {
                    imgnum = gsSuaciDetail.getThumb().size() + 1;
                } else {
                    imgnum = gsSuaciDetail.getThumb().size();
                }
                if (gsSuaciDetail.getThumb() == null) {
                    tools.showToast(base, "图片为空");
                } else if (gsSuaciDetail.getThumb().size() == 0) {
                    tools.showToast(base, "图片为空");
                } else {
                    // Same count rule as the chat branch.
                    if (listBitmap.size() == imgnum) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            loadImage(new OnLoadImageEndCallback() {
                                @Override
                                public void onEnd(List<Bitmap> bitmap) {
                                    shareToTimeline(bitmap);
                                }
                            }, listBitmap);
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            int permissionResult = ContextCompat.checkSelfPermission(base, permissions[0]);
                            if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                                showDialogTipUserRequestPermission();
                            } else {
                                loadImage(new OnLoadImageEndCallback() {
                                    @Override
                                    public void onEnd(List<Bitmap> bitmap) {
                                        shareToTimeline(bitmap);
                                    }
                                }, listBitmap);
                            }
                        }
                    } else {
                        ProgressDialog pd = new ProgressDialog(base);
                        pd.setMessage("正在加载图片...");
                        pd.setCanceledOnTouchOutside(false);
                        pd.show();
                    }
                }
            } else {
                tools.showToast(base, "不支持Android 5.0以下系统");
            }

        }


    }

    /**
     * Sends a single WeChat message built from mShareBean: a video object when it holds video
     * data, otherwise a web page. shareType 0 targets a chat and any other value Moments.
     */
    public void initWeiXinWebShare1(int shareType) {
        SharedPreferences spInstance = tools.getSpInstance(base, "TAG_WX");
        // commit writes the "isType" flag synchronously before the request is sent.
        spInstance.edit().putBoolean("isType", false).commit();

        ShareBean.ShareBeanVideo shareBeanVideo = mShareBean.getmShareBeanVideo();
        // Video data wins over the page URL when both are set.
        if (shareBeanVideo != null) {
            WXVideoObject video = new WXVideoObject();
            video.videoUrl = shareBeanVideo.getUrl();
            msg = new WXMediaMessage(video);
            msg.title = shareBeanVideo.getTitle();
            msg.description = shareBeanVideo.getDescription();
        } else {
            msg = new WXMediaMessage();
            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = mShareBean.getUrl();
            msg.mediaObject = webpageObject;
            // For a chat the title stays the title; for Moments the content becomes the title and
            // the title the description.
            if (shareType == 0) {
                msg.title = mShareBean.getTitle();
                msg.description = mShareBean.getContent();
            } else {
                msg.title = mShareBean.getContent();
                msg.description = mShareBean.getTitle();
            }
        }

        Bitmap bmp = mShareBean.getImageBitmap();
        // Without an image the launcher icon is used as the thumbnail when it can be loaded;
        // otherwise the message has no thumbnail.
        if (null == bmp) {
            Bitmap thumb = ImgHelper.getBitmapFormResources(base, R.drawable.ic_launcher);
            if (null != thumb) {
                msg.thumbData = tools.bmpToByteArray(thumb, true);
            }
        } else {
            // The thumbnail is scaled to 120 by 150 pixels before conversion to bytes.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 120, 150, true);
            if (null != bmp && !bmp.isRecycled()) {
            }
            msg.thumbData = tools.bmpToByteArray(thumbBmp, true);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is built with "webpage" for both the video and page cases.
        req.transaction = tools.buildTransaction("webpage");
        req.message = msg;
        // 0 is a chat, anything else the Moments timeline.
        if (shareType == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        mIWXAPI.sendReq(req);

    }

    /**
     * Fetches the material list for goodsId and, on success, converts each server item to a
     * SucaiBean, hands the list to both adapters and installs the callbacks that handle download,
     * share, view and copy taps.
     */
    public void getsource() {
        HttpParams params = new HttpParams();
        params.put("id", goodsId);
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        // Same request type codes as sucaizf; only the endpoint and parameters differ.
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.api.example/index/materidList");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean,
                NewShopSourceGs.class, new MyBaseMvpView<NewShopSourceGs>() {

                    @Override
                    public void onSuccessShowData(NewShopSourceGs data) {
                        super.onSuccessShowData(data);

                        // Every returned item becomes one SucaiBean appended to the field list.
                        for (int z = 0; z < data.getData().getItems().size(); z++) {
                            NewShopSourceGs.shopsource.goodssource goodssource = data.getData().getItems().get(z);
                            String content = goodssource.getContent();
                            String goodsname = goodssource.getGoodsname();
                            String goodid = goodssource.getId();
                            String keyword = goodssource.getKeyword();
                            String transmit = goodssource.getTransmit();
                            String material_pic = goodssource.getMaterial_pic();
                            String material_title = goodssource.getMaterial_title();
                            List<String> thumb = goodssource.getThumb();
                            String pic = goodssource.getPic();
                            String createtime = goodssource.getCreatetime();
                            String video_url = goodssource.getVideo_url();
                            String sc_type = goodssource.getSc_type();
                            String time_slot = goodssource.getTime_slot();
                            // goods_url is taken from the item's comment field, not a URL field;
                            // it is the text appended after a newline by the copy menu.
                            String goods_url = goodssource.getComment();
                            // The constructor takes sc_type before pic, so the argument order
                            // differs from the declaration order above.
                            SucaiBean sucaiBean = new SucaiBean(content, goodsname, goodid, keyword, transmit, material_pic,
                                    material_title, thumb, sc_type, pic, video_url, createtime, time_slot, null, null, goods_url);
                            list.add(sucaiBean);

                        }
                        // Set even for an empty result, so the list view always reflects the
                        // response.
                        sourceMaterialAd.setList(list);
                        // Callbacks are installed only when at least one item arrived.
                        if (list.size() > 0) {
                            mSucaiAdapter.setList(list);
                            sourceMaterialAd.setOnSucaiCallBack(new OnSucaiCallBack() {
                                @Override
                                public void onScDownloadCallBack(final SucaiBean data, final int position) {
                                    slecetImteAD = position;
                                    final List<String> fileLists = sourceMaterialAd.getList().get(position).getThumb();
                                    // Type "2" is handled as a video; any other value as images.
                                    if (data.getSc_type().equals("2")) {
                                        // Without storage permission the request is shown and the
                                        // download continues only if every permission in the group
                                        // was granted.
                                        if (!XXPermissions.hasPermission(base, Permission.Group.STORAGE)) {
                                            PermissionUtils.getSDtorPermisstion(base, new PermissionUtils.Permissions() {
                                                @Override
                                                public void getPermission(boolean isAll) {
                                                    // Needs the full grant and a video URL.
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
                                                    // Image downloads need the full grant and at least
                                                    // one thumbnail URL.
                                                    if (isAll && fileLists != null && fileLists.size() > 0) {
                                                        showDownloadDialog(data.getThumb(), position);

                                                    }
                                                }
                                            });
                                        } else {
                                            // Permission already granted: go straight to the
                                            // confirm dialog.
                                            if (fileLists != null && fileLists.size() > 0) {
                                                showDownloadDialog(data.getThumb(), position);


                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onScShareCallBack(SucaiBean data, int position, int type) {
                                    slecetImteAD = position;
                                    gsSuaciDetail = data;
                                    fxtype = type;
                                    shareId = data.getId();
                                    // Video items are shared through ShareTools' own dialog and
                                    // counted right away.
                                    if (data.getSc_type().equals("2")) {
                                        String title = data.getContent();
                                        String url = data.getVideo_url();
                                        mShareBean = new ShareBean();
                                        ShareBean.ShareBeanVideo videoBean = new ShareBean.ShareBeanVideo();
                                        videoBean.setTitle(title);
                                        videoBean.setUrl(url);
                                        mShareBean.setmShareBeanVideo(videoBean);
                                        ShareTools mShareTools = new ShareTools(base, mShareBean, getChildFragmentManager(), tools);
                                        sucaizf();
                                        mShareTools.showCommentDialog();
                                    } else {
                                        // Image items without thumbnails only show a toast.
                                        if (data.getThumb() == null) {
                                            tools.showToast(base, "图片为空");
                                        } else if (data.getThumb().size() == 0) {
                                            tools.showToast(base, "图片为空");
                                        } else {
                                            // Bitmaps already cached on the item skip the download
                                            // and go to baocun.
                                            if (data.getImageBiamp() != null) {
                                                if (data.getImageBiamp().size() != 0) {
                                                    baocun(data.getImageBiamp());
                                                } else {
                                                    // No cached bitmaps: download in share mode, so
                                                    // completion arrives as 103 messages and ends in
                                                    // baocun.
                                                    returnBitmap(false, data.getThumb(), position);
                                                }
                                            } else {
                                                returnBitmap(false, data.getThumb(), position);
                                            }
                                        }
                                    }

                                }

                                @Override
                                public void onSuCaiDateial(int position, int k) {
                                    List<String> thumb = sourceMaterialAd.getList().get(position).getThumb();

                                    Intent intent = new Intent(base, SuCaiLookActivity.class);
                                    // The cast requires getThumb to return an ArrayList.
                                    intent.putStringArrayListExtra("imgs", (ArrayList<String>) thumb);
                                    intent.putExtra("position", k);
                                    intent.putExtra("num", sourceMaterialAd.getList().get(position).getThumb().size());
                                    startActivity(intent);

                                }

                                @Override
                                public void onSuCaiCopy(int i) {
                                    copyPosition = i;   //选择pos
                                    // Registers the fragment's root view so opening the menu on it
                                    // reaches onCreateContextMenu.
                                    registerForContextMenu(view);   //建立上下文关联
                                    getActivity().openContextMenu(view);

                                }
                            });
                        }


                    }
                });
    }

    /**
     * Callback for loadImage; onEnd runs on the worker thread loadImage starts, not the main
     * thread.
     */
    private interface OnLoadImageEndCallback {
        void onEnd(List<Bitmap> bitmaps);
    }
}
