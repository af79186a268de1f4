package com.bellator.ljyh.ui.GropWork.bean;

/**
 * EventBus 事件: 拼团页状态刷新, type 为状态码
 */
public class EvbUpGroupView {
    private int type;

    public EvbUpGroupView(int type) {
        this.type = type;
    }
}
