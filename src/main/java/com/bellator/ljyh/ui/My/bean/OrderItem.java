/*
 * Describes one goods entry: ids, option, price, counts, images, discount and after-sale states,
 * plus client-side flags for selection and display. It implements Serializable, so whole
 * instances, with every field, can be written and read through Java serialization. ThemeBean in
 * GsWorkDetails holds one as goods_list. The accessors only store and return values; no method
 * computes totals, prices or discounts.
 */
package com.bellator.ljyh.ui.My.bean;

import java.io.Serializable;

public class OrderItem implements Serializable {

    /**
     * id is an int while goods_id is a String, so the two kinds of identifier need different
     * comparisons.
     */
    private int id;
    private String goods_id;
    private int goods_option_id;
    /**
     * Money-like values such as goods_price, discount, dispatchprice and member_discount are
     * Strings, so any sum or comparison needs parsing first, and the parse throws on text that is
     * not a number.
     */
    private String goods_price;
    /**
     * total and maxNum are ints, and nothing here enforces total <= maxNum, so a caller changing
     * the count must check the bound itself.
     */
    private int total;
    /**
     * store_count is a String even though total is an int, so comparing stock to quantity needs a
     * parse first.
     */
    private String store_count;
    private int hasoption;
    private String goods_name;
    private String goods_option_name;
    private String unit;
    private String zt_thumb;
    private String thumb;
    private int maxNum;
    private int jifen;
    private String discount;
    private String y_total;
    /**
     * aftersale_status and sale_after are separate ints, as are is_after_sale and tui_status
     * further down, and this class derives none of them from another.
     */
    private int aftersale_status;
    private int sale_after;
    private String dispatchprice;
    private String member_discount;
    /**
     * type starts at 0 explicitly, which equals Java's default, so an unset type and a zero type
     * read the same.
     */
    private int type = 0;
    /**
     * Starts true, so a newly made entry counts as selected until setGoodsSelcet(false) is called.
     */
    private boolean isGoodsSelcet = true;//是否选中
    private int status;
    private int tui_status;
    private int is_invite;
    private String work_id;
    /**
     * isShowlie starts false; its setter is setShowlie and its getter is isShowlie, without the
     * usual get prefix.
     */
    private boolean isShowlie;
    private int is_after_sale;
    private int commission_is_first;

    /**
     * Placed before the field it reads; declaration order has no effect on behaviour.
     */
    public int getIs_original_buy() {
        return is_original_buy;
    }

    public void setIs_original_buy(int is_original_buy) {
        this.is_original_buy = is_original_buy;
    }

    /**
     * is_original_buy, member_discount_new, package_member_count, group_price_back and
     * free_shipping are declared between accessors, away from the main field block, but they
     * behave like every other field.
     */
    private int is_original_buy;
    public String getZt_thumb() {
        return zt_thumb;
    }

    public void setZt_thumb(String zt_thumb) {
        this.zt_thumb = zt_thumb;
    }

    public int getIs_after_sale() {
        return is_after_sale;
    }

    public void setIs_after_sale(int is_after_sale) {
        this.is_after_sale = is_after_sale;
    }

    public int getCommission_is_first() {
        return commission_is_first;
    }

    public void setCommission_is_first(int commission_is_first) {
        this.commission_is_first = commission_is_first;
    }

    public String getMember_discount_new() {
        return member_discount_new;
    }

    public void setMember_discount_new(String member_discount_new) {
        this.member_discount_new = member_discount_new;
    }

    private String member_discount_new;
    public String getPackage_member_count() {
        return package_member_count;
    }

    public void setPackage_member_count(String package_member_count) {
        this.package_member_count = package_member_count;
    }

    private String package_member_count;
    public String getStore_count() {
        return store_count;
    }

    public void setStore_count(String store_count) {
        this.store_count = store_count;
    }

    public String getGroup_price_back() {
        return group_price_back;
    }

    public void setGroup_price_back(String group_price_back) {
        this.group_price_back = group_price_back;
    }

    private String group_price_back;

    public boolean isShowlie() {
        return isShowlie;
    }

    /**
     * Assigns without this because the parameter name differs from the field name.
     */
    public void setShowlie(boolean showlie) {
        isShowlie = showlie;
    }

    public String getDispatchprice() {
        return dispatchprice;
    }

    public void setDispatchprice(String dispatchprice) {
        this.dispatchprice = dispatchprice;
    }

    public int getFree_shipping() {
        return free_shipping;
    }

    public void setFree_shipping(int free_shipping) {
        this.free_shipping = free_shipping;
    }

    /**
     * free_shipping is an int and reads 0 when never set.
     */
    private int free_shipping;

    public String getMember_discount() {
        return member_discount;
    }

    public void setMember_discount(String member_discount) {
        this.member_discount = member_discount;
    }

    public int getIs_invite() {
        return is_invite;
    }

    public void setIs_invite(int is_invite) {
        this.is_invite = is_invite;
    }

    public int getSale_after() {
        return sale_after;
    }

    public void setSale_after(int sale_after) {
        this.sale_after = sale_after;
    }

    public String getY_total() {
        return y_total;
    }

    public void setY_total(String y_total) {
        this.y_total = y_total;
    }

    public String getWork_id() {
        return work_id;
    }

    public void setWork_id(String work_id) {
        this.work_id = work_id;
    }

    public int getAftersale_status() {
        return aftersale_status;
    }

    public void setAftersale_status(int aftersale_status) {
        this.aftersale_status = aftersale_status;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public int getJifen() {
        return jifen;
    }

    public void setJifen(int jifen) {
        this.jifen = jifen;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGoods_option_name() {
        return goods_option_name;
    }

    public void setGoods_option_name(String goods_option_name) {
        this.goods_option_name = goods_option_name;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    /**
     * Reports the selection flag, which reads true for entries that were never toggled.
     */
    public boolean isGoodsSelcet() {
        return isGoodsSelcet;
    }

    /**
     * Assigns the field directly; the parameter name lacks the is prefix, so no this qualifier is
     * needed.
     */
    public void setGoodsSelcet(boolean goodsSelcet) {
        isGoodsSelcet = goodsSelcet;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public int getGoods_option_id() {
        return goods_option_id;
    }

    public void setGoods_option_id(int goods_option_id) {
        this.goods_option_id = goods_option_id;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public int getHasoption() {
        return hasoption;
    }

    public void setHasoption(int hasoption) {
        this.hasoption = hasoption;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Accepts any int, including 0 or negative values, without checks.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    public int getTui_status() {
        return tui_status;
    }

    public void setTui_status(int tui_status) {
        this.tui_status = tui_status;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
