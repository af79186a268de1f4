// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout).
package com.scwang.smartrefresh.layout.listener;

/**
 * Both the refresh and the load-more callback.
 */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
