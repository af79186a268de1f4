/*
 * On every layout pass of the activity window, compares the window's height with its visible frame
 * to estimate the keyboard height, and sizes a placeholder view to match.
 */
package com.bellator.ljyh.tools;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * 软键盘弹出/收起监听：键盘弹出时把占位 View 的高度设为键盘高度，把页面底部的内容顶到键盘上方；
 * 键盘收起时高度恢复为 0。
 */
public class SoftKeyBoardListener {

    /**
     * 可见区域比整个窗口矮出这么多像素以上，就认为键盘已弹出
     */
    private static final int KEYBOARD_MIN_HEIGHT = 200;

    public static void setListener(Activity activity, final View placeholder) {
        final View rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int keyboardHeight;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                rootView.getWindowVisibleDisplayFrame(visible);
                // Example: a 2000 px window whose visible area ends at 1200 gives 800; a 120 px
                // navigation bar gap falls under the 200 threshold and counts as 0.
                int height = rootView.getHeight() - visible.bottom;
                if (height < KEYBOARD_MIN_HEIGHT) {
                    height = 0;
                }
                // setLayoutParams asks for another layout, which calls back here; this equality
                // check keeps that from repeating.
                if (height == keyboardHeight) {
                    return;
                }
                keyboardHeight = height;
                ViewGroup.LayoutParams layoutParams = placeholder.getLayoutParams();
                layoutParams.height = height;
                placeholder.setLayoutParams(layoutParams);
            }
        });
    }
}
