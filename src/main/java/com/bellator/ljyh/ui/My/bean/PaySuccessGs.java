package com.bellator.ljyh.ui.My.bean;

/**
 * 支付结果页接口返回
 */
public class PaySuccessGs {
    private payscuccess data;

    public payscuccess getData() {
        return data;
    }

    public static class payscuccess {
        private int status;
        private String order_id;
        private String order_sn;
        private String pay_price;
        private String create_time;
        private String group_id;
        private int group_status;
        private String libao_url;
        private AdsenseInfo adsense_info;
        private xxxdata share_info;
        private ShareInfons groupShareInfo;
        private GsOrderDetails.DataBean.Activity taskawrdActive;

        public int getStatus() {
            return status;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getPay_price() {
            return pay_price;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getGroup_id() {
            return group_id;
        }

        public int getGroup_status() {
            return group_status;
        }

        public String getLibao_url() {
            return libao_url;
        }

        public AdsenseInfo getAdsense_info() {
            return adsense_info;
        }

        public xxxdata getShare_info() {
            return share_info;
        }

        public ShareInfons getGroupShareInfo() {
            return groupShareInfo;
        }

        public GsOrderDetails.DataBean.Activity getTaskawrdActive() {
            return taskawrdActive;
        }

        /**
         * 支付结果页广告
         */
        public static class AdsenseInfo {
            private String id;
            private String title;
            private String thumb;
            private String link;
            private String jump_type;
            private String goods_id;
            private String goods_type;
            private String aid;
            private String pcate;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getThumb() {
                return thumb;
            }

            public String getLink() {
                return link;
            }

            public String getJump_type() {
                return jump_type;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_type() {
                return goods_type;
            }

            public String getAid() {
                return aid;
            }

            public String getPcate() {
                return pcate;
            }
        }

        /**
         * 拼团分享信息
         */
        public static class ShareInfons {
            private String title;
            private String images;
            private String webpageUrl;
            private String xcx_url;
            private String xcx_original_id;
            private int miniprogramType;

            public String getTitle() {
                return title;
            }

            public String getImages() {
                return images;
            }

            public String getWebpageUrl() {
                return webpageUrl;
            }

            public String getXcx_url() {
                return xcx_url;
            }

            public String getXcx_original_id() {
                return xcx_original_id;
            }

            public int getMiniprogramType() {
                return miniprogramType;
            }
        }

        /**
         * 晒单分享图信息
         */
        public static class xxxdata {
            private String avatar;
            private String zt_thumb;
            private String goods_name;
            private String marketprice;
            private String productprice;
            private String title;
            private String url;
            private String xcx_url;
            private String xcx_original_id;

            public xxxdata(String avatar, String zt_thumb, String goods_name, String marketprice, String productprice) {
                this.avatar = avatar;
                this.zt_thumb = zt_thumb;
                this.goods_name = goods_name;
                this.marketprice = marketprice;
                this.productprice = productprice;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getZt_thumb() {
                return zt_thumb;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getMarketprice() {
                return marketprice;
            }

            public String getProductprice() {
                return productprice;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public String getXcx_url() {
                return xcx_url;
            }

            public String getXcx_original_id() {
                return xcx_original_id;
            }
        }
    }
}
