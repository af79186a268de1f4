/*
 * Shows a paged list of marketing materials for one material type and lets the user copy, view,
 * save or share each item to WeChat. initData maps the fragment's "type" argument to the server
 * type, initView wires pull-to-refresh and load-more to huqusucai, and each non-empty page
 * installs adapter callbacks that start the save and share flows. Downloads run asynchronously
 * through OkGo; each result posts a message code, and handlerMessage counts the shared flag down
 * to zero before it finishes the flow. The fields slecetImteAD, gsSuaciDetail, fxtype and id hold
 * the row and share target of the last tap, so later asynchronous steps act on that row. Sharing
 * waits three seconds in baocun, then either sends a video or webpage request through the WeChat
 * SDK or hands the bitmaps to yjwxfx for a multi-image share.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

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
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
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
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Implements HandlerTools.OnReceiveMessageListener so the HandlerHolder created in initData
 * delivers the codes 101 to 105 to handlerMessage; NullView is what AAAPresentr receives as its
 * view.
 */
public class SourceMaterialFragment extends BaseUiFragment<NullView, AAAPresentr> implements NullView
        , HandlerTools.OnReceiveMessageListener {

    @BindView(R.id.cllistview)
    ListView cllistview;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    Unbinder unbinder;
    /**
     * Raw "type" argument. Only initData reads it; the methods with a "type" parameter shadow it.
     */
    private int type;
    /**
     * Page number sent with each list request. onRefresh resets it to 1, onLoadMore raises it
     * before requesting, and a failed request past page 1 rolls it back.
     */
    private int page = 1;
    private SucaiAdapter mSucaiAdapter;
    /**
     * Row chosen by the last share tap. yjwxfx, loadImage and shareToTimeline read its thumbnails
     * and content, so they depend on a share tap having set it first.
     */
    private SucaiBean gsSuaciDetail;
    /**
     * Material type actually sent to the server: 1, 3, 2 or 5 for arguments 0, 1, 2 or 5. Any
     * other argument leaves it at 0 and makes no first request.
     */
    private int type1;
    /**
     * Carries download and share messages back to handlerMessage; its queue is cleared in
     * onDestroyViewLazy.
     */
    private HandlerTools.HandlerHolder baseHandler;
    private IWXAPI mIWXAPI;
    /**
     * WeChat message built by initWeiXinWebShare1 for the most recent video or webpage share.
     */
    private WXMediaMessage msg;
    /**
     * Share data for video materials, built in onScShareCallBack and read by initWeiXinWebShare1.
     */
    private ShareBean mShareBean;
    /**
     * Material id of the last shared row, parsed with Integer.parseInt, so a non-numeric id throws
     * NumberFormatException inside the share callback. sucaizf and getqrimg send this field.
     */
    private int id;
    /**
     * Storage permission that is checked on Android 6.0 and later before a multi-image share, and
     * requested with code 321 when missing.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Adapter index of the row whose text the context menu copies.
     */
    private int copyPosition;
    /**
     * Adapter index of the row last tapped for save or share. handlerMessage and createShareImage
     * use it to find the row whose file and bitmap lists the downloads filled.
     */
    private int slecetImteAD = 0;
    /**
     * Result data of the last getqrimg response.
     */
    private GsQrImg.qrimg qimg;
    /**
     * Share target chosen in the adapter: 1 shares to a WeChat chat, any other value to Moments.
     * Both yjwxfx and the video branch of baocun branch on it.
     */
    private int fxtype = 0;
    /**
     * Countdown of outstanding download results. It is set to the number of files before the
     * downloads start, and each 101 or 103 message lowers it by one, so the finishing step runs
     * only when it reaches 0.
     */
    private int flag = 0;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.sourcematerialfragment;
    }

    @Override
    protected void initData() {
        // The holder has to exist before any request, because every download callback posts its
        // result through it.
        baseHandler = new HandlerTools.HandlerHolder(this);
        mSucaiAdapter = new SucaiAdapter(base, false, getChildFragmentManager());

        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
        }
        // mIWXAPI is the instance through which initWeiXinWebShare1 sends its requests, so it is
        // created and registered before any share can run.
        mIWXAPI = WXAPIFactory.createWXAPI(base, "WECHAT_APP_ID", true);
        mIWXAPI.registerApp("WECHAT_APP_ID");

        // For example, argument 1 sets type1 = 3 and requests page 1 of type 3. Later refreshes
        // and load-mores keep asking for type 3.
        switch (type) {
            case 0:
                type1 = 1;
                huqusucai(1);
                break;
            case 1:
                type1 = 3;
                huqusucai(3);
                break;
            case 2:
                type1 = 2;
                huqusucai(2);
                break;
            case 5:
                type1 = 5;
                huqusucai(5);
                break;

        }
    }

    @Override
    protected void initView() {
        // Refresh and load-more are both enabled. The footer is cast to ClassThisFooter, so the
        // layout must be configured with that footer type or a ClassCastException follows.
        tools.initRefreshLayout(mRefreshLayout, true, true);
        ClassThisFooter refreshFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        refreshFooter.setTextSizeTitle(13);
        refreshFooter.setFootTextString("~没有更多的素材了~");
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page advances before the request; onfailShow undoes the step if the request
                // fails.
                page++;
                huqusucai(type1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh always restarts from page 1 with the current type1.
                page = 1;
                huqusucai(type1);
            }
        });
        cllistview.setAdapter(mSucaiAdapter);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Item id 1 is the only entry, and onContextItemSelected does not check the id.
        menu.add(0, 1, 0, "复制");
    }

    @Override
    public boolean onContextItemSelected(MenuItem items) {
        // Context-menu selections are offered to each fragment in turn. Returning false when this
        // fragment is not the visible page lets another fragment handle the selection.
        if (!getUserVisibleHint()) {
            return false;
        }
        // Only one menu entry exists, so any selection copies the content and goods url of item
        // copyPosition, joined by a newline.
        tools.requestCopy(mSucaiAdapter.getItem(copyPosition).getContent() + "\n" + mSucaiAdapter.getItem(copyPosition).getGoods_url(), base);
        return true;
    }

    /**
     * Loads one page of the given material type, using the current page field. The rows go to
     * tools.initLoadRefreshData together with the page number, and each non-empty page also
     * installs the row callbacks.
     */
    public void huqusucai(int type) {
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("page", page);
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.example/api/v7_2/material/material_list");
        mHttpBean.setGetType(133);
        // The request carries the session ticket from getTicket as its token.
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsSucai.class, new MyBaseMvpView<GsSucai>() {
            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // Only load-more pages are rolled back. For example, a failed load-more of page 3
                // sets page back to 2, so the next load-more asks for page 3 again.
                if (page > 1) {
                    page--;
                }
                mRefreshLayout.finishLoadMore();
                // Load-more is finished here and refresh through sendMessageFinishRefresh, because
                // the failing request may have come from either gesture.
                sendMessageFinishRefresh();
            }

            @Override
            public void onSuccessShowData(GsSucai data) {
                super.onSuccessShowData(data);
                List<SucaiBean> material_list = data.getData().getItems();
                // A null item list counts as an empty page, and an empty page leaves the callback
                // untouched.
                tools.initLoadRefreshData(page, material_list == null ? new ArrayList<SucaiBean>() : material_list, mSucaiAdapter, mRefreshLayout, includeFailnetworkd);
                if (material_list != null && material_list.size() > 0) {
                    // The callback is replaced on every non-empty page. Each method reads rows
                    // from mSucaiAdapter by position, so the newest instance serves all loaded
                    // rows.
                    mSucaiAdapter.setOnSucaiCallBack(new OnSucaiCallBack() {
                        @Override
                        public void onScDownloadCallBack(SucaiBean data, int position) {
                            // Stored so that showDownloadDialog and handlerMessage later act on
                            // this row.
                            slecetImteAD = position;
                            //下载
                            List<String> fileLists = mSucaiAdapter.getItem(position).getThumb();
                            // sc_type "2" marks a video material, and every other value is treated
                            // as image-and-text. getSc_type() must not be null here, since equals
                            // is called on it.
                            if (data.getSc_type().equals("2")) {
                                //视频
                                if (!XXPermissions.hasPermission(base, Permission.Group.STORAGE)) {
                                    PermissionUtils.getSDtorPermisstion(base, new PermissionUtils.Permissions() {
                                        @Override
                                        public void getPermission(boolean isAll) {
                                            if (isAll) {
                                                if (data.getVideo_url() != null) {
                                                    showDownloadDialogvideo(data.getVideo_url(), position);
                                                }
                                            }
                                        }
                                    });
                                } else {
                                    if (data.getVideo_url() != null) {
                                        showDownloadDialogvideo(data.getVideo_url(), position);
                                    }
                                }
                            } else {
                                //图文
                                if (!XXPermissions.hasPermission(base, Permission.Group.STORAGE)) {
                                    PermissionUtils.getSDtorPermisstion(base, new PermissionUtils.Permissions() {
                                        @Override
                                        public void getPermission(boolean isAll) {
                                            if (isAll) {
                                                if (fileLists != null && fileLists.size() > 0) {
                                                    showDownloadDialog(data.getThumb(), position);
                                                }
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
                            // The tapped row, share target and id are stored before any network
                            // call, because sucaizf, getqrimg, baocun and handlerMessage read
                            // these fields instead of taking them as arguments.
                            slecetImteAD = position;
                            gsSuaciDetail = data;
                            fxtype = type;
                            id = Integer.parseInt(data.getId());
                            // For a video share the ShareBean carries only the video title and
                            // url, so initWeiXinWebShare1 takes its video branch. baocun(null)
                            // makes the delayed step send that request instead of a multi-image
                            // share.
                            if (data.getSc_type().equals("2")) {
                                mShareBean = new ShareBean();
                                ShareBean.ShareBeanVideo shareBeanVideo = new ShareBean.ShareBeanVideo();
                                shareBeanVideo.setTitle(data.getContent());
                                shareBeanVideo.setUrl(data.getVideo_url());
                                mShareBean.setmShareBeanVideo(shareBeanVideo);
                                new ShareTools(base, mShareBean, getChildFragmentManager(), tools);
                                // The share is reported to the server here, before baocun's
                                // delayed WeChat request is sent.
                                sucaizf();
                                baocun(null);
                            } else {
                                // An image share reuses bitmaps already attached to the row.
                                // Otherwise it downloads every thumbnail in share mode, and
                                // handlerMessage case 103 calls baocun once the last download
                                // arrives.
                                if (data.getThumb() != null && data.getThumb().size() != 0) {
                                    if (data.getImageBiamp() != null && data.getImageBiamp().size() != 0) {
                                        baocun(data.getImageBiamp());
                                    } else {
                                        returnBitmap(false, data.getThumb(), position);
                                    }
                                } else {
                                    tools.showToast(base, "图片为空");
                                }
                            }
                        }

                        @Override
                        public void onSuCaiDateial(int position, int k) {
                            // Opens the full-screen viewer with all thumbnails of the row,
                            // starting at the tapped index k. The cast requires getThumb to return
                            // an ArrayList.
                            List<String> thumb = mSucaiAdapter.getItem(position).getThumb();
                            Intent intent = new Intent(base, SuCaiLookActivity.class);
                            intent.putStringArrayListExtra("imgs", (ArrayList<String>) thumb);
                            intent.putExtra("position", k);
                            intent.putExtra("num", mSucaiAdapter.getItem(position).getThumb().size());
                            startActivity(intent);
                        }

                        @Override
                        public void onSuCaiCopy(int i) {
                            // copyPosition is stored before the menu opens, so onContextItemSelected
                            // copies this item.
                            copyPosition = i;
                            // The fragment's root view has to be registered before openContextMenu
                            // can show its menu; the menu entries come from onCreateContextMenu.
                            registerForContextMenu(view);
                            getActivity().openContextMenu(view);
                        }
                    });
                }
            }
        });
    }

    /**
     * Bottom sheet with two targets: grid index 0 shares the given bitmaps to a WeChat chat, and
     * index 1 shares them to Moments. Both need Android 5.0, a non-empty thumbnail list on
     * gsSuaciDetail and exactly the expected bitmap count; otherwise a toast or a loading dialog
     * appears and nothing is shared.
     */
    public void showCommentDialog(List<Bitmap> listBitmaps) {
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_share_view1)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        GridView gvShardType = (GridView) holder.getView(R.id.gvShardType);
                        ShardMenAD mShardMenAD = new ShardMenAD(base);
                        mShardMenAD.addItem(new SharBean("微信", R.drawable.ssdk_oks_classic_wechat));
                        mShardMenAD.addItem(new SharBean("朋友圈", R.drawable.ssdk_oks_classic_wechatmoments));
                        gvShardType.setAdapter(mShardMenAD);
                        gvShardType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                switch (i) {
                                    case 0:
                                        // Multi-image sharing needs API 21; older systems only get
                                        // a toast.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                            tools.showToast(base, "正在加载，请稍候");
                                            sucaizf();
                                            // The expected bitmap count is the thumbnail count
                                            // plus one when a QR code url and a zt_thumb exist, because
                                            // createShareImage appends one generated picture to
                                            // the item's bitmaps. For example, 3 thumbnails with a
                                            // QR code means 4 bitmaps. Sharing only starts once
                                            // exactly that many are present.
                                            int imgnum;
                                            if (gsSuaciDetail.hasPoster()) {
                                                imgnum = gsSuaciDetail.getThumb().size() + 1;
                                            } else {
                                                imgnum = gsSuaciDetail.getThumb().size();
                                            }
                                            if (gsSuaciDetail.getThumb() != null && gsSuaciDetail.getThumb().size() != 0) {
                                                if (listBitmaps.size() == imgnum) {

                                                    // API 21 and 22 have no runtime permissions, so
                                                    // sharing starts at once. From API 23,
                                                    // WRITE_EXTERNAL_STORAGE must already be granted.
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                                        loadImage(new OnLoadImageEndCallback() {
                                                            @Override
                                                            public void onEnd(List<Bitmap> bitmapList) {
                                                                WXShareMultiImageHelper.shareToSession(base, bitmapList, gsSuaciDetail.getContent().toString());
                                                            }
                                                        }, listBitmaps);
                                                        dialog.dismiss();
                                                        // This break leaves the switch early, so the dismiss
                                                        // at the end of the case is skipped; the sheet was
                                                        // already dismissed just above.
                                                        break;
                                                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                        //动态请求权限
                                                        int i1 = ContextCompat.checkSelfPermission(base, permissions[0]);
                                                        if (i1 != PackageManager.PERMISSION_GRANTED) {
                                                            // When the permission is missing, this call only
                                                            // requests it and shares nothing.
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
                                                    // This local ProgressDialog shadows the sheet only
                                                    // inside this block. The dismiss after the if-chain
                                                    // still closes the bottom sheet.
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
                                        // Same checks as the chat case. This branch ends in
                                        // shareToTimeline, which sends the row's content as the
                                        // Moments text.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                            sucaizf();
                                            Log.d("qqqqqqqqqq2", gsSuaciDetail.getGoodsid());
                                            int imgnum;
                                            if (gsSuaciDetail.hasPoster()) {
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
                                                        dialog.dismiss();
                                                        break;
                                                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                        //动态请求权限
                                                        int i1 = ContextCompat.checkSelfPermission(base, permissions[0]);
                                                        if (i1 != PackageManager.PERMISSION_GRANTED) {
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
     * Receives the bitmaps once loadImage has confirmed the full count.
     */
    private interface OnLoadImageEndCallback {
        void onEnd(List<Bitmap> bitmapList);
    }

    /**
     * Runs the count check on a new thread and calls back from that thread only when loadBitmap
     * holds exactly the expected number of bitmaps; otherwise it ends without any call. The
     * callback therefore does not run on the main thread.
     */
    private void loadImage(final OnLoadImageEndCallback callback, final List<Bitmap> loadBitmap) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int imgnum;
                if (gsSuaciDetail.hasPoster()) {
                    imgnum = gsSuaciDetail.getThumb().size() + 1;
                } else {
                    imgnum = gsSuaciDetail.getThumb().size();
                }
                if (loadBitmap.size() == imgnum) {
                    //加载完毕
                    callback.onEnd(loadBitmap);
                }
            }
        }).start();

    }

    /**
     * Moments sharing passes the text through Options, while the chat shares pass it as a plain
     * argument to shareToSession.
     */
    private void shareToTimeline(List<Bitmap> bitmapList) {
        WXShareMultiImageHelper.Options options = new WXShareMultiImageHelper.Options();
        options.setText(gsSuaciDetail.getContent().toString());
        WXShareMultiImageHelper.shareToTimeline(base, bitmapList, options);
    }

    /**
     * Puts plain text on the system clipboard. The context menu copies through tools.requestCopy
     * instead.
     */
    public void requestCopy(String text, Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(text);
    }

    //权限
    private void showDialogTipUserRequestPermission() {
        // Goes straight to the system permission request, with no explanation dialog first.
        startRequestPermission();
    }

    private void startRequestPermission() {
        // The request goes through the host activity, so the result for code 321 reaches that
        // activity's onRequestPermissionsResult rather than this fragment.
        ActivityCompat.requestPermissions(base, permissions, 321);
    }

    /**
     * Downloads every url into the row at selcetItem. Each finished download posts one message:
     * 101 in save mode (isShowSysImage true), after the file is handed to tools.fileTovideo, or
     * 103 in share mode. For example, 3 urls set flag to 3, and only the third message finishes
     * the flow. A failed download posts 101 in either mode, so it still counts down.
     */
    private void returnBitmap(final boolean isShowSysImage, final List<String> url, final int selcetItem) {
        flag = url.size();
        baseHandler.sendEmptyMessage(102);
        for (int i = 0; i < url.size(); i++) {
            // tag(this) groups these requests under this fragment so OkGo can address them
            // together by tag.
            OkGo.<File>get(url.get(i)).tag(this).execute(new FileCallback() {
                @Override
                public void onSuccess(File file, Call call, Response response) {
                    tools.logD("==========下载完成:" + file.getAbsolutePath());
                    tools.logD("==========下载完成:" + file.getName());
                    // The original file is compressed to a new file, and the bitmap is decoded
                    // from that copy. The row keeps the original file and the compressed bitmap.
                    File file1 = CompressHelper.getDefault(base).compressToFile(file);
                    Bitmap bitmap = CompressHelper.getDefault(base).compressToBitmap(file1);
                    // getListfile and getImageBiamp must return non-null mutable lists, since
                    // results are appended directly. Results arrive in completion order, not url
                    // order.
                    List<File> listfile = mSucaiAdapter.getItem(selcetItem).getListfile();
                    List<Bitmap> imageBiamp = mSucaiAdapter.getItem(selcetItem).getImageBiamp();
                    listfile.add(file);
                    imageBiamp.add(bitmap);
                    mSucaiAdapter.notifyDataSetChanged();
                    if (isShowSysImage) {
                        tools.fileTovideo(base, file);
                        baseHandler.sendEmptyMessage(101);
                    } else {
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
     * Downloads one video and posts 104 when done. It never touches flag; on failure it hides the
     * progress itself, because no message is posted.
     */
    private void returnVideo(boolean isShowSysImage, final String url, final int selcetItem) {
        baseHandler.sendEmptyMessage(102);
        OkGo.<File>get(url).tag(this).execute(new FileCallback() {
            @Override
            public void onSuccess(File file, Call call, Response response) {
                tools.logD("==========下载完成:" + file.getAbsolutePath());
                tools.logD("==========下载完成:" + file.getName());
                File blvideo = mSucaiAdapter.getItem(selcetItem).getDowlandvideo();
                mSucaiAdapter.notifyDataSetChanged();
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
     * Runs the multi-image share that baocun schedules, with the bitmaps carried by message 105.
     * fxtype 1 shares to a WeChat chat through shareToSession, and any other value to Moments
     * through shareToTimeline. Both paths repeat the API-level, thumbnail and count checks of
     * showCommentDialog and report the share through sucaizf.
     */
    public void yjwxfx(List<Bitmap> listBitmaps) {
        if (fxtype == 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                tools.showToast(base, "正在加载，请稍候");
                sucaizf();
                int imgnum;
                if (gsSuaciDetail.hasPoster()) {
                    imgnum = gsSuaciDetail.getThumb().size() + 1;
                } else {
                    imgnum = gsSuaciDetail.getThumb().size();
                }

                if (gsSuaciDetail.getThumb() != null && gsSuaciDetail.getThumb().size() != 0) {
                    // For example, a row with 2 thumbnails and no poster needs exactly 2 bitmaps.
                    // With a poster, createShareImage must already have added the third.
                    if (listBitmaps.size() == imgnum) {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            loadImage(new OnLoadImageEndCallback() {
                                @Override
                                public void onEnd(List<Bitmap> bitmapList) {
                                    WXShareMultiImageHelper.shareToSession(base, bitmapList, gsSuaciDetail.getContent().toString());
                                }
                            }, listBitmaps);

                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            //动态请求权限
                            int i1 = ContextCompat.checkSelfPermission(base, permissions[0]);
                            if (i1 != PackageManager.PERMISSION_GRANTED) {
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
                        // A count mismatch shows a loading dialog instead of sharing.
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
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                sucaizf();
                Log.d("qqqqqqqqqq2", gsSuaciDetail.getGoodsid());
                int imgnum;
                if (gsSuaciDetail.hasPoster()) {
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
                            //动态请求权限
                            int i1 = ContextCompat.checkSelfPermission(base, permissions[0]);
                            if (i1 != PackageManager.PERMISSION_GRANTED) {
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
     * Reports a share of material id to the server. The response is passed only to the base
     * callback.
     */
    public void sucaizf() {
        Log.d("aaaaaaaaaaa", id + "");
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.example/api/v7_2/material/material_share");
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
     * Requests generated images for material id, reading the field rather than a parameter, and
     * stores the result in qimg. If images came back, it opens showCommentDialog with the row's
     * cached bitmaps, or downloads the returned images into row position in share mode. The
     * gsSuaciDetail parameter shadows the field of the same name.
     */
    public void getqrimg(final int position, final SucaiBean gsSuaciDetail) {
        Log.d("aaaaaaaaaaa", id + "");
        HttpParams params = new HttpParams();
        params.put("sc_id", id);
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.example/api/v7_2/material/generate_img");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsQrImg.class, new MyBaseMvpView<GsQrImg>() {

            @Override
            public void onSuccessShowData(GsQrImg data) {
                super.onSuccessShowData(data);
                qimg = data.getData();
                // A missing or empty image list ends with a toast.
                if (data.getData().getImg() != null && data.getData().getImg().size() != 0) {
                    if (gsSuaciDetail.getImageBiamp() != null && gsSuaciDetail.getImageBiamp().size() != 0) {
                        showCommentDialog(gsSuaciDetail.getImageBiamp());
                    } else {
                        returnBitmap(false, data.getData().getImg(), position);
                    }
                } else {
                    tools.showToast(base, "图片为空");
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //下载
    private void showDownloadDialog(final List<String> url, final int slecetImage) {
        // Asks for confirmation before saving the row's images. A null file list only shows a
        // toast. An empty list means nothing has been downloaded yet, so the images are fetched in
        // save mode; otherwise each cached file goes to tools.fileTovideo again and posts 101, so
        // flag, set to their count, reaches 0 after the last one.
        ConfirmDialog.newInstance("提示", "是否下载图片素材？", new ConfirmDialog.OnqudingCallBack() {
            @Override
            public void onQueding(BaseDialog dialog) {
                dialog.dismiss();
                List<File> listfile = mSucaiAdapter.getItem(slecetImage).getListfile();
                if (mSucaiAdapter.getItem(slecetImage).getListfile() == null) {
                    tools.showToast(base, "空");
                } else {
                    flag = listfile.size();
                    baseHandler.sendEmptyMessage(102);
                    if (listfile.size() == 0) {
                        tools.logD("=========使用的下载数据");
                        // slecetImteAD was set by the download callback to the same position, so
                        // the files land in the tapped row. returnBitmap then overwrites flag with
                        // the url count.
                        returnBitmap(true, url, slecetImteAD);
                    } else {
                        tools.logD("=========使用的适配器数据");
                        for (int i1 = 0; i1 < listfile.size(); i1++) {
                            tools.fileTovideo(base, listfile.get(i1));
                            baseHandler.sendEmptyMessage(101);
                        }
                    }
                }
            }
        }).show(getChildFragmentManager());
    }

    private void showDownloadDialogvideo(final String url, final int slecetImage) {
        // A video file cached on the row is reused and 104 is posted at once; otherwise
        // returnVideo downloads it. Progress is shown before either path and is hidden by 104 or
        // by returnVideo's error handler.
        ConfirmDialog.newInstance("提示", "是否下载视频素材？", new ConfirmDialog.OnqudingCallBack() {
            @Override
            public void onQueding(BaseDialog dialog) {
                dialog.dismiss();
                File blvideo = mSucaiAdapter.getItem(slecetImage).getDowlandvideo();
                if (url == null) {
                    tools.showToast(base, "空");
                } else {
                    baseHandler.sendEmptyMessage(102);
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

    /**
     * Finishes the flows started by the row callbacks: 101 counts down a save, 102 shows progress,
     * 103 counts down a share download, 104 ends a video save, and 105 runs the delayed
     * multi-image share.
     */
    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case 101:
                flag--;
                if (flag == 0) {
                    tools.hideProgress();
                    SucaiBean selectedRow = mSucaiAdapter.getItem(slecetImteAD);
                    // Equal bitmap and thumbnail counts mean no poster image has been appended
                    // yet, so the poster is generated once per row. For example, 3 thumbnails and
                    // 3 bitmaps create it, while a later save with 4 bitmaps skips it.
                    if (selectedRow.hasPoster() && selectedRow.getImageBiamp().size() == selectedRow.getThumb().size()) {
                        createShareImage();
                        Log.d("qqqqqqqqqqqqqqq1", mSucaiAdapter.getItem(slecetImteAD).getGoodsid());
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
                    // Unlike case 101, this case checks gsSuaciDetail rather than the adapter row
                    // and compares no counts.
                    if (gsSuaciDetail != null && gsSuaciDetail.hasPoster()) {
                        createShareImage();
                        Log.d("qqqqqqqqqqqqqqq1", mSucaiAdapter.getItem(slecetImteAD).getGoodsid());
                    }
                    List<Bitmap> imageBiamp1 = mSucaiAdapter.getItem(slecetImteAD).getImageBiamp();
                    tools.hideProgress();
                    // The row's own bitmap list is passed on; this is the list createShareImage
                    // appends the poster to.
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
                // The list is read from the Bundle under key "time", where baocun stored it.
                List<Bitmap> bitmapList1 = (List<Bitmap>) msg.getData().getSerializable("time");
                yjwxfx(bitmapList1);
                break;
        }
    }

    /**
     * Builds and sends one WeChat request: a video object when mShareBean carries a
     * ShareBeanVideo, otherwise a webpage object. type 0 targets a chat and any other value
     * targets Moments. For webpages, type also swaps title and description, so Moments shows the
     * content as the title.
     */
    public void initWeiXinWebShare1(int type) {
        SharedPreferences tag_wx = tools.getSpInstance(base, "TAG_WX");
        // commit writes isType false to the TAG_WX preferences synchronously, before sendReq is
        // called.
        tag_wx.edit().putBoolean("isType", false).commit();
        ShareBean.ShareBeanVideo shareBeanVideo = mShareBean.getmShareBeanVideo();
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

            if (type == 0) {
                msg.title = mShareBean.getTitle();
                msg.description = mShareBean.getContent();
            } else {
                msg.title = mShareBean.getContent();
                msg.description = mShareBean.getTitle();
            }
        }
        // Without a share bitmap, the launcher icon becomes the thumbnail; otherwise a copy scaled
        // to 120 by 150 is used.
        Bitmap imageBitmap = mShareBean.getImageBitmap();
        if (imageBitmap == null) {
            Bitmap bitmapFormResources = ImgHelper.getBitmapFormResources(base, R.drawable.ic_launcher);
            if (bitmapFormResources != null) {
                msg.thumbData = tools.bmpToByteArray(bitmapFormResources, true);
            }
        } else {
            Bitmap thumbBmp = Bitmap.createScaledBitmap(imageBitmap, 120, 150, true);
            if (imageBitmap != null && !imageBitmap.isRecycled()) {
            }
            msg.thumbData = tools.bmpToByteArray(thumbBmp, true);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = tools.buildTransaction("webpage");
        req.message = msg;
        if (type == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        mIWXAPI.sendReq(req);
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // Dropping queued messages keeps pending 101 to 105 work from showing dialogs or progress
        // once the view is gone.
        if (baseHandler != null) {
            baseHandler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * Builds a ShareView from the selected row's qrcode_info. When its callback reports both flags
     * true, the view is rendered to a bitmap, appended to the row's bitmaps as the extra image
     * counted on top of the thumbnails, and saved as a JPEG at the root of external storage. The
     * image is added only inside that callback, so the count checks pass only after ShareView has
     * reported.
     */
    public void createShareImage() {
        ShareView shareView = new ShareView(base);
        shareView.setInfo(mSucaiAdapter.getItem(slecetImteAD).getQrcode_info().getZt_thumb(), mSucaiAdapter.getItem(slecetImteAD).getQrcode_info().getTitle(), mSucaiAdapter.getItem(slecetImteAD).getQrcode_info().getMarketprice(),
                mSucaiAdapter.getItem(slecetImteAD).getQrcode_info().getQrcode_url(), mSucaiAdapter.getItem(slecetImteAD).getQrcode_info().getUser_name(),
                mSucaiAdapter.getItem(slecetImteAD).getQrcode_info().getProductprice(),
                mSucaiAdapter.getItem(slecetImteAD).getQrcode_info().getHave_activity(),
                mSucaiAdapter.getItem(slecetImteAD).getQrcode_info().getActivity_start_time(),
                mSucaiAdapter.getItem(slecetImteAD).getQrcode_info().getActivity_end_time());
        shareView.setOnYhqqCallBack(new TongYong() {
            @Override
            public void OnyhqCallBack(int i, boolean b, boolean b1) {
                if (b && b1) {
                    if ("" + mSucaiAdapter.getItem(slecetImteAD).getGoodsid() != null) {
                        Bitmap bitmap = shareView.createImage();
                        //添加一张新图片
                        List<Bitmap> imageBiamp = mSucaiAdapter.getItem(slecetImteAD).getImageBiamp();
                        imageBiamp.add(bitmap);
                        mSucaiAdapter.notifyDataSetChanged();
                        File sd = Environment.getExternalStorageDirectory();
                        // The name is the current time in milliseconds plus .jpg, so each call
                        // writes a new file.
                        String fileName = System.currentTimeMillis() + "";
                        String filePath = sd + "/" + fileName + ".jpg";
                        // Quality 100 keeps full JPEG quality, and try-with-resources closes the
                        // stream even when compress or flush throws.
                        try (FileOutputStream ft = new FileOutputStream(filePath)) {
                            //通过io流的方式来压缩保存图片
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, ft);
                            ft.flush();
                            ft.close();
                            //保存图片后发送广播通知更新数据库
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
            public void Onclick(int i) {

            }
        });
    }


    /**
     * Shows a 300 by 200 loading dialog, and a one-shot Timer fires after 3000 ms on its own
     * thread. With bitmaps, it posts message 105 so yjwxfx runs through the handler. With null,
     * the video path, it sends the WeChat request directly from the timer thread: a chat for
     * fxtype 1, Moments otherwise.
     */
    public void baocun(final List<Bitmap> listBitmaps) {
        CommonDialog.newInstance().setLayoutId(R.layout.sucaijz)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        final Timer t = new Timer();
                        t.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                if (listBitmaps != null) {
                                    Message message = new Message();
                                    Bundle bundle = new Bundle();
                                    // The list travels as a Serializable under key "time", which
                                    // handlerMessage reads back for code 105.
                                    bundle.putSerializable("time", (Serializable) listBitmaps);
                                    message.setData(bundle);
                                    message.what = 105;
                                    baseHandler.sendMessage(message);
                                } else {
                                    if (fxtype == 1) {
                                        initWeiXinWebShare1(0);
                                    } else {
                                        initWeiXinWebShare1(1);
                                    }
                                }
                                dialog.dismiss();
                                // Cancelling ends the Timer's background thread after its single
                                // run.
                                t.cancel();
                            }
                        }, 3000);
                    }
                })
                .setMargin(20)
                .setSize(300, 200)
                .setShowBottom(false)
                .show(getChildFragmentManager());
    }
}
