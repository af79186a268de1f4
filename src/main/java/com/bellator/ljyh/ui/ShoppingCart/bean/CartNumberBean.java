/*
 * Read-only holder whose nested data object carries a single int amount; getData returns null
 * until the data field has been filled.
 */
package com.bellator.ljyh.ui.ShoppingCart.bean;

/**
 * 购物车商品数量接口返回
 */
public class CartNumberBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int amount;

        public int getAmount() {
            return amount;
        }
    }
}
