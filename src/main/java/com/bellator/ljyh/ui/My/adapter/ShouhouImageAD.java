/*
 * Binds each string in the adapter's data, an image path, to one grid cell by loading it into that
 * cell's ImageView.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;

/**
 * 售后详情的凭证图片网格，每格一张图片(地址)。
 */
public class ShouhouImageAD extends BaseUiAdapter<String> {

    public ShouhouImageAD(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_shouhou_image_item, null);
        }
        ImageView ivShouhouImage = ViewHolder.get(view, R.id.ivShouhouImage);
        // The item itself is the path; it goes through tools.getImageSeverUrl and is loaded again
        // on every bind, so a reused cell is reloaded with this position's image.
        GlideBean mGlideBean = new GlideBean(tools.getImageSeverUrl(getItem(position)), ivShouhouImage, R.drawable.xiang_qing_img);
        tools.loadUrlImage(mContext, mGlideBean);
        return view;
    }
}
