/*
 * Wraps one poster's data as data.qrcode_info: the goods image, title, two prices, the QR code
 * url, a user name and an optional activity period, all read through getters only.
 */
package com.bellator.ljyh.ui.Find.bean;

/**
 * 素材海报接口返回, 带生成海报用的二维码信息
 */
public class FindHbGs {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private QrcodeInfo qrcode_info;

        public QrcodeInfo getQrcode_info() {
            return qrcode_info;
        }

        /**
         * 海报商品与二维码
         */
        public static class QrcodeInfo {
            private String zt_thumb;
            private String title;
            /**
             * Both prices stay strings, so formatting and any arithmetic are left to the caller.
             */
            private String marketprice;
            private String productprice;
            private String qrcode_url;
            private String user_name;
            /**
             * The only numeric field; it stays at 0 when the response leaves it out, while the two
             * time fields stay null.
             */
            private int have_activity;
            /**
             * Times arrive as strings in whatever form the server sends; nothing here parses them.
             */
            private String activity_start_time;
            private String activity_end_time;

            public String getZt_thumb() {
                return zt_thumb;
            }

            public String getTitle() {
                return title;
            }

            public String getMarketprice() {
                return marketprice;
            }

            public String getProductprice() {
                return productprice;
            }

            public String getQrcode_url() {
                return qrcode_url;
            }

            public String getUser_name() {
                return user_name;
            }

            public int getHave_activity() {
                return have_activity;
            }

            public String getActivity_start_time() {
                return activity_start_time;
            }

            public String getActivity_end_time() {
                return activity_end_time;
            }
        }
    }
}
