/*
 * Carries the whole team screen in one object graph under getData(): a count block, per-rank zz
 * totals as text, fzz counts as a list keyed by role, the upgrade task, the member rows and the
 * dialog texts. Every nested class is Serializable because Java serialization walks all
 * non-transient fields, so one class without it would make writing the graph fail with
 * NotSerializableException. The List fields also need serializable implementations at run time.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Team of the leader (LeaderCore/my_team_tz): counts, upgrade task, members and the
 * upgrade explanation. Passed whole to TeamDetailTwo and its pages, so it is Serializable.
 */
public class NewteanGs implements Serializable {

    /**
     * No serialVersionUID is declared in any class here, so the JVM derives one from each class's
     * shape; adding, removing or retyping a field changes it, and copies written with the old
     * shape will no longer deserialize.
     */
    private teamdate data;

    public teamdate getData() {
        return data;
    }

    /**
     * Payload of NewteanGs.
     */
    public static class teamdate implements Serializable {

        /**
         * Shares the name data with the outer level but holds the count block, so the count path
         * is getData().getData().
         */
        private teamcount data;
        /**
         * One object with three text counts, one per rank, unlike no_team_info, which is a list of
         * role and number pairs.
         */
        private zzteaminfo zz_team_info;
        /**
         * Nothing here fixes the order of this list or makes each role appear once, so a reader
         * should find a role by getRole() rather than by position.
         */
        private List<noteaminfo> no_team_info;
        private taskinfo task;
        private List<tetamlist> member_list;
        private explaininfo explain_info;

        public teamcount getData() {
            return data;
        }

        public zzteaminfo getZz_team_info() {
            return zz_team_info;
        }

        public List<noteaminfo> getNo_team_info() {
            return no_team_info;
        }

        public taskinfo getTask() {
            return task;
        }

        public List<tetamlist> getMember_list() {
            return member_list;
        }

        public explaininfo getExplain_info() {
            return explain_info;
        }

        /**
         * Team size and the zz / fzz totals.
         */
        public static class teamcount implements Serializable {

            /**
             * Plain ints: an absent count reads 0 rather than null.
             */
            private int team_num;
            private int zz_num;
            private int fzz_num;

            public int getTeam_num() {
                return team_num;
            }

            public int getZz_num() {
                return zz_num;
            }

            public int getFzz_num() {
                return fzz_num;
            }
        }

        /**
         * zz counts per rank (团长, 高级团长, 军团长), as text.
         */
        public static class zzteaminfo implements Serializable {

            /**
             * Text, unlike the int counts in teamcount, so a reader must parse it and handle null
             * or non-numeric values.
             */
            private String team_num;
            private String gj_team_num;
            private String jt_team_num;

            public String getTeam_num() {
                return team_num;
            }

            public String getGj_team_num() {
                return gj_team_num;
            }

            public String getJt_team_num() {
                return jt_team_num;
            }
        }

        /**
         * fzz count of one role: 3 军团长, 5 高级团长, 7 团长.
         */
        public static class noteaminfo implements Serializable {

            /**
             * Role code; it reads 0 when absent, which matches none of the three listed roles.
             */
            private int role;
            private int num;

            public int getRole() {
                return role;
            }

            public int getNum() {
                return num;
            }
        }

        /**
         * Upgrade task; all numbers come as text and are parsed by the screen.
         */
        public static class taskinfo implements Serializable {

            private String zt_team;
            private String no_zt_team;
            private String zt_effective_gjteam;
            private String zt_no_effective_gjteam;
            private String direct_num;
            private String indirect_num;
            private String num_money;
            /**
             * Each value is null when absent, so a parse must handle null as well as non-numeric
             * text.
             */
            private String commission;

            public String getZt_team() {
                return zt_team;
            }

            public String getNo_zt_team() {
                return no_zt_team;
            }

            public String getZt_effective_gjteam() {
                return zt_effective_gjteam;
            }

            public String getZt_no_effective_gjteam() {
                return zt_no_effective_gjteam;
            }

            public String getDirect_num() {
                return direct_num;
            }

            public String getIndirect_num() {
                return indirect_num;
            }

            public String getNum_money() {
                return num_money;
            }

            public String getCommission() {
                return commission;
            }
        }

        /**
         * One member; is_see 1 shows num_member, is_invalid is "0" or "1".
         */
        public static class tetamlist implements Serializable {

            private String avatar;
            private String nickname;
            private String mobile;
            private int role;
            private String commission_money;
            /**
             * An int flag that reads 0 when absent, while is_invalid below is text and must be
             * compared as a string such as "1".
             */
            private int is_see;
            private String num_member;
            private String is_invalid;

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

            public int getIs_see() {
                return is_see;
            }

            public String getNum_member() {
                return num_member;
            }

            public String getIs_invalid() {
                return is_invalid;
            }
        }

        /**
         * Texts of the upgrade dialog.
         */
        public static class explaininfo implements Serializable {

            private String title;
            private String first;
            private String second;
            private String third;
            private String info;
            /**
             * Six texts, each null when absent; nothing here joins or orders them.
             */
            private String infos;

            public String getTitle() {
                return title;
            }

            public String getFirst() {
                return first;
            }

            public String getSecond() {
                return second;
            }

            public String getThird() {
                return third;
            }

            public String getInfo() {
                return info;
            }

            public String getInfos() {
                return infos;
            }
        }
    }
}
