/*
 * Builds an off-screen share card from the qrimg layout and renders it to a bitmap. init sizes the
 * product image area as a square of screen width and fixes the bitmap size at screen width by
 * 600dp. setInfo fills the price, name and activity-time texts, then loads the shop image and,
 * only once that is ready, the QR image. Each finished load reports both loaded flags through the
 * TongYong callback. createImage draws whatever the image views hold at that moment, so a bitmap
 * taken before both flags are true lacks those images.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.bellator.ljyh.R;
import com.bellator.ljyh.interfaces.TongYong;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

public class ShareView extends FrameLayout {
    private TextView tvname;
    private ImageView qrimage;
    private ImageView shopimg;
    private TextView tvprice;
    private TextView scprice, yuanprice, tvtime;
    private LinearLayout llImageViewShop;
    /**
     * The 500 defaults are replaced in init by the screen width and 600dp, so they only hold until
     * the constructor finishes.
     */
    private int IMAGE_WIDTH = 500;
    private int IMAGE_HEIGHT = 500;
    private TextView tvshopname;
    private TongYong tongYong;
    /**
     * Set to true by the Glide callbacks in setInfo and passed to the callback, so a listener can
     * tell which of the two images is in place.
     */
    private boolean shopImageLoaded;
    private boolean qrImageLoaded;

    public ShareView(@NonNull Context context) {
        super(context);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // Inflating with this as root attaches the layout's views as children of this FrameLayout,
        // which is what createImage later measures and draws.
        View layout = View.inflate(getContext(), R.layout.qrimg, this);
        tvname = layout.findViewById(R.id.tvname);
        qrimage = layout.findViewById(R.id.ivQR);
        shopimg = layout.findViewById(R.id.shopimg);
        tvprice = layout.findViewById(R.id.tvprice);
        tvshopname = layout.findViewById(R.id.tvshopname);
        llImageViewShop = layout.findViewById(R.id.llImageViewShop);
        scprice = layout.findViewById(R.id.scprice);
        yuanprice = layout.findViewById(R.id.yuanprice);
        tvtime = layout.findViewById(R.id.tvtime);

        // Both output dimensions are in pixels. For example, a 1080px-wide screen at density 2.75
        // gives a 1080 by 1650 card.
        IMAGE_WIDTH = getPhoneWidth(getContext());
        IMAGE_HEIGHT = dp2px(600, getContext());

        ViewGroup.LayoutParams layoutParams = llImageViewShop.getLayoutParams();
        // Making the product area as tall as the screen is wide keeps it square, whatever height
        // the layout file gives it.
        layoutParams.height = IMAGE_WIDTH;
        llImageViewShop.setLayoutParams(layoutParams);
        System.out.println("=============ShareViewwidth:" + IMAGE_WIDTH);

    }

    /**
     * 获取屏幕宽度
     *
     * @param context
     * @return
     */
    public int getPhoneWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取屏幕高度
     *
     * @param context
     * @return
     */
    public int getPhoneHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 将dp转换为px
     *
     * @param dp
     * @param context
     * @return
     */
    public int dp2px(int dp, Context context) {
        // applyDimension returns a float and the cast truncates. For example, 600dp at density
        // 2.75 is exactly 1650, while 601dp gives 1652.75, which becomes 1652.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * 设置分享图的商品信息、价格、活动时间和图片
     */
    public void setInfo(
            String shopurl,
            String shopname,
            String shopprice,
            String qrurl,
            String name,
            String productprice,
            int have_activity,
            String activity_start_time,
            String activity_end_time) {
        // Only a value of 0 hides the activity time row. Any other value, including negatives,
        // shows it.
        if (have_activity == 0) {
            tvtime.setVisibility(View.GONE);
            tvtime.setVisibility(View.GONE);
        } else {
            tvtime.setVisibility(View.VISIBLE);
            tvtime.setVisibility(View.VISIBLE);
        }
        // The same sale price feeds both tvprice and scprice. productprice is used only for the
        // struck-through market-price line.
        tvprice.setText("￥" + shopprice);
        tvshopname.setText(shopname + "");
        scprice.setText("￥" + shopprice);
        yuanprice.setText("市场价：￥" + productprice);
        tvtime.setText(activity_start_time + "-" + activity_end_time);
        // Adds strike-through to the paint's existing flags, so the original price is drawn
        // crossed out.
        yuanprice.getPaint().setFlags(yuanprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The radius is 15 pixels, not dp. It is applied only to the shop image, since the QR
        // request below uses no options.
        RoundedCorners roundedCorners = new RoundedCorners(15);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
        Log.d("uuuuuuuuuuuuuuuuu", shopurl + "\n" + qrurl);
        // The QR request is started inside the shop image's ready callback, so the two loads run
        // one after the other. If the shop image never arrives, the QR image is never requested
        // and no callback fires.
        Glide.with(getContext()).load(shopurl).apply(options).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                shopimg.setImageDrawable(resource);
                shopImageLoaded = true;
                if (tongYong != null) {
                    // On the first setInfo call this reports the shop image as loaded and the QR
                    // image as not yet loaded.
                    tongYong.OnyhqCallBack(0, shopImageLoaded, qrImageLoaded);
                }
                Glide.with(getContext()).load(qrurl).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        qrimage.setImageDrawable(resource);
                        qrImageLoaded = true;
                        if (tongYong != null) {
                            // This second report is the first one in which both flags can be true.
                            tongYong.OnyhqCallBack(0, shopImageLoaded, qrImageLoaded);
                        }
                    }
                });
            }
        });
    }

    /**
     * 生成bitmap
     *
     * @return
     */
    public Bitmap createImage() {
        //测量使得view指定大小
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(IMAGE_WIDTH, View.MeasureSpec.EXACTLY);
        // EXACTLY specs force the card to this size regardless of its layout params. A detached
        // view would otherwise have no size to measure against.
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(IMAGE_HEIGHT, View.MeasureSpec.EXACTLY);
        // measure and then layout must both run before draw. Without them the detached view has
        // zero width and height, and nothing would be drawn into the bitmap.
        this.measure(measuredWidth, measuredHeight);
        //调用layout方法布局后，可以得到view的尺寸大小
        this.layout(0, 0, IMAGE_WIDTH, IMAGE_HEIGHT);
        // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 1650 card takes about 7.1 MB (1080 × 1650
        // × 4 = 7,128,000 bytes).
        Bitmap bmp = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bmp);
        this.draw(canvas);
        return bmp;
    }

    private void returnBitmap(String url) {
        // Downloads the URL to a file with OkGo, tagging the request with this view. It then
        // compresses the file, decodes it to a bitmap and shows it in the shop image.
        OkGo.get(url).tag(this).execute(new FileCallback() {
            @Override
            public void onSuccess(File file, Call call, Response response) {
                File file1 = CompressHelper.getDefault(getContext()).compressToFile(file);
                Bitmap bitmap = CompressHelper.getDefault(getContext()).compressToBitmap(file1);
                shopimg.setImageBitmap(bitmap);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Errors are only passed to the superclass, so the shop image stays as it was.
                super.onError(call, response, e);
            }
        });
    }

    /**
     * The callbacks check for null each time they fire, so a listener set after setInfo, but
     * before a load finishes, still gets that load's report.
     */
    public void setOnYhqqCallBack(TongYong tongYong) {
        this.tongYong = tongYong;
    }
}
