package com.bellator.ljyh.ui.RegimentalCommander.bean;

/**
 * One image of a material, shown by FriendsDetailsAd.
 */
public class FriendsBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
