package com.bellator.ljyh.ui.Home.bean;

import android.graphics.Bitmap;
import android.text.TextUtils;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A share material of the material lists. listfile, dowlandvideo and imageBiamp are local files
 * and bitmaps for sharing, not server data: they are transient, so Gson skips them. The screens
 * add downloaded files and bitmaps to listfile and imageBiamp in place, so both start as empty
 * lists (made on first use, as Gson builds the bean without a constructor); dowlandvideo stays
 * null unless given.
 */
public class SucaiBean {

    private String sc_type;
    private String video_url;
    private List<String> thumb;
    private String id;
    private String content;
    private transient List<Bitmap> imageBiamp;
    private QrcodeInfoBean qrcode_info;
    private String goodsid;
    private String transmit;
    private String comment;
    private GoodsInfoBean goods_info;
    private String createtime;
    private String material_title;
    private String material_pic;
    private String pic;
    private String time_slot;
    private String goodsname;
    private String keyword;
    private String goods_url;
    private transient List<File> listfile;
    private transient File dowlandvideo;

    public SucaiBean(String content, String goodsname, String id, String keyword, String transmit,
            String material_pic, String material_title, List<String> thumb, String sc_type,
            String pic, String video_url, String createtime, String time_slot,
            QrcodeInfoBean qrcode_info, List<Bitmap> imageBiamp, String goods_url) {
        this.content = content;
        this.goodsname = goodsname;
        this.id = id;
        this.keyword = keyword;
        this.transmit = transmit;
        this.material_pic = material_pic;
        this.material_title = material_title;
        this.thumb = thumb;
        this.sc_type = sc_type;
        this.pic = pic;
        this.video_url = video_url;
        this.createtime = createtime;
        this.time_slot = time_slot;
        this.qrcode_info = qrcode_info;
        this.imageBiamp = imageBiamp;
        this.goods_url = goods_url;
    }

    public String getSc_type() {
        return sc_type;
    }

    public String getVideo_url() {
        return video_url;
    }

    public List<String> getThumb() {
        return thumb;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public List<Bitmap> getImageBiamp() {
        if (imageBiamp == null) {
            imageBiamp = new ArrayList<>();
        }
        return imageBiamp;
    }

    public QrcodeInfoBean getQrcode_info() {
        return qrcode_info;
    }

    /**
     * Whether a share poster can be built for this item: its QR info has both a QR url and a
     * main image (zt_thumb). The poster is then one extra bitmap beside the thumbs.
     */
    public boolean hasPoster() {
        return qrcode_info != null && !TextUtils.isEmpty(qrcode_info.getQrcode_url())
                && !TextUtils.isEmpty(qrcode_info.getZt_thumb());
    }

    public String getGoodsid() {
        return goodsid;
    }

    public String getTransmit() {
        return transmit;
    }

    public String getComment() {
        return comment;
    }

    public GoodsInfoBean getGoods_info() {
        return goods_info;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getMaterial_title() {
        return material_title;
    }

    public String getMaterial_pic() {
        return material_pic;
    }

    public String getPic() {
        return pic;
    }

    public String getTime_slot() {
        return time_slot;
    }

    public String getGoods_url() {
        return goods_url;
    }

    public List<File> getListfile() {
        if (listfile == null) {
            listfile = new ArrayList<>();
        }
        return listfile;
    }

    public File getDowlandvideo() {
        return dowlandvideo;
    }

    /**
     * Goods data printed on the material's QR poster. SucaisBean uses it too, so Serializable.
     */
    public static class QrcodeInfoBean implements Serializable {

        private String qrcode_url;
        private String zt_thumb;
        private String title;
        private String marketprice;
        private String user_name;
        private String productprice;
        private int have_activity;
        private String activity_start_time;
        private String activity_end_time;

        public String getQrcode_url() {
            return qrcode_url;
        }

        public String getZt_thumb() {
            return zt_thumb;
        }

        public String getTitle() {
            return title;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getProductprice() {
            return productprice;
        }

        public int getHave_activity() {
            return have_activity;
        }

        public String getActivity_start_time() {
            return activity_start_time;
        }

        public String getActivity_end_time() {
            return activity_end_time;
        }
    }

    /**
     * Goods linked to the material.
     */
    public static class GoodsInfoBean {

        private String goodsid;
        private String zt_thumb;
        private String goodsname;
        private String sales;
        private String marketprice;
        private int type;

        public String getGoodsid() {
            return goodsid;
        }

        public String getZt_thumb() {
            return zt_thumb;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public String getSales() {
            return sales;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public int getType() {
            return type;
        }
    }
}
