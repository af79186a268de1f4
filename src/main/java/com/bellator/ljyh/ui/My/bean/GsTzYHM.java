package com.bellator.ljyh.ui.My.bean;

/**
 * 团长邀请码接口返回
 */
public class GsTzYHM {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * 邀请码所属团长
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
