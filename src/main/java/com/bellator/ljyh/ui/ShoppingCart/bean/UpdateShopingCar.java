/*
 * Carries a single int type, set at construction and read with getType; there is no other state.
 */
package com.bellator.ljyh.ui.ShoppingCart.bean;

/**
 * EventBus 事件: 购物车需要刷新
 */
public class UpdateShopingCar {
    private int type;

    public UpdateShopingCar(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
