/*
 * Draws a tagged descendant as a band fixed at the top of the viewport and reroutes touches on
 * that band to it. dispatchDraw first does the normal draw, then findStickyView searches the whole
 * content tree, then the chosen view is painted again at the current scroll offset.
 * dispatchTouchEvent reads the stickyView and stickyTop left by the last draw, so touch routing
 * follows what was last painted.
 */
package com.bellator.ljyh.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * 吸顶 ScrollView：tag 为 "sticky" 的子孙视图滚出顶部后画在顶部不动，落在它上面的触摸
 * 交给该视图本身。tag 可以在布局后再设置，每次绘制时重新查找。有多个时取已滚过顶部的最后一个。
 */
public class StickyScrollView extends ScrollView {
    private static final String STICKY_TAG = "sticky";

    private View stickyView;//当前吸顶的视图
    private int stickyTop;//它在滚动内容里的顶部位置
    private boolean redirectTouch;//本次手势是否交给吸顶视图
    private int redirectOffset;//按下时算出的坐标偏移，整个手势不变

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        findStickyView();
        if (stickyView != null) {
            canvas.save();
            // Moving x to the view's left edge in the content and y to getScrollY puts the view's
            // origin at the top of the visible area. The clip keeps the repaint inside the view's
            // own bounds.
            canvas.translate(getLeftInContent(stickyView), getScrollY());
            canvas.clipRect(0, 0, stickyView.getWidth(), stickyView.getHeight());
            stickyView.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // The choice is made only on ACTION_DOWN and kept for the whole gesture. For example,
            // with a pinned view 48px tall, a touch at y=30 is redirected and one at y=60 is not.
            redirectTouch = stickyView != null && ev.getY() <= stickyView.getHeight();
            // For example, stickyTop 600 and scrollY 900 give an offset of -300. A touch at y=30
            // becomes y=-270, which ScrollView maps to content y 630, which is 30px into the
            // view's real position.
            redirectOffset = stickyTop - getScrollY();
        }
        if (redirectTouch) {
            // 把坐标移到吸顶视图原本所在的位置
            ev.offsetLocation(0, redirectOffset);
        }
        boolean handled = super.dispatchTouchEvent(ev);
        if (redirectTouch) {
            // The shift is undone after dispatch, so the caller's event comes back with its own
            // coordinates.
            ev.offsetLocation(0, -redirectOffset);
        }
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Clearing the flag on up or cancel means the next gesture decides again on its own
            // down event.
            redirectTouch = false;
        }
        return handled;
    }

    private void findStickyView() {
        // Clearing this first drops a view that is no longer past the top. If nothing qualifies,
        // nothing is pinned.
        stickyView = null;
        if (getChildCount() > 0) {
            search(getChildAt(0));
        }
    }

    private void search(View view) {
        // Only the tagged view's own visibility is checked, not that of its ancestors.
        if (STICKY_TAG.equals(view.getTag()) && view.getVisibility() == VISIBLE) {
            int top = getTopInContent(view);
            // A view qualifies only when its top lies above the scroll position. Among those, the
            // largest top wins; on a tie, the first one found in tree order stays.
            if (top < getScrollY() && (stickyView == null || top > stickyTop)) {
                stickyView = view;
                stickyTop = top;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                search(group.getChildAt(i));
            }
        }
    }

    private int getTopInContent(View view) {
        int top = view.getTop();
        View parent = (View) view.getParent();
        // This adds up getTop over the parents until it reaches this ScrollView, so the view must
        // be one of its descendants.
        while (parent != this) {
            top += parent.getTop();
            parent = (View) parent.getParent();
        }
        return top;
    }

    private int getLeftInContent(View view) {
        int left = view.getLeft();
        View parent = (View) view.getParent();
        while (parent != this) {
            left += parent.getLeft();
            parent = (View) parent.getParent();
        }
        return left;
    }
}
