/*
 * Makes the pager as tall as one registered page's full content, instead of using the height spec
 * its parent offers. mChildrenViews and mCurrentPosition are read again on every measure pass.
 * Callers register page views first, then call resetHeight to choose the page whose height counts
 * and to trigger a new layout.
 */
package com.bellator.ljyh.ui.Home.activity;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * 放在滚动布局里的分类商品 ViewPager：高度跟随当前页的内容。
 * 各页用 setObjectForPosition 登记自己的根视图，切换页面后调 resetHeight(position) 按该页重新量高；
 * 没有登记的页按普通 ViewPager 测量。
 */
public class CustomScrollViewPager extends ViewPager {
    /**
     * Keyed by page position. Registering a position again replaces the earlier view for it.
     */
    private final Map<Integer, View> mChildrenViews = new HashMap<>();
    /**
     * Starts at 0, so page 0's view sets the height until resetHeight is called.
     */
    private int mCurrentPosition;

    public CustomScrollViewPager(Context context) {
        super(context);
    }

    public CustomScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setObjectForPosition(View view, int position) {
        mChildrenViews.put(position, view);
    }

    /**
     * 以 position 页的内容高度重新布局
     */
    public void resetHeight(int position) {
        mCurrentPosition = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = mChildrenViews.get(mCurrentPosition);
        if (child != null) {
            // An UNSPECIFIED height lets the page report its whole content height, e.g. 1800 px
            // even when the parent offered only 1200.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // That height is turned into an EXACTLY spec, so the pager measures to exactly the
            // page's height.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
