/*
 * Holds one cart item's descriptive fields, which have getters only, plus amount and goodsSelcet,
 * the only two with setters. GsShopingCar.specgoods extends it for invalid items, so changes here
 * affect both kinds of cart entry.
 */
package com.bellator.ljyh.ui.ShoppingCart.bean;

import com.bellator.ljyh.ui.Home.bean.YouhuijianBean;
import java.util.List;

/**
 * 购物车商品
 */
public class ShopingCarGoodsBean {
    private String id;
    /**
     * goods_id and goodsid are separate fields, as are spec_id and specid; each getter returns
     * only its own field, so reading the one the reply did not fill gives null.
     */
    private String goods_id;
    private String goodsid;
    private String spec_id;
    private String specid;
    private int type;
    private String title;
    private String thumb;
    /**
     * The price is kept as a String, so any arithmetic needs parsing by the caller.
     */
    private String marketprice;
    private String spec_name;
    private String unit;
    private int stock;
    private int amount;
    private List<YouhuijianBean> ticketList;
    private boolean goodsSelcet;

    public String getId() {
        return id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public String getSpecid() {
        return specid;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public String getSpec_name() {
        return spec_name;
    }

    public String getUnit() {
        return unit;
    }

    public int getStock() {
        return stock;
    }

    public int getAmount() {
        return amount;
    }

    /**
     * No check against stock: any int, including zero or a negative number, is stored.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public List<YouhuijianBean> getTicketList() {
        return ticketList;
    }

    public boolean isGoodsSelcet() {
        return goodsSelcet;
    }

    public void setGoodsSelcet(boolean goodsSelcet) {
        this.goodsSelcet = goodsSelcet;
    }
}
