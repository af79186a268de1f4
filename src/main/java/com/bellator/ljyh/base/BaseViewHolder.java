/*
 * RecyclerView holder that finds each child view by id once, caches it, and offers a shortcut for
 * setting text.
 */
package com.bellator.ljyh.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * CommonRecyclerAdapter 的 ViewHolder，缓存按 id 查到的子 View。
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T get(int id) {
        // A null found earlier, meaning the id is not in this item, is cached as null and looked
        // up again on the next call.
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public void setText(int id, CharSequence text) {
        // Throws ClassCastException if the id does not belong to a TextView.
        TextView textView = get(id);
        textView.setText(text);
    }
}
