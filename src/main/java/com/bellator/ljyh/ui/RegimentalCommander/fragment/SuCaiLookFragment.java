/*
 * Shows a single image from the "url" argument in a zoomable PhotoView and, when the "znum"
 * argument is above 1, a "num/znum" position counter. A long press opens a confirm dialog;
 * confirming downloads the image with OkGo, compresses the download, passes the file to
 * tools.fileTovideo and shows a completion dialog. A second download path (showDownloadDialog,
 * then returnBitmap) does the same work but drives the progress spinner and the completion dialog
 * through baseHandler. On that path, message 102 shows progress and message 101 hides it, both
 * handled in handlerMessage.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.chrisbanes.photoview.PhotoView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.tools.HandlerTools;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.ConfirmDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

public class SuCaiLookFragment extends BaseUiFragment<NullView, AAAPresentr> implements NullView {


    @BindView(R.id.photo_view)
    PhotoView photoView;
    /**
     * Image address taken from the "url" argument. Image loading, the dialog download and
     * returnBitmap all read it, and it stays null when the fragment has no arguments.
     */
    private String url;
    /**
     * Delivers messages 101 and 102 to handlerMessage. It is created at the start of initData, so
     * it exists before any download can post to it.
     */
    private HandlerTools.HandlerHolder baseHandler;
    @BindView(R.id.tvnum)
    TextView tvnum;
    /**
     * num is the position of this image and znum is the total count. Both come from the arguments
     * and are 0 when the arguments are missing.
     */
    private int num;
    private int znum;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    public SuCaiLookFragment() {
        // Required empty public constructor
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.sucaifragment_activity;
    }


    @Override
    protected void initData() {
        // Created first so that a download started later always finds a handler.
        baseHandler = new HandlerTools.HandlerHolder(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString("url");
            num = bundle.getInt("num");
            znum = bundle.getInt("znum");
        }

        // The placeholder drawable fills the view until the image at url arrives, and it also
        // shows when url is null.
        GlideBean mGlideBean = new GlideBean(url, photoView, R.drawable.xiang_qin_zhu_tu_placeholder_figure_img);
        tools.loadUrlImage(getActivity(), mGlideBean);
        // A long press is the only way into the save dialog from this screen.
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showSaveImageDialog();
                return false;
            }
        });
    }


    @Override
    protected void initView() {
        // With num 2 and znum 5 the counter reads "2/5". With znum 0 or 1 the counter keeps
        // whatever visibility the layout gives it.
        if (znum > 1) {
            tvnum.setVisibility(View.VISIBLE);
            tvnum.setText(num + "/" + znum);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds a CommonDialog that cannot be dismissed by touching outside it. Cancel only closes
     * it. Confirm closes it, shows progress and starts the download, and each download callback
     * hides the progress again.
     */
    private void showSaveImageDialog() {
        CommonDialog.newInstance().setLayoutId(R.layout.showcashwithdrawaldialog_activity)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        TextView title = holder.getView(R.id.title);
                        TextView message = holder.getView(R.id.message);
                        TextView cancel = holder.getView(R.id.cancel);
                        TextView confirm = holder.getView(R.id.confirm);
                        title.setText("提示");
                        message.setText("是否保存图片？");
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        // Copies url into a final local so the click listener below can use it,
                        // which fixes the address when the dialog is built.
                        final String thumburl = url;
                        tools.logD("===============thumburl:" + thumburl);
                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                //显示进度dialog
                                tools.showProgress(base);
                                // The request is tagged with this fragment, and OkGo can cancel
                                // requests by their tag.
                                OkGo.get(thumburl).tag(SuCaiLookFragment.this)
                                        .execute(new FileCallback() {
                                            @Override
                                            public void onSuccess(File file, Call call, Response response) {
                                                tools.logD("==========下载完成:" + file.getAbsolutePath());
                                                tools.logD("==========下载完成:" + file.getName());
                                                //获取成功
                                                //隐藏提示框
                                                tools.hideProgress();
                                                //压缩
                                                File falg = CompressHelper.getDefault(base).compressToFile(file);
                                                // falg is the compressed copy produced on the line
                                                // above, and the album step below is handed the
                                                // downloaded file itself.
                                                CompressHelper.getDefault(base).compressToBitmap(falg);
                                                //添加到相册
                                                tools.fileTovideo(base, file);
                                                // Shown in the child fragment manager. Its single
                                                // button only dismisses it.
                                                ConfirmDialog.newInstance("提示", "图片下载完毕", new ConfirmDialog.OnqudingCallBack() {
                                                    @Override
                                                    public void onQueding(BaseDialog dialog) {
                                                        dialog.dismiss();
                                                    }
                                                }).show(getChildFragmentManager());
                                            }

                                            @Override
                                            public void onError(Call call, Response response, Exception e) {
                                                super.onError(call, response, e);
                                                //获取失败
                                                //隐藏提示框
                                                tools.logD("====下载失败");
                                                // On failure only the progress is hidden and a log
                                                // line is written; no dialog is shown.
                                                tools.hideProgress();
                                            }
                                        });

                            }
                        });

                    }
                })
                .setOutCancel(false)
                .show(getChildFragmentManager());

    }

    /**
     * desc:显示进度框  进行下载
     */
    private void showDownloadDialog(final String imageurl) {
        // Posts 102 so the spinner appears through handlerMessage, then downloads from the url
        // field.
        baseHandler.sendEmptyMessage(102);
        returnBitmap(url);


    }

    //保存图片
    private void returnBitmap(String imgurl) {
        // Reaches the UI only through baseHandler messages. Both the success and the error
        // callback send 101, so handlerMessage hides progress and shows the same completion dialog
        // after either outcome.
        baseHandler.sendEmptyMessage(102);
        OkGo.get(imgurl).tag(this)
                .execute(new FileCallback() {
                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        tools.logD("==========下载完成:" + file.getAbsolutePath());
                        tools.logD("==========下载完成:" + file.getName());
                        //获取成功
                        //压缩
                        File falg = CompressHelper.getDefault(base).compressToFile(file);
                        CompressHelper.getDefault(base).compressToBitmap(falg);
                        //添加到相册
                        tools.fileTovideo(base, file);
                        baseHandler.sendEmptyMessage(101);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        //获取失败
                        tools.logD("====下载失败");
                        baseHandler.sendEmptyMessage(101);
                    }
                });
    }

    @Override
    public void handlerMessage(Message msg) {
        // 101 hides progress and shows the completion dialog, 102 shows progress, and any other
        // code is ignored.
        switch (msg.what) {
            case 101:
                tools.hideProgress();
                ConfirmDialog.newInstance("提示", "图片下载完毕", new ConfirmDialog.OnqudingCallBack() {
                    @Override
                    public void onQueding(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                }).show(getChildFragmentManager());
                break;
            case 102:
                tools.showProgress(base);
                break;
        }
    }
}
