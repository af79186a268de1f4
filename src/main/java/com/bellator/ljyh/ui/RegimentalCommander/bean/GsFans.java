/*
 * Wraps the fan list twice: getData gives fanslist, and its own getData returns the fansdetails
 * rows. Either level is an object reference that stays null if it is never filled, so readers
 * check both before iterating.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

/**
 * Fans of the leader (member/fensi_visit_list).
 */
public class GsFans {

    private fanslist data;

    public fanslist getData() {
        return data;
    }

    /**
     * Payload of GsFans.
     */
    public static class fanslist {

        private List<fansdetails> data;

        public List<fansdetails> getData() {
            return data;
        }

        /**
         * One fan.
         */
        public static class fansdetails {

            private String avatar;
            private String nickname;
            private String mobile;
            /**
             * Every field, createtime included, is kept as a String. No date parsing or phone
             * formatting happens in this class.
             */
            private String createtime;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getMobile() {
                return mobile;
            }

            public String getCreatetime() {
                return createtime;
            }
        }
    }
}
