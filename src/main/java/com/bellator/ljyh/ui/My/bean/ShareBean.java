/*
 * Mutable container that callers fill through setters before sharing. It holds title and content
 * text, a web URL, an app URL, a mini-program URL, id and type, an optional Bitmap and an optional
 * video. Nothing is set by default: strings start null, miniprogramType starts at 0, and both
 * object fields start null. No setter checks its input, so a shared item carries exactly what the
 * caller set.
 */
package com.bellator.ljyh.ui.My.bean;

import android.graphics.Bitmap;

/**
 * 分享内容, 交给 ShareTools
 */
public class ShareBean {
    private String title;
    private String content;
    private String url;
    private String app_url;
    private String xcx_url;
    private String xcx_original_id;
    /**
     * Defaults to 0 when never set, so callers that need another value must set it explicitly.
     */
    private int miniprogramType;
    /**
     * The setter stores the caller's Bitmap reference directly. If the bitmap is recycled
     * elsewhere, this field points at an unusable bitmap.
     */
    private Bitmap imageBitmap;
    /**
     * Null unless setmShareBeanVideo is called.
     */
    private ShareBeanVideo mShareBeanVideo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getApp_url() {
        return app_url;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public String getXcx_url() {
        return xcx_url;
    }

    public void setXcx_url(String xcx_url) {
        this.xcx_url = xcx_url;
    }

    public String getXcx_original_id() {
        return xcx_original_id;
    }

    public void setXcx_original_id(String xcx_original_id) {
        this.xcx_original_id = xcx_original_id;
    }

    public int getMiniprogramType() {
        return miniprogramType;
    }

    public void setMiniprogramType(int miniprogramType) {
        this.miniprogramType = miniprogramType;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public void setImageBitmap(Bitmap imageBitmap) {
        this.imageBitmap = imageBitmap;
    }

    public ShareBeanVideo getmShareBeanVideo() {
        return mShareBeanVideo;
    }

    public void setmShareBeanVideo(ShareBeanVideo mShareBeanVideo) {
        this.mShareBeanVideo = mShareBeanVideo;
    }

    /**
     * 视频素材分享
     */
    public static class ShareBeanVideo {
        /**
         * The video's title and url are independent of the outer ShareBean's title and url, so
         * both pairs must be set separately.
         */
        private String title;
        private String description;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
