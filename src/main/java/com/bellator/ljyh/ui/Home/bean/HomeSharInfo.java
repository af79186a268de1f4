/*
 * Carries the share data of a page as read-only text: a title, content, two pictures (icon,
 * share_thumb), share_url, app_url, and the xcx_url and xcx_original_id pair. There are no setters
 * or value constructors, so the shown code never assigns a field, and each getter returns null
 * until other code fills the object.
 */
package com.bellator.ljyh.ui.Home.bean;

/**
 * Share texts and links of a home or activity page.
 */
public class HomeSharInfo {

    private String icon;
    private String content;
    private String title;
    private String share_url;
    private String xcx_url;
    private String xcx_original_id;
    private String app_url;
    private String share_thumb;

    public String getIcon() {
        return icon;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getXcx_url() {
        return xcx_url;
    }

    public String getXcx_original_id() {
        return xcx_original_id;
    }

    public String getApp_url() {
        return app_url;
    }

    public String getShare_thumb() {
        return share_thumb;
    }
}
