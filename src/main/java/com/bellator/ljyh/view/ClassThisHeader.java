/*
 * Pull-down refresh header made only of a padded, centred grey label with a fixed refreshing
 * string at 13 sp; it keeps no state and hands itself back from getView.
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
import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * 下拉刷新的头部：居中一行“正在刷新…”。
 */
public class ClassThisHeader extends LinearLayout implements RefreshHeader {

    public ClassThisHeader(Context context) {
        this(context, null);
    }

    public ClassThisHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // 14 dp on top and bottom in pixels, truncated toward zero, the same padding the footer
        // uses.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        TextView tvHeader = new TextView(context);
        tvHeader.setTextColor(Color.parseColor("#999999"));
        // setTextSize(float) takes sp, so the label follows the user's font size setting.
        tvHeader.setTextSize(13);
        tvHeader.setText(R.string.b2_refresh_header);
        addView(tvHeader);
    }

    @Override
    public View getView() {
        return this;
    }
}
