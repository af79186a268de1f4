/*
 * Holds, as text only, where a tapped picture leads: the jump kind plus the goods, aid, category
 * or link it needs, and the id, title and thumb of the picture itself. Being Serializable, it
 * passes that trait to every subclass, including both NewHomeGs subclasses.
 */
package com.bellator.ljyh.ui.Home.bean;

import java.io.Serializable;

/**
 * 广告图、轮播和入口共有的跳转信息，点击时交给 IntentTools.New_startActivity；jump_type 是文本形式的数字。
 */
public class JumpTarget implements Serializable {

    private String id;
    private String title;
    private String thumb;
    private String link;
    /**
     * Text here, unlike the int jump_type of NoticeBean, so a check reads
     * "1".equals(getJump_type()); == on a String compares references.
     */
    private String jump_type;
    private String goods_id;
    private String goods_type;
    private String aid;
    private String pcate;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getLink() {
        return link;
    }

    public String getJump_type() {
        return jump_type;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public String getAid() {
        return aid;
    }

    public String getPcate() {
        return pcate;
    }
}
