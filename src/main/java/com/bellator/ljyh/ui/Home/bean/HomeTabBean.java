/*
 * Holds one tab's label and whether it is selected. The one-argument constructor leaves the
 * selection false, and setSelcet can change it later.
 */
package com.bellator.ljyh.ui.Home.bean;

public class HomeTabBean {
    private String tabStr;
    private boolean isSelcet;
    public HomeTabBean(String tabStr) {
        this.tabStr = tabStr;
    }
    public HomeTabBean(String tabStr, boolean isSelcet) {
        this.tabStr = tabStr;
        this.isSelcet = isSelcet;
    }

    public String getTabStr() {
        return tabStr;
    }

    public void setTabStr(String tabStr) {
        this.tabStr = tabStr;
    }

    public boolean isSelcet() {
        return isSelcet;
    }

    public void setSelcet(boolean selcet) {
        isSelcet = selcet;
    }
}
