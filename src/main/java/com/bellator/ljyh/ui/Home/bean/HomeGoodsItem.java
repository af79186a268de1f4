/*
 * Describes one row of a goods list, which is either a parsed goods item or an advert made by the
 * constructor. Parsing fills the goods fields by name, while the constructor sets only the nine
 * advert fields, so which fields are set shows what kind of row it is. Only is_subscriber has a
 * setter; every other value stays as it was parsed or constructed.
 */
package com.bellator.ljyh.ui.Home.bean;

/**
 * One goods row of the home and category lists. The lists also insert adverts built with the
 * constructor.
 */
public class HomeGoodsItem {

    private String id;
    private String member_discount_new;
    private String cash_coupon_title;
    private String logo;
    private int total;
    /**
     * Kept apart from virtual_sales; nothing here combines the two.
     */
    private int salesreal;
    private int virtual_sales;
    private int is_subscriber;
    private int status;
    private String zt_thumb;
    private String video_url;
    private String title;
    /**
     * Prices are text, so a caller must parse them before any arithmetic.
     */
    private String marketprice;
    private String productprice;
    private String unit;
    private int type;
    private int jump_type;
    private String link;
    private String name;
    private String pcate;
    private String ccate;
    private String goods_id;
    private int goods_type;
    private String list_thumb;
    private String video_pic;
    private String thumb;
    private int logo_position;

    /**
     * Builds an advert row in which every goods field keeps its default, so getId() and getTitle()
     * return null and getTotal() returns 0 for such a row. The first three parameters are all
     * strings (pcate, ccate, logo), so passing them in the wrong order still compiles.
     */
    public HomeGoodsItem(String pcate, String ccate, String logo, int goods_type, String goods_id,
            int logo_position, int jump_type, String link, String name) {
        this.pcate = pcate;
        this.ccate = ccate;
        this.logo = logo;
        this.goods_type = goods_type;
        this.goods_id = goods_id;
        this.logo_position = logo_position;
        this.jump_type = jump_type;
        this.link = link;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getMember_discount_new() {
        return member_discount_new;
    }

    public String getCash_coupon_title() {
        return cash_coupon_title;
    }

    public String getLogo() {
        return logo;
    }

    public int getTotal() {
        return total;
    }

    public int getSalesreal() {
        return salesreal;
    }

    public int getVirtual_sales() {
        return virtual_sales;
    }

    public int getIs_subscriber() {
        return is_subscriber;
    }

    /**
     * Changes the row in place, so a list that holds this object sees the new value without
     * parsing again.
     */
    public void setIs_subscriber(int is_subscriber) {
        this.is_subscriber = is_subscriber;
    }

    public int getStatus() {
        return status;
    }

    public String getZt_thumb() {
        return zt_thumb;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getTitle() {
        return title;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public String getProductprice() {
        return productprice;
    }

    public String getUnit() {
        return unit;
    }

    public int getType() {
        return type;
    }

    public int getJump_type() {
        return jump_type;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getPcate() {
        return pcate;
    }

    public String getCcate() {
        return ccate;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public String getList_thumb() {
        return list_thumb;
    }

    public String getVideo_pic() {
        return video_pic;
    }

    public String getThumb() {
        return thumb;
    }
}
