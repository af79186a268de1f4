package com.bellator.ljyh.ui.Home.bean;

/**
 * Answer of index/goodsDetailShare: the same share data as ShareData, under the names its callers
 * use.
 */
public class ShopFx {

    private ShopData data;

    public ShopData getData() {
        return data;
    }

    /**
     * Share data of the goods.
     */
    public static class ShopData {

        private Poster_new poster;
        private ShareH5_new h5;
        private Store_new store;
        private ShareData.CopyUrlBean copy_url;

        public Poster_new getPoster() {
            return poster;
        }

        public ShareH5_new getH5() {
            return h5;
        }

        public Store_new getStore() {
            return store;
        }

        public ShareData.CopyUrlBean getCopy_url() {
            return copy_url;
        }

        /**
         * Same as ShareData.Store.
         */
        public static class Store_new extends ShareData.Store {
        }

        /**
         * Same as ShareData.ShareH5.
         */
        public static class ShareH5_new extends ShareData.ShareH5 {
        }

        /**
         * Same as ShareData.Poster.
         */
        public static class Poster_new extends ShareData.Poster {
        }
    }
}
