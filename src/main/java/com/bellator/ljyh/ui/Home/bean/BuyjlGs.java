package com.bellator.ljyh.ui.Home.bean;

import java.util.List;

/**
 * Answer of index/purchaseRecordList: the purchase records shown under a goods detail page.
 */
public class BuyjlGs {

    private buydate data;

    public buydate getData() {
        return data;
    }

    /**
     * total is the record count as text (callers parse it); list holds the rows.
     */
    public static class buydate {

        private String total;
        private List<buygs> list;

        public String getTotal() {
            return total;
        }

        public List<buygs> getList() {
            return list;
        }

        /**
         * One purchase record. The record screens also build rows themselves from the parsed
         * values.
         */
        public static class buygs {

            private String id;
            private String member_id;
            private String realname;
            private String nickname;
            private String avatar;
            private String sumtotal;
            private String addtime;

            public buygs(String id, String member_id, String realname, String avatar,
                    String nickname, String addtime, String sumtotal) {
                this.id = id;
                this.member_id = member_id;
                this.realname = realname;
                this.avatar = avatar;
                this.nickname = nickname;
                this.addtime = addtime;
                this.sumtotal = sumtotal;
            }

            public String getId() {
                return id;
            }

            public String getMember_id() {
                return member_id;
            }

            public String getRealname() {
                return realname;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getSumtotal() {
                return sumtotal;
            }

            public String getAddtime() {
                return addtime;
            }
        }
    }
}
