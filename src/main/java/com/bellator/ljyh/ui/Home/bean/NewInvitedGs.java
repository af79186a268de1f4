package com.bellator.ljyh.ui.Home.bean;

/**
 * Answer of user/bindInviteCode: the team leader the user is now bound to.
 */
public class NewInvitedGs {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Team leader shown after binding.
     */
    public static class DataBean {

        private String nickname;
        private String mobile;
        private String avatar;

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
