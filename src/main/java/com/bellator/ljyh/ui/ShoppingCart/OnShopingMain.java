/*
 * Callback an owner implements so list code can report the selected goods' total price string and
 * hand over a goods item for the coupon action.
 */
package com.bellator.ljyh.ui.ShoppingCart;

import com.bellator.ljyh.ui.ShoppingCart.bean.ShopingCarGoodsBean;

public interface OnShopingMain {
    //计算选择的商品的合计
    void OnShopingTotalPrice(String TotalPrice);

    //领取优惠券
    void OnLingquyouhuijs(ShopingCarGoodsBean data);

}
