/*
 * Wraps two Info records, one for the member and one for the tutor, each with avatar, nickname and
 * wechat strings. Both share the Info type, so a change to Info affects both.
 */
package com.bellator.ljyh.ui.My.bean;

/**
 * 我的导师接口返回
 */
public class MyTeacherGs {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private Info memberInfo;
        /**
         * Null when the response omits it, so check it before reading the tutor's fields.
         */
        private Info tutorInfo;

        public Info getMemberInfo() {
            return memberInfo;
        }

        public Info getTutorInfo() {
            return tutorInfo;
        }

        /**
         * 导师或学员
         */
        public static class Info {
            private String avatar;
            private String nickname;
            private String wechat;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getWechat() {
                return wechat;
            }
        }
    }
}
