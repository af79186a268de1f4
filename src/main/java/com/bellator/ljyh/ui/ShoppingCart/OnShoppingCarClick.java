/*
 * Callbacks a cart list raises when a goods item is selected, counted up or down, or removed by
 * its list position, plus two item actions for spec goods and coupons.
 */
package com.bellator.ljyh.ui.ShoppingCart;

import com.bellator.ljyh.ui.ShoppingCart.bean.GsShopingCar;
import com.bellator.ljyh.ui.ShoppingCart.bean.ShopingCarGoodsBean;

public interface OnShoppingCarClick {

    //选择商品调用
    void onSelectGoodsCallBak(ShopingCarGoodsBean parentItem);

    //增加商品数量调用
    void onSelectGoodsNumAdd(ShopingCarGoodsBean parentItem);

    //删减商品调用
    void onSelectGoodsNumReduce(ShopingCarGoodsBean parentItem);

    //shanchu
    void oninvalid(int position);

    /**
     * Takes an item of the spec goods type, not a ShopingCarGoodsBean like the other item
     * callbacks.
     */
    void onSelectinvalidGoodsCallBak(GsShopingCar.ShopingCarData.specgoods parentItem);

    void onLQyouhuijuan(ShopingCarGoodsBean parentItem);

}
