package com.bellator.ljyh.ui.Home.bean;

/**
 * Answer of cart/edit; only the new cart count is read.
 */
public class GsAddShopingCar {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Cart count after the change.
     */
    public static class DataBean {

        private int cart_num;

        public int getCart_num() {
            return cart_num;
        }
    }
}
