/*
 * Wraps the payment result: status and group codes, order ids, price and time strings, a gift URL,
 * an ad entry, share data for the order and for the group, and an activity typed from
 * GsOrderDetails. AdsenseInfo and ShareInfons only rename types declared elsewhere and add no
 * fields. OrderShareInfo is the only type here that code can also build itself, through its
 * five-argument constructor.
 */
package com.bellator.ljyh.ui.My.bean;

import com.bellator.ljyh.ui.GropWork.bean.GroupWorkItem;
import com.bellator.ljyh.ui.Home.bean.JumpTarget;

/**
 * 支付结果页接口返回
 */
public class PaySuccessGs {
    private payscuccess data;

    public payscuccess getData() {
        return data;
    }

    public static class payscuccess {
        /**
         * status and group_status are ints, so a missing key reads as 0, the same as an explicit
         * 0.
         */
        private int status;
        private String order_id;
        private String order_sn;
        private String pay_price;
        private String create_time;
        private String group_id;
        private int group_status;
        /**
         * Null when the key is absent.
         */
        private String libao_url;
        private AdsenseInfo adsense_info;
        /**
         * Either the deserialized value or, when built locally, a partly filled instance.
         */
        private OrderShareInfo share_info;
        /**
         * Typed as ShareInfons, so only a ShareInfons instance or a subclass fits, not a plain
         * GroupWorkItem.ShareInfo.
         */
        private ShareInfons groupShareInfo;
        /**
         * Reuses the activity type nested in GsOrderDetails.DataBean, which resolves without an
         * import and so is in this package.
         */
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

        public OrderShareInfo getShare_info() {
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
        public static class AdsenseInfo extends JumpTarget {
        }

        /**
         * 拼团分享信息
         */
        public static class ShareInfons extends GroupWorkItem.ShareInfo {
        }

        /**
         * 晒单分享图信息
         */
        public static class OrderShareInfo {
            /**
             * Five fields can be set through the constructor; the other four have no setters.
             */
            private String avatar;
            private String zt_thumb;
            private String goods_name;
            private String marketprice;
            private String productprice;
            private String title;
            private String url;
            /**
             * xcx_url and xcx_original_id stay null for locally built instances, since the
             * constructor does not take them.
             */
            private String xcx_url;
            private String xcx_original_id;

            /**
             * Arguments are stored in the order given. All five are strings, so swapping
             * marketprice and productprice at a call site is not caught.
             */
            public OrderShareInfo(String avatar, String zt_thumb, String goods_name, String marketprice, String productprice) {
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
