/*
 * Groups one merchant's cart section: the merchant id and name, a package name, the merchant-level
 * selected flag and the list of goods beneath it, all exposed through plain accessors.
 */
package com.bellator.ljyh.ui.ShoppingCart.bean;

import java.util.List;

/**
 * 购物车
 * <p>
 * 商家外层数据操作实体类
 */
public class ShopingCarMianBean {
    private String packge_name;
    private int sup_id;//唯一商户ID
    private String sup_name;//商家名称
    private boolean isSelcet; //商家是否选中

    public String getPackge_name() {
        return packge_name;
    }

    public void setPackge_name(String packge_name) {
        this.packge_name = packge_name;
    }

    public int getSup_id() {
        return sup_id;
    }

    public void setSup_id(int sup_id) {
        this.sup_id = sup_id;
    }

    public String getSup_name() {
        return sup_name;
    }

    public void setSup_name(String sup_name) {
        this.sup_name = sup_name;
    }

    public boolean isSelcet() {
        return isSelcet;
    }

    /**
     * Sets only the merchant flag and leaves the goods list untouched.
     */
    public void setSelcet(boolean selcet) {
        isSelcet = selcet;
    }

    /**
     * Stays null until setGoods is called; the list reference is stored and returned exactly as
     * given.
     */
    private List<ShopingCarGoodsBean> goods;//商品
 public List<ShopingCarGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<ShopingCarGoodsBean> goods) {
        this.goods = goods;
    }


}
