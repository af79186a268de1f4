/*
 * Maps a member list whose data is the list itself rather than an object wrapping it, so getData()
 * returns the rows directly. Each row pairs a member with their recommender, with money and member
 * counts kept as text.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

/**
 * Members of one team category (LeaderCore/team_member_list).
 */
public class TeamDetailGs {

    private List<teamdatadetail> data;

    public List<teamdatadetail> getData() {
        return data;
    }

    /**
     * One member and the member who recommended them (t_*); roles are 3, 5 or 7.
     */
    public static class teamdatadetail {

        private String avatar;
        private String nickname;
        private String mobile;
        private int role;
        private String commission_money;
        private String num_member;
        /**
         * An int here, while the member rows of NewteanGs keep is_invalid as text, so the two
         * cannot share one comparison.
         */
        private int is_invalid;
        private String t_nickname;
        private String t_mobile;
        /**
         * Recommender role; it reads 0 when absent, outside the listed roles.
         */
        private int t_role;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public int getRole() {
            return role;
        }

        public String getCommission_money() {
            return commission_money;
        }

        public String getNum_member() {
            return num_member;
        }

        public int getIs_invalid() {
            return is_invalid;
        }

        public String getT_nickname() {
            return t_nickname;
        }

        public String getT_mobile() {
            return t_mobile;
        }

        public int getT_role() {
            return t_role;
        }
    }
}
