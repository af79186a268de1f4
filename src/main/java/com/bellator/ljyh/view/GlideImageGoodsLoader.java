/*
 * Banner image loader for the goods detail gallery: each call builds Glide options and loads path
 * into the given view.
 */
package com.bellator.ljyh.view;

import android.content.Context;
import android.widget.ImageView;

import com.bellator.ljyh.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

/**
 * 商品详情主图轮播的图片加载：Glide 等比完整显示（fitCenter），加载中和失败时显示详情主图占位图。
 */
public class GlideImageGoodsLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // path is passed to Glide untyped, so any model Glide can load works; the options are
        // rebuilt on every call.
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .placeholder(R.drawable.xiang_qin_zhu_tu_placeholder_figure_img)
                .error(R.drawable.xiang_qin_zhu_tu_placeholder_figure_img);
        Glide.with(context).load(path).apply(options).into(imageView);
    }
}
