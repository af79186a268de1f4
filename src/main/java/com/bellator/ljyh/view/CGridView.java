/*
 * Grid view that measures to the full height of all its rows.
 */
package com.bellator.ljyh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 不滚动的 GridView：按全部条目测量高度，放在 ScrollView 等可滚动容器里时完整显示。
 */
public class CGridView extends GridView {

    public CGridView(Context context) {
        super(context);
    }

    public CGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits a MeasureSpec's 30-bit size field;
        // with AT_MOST the grid adds up every row's height instead of filling the parent's limit.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
