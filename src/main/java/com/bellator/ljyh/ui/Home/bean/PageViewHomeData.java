/*
 * Pairs a refresh flag with an int item. Both are set together at construction and can be changed
 * separately afterwards; neither is derived from the other.
 */
package com.bellator.ljyh.ui.Home.bean;

public class PageViewHomeData {
    private boolean isRefresh;
    private int item;

    public PageViewHomeData(boolean isRefresh, int item) {
        this.isRefresh = isRefresh;
        this.item = item;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public int getItem() {
        return item;
    }

    public void setItem(int item) {
        this.item = item;
    }
}
