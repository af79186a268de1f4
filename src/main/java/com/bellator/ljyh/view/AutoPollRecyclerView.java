/*
 * Adds no behaviour to RecyclerView: both constructors only forward to the matching superclass
 * constructor, so layout XML can name this class.
 */
package com.bellator.ljyh.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 首页商品轮播条的 RecyclerView。翻页由绑定它的 BaseBannerAdapter 的定时器和页面的
 * scrollToPosition 驱动，本身行为与 RecyclerView 相同。
 */
public class AutoPollRecyclerView extends RecyclerView {

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
