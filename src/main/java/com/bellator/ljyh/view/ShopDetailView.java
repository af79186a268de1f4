/*
 * Builds an off-screen product share card and renders it to a bitmap. setInfo writes the member
 * price and the crossed-out market price, then uses Glide to load one background image with
 * rounded corners. The TongYong listener is told whether that load succeeded or failed, after
 * which the caller can use createImage. The card is as wide as the screen and 450dp tall, and the
 * image container is square at the screen width.
 */
package com.bellator.ljyh.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bellator.ljyh.R;
import com.bellator.ljyh.interfaces.TongYong;

public class ShopDetailView extends FrameLayout {
    //根据需要自定义大小
    private int IMAGE_WIDTH = 500;
    /**
     * Overwritten in init: the width becomes the screen width and the height becomes 450dp in
     * pixels, for example 900 at a density of 2.0.
     */
    private int IMAGE_HEIGHT = 500;
    private TextView tvsaleprice;
    private ImageView ivbg;
    private TextView tvyuanprice;
    private RelativeLayout rlimg;
    /**
     * Notified on both success and failure of the image load; null skips the notification.
     */
    private TongYong  tongYong;
    private boolean imageLoaded; //图片是否加载完成
    private boolean secondImageLoaded;

    // 在构造函数中传递上下文
    public ShopDetailView(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        // Inflated into this FrameLayout so the lookups below find the layout's children.
        View view = View.inflate(getContext(), R.layout.shopshare, this);

        tvsaleprice = (TextView) view.findViewById(R.id.tvsaleprice);
        ivbg = (ImageView) view.findViewById(R.id.ivbg);
        tvyuanprice = (TextView) view.findViewById(R.id.tvyuanprice);
        rlimg = (RelativeLayout) view.findViewById(R.id.rlimg);
        IMAGE_WIDTH = getPhoneWidth(getContext());

        IMAGE_HEIGHT = dp2px(450, getContext());

        ViewGroup.LayoutParams params2 = rlimg.getLayoutParams();
        // A square image container, its height equal to the screen width in pixels.
        params2.height = IMAGE_WIDTH;
        rlimg.setLayoutParams(params2);

        System.out.println("=============ShareViewwidth:" + IMAGE_WIDTH);
        int corner = dp2px(5, getContext());
    }


    public int getPhoneWidth(Context context) {
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        int widthPixels = outMetrics.widthPixels;
        return widthPixels;
    }

    public int getPhoneHeight(Context context) {
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        int heightPixels = outMetrics.heightPixels;
        return heightPixels;
    }

    public int dp2px(int dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * The price strings are concatenated after the yuan sign, so a null price shows as "￥null".
     */
    public void setInfo(final String thumb,String saleprice,String yunprice) {
        tvsaleprice.setText("￥"+saleprice);//会员价
        tvyuanprice.setText("￥"+yunprice);//市场价
        tvyuanprice.getPaint().setFlags(tvyuanprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The radius is given in pixels, so the rounding looks smaller on denser screens.
        RoundedCorners roundedCorners = new RoundedCorners(15);
        //通过RequestOptions扩展功能
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);

        // Only one image is loaded here. If it fails, the callback fires with imageLoaded false,
        // and createImage would draw an empty background.
        Glide.with(getContext()).load(thumb).apply(options).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                ivbg.setImageDrawable(resource);
                // 标记图片加载完成
                imageLoaded = true;
                if (tongYong != null) {
                    // In both callbacks the third argument is always false; only the second one
                    // carries the load result.
                    tongYong.OnyhqCallBack(0, imageLoaded, false);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // Set explicitly so that a success from an earlier setInfo call is not reported
                // again after this failure.
                imageLoaded = false;
                if (tongYong != null) {
                    tongYong.OnyhqCallBack(0, imageLoaded, false);
                }
            }
        });
    }

    /**
     * Exact measure and layout at the origin are needed because the view is never attached; the
     * children are then drawn into a new ARGB_8888 bitmap of IMAGE_WIDTH by IMAGE_HEIGHT.
     */
    public Bitmap createImage(){
        int measuredWidth = MeasureSpec.makeMeasureSpec(IMAGE_WIDTH, MeasureSpec.EXACTLY);
        int measuredHeight = MeasureSpec.makeMeasureSpec(IMAGE_HEIGHT, MeasureSpec.EXACTLY);
        measure(measuredWidth, measuredHeight);
        layout(0, 0, IMAGE_WIDTH, IMAGE_HEIGHT);

        Bitmap bitmap = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(canvas);
        return bitmap;
    }

    public void setOnYhqqCallBack(TongYong tongYong) {
        this.tongYong = tongYong;
    }
}
