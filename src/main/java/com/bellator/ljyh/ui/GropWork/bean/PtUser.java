/*
 * Avatar URL and nickname of a group member, rendered by UserItemAD; not Serializable.
 */
package com.bellator.ljyh.ui.GropWork.bean;

/**
 * 参团用户
 */
public class PtUser {
    private String avatar;
    private String nickname;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }
}
