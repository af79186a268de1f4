/*
 * Serializable holder for an int view item and an optional groupId string.
 */
package com.bellator.ljyh.ui.Home.bean;

import java.io.Serializable;

public class ShopDetailShowview implements Serializable {
   private int viewItem;
   private String groupId;//拼团详情id

    /**
     * groupId stays null with this constructor; use the two-argument form, or setGroupId, to
     * supply it.
     */
    public ShopDetailShowview(int viewItem) {
        this.viewItem = viewItem;
    }

    public ShopDetailShowview(int viewItem, String groupId) {
        this.viewItem = viewItem;
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getViewItem() {
        return viewItem;
    }

    public void setViewItem(int viewItem) {
        this.viewItem = viewItem;
    }
}
