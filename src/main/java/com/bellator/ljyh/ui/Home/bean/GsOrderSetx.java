package com.bellator.ljyh.ui.Home.bean;

import java.util.List;

/**
 * Answer of appconfirm/saveOrder: the orders made; only their ids are read.
 */
public class GsOrderSetx {

    private List<DataBeanX.DataBean> data;

    public List<DataBeanX.DataBean> getData() {
        return data;
    }

    /**
     * Holder of the order row type.
     */
    public static class DataBeanX {

        /**
         * One order made.
         */
        public static class DataBean {

            private String id;

            public String getId() {
                return id;
            }
        }
    }
}
