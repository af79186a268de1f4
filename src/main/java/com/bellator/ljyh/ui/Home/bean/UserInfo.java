/*
 * Pairs the login token with the member record. Setters exist only for info, ticket and the
 * member's mobile, so those are the only parts code can change after the object is built. Both
 * classes are Serializable, so the whole object, InfoBean included, can be written out and read
 * back. A new field of a non-serializable type would break that. Int flags read 0 and text fields
 * read null when never set.
 */
package com.bellator.ljyh.ui.Home.bean;

import java.io.Serializable;

/**
 * The logged-in user as saved with saveObject under "savaLoginKey": ticket is the login token,
 * info the member data.
 */
public class UserInfo implements Serializable {

    private InfoBean info;
    private String ticket;

    public InfoBean getInfo() {
        return info;
    }

    /**
     * Replaces the whole member record. A null here makes getInfo return null, so readers should
     * check it.
     */
    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    /**
     * Member data. Also passed in intents and reused by other answers that carry member data.
     */
    public static class InfoBean implements Serializable {

        private int isactivate;
        private int role;
        private int status;
        private String id;
        private String nickname;
        private String avatar;
        private int t_userid;
        private String realname;
        private int effective;
        private int is_set_password;
        /**
         * integral, cash_money and money are strings. Any arithmetic on them needs parsing first
         * and must handle null or non-numeric text.
         */
        private String integral;
        private String cash_money;
        private String money;
        private String mobile;
        private String role_name;
        private String openid;
        private String unionid;
        /**
         * An int here, while StorInfoBean keeps invite_code as a String. Comparing the two needs
         * String.valueOf or parsing.
         */
        private int invite_code;
        private String wechat;
        private String t_username;

        public int getIsactivate() {
            return isactivate;
        }

        public int getRole() {
            return role;
        }

        public int getStatus() {
            return status;
        }

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getT_userid() {
            return t_userid;
        }

        public String getRealname() {
            return realname;
        }

        public int getEffective() {
            return effective;
        }

        public int getIs_set_password() {
            return is_set_password;
        }

        public String getIntegral() {
            return integral;
        }

        public String getCash_money() {
            return cash_money;
        }

        public String getMoney() {
            return money;
        }

        public String getMobile() {
            return mobile;
        }

        /**
         * The only setter on InfoBean, so a changed phone number can be written into the held
         * record without rebuilding it.
         */
        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getRole_name() {
            return role_name;
        }

        public String getOpenid() {
            return openid;
        }

        public String getUnionid() {
            return unionid;
        }

        public int getInvite_code() {
            return invite_code;
        }

        public String getWechat() {
            return wechat;
        }

        public String getT_username() {
            return t_username;
        }
    }
}
