/*
 * ViewPager that catches IllegalArgumentException from both touch handlers and reports the event
 * as neither intercepted nor handled.
 */
package com.bellator.ljyh.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 看大图用的 ViewPager。页面里的图片支持双指缩放，多指抬起时 ViewPager 可能拿到已失效的
 * 触点序号而抛 IllegalArgumentException；这里吞掉这次事件，不让页面崩溃。
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false gives the event back to the children, so the zoomable page keeps
            // receiving the gesture; other exception types still propagate.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
