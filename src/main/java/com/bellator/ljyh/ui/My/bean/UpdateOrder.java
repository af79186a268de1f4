package com.bellator.ljyh.ui.My.bean;

/**
 * EventBus 事件: 订单列表需要刷新, type 为订单状态页
 */
public class UpdateOrder {
    private int type;

    public UpdateOrder(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
