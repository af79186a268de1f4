/*
 * Holds one chosen gift: its id, a quantity and the id of the activity it belongs to, all set only
 * in the constructor and read through getters.
 */
package com.bellator.ljyh.ui.ShoppingCart.bean;

/**
 * 选中的赠品
 */
public class GetSelectGiftgoods {
    private String id;
    private int num;
    private String active_id;

    public GetSelectGiftgoods(String id, int num, String active_id) {
        this.id = id;
        this.num = num;
        this.active_id = active_id;
    }

    public String getId() {
        return id;
    }

    public int getNum() {
        return num;
    }

    public String getActive_id() {
        return active_id;
    }
}
