package com.bellator.ljyh.ui.Home.bean;

/**
 * EventBus event with the cart count for the badge on the main tab bar.
 */
public class MianShopingCarNum {

    private int goodsNum;

    public MianShopingCarNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public int getGoodsNum() {
        return goodsNum;
    }
}
