/*
 * Models a goods-list response: an error code and a message around a data object whose items list
 * holds goodsitem records. tuidata and its nested gooddata each declare an items list of the same
 * goodsitem type, so a caller reaches a product through getData().getItems(), and gooddata's own
 * list is separate from that one. Every goodsitem field is a String, prices, sales and commissions
 * included, so any arithmetic or comparison needs parsing by the caller first.
 */
package com.bellator.ljyh.ui.ShoppingCart.bean;

import java.util.List;

/**
 * 商品相关实体
 */
public class TuiGs {

    /**
     * error_code is a primitive int, so an instance never given a code reads 0, while message is
     * left null.
     */
    private int error_code;
    private String message;
    /**
     * Stays null until setData is called, so code reading getData().getItems() has to check both
     * levels for null.
     */
    private tuidata data;

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public tuidata getData() {
        return data;
    }

    public void setData(tuidata data) {
        this.data = data;
    }

    /**
     * Payload wrapper. Its items list is typed with gooddata.goodsitem, the class nested two
     * levels down, so it shares that element type with gooddata while holding a list of its own.
     */
    public static class tuidata {

        private List<gooddata.goodsitem> items;

        public List<gooddata.goodsitem> getItems() {
            return items;
        }

        public void setItems(List<gooddata.goodsitem> items) {
            this.items = items;
        }

        /**
         * Also holds a list of goodsitem. No field of tuidata has type gooddata; the two share
         * only the element type, and each list is set through its own setter.
         */
        public static class gooddata {

            private List<goodsitem> items;

            public List<goodsitem> getItems() {
                return items;
            }

            public void setItems(List<goodsitem> items) {
                this.items = items;
            }

            /**
             * One product row. Each getter returns its string unparsed, so a value must become a
             * number before any arithmetic; for example Double.parseDouble("12.50") gives 12.5,
             * while null or non-numeric text makes it throw.
             */
            public static class goodsitem {
                /**
                 * id and goods_id are separate fields; nothing copies one into the other, so they
                 * can differ or either can be null.
                 */
                private String id;
                private String title;//商品标题
                private String thumb;//商品主图
                private String status;//状态
                private String type; //商品类型
                /**
                 * productprice and marketprice form the base pair. productprices and marketprices
                 * hold the per-specification values and are set independently of them, with
                 * hasoption kept as a raw string alongside.
                 */
                private String productprice;//原价
                private String marketprice;//现价
                /**
                 * salesreal and virtual_sales are held apart, as are store_count and sales_num. No
                 * getter combines them, so any displayed total has to be computed by the caller.
                 */
                private String salesreal;//销量
                private String virtual_sales;//虚拟销量
                private String hasoption;
                private String productprices;//规格原价
                private String marketprices;//规格现价
                private String store_count;
                private String sales_num;
                /**
                 * The three level commissions, commission and commission_price are independent
                 * strings; nothing here derives one from another or checks that they agree.
                 */
                private String commission;//分佣金额
                private String seven_commission;//分七级所得
                private String five_commission;//分五级收益
                private String three_commission;//分三级所得
                private String commission_price;//分销商预计收益
                private String cash_coupon_title;//当前商品优惠券
                private String goods_id;
                /**
                 * zt_thumb is a separate image field from thumb and share_thumb; each getter
                 * returns only its own field, with no fallback to another one when it is null.
                 */
                private String zt_thumb;//活动图片
                /**
                 * cross_border_name, self_support_name, fuli_name and libao_name are stored as
                 * plain strings with no validation.
                 */
                private String cross_border_name;
                private String share_thumb;
                private String self_support_name;
                private String fuli_name;
                private String libao_name;
                /**
                 * Like the other fields, integral is a String, so when unset it reads null rather
                 * than zero.
                 */
                private String integral;

                public String getIntegral() {
                    return integral;
                }

                public void setIntegral(String integral) {
                    this.integral = integral;
                }

                public String getLibao_name() {
                    return libao_name;
                }

                public void setLibao_name(String libao_name) {
                    this.libao_name = libao_name;
                }

                public String getFuli_name() {
                    return fuli_name;
                }

                public void setFuli_name(String fuli_name) {
                    this.fuli_name = fuli_name;
                }

                public String getShare_thumb() {
                    return share_thumb;
                }

                public void setShare_thumb(String share_thumb) {
                    this.share_thumb = share_thumb;
                }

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

                public String getCash_coupon_title() {
                    return cash_coupon_title;
                }

                public void setCash_coupon_title(String cash_coupon_title) {
                    this.cash_coupon_title = cash_coupon_title;
                }

                public String getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(String goods_id) {
                    this.goods_id = goods_id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getThumb() {
                    return thumb;
                }

                public void setThumb(String thumb) {
                    this.thumb = thumb;
                }

                public String getZt_thumb() {
                    return zt_thumb;
                }

                public void setZt_thumb(String zt_thumb) {
                    this.zt_thumb = zt_thumb;
                }

                public String getProductprice() {
                    return productprice;
                }

                public void setProductprice(String productprice) {
                    this.productprice = productprice;
                }

                public String getMarketprice() {
                    return marketprice;
                }

                public void setMarketprice(String marketprice) {
                    this.marketprice = marketprice;
                }

                public String getSalesreal() {
                    return salesreal;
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

                public String getHasoption() {
                    return hasoption;
                }

                public void setHasoption(String hasoption) {
                    this.hasoption = hasoption;
                }

                public String getProductprices() {
                    return productprices;
                }

                public void setProductprices(String productprices) {
                    this.productprices = productprices;
                }

                public String getMarketprices() {
                    return marketprices;
                }

                public void setMarketprices(String marketprices) {
                    this.marketprices = marketprices;
                }

                public String getStore_count() {
                    return store_count;
                }

                public void setStore_count(String store_count) {
                    this.store_count = store_count;
                }

                public String getSales_num() {
                    return sales_num;
                }

                public void setSales_num(String sales_num) {
                    this.sales_num = sales_num;
                }

                public String getCommission() {
                    return commission;
                }

                public void setCommission(String commission) {
                    this.commission = commission;
                }

                public String getSeven_commission() {
                    return seven_commission;
                }

                public void setSeven_commission(String seven_commission) {
                    this.seven_commission = seven_commission;
                }

                public String getFive_commission() {
                    return five_commission;
                }

                public void setFive_commission(String five_commission) {
                    this.five_commission = five_commission;
                }

                public String getThree_commission() {
                    return three_commission;
                }

                public void setThree_commission(String three_commission) {
                    this.three_commission = three_commission;
                }

                public String getCommission_price() {
                    return commission_price;
                }

                public void setCommission_price(String commission_price) {
                    this.commission_price = commission_price;
                }
            }


        }
    }
}
