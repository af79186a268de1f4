/*
 * Wraps a response with a code, a message and one Probationaryleader record that holds team
 * counts, an optional Settings pair and a list of Invitationlist entries. Many counts sit beside a
 * companion of the same name with a param_ prefix, and the record only stores both; no method
 * compares, sums or checks them. Some pairs are ints and others Strings, so an unset int reads 0
 * while an unset String reads null, and callers must handle the two kinds of absence differently.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

public class GsTeam {

    private int code;
    private String message;
    /**
     * Null until setData runs; getData does not build a default record.
     */
    private Probationaryleader data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Probationaryleader getData() {
        return data;
    }

    public void setData(Probationaryleader data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class Probationaryleader {

        /**
         * The int counts from member_num through all_role_num read 0 when unset, so a missing
         * value and a real zero look the same to a caller.
         */
        private int member_num;
        private int team_num;
        private int team_libao_num;
        private int libao_num;
        private int fudao_num;
        private int team_gaoji_num;
        /**
         * param_role5number, param_libao_num, param_fudao_num, param_team_num, param_libaorole3
         * and param_yejirole9 are ints, while the param_ fields further down are Strings, so the
         * two groups need different handling.
         */
        private int param_role5number;
        private int param_libao_num;
        private int param_fudao_num;
        private int param_team_num;
        private int param_libaorole3;
        private int param_yejirole9;
        private int all_role_num;
        /**
         * A float, holding about seven significant decimal digits; for example 1234567.89 is
         * stored as 1234567.875.
         */
        private float shop_yeji;
        /**
         * Null until setYaoqing_list runs; the getter returns the stored list itself, so an empty
         * list and a missing one are distinct cases for callers.
         */
        private List<Invitationlist> yaoqing_list;
        /**
         * Null when no Settings was set; calling getSetting().getNum1() without a check throws
         * NullPointerException in that case.
         */
        private Settings setting;
        /**
         * These six String counts read null when unset; turning them into numbers needs parsing,
         * and Integer.parseInt throws NumberFormatException on null or non-numeric text.
         */
        private String param_teamrole7num;
        private String teamrole7num;
        private String ztrole5number;
        private String param_ztrole5number;
        private String zxlibaonumber;
        private String param_zxlibaonumber;

        public String getParam_teamrole7num() {
            return param_teamrole7num;
        }

        public void setParam_teamrole7num(String param_teamrole7num) {
            this.param_teamrole7num = param_teamrole7num;
        }

        public String getParam_ztrole5number() {
            return param_ztrole5number;
        }

        public void setParam_ztrole5number(String param_ztrole5number) {
            this.param_ztrole5number = param_ztrole5number;
        }

        public String getTeamrole7num() {
            return teamrole7num;
        }

        public void setTeamrole7num(String teamrole7num) {
            this.teamrole7num = teamrole7num;
        }

        public String getZtrole5number() {
            return ztrole5number;
        }

        public void setZtrole5number(String ztrole5number) {
            this.ztrole5number = ztrole5number;
        }

        public String getZxlibaonumber() {
            return zxlibaonumber;
        }

        public void setZxlibaonumber(String zxlibaonumber) {
            this.zxlibaonumber = zxlibaonumber;
        }

        public String getParam_zxlibaonumber() {
            return param_zxlibaonumber;
        }

        public void setParam_zxlibaonumber(String param_zxlibaonumber) {
            this.param_zxlibaonumber = param_zxlibaonumber;
        }

        public int getTeam_gaoji_num() {
            return team_gaoji_num;
        }

        public void setTeam_gaoji_num(int team_gaoji_num) {
            this.team_gaoji_num = team_gaoji_num;
        }

        public int getTeam_libao_num() {
            return team_libao_num;
        }

        public void setTeam_libao_num(int team_libao_num) {
            this.team_libao_num = team_libao_num;
        }

        public int getParam_libaorole3() {
            return param_libaorole3;
        }

        public void setParam_libaorole3(int param_libaorole3) {
            this.param_libaorole3 = param_libaorole3;
        }

        public int getParam_role5number() {
            return param_role5number;
        }

        public void setParam_role5number(int param_role5number) {
            this.param_role5number = param_role5number;
        }

        public int getAll_role_num() {
            return all_role_num;
        }

        public void setAll_role_num(int all_role_num) {
            this.all_role_num = all_role_num;
        }

        public float getShop_yeji() {
            return shop_yeji;
        }

        public void setShop_yeji(float shop_yeji) {
            this.shop_yeji = shop_yeji;
        }

        public int getParam_yejirole9() {
            return param_yejirole9;
        }

        public void setParam_yejirole9(int param_yejirole9) {
            this.param_yejirole9 = param_yejirole9;
        }

        public Settings getSetting() {
            return setting;
        }

        public void setSetting(Settings setting) {
            this.setting = setting;
        }

        public int getMember_num() {
            return member_num;
        }

        public void setMember_num(int member_num) {
            this.member_num = member_num;
        }

        public int getTeam_num() {
            return team_num;
        }

        public void setTeam_num(int team_num) {
            this.team_num = team_num;
        }

        public int getLibao_num() {
            return libao_num;
        }

        public void setLibao_num(int libao_num) {
            this.libao_num = libao_num;
        }

        public int getFudao_num() {
            return fudao_num;
        }

        public void setFudao_num(int fudao_num) {
            this.fudao_num = fudao_num;
        }

        public int getParam_libao_num() {
            return param_libao_num;
        }

        public void setParam_libao_num(int param_libao_num) {
            this.param_libao_num = param_libao_num;
        }

        public int getParam_fudao_num() {
            return param_fudao_num;
        }

        public void setParam_fudao_num(int param_fudao_num) {
            this.param_fudao_num = param_fudao_num;
        }

        public int getParam_team_num() {
            return param_team_num;
        }

        public void setParam_team_num(int param_team_num) {
            this.param_team_num = param_team_num;
        }

        public List<Invitationlist> getYaoqing_list() {
            return yaoqing_list;
        }

        public void setYaoqing_list(List<Invitationlist> yaoqing_list) {
            this.yaoqing_list = yaoqing_list;
        }

        /**
         * Holds two Strings, num1 and num2, with no further meaning given in this class; both read
         * null until set.
         */
        public static class Settings {
            private String num1;
            private String num2;

            public String getNum1() {
                return num1;
            }

            public void setNum1(String num1) {
                this.num1 = num1;
            }

            public String getNum2() {
                return num2;
            }

            public void setNum2(String num2) {
                this.num2 = num2;
            }
        }

        /**
         * One entry of yaoqing_list: effective and role are ints that read 0 when unset, while
         * role_name, nickname, avatar and mobile are Strings that read null.
         */
        public static class Invitationlist {

            private String nickname;
            private String avatar;
            private int effective;
            /**
             * role is stored apart from role_name; setting one leaves the other unchanged, so the
             * two can disagree if only one is set.
             */
            private int role;

            private int team_num;//团队总人数

            public int getTeam_num() {
                return team_num;
            }

            public void setTeam_num(int team_num) {
                this.team_num = team_num;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }


            /**
             * Declared among the methods rather than with the other fields; the placement does not
             * change its behaviour, and it starts null like the other String fields.
             */
            private String mobile;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public int getEffective() {
                return effective;
            }

            public void setEffective(int effective) {
                this.effective = effective;
            }

            /**
             * Also declared after methods; like mobile, it stays null until setRole_name runs.
             */
            private String role_name;

            public int getRole() {
                return role;
            }

            public void setRole(int role) {
                this.role = role;
            }

            public String getRole_name() {
                return role_name;
            }

            public void setRole_name(String role_name) {
                this.role_name = role_name;
            }
        }

    }
}
