package com.bellator.ljyh.interfaces;

public interface OnYhqCallBack {

    //优惠券点击事件
    void OnyhqCallBack(int position);

    /**
     * @param States   优惠券点击的状态
     * @param code     优惠券的code
     * @param batchNum 使用数量
     */
    void Setnum(String States, String code, Boolean batchNum);
}
