/*
 * Holds a paged list of goods in three nested levels: AssembleGs carries the status text fields
 * and one assemble, assemble carries goods_list, and each listassemble describes one item. Every
 * class only stores and returns values, with no checks, parsing or copying. The list returned by
 * getGoods_list() is the same reference that is held, so changes made through it are seen by every
 * holder. Status fields such as code and success are Strings, so callers compare text rather than
 * numbers or booleans.
 */
package com.bellator.ljyh.ui.Home.bean;

import java.util.List;

public class AssembleGs {

    /**
     * msg and message are separate fields and nothing here copies one into the other, so each is
     * null unless it is set on its own.
     */
    private String msg;
    private String message;
    private String code;
    private String success;
    /**
     * Stored as a String like the other status fields; the class does no numeric conversion of it.
     */
    private String offset;
    /**
     * Null until setData is called, so a caller reaching goods_list must check this field and then
     * the list itself, which is also null by default.
     */
    private assemble data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getOffset() {
        return offset;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public assemble getData() {
        return data;
    }

    public void setData(assemble data) {
        this.data = data;
    }

    /**
     * Wraps the single list of items and adds no state beyond goods_list.
     */
    public static class assemble {
        private List<listassemble> goods_list;

        public List<listassemble> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<listassemble> goods_list) {
            this.goods_list = goods_list;
        }

        /**
         * One item in goods_list. Most fields are Strings, including prices and sales counts, so
         * any arithmetic or sorting needs a conversion by the caller. type, integral and ismiaosha
         * are ints and read 0 when never set.
         */
        public static class listassemble {
            private String title;
            private String salesreal;
            private String thumb;
            private String marketprice;
            private String zt_thumb;
            private String id;
            private String productprice;
            private String group_price;
            private String hasoption;
            private int type;
            private String unit;
            private int integral;
            private String total;
            private String member_discount_new;
            private String cash_coupon_title;
            private int ismiaosha;
            private String virtual_sales;
            private String cross_border_name;
            private String self_support_name;

            public String getCross_border_name() {
                return cross_border_name;
            }

            public void setCross_border_name(String cross_border_name) {
                this.cross_border_name = cross_border_name;
            }

            public String getSelf_support_name() {
                return self_support_name;
            }

            public void setSelf_support_name(String self_support_name) {
                this.self_support_name = self_support_name;
            }

            public void setSalesreal(String salesreal) {
                this.salesreal = salesreal;
            }

            public String getVirtual_sales() {
                return virtual_sales;
            }

            public void setVirtual_sales(String virtual_sales) {
                this.virtual_sales = virtual_sales;
            }

           /**
            * Leaves every String null and every int 0, so values arrive only through the setters.
            */
           public listassemble() {
            }
            /**
             * Takes the same arguments as the nine-argument form plus the two name fields. thumb
             * is written to both thumb and zt_thumb, so getThumb() and getZt_thumb() return the
             * same value until either setter runs. Arguments start with thumb and then title,
             * unlike the field order, and all but type are Strings, so swapped arguments still
             * compile. productprice, group_price, hasoption, unit, total, integral and ismiaosha
             * are not set and stay null or 0.
             */
            public listassemble(String thumb, String title,String salesreal,String marketprice, String member_discount_new, String cash_coupon_title, String id, int type, String virtual_sales,String cross_border_name, String self_support_name) {
                this.thumb = thumb;
                this.zt_thumb = thumb;
                this.title = title;
                this.salesreal = salesreal;
                this.marketprice = marketprice;
                this.member_discount_new = member_discount_new;
                this.cash_coupon_title = cash_coupon_title;
                this.id = id;
                this.type = type;
                this.virtual_sales = virtual_sales;
                this.cross_border_name = cross_border_name;
                this.self_support_name = self_support_name;
            }
            /**
             * Leaves cross_border_name and self_support_name null, so their getters return null
             * for items built this way. Otherwise it fills the same fields as the eleven-argument
             * form, zt_thumb included.
             */
            public listassemble(String thumb, String title,String salesreal,String marketprice, String member_discount_new, String cash_coupon_title, String id, int type, String virtual_sales) {
                this.thumb = thumb;
                this.zt_thumb = thumb;
                this.title = title;
                this.salesreal = salesreal;
                this.marketprice = marketprice;
                this.member_discount_new = member_discount_new;
                this.cash_coupon_title = cash_coupon_title;
                this.id = id;
                this.type = type;
                this.virtual_sales = virtual_sales;
            }

            public String getMember_discount_new() {
                return member_discount_new;
            }

            public void setMember_discount_new(String member_discount_new) {
                this.member_discount_new = member_discount_new;
            }

            public String getCash_coupon_title() {
                return cash_coupon_title;
            }

            public void setCash_coupon_title(String cash_coupon_title) {
                this.cash_coupon_title = cash_coupon_title;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public int getIntegral() {
                return integral;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getSalesreal() {
                return salesreal;
            }

            public String getMarketprice() {
                return marketprice;
            }

            public void setMarketprice(String marketprice) {
                this.marketprice = marketprice;
            }

            public int getIsmiaosha() {
                return ismiaosha;
            }

            public void setIsmiaosha(int ismiaosha) {
                this.ismiaosha = ismiaosha;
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

            /**
             * Returns the constructor's thumb argument unless setZt_thumb has replaced it;
             * setThumb alone does not change this value.
             */
            public String getZt_thumb() {
                return zt_thumb;
            }

            public void setZt_thumb(String zt_thumb) {
                this.zt_thumb = zt_thumb;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getGroup_price() {
                return group_price;
            }

            public void setGroup_price(String group_price) {
                this.group_price = group_price;
            }

            public String getProductprice() {
                return productprice;
            }

            public void setProductprice(String productprice) {
                this.productprice = productprice;
            }

            /**
             * Set only through this setter; neither argument constructor fills it, so it is null
             * for items built from arguments.
             */
            public String getHasoption() {
                return hasoption;
            }

            public void setHasoption(String hasoption) {
                this.hasoption = hasoption;
            }
        }
    }
}
