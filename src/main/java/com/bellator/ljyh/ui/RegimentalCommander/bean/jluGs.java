/*
 * Lists the people who collected a coupon package, with a total next to the rows, both under
 * getData(). Each row has an avatar, a nickname and a time kept as text.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

/**
 * Who collected a coupon package (coupon/record).
 */
public class jluGs {

    private jilu data;

    public jilu getData() {
        return data;
    }

    /**
     * Payload of jluGs.
     */
    public static class jilu {

        /**
         * Sent separately and not derived from list.size(), so the two need not match.
         */
        private int total;
        private List<jiludate> list;

        public int getTotal() {
            return total;
        }

        public List<jiludate> getList() {
            return list;
        }

        /**
         * One collector.
         */
        public static class jiludate {

            private String avatar;
            private String nickname;
            private String createtime;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getCreatetime() {
                return createtime;
            }
        }
    }
}
