/*
 * Plain holder of parsed notice data: it has no setters or constructor, so each field keeps its
 * parsed value and callers only read it through the getters.
 */
package com.bellator.ljyh.ui.Home.bean;

/**
 * A notice or pop-up of the home and user pages and where tapping it leads.
 */
public class NoticeBean {

    private String thumb;
    /**
     * jump_type is an int but goods_type stays text here, unlike GsHomeGoodsList.AdvinfoBean,
     * where goods_type is an int.
     */
    private int jump_type;
    private String goods_type;
    private String goods_id;
    private String aid;
    private String title;
    private String link;
    private String pcate;
    private String id;

    public String getThumb() {
        return thumb;
    }

    public int getJump_type() {
        return jump_type;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getAid() {
        return aid;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getPcate() {
        return pcate;
    }

    public String getId() {
        return id;
    }
}
