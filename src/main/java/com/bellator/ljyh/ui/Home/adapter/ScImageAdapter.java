/*
 * Binds a list of image URLs into square grid cells. Each cell is sized from the screen width and
 * its image is loaded with rounded corners through the shared tools image loader.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.view.GlideRoundTransform;

public class ScImageAdapter extends BaseUiAdapter<String> {

    public ScImageAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_scimage_item, null);

        }
        LinearLayout llScImageView = ViewHolder.get(view, R.id.llScImageView);
        ImageView ivScImage = ViewHolder.get(view, R.id.ivScImage);
        // Each cell is a third of the screen width less a 15dp gap. On a 1080px screen where 15dp
        // comes to 45px, that is 360 - 45 = 315px for both width and height.
        int pwidth = tools.getPhoneWidth(mContext) / 3;          //屏幕宽度/3
        int wh = pwidth - tools.dp2px(15, mContext);          //控件宽度-间隔距离
        ViewGroup.LayoutParams layoutParams = llScImageView.getLayoutParams();
        layoutParams.width = wh;
        layoutParams.height = wh;
        llScImageView.setLayoutParams(layoutParams);
        GlideBean mGlideBean = new GlideBean(getItem(position), ivScImage, R.drawable.xiang_qin_zhu_tu_placeholder_figure_img);
        // The rounding transform with radius 8 is attached before the load starts.
        mGlideBean.setGlideRoundTransform(new GlideRoundTransform(mContext, 8));
        tools.loadUrlImage(mContext, mGlideBean);
        return view;
    }

}
