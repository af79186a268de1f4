/*
 * Holds a response made of a numeric code, a message string and one nested djqdate record, each
 * reachable through plain getters and setters that store and return values unchanged. djqdate
 * keeps its money figures and times as Strings and its two order counts as ints, so callers must
 * parse the strings before doing arithmetic.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

public class DjqGs {

    /**
     * Zero when never set, because an unset int field defaults to 0; nothing here tells that apart
     * from a real zero code.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called, since getData does not create an empty djqdate; check it
     * before reading nested values.
     */
    private djqdate data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public djqdate getData() {
        return data;
    }

    public void setData(djqdate data) {
        this.data = data;
    }

    public static class djqdate {

        private String active_time;
        private String rule_url;
        private String cash_money;
        private String ky_money;
        private String djs_money;
        /**
         * order_num and differ_order_num are ints and read 0 when unset, while the String fields
         * read null. No field here is derived from another, so differ_order_num is stored as given
         * rather than computed from order_num.
         */
        private int order_num;
        private String money;
        private int differ_order_num;
        private String cash_sure_time;

        public int getOrder_num() {
            return order_num;
        }

        public void setOrder_num(int order_num) {
            this.order_num = order_num;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getDiffer_order_num() {
            return differ_order_num;
        }

        public void setDiffer_order_num(int differ_order_num) {
            this.differ_order_num = differ_order_num;
        }

        public String getActive_time() {
            return active_time;
        }

        public void setActive_time(String active_time) {
            this.active_time = active_time;
        }

        public String getRule_url() {
            return rule_url;
        }

        public void setRule_url(String rule_url) {
            this.rule_url = rule_url;
        }

        public String getKy_money() {
            return ky_money;
        }

        public void setKy_money(String ky_money) {
            this.ky_money = ky_money;
        }

        public String getDjs_money() {
            return djs_money;
        }

        public void setDjs_money(String djs_money) {
            this.djs_money = djs_money;
        }

        public String getCash_money() {
            return cash_money;
        }

        public void setCash_money(String cash_money) {
            this.cash_money = cash_money;
        }

        public String getCash_sure_time() {
            return cash_sure_time;
        }

        public void setCash_sure_time(String cash_sure_time) {
            this.cash_sure_time = cash_sure_time;
        }
    }
}
