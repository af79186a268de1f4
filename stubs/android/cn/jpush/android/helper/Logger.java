// Stand-in for the JPush SDK (cn.jiguang.sdk:jpush), a host service: its log helper, which
// writes to the Android log.
package cn.jpush.android.helper;

import android.util.Log;

/**
 * Writes push-related messages to the Android log.
 */
public class Logger {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
