/*
 * Carries a goods id and an int type with no setters, and can be put into an Intent as a
 * Serializable extra.
 */
package com.bellator.ljyh.ui.My.bean;

import java.io.Serializable;

/**
 * 选材商品, 经 Intent 传给激活页
 */
public class CwtzGoodsBean implements Serializable {
    private String id;
    private int type;

    public CwtzGoodsBean(String id, int type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
