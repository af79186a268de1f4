/*
 * Avatar URL and nickname of a group joiner; unlike PtUser it is Serializable, so it fits in an
 * Intent extra.
 */
package com.bellator.ljyh.ui.GropWork.bean;

import java.io.Serializable;

/**
 * 商品页正在拼团的用户
 */
public class JoinUser implements Serializable {
    private String avatar;
    private String nickname;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }
}
