// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout): header contract.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * A header of a {@link RefreshLayout}: the view shown above the content while refreshing.
 */
public interface RefreshHeader {

    View getView();
}
