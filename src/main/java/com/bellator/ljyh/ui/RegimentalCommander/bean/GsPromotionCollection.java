package com.bellator.ljyh.ui.RegimentalCommander.bean;

import java.util.List;

/**
 * Records of goods collected for points (ShareLog/tg_order_list).
 */
public class GsPromotionCollection {

    private linqulist data;

    public linqulist getData() {
        return data;
    }

    /**
     * Payload of GsPromotionCollection.
     */
    public static class linqulist {

        private List<linqudetails> order_list;

        public List<linqudetails> getOrder_list() {
            return order_list;
        }

        /**
         * One collection order: tg_order_list answers with the same rows as the exchange records,
         * so the fields are those of GsDhjilu.databean.order_lists.
         */
        public static class linqudetails extends GsDhjilu.databean.order_lists {
        }
    }
}
