package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

/**
 * Sign-in calendar (ShareLog/sign_log_list): the member's points and the days already signed.
 */
public class CalendarGs {

    private data data;

    public data getData() {
        return data;
    }

    /**
     * Payload of CalendarGs.
     */
    public static class data {

        private memberInfo memberInfo;
        private List<signlog> sign_log_list;

        public memberInfo getMemberInfo() {
            return memberInfo;
        }

        public List<signlog> getSign_log_list() {
            return sign_log_list;
        }

        /**
         * Member summary; integral is shown as returned.
         */
        public static class memberInfo {

            private String integral;

            public String getIntegral() {
                return integral;
            }
        }

        /**
         * One signed day, day_date like "2020-05-01".
         */
        public static class signlog {

            private String day_date;

            public String getDay_date() {
                return day_date;
            }
        }
    }
}
