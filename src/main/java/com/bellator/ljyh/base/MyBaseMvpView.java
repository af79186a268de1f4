package com.bellator.ljyh.base;

/**
 * 网络请求结果回调(MyOkgoUtils.startHttpRequest)。默认什么都不做：
 * 提示、对话框和 NetworkLayout 的状态已由 MyOkgoUtils 处理，页面只覆盖自己关心的方法。
 */
public class MyBaseMvpView<T> {

    /**
     * 请求成功(error_code 为 0)，data 是整个返回报文解析出的对象
     */
    public void onSuccessShowData(T data) {
    }

    /**
     * 请求失败、无网络、解析失败或服务器返回错误码时的提示文字
     */
    public void onfailShow(String msg) {
    }
}
