/*
 * Gift-list counterpart of OnShoppingCarClick: the select and count callbacks take a giftgoods
 * item, while the removal, spec-goods and coupon callbacks keep the same parameter types as the
 * cart interface.
 */
package com.bellator.ljyh.ui.ShoppingCart;

import com.bellator.ljyh.ui.ShoppingCart.bean.GiftListGs;
import com.bellator.ljyh.ui.ShoppingCart.bean.GsShopingCar;
import com.bellator.ljyh.ui.ShoppingCart.bean.ShopingCarGoodsBean;

/**
 * 赠品
 */

public interface OnShoppingCarClickGift {

    //选择商品调用
    void onSelectGoodsCallBak(GiftListGs.giftdata.giftgoods parentItem);

    //增加商品数量调用
    void onSelectGoodsNumAdd(GiftListGs.giftdata.giftgoods parentItem);

    //删减商品调用
    void onSelectGoodsNumReduce(GiftListGs.giftdata.giftgoods parentItem);

    //shanchu
    void oninvalid(int position);

    /**
     * Same signature as in OnShoppingCarClick, so it receives a cart spec goods item rather than a
     * gift item.
     */
    void onSelectinvalidGoodsCallBak(GsShopingCar.ShopingCarData.specgoods parentItem);

    //领取优惠券
    void onLQyouhuijuan(ShopingCarGoodsBean parentItem);

}
