/*
 * Serializable pair of a refresh flag and an int item. The only constructor requires both values,
 * and the setters can change either one afterwards.
 */
package com.bellator.ljyh.ui.Home.bean;

import java.io.Serializable;

public class EvnHomeData implements Serializable {
    private boolean isRefresh;
    private int item;

    public EvnHomeData(boolean isRefresh,int item) {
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
