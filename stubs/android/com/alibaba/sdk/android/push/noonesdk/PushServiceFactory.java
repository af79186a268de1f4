// Stand-in for the Alibaba Cloud push SDK (com.aliyun.ams:alicloud-android-push), a host service:
// no push server is reachable from this build, so a bind is only logged and reported as failed.
package com.alibaba.sdk.android.push.noonesdk;

import android.util.Log;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

/**
 * Hands out the push service, which here has no server to talk to.
 */
public class PushServiceFactory {

    private static final CloudPushService SERVICE = new CloudPushService() {
        @Override
        public void bindAccount(String account, CommonCallback callback) {
            Log.i("CloudPushService", "bindAccount(" + account + "): no push service in this build");
            if (callback != null) {
                callback.onFailed("-1", "no push service in this build");
            }
        }
    };

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
