/*
 * Lets an order list pass each row's action to its host screen; every method but Ordertz
 * identifies the row by position, and Ordertz takes an order id.
 */
package com.bellator.ljyh.ui.My;

public interface OnOrderStatusCallBack {
    void OnCancelOrder(int position);//取消订单
    void OnPaymentOrder(int position);//付款
    void OnLockLogisticsOrder(int position);//查看物流
    void OnConfirmationReceiptOrder(int position);//确认收货
    void OnShenqingshouhou(int position);//申请售后
    void fxmd(int position, boolean isWlxd,boolean isKs);
    void OnPtfx(int position);//平台返现
    void Ordertz(String orderid);//订单跳转
}
