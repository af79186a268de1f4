/*
 * Value holder for one selected cart line with id, quantity, spec id and an int type, all set once
 * in the constructor; nothing here checks that num is positive or that the ids are non-null.
 */
package com.bellator.ljyh.ui.ShoppingCart.bean;

/**
 * 结算时选中的购物车商品
 */
public class GetSelectGoods {
    private String id;
    private int num;
    private String speId;
    private int type;

    public GetSelectGoods(String id, int num, String speId, int type) {
        this.id = id;
        this.num = num;
        this.speId = speId;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public int getNum() {
        return num;
    }

    public String getSpeId() {
        return speId;
    }

    public int getType() {
        return type;
    }
}
