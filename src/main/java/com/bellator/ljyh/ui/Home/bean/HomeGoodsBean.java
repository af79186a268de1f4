/*
 * Holds one goods entry for the home page, with price, sales, listing-time, countdown, coupon and
 * navigation fields. It is a plain mutable holder: getters return stored values and setters
 * overwrite them, with no parsing or checks. Only the ten-argument constructor fills several
 * fields at once. Int fields read 0 and String fields read null when unset, so flags kept as
 * Strings need a null check before they are compared.
 */
package com.bellator.ljyh.ui.Home.bean;

/**
 * 首页通用商品的bean
 */
public class HomeGoodsBean {
    private String hasoption;
    private String id;
    private String status;
    /**
     * type is a String in this class, unlike the int type of AssembleGs items, so numeric codes
     * are compared here as text.
     */
    private String type;
    private String title;
    private String thumb;
    /**
     * Unlike in AssembleGs items, zt_thumb is not filled from thumb here; the two are set
     * independently.
     */
    private String zt_thumb;
    private String productprice;
    private String marketprice;
    private String salesreal;
    private String virtual_sales;
    /**
     * Unlike is_permanent and the other String flags, this field and the next two are ints, so an
     * unset value reads 0 rather than null.
     */
    private int is_auto_shangjia;
    private int sale_type;
    private int is_subscriber;
    private String is_permanent;
    private String shangjiastart;
    private String shangjiaend;
    /**
     * iscomment and is_permanent are Strings, and this class does not check their values.
     */
    private String iscomment;
    //倒计时
    private String start_advance_time;
    /**
     * Kept as a long apart from start_advance_time. The bean never derives one from the other, so
     * a caller must set this value, and it stays 0 until setYs_count_down_time runs.
     */
    private long ys_count_down_time = 0l;//倒计时开始
    private String end_advance_time;
    /**
     * Follows the same rule as ys_count_down_time but is paired with end_advance_time: it stays 0
     * until its setter runs and is never computed from the String time.
     */
    private long end_count_down_time = 0l;//倒计时结束
    /**
     * Like productprice and marketprice, this price is a String, so adding or comparing prices
     * needs a parse by the caller.
     */
    private String commission_price;
    private String cash_coupon_title;
    private int is_shou_qin;
    private String share_thumb;
    /**
     * Separate from activity_special_id. The ten-argument constructor does not touch it, so it is
     * null unless setAid is called.
     */
    private String aid;
    private String total;
    /**
     * The zc and tq pairs each hold a type and a period id as Strings, and both are set only
     * through setters.
     */
    private String zc_type;
    private String goods_zc_period_id;
    private String tq_type;
    private String goods_tq_period_id;
    private String cross_border_name;
    private String self_support_name;
    private String show_lanmu;

    private String activity_special_id;
    private int jump_type;//商品跳转方式
    private String logo;
    /**
     * Five String fields declared together. The ten-argument constructor sets only goods_id, link
     * and pcate, so ccate and createtime come only from their setters.
     */
    private String ccate, pcate, link, goods_id, createtime;
    /**
     * An int that defaults to 0, so items built with the no-argument constructor and never given
     * an order all share 0.
     */
    private int displayorder;
    private String display;

    /**
     * Leaves every field at its default, with both countdown values at 0.
     */
    public HomeGoodsBean() {
    }

    /**
     * Takes aid but stores it in activity_special_id, so after this constructor
     * getActivity_special_id() returns the passed value while getAid() still returns null. Only
     * the ten listed fields are set; prices, thumb and the countdown values, for example, stay
     * null or 0 until their setters run. Argument order differs from field order and most
     * arguments are Strings, so swapped arguments compile without error.
     */
    public HomeGoodsBean(String id, String title, String type, int jump_type, String aid,
                         int displayorder, String goods_id, String link, String logo,
                         String pcate) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.jump_type = jump_type;
        this.activity_special_id = aid;
        this.displayorder = displayorder;
        this.goods_id = goods_id;
        this.link = link;
        this.logo = logo;
        this.pcate = pcate;
    }

    public String getShare_thumb() {
        return share_thumb;
    }

    public void setShare_thumb(String share_thumb) {
        this.share_thumb = share_thumb;
    }

    /**
     * Returns only what setAid stored; a value passed as aid to the constructor is read through
     * getActivity_special_id().
     */
    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getActivity_special_id() {
        return activity_special_id;
    }

    public void setActivity_special_id(String activity_special_id) {
        this.activity_special_id = activity_special_id;
    }

    public String getZc_type() {
        return zc_type;
    }

    public void setZc_type(String zc_type) {
        this.zc_type = zc_type;
    }

    public String getGoods_zc_period_id() {
        return goods_zc_period_id;
    }

    public void setGoods_zc_period_id(String goods_zc_period_id) {
        this.goods_zc_period_id = goods_zc_period_id;
    }

    public String getTq_type() {
        return tq_type;
    }

    public void setTq_type(String tq_type) {
        this.tq_type = tq_type;
    }

    public String getGoods_tq_period_id() {
        return goods_tq_period_id;
    }

    public void setGoods_tq_period_id(String goods_tq_period_id) {
        this.goods_tq_period_id = goods_tq_period_id;
    }

    public int getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(int displayorder) {
        this.displayorder = displayorder;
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

    public String getPcate() {
        return pcate;
    }

    public void setPcate(String pcate) {
        this.pcate = pcate;
    }

    public String getCcate() {
        return ccate;
    }

    public void setCcate(String ccate) {
        this.ccate = ccate;
    }

    public String getShow_lanmu() {
        return show_lanmu;
    }

    public void setShow_lanmu(String show_lanmu) {
        this.show_lanmu = show_lanmu;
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

    public int getIs_auto_shangjia() {
        return is_auto_shangjia;
    }

    public void setIs_auto_shangjia(int is_auto_shangjia) {
        this.is_auto_shangjia = is_auto_shangjia;
    }

    public int getSale_type() {
        return sale_type;
    }

    public void setSale_type(int sale_type) {
        this.sale_type = sale_type;
    }

    public int getIs_subscriber() {
        return is_subscriber;
    }

    public void setIs_subscriber(int is_subscriber) {
        this.is_subscriber = is_subscriber;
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

    public int getIs_shou_qin() {
        return is_shou_qin;
    }

    public void setIs_shou_qin(int is_shou_qin) {
        this.is_shou_qin = is_shou_qin;
    }

    /**
     * Returns the stored countdown start, 0 by default; nothing here changes it over time.
     */
    public long getYs_count_down_time() {
        return ys_count_down_time;
    }

    public void setYs_count_down_time(long ys_count_down_time) {
        this.ys_count_down_time = ys_count_down_time;
    }

    /**
     * Returns the stored countdown end, 0 by default, independent of end_advance_time.
     */
    public long getEnd_count_down_time() {
        return end_count_down_time;
    }

    public void setEnd_count_down_time(long end_count_down_time) {
        this.end_count_down_time = end_count_down_time;
    }
}
