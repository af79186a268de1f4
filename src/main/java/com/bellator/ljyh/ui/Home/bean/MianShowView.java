/*
 * Serializable holder for one string item, set at construction and replaceable later through its
 * setter.
 */
package com.bellator.ljyh.ui.Home.bean;

import java.io.Serializable;

public class MianShowView implements Serializable {
    private String viewItem;

    public MianShowView(String viewItem) {
        this.viewItem = viewItem;
    }

    public String getViewItem() {
        return viewItem;
    }

    public void setViewItem(String viewItem) {
        this.viewItem = viewItem;
    }
}
