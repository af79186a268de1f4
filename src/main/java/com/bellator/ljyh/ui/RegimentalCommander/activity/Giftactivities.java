/*
 * Lists the coupon packages offered under the banner id passed in the intent and lets the user
 * claim a package or share the offer. Each successful list load stores the whole response in
 * snatchcouponsGs and copies its share URL and poster background into fxurl and poster_bg. The
 * share, copy and poster actions read these fields, so they depend on a load having succeeded
 * first. Claims come from the adapter callback and are posted by lqyhq. The poster paths combine
 * poster_bg with a QR bitmap of fxurl.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.RetJsonBean;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.interfaces.OnYhqCallBack;
import com.bellator.ljyh.interfaces.TongYong;
import com.bellator.ljyh.tools.ImgHelper;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.ShareTools;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.bean.ShareBean;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.GiftactivitiesAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.SnatchcouponsGs;
import com.bellator.ljyh.view.ClassThisFooter;
import com.bellator.ljyh.view.ClassThisHeader;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;
import com.bellator.ljyh.view.erweima.Erweima;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class Giftactivities extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.tvphotofx)
    TextView tvphotofx;
    @BindView(R.id.tvwechat)
    TextView tvwechat;
    @BindView(R.id.tvfxlq)
    TextView tvfxlq;
    @BindView(R.id.lvyh)
    ListView lvyh;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    @BindView(R.id.idFlmFooter)
    ClassThisFooter idFlmFooter;
    @BindView(R.id.refreshflmLayoutxiaofei)
    SmartRefreshLayout refreshflmLayoutxiaofei;
    @BindView(R.id.copyurl)
    TextView copyurl;
    @BindView(R.id.header)
    ClassThisHeader header;
    private GiftactivitiesAd giftactivitiesAd;
    /**
     * The refresh callbacks reset and increment page, and it is passed to
     * tools.initLoadRefreshData, but getyhqlist does not put it into the request.
     */
    private int page = 1;
    private String banner_id;
    private UserInfo.InfoBean userInfo;
    private ShareBean mShareBean;
    private ShareTools mShareTools;
    /**
     * Null until the first successful list load; the tvfxlq and tvwechat handlers return early
     * while it is null.
     */
    private SnatchcouponsGs snatchcouponsGs;
    /**
     * Written by a background thread started after each successful load. A share built before that
     * thread finishes gets null on the first load, or the previous image on later loads.
     */
    private Bitmap bitmapS;
    /**
     * Share URL from the last load; it is copied to the clipboard and encoded into the QR code.
     */
    private String fxurl;
    private String poster_bg;
    private String shareMid;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.giftcertificateactivities;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "礼券活动", null);
        giftactivitiesAd = new GiftactivitiesAd(base, 1);
        banner_id = getIntent().getStringExtra("banner_id");
        // Must be set before getyhqlist runs, because the request reads its id as shareMid.
        userInfo = getUserInfo();
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(refreshflmLayoutxiaofei, true, true);
        // The cast assumes tools.initRefreshLayout installed a ClassThisFooter; any other footer
        // type throws ClassCastException.
        ClassThisFooter refreshFooter = (ClassThisFooter) refreshflmLayoutxiaofei.getRefreshFooter();
        refreshFooter.setTextSizeTitle(13);
        refreshFooter.setFootTextString("~没有更多的商品了~");
        refreshflmLayoutxiaofei.setEnableAutoLoadMore(true);
        refreshflmLayoutxiaofei.autoRefresh();
        // Refresh resets page to 1 and load-more increments it; both reload the list for
        // banner_id.
        refreshflmLayoutxiaofei.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getyhqlist();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getyhqlist();
            }
        });
        lvyh.setAdapter(giftactivitiesAd);
        tvfxlq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (snatchcouponsGs == null) {
                    return;
                }
                // Builds the share data from the last response before opening the options dialog.
                // That dialog's WeChat button calls mShareTools, so opening it first would leave
                // the button with a null or stale ShareTools.
                mShareBean = new ShareBean();
                mShareBean.setContent(snatchcouponsGs.getData().getShareData().getShale_content());
                mShareBean.setTitle(snatchcouponsGs.getData().getShareData().getShale_title());
                mShareBean.setUrl(snatchcouponsGs.getData().getShareData().getUrl());
                mShareBean.setImageBitmap(bitmapS);
                mShareTools = new ShareTools(base, mShareBean, getSupportFragmentManager(), tools);
                showCommentDialog_1();
            }
        });
        // Setnum is left empty; only OnyhqCallBack is acted on.
        giftactivitiesAd.setOnYhqqCallBack(new OnYhqCallBack() {
            @Override
            public void Setnum(String s, String userbutiexit, Boolean bloolean) {

            }

            @Override
            public void OnyhqCallBack(int i) {
                // i is an adapter position; its item gives the package id.
                SnatchcouponsGs.Snatchcoupons.Snatchc mSnatchc = giftactivitiesAd.getItem(i);
                lqyhq(mSnatchc.getCoupon_packpage_id());
            }
        });
    }

    @OnClick({R.id.tvphotofx, R.id.tvwechat, R.id.copyurl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvphotofx:
                // Uses poster_bg and fxurl as left by the last load, or null before any load.
                createShareImage();
                break;
            case R.id.tvwechat:
                if (snatchcouponsGs == null) {
                    break;
                }
                mShareBean = new ShareBean();
                mShareBean.setContent(snatchcouponsGs.getData().getShareData().getShale_content());
                mShareBean.setTitle(snatchcouponsGs.getData().getShareData().getShale_title());
                mShareBean.setUrl(snatchcouponsGs.getData().getShareData().getUrl());
                mShareBean.setImageBitmap(bitmapS);
                mShareTools = new ShareTools(base, mShareBean, getSupportFragmentManager(), tools);
                // Unlike tvfxlq, this opens the share dialog directly instead of going through the
                // options dialog.
                mShareTools.indexshowCommentDialog();
                break;
            case R.id.copyurl:
                // Copies fxurl from the last load to the system clipboard.
                ClipboardManager cm = (ClipboardManager) base.getSystemService(Context.CLIPBOARD_SERVICE);
// 将文本内容放到系统剪贴板里。
                cm.setText(fxurl);
                Toast.makeText(base, "信息复制成功", Toast.LENGTH_LONG).show();
                break;
            default:
                break;
        }
    }

    /**
     * Requests the package list for banner_id, sending the user's id as shareMid. On success it
     * replaces snatchcouponsGs and the share fields, starts a thumbnail download and passes the
     * list to tools.initLoadRefreshData.
     */
    public void getyhqlist() {
        HttpParams params = new HttpParams();
        params.put("banner_id", banner_id);
        params.put("shareMid", userInfo.getId());
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://api.shop.example/api/v7_2/coupon/get_list");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, SnatchcouponsGs.class, new MyBaseMvpView<SnatchcouponsGs>() {
            @Override
            public void onSuccessShowData(SnatchcouponsGs data) {
                super.onSuccessShowData(data);
                // Stored first because the click handlers and the thumbnail thread below read this
                // field.
                snatchcouponsGs = data;
                poster_bg = data.getData().getShareData().getPoster_bg();
                fxurl = data.getData().getShareData().getUrl();
                // Fetches the thumbnail off the main thread. The thread reads snatchcouponsGs when
                // it runs, not the data argument.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        bitmapS = ImgHelper.GetLocalOrNetBitmap(snatchcouponsGs.getData().getShareData().getShale_thumb());
                    }
                }).start();

                List<SnatchcouponsGs.Snatchcoupons.Snatchc> list = data.getData().getList();

                // An empty list disables tvfxlq and replaces its text with a no-activities
                // message; the empty list is still passed on below.
                if (list.size() <= 0) {
                    tvfxlq.setEnabled(false);
                    tvfxlq.setText("暂时没有礼券活动");
                }
                tools.initLoadRefreshData(page, list, giftactivitiesAd, refreshflmLayoutxiaofei, includeFailnetworkd);
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                sendMessageFinishRefresh();
                refreshflmLayoutxiaofei.finishLoadMore();
            }
        });
    }

    /**
     * Claims one coupon package by its id. On success the server's message is shown as a toast; on
     * failure the list's refresh and load-more indicators are stopped.
     */
    public void lqyhq(String coupon_packpage_id) {
        HttpParams params = new HttpParams();
        params.put("type", 1);//领取优惠券传 type = 1
        params.put("coupon_packpage_id", coupon_packpage_id);
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://api.shop.example/api/v7_2/coupon/receive");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
            @Override
            public void onSuccessShowData(RetJsonBean data) {
                super.onSuccessShowData(data);
                tools.showToast(base, data.getMessage());
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                sendMessageFinishRefresh();
                refreshflmLayoutxiaofei.finishLoadMore();
            }
        });
    }

    /**
     * Bottom dialog offering poster, WeChat share and link copy. It relies on mShareTools, which
     * the tvfxlq handler builds just before opening it. The poster and WeChat buttons leave this
     * dialog open; only copy and dismiss close it.
     */
    public void showCommentDialog_1() {
        CommonDialog.newInstance().setLayoutId(R.layout.liquanpackge)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        TextView tvwechat = holder.getView(R.id.tvwechat);
                        TextView tvphotofx = holder.getView(R.id.tvphotofx);
                        TextView copyurl = holder.getView(R.id.copyurl);
                        TextView tvDismiss = holder.getView(R.id.tvDismiss);
                        tvDismiss.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        tvphotofx.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the poster dialog on top of this one.
                                showCommentDialog();
                            }
                        });
                        tvwechat.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mShareTools.indexshowCommentDialog();
                            }
                        });
                        copyurl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ClipboardManager cm = (ClipboardManager) base.getSystemService(Context.CLIPBOARD_SERVICE);
// 将文本内容放到系统剪贴板里。
                                cm.setText(fxurl);
                                Toast.makeText(base, "信息复制成功", Toast.LENGTH_LONG).show();
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setShowBottom(true)
                .show(getSupportFragmentManager());
    }

    /**
     * Builds the poster view from poster_bg and fxurl and waits for its callback. The image is
     * written only when the callback reports both isImg and isCode as true; otherwise the callback
     * does nothing.
     */
    public void createShareImage() {
        final lqpackgeshareview shareView=	new lqpackgeshareview(base);
        shareView.setInfo(poster_bg,fxurl);

        shareView.setOnYhqqCallBack(new TongYong() {
            @Override
            public void OnyhqCallBack(int i,boolean isImg,boolean isCode) {
                if(isImg&isCode){
                    Bitmap bitmap = shareView.createImage();
                    // Writes to the root of external storage. If the file cannot be opened there,
                    // for example without storage permission, FileOutputStream throws
                    // FileNotFoundException and the failure toast is shown.
                    File sd = Environment.getExternalStorageDirectory();
                    String path = sd.toString();

                    // The file is named after the current time in milliseconds; for example,
                    // 123456 gives <storage root>/123456.jpg.
                    String str = System.currentTimeMillis() + "";
                    String fileName = path + "/" + str + ".jpg";
                    try {
                        FileOutputStream fos = new FileOutputStream(fileName);
                        // Quality 100 is the highest JPEG quality setting.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                        fos.close();
                        AlertDialog.Builder builder = new AlertDialog.Builder(base);
                        builder.setTitle("图片保存成功,请到相册查看")
                                .setCancelable(false)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                    }
                                })
                                .show();
                        // The media scanner broadcast lets the gallery pick up the new file, which
                        // the success dialog tells the user to look for.
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri uri = Uri.fromFile(new File(fileName));
                        intent.setData(uri);
                        base.sendBroadcast(intent);

                    } catch (FileNotFoundException e) {
                        Log.d("11111", "222222222");
                        Toast.makeText(base, "图片保存失败", Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                    } catch (IOException e) {
                        Log.d("11111", "33333333332");
                        Toast.makeText(base, "图片保存失败", Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void Onclick(int i) {

            }

            @Override
            public void OnimgCallBack(Bitmap bitmap) {

            }

        });

    }
    /**
     * Poster dialog. The background loads from poster_bg with a placeholder drawable, and the QR
     * bitmap encodes fxurl. The save button passes the rlview layout to
     * tools.setBitmapFromViewPermissions and then closes the dialog.
     */
    public void showCommentDialog() {
        CommonDialog.newInstance().setLayoutId(R.layout.lqpackge)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        RelativeLayout llinviter = (RelativeLayout) holder.getView(R.id.rlview);
                        ImageView ivcancle = (ImageView) holder.getView(R.id.ivcancel);
                        ImageView ivbackge = (ImageView) holder.getView(R.id.ivbackge);
                        ImageView iverwei = (ImageView) holder.getView(R.id.iverwei);
                        TextView tvbc = (TextView) holder.getView(R.id.tvbc);
                        Bitmap qrImage = Erweima.createQRImage(base, fxurl, null);
                        iverwei.setImageBitmap(qrImage);
                        GlideBean mGlideBean = new GlideBean(poster_bg,
                                ivbackge, R.drawable.home_page_product_list_img);
                        tools.loadUrlImage(base, mGlideBean);
                        ivcancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        tvbc.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tools.setBitmapFromViewPermissions(base, llinviter);
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setShowBottom(false)
                .setMargin(5)
                .show(getSupportFragmentManager());
    }


}
