package com.bellator.ljyh.ui.Home.bean;

/**
 * Answer of the invite-code check: the team leader behind the code.
 */
public class GsYqmInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Team leader shown for confirmation.
     */
    public static class DataBean {

        private String realname;
        private String mobile;
        private String avatar;
        private String invite_code;

        public String getRealname() {
            return realname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getInvite_code() {
            return invite_code;
        }
    }
}
