/*
 * Describes one menu entry with a title, an int image, text, two counters and an optional
 * QBadgeView. Each of the four constructors fills a different subset of these.
 */
package com.bellator.ljyh.ui.My.bean;

import q.rorbin.badgeview.QBadgeView;

public class UserOrderMenu {
    private String title;
    private int image;
    /**
     * Only the (title, image, msgNum) constructor sets msgNum, and only the four-argument
     * QBadgeView constructor sets num. The two counters are separate, and each stays 0 otherwise.
     */
    private int msgNum;
    private String rigText;

    public QBadgeView getmQBadgeView() {
        return mQBadgeView;
    }

    public void setmQBadgeView(QBadgeView mQBadgeView) {
        this.mQBadgeView = mQBadgeView;
    }

    /**
     * Null when the object is built with the (title, image, msgNum) constructor, so getmQBadgeView
     * needs a null check before use.
     */
    private QBadgeView mQBadgeView;

    /**
     * Returns num, not msgNum.
     */
    public int getNum() {
        return this.num;
    }

    public UserOrderMenu(String title, int image, QBadgeView mQBadgeView, String rigText) {
        this.title = title;
        this.rigText = rigText;
        this.image = image;
        this.mQBadgeView = mQBadgeView;
    }

    /**
     * Leaves rigText null and num at 0.
     */
    public UserOrderMenu(String title, int image, QBadgeView mQBadgeView) {
        this.title = title;
        this.image = image;
        this.mQBadgeView = mQBadgeView;
    }

    public UserOrderMenu(String title, int image, QBadgeView mQBadgeView, int num) {
        this.title = title;
        this.image = image;
        this.mQBadgeView = mQBadgeView;
        this.num = num;
    }

    public UserOrderMenu(String title, int image, int msgNum) {
        this.title = title;
        this.image = image;
        this.msgNum = msgNum;
    }

    private int num;

    public void setNum(int num) {
        this.num = num;
    }

    public String getRigText() {
        return rigText;
    }

    public void setRigText(String rigText) {
        this.rigText = rigText;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getMsgNum() {
        return msgNum;
    }

    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }
}
