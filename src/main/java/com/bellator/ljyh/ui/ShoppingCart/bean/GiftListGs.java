/*
 * Models a reply listing gift activities: data holds one giftdata per activity, each with an
 * active_id, a title, an int sum and its candidate gifts in manzeng_goodsinfo. Each giftgoods
 * carries display fields, total and amount ints and a goodsSelcet flag. Only amount and
 * goodsSelcet have setters, so they are the only fields callers can change after the object is
 * filled.
 */
package com.bellator.ljyh.ui.ShoppingCart.bean;

import java.util.List;

/**
 * 满赠活动可选赠品接口返回
 */
public class GiftListGs {
    private List<giftdata> data;

    public List<giftdata> getData() {
        return data;
    }

    /**
     * 满赠活动
     */
    public static class giftdata {
        private String active_id;
        private String title;
        private int sum;
        /**
         * The getter returns the stored list itself, so changes made through it change this
         * object's list; it is null if never filled.
         */
        private List<giftgoods> manzeng_goodsinfo;

        public String getActive_id() {
            return active_id;
        }

        public String getTitle() {
            return title;
        }

        public int getSum() {
            return sum;
        }

        public List<giftgoods> getManzeng_goodsinfo() {
            return manzeng_goodsinfo;
        }

        /**
         * 赠品
         */
        public static class giftgoods {
            private String id;
            private String active_id;
            private String title;
            private String share_thumb;
            private String marketprice;
            private String productprice;
            private String unit;
            private int total;
            private int amount;
            /**
             * Starts false and changes only through setGoodsSelcet; nothing here keeps it
             * consistent with amount.
             */
            private boolean goodsSelcet;

            public String getId() {
                return id;
            }

            public String getActive_id() {
                return active_id;
            }

            public String getTitle() {
                return title;
            }

            public String getShare_thumb() {
                return share_thumb;
            }

            public String getMarketprice() {
                return marketprice;
            }

            public String getProductprice() {
                return productprice;
            }

            public String getUnit() {
                return unit;
            }

            public int getTotal() {
                return total;
            }

            public int getAmount() {
                return amount;
            }

            /**
             * Stores any int unchecked; keeping amount within total or sum is left to the caller.
             */
            public void setAmount(int amount) {
                this.amount = amount;
            }

            public boolean isGoodsSelcet() {
                return goodsSelcet;
            }

            public void setGoodsSelcet(boolean goodsSelcet) {
                this.goodsSelcet = goodsSelcet;
            }
        }
    }
}
