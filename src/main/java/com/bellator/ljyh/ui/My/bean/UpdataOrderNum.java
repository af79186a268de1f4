/*
 * Event object whose only state is the int passed to its constructor; it has no getter.
 */
package com.bellator.ljyh.ui.My.bean;

/**
 * EventBus 事件: 订单数量需要刷新
 */
public class UpdataOrderNum {
    private int type;

    public UpdataOrderNum(int type) {
        this.type = type;
    }
}
