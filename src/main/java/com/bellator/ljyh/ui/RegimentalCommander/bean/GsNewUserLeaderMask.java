/*
 * One holder is shared by two endpoints. Databean carries both head_goods_list and
 * new_user_goods_list, together with the activity banner, the points block and the sign flag.
 * These classes have no setters and no logic, and nothing in them writes the fields. A field that
 * is never filled keeps the Java default: null for objects and lists, 0 for ints.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

/**
 * Goods exchangeable for points (goods/head_goods_list) and the new-user goods
 * (goods/new_user_goods_list); each answer fills the list its screen reads.
 */
public class GsNewUserLeaderMask {

    private Databean data;

    public Databean getData() {
        return data;
    }

    /**
     * Payload of GsNewUserLeaderMask.
     */
    public static class Databean {

        /**
         * activities_is_show and is_sign are int flags, not booleans, so readers compare them with
         * numbers. When they are never filled they read 0.
         */
        private int activities_is_show;
        private activitiesinfo activities_info;
        private tgreward tg_reward;
        private int is_sign;
        private List<shopfree> head_goods_list;
        /**
         * Both lists use the same shopfree row type. If a list is absent from an answer, a screen
         * reading it gets null, not an empty list.
         */
        private List<shopfree> new_user_goods_list;

        public int getActivities_is_show() {
            return activities_is_show;
        }

        public activitiesinfo getActivities_info() {
            return activities_info;
        }

        public tgreward getTg_reward() {
            return tg_reward;
        }

        public int getIs_sign() {
            return is_sign;
        }

        public List<shopfree> getHead_goods_list() {
            return head_goods_list;
        }

        public List<shopfree> getNew_user_goods_list() {
            return new_user_goods_list;
        }

        /**
         * The invite activity banner and the member data its page needs.
         */
        public static class activitiesinfo {

            private String index_thumb;
            private String url;
            private String avatar;
            private String realname;
            /**
             * The links and codes (url, tobeTeamLink, qrcode_path, invite_code) are plain strings.
             * None of them is checked or combined in this class.
             */
            private String tobeTeamLink;
            private String qrcode_path;
            private String invite_code;

            public String getIndex_thumb() {
                return index_thumb;
            }

            public String getUrl() {
                return url;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getRealname() {
                return realname;
            }

            public String getTobeTeamLink() {
                return tobeTeamLink;
            }

            public String getQrcode_path() {
                return qrcode_path;
            }

            public String getInvite_code() {
                return invite_code;
            }
        }

        /**
         * Points of the member: id is the free goods shop id, today_tg is shown as text.
         */
        public static class tgreward {

            private int id;
            private int usable;
            private int receive;
            private int num;
            /**
             * The three counts are ints and can be used in arithmetic directly. today_tg is the
             * only text field of this points block.
             */
            private String today_tg;

            public int getId() {
                return id;
            }

            public int getUsable() {
                return usable;
            }

            public int getReceive() {
                return receive;
            }

            public int getNum() {
                return num;
            }

            public String getToday_tg() {
                return today_tg;
            }
        }

        /**
         * One goods entry; total is the stock left.
         */
        public static class shopfree {

            private int id;
            private int type;
            private String title;
            private String zt_thumb;
            /**
             * integral is a String while total is an int. Comparing a member's usable points with
             * a goods price therefore needs integral parsed first. A total of 0 means no stock is
             * left.
             */
            private String integral;
            private int total;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getZt_thumb() {
                return zt_thumb;
            }

            public String getIntegral() {
                return integral;
            }

            public int getTotal() {
                return total;
            }
        }
    }
}
