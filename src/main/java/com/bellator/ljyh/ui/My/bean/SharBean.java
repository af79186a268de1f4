/*
 * Immutable pair of a title and an int image, both fixed at construction and exposed read-only.
 */
package com.bellator.ljyh.ui.My.bean;

/**
 * 分享面板菜单项
 */
public class SharBean {
    private String title;
    private int image;

    public SharBean(String title, int image) {
        this.title = title;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }
}
