/*
 * Builds an off-screen order-sharing card and turns it into a bitmap. setInfo fills in the goods
 * name and prices right away, then uses Glide to load a circular avatar and, after that, the goods
 * image. Once the goods image is in place, the TongYong listener is told, and the caller can then
 * call createImage to measure, lay out and draw the card. The card is as wide as the screen and
 * 370dp tall, and the image container is made square. The listener must be registered before the
 * goods image arrives, because it is read only inside that callback.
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
import com.bellator.ljyh.R;
import com.bellator.ljyh.interfaces.TongYong;
import com.bellator.ljyh.ui.My.bean.PaySuccessGs;

public class OrderShareView extends FrameLayout {
    //根据需要自定义大小
    private int IMAGE_WIDTH = 500;
    /**
     * Both size fields are overwritten in init: the width becomes the screen width in pixels and
     * the height becomes 370dp in pixels. createImage uses them for measuring, for layout and for
     * the bitmap size.
     */
    private int IMAGE_HEIGHT = 500;
    private TextView tvHomeGoodsDescribe;
    private ImageView ivhead;
    private ImageView ivHomeGoodsImage;
    private TextView tvHomeGoodsPrice;
    private TextView tvHomeGoodsOldPrice;
    private LinearLayout llImageViewShop;
    /**
     * Read only when the goods image is ready; while it is null, the loaded state is not reported.
     */
    private TongYong  tongYong;
    /**
     * Both flags are only ever set to true here; nothing in this class resets them.
     */
    private boolean headLoaded; //头像是否加载完成
    private boolean goodsImageLoaded; //商品图片是否加载完成

    // 在构造函数中传递上下文
    public OrderShareView(@NonNull Context context) {
        super(context);
        // Inflating in the constructor makes sure every child view exists before setInfo or
        // createImage runs.
        init();
    }

    private void init() {
        // Passing this as the root attaches the layout's children to this FrameLayout, so the
        // returned view is this and the lookups below search its children.
        View view = View.inflate(getContext(), R.layout.ordershare, this);

        tvHomeGoodsDescribe = (TextView) view.findViewById(R.id.tvHomeGoodsDescribe);
        ivhead = (ImageView) view.findViewById(R.id.ivhead);
        ivHomeGoodsImage = (ImageView) view.findViewById(R.id.ivHomeGoodsImage);
        tvHomeGoodsPrice = (TextView) view.findViewById(R.id.tvHomeGoodsPrice);
        tvHomeGoodsOldPrice = (TextView) view.findViewById(R.id.tvHomeGoodsOldPrice);
        llImageViewShop = (LinearLayout) view.findViewById(R.id.llImageViewShop);
        // Width in pixels from the current display metrics; for example, 1080 on a screen 1080
        // pixels wide.
        IMAGE_WIDTH = getPhoneWidth(getContext());

        // 370dp at a density of 3.0 gives 1110 pixels.
        IMAGE_HEIGHT = dp2px(370, getContext());

        ViewGroup.LayoutParams params2 = llImageViewShop.getLayoutParams();
        // Setting the height to the screen width makes the image container square, for example
        // 1080 by 1080.
        params2.height = IMAGE_WIDTH;
        llImageViewShop.setLayoutParams(params2);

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
        // applyDimension multiplies dp by the display density, and the cast truncates the result;
        // for example, 5dp at a density of 2.625 is 13.125, which becomes 13.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * The text is set synchronously and the image loads run asynchronously, so the card is not
     * complete when this method returns; shareinfo must be non-null.
     */
    public void setInfo(final PaySuccessGs.payscuccess.OrderShareInfo shareinfo) {
        tvHomeGoodsDescribe.setText(shareinfo.getGoods_name());
        tvHomeGoodsPrice.setText(shareinfo.getMarketprice());//商品价格
        tvHomeGoodsOldPrice.setText("市场价：" + shareinfo.getProductprice());//商品市场价格
        //加入横线
        tvHomeGoodsOldPrice.getPaint().setFlags(tvHomeGoodsOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        RoundedCorners roundedCorners = new RoundedCorners(15);
        //通过RequestOptions扩展功能
        RequestOptions.bitmapTransform(roundedCorners);
        // These are the options actually applied: the avatar is center-cropped into a circle.
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        // The goods image is requested only after the avatar is ready, so the callback fires once
        // with both images set. If the avatar fails to load, the goods image is still requested
        // and the callback reports the avatar as not loaded.
        Glide.with(getContext()).load(shareinfo.getAvatar()).apply(mRequestOptions).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                Log.d("ttttttttttttt","1111111111111");
                ivhead.setImageDrawable(resource);
                // 标记头像加载完成
                headLoaded = true;

                loadGoodsImage(shareinfo);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // headLoaded keeps its current value here, and the goods load still starts.
                loadGoodsImage(shareinfo);
            }
        });
    }

    private void loadGoodsImage(final PaySuccessGs.payscuccess.OrderShareInfo shareinfo) {
        // The goods image is loaded without any transform, and only onResourceReady is overridden,
        // so the listener hears only of a successful goods image.
        Glide.with(getContext()).load(shareinfo.getZt_thumb()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                Log.d("ttttttttttttt","2222222222222222");
                ivHomeGoodsImage.setImageDrawable(resource);
                // 标记图片加载完成
                goodsImageLoaded = true;
                if (tongYong != null) {
                    // The goods flag is true here; the head flag is false if the avatar failed.
                    // The listener should call createImage only after this point, or the bitmap
                    // will show empty image views.
                    tongYong.OnyhqCallBack(0, headLoaded, goodsImageLoaded);
                }
            }
        });
    }

    /**
     * The view is never attached to a window, so it has to be measured and laid out by hand before
     * drawing. At 1080 by 1110 pixels, an ARGB_8888 bitmap takes 1080 × 1110 × 4 = 4,795,200
     * bytes.
     */
    public Bitmap createImage(){
        int measuredWidth = MeasureSpec.makeMeasureSpec(IMAGE_WIDTH, MeasureSpec.EXACTLY);
        int measuredHeight = MeasureSpec.makeMeasureSpec(IMAGE_HEIGHT, MeasureSpec.EXACTLY);
        // Without exact measure and layout, the children keep a size of zero and nothing would be
        // drawn.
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
