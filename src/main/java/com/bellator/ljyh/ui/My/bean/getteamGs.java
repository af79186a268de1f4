/*
 * Wraps one response describing the user and several related contacts, all as strings. It covers
 * the user's role code and name, avatar and real name, a t_ contact with id, name and mobile, and
 * groups named role5, g, role3 and j with real names and mobiles. Because role codes are strings
 * too, comparing a role needs equals or parsing, not ==.
 */
package com.bellator.ljyh.ui.My.bean;

/**
 * 客服所需的团队信息接口返回
 */
public class getteamGs {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * role is a string here, while GsOrderNum.MemberInfo keeps role as an int. Converting
         * needs Integer.parseInt, which throws NumberFormatException on null or non-numeric text.
         */
        private String role;
        private String role_name;
        private String avatar;
        private String realname;
        private String t_userid;
        private String t_realname;
        private String t_mobile;
        /**
         * role5 and role3 each carry a code plus realname and mobile, while the g and j groups
         * carry only a name and a mobile.
         */
        private String role5;
        private String role5_realname;
        private String role5_mobile;
        private String grealname;
        /**
         * Mobile numbers are plain strings and no format is checked here.
         */
        private String gmobile;
        private String role3;
        private String role3_realname;
        private String role3_mobile;
        private String jrealname;
        private String jmobile;

        public String getRole() {
            return role;
        }

        public String getRole_name() {
            return role_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getRealname() {
            return realname;
        }

        public String getT_userid() {
            return t_userid;
        }

        public String getT_realname() {
            return t_realname;
        }

        public String getT_mobile() {
            return t_mobile;
        }

        public String getRole5() {
            return role5;
        }

        public String getRole5_realname() {
            return role5_realname;
        }

        public String getRole5_mobile() {
            return role5_mobile;
        }

        public String getGrealname() {
            return grealname;
        }

        public String getGmobile() {
            return gmobile;
        }

        public String getRole3() {
            return role3;
        }

        public String getRole3_realname() {
            return role3_realname;
        }

        public String getRole3_mobile() {
            return role3_mobile;
        }

        public String getJrealname() {
            return jrealname;
        }

        public String getJmobile() {
            return jmobile;
        }
    }
}
