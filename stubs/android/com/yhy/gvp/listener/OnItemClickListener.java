// Stand-in for GridViewPager (package com.yhy.gvp): the cell click listener.
package com.yhy.gvp.listener;

import android.view.View;

/**
 * Called with the clicked cell, its position in the adapter's data and its data item.
 */
public interface OnItemClickListener<T> {

    void onItemClick(View view, int position, T data);
}
