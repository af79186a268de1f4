/*
 * Models a page of coupon packages plus page-level share data, both reached through getData().
 * Each package carries its own counts, state flags, countdown, expiry text, its own share title,
 * text and link apart from the page-level sharedata block, and a list of the coupons it holds.
 * Counts and the fight time are text, while the state flags and the countdown length are ints that
 * read 0 when absent.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

/**
 * Coupon packages (coupon/get_list, coupon/share_list) and the share data of the page.
 */
public class SnatchcouponsGs {

    private Snatchcoupons data;

    public Snatchcoupons getData() {
        return data;
    }

    /**
     * Payload of SnatchcouponsGs.
     */
    public static class Snatchcoupons {

        /**
         * Null when the payload has no share block; callers must check it before reading the
         * texts.
         */
        private sharedata shareData;
        private List<Snatchc> list;

        public sharedata getShareData() {
            return shareData;
        }

        public List<Snatchc> getList() {
            return list;
        }

        /**
         * Share texts, picture and link of the page.
         */
        public static class sharedata {

            private String shale_title;
            private String shale_content;
            private String shale_thumb;
            private String url;
            private String poster_bg;

            public String getShale_title() {
                return shale_title;
            }

            public String getShale_content() {
                return shale_content;
            }

            public String getShale_thumb() {
                return shale_thumb;
            }

            public String getUrl() {
                return url;
            }

            public String getPoster_bg() {
                return poster_bg;
            }
        }

        /**
         * One coupon package. num, received and fight_time come as text; countdown 1 shows a
         * countdown of countdown_time seconds.
         */
        public static class Snatchc {

            /**
             * Two separate ids kept as text, one for the package and one for a record of it;
             * nothing here links them.
             */
            private String coupon_packpage_id;
            private String packpage_record_id;
            private String title;
            private String num;
            private String received;
            private String fight_time;
            /**
             * start, countdown and overdue are int flags; each reads 0 when absent.
             */
            private int start;
            private int countdown;
            /**
             * Length in seconds; an int that reads 0 when the payload omits it.
             */
            private int countdown_time;
            private int overdue;
            /**
             * Expiry text kept beside the int overdue flag; nothing here ties one to the other.
             */
            private String overdue_str;
            /**
             * Share fields of this one package, separate from the page-level sharedata.
             */
            private String share_title;
            private String share_desc;
            private String url;
            /**
             * Coupons in the package, each reduced to a title; null when absent.
             */
            private List<Snatchcouponsdate> couponinfo;

            public String getCoupon_packpage_id() {
                return coupon_packpage_id;
            }

            public String getPackpage_record_id() {
                return packpage_record_id;
            }

            public String getTitle() {
                return title;
            }

            public String getNum() {
                return num;
            }

            public String getReceived() {
                return received;
            }

            public String getFight_time() {
                return fight_time;
            }

            public int getStart() {
                return start;
            }

            public int getCountdown() {
                return countdown;
            }

            public int getCountdown_time() {
                return countdown_time;
            }

            public int getOverdue() {
                return overdue;
            }

            public String getOverdue_str() {
                return overdue_str;
            }

            public String getShare_title() {
                return share_title;
            }

            public String getShare_desc() {
                return share_desc;
            }

            public String getUrl() {
                return url;
            }

            public List<Snatchcouponsdate> getCouponinfo() {
                return couponinfo;
            }

            /**
             * One coupon of the package.
             */
            public static class Snatchcouponsdate {

                private String title;

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
