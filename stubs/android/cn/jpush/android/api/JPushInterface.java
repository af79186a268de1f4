// Stand-in for the JPush SDK (cn.jiguang.sdk:jpush), a host service: no push server is reachable
// from this build, so aliases are only logged; a push arrives only when a test hands it to
// cn.jpush.android.service.PushDelivery.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

/**
 * Push alias calls; they log the request and send nothing.
 */
public class JPushInterface {

    private static final String TAG = "JPushInterface";

    public static void setAlias(Context context, int sequence, String alias) {
        Log.i(TAG, "setAlias(" + sequence + ", " + alias + "): no push service in this build");
    }

    public static void deleteAlias(Context context, int sequence) {
        Log.i(TAG, "deleteAlias(" + sequence + "): no push service in this build");
    }
}
