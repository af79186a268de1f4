/*
 * Wraps a response with a code, a message and one gift record that carries summary totals plus a
 * list of giftlist rows. Values are only stored and returned, and no total is computed from the
 * list here, so sum_money and month_money stay whatever was set even if the rows add up
 * differently. Summary amounts mix types: three sums and role are Strings, while month_money and
 * sum_money are floats.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

public class GsGiftMg {

    private int code;
    private String message;
    private gift data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public gift getData() {
        return data;
    }

    public void setData(gift data) {
        this.data = data;
    }

    public static class gift {
        private String dff_num;

        private String sum_dianpu_money;
        private String sum_team_money;
        private String sum_market_money;
        private String role;
        /**
         * Floats carry about seven significant decimal digits, so a large amount such as
         * 12345678.9 is held only as 12345679; read these as approximate values.
         */
        private float month_money;
        private float sum_money;
        /**
         * Null until setList runs; getList returns the very list object that was set, so changes
         * made through it are seen by every holder of this gift.
         */
        private List<giftlist> list;

        public String getDff_num() {
            return dff_num;
        }

        public void setDff_num(String dff_num) {
            this.dff_num = dff_num;
        }

        public String getSum_dianpu_money() {
            return sum_dianpu_money;
        }

        public void setSum_dianpu_money(String sum_dianpu_money) {
            this.sum_dianpu_money = sum_dianpu_money;
        }

        public String getSum_team_money() {
            return sum_team_money;
        }

        public void setSum_team_money(String sum_team_money) {
            this.sum_team_money = sum_team_money;
        }

        public String getSum_market_money() {
            return sum_market_money;
        }

        public void setSum_market_money(String sum_market_money) {
            this.sum_market_money = sum_market_money;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public float getMonth_money() {
            return month_money;
        }

        public void setMonth_money(float month_money) {
            this.month_money = month_money;
        }

        public float getSum_money() {
            return sum_money;
        }

        public void setSum_money(float sum_money) {
            this.sum_money = sum_money;
        }

        public List<giftlist> getList() {
            return list;
        }

        public void setList(List<giftlist> list) {
            this.list = list;
        }

        /**
         * One row: date, gl_money and pt_money are Strings that read null when unset, while money
         * is a float that reads 0.0; no value in the row is derived from the others.
         */
        public static class giftlist{
            private String date;
            private float money;
            private String gl_money;
            private String pt_money;

            public String getGl_money() {
                return gl_money;
            }

            public void setGl_money(String gl_money) {
                this.gl_money = gl_money;
            }

            public String getPt_money() {
                return pt_money;
            }

            public void setPt_money(String pt_money) {
                this.pt_money = pt_money;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public float getMoney() {
                return money;
            }

            public void setMoney(float money) {
                this.money = money;
            }
        }
    }
}
