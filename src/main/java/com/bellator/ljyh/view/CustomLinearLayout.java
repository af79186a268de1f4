/*
 * Subclass with no fields or overrides; both constructors only pass their arguments on to
 * LinearLayout.
 */
package com.bellator.ljyh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 商品详情页的内容容器，布局行为与 LinearLayout 相同。
 */
public class CustomLinearLayout extends LinearLayout {

    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
