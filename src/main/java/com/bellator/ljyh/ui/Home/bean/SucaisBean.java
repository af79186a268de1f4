/*
 * Holds the same server fields as SucaiBean except goodsid, comment and goods_info, and has none
 * of its transient files or bitmaps. Nothing in the class sets a value; it has no declared
 * constructor and is read through getters only. Being Serializable, it can be written into a
 * Bundle whole.
 */
package com.bellator.ljyh.ui.Home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A share material as the goods detail answer lists it; handed to GoodsSucaiFlm in a Bundle, so
 * Serializable.
 */
public class SucaisBean implements Serializable {

    private String content;
    private String goodsname;
    private String id;
    private String keyword;
    private String transmit;
    private String material_pic;
    private String material_title;
    /**
     * Returned as stored, so it can be null or empty; check before indexing.
     */
    private List<String> thumb;
    private String pic;
    private String createtime;
    private String video_url;
    private String sc_type;
    private String time_slot;
    private String goods_url;
    /**
     * Reuses SucaiBean.QrcodeInfoBean, which is Serializable too. A field of a non-serializable
     * type here would make writing this bean throw NotSerializableException.
     */
    private SucaiBean.QrcodeInfoBean qrcode_info;

    public String getContent() {
        return content;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public String getId() {
        return id;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getTransmit() {
        return transmit;
    }

    public String getMaterial_pic() {
        return material_pic;
    }

    public String getMaterial_title() {
        return material_title;
    }

    public List<String> getThumb() {
        return thumb;
    }

    public String getPic() {
        return pic;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getSc_type() {
        return sc_type;
    }

    public String getTime_slot() {
        return time_slot;
    }

    public String getGoods_url() {
        return goods_url;
    }

    public SucaiBean.QrcodeInfoBean getQrcode_info() {
        return qrcode_info;
    }
}
