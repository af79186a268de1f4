/*
 * Shows one material item: it fetches the item's text, forward count and image URLs by id, shows
 * the images in a grid, and lets the user save the images or share them with the text. initData
 * reads the id and calls sucaidetail, whose success callback stores the detail and fills the grid.
 * Saving runs downloadImage, and each finished download posts 101. Sharing needs every image as a
 * Bitmap in bitmapList. Until the list is complete, returnBitmap downloads the images and each one
 * posts 103. Both flows count down the shared flag field in handlerMessage, so only one should run
 * at a time.
 */
package com.bellator.ljyh.ui.Activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.PermissionUtils;
import com.bellator.ljyh.ui.Home.adapter.ScImageAdapter;
import com.bellator.ljyh.ui.My.adapter.ShardMenAD;
import com.bellator.ljyh.ui.My.bean.SharBean;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsSuaciDetail;
import com.bellator.ljyh.view.CGridView;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.ConfirmDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;
import com.nanchen.compresshelper.CompressHelper;
import com.sch.share.WXShareMultiImageHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SourceMaterialDetail extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.tv_note_content)
    TextView tvNoteContent;
    @BindView(R.id.zfnum)
    TextView zfnum;
    @BindView(R.id.tvfx)
    TextView tvfx;
    @BindView(R.id.sucaiimg)
    CGridView sucaiimg;
    @BindView(R.id.tvdowland)
    TextView tvdowland;

    /**
     * Null until the detail request succeeds; both click branches check it before doing anything.
     */
    private GsSuaciDetail gsSuaciDetail;
    /**
     * The material id sent with both the detail and the share request.
     */
    private int id;

    /**
     * Created in initData before sucaidetail runs, because the success callback appends image URLs
     * to it.
     */
    private ScImageAdapter friendsDetailsAd;
    /**
     * Holds a single permission, checked and requested on API 23 and later before sharing.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Bitmaps for sharing, one list per instance. sucaidetail swaps in a fresh list on every load.
     */
    private List<Bitmap> bitmapList;
    /**
     * Set only by the second share entry while its image downloads run; the 103 handler dismisses
     * it and clears the field once the countdown ends.
     */
    private ProgressDialog loadingDialog;


    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_sourcematerial;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "素材详情", null);

        // The "id" extra must hold a decimal integer string; anything else, null included, makes
        // parseInt throw a NumberFormatException.
        id = Integer.parseInt(getIntent().getStringExtra("id"));
        Log.d("ssssssssss", "" + id);
        // The adapter must exist before sucaidetail, because its success callback adds items to
        // it.
        friendsDetailsAd = new ScImageAdapter(base);
        sucaidetail();
    }

    @Override
    protected void initView() {

        // The grid gets its adapter only inside the detail success callback, after gsSuaciDetail
        // is assigned, so any tap on an item finds the detail set.
        sucaiimg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent mIntent = new Intent(base, SuCaiLookActivity.class);
                // The viewer gets the image URLs plus the tapped index.
                mIntent.putStringArrayListExtra("imgs", (ArrayList<String>) gsSuaciDetail.getData().getThumb());
                mIntent.putExtra("position", position);
                startActivity(mIntent);
            }
        });

    }

    @OnClick({R.id.tvdowland, R.id.tvfx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvdowland:
                if (gsSuaciDetail != null) {
                    // Without storage access, the download prompt appears only if the permission
                    // helper reports that every requested permission was granted (isAll); a
                    // partial grant does nothing.
                    if (!XXPermissions.hasPermission(base, Permission.Group.STORAGE)) {
                        PermissionUtils.getSDtorPermisstion(base, new PermissionUtils.Permissions() {
                            @Override
                            public void getPermission(boolean isAll) {
                                if (isAll) {
                                    showDownloadDialog(gsSuaciDetail.getData().getThumb());
                                }
                            }
                        });
                    } else {
                        showDownloadDialog(gsSuaciDetail.getData().getThumb());
                    }
                }

                break;

            case R.id.tvfx:
                if (gsSuaciDetail != null) {
                    showCommentDialog();
                }
                break;
        }
    }

    /**
     * Builds the bottom share sheet with two entries, where index 0 shares to a chat session and
     * index 1 to the timeline. It opens from the share button and again from the 103 handler once
     * the image downloads finish. Sharing takes two picks: the first pick fills bitmapList, and
     * the second pick shares it.
     */
    public void showCommentDialog() {
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_share_view1)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
                        GridView gvShardType = (GridView) holder.getView(R.id.gvShardType);
                        ShardMenAD mShardMenAD = new ShardMenAD(base);
                        mShardMenAD.addItem(new SharBean("微信", R.drawable.ssdk_oks_classic_wechat));
                        mShardMenAD.addItem(new SharBean("朋友圈", R.drawable.ssdk_oks_classic_wechatmoments));
                        gvShardType.setAdapter(mShardMenAD);
                        gvShardType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                switch (i) {
                                    //微信
                                    case 0:
                                        // Both entries require API 21 or later; older systems only
                                        // get a toast.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                            tools.showToast(base, "正在加载，请稍候");
                                            // The share is reported to the server on every pick,
                                            // including a first pick that only starts downloads;
                                            // the response is ignored.
                                            sucaizf();
                                            if (gsSuaciDetail.getData().getThumb() != null && gsSuaciDetail.getData().getThumb().size() != 0) {
                                                // While the list is incomplete, it is cleared and one
                                                // asynchronous download per image starts. Each download
                                                // posts 103, and the 103 messages reopen this sheet
                                                // once every download has finished.
                                                if (bitmapList.size() != gsSuaciDetail.getData().getThumb().size()) {
                                                    bitmapList.clear();
                                                    for (int j = 0; j < gsSuaciDetail.getData().getThumb().size(); j++) {
                                                        returnBitmap(gsSuaciDetail.getData().getThumb().get(j));
                                                    }
                                                }
                                                // Trace with 3 images: on the first pick the list
                                                // was just cleared, so 0 != 3 and nothing is shared.
                                                // Three downloads each post 103, flag goes 3 to 2 to
                                                // 1 to 0, and the sheet reopens. If all three
                                                // succeeded, the next pick finds 3 == 3 and shares.
                                                // If one failed, the list holds 2 bitmaps and the
                                                // next pick starts over.
                                                if (bitmapList.size() == gsSuaciDetail.getData().getThumb().size()) {
                                                    // API 21 and 22 have no runtime permission check, so
                                                    // the share goes ahead at once.
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                                        loadImage(new OnLoadImageEndCallback() {
                                                            @Override
                                                            public void onEnd(List<Bitmap> bitmapList) {
                                                                WXShareMultiImageHelper.shareToSession(base, bitmapList, tvNoteContent.getText().toString());
                                                            }
                                                        });
                                                        // This break leaves the switch early and skips the
                                                        // dismiss at the end of the case, so the sheet is
                                                        // dismissed here instead.
                                                        dialog.dismiss();
                                                        break;
                                                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                        int checkPermission = ContextCompat.checkSelfPermission(base,
                                                                permissions[0]);

                                                        // Without the storage permission, this pick only
                                                        // requests it and nothing is shared; the user must
                                                        // pick again after granting it.
                                                        if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                                                            showDialogTipUserRequestPermission();
                                                        } else {
                                                            loadImage(new OnLoadImageEndCallback() {
                                                                @Override
                                                                public void onEnd(List<Bitmap> bitmapList) {
                                                                    WXShareMultiImageHelper.shareToSession(base, bitmapList, tvNoteContent.getText().toString());
                                                                }
                                                            });
                                                        }
                                                    }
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
                                        //朋友圈
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                            sucaizf();
                                            if (gsSuaciDetail.getData().getThumb() != null && gsSuaciDetail.getData().getThumb().size() != 0) {
                                                // When bitmapList is incomplete, the else branch
                                                // below starts the downloads.
                                                if (bitmapList.size() == gsSuaciDetail.getData().getThumb().size()) {
                                                    // Same version split as the first entry: no
                                                    // permission check on API 21 and 22, and a runtime
                                                    // check on API 23 and later.
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                                        loadImage(new OnLoadImageEndCallback() {
                                                            @Override
                                                            public void onEnd(List<Bitmap> bitmapList) {
                                                                shareToTimeline(bitmapList);
                                                            }
                                                        });
                                                        dialog.dismiss();
                                                        break;
                                                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                        int checkPermission = ContextCompat.checkSelfPermission(base,
                                                                permissions[0]);
                                                        if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                                                            showDialogTipUserRequestPermission();
                                                        } else {
                                                            loadImage(new OnLoadImageEndCallback() {
                                                                @Override
                                                                public void onEnd(List<Bitmap> bitmapList) {
                                                                    shareToTimeline(bitmapList);
                                                                }
                                                            });
                                                        }
                                                    }
                                                } else {
                                                    // Unlike the first entry, this branch also shows a
                                                    // blocking progress dialog while the images
                                                    // download.
                                                    bitmapList.clear();
                                                    for (int j = 0; j < gsSuaciDetail.getData().getThumb().size(); j++) {
                                                        returnBitmap(gsSuaciDetail.getData().getThumb().get(j));
                                                    }
                                                    // This local ProgressDialog hides the sheet's dialog
                                                    // parameter only inside this block; the dismiss
                                                    // after the if/else still closes the share sheet.
                                                    ProgressDialog dialog = new ProgressDialog(base);
                                                    dialog.setMessage("正在加载图片...");
                                                    dialog.setCanceledOnTouchOutside(false);
                                                    dialog.show();
                                                    loadingDialog = dialog;
                                                }
                                            } else {
                                                tools.showToast(base, "图片为空");
                                            }

                                        } else {
                                            tools.showToast(base, "不支持Android 5.0以下系统");
                                        }
                                        dialog.dismiss();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                    }
                }).setShowBottom(true)
                .show(getSupportFragmentManager());
    }


    /**
     * Receives the complete bitmapList once loadImage finds that it matches the thumbnail count.
     */
    private interface OnLoadImageEndCallback {
        void onEnd(List<Bitmap> bitmaps);
    }

    /**
     * Runs the size check on a new thread, so the callback and the share it starts run off the
     * main thread. If the sizes differ, the callback is never called.
     */
    private void loadImage(OnLoadImageEndCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (bitmapList.size() == gsSuaciDetail.getData().getThumb().size()) {
                    callback.onEnd(bitmapList);
                }
            }
        }).start();
    }

    /**
     * The text goes in through the helper's Options here, while the session share passes it as a
     * direct argument.
     */
    private void shareToTimeline(List<Bitmap> bitmapList) {
        WXShareMultiImageHelper.Options options = new WXShareMultiImageHelper.Options();
        options.setText(tvNoteContent.getText().toString());
        WXShareMultiImageHelper.shareToTimeline(this, bitmapList, options);
    }

    /**
     * Puts the given text on the system clipboard through the clipboard service of the given
     * context.
     */
    public void requestCopy(String text, Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(text);
    }


    public void sucaidetail() {
        // A new list for each load, so bitmaps from an earlier load are never counted against the
        // new thumbnail list.
        bitmapList = new ArrayList<>();
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.example/api/v7_2/material/material_detail");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsSuaciDetail.class, new MyBaseMvpView<GsSuaciDetail>() {
            @Override
            public void onSuccessShowData(GsSuaciDetail data) {
                super.onSuccessShowData(data);
                gsSuaciDetail = data;
                // Shows the forward count from the response followed by a fixed suffix.
                zfnum.setText(data.getData().getTransmit() + "人转发");
                tvNoteContent.setText(data.getData().getContent());
                // With a null or empty thumbnail list no items are added, but the grid still gets
                // the empty adapter.
                if (data.getData().getThumb() != null && data.getData().getThumb().size() != 0) {
                    for (int i = 0; i < data.getData().getThumb().size(); i++) {
                        friendsDetailsAd.addItem(data.getData().getThumb().get(i));
                    }
                }
                sucaiimg.setAdapter(friendsDetailsAd);

            }
        });
    }

    /**
     * Sends the same id and token to the share endpoint to record a share. The body is parsed as
     * GsSuaciDetail, but the callback does nothing with it.
     */
    public void sucaizf() {
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.example/api/v7_2/material/material_share");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsSuaciDetail.class, new MyBaseMvpView<GsSuaciDetail>() {
            @Override
            public void onSuccessShowData(GsSuaciDetail data) {
                super.onSuccessShowData(data);

            }
        });
    }


    private void showDialogTipUserRequestPermission() {
        startRequestPermission();
    }

    private void startRequestPermission() {
        // Asks the system for the storage permission with request code 321.
        ActivityCompat.requestPermissions(this, permissions, 321);
    }


    /**
     * Counts the downloads still running, shared by the save flow (101) and the share flow (103);
     * each completion decrements it, and reaching 0 ends the flow.
     */
    private int flag = 0;

    private void returnBitmap(String url) {
        // Assigned rather than added to: calling this once for each of 3 URLs leaves flag at 3,
        // not 9.
        flag = gsSuaciDetail.getData().getThumb().size();
        // Posted once per image, so each download asks the handler to show the progress indicator
        // again.
        baseHandler.sendEmptyMessage(102);

        GetRequest request = OkGo.get(url);
        request.tag(this)
                .execute(new FileCallback() {
                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        tools.logD("==========下载完成:" + file.getAbsolutePath());
                        tools.logD("==========下载完成:" + file.getName());
                        // The downloaded file is compressed first and the compressed file is then
                        // decoded. Bitmaps are added as downloads finish, so bitmapList follows
                        // completion order, not URL order.
                        File imgfile = CompressHelper.getDefault(base).compressToFile(file);

                        Bitmap bitmap = CompressHelper.getDefault(base).compressToBitmap(imgfile);
                        bitmapList.add(bitmap);
                        baseHandler.sendEmptyMessage(103);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        tools.logD("====下载失败");
                        // A failure also posts 103, so the countdown still reaches 0 and the
                        // sheet reopens.
                        baseHandler.sendEmptyMessage(103);
                    }
                });

    }


    /**
     * Asks for confirmation first; only a confirm starts the downloads.
     */
    private void showDownloadDialog(List<String> url) {
        ConfirmDialog.newInstance("提示", "是否下载图片素材？", new ConfirmDialog.OnqudingCallBack() {
            @Override
            public void onQueding(BaseDialog dialog) {
                dialog.dismiss();
                downloadImage(url);
                // Posted after the requests are queued, so the progress indicator shows while they
                // run.
                baseHandler.sendEmptyMessage(102);
            }

        }).show(getSupportFragmentManager());
    }


    private void downloadImage(List<String> url) {
        // One 101 arrives per URL, whether the download succeeds or fails. With 4 URLs, flag
        // starts at 4 and reaches 0 on the fourth message.
        flag = url.size();
        for (int i = 0; i < url.size(); i++) {
            // The current time in milliseconds plus the index gives each file of one batch its own
            // name, for example "<millis>_2.jpg" for the third URL.
            String filePath = System.currentTimeMillis() + "_" + i + ".jpg";
            tools.logD("=========图片地址:" + url.get(i));
            GetRequest request = OkGo.get(url.get(i));
            request.tag(this)
                    .execute(new FileCallback(filePath) {
                        @Override
                        public void onSuccess(File file, Call call, Response response) {
                            tools.logD("==========下载完成:" + file.getAbsolutePath());
                            tools.logD("==========下载完成:" + file.getName());
                            // Each saved file is passed to tools.fileTovideo before the download
                            // is counted as done.
                            tools.fileTovideo(base, file);
                            baseHandler.sendEmptyMessage(101);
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

    @Override
    public void handlerMessage(Message msg) {
        super.handlerMessage(msg);
        // 101 means one download finished (success or failure), 102 shows progress, and 103 means
        // one share download finished (success or failure).
        switch (msg.what) {
            case 101:
                // Save countdown: with 3 URLs, flag goes 3, 2, 1, 0, and only the last message
                // hides the progress and shows the completion dialog.
                flag--;
                if (flag == 0) {
                    tools.hideProgress();
                    ConfirmDialog.newInstance("提示", "图片下载完毕", new ConfirmDialog.OnqudingCallBack() {
                        @Override
                        public void onQueding(BaseDialog dialog) {
                            dialog.dismiss();
                            // Resets flag on confirm, although the countdown has already brought
                            // it to 0.
                            flag = 0;
                        }

                    }).show(getSupportFragmentManager());
                }

                break;

            case 102:
                tools.showProgress(base);
                break;

            case 103:
                // Share countdown, using the same flag value that returnBitmap set to the
                // thumbnail count.
                flag--;
                if (flag == 0) {
                    tools.hideProgress();
                    // Only set on the timeline path; the session path leaves it null, so only the
                    // shared progress indicator is hidden.
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                    // With every download finished, the sheet reopens so the user can pick
                    // again.
                    showCommentDialog();
                }

                break;
        }
    }
}
