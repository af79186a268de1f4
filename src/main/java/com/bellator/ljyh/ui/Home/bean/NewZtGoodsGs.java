/*
 * Models the topic-goods response as an error_code and message envelope around GoodsData, whose
 * items list holds one GoodsList per product. Every product field is text except is_shou_qin, so
 * prices, sales counts and times reach callers exactly as sent. For example, "1.00" and "0.01"
 * keep their trailing zeros. Objects are filled through setters or a name-based JSON mapper, with
 * no checking or conversion, and unset references stay null.
 */
package com.bellator.ljyh.ui.Home.bean;

import java.util.List;

public class NewZtGoodsGs {


    /**
     * error_code : 0
     * message : 获取专题商品数据成功
     * data : {}
     */

    private int error_code;
    /**
     * As in the home response, error_code is an int and reads 0 whenever the key is absent, the
     * same value the sample shows with its success message.
     */
    private String message;
    /**
     * Null until set; check it before calling getItems().
     */
    private GoodsData data;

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

    public GoodsData getData() {
        return data;
    }

    public void setData(GoodsData data) {
        this.data = data;
    }

    /**
     * items starts as null rather than empty and has no access modifier, so it is reachable
     * directly from this package.
     */
    public static class GoodsData {
        List<GoodsList> items;

        public List<GoodsList> getItems() {
            return items;
        }

        public void setItems(List<GoodsList> items) {
            this.items = items;
        }

        /**
         * One product. Several sample values are empty (thumb, shangjiastart, start_advance_time),
         * so a field may hold "" as well as null, and both cases need handling.
         */
        public static class GoodsList {


            /**
             * id : 12
             * status : 1
             * type : 9
             * title : 方便快捷
             * thumb :
             * zt_thumb :
             * productprice : 1.00
             * marketprice : 0.01
             * salesreal : 8
             * virtual_sales : 0
             * hasoption : 2682
             * total : 1296
             * is_permanent : 0
             * shangjiastart :
             * shangjiaend :
             * iscomment : 0
             * start_advance_time :
             * end_advance_time :
             * commission_price : 0.18
             * cash_coupon_title :
             * i_s_shou_qin : 0 //是否极速寿专享 0 直营商品 1极速寿专享
             * ys_count_down_time : 2 //显示中文倒计时
             * end_count_down_time : 5123456 // 倒计时时间
             * share_thumb : //分享图片
             */

            private String id;
            private String status;
            private String type;
            private String title;
            private String thumb;
            private String zt_thumb;
            /**
             * Prices are text, so joining them with + concatenates them: "1.00" + "0.01" gives
             * "1.000.01". Parse them before any arithmetic.
             */
            private String productprice;
            private String marketprice;
            /**
             * salesreal and virtual_sales are separate text counts, so a total needs both parsed;
             * "8" + "0" would give "80" rather than 8.
             */
            private String salesreal;
            private String virtual_sales;
            private String hasoption;
            private String total;
            private String is_permanent;
            private String shangjiastart;
            private String shangjiaend;
            private String iscomment;
            /**
             * The sample leaves both advance times empty, so an empty string is a normal value
             * here, not only null.
             */
            private String start_advance_time;
            private String end_advance_time;
            private String commission_price;
            private String cash_coupon_title;
            /**
             * The only int field in this class. It reads 0 when never set, which is also the first
             * of the two values listed in the sample comment, so an absent key and 0 look the
             * same.
             */
            private int is_shou_qin;
            private String ys_count_down_time; //显示中文倒计时
            /**
             * Held as text; the sample 5123456 must be parsed to a number before any countdown
             * arithmetic, and this class does not fix its unit.
             */
            private String end_count_down_time;// 倒计时时间
            private String share_thumb; //分享图片
            /**
             * Neither this field nor the next appears in the sample response; both stay null when
             * the response omits them.
             */
            private String cross_border_name; //跨境商品标识
            private String self_support_name; //直营商品标识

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

            public String getShare_thumb() {
                return share_thumb;
            }

            public void setShare_thumb(String share_thumb) {
                this.share_thumb = share_thumb;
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

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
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

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getIs_permanent() {
                return is_permanent;
            }

            public void setIs_permanent(String is_permanent) {
                this.is_permanent = is_permanent;
            }

            public String getShangjiastart() {
                return shangjiastart;
            }

            public void setShangjiastart(String shangjiastart) {
                this.shangjiastart = shangjiastart;
            }

            public String getShangjiaend() {
                return shangjiaend;
            }

            public void setShangjiaend(String shangjiaend) {
                this.shangjiaend = shangjiaend;
            }

            public String getIscomment() {
                return iscomment;
            }

            public void setIscomment(String iscomment) {
                this.iscomment = iscomment;
            }

            public String getStart_advance_time() {
                return start_advance_time;
            }

            public void setStart_advance_time(String start_advance_time) {
                this.start_advance_time = start_advance_time;
            }

            public String getEnd_advance_time() {
                return end_advance_time;
            }

            public void setEnd_advance_time(String end_advance_time) {
                this.end_advance_time = end_advance_time;
            }

            public String getCommission_price() {
                return commission_price;
            }

            public void setCommission_price(String commission_price) {
                this.commission_price = commission_price;
            }

            public String getCash_coupon_title() {
                return cash_coupon_title;
            }

            public void setCash_coupon_title(String cash_coupon_title) {
                this.cash_coupon_title = cash_coupon_title;
            }

            /**
             * Returns a primitive and so is never null, unlike every other getter in GoodsList.
             */
            public int getIs_shou_qin() {
                return is_shou_qin;
            }

            public void setIs_shou_qin(int is_shou_qin) {
                this.is_shou_qin = is_shou_qin;
            }

            public String getYs_count_down_time() {
                return ys_count_down_time;
            }

            public void setYs_count_down_time(String ys_count_down_time) {
                this.ys_count_down_time = ys_count_down_time;
            }

            public String getEnd_count_down_time() {
                return end_count_down_time;
            }

            public void setEnd_count_down_time(String end_count_down_time) {
                this.end_count_down_time = end_count_down_time;
            }
        }
    }


}
