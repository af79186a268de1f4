/*
 * Footer view for a SmartRefreshLayout list: a centred grey TextView that shows the loading string
 * while more data may come, and the caller's end text once setNoMoreData(true) is called.
 * setFootTextString and setNoMoreData share noMoreData and footTextString, so they may be called
 * in either order and the label still ends up matching the current state.
 */
package com.bellator.ljyh.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * 上拉加载的底部：加载时显示“正在加载…”；没有更多数据时显示 setFootTextString 给的文字，
 * 如“~没有更多的商品了~”。
 */
public class ClassThisFooter extends LinearLayout implements RefreshFooter {
    private final TextView tvFoot;
    private String footTextString;//没有更多数据时的文字
    private boolean noMoreData;

    public ClassThisFooter(Context context) {
        this(context, null);
    }

    public ClassThisFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // 14 dp converted to pixels for the current density and truncated, e.g. 28 px at density
        // 2; the same value pads top and bottom.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        tvFoot = new TextView(context);
        tvFoot.setTextColor(Color.parseColor("#999999"));
        tvFoot.setText(R.string.b2_refresh_footer_loading);
        addView(tvFoot);
    }

    /**
     * 文字大小，单位 sp。
     */
    public void setTextSizeTitle(float size) {
        tvFoot.setTextSize(size);
    }

    public void setFootTextString(String footTextString) {
        this.footTextString = footTextString;
        if (noMoreData) {
            tvFoot.setText(footTextString);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (noMoreData) {
            // If setFootTextString has not been called yet, footTextString is null and the label
            // shows empty text until it is.
            tvFoot.setText(footTextString);
        } else {
            tvFoot.setText(R.string.b2_refresh_footer_loading);
        }
        // Returns true to the refresh layout on every call, whichever state is set.
        return true;
    }
}
