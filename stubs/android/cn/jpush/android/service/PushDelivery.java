// Stand-in for the JPush SDK (cn.jiguang.sdk:jpush), a host service: the SDK's side that hands a
// push to the app. No push server is reachable here, so a push is handed in through this class
// (by a test), and it reaches the app as the SDK delivers it: a broadcast to the app's own package
// (category = package name) with the cn.jpush.android.* action and extras.
package cn.jpush.android.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Delivers pushes to the app's receivers: a notification arrives (NOTIFICATION_RECEIVED), the user
 * taps it (NOTIFICATION_OPENED, same extras), or a custom message arrives (MESSAGE_RECEIVED).
 */
public final class PushDelivery {

    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";

    /** Notifications shown and not yet tapped, by notification id. */
    private static final Map<Integer, Bundle> shown = new HashMap<>();
    private static int lastId = 1000;

    private PushDelivery() {
    }

    /**
     * A notification arrives and is shown; the app hears NOTIFICATION_RECEIVED. {@code extras} is
     * the JSON the sender attached (or null). Returns the notification id to tap it by.
     */
    public static synchronized int notification(Context context, String title, String alert, String extras) {
        int id = ++lastId;
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_NOTIFICATION_TITLE, title);
        bundle.putString(EXTRA_ALERT, alert);
        if (extras != null) {
            bundle.putString(EXTRA_EXTRA, extras);
        }
        bundle.putInt(EXTRA_NOTIFICATION_ID, id);
        bundle.putString(EXTRA_MSG_ID, String.valueOf(id));
        shown.put(id, bundle);
        send(context, ACTION_NOTIFICATION_RECEIVED, bundle);
        return id;
    }

    /** The user taps the shown notification: the app hears NOTIFICATION_OPENED. False if none such. */
    public static synchronized boolean open(Context context, int notificationId) {
        Bundle bundle = shown.remove(notificationId);
        if (bundle == null) {
            return false;
        }
        send(context, ACTION_NOTIFICATION_OPENED, bundle);
        return true;
    }

    /** A custom message arrives (shown by nobody but the app): MESSAGE_RECEIVED. */
    public static synchronized void message(Context context, String title, String message, String extras) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TITLE, title);
        bundle.putString(EXTRA_MESSAGE, message);
        if (extras != null) {
            bundle.putString(EXTRA_EXTRA, extras);
        }
        bundle.putString(EXTRA_MSG_ID, String.valueOf(++lastId));
        send(context, ACTION_MESSAGE_RECEIVED, bundle);
    }

    private static void send(Context context, String action, Bundle extras) {
        Intent intent = new Intent(action);
        intent.addCategory(context.getPackageName());
        intent.setPackage(context.getPackageName());
        intent.putExtras(extras);
        context.getApplicationContext().sendBroadcast(intent);
    }
}
