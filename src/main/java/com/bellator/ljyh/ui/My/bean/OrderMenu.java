/*
 * One entry of a status menu, keeping its title, a selected flag, a message count and the
 * QBadgeView given for it.
 */
package com.bellator.ljyh.ui.My.bean;

import q.rorbin.badgeview.QBadgeView;

/**
 * 订单页顶部状态菜单项
 */
public class OrderMenu {
    private String title;
    private boolean select;
    /**
     * Not set by the constructor, so it starts at 0 until setMsgNum is called.
     */
    private int msgNum;
    /**
     * Has no setter, so each menu item stays bound to the one badge view passed to its
     * constructor.
     */
    private QBadgeView mQBadgeView;

    public OrderMenu(String title, boolean select, QBadgeView mQBadgeView) {
        this.title = title;
        this.select = select;
        this.mQBadgeView = mQBadgeView;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getMsgNum() {
        return msgNum;
    }

    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }

    public QBadgeView getmQBadgeView() {
        return mQBadgeView;
    }
}
