/*
 * Holds one titled row of text plus two display switches. It is filled through four constructors,
 * each of which sets one more field than the one before.
 */
package com.bellator.ljyh.ui.My.bean;

public class OrderInfo {
    private String title;
    private String content;
    private boolean showCopyBtn;
    /**
     * updatecolor and showCopyBtn both start false, so the one- and two-argument constructors
     * leave both switches off, and the one-argument form also leaves content null.
     */
    private boolean updatecolor=false;

    public OrderInfo(String title) {
        this.title = title;

    }

    public OrderInfo(String title, String content) {
        this.title = title;
        this.content = content;

    }

    public OrderInfo(String title, String content, boolean showCopyBtn) {
        this.title = title;
        this.content = content;
        this.showCopyBtn = showCopyBtn;
    }

    public OrderInfo(String title, String content, boolean showCopyBtn,boolean updatecolor) {
        this.title = title;
        this.content = content;
        this.showCopyBtn = showCopyBtn;
        this.updatecolor=updatecolor;
    }

    public boolean isUpdatecolor() {
        return updatecolor;
    }

    public void setUpdatecolor(boolean updatecolor) {
        this.updatecolor = updatecolor;
    }

    public boolean isShowCopyBtn() {
        return showCopyBtn;
    }

    /**
     * Setters can toggle a switch after construction, overriding the value the constructor gave.
     */
    public void setShowCopyBtn(boolean showCopyBtn) {
        this.showCopyBtn = showCopyBtn;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
