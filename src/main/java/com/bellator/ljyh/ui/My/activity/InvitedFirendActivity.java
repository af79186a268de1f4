/*
 * Shows the invite-a-friend screen. At startup it requests the user's invitation data, fills in
 * the rule text and invite code, and builds a horizontal carousel of poster images from the
 * response. The response is kept in gs and the index of the centred poster in position.
 * onViewClicked reads both: copying the link, saving a poster or sharing it to WeChat works only
 * after the request has succeeded and the carousel exists, and otherwise shows a toast.
 * showCommentDialog is a separate bottom dialog that applies the same share, copy and save actions
 * to its own container view instead of a carousel item.
 */
package com.bellator.ljyh.ui.My.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.azoft.carousellayoutmanager.CarouselLayoutManager;
import com.azoft.carousellayoutmanager.CarouselZoomPostLayoutListener;
import com.azoft.carousellayoutmanager.CenterScrollListener;
import com.azoft.carousellayoutmanager.DefaultChildSelectionListener;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.ShareTools;
import com.bellator.ljyh.ui.My.adapter.InvitedActivityAd;
import com.bellator.ljyh.ui.My.adapter.invitedadpater;
import com.bellator.ljyh.ui.My.bean.InvitedGs;
import com.bellator.ljyh.ui.My.bean.ShareBean;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;

/**
 * 邀请好友
 */

public class InvitedFirendActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.rlheadtitle)
    RelativeLayout rlheadtitle;
    @BindView(R.id.tvinvitedcode)
    TextView tvinvitedcode;
    @BindView(R.id.tvcopy)
    TextView tvcopy;
    @BindView(R.id.rlinvitedcode)
    RelativeLayout rlinvitedcode;
    @BindView(R.id.tvrule)
    TextView tvrule;
    @BindView(R.id.tvwechat)
    TextView tvwechat;
    @BindView(R.id.tvphotofx)
    TextView tvphotofx;

    private InvitedActivityAd invitedActivityAd;
    /**
     * Created only in the success callback of getinvited and null until then, which is why
     * onViewClicked checks it before looking up the centred poster.
     */
    CarouselLayoutManager layoutManager;
    @BindView(R.id.ryimg)
    RecyclerView ryimg;

    private invitedadpater bannerAdapter;
    /**
     * Last successful invitation response; null until getinvited succeeds, and the copy-link
     * branch refuses to act while it is null.
     */
    private InvitedGs gs;
    @BindView(R.id.tvXiazaitupian)
    TextView tvXiazaitupian;
    @BindView(R.id.copyurl)
    TextView copyurl;
    @BindView(R.id.ivback)
    ImageView ivback;
    /**
     * Marks whether the carousel has reported its first centre change. Starting at 1, the first
     * callback jumps to the middle poster and raises it to 2; every later callback follows the
     * user's own selection.
     */
    private int num = 1;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.invitedfirend;
    }

    @Override
    protected void initData() {
        setFullScreen();
        getinvited();
    }

    @Override
    protected void initView() {

        //复制
        tvcopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboardManager;
                clipboardManager = (ClipboardManager) base.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip has no label, only the code text.
                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, tvinvitedcode.getText()));
                tools.showToast(base, "复制成功!");
            }
        });
    }

    @OnClick({R.id.copyurl, R.id.ivback, R.id.tvwechat, R.id.tvphotofx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.copyurl://复制
                // Needs a loaded response and a non-empty team link; otherwise only a toast is
                // shown and the clipboard is left unchanged.
                if (gs != null && gs.getData().getTobeTeamLink() != null && !gs.getData().getTobeTeamLink().equals("")) {
                    Handler handler = new Handler();
                    // The clipboard write runs 500 ms later through a Handler made on the UI
                    // thread, and it reads gs at that moment rather than at click time.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ClipboardManager cm = (ClipboardManager) base.getSystemService(Context.CLIPBOARD_SERVICE);
                            cm.setText(gs.getData().getTobeTeamLink());
                            Toast.makeText(base, "信息复制成功", Toast.LENGTH_LONG).show();
                        }
                    }, 500);
                } else {
                    tools.showToast(base, "图片链接为空");
                }
                break;
            case R.id.ivback:
                finish();
                break;
            case R.id.tvphotofx://保存图片
                // findViewByPosition returns null when the item at position is not currently laid
                // out, and that case falls through to the toast.
                View photoView = layoutManager == null ? null : layoutManager.findViewByPosition(position);
                if (photoView != null) {
                    tools.setBitmapFromViewPermissions(base, photoView);
                } else {
                    tools.showToast(base, "图片不能为空");

                }
                break;
            case R.id.tvwechat:
                View shareView = layoutManager == null ? null : layoutManager.findViewByPosition(position);
                if (shareView != null) {
                    // Sharing first renders the centred view to a bitmap; a null bitmap is treated
                    // the same as a missing view.
                    Bitmap photo = tools.getbitmap(base, shareView);
                    if (photo != null) {
                        ShareBean mShareBean = new ShareBean();
                        mShareBean.setImageBitmap(photo);
                        new ShareTools(base, mShareBean, getSupportFragmentManager(), tools).initWeiXinWebShare_photo(0);
                    } else {
                        tools.showToast(base, "图片不能为空");
                    }
                } else {
                    tools.showToast(base, "图片不能为空");
                }
                break;
        }

    }


    /**
     * 获取邀请好友
     */
    public void getinvited() {
        // Describes the request in an HttpBean (type codes, address, failure callback and the
        // ticket from getTicket) and hands it to MyOkgoUtils, which parses the reply into
        // InvitedGs and calls one of the two callbacks below.
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://shop.api.store.example/RecruitActivities/invitation");
        mHttpBean.setGetType(133);
        mHttpBean.setFailnetworkd(failnetworkd);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, InvitedGs.class, new MyBaseMvpView<InvitedGs>() {
            @Override
            public void onSuccessShowData(InvitedGs data) {
                super.onSuccessShowData(data);
                // Stored before any view is touched so the click handlers can read the response as
                // soon as this callback has run.
                gs = data;
                tvrule.setText(data.getData().getConten());
                tvinvitedcode.setText(data.getData().getInvite_code());
                // The adapter is built with index_poster_path and then given the thumb list as its
                // items.
                invitedActivityAd = new InvitedActivityAd(base, data.getData().getIndex_poster_path());
                invitedActivityAd.setList(data.getData().getThumb());

                // The layout manager, adapter and listeners are set up here rather than in
                // initView because the item list only exists once the response arrives.
                layoutManager = new CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL);
                ryimg.setHasFixedSize(false);
                layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
                layoutManager.setMaxVisibleItems(2);
                ryimg.setLayoutManager(layoutManager);
                // Snaps the nearest poster to the centre after a scroll, which in turn drives the
                // centre-selection listener below.
                ryimg.addOnScrollListener(new CenterScrollListener());
                ryimg.setAdapter(invitedActivityAd);


                DefaultChildSelectionListener.initCenterItemListener(new DefaultChildSelectionListener.OnCenterItemClickListener() {
                    @Override
                    public void onCenterItemClicked(@NonNull final RecyclerView recyclerView, @NonNull final CarouselLayoutManager carouselLayoutManager, @NonNull final View v) {
                        final int position = recyclerView.getChildLayoutPosition(v);
                    }
                }, ryimg, layoutManager);
                // Keeps position in step with the centred poster, because the save and share
                // actions read it.
                layoutManager.addOnItemSelectionListener(new CarouselLayoutManager.OnCenterItemSelectionListener() {
                    @Override
                    public void onCenterItemChanged(final int adapterPosition) {
                        Log.d("ggggggggg", adapterPosition + "");

                        // the first selection jumps to the middle item
                        if (num == 1) {
                            num++;
                            // Integer division picks the middle index. With 5 thumbs, 5 / 2 = 2,
                            // the third poster. With 4 thumbs it is index 2, the right-hand one of
                            // the two middle items. An empty list gives 0.
                            ryimg.smoothScrollToPosition(data.getData().getThumb().size() / 2);
                            position = data.getData().getThumb().size() / 2;
                        } else {
                            // Later callbacks scroll to the reported index so that it is fully
                            // centred, then record it.
                            ryimg.smoothScrollToPosition(adapterPosition);
                            position = adapterPosition;
                        }

                    }
                });

            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
            }
        });
    }

    /**
     * Adapter index of the centred poster. It starts at 0, so before any centre callback, save and
     * share act on the first item if that item is laid out.
     */
    private int position;

    /**
     * 分享Dialog
     */
    public void showCommentDialog(final String imgurl, final Bitmap bitmap, final String url) {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.imgdialoge)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        final RelativeLayout llinviter = holder.getView(R.id.llinviter);
                        ImageView ivcancle = holder.getView(R.id.ivcancel);
                        ImageView ivimg = holder.getView(R.id.ivimg);
                        ImageView ivercode = holder.getView(R.id.ivercode);
                        TextView tvwechat = holder.getView(R.id.tvwechat);
                        TextView tvphotofx = holder.getView(R.id.tvphotofx);
                        TextView copyurl = holder.getView(R.id.copyurl);

                        //取消弹框
                        ivcancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        //二维码
                        ivercode.setImageBitmap(bitmap);
                        GlideBean mGlideBean = new GlideBean(imgurl, ivimg, R.drawable.xiang_qin_zhu_tu_placeholder_figure_img);
                        tools.loadUrlImage(base, mGlideBean);
                        //分享微信
                        tvwechat.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The bitmap is taken from llinviter at click time, so it reflects
                                // whatever the dialog is showing then, including whether the
                                // remote image has finished loading.
                                Bitmap photo = tools.getbitmap(base, llinviter);
                                if (photo == null) {
                                    tools.showToast(base, "图片为空");
                                } else {
                                    ShareBean mShareBean = new ShareBean();
                                    mShareBean.setImageBitmap(photo);
                                    new ShareTools(base, mShareBean, getSupportFragmentManager(), tools).initWeiXinWebShare_photo(0);
                                }
                            }
                        });
                        //复制
                        copyurl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ClipboardManager cm = (ClipboardManager) base.getSystemService(Context.CLIPBOARD_SERVICE);
                                cm.setText(url);
                                Toast.makeText(base, "信息复制成功", Toast.LENGTH_LONG).show();
                                // Copy is the only dialog action that also dismisses the dialog;
                                // share and save leave it open.
                                dialog.dismiss();
                            }
                        });
                        //保存图片
                        tvphotofx.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tools.setBitmapFromViewPermissions(base, llinviter);
                            }
                        });


                    }
                })
                .setShowBottom(true)
                .setMargin(0)
                .show(getSupportFragmentManager());
    }

}
