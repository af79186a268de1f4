/*
 * One group-buy goods entry as carried in GsGroupGoodsList: ids, title, share thumbnail, two price
 * strings, group size counts and a remaining time, all read-only.
 */
package com.bellator.ljyh.ui.GropWork.bean;

/**
 * 拼团商品列表项
 */
public class GroupWorkGoods {
    private String goods_id;
    private int type;
    private String title;
    private String share_thumb;
    /**
     * Prices and the two group counts below arrive as strings, unlike the int counts in
     * GroupWorkItem, so any arithmetic or comparison needs parsing and a plan for null or
     * non-numeric values.
     */
    private String marketprice;
    private String productprice;
    private String group_num;
    private String group_join_num;
    private int limit_time;//剩余秒数

    public String getGoods_id() {
        return goods_id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getShare_thumb() {
        return share_thumb;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public String getProductprice() {
        return productprice;
    }

    public String getGroup_num() {
        return group_num;
    }

    public String getGroup_join_num() {
        return group_join_num;
    }

    public int getLimit_time() {
        return limit_time;
    }
}
