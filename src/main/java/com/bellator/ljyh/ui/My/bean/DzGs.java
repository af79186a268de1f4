/*
 * Models the response under data: the initiating member, an ad target, a list of goods and an
 * activity record. The types declared in this file expose only getters, so once an instance is
 * built nothing here changes it. ggimg adds nothing to JumpTarget, so it carries exactly the
 * members it inherits.
 */
package com.bellator.ljyh.ui.My.bean;

import com.bellator.ljyh.ui.Home.bean.JumpTarget;
import java.util.List;

/**
 * 分享助力页接口返回
 */
public class DzGs {
    /**
     * Nothing in this file initializes data or the fields inside it, so each one stays null, or 0
     * for ints, until it is populated.
     */
    private zldata data;

    public zldata getData() {
        return data;
    }

    public static class zldata {
        private MemberInfo member_info;
        private ggimg adsense_info;
        /**
         * order_goods is a List with no default value, so it can be null, and callers should check
         * it before iterating.
         */
        private List<ordergoods> order_goods;
        private AwardActive award_active;

        public MemberInfo getMember_info() {
            return member_info;
        }

        public ggimg getAdsense_info() {
            return adsense_info;
        }

        public List<ordergoods> getOrder_goods() {
            return order_goods;
        }

        public AwardActive getAward_active() {
            return award_active;
        }

        /**
         * 发起人
         */
        public static class MemberInfo {
            private String avatar;
            private String realname;

            public String getAvatar() {
                return avatar;
            }

            public String getRealname() {
                return realname;
            }
        }

        /**
         * 助力免单活动
         */
        public static class AwardActive {
            private String id;
            /**
             * is_zhuli is an int, so a value that was never assigned reads 0 and cannot be told
             * apart from an explicit 0.
             */
            private int is_zhuli;

            public String getId() {
                return id;
            }

            public int getIs_zhuli() {
                return is_zhuli;
            }
        }

        /**
         * 广告图
         */
        public static class ggimg extends JumpTarget {
        }

        /**
         * 可助力商品
         */
        public static class ordergoods {
            private String id;
            private String goods_name;
            private String goods_thumb;
            private String goods_price;
            /**
             * goods_price and productprice are both Strings kept as sent, so comparing or
             * subtracting them requires parsing them first.
             */
            private String productprice;

            public String getId() {
                return id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getProductprice() {
                return productprice;
            }
        }
    }
}
