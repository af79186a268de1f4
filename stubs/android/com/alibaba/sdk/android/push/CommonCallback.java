// Stand-in for the Alibaba Cloud push SDK (com.aliyun.ams:alicloud-android-push), a host service.
package com.alibaba.sdk.android.push;

/**
 * Result of a push-service call.
 */
public interface CommonCallback {

    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
