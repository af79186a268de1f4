/*
 * Adds nothing to ScrollView; its two constructors just pass through, so it can be made in code or
 * inflated from XML.
 */
package com.bellator.ljyh.view.xrichtext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 图文详情的滚动容器（商品详情页里布局绑定，内容由布局给出），行为与 ScrollView 相同。
 */
public class RichTextView extends ScrollView {

    public RichTextView(Context context) {
        super(context);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
