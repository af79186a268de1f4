/*
 * Describes a team member list wrapped twice, so callers reach the rows through
 * getData().getData(), and either level may be null when the payload lacks it. Money values stay
 * text and are not parsed here, while each member's team size is an int.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

/**
 * Team members (LeaderCore/my_team_zy_list, my_team_xj_list, my_team_pj_list).
 */
public class MyteamGs {

    private myteam data;

    public myteam getData() {
        return data;
    }

    /**
     * Payload of MyteamGs.
     */
    public static class myteam {

        /**
         * Returned as stored, not copied, so changes a caller makes to the list show in this
         * object.
         */
        private List<myteamdate> data;

        public List<myteamdate> getData() {
            return data;
        }

        /**
         * One member; uid opens the member's income details.
         */
        public static class myteamdate {

            private String uid;
            private String avatar;
            private String nickname;
            private String realname;
            private String role_name;
            private String mobile;
            /**
             * Amount kept as text; parsing it, and handling null or bad text, is left to the
             * caller.
             */
            private String num_pay_price;
            /**
             * Team size as an int; 0 when the field is absent.
             */
            private int team_num;
            private String commission_money;

            public String getUid() {
                return uid;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getRealname() {
                return realname;
            }

            public String getRole_name() {
                return role_name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getNum_pay_price() {
                return num_pay_price;
            }

            public int getTeam_num() {
                return team_num;
            }

            public String getCommission_money() {
                return commission_money;
            }
        }
    }
}
