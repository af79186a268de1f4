/*
 * Bundles the share data of a goods in four parts: link share texts (ShareH5), poster texts and
 * pictures (Poster), the shop shown on the poster (Store) and clipboard text (CopyUrlBean), plus
 * an int open_share. Every nested class also implements Serializable, because Java serialization
 * of a ShareData throws NotSerializableException on any non-null field whose class is not
 * serializable. ShopFx subclasses Store, ShareH5 and Poster and reuses CopyUrlBean, so changes to
 * these classes carry over to it.
 */
package com.bellator.ljyh.ui.Home.bean;

import java.io.Serializable;

/**
 * Share data of a goods: H5 link, poster, shop and copy text. Part of GoodsDetailsData, so
 * Serializable.
 */
public class ShareData implements Serializable {

    private ShareH5 h5;
    private Poster poster;
    private Store store;
    private CopyUrlBean copy_url;
    /**
     * Reads 0 when absent, so an answer without it looks the same as one that sends 0.
     */
    private int open_share;

    public ShareH5 getH5() {
        return h5;
    }

    public Poster getPoster() {
        return poster;
    }

    public Store getStore() {
        return store;
    }

    public CopyUrlBean getCopy_url() {
        return copy_url;
    }

    public int getOpen_share() {
        return open_share;
    }

    /**
     * Link share texts.
     */
    public static class ShareH5 implements Serializable {

        /**
         * Every value in this and the sibling classes is a String, so a field left out reads as
         * null and needs a check before it is set on a view or a share call.
         */
        private String title;
        private String desc;
        private String url;
        private String xcx_original_id;
        private String xcx_url;
        private String images;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getUrl() {
            return url;
        }

        public String getXcx_original_id() {
            return xcx_original_id;
        }

        public String getXcx_url() {
            return xcx_url;
        }

        public String getImages() {
            return images;
        }
    }

    /**
     * Shop shown on the poster.
     */
    public static class Store implements Serializable {

        private String image;
        private String name;
        private String invite;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getInvite() {
            return invite;
        }
    }

    /**
     * Poster texts and pictures.
     */
    public static class Poster implements Serializable {

        private String title;
        private String price;
        private String ori_price;
        private String image;
        private String qrcode_url;
        private String qrcode_path;

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getOri_price() {
            return ori_price;
        }

        public String getImage() {
            return image;
        }

        public String getQrcode_url() {
            return qrcode_url;
        }

        public String getQrcode_path() {
            return qrcode_path;
        }
    }

    /**
     * Text and link copied to the clipboard.
     */
    public static class CopyUrlBean implements Serializable {

        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
