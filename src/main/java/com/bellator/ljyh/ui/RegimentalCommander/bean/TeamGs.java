/*
 * Summarises team revenue: member and order counts as ints, the total income as text, and one
 * revenue row per member. Both levels expose getData(), so the rows are reached through
 * getData().getData(); the outer call returns the team block and the inner one the list. The total
 * is sent as is and not summed from the rows here.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

/**
 * Team revenue statistics (LeaderCore/team_revenue_statistics).
 */
public class TeamGs {

    private team data;

    public team getData() {
        return data;
    }

    /**
     * Payload of TeamGs.
     */
    public static class team {

        private int team_num;
        private int order_count;
        private String income_num_money;
        /**
         * Null when absent; returned without a copy.
         */
        private List<teamdate> data;

        public int getTeam_num() {
            return team_num;
        }

        public int getOrder_count() {
            return order_count;
        }

        public String getIncome_num_money() {
            return income_num_money;
        }

        public List<teamdate> getData() {
            return data;
        }

        /**
         * Revenue of one member; role is 3, 5 or 7.
         */
        public static class teamdate {

            private String id;
            private String avatar;
            private String realname;
            private String mobile;
            private int role;
            /**
             * Role is kept both as an int code and as a ready label; nothing here keeps the two in
             * step.
             */
            private String role_name;
            /**
             * sale_money, num_pay_price and commission_money are text amounts and are not parsed
             * here.
             */
            private String sale_money;
            private String num_pay_price;
            private String commission_money;

            public String getId() {
                return id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getRealname() {
                return realname;
            }

            public String getMobile() {
                return mobile;
            }

            public int getRole() {
                return role;
            }

            public String getRole_name() {
                return role_name;
            }

            public String getSale_money() {
                return sale_money;
            }

            public String getNum_pay_price() {
                return num_pay_price;
            }

            public String getCommission_money() {
                return commission_money;
            }
        }
    }
}
