// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn), a host service: no chat
// service is reachable from this build, so nothing is sent and no chat screen opens.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps what the app hands to the customer-service SDK; opening the chat only logs that no
 * service is available, and no unread counts ever arrive.
 */
public class Unicorn {

    private static final String TAG = "Unicorn";

    private static YSFUserInfo userInfo;
    private static YSFOptions options;
    private static boolean notificationOn = true;
    private static final List<UnreadCountChangeListener> unreadListeners = new ArrayList<>();

    private Unicorn() {
    }

    /** Sets (or with null clears) the current user; returns true as the request is accepted. */
    public static boolean setUserInfo(YSFUserInfo info) {
        userInfo = info;
        return true;
    }

    public static void updateOptions(YSFOptions ysfOptions) {
        options = ysfOptions;
    }

    public static void toggleNotification(boolean on) {
        notificationOn = on;
    }

    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
        if (add) {
            unreadListeners.add(listener);
        } else {
            unreadListeners.remove(listener);
        }
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Log.i(TAG, "customer service \"" + title + "\" is not available in this build (user "
                + (userInfo == null ? "none" : userInfo.userId) + ")");
    }
}
