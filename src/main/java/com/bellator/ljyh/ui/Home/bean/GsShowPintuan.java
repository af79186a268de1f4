package com.bellator.ljyh.ui.Home.bean;

/**
 * Answer of index/showGroup: whether the group-buy tab shows.
 */
public class GsShowPintuan {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * show_group is read as a field by MainActivity.
     */
    public static class DataBean {

        public int show_group;
    }
}
