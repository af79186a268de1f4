package com.bellator.ljyh.ui.Home.bean;

/**
 * Answer of the login endpoints (and of apppayrequest/getMemInfo as the goods detail screen reads
 * it): the user and ticket to save.
 */
public class GsLogin {

    private UserInfo data;

    public UserInfo getData() {
        return data;
    }
}
