// Stand-in for the Alibaba Cloud push SDK (com.aliyun.ams:alicloud-android-push), a host service.
package com.alibaba.sdk.android.push;

/**
 * The push service: binds the device to an account.
 */
public interface CloudPushService {

    void bindAccount(String account, CommonCallback callback);
}
