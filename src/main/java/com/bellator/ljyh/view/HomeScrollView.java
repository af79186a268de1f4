/*
 * ScrollView that forwards each scroll change's new top offset to one optional listener; setting a
 * new listener replaces the old one, and null stops forwarding.
 */
package com.bellator.ljyh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 首页 ScrollView：每次滚动把新的纵向滚动位置交给 OnScrollListener。
 */
public class HomeScrollView extends ScrollView {
    private OnScrollListener onScrollListener;

    public HomeScrollView(Context context) {
        super(context);
    }

    public HomeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Only the new vertical offset t is passed; horizontal and old offsets are dropped, so a
        // listener that wants the delta must remember the previous value.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(t);
        }
    }

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }
}
