/*
 * Carries a shop owner's identity fields and the banners shown with them. Nothing in either class
 * sets a value, so both are only read. Unlike its neighbouring beans it is not Serializable, so it
 * cannot go into an intent extra or Bundle as a Serializable.
 */
package com.bellator.ljyh.ui.Home.bean;

import java.util.List;

/**
 * Team leader shop of the home page with its banners.
 */
public class StorInfoBean {

    private int id;
    private String nickname;
    private String realname;
    private String invite_code;
    private String img;
    /**
     * Returned as stored, so it may be null; check it before iterating.
     */
    private List<BannerListBean> banner_list;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRealname() {
        return realname;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public String getImg() {
        return img;
    }

    public List<BannerListBean> getBanner_list() {
        return banner_list;
    }

    /**
     * A shop banner; link may carry "&"-separated parameters.
     */
    public static class BannerListBean {

        private String thumb;
        private String goodstitle;
        /**
         * Kept as one raw string; nothing here splits it on "&", so any parameter parsing happens
         * at the caller.
         */
        private String link;

        public String getThumb() {
            return thumb;
        }

        public String getGoodstitle() {
            return goodstitle;
        }

        public String getLink() {
            return link;
        }
    }
}
