/*
 * Binds one tab cell per position in a GVPAdapter grid. Each cell gets its label from the
 * adapter's data list and its image from listimg at the same index, and its colours from the
 * integer at that index in cellStates. A nonzero viewnum hides both image views in every cell. A
 * tap on onclickimg goes to the HomeIsdy listener set through setOndy, as (position, 0).
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.mvp.View.HomeIsdy;
import com.bellator.ljyh.tools.GlobalTools;
import com.yhy.gvp.adapter.GVPAdapter;

import java.util.List;

/**
 * Binds each string in data to one tab cell. cellStates and listimg are read at the same position,
 * so both must be at least as long as data.
 */
public class IndexTypeAdapter extends GVPAdapter<String> {

    /**
     * The same list that is passed to super as data; bind reads the label from here by position
     * instead of using its data argument.
     */
    private List<String> spec_key;
    private List<Integer> cellStates;
    private HomeIsdy homeIsdy;
    private LayoutInflater mInflater;
    private Context context;
    private List<String> listimg;
    /**
     * Any nonzero value hides spec_img and onclickimg in every bound cell; zero leaves their
     * layout visibility untouched.
     */
    private int viewnum;

    public IndexTypeAdapter(Context context, int layoutResId, @Nullable List<String> data, List<Integer> cellStates, List<String> listimg, int viewnum) {
        super(layoutResId, data);
        this.context = context;
        this.spec_key = data;
        this.cellStates = cellStates;
        this.listimg = listimg;
        this.viewnum = viewnum;
    }

    //tab的背景

    private GradientDrawable setShape(String stColor, String solidColor) {
        //边框的颜色
        int strokeColor = Color.parseColor(stColor);
        //矩形的填充色
        int fillColor = Color.parseColor(solidColor);
        // Builds a new drawable on each call, so cells never share one. Both colour strings must
        // be accepted by Color.parseColor, which throws IllegalArgumentException otherwise. The
        // radius 8 and stroke width 2 are raw pixel values.
        GradientDrawable gd = new GradientDrawable();
        //设置颜色
        gd.setColor(fillColor);
        //设置圆角的大小
        gd.setCornerRadius(8);
        //设置边框的宽度大小和颜色
        gd.setStroke(2, strokeColor);
        return gd;
    }
    @Override
    public void bind(View item, final int position, String data) {
        TextView tv = item.findViewById(R.id.tv);
        ImageView spec_img = item.findViewById(R.id.spec_img);
        ImageView onclickimg = item.findViewById(R.id.onclickimg);
        // Visibility is only ever set to GONE here and never back to VISIBLE, so with viewnum 0
        // the images keep whatever visibility the layout gives them.
        if (viewnum != 0) {
            spec_img.setVisibility(View.GONE);
            onclickimg.setVisibility(View.GONE);

        }
        tv.setText(spec_key.get(position));
        // The image is loaded even when spec_img was just hidden; xiang_qing_img is the fallback
        // drawable.
        GlideBean mGlide = new GlideBean((listimg.get(position)), spec_img, R.drawable.xiang_qing_img);
        GlobalTools.getInstance().loadUrlImage(context, mGlide);
        onclickimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so setOndy may be called after cells are
                // bound; until then taps do nothing.
                if (homeIsdy != null) {
                    homeIsdy.Onclick(position, 0);
                }
            }
        });
        //  根据hashMap 的值来设置显示
        if (cellStates != null) {
            // Only states 0, 1 and 2 are styled; any other value, or a null cellStates list,
            // leaves the TextView's current background and text colour as they were.
            switch (cellStates.get(position)) {
                //灰白色背景
                case 0:
                    tv.setBackgroundDrawable(setShape("#ffffff", "#F0F0F0"));
                    tv.setTextColor(Color.parseColor("#757575"));
                    break;
                //红色背景，文字设为白色
                case 1:
                    tv.setBackgroundDrawable(setShape("#F61639", "#F61639"));
                    tv.setTextColor(Color.parseColor("#ffffff"));
                    break;
                //灰色背景，文字设为灰色
                case 2:
                    tv.setBackgroundDrawable(setShape("#d2d2d2", "#ffffff"));
                    tv.setTextColor(Color.parseColor("#d2d2d2"));
                    break;
            }
        }

    }

    /**
     * Replaces any earlier listener; passing null turns the image tap off.
     */
    public void setOndy(HomeIsdy homeIsdy) {
        this.homeIsdy = homeIsdy;
    }


}
