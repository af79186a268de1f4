/*
 * Pairs a fixed title with a mutable selected flag, and only the flag can change after
 * construction.
 */
package com.bellator.ljyh.ui.My.bean;

/**
 * 激活方式选项
 */
public class SelectGnAt {
    private String title;
    /**
     * Spelled selcet, and the accessors use that same spelling.
     */
    private boolean selcet;

    public SelectGnAt(String title, boolean selcet) {
        this.title = title;
        this.selcet = selcet;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelcet() {
        return selcet;
    }

    public void setSelcet(boolean selcet) {
        this.selcet = selcet;
    }
}
