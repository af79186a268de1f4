package com.bellator.ljyh.ui.Home.bean;

/**
 * Answer of apppayrequest/getMemInfo: the current user, saved back into UserInfo.
 */
public class NewUserInfoGs {

    private UserInfo.InfoBean data;

    public UserInfo.InfoBean getData() {
        return data;
    }
}
