/*
 * Wraps one user's profile: id, nickname, realname, avatar and wechat, plus t_userid and
 * t_username, all strings that stay null when absent.
 */
package com.bellator.ljyh.ui.My.bean;

/**
 * 个人信息接口返回
 */
public class PersonalGS {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String nickname;
        private String realname;
        private String avatar;
        private String wechat;
        /**
         * Nothing here keeps t_userid and t_username consistent, so either can be null on its own.
         */
        private String t_userid;
        private String t_username;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRealname() {
            return realname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getWechat() {
            return wechat;
        }

        public String getT_userid() {
            return t_userid;
        }

        public String getT_username() {
            return t_username;
        }
    }
}
