/*
 * Caches child views of a ListView row by id, storing the cache in the row view's own tag.
 */
package com.bellator.ljyh.base;

import android.util.SparseArray;
import android.view.View;

/**
 * ListView 条目的 View 缓存：子 View 第一次查找后存进条目 View 的 tag，复用时直接取出。
 */
public class ViewHolder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        // The row's tag is taken over by this cache. Any other object in the tag makes this cast
        // fail.
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        // An id not found in the row caches null, so it is looked up again each time.
        if (childView == null) {
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }
}
