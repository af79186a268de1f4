package com.bellator.ljyh.ui.Home.bean;

import java.util.List;

/**
 * Answer of index/indexHot: hot search words.
 */
public class SarchHotBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A hot search word.
     */
    public static class DataBean {

        private String title;
        private String id;

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }
    }
}
