/*
 * Holds one cart advertisement entry as a mutable Serializable bean. It carries the link and jump
 * type that decide where a tap leads, the first- and second-level category, the title, the image
 * and the goods fields, plus the timing, platform and display attributes, which are kept as
 * strings. Values arrive through the two constructors or the setters, and each getter returns its
 * field as stored, with no conversion or checking.
 */
package com.bellator.ljyh.ui.ShoppingCart.bean;

import java.io.Serializable;

/**
 * 购物车广告实体类
 */
public class ShopingCarAdsense implements Serializable {
    private String id;
    private String link;//跳转链接
    private String ccate; // 二级目录
    private String pcate;//一级目录
    private String title; //轮播标题
    private String platform;
    /**
     * The start value here and the end value (shangjiaend) are held as raw strings; the class
     * neither parses nor compares them, so whatever format the source supplies is kept as is.
     */
    private String shangjiastart;
    private String createtime;
    private String display;
    private String type;//广告类型
    private String thumb;//轮播广告图片
    /**
     * status and jump_type are primitive ints, so an entry never given them reads 0 rather than
     * null.
     */
    private int status;//状态
    private int jump_type;//跳转类型
    private String shangjiaend;


    private String goods_id;//商品ID
    private String goods_type;
    /**
     * Leaves every field at its default, null for the strings and 0 for status and jump_type, so
     * all values then come only from the setters.
     */
    public ShopingCarAdsense() {
    }


    /**
     * Fills only the seven fields that describe a tap target. thumb, id, status and the rest stay
     * null or 0, so a caller that needs an image must use the eight-argument form or call
     * setThumb.
     */
    public ShopingCarAdsense(int jump_type, String link, String title, String pcate,
                             String ccate, String goods_id, String goods_type) {
        this.jump_type = jump_type;
        this.link = link;
        this.title = title;
        this.pcate = pcate;
        this.ccate = ccate;
        this.goods_id = goods_id;
        this.goods_type = goods_type;
    }

    /**
     * Does the same as the seven-argument constructor and also sets thumb; neither constructor
     * checks its arguments for null.
     */
    public ShopingCarAdsense(int jump_type, String link, String title, String pcate,
                             String ccate, String goods_id, String goods_type, String thumb) {
        this.jump_type = jump_type;
        this.link = link;
        this.title = title;
        this.pcate = pcate;
        this.ccate = ccate;
        this.goods_id = goods_id;
        this.goods_type = goods_type;
        this.thumb = thumb;
    }



    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShangjiaend() {
        return shangjiaend;
    }

    public void setShangjiaend(String shangjiaend) {
        this.shangjiaend = shangjiaend;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getCcate() {
        return ccate;
    }

    public void setCcate(String ccate) {
        this.ccate = ccate;
    }

    public String getPcate() {
        return pcate;
    }

    public void setPcate(String pcate) {
        this.pcate = pcate;
    }

    public String getShangjiastart() {
        return shangjiastart;
    }

    public void setShangjiastart(String shangjiastart) {
        this.shangjiastart = shangjiastart;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
