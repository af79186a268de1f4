/*
 * Models the cart reply: data holds supplier groups in supInfo, invalid items in invalidGoods and
 * ad entries in adsense_list. Invalid items use specgoods, which inherits every
 * ShopingCarGoodsBean field and adds an int isApply with a setter.
 */
package com.bellator.ljyh.ui.ShoppingCart.bean;

import java.util.List;

/**
 * 购物车接口返回
 */
public class GsShopingCar {
    private ShopingCarData data;

    public ShopingCarData getData() {
        return data;
    }

    public static class ShopingCarData {
        private List<ShopingCarMianBean> supInfo;
        private List<specgoods> invalidGoods;
        private List<ShopingCarAdsense> adsense_list;

        public List<ShopingCarMianBean> getSupInfo() {
            return supInfo;
        }

        public List<specgoods> getInvalidGoods() {
            return invalidGoods;
        }

        public List<ShopingCarAdsense> getAdsense_list() {
            return adsense_list;
        }

        /**
         * 失效商品: 购物车商品另带 isApply
         */
        public static class specgoods extends ShopingCarGoodsBean {
            /**
             * Defaults to 0; the setter accepts any int.
             */
            private int isApply;

            public int getIsApply() {
                return isApply;
            }

            public void setIsApply(int isApply) {
                this.isApply = isApply;
            }
        }
    }
}
