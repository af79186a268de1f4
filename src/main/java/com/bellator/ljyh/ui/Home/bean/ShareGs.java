package com.bellator.ljyh.ui.Home.bean;

/**
 * Answer of index/indexShare: share texts and poster of the home page.
 */
public class ShareGs {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Share texts (the home share shape) and poster (the shop poster shape).
     */
    public static class DataBean {

        private HomeSharInfo share_info;
        private GsHomeInfo.DataBeanX.DataBean.index index_poster;

        public HomeSharInfo getShare_info() {
            return share_info;
        }

        public GsHomeInfo.DataBeanX.DataBean.index getIndex_poster() {
            return index_poster;
        }
    }
}
