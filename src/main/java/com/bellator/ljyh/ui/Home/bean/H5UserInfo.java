package com.bellator.ljyh.ui.Home.bean;

/**
 * User data handed to the page's ljyh_getUserInfoCallback as JSON; the field names are the JSON
 * keys.
 */
public class H5UserInfo {

    private String realname;
    private String nickname;
    private String mobile;
    private String avatar;
    private String role;
    private String openid;
    private String unionid;
    private String id;
    private int invite_code;

    public H5UserInfo(String realname, String nickname, String mobile, String avatar, String role,
            String openid, String unionid, String id, int invite_code) {
        this.realname = realname;
        this.nickname = nickname;
        this.mobile = mobile;
        this.avatar = avatar;
        this.role = role;
        this.openid = openid;
        this.unionid = unionid;
        this.id = id;
        this.invite_code = invite_code;
    }
}
