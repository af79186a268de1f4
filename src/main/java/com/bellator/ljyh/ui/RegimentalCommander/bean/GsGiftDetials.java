package com.bellator.ljyh.ui.RegimentalCommander.bean;

/**
 * Gift-bag earnings list as GiftMgAd shows it.
 */
public class GsGiftDetials {

    /**
     * Holder of the earnings rows.
     */
    public static class giftdetails {

        /**
         * One gift-bag earning: the same row as a shop revenue entry
         * (realname, money, order_sn, addtime).
         */
        public static class giftlist extends GsShoprevenue.shopinformation.Shoprevenue {
        }
    }
}
