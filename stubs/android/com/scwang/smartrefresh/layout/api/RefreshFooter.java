// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout): footer contract.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * A footer of a {@link RefreshLayout}: the view shown below the content while loading more, and
 * while the layout reports that there is no more data.
 */
public interface RefreshFooter {

    View getView();

    /** Called by the layout when the no-more-data state changes; returns whether it was handled. */
    boolean setNoMoreData(boolean noMoreData);
}
