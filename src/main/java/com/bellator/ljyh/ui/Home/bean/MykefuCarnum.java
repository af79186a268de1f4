package com.bellator.ljyh.ui.Home.bean;

/**
 * EventBus event with the unread service message count for the tab bar.
 */
public class MykefuCarnum {

    private int goodsNum;

    public MykefuCarnum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public int getGoodsNum() {
        return goodsNum;
    }
}
