/*
 * One holder serves three endpoints. getData returns visitor, whose own getData returns
 * visitordate rows. Visitors, fans and customers therefore share one row shape and are told apart
 * only by type.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

/**
 * Visitors and customers of the leader (LeaderCore/today_visit_list, today_xf_list, num_xf_list).
 */
public class GsTodayVisitor {

    private visitor data;

    public visitor getData() {
        return data;
    }

    /**
     * Payload of GsTodayVisitor.
     */
    public static class visitor {

        private List<visitordate> data;

        public List<visitordate> getData() {
            return data;
        }

        /**
         * One visitor or customer; type 1 is a visitor (游客), 2 a fan (粉丝), 3 a customer (顾客).
         */
        public static class visitordate {

            private String uid;
            private String avatar;
            private String nickname;
            private String realname;
            private String mobile;
            private String money;
            /**
             * uid and money are strings and type is an int. A row carries both nickname and
             * realname, and nothing here chooses between them. A type other than 1, 2 or 3 is
             * given no meaning by this class.
             */
            private int type;

            public String getUid() {
                return uid;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getRealname() {
                return realname;
            }

            public String getMobile() {
                return mobile;
            }

            public String getMoney() {
                return money;
            }

            public int getType() {
                return type;
            }
        }
    }
}
