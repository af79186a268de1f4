/*
 * A FrameLayout that lays out a background image and a QR code at full display size and can render
 * itself into a Bitmap. The constructor inflates the layout and sizes its container to the
 * display's pixel width and height. setInfo loads the background through Glide with rounded
 * corners. When the background arrives, setInfo draws the QR code from erweiurl and notifies the
 * registered TongYong. createImage then measures, lays out and draws the view into a bitmap of
 * that same size.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bellator.ljyh.R;
import com.bellator.ljyh.interfaces.TongYong;
import com.bellator.ljyh.view.erweima.Erweima;

public class lqpackgeshareview extends FrameLayout {


    private final RelativeLayout llImageViewShop;
    private ImageView iverwei;
    /**
     * The 500 defaults are overwritten in the constructor by the display size, which also sets the
     * bitmap size.
     */
    private int IMAGE_WIDTH = 500;
    private int IMAGE_HEIGHT = 500;
    private TongYong tongYong;

    /**
     * Both flags are set to true together, only inside setInfo's image callback, and nothing
     * resets them.
     */
    private boolean backgroundLoaded;
    private boolean qrCodeLoaded;
    private ImageView ivbackge;

    public lqpackgeshareview(@NonNull Context context) {
        super(context);
        View view  = View.inflate(getContext(), R.layout.lqpackge,this);
        iverwei = view.findViewById(R.id.iverwei);
        ivbackge = view.findViewById(R.id.ivbackge);
        llImageViewShop = view.findViewById(R.id.llImageViewShop);
        // Display metrics are in pixels; on a 1080×2340 display, both the container and the output
        // bitmap become 1080×2340.
        IMAGE_WIDTH = this.getPhoneWidth(getContext());
        IMAGE_HEIGHT = this.getPhoneHeight(this.getContext());

        ViewGroup.LayoutParams layoutParams = llImageViewShop.getLayoutParams();
        layoutParams.height = IMAGE_HEIGHT;
        layoutParams.width = IMAGE_WIDTH;
        llImageViewShop.setLayoutParams(layoutParams);
        System.out.println("=============ShareViewwidth:" + IMAGE_WIDTH);
    }



    public int getPhoneWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getPhoneHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Scales by screen density and truncates; for example, 10 dp at density 3.0 gives 30 px.
     */
    public int dp2px(int dpValue, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }


    public void setInfo(String bgurl, final String erweiurl) {
        RoundedCorners roundedCorners = new RoundedCorners(15);//数值是自定义圆角弧度
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
        // A custom target is used so that the QR code and the callback happen only after the
        // background is ready. If the load never succeeds, onResourceReady is never called and the
        // listener is never notified.
        Glide.with(getContext()).load(bgurl).apply(options).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                ivbackge.setImageDrawable(resource);
                Bitmap qrImage = Erweima.createQRImage(getContext(), erweiurl, null);
                iverwei.setImageBitmap(qrImage);
                backgroundLoaded = true;
                qrCodeLoaded = true;
                if (tongYong != null) {
                    // Both flags passed here are true.
                    tongYong.OnyhqCallBack(0, backgroundLoaded, qrCodeLoaded);
                }
            }
        });
    }

    public Bitmap createImage() {
        // EXACTLY specs force the view to the display size whatever its parent allows, and the
        // layout call gives it real bounds, so draw renders at full size even if the view was
        // never laid out on screen.
        int specWidth = View.MeasureSpec.makeMeasureSpec(IMAGE_WIDTH, View.MeasureSpec.EXACTLY);
        int specHeight = View.MeasureSpec.makeMeasureSpec(IMAGE_HEIGHT, View.MeasureSpec.EXACTLY);
        measure(specWidth, specHeight);
        layout(0, 0, IMAGE_WIDTH, IMAGE_HEIGHT);
        // ARGB_8888 uses 4 bytes per pixel, so a 1080×2340 image takes about 10 MB.
        Bitmap newBm = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBm);
        // The bitmap shows whatever the image views hold at this moment, so the callback from
        // setInfo should come first.
        draw(canvas);
        return newBm;
    }



    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setOnYhqqCallBack(TongYong tongYong) {
        this.tongYong = tongYong;
    }


}
