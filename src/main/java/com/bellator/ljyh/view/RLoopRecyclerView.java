/*
 * Horizontal, page-snapping RecyclerView that, when given a LoopAdapter with more than one real
 * item, starts near the middle of a huge virtual range so the user can swipe either way.
 * LoopAdapter supplies that range and folds each virtual position back onto the real data with a
 * modulo; with zero or one item it reports the real count, and nothing loops.
 */
package com.bellator.ljyh.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 首尾相接的横向翻页 RecyclerView。配合 LoopAdapter 使用：设置适配器后停在中间、
 * 与第一条对齐的位置，向两边都能一直滑动。
 */
public class RLoopRecyclerView extends RecyclerView {

    public RLoopRecyclerView(Context context) {
        this(context, null);
    }

    public RLoopRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof LoopAdapter) {
            int rawCount = ((LoopAdapter) adapter).getItemRawCount();
            if (rawCount > 1) {
                int middle = Integer.MAX_VALUE / 2;
                // Subtracting the remainder lands on a multiple of rawCount, so the first page
                // shows item 0, e.g. with 4 items middle 1073741823 becomes 1073741820. rawCount
                // is read only here, so a later change in the data count does not recentre.
                scrollToPosition(middle - middle % rawCount);
            }
        }
    }

    /**
     * 循环适配器：真实条数大于 1 时条目数为 Integer.MAX_VALUE，位置按真实条数取余后交给
     * onBindLoopViewHolder，例如 3 条数据时位置 7 绑定第 1 条。
     */
    public abstract static class LoopAdapter<VH extends ViewHolder> extends Adapter<VH> {

        /**
         * 真实数据条数。
         */
        public abstract int getItemRawCount();

        public abstract void onBindLoopViewHolder(VH holder, int position);

        @Override
        public final int getItemCount() {
            int rawCount = getItemRawCount();
            // With a count of 0 onBindViewHolder is not called, so its modulo never divides by
            // zero; both methods are final, which keeps the count and the modulo paired.
            return rawCount > 1 ? Integer.MAX_VALUE : rawCount;
        }

        @Override
        public final void onBindViewHolder(@NonNull VH holder, int position) {
            onBindLoopViewHolder(holder, position % getItemRawCount());
        }
    }
}
