// Stand-in for GridViewPager (package com.yhy.gvp): the adapter the app extends.
package com.yhy.gvp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yhy.gvp.listener.OnItemClickListener;

import java.util.List;

/**
 * Makes one cell per data item from the layout resource and lets the subclass fill it in bind.
 */
public abstract class GVPAdapter<T> {

    private final int layoutResId;
    private final List<T> data;
    private OnItemClickListener<T> listener;

    public GVPAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data;
    }

    public abstract void bind(View item, int position, T data);

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    /** Inflates the cell for position, binds it and makes it report clicks. */
    public View createView(ViewGroup parent, final int position) {
        final View item = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item, position, data.get(position));
                }
            }
        });
        bind(item, position, data.get(position));
        return item;
    }

    /** Binds an existing cell again, after the data changed. */
    public void bindView(View item, int position) {
        bind(item, position, data.get(position));
    }
}
