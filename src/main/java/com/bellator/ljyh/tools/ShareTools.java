/*
 * Builds WeChat share requests from a ShareBean and shows bottom dialogs that let the user pick
 * where to share. The constructor creates and registers the WeChat API handle. The three dialog
 * methods fill a grid with share entries and, on a tap, call one of the share builders and dismiss
 * the dialog. Each builder stores a flag in the TAG_WX preferences, assembles a WXMediaMessage
 * (video, webpage, mini program or image) with a thumbnail, and sends it in a SendMessageToWX.Req
 * whose scene is a friend chat for type 0 and Moments otherwise.
 */
package com.bellator.ljyh.tools;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.ui.My.adapter.ShardMenAD;
import com.bellator.ljyh.ui.My.bean.SharBean;
import com.bellator.ljyh.ui.My.bean.ShareBean;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class ShareTools {

    /**
     * Supplies the titles, URLs, video, mini-program fields and image used in the messages; it is
     * fixed for the life of this object.
     */
    private ShareBean mShareBean;
    private Activity activity;

    /**
     * WeChat API handle created in the constructor; every share request goes out through its
     * sendReq.
     */
    private IWXAPI mIWXAPI;

    private FragmentManager fm;

    /**
     * Message built by the latest call to initWeiXinWebShare or initWeiXinWebShare1, and replaced
     * by each such call; the image share builds its own local message instead.
     */
    private WXMediaMessage msg;

    private GlobalTools tools;

    public ShareTools(Activity activity,ShareBean mShareBean,FragmentManager fm,GlobalTools tools){
        this.mShareBean=mShareBean;
        this.activity=activity;
        this.fm=fm;
        this.tools=tools;
        // Creation and registration happen once here, before any dialog or share method can call
        // sendReq.
        mIWXAPI = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
        mIWXAPI.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Shows the two-entry share sheet whose taps go to initWeiXinWebShare1, so a friend share can
     * become a mini-program card when the bean carries an original id.
     */
    public void indexshowCommentDialog() {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_share_view1)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(final DialogViewHolder holder, final BaseDialog dialog) {
                        GridView gvShardType = (GridView) holder.getView(R.id.gvShardType);
                        final ShardMenAD mShardMenAD=new ShardMenAD(activity);
                        mShardMenAD.addItem(new SharBean("微信好友",R.drawable.goods_share_wechat_icon));
                        mShardMenAD.addItem(new SharBean("朋友圈",R.drawable.goods_share_wxpyq_icon));
                        gvShardType.setAdapter(mShardMenAD);
                        gvShardType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                // Position 0 sends to a friend chat and position 1 to Moments, in
                                // the order the entries were added; any other position does
                                // nothing and leaves the dialog open.
                                switch (i){
                                    case 0:
                                        tools.logD("=========点击了微信");
                                        initWeiXinWebShare1(0);
                                        dialog.dismiss();
                                        break;
                                    case 1:
                                        initWeiXinWebShare1(1);
                                        dialog.dismiss();
                                        break;
                                }
                            }
                        });
                    }
                })
                .setShowBottom(true)
                .show(fm);
    }


    /**
     * Same layout and entries as indexshowCommentDialog, but taps go to initWeiXinWebShare, which
     * never builds a mini-program card and swaps title and description for Moments.
     */
    public void showCommentDialog() {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_share_view1)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(final DialogViewHolder holder, final BaseDialog dialog) {
                        GridView gvShardType = (GridView) holder.getView(R.id.gvShardType);
                        final ShardMenAD mShardMenAD=new ShardMenAD(activity);
                        mShardMenAD.addItem(new SharBean("微信好友",R.drawable.goods_share_wechat_icon));
                        mShardMenAD.addItem(new SharBean("朋友圈",R.drawable.goods_share_wxpyq_icon));
                        gvShardType.setAdapter(mShardMenAD);
                        gvShardType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                switch (i){
                                    case 0:
                                        tools.logD("=========点击了微信");
                                        initWeiXinWebShare(0);
                                        dialog.dismiss();
                                        break;
                                    case 1:
                                        initWeiXinWebShare(1);
                                        dialog.dismiss();
                                        break;
                                }
                            }
                        });
                    }
                })
                .setShowBottom(true)
                .show(fm);
    }

    /**
     * 团队邀请
     */
    public void TeaminvitedDialog(String url) {
        // Uses the fx_activity layout with a third entry; url is captured by the listener and used
        // only for copying, while the shared message still comes from the bean.
        CommonDialog.newInstance()
                .setLayoutId(R.layout.fx_activity)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(final DialogViewHolder holder, final BaseDialog dialog) {
                        GridView gvShardType = (GridView) holder.getView(R.id.gvShardType);
                        final ShardMenAD mShardMenAD=new ShardMenAD(activity);
                        mShardMenAD.addItem(new SharBean("微信好友",R.drawable.goods_share_wechat_icon));
                        mShardMenAD.addItem(new SharBean("朋友圈",R.drawable.goods_share_wxpyq_icon));
                        mShardMenAD.addItem(new SharBean("复制链接", R.drawable.save_icon1));
                        gvShardType.setAdapter(mShardMenAD);
                        gvShardType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                switch (i){
                                    case 0:
                                        tools.logD("=========点击了微信");
                                        initWeiXinWebShare1(0);
                                        dialog.dismiss();
                                        break;
                                    case 1:
                                        initWeiXinWebShare1(1);
                                        dialog.dismiss();
                                        break;
                                    // Position 2 copies the given url through GlobalTools and
                                    // sends nothing to WeChat.
                                    case 2://复制链接
                                        tools.requestCopy(url, activity);
                                        dialog.dismiss();
                                        break;
                                }
                            }
                        });
                    }
                })
                .setShowBottom(true)
                .show(fm);
    }

    //微信分享默认
    public void initWeiXinWebShare(int type) {
        // isType is reset to false and committed synchronously, so the flag is already stored when
        // the request is sent.
        final SharedPreferences tag_wx = tools.getSpInstance(activity, "TAG_WX");
        tag_wx.edit().putBoolean("isType", false).commit();

        //微信分享
        ShareBean.ShareBeanVideo shareBeanVideo = mShareBean.getmShareBeanVideo();
        // A video in the bean takes priority over the webpage URL, and in that case type only
        // selects the scene, not the title order.
        if (shareBeanVideo != null) { //分享视频
            WXVideoObject video = new WXVideoObject();
            video.videoUrl = shareBeanVideo.getUrl();
            msg = new WXMediaMessage(video);
            msg.title = shareBeanVideo.getTitle();
            msg.description = shareBeanVideo.getDescription();

        } else {//分享链接
            msg = new WXMediaMessage();
            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = mShareBean.getUrl();
            msg.mediaObject = webpageObject;//分享的地址
            // For Moments (any type other than 0) the content becomes the title and the bean title
            // the description, e.g. title "Sale" with content "Half price" gives a Moments card
            // titled "Half price".
            if(type==0){
                msg.title = mShareBean.getTitle();//分享的标题
                msg.description = mShareBean.getContent();//分享的二级内容
            }else{
                msg.title = mShareBean.getContent();//分享的标题
                msg.description =mShareBean.getTitle();
            }
        }
        Bitmap imageBitmap = mShareBean.getImageBitmap();
        // Without a bean image the launcher icon becomes the thumbnail; if it cannot be loaded,
        // thumbData stays unset.
        if (imageBitmap == null) {
            Bitmap bitmapFormResources = ImgHelper.getBitmapFormResources(activity, R.drawable.ic_launcher);
            if (bitmapFormResources != null) {
                msg.thumbData = tools.bmpToByteArray(bitmapFormResources, true);
            }
        }else{
            //压缩图片发送
            Bitmap thumbBmp = Bitmap.createScaledBitmap(imageBitmap, 120, 150, true);
            if (imageBitmap!=null&&!imageBitmap.isRecycled()){
            }
            // thumbBmp is a 120 by 150 copy of the bean image stretched to that size whatever its
            // aspect ratio, so a 600 by 600 source is squeezed horizontally; its bytes become the
            // thumbnail.
            msg.thumbData = tools.bmpToByteArray(thumbBmp, true);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction here is tagged webpage even when a video message was built.
        req.transaction = tools.buildTransaction("webpage");
        req.message = msg;
        // Type 0 goes to a one-to-one chat; any other value posts to Moments.
        if(type==0){
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }else{
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        mIWXAPI.sendReq(req);

    }

    /**
     * Used by the index and team dialogs: it keeps title and description in the same order for
     * both scenes, can replace the message with a mini-program card, and tags the transaction by
     * content kind.
     */
    public void initWeiXinWebShare1(int type) {
        final SharedPreferences tag_wx = tools.getSpInstance(activity, "TAG_WX");
        tag_wx.edit().putBoolean("isType", false).commit();

        //微信分享
        ShareBean.ShareBeanVideo shareBeanVideo = mShareBean.getmShareBeanVideo();
        if (shareBeanVideo != null) { //分享视频
            WXVideoObject video = new WXVideoObject();
            video.videoUrl = shareBeanVideo.getUrl();
            msg = new WXMediaMessage(video);
            msg.title = shareBeanVideo.getTitle();
            msg.description = shareBeanVideo.getDescription();

        } else {//分享链接
            msg = new WXMediaMessage();
            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = mShareBean.getUrl();
            msg.mediaObject = webpageObject;//分享的地址
            if(type==0){
                msg.title = mShareBean.getTitle();//分享的标题
                msg.description = mShareBean.getContent();//分享的二级内容
            }else{
                msg.title =mShareBean.getTitle();//分享的标题
                msg.description =  mShareBean.getContent();
            }
        }
        //有小程序原始id时发给好友的是小程序卡片
        if (mShareBean.getXcx_original_id()!= null &&type==0) {
            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
            miniProgramObj.webpageUrl = mShareBean.getUrl();
            miniProgramObj.miniprogramType = mShareBean.getMiniprogramType();
            miniProgramObj.userName = mShareBean.getXcx_original_id();
            miniProgramObj.path = mShareBean.getXcx_url();
            msg = new WXMediaMessage(miniProgramObj);
            msg.title = mShareBean.getTitle()               ;//分享的标题
            msg.description = mShareBean.getContent();  //分享的二级标志
        }

        Bitmap imageBitmap = mShareBean.getImageBitmap();
        if (imageBitmap == null) {
            Bitmap bitmapFormResources = ImgHelper.getBitmapFormResources(activity, R.drawable.ic_launcher);
            if (bitmapFormResources != null) {
                msg.thumbData = tools.bmpToByteArray(bitmapFormResources, true);
            }
        }else{
            Bitmap thumbBmp = null;

            // Mini-program cards take a 300 by 300 scaled image that compressImage re-encodes
            // until it fits its size limit; every other share uses the stretched 120 by 150
            // thumbnail.
            if (mShareBean.getXcx_original_id()!= null  &&type==0) {
                Bitmap Bmp = Bitmap.createScaledBitmap(imageBitmap, 300, 300, true);
                //小程序卡片的缩略图缩放后再压缩
                thumbBmp = compressImage(Bmp);
            }else{
                //压缩图片发送
                  thumbBmp    = Bitmap.createScaledBitmap(imageBitmap, 120, 150, true);
            }

            if (imageBitmap!=null&&!imageBitmap.isRecycled()){
            }

            msg.thumbData = tools.bmpToByteArray(thumbBmp, true);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The tag follows the bean: video when it holds a video, otherwise webpage, even if a
        // mini-program card was built.
        if (mShareBean.getmShareBeanVideo() != null) {
            req.transaction = tools.buildTransaction("video");
        } else {
            req.transaction = tools.buildTransaction("webpage");
        }
        Log.d("pppppppppppp", "weixin");
        req.message = msg;
        if(type==0){
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }else{
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        mIWXAPI.sendReq(req);

    }



    /**
     * Encodes losslessly as PNG first, then while the byte count divided by 1024 exceeds 118
     * re-encodes as JPEG at quality 100, 90, 80 and so on. For example, a 130 KB PNG fails the
     * check, JPEG at 100 gives 121 KB and fails again, and JPEG at 90 gives 110 KB and ends the
     * loop. The last encoding is decoded back into a new Bitmap.
     */
    private Bitmap compressImage(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, baos);
        int options = 100;
        // The check runs before any JPEG pass, so an image whose PNG is already 118 KB or less is
        // decoded straight from its PNG bytes; integer division lets anything under 119 times 1024
        // bytes pass.
        while (baos.toByteArray().length / 1024 > 118) {
            baos.reset();
            //在options的设定中：
            //0~20质量非常差；20~50质量比较差；50~80质量可以；大于80质量很好
            //对PNG来说quality不起作用，因为PNG是无损压缩
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }

        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
        return bitmap;
    }

    /**
     * Returns a new transparent width by height ARGB_8888 bitmap with the given bitmap drawn at
     * its centre; the input is not scaled.
     */
    public  static Bitmap drawWXMiniBitmap(Bitmap bitmap, int width, int height) {
//选择透明背景创建一个空白的bitmap
        Bitmap mBitmap;
        mBitmap = Bitmap.createBitmap(width,height, Bitmap.Config.ARGB_8888);
//初始化画布绘制的图像到icon上
        Canvas mCanvas = new Canvas(mBitmap);

        Paint mPicturePaint = new Paint();
        mCanvas.drawBitmap(mBitmap, 0, 0,mPicturePaint);

        // Offsets use integer division: a 300 by 200 image on a 500 by 400 canvas lands at (100,
        // 100), while an input larger than the canvas gets negative offsets and its edges are
        // clipped.
        int width_head =  bitmap.getWidth();
        int  height_head = bitmap.getHeight();

        //居中绘制传入的图片
        mCanvas.drawBitmap(bitmap, (width-width_head)/2, (height-height_head)/2 , mPicturePaint);

        mCanvas.save();
        mCanvas.restore();
        return mBitmap;
    }

    /**
     * 微信图片分享
     *
     * @param type 0为好友，其他为朋友圈
     */
    public void initWeiXinWebShare_photo(int type) {
        // Shares the bean image itself as an image message; it expects a non-null image bitmap,
        // since the bitmap is handed to WXImageObject and scaled without a check.
        final SharedPreferences tag_wx = tools.getSpInstance(activity, "TAG_WX");
        tag_wx.edit().putBoolean("isType", false).commit();
        // A local message is used here, so the msg field from earlier shares is left untouched.
        WXMediaMessage msg = new WXMediaMessage();
        Bitmap imageBitmap = mShareBean.getImageBitmap();
        msg.mediaObject = new WXImageObject(imageBitmap);

        // Same fixed 120 by 150 thumbnail size as the webpage shares, stretched regardless of the
        // source proportions.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(imageBitmap, 120, 150, true);
        msg.thumbData = tools.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();

        // Tagged img, with the scene chosen from type in the same way as the other builders.
        req.transaction = tools.buildTransaction("img");
        req.message = msg;
        if (type == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }

        mIWXAPI.sendReq(req);

    }
}
