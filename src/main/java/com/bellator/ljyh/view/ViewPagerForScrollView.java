/*
 * Makes a pager inside a ScrollView take the height of the current page's registered view.
 * onMeasure looks that view up by getCurrentItem, measures it with unbounded height, and then
 * fixes the pager to that height. Selecting a page calls requestLayout, so the next measure pass
 * uses the new page.
 */
package com.bellator.ljyh.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * 放在 ScrollView 里的 ViewPager：高度取当前页登记的内容视图的高度，切换页面后重新测量。
 * 各页通过 setObjectForPosition 登记自己的根视图；当前页没有登记时按普通 ViewPager 测量。
 */
public class ViewPagerForScrollView extends ViewPager {
    /**
     * Keyed by page position; registering a second view for the same position replaces the first.
     */
    private final Map<Integer, View> childrenViews = new HashMap<>();

    public ViewPagerForScrollView(Context context) {
        this(context, null);
    }

    public ViewPagerForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Without this relayout, the pager would keep the height of the page it showed
                // before.
                requestLayout();
            }
        });
    }

    public void setObjectForPosition(View view, int position) {
        childrenViews.put(position, view);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = childrenViews.get(getCurrentItem());
        if (child != null) {
            // With UNSPECIFIED height the page reports its full content height, for example 2000px
            // for a long list, instead of being capped by the ScrollView.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // With EXACTLY, the pager and its pages are then measured at exactly that height.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
