// Stand-in for CarouselLayoutManager (com.azoft.carousellayoutmanager): a RecyclerView carousel.
package com.azoft.carousellayoutmanager;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays equally sized items out in a horizontal row around the centre of the RecyclerView: the
 * centre item sits in the middle, at most maxVisibleItems on each side of it are laid out, and a
 * PostLayoutListener may transform each by its distance from the centre. Tells the selection
 * listeners whenever another item becomes the centre one.
 */
public class CarouselLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = 0;

    /** Transforms a laid-out child; diff is its distance from the centre in items (0 = centre). */
    public interface PostLayoutListener {
        void transformChild(View child, float itemPositionToCenterDiff);
    }

    public interface OnCenterItemSelectionListener {
        void onCenterItemChanged(int adapterPosition);
    }

    private final List<OnCenterItemSelectionListener> selectionListeners = new ArrayList<>();
    private PostLayoutListener postLayoutListener;
    private int maxVisibleItems = 2;
    private int itemWidth;
    private int itemHeight;
    private int scrollOffset;
    private int centerItemPosition = RecyclerView.NO_POSITION;

    /**
     * The orientation argument is ignored, so items are always laid out horizontally. The library
     * also lays items out vertically when given VERTICAL.
     */
    public CarouselLayoutManager(int orientation) {
    }

    public void setPostLayoutListener(PostLayoutListener postLayoutListener) {
        this.postLayoutListener = postLayoutListener;
        requestLayout();
    }

    public void setMaxVisibleItems(int maxVisibleItems) {
        this.maxVisibleItems = maxVisibleItems;
        requestLayout();
    }

    public void addOnItemSelectionListener(OnCenterItemSelectionListener listener) {
        selectionListeners.add(listener);
    }

    public int getCenterItemPosition() {
        return centerItemPosition;
    }

    /** Pixels to scroll so that the nearest item is exactly in the centre. */
    public int getOffsetCenterView() {
        return itemWidth == 0 ? 0 : Math.round((float) scrollOffset / itemWidth) * itemWidth - scrollOffset;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        if (itemWidth == 0) {
            View first = recycler.getViewForPosition(0);
            addView(first);
            measureChildWithMargins(first, 0, 0);
            itemWidth = getDecoratedMeasuredWidth(first);
            itemHeight = getDecoratedMeasuredHeight(first);
            removeAndRecycleView(first, recycler);
        }
        scrollOffset = Math.max(0, Math.min(scrollOffset, (state.getItemCount() - 1) * itemWidth));
        fill(recycler, state);
    }

    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (itemWidth == 0) {
            return;
        }
        float center = (float) scrollOffset / itemWidth;
        int first = Math.max(0, (int) Math.floor(center) - maxVisibleItems);
        int last = Math.min(state.getItemCount() - 1, (int) Math.ceil(center) + maxVisibleItems);
        int top = (getHeight() - itemHeight) / 2;
        for (int position = first; position <= last; position++) {
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            float diff = position - center;
            int left = Math.round(getWidth() / 2f - itemWidth / 2f + diff * itemWidth);
            layoutDecorated(child, left, top, left + itemWidth, top + itemHeight);
            if (postLayoutListener != null) {
                postLayoutListener.transformChild(child, diff);
            }
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            removeAndRecycleView(holder.itemView, recycler);
        }
        final int newCenter = Math.round(center);
        if (newCenter != centerItemPosition) {
            centerItemPosition = newCenter;
            postOnAnimation(new Runnable() {
                @Override
                public void run() {
                    for (OnCenterItemSelectionListener listener : selectionListeners) {
                        listener.onCenterItemChanged(newCenter);
                    }
                }
            });
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || itemWidth == 0) {
            return 0;
        }
        int target = Math.max(0, Math.min(scrollOffset + dx, (state.getItemCount() - 1) * itemWidth));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        fill(recycler, state);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        scrollOffset = position * itemWidth;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        recyclerView.smoothScrollBy(position * itemWidth - scrollOffset, 0);
    }
}
