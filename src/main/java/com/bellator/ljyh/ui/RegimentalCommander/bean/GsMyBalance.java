/*
 * Holds a response keyed by error_code rather than code, with a message and one mybalance record
 * of account figures. Every member is a plain stored value with a matching getter and setter, and
 * nothing here validates, converts or computes any of them.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

public class GsMyBalance {

    /**
     * Named error_code, unlike the code field in DjqGs, GsGiftMg and GsTeam, so readers must call
     * getError_code here; an unset value reads 0.
     */
    private int error_code;
    private mybalance data;
    private String message;

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public mybalance getData() {
        return data;
    }

    public void setData(mybalance data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class mybalance {

        /**
         * The two card counts are ints and read 0 when unset, whereas ticke_count, integral and
         * the money figures are Strings that read null. An absent string value and an absent count
         * therefore look different to callers.
         */
        private int bank_card_count;
        private String money;
        private String income_money;
        private int card_count;
        private String ticke_count;
        private String sum_money;
        private String cash_money;
        private String integral;

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getCash_money() {
            return cash_money;
        }

        public void setCash_money(String cash_money) {
            this.cash_money = cash_money;
        }

        public String getSum_money() {
            return sum_money;
        }

        public void setSum_money(String sum_money) {
            this.sum_money = sum_money;
        }

        public String getTicke_count() {
            return ticke_count;
        }

        public void setTicke_count(String ticke_count) {
            this.ticke_count = ticke_count;
        }

        public int getCard_count() {
            return card_count;
        }

        public void setCard_count(int card_count) {
            this.card_count = card_count;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getIncome_money() {
            return income_money;
        }

        public void setIncome_money(String income_money) {
            this.income_money = income_money;
        }

        public int getBank_card_count() {
            return bank_card_count;
        }

        public void setBank_card_count(int bank_card_count) {
            this.bank_card_count = bank_card_count;
        }
    }
}
