/*
 * Same shape as GlideImageGoodsLoader, but it crops instead of fitting and uses the banner
 * placeholder; options are built anew for every image.
 */
package com.bellator.ljyh.view;

import android.content.Context;
import android.widget.ImageView;

import com.bellator.ljyh.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

/**
 * 首页等广告轮播图的图片加载：Glide 居中裁剪填满，加载中和失败时显示占位图。
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.goods_banner_placeholder_figure_img)
                .error(R.drawable.goods_banner_placeholder_figure_img);
        // into(imageView) replaces any earlier request on that view, so a reused banner page does
        // not show a stale image.
        Glide.with(context).load(path).apply(options).into(imageView);
    }
}
