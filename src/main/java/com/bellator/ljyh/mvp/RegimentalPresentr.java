/*
 * Drives the team-leader centre screen through two kinds of work. Each request method builds an
 * HttpBean with the caller's ticket as its token, sends it through MyOkgoUtils, and on success
 * passes the parsed bean to one matching RegimentalView callback. The two dialog methods build
 * share UIs on the stored FragmentManager. showCommentDialog_1 shows a bottom menu for sharing or
 * copying a link, and one of its buttons opens showCommentDialog, a card with the inviter's
 * avatar, name and QR image that can be shared or saved as a bitmap. The Activity, FragmentManager
 * and view come from the constructor, so it must run before any other call.
 */
package com.bellator.ljyh.mvp;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBasePresenter;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.mvp.View.RegimentalView;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.ShareTools;
import com.bellator.ljyh.ui.My.bean.ShareBean;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GradeJudgmentBean;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsClusterCode;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsRegimentIndex;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsRegimentalShop;
import com.bellator.ljyh.ui.RegimentalCommander.bean.TeamDjqGs;
import com.bellator.ljyh.ui.RegimentalCommander.bean.WxGs;
import com.bellator.ljyh.view.GlideCircleTransform;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;

public class RegimentalPresentr extends MVPBasePresenter<RegimentalView> {
    /**
     * Receives every successful response, one callback per request method, and is set once in the
     * constructor.
     */
    private RegimentalView mvpBaseView;
    /**
     * Used as the Android context for requests, image loading, sharing, the clipboard and the
     * permission request.
     */
    private Activity context;
    /**
     * Shows both dialogs and is also passed into each HttpBean and ShareTools.
     */
    private FragmentManager fm;
    private GsClusterCode gsClusterCode;


    /**
     * Only stores the three collaborators and starts no request, so the screen must call the
     * request methods itself.
     */
    public RegimentalPresentr(Activity context, FragmentManager getSupportFragmentManager, RegimentalView mvpBaseView) {
        this.mvpBaseView = mvpBaseView;
        this.context = context;
        this.fm = getSupportFragmentManager;
    }

    //    分享二维码
    public void showCommentDialog(final GsClusterCode gsClusterCode, final String url, final String id, final String invited) {
        // Builds the QR card from layout qrcode_dialoge. gsClusterCode must have data and
        // member_info filled in, because the avatar and real name are read from them directly when
        // the view is converted. url is the address loaded into the QR image.
        CommonDialog.newInstance()
                .setLayoutId(R.layout.qrcode_dialoge)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        // llinviter is the region turned into a bitmap by both share buttons and
                        // by the save button, so anything that should appear on the shared image
                        // must sit inside it in the layout.
                        LinearLayout llinviter = holder.getView(R.id.llinviter);
                        ImageView ivcancle = holder.getView(R.id.ivcancel);
                        ImageView ivQR = holder.getView(R.id.ivQR);
                        ImageView ivheadimg = holder.getView(R.id.ivheadimg);
                        TextView tvname = holder.getView(R.id.tvname);

                        TextView llbcimg = holder.getView(R.id.llbcimg);
                        TextView tvinvited = holder.getView(R.id.tvinvited);
                        TextView tvWeixinfenxiang = holder.getView(R.id.tvWeixinfenxiang);
                        TextView tvWeixinfenxiangPyq = holder.getView(R.id.tvWeixinfenxiangPyq);
                        RelativeLayout view = holder.getView(R.id.rlQRview);

                        // The avatar is loaded circular through GlideCircleTransform, with the
                        // portrait drawable given to GlideBean for that image view.
                        GlideBean mGlideBean = new GlideBean(gsClusterCode.getData().getMember_info().getAvatar(), ivheadimg, R.drawable.my_page_head_portrait_img);
                        mGlideBean.setTransformation(new GlideCircleTransform());
                        tools.loadUrlImage(context,mGlideBean);
                        tvname.setText(gsClusterCode.getData().getMember_info().getRealname());
                        gsClusterCode.getData().getShop_qrcode();
                        // qrurl is a final copy of url so the anonymous click listeners below can
                        // capture it for their log lines.
                        final String qrurl = url;
                        Log.d("zzzzzzzzzzzzzzz", qrurl);
                        tvinvited.setText(invited);
                        // The QR image comes from the url argument, with the product list drawable
                        // given as this GlideBean's drawable.
                        GlideBean mGlideBean1 = new GlideBean(url, ivQR, R.drawable.home_page_product_list_img);
                        tools.loadUrlImage(context,mGlideBean1);

                        ivcancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Closes only this card; any dialog beneath it stays open.
                                dialog.dismiss();
                            }
                        });
                        tvWeixinfenxiang.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The bitmap is taken at tap time, so it reflects the card as it
                                // is drawn at that moment, including images that finished loading
                                // after the dialog opened.
                                Bitmap photo = tools.getbitmap(context, llinviter);
                                ShareBean mShareBean = new ShareBean();
                                mShareBean.setImageBitmap(photo);
                                tools.logD("========分享的url："+qrurl);
                                Log.d("sssssssssssssss",qrurl);
                                // This button and the Pyq button below build the same image-only
                                // ShareBean and differ only in the argument to
                                // initWeiXinWebShare_photo: 0 here, 1 there.
                                new ShareTools(context, mShareBean, fm,tools).initWeiXinWebShare_photo(0);
                            }
                        });
                        tvWeixinfenxiangPyq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bitmap photo = tools.getbitmap(context, llinviter);
                                ShareBean mShareBean = new ShareBean();
                                mShareBean.setImageBitmap(photo);
                                tools.logD("========分享的url："+qrurl);
                                Log.d("sssssssssssssss",qrurl);
                                // Same capture-and-share steps as the button above, with argument
                                // 1.
                                new ShareTools(context, mShareBean, fm,tools).initWeiXinWebShare_photo(1);
                            }
                        });

                        llbcimg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Saving passes the same llinviter view to
                                // tools.setBitmapFromViewPermissions, which takes the view itself
                                // rather than a bitmap made here.
                                tools.setBitmapFromViewPermissions(context, llinviter);
                            }
                        });

                    }
                })
                .setShowBottom(false)
                .setMargin(5)

                .show(fm);
    }

    public void showCommentDialog_1(final GsClusterCode gsClusterCode, final String url, final String qrcodeurl, final String id, final String invited) {
        // Builds the share menu from layout teamfxlayout, shown at the bottom. url is the link
        // that is shared and copied. qrcodeurl is only forwarded to showCommentDialog as its QR
        // image address, together with id and invited.
        CommonDialog.newInstance()
                .setLayoutId(R.layout.teamfxlayout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        TextView tvwechat = holder.getView(R.id.tvwechat);
                        TextView tvphotofx = holder.getView(R.id.tvphotofx);
                        TextView copyurl = holder.getView(R.id.copyurl);
                        TextView tvDismiss = holder.getView(R.id.tvDismiss);
                        final String qrurl = url;
                        // Title, content and link are set once each time the dialog view is
                        // converted, so the WeChat button reuses this ShareTools. The content text
                        // varies only with the member's real name, so gsClusterCode must have data
                        // and member_info filled in.
                        ShareBean mShareBean = new ShareBean();
                        mShareBean.setContent("我是" + gsClusterCode.getData().getMember_info().getRealname() + "，邀请你成为好物集市团长！");
                        mShareBean.setTitle("好物集市");
                        mShareBean.setUrl(qrurl);
                        tools.logD("========分享的url："+qrurl);
                        Log.d("sssssssssssssss",qrurl);
                        final ShareTools mShareTools = new ShareTools(context, mShareBean, fm,tools);
                        tvDismiss.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        tvphotofx.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the QR card without dismissing this menu, so both dialogs
                                // are shown until each is closed.
                                showCommentDialog(gsClusterCode, qrcodeurl, id, invited);
                            }
                        });
                        tvwechat.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Shares first, then dismisses; the ShareTools already holds the
                                // link, title and content, so nothing more is passed here.
                                mShareTools.initWeiXinWebShare(0);
                                dialog.dismiss();
                            }
                        });
                        copyurl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Copies url, the share link rather than the QR image address, to
                                // the system clipboard, confirms with a long toast, then closes
                                // the menu.
                                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                cm.setText(url);
                                Toast.makeText(context, "信息复制成功", Toast.LENGTH_LONG).show();
                                dialog.dismiss();
                            }
                        });

                    }
                })
                .setShowBottom(true)
                .show(fm);
    }

    /**
     * The single permission asked for by startRequestPermission.
     */
    private String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private void showDialogTipUserRequestPermission() {
        startRequestPermission();
    }

    private void startRequestPermission() {
        // The request is asynchronous: the user's answer arrives in the Activity's
        // onRequestPermissionsResult under request code 321, not here.
        ActivityCompat.requestPermissions(context, permissions, 321);
    }

    /**
     * Sends the ticket as the token and gives the GradeJudgmentBean to view.GradeJudgment. Only
     * onSuccessShowData is overridden, so any other outcome is left to MyBaseMvpView's own
     * handling.
     */
    public void GradeJudgment(String ticket) {
        HttpBean mHttpBean = new HttpBean(fm);
        // HttpBean and MyOkgoUtils interpret the numeric codes. This method uses 141 with get type
        // 133, while getRegimentCenter, getdjq and getRegimentShop use 142.
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.shop.example/api/v7_2/goods/is_team");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(ticket);
        // The response is parsed into the class passed here, and the callback runs with that typed
        // object, so this class must match the view method's parameter.
        MyOkgoUtils.newInstance().startHttpRequest(context, mHttpBean, GradeJudgmentBean.class, new MyBaseMvpView<GradeJudgmentBean>() {
            @Override
            public void onSuccessShowData(GradeJudgmentBean data) {
                super.onSuccessShowData(data);
                mvpBaseView.GradeJudgment(data);
            }
        });
    }

    /**
     * Follows the same steps as GradeJudgment but parses WxGs and delivers it to view.Wxqrcode.
     */
    public void Wxblub(String ticket) {
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.shop.example/api/v7_2/member/communicate_show");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(ticket);
        MyOkgoUtils.newInstance().startHttpRequest(context, mHttpBean, WxGs.class, new MyBaseMvpView<WxGs>() {
            @Override
            public void onSuccessShowData(WxGs data) {
                super.onSuccessShowData(data);
                mvpBaseView.Wxqrcode(data);
            }
        });
    }

    /**
     * The only request in this class that sends extra parameters: platform 2 and a fixed
     * version_no string, sent along with the token.
     */
    public void getRegimentCenter(String ticket) {
        tools.logD("==============getRegimentCenter");
        HttpParams params = new HttpParams();
        params.put("platform", 2);
        params.put("version_no", "v8_9_1");
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpParams(params);
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://mall.shop.example/api/v7_2/member/index");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(ticket);
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(context, mHttpBean, GsRegimentIndex.class, new MyBaseMvpView<GsRegimentIndex>() {
            @Override
            public void onSuccessShowData(GsRegimentIndex data) {
                super.onSuccessShowData(data);
                mvpBaseView.OnIndexData(data);
            }
        });
    }

    /**
     * Parses TeamDjqGs and hands it to view.TeamDjq. It uses the same 142 code as
     * getRegimentCenter but sends no parameters.
     */
    public void getdjq(String ticket) {
        tools.logD("==============getRegimentCenter");
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://mall.shop.example/api/v7_2/CashCoupon/voucher_task");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(ticket);
        MyOkgoUtils.newInstance().startHttpRequest(context, mHttpBean, TeamDjqGs.class, new MyBaseMvpView<TeamDjqGs>() {
            @Override
            public void onSuccessShowData(TeamDjqGs data) {
                super.onSuccessShowData(data);
                mvpBaseView.TeamDjq(data);
            }
        });
    }

    /**
     * Parses GsRegimentalShop for view.OnShopList, with only the ticket as input.
     */
    public void getRegimentShop(String ticket) {
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://mall.shop.example/api/v7_2/member/four_goods_top");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(ticket);
        MyOkgoUtils.newInstance().startHttpRequest(context, mHttpBean, GsRegimentalShop.class, new MyBaseMvpView<GsRegimentalShop>() {
            @Override
            public void onSuccessShowData(GsRegimentalShop data) {
                super.onSuccessShowData(data);
                mvpBaseView.OnShopList(data);
            }
        });
    }

    /**
     * Parses the response into the same GsRegimentIndex type as getRegimentCenter but delivers it
     * to lijiqd, so the view tells the two apart only by which callback fires.
     */
    public void getSignin(String ticket) {
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.shop.example/api/v7_2/ShareLog/shareLogs");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(ticket);
        MyOkgoUtils.newInstance().startHttpRequest(context, mHttpBean, GsRegimentIndex.class, new MyBaseMvpView<GsRegimentIndex>() {
            @Override
            public void onSuccessShowData(GsRegimentIndex data) {
                super.onSuccessShowData(data);

                mvpBaseView.lijiqd(data);
            }
        });
    }

    /**
     * The GsClusterCode delivered to view.ClusterCode is the same type the two dialog methods take
     * as their first argument, so the screen can pass it straight on.
     */
    public void ClusterCode(String ticket) {
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.shop.example/api/v7_2/member/tz_h5_getQRCode");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(ticket);
        MyOkgoUtils.newInstance().startHttpRequest(context, mHttpBean, GsClusterCode.class, new MyBaseMvpView<GsClusterCode>() {
            @Override
            public void onSuccessShowData(GsClusterCode data) {
                super.onSuccessShowData(data);
                mvpBaseView.ClusterCode(data);
            }
        });
    }
}
