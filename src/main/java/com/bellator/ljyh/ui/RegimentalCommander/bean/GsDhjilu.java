/*
 * Holds the points exchange orders, reached through getData and then getOrder_list. The row class
 * order_lists is also the base of GsPromotionCollection.linqulist.linqudetails, which
 * ReceivingRecordsAd binds. Renaming or removing a field here therefore changes both responses and
 * that adapter.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

/**
 * Points exchange records (ShareLog/tg_order_list).
 */
public class GsDhjilu {

    private databean data;

    public databean getData() {
        return data;
    }

    /**
     * Payload of GsDhjilu.
     */
    public static class databean {

        private List<order_lists> order_list;

        public List<order_lists> getOrder_list() {
            return order_list;
        }

        /**
         * One exchange order; id opens the order details.
         */
        public static class order_lists {

            private int id;
            private String order_sn;
            private String title;
            private String zt_thumb;
            /**
             * ReceivingRecordsAd displays total as "x" followed by the number, for example "x2".
             * It passes zt_thumb through tools.getImageSeverUrl before loading the image.
             */
            private int total;
            private String createtime;

            public int getId() {
                return id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public String getTitle() {
                return title;
            }

            public String getZt_thumb() {
                return zt_thumb;
            }

            public int getTotal() {
                return total;
            }

            public String getCreatetime() {
                return createtime;
            }
        }
    }
}
