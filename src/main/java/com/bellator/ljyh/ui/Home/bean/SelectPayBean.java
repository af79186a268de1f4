/*
 * One entry in a selectable list: a selection flag, label text, payType, and an image given either
 * as an int or as a string htmlimg. Each constructor fills only the image form it takes.
 */
package com.bellator.ljyh.ui.Home.bean;

public class SelectPayBean {
    private boolean isSelcet;
    private String content;
    private int image;
    private String htmlimg;
    private int payType;

    public String getHtmlimg() {
        return htmlimg;
    }

    public void setHtmlimg(String htmlimg) {
        this.htmlimg = htmlimg;
    }

    /**
     * Sets the int image; htmlimg stays null and payType stays 0.
     */
    public SelectPayBean(boolean isSelcet, String content, int image) {
        this.isSelcet = isSelcet;
        this.content = content;
        this.image = image;
    }

    /**
     * Sets htmlimg; image and payType both stay 0.
     */
    public SelectPayBean(boolean isSelcet, String content, String htmlimg) {
        this.isSelcet = isSelcet;
        this.content = content;
        this.htmlimg = htmlimg;
    }

    /**
     * Same as the int-image constructor but also sets payType; htmlimg stays null.
     */
    public SelectPayBean(boolean isSelcet, String content, int image, int payType) {
        this.isSelcet = isSelcet;
        this.content = content;
        this.image = image;
        this.payType = payType;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public boolean isSelcet() {
        return isSelcet;
    }

    public void setSelcet(boolean selcet) {
        isSelcet = selcet;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
