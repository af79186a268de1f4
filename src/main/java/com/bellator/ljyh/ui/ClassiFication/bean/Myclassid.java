/*
 * Immutable event carrying one category id, set in the constructor and read through getId().
 */
package com.bellator.ljyh.ui.ClassiFication.bean;

/**
 * EventBus 事件: 切到分类页并选中该分类 id
 */
public class Myclassid {
    private String id;

    public Myclassid(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
