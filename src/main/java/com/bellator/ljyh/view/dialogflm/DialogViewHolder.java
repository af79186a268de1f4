/*
 * Wraps an inflated dialog view and caches findViewById results in a SparseArray keyed by view id,
 * so repeated lookups of the same id search the tree only once. BaseDialog creates one holder for
 * each view it inflates.
 */
package com.bellator.ljyh.view.dialogflm;

import android.support.annotation.IdRes;
import android.util.SparseArray;
import android.view.View;

/**
 * 弹窗布局的控件持有者，按 id 查找控件并缓存。
 */
public class DialogViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    private DialogViewHolder(View view) {
        convertView = view;
    }

    public static DialogViewHolder create(View view) {
        return new DialogViewHolder(view);
    }

    /**
     * 返回布局里的控件，类型由接收变量决定（类型不符时在赋值处抛 ClassCastException）。
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            // An id missing from the layout is stored as null, and a later call searches again
            // because a null entry looks like a miss.
            views.put(viewId, view);
        }
        return (T) view;
    }

    public void setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
        // If the id is not in the layout, getView returns null and this call throws
        // NullPointerException.
        getView(viewId).setOnClickListener(listener);
    }
}
