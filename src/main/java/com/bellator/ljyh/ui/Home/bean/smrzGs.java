/*
 * Wraps the answer's data object: a certification flag, the card's validity dates, name and
 * number, and two card image fields. Nothing in either class sets a value. If data is absent,
 * getData returns null and none of the card fields can be reached.
 */
package com.bellator.ljyh.ui.Home.bean;

/**
 * Answer of Identity/info: the identity check of the user.
 */
public class smrzGs {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Identity card data; is_certification is 1 once checked.
     */
    public static class DataBean {

        /**
         * Defaults to 0 when unset, so a missing value reads the same as not checked.
         */
        private int is_certification;
        private String id_card_time_start;
        private String id_card_time_end;
        private String id_card_name;
        /**
         * A String keeps leading zeros and any non-digit characters that a number type would lose.
         */
        private String id_card_no;
        private String id_card_img_top;
        private String id_card_img_bottom;

        public int getIs_certification() {
            return is_certification;
        }

        public String getId_card_time_start() {
            return id_card_time_start;
        }

        public String getId_card_time_end() {
            return id_card_time_end;
        }

        public String getId_card_name() {
            return id_card_name;
        }

        public String getId_card_no() {
            return id_card_no;
        }

        public String getId_card_img_top() {
            return id_card_img_top;
        }

        public String getId_card_img_bottom() {
            return id_card_img_bottom;
        }
    }
}
