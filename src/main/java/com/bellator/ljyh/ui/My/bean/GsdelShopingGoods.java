package com.bellator.ljyh.ui.My.bean;

/**
 * 删除购物车商品接口返回
 */
public class GsdelShopingGoods {
}
