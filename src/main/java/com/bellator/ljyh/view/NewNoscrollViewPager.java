/*
 * Blocks swiping by refusing every touch event, so pages change only from code.
 */
package com.bellator.ljyh.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 不能左右滑动的 ViewPager，切换页面时直接跳到目标页，不经过中间页的滑动动画。
 */
public class NewNoscrollViewPager extends ViewPager {

    public NewNoscrollViewPager(Context context) {
        super(context);
    }

    public NewNoscrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false in both handlers lets touches reach the current page's children while
        // the pager itself never drags.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // Only the one-argument overload is overridden; callers of setCurrentItem(item, true)
        // still get the smooth scroll.
        super.setCurrentItem(item, false);
    }
}
