package com.funwin.ljyh.wxapi;

/**
 * 支付结果事件(EventBus)：支付页面按 code 提示或刷新。
 * 0 成功，-1 微信支付错误，-2 用户取消，-3 支付宝失败，-4 调用微信失败，-5 订单异常，1 支付失败。
 * 0、-1、-2 为微信回调 BaseResp.errCode 的原值。
 */
public class EventPayCode {
    private int code;

    public EventPayCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
