package com.bellator.ljyh.ui.RegimentalCommander.bean;

/**
 * The member found by phone or code before a quota is given (VerificationCode/isInvite,
 * Quote/checkInfo).
 */
public class InviteGs {

    private invite data;

    public invite getData() {
        return data;
    }

    /**
     * The member; id is sent back when the quota is given.
     */
    public static class invite {

        private String id;
        private String avatar;
        private String realname;
        private String nickname;
        private String mobile;
        private String t_username;
        private String t_userid;

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getRealname() {
            return realname;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getT_username() {
            return t_username;
        }

        public String getT_userid() {
            return t_userid;
        }
    }
}
