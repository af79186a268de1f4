// Stand-in for the WeChat multi-image share helper (package com.sch.share), a host service:
// sharing several images goes through the WeChat app, which is not part of this build, so a share
// is only logged.
package com.sch.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;

import java.util.List;

/**
 * Shares several images with a text to a WeChat chat or to Moments; here it logs the request.
 */
public class WXShareMultiImageHelper {

    private static final String TAG = "WXShareMultiImage";

    public static void shareToSession(Activity activity, List<Bitmap> images, String text) {
        Log.i(TAG, "shareToSession: " + images.size() + " images, no WeChat in this build");
    }

    public static void shareToTimeline(Activity activity, List<Bitmap> images, Options options) {
        Log.i(TAG, "shareToTimeline: " + images.size() + " images, no WeChat in this build");
    }

    /** What goes with a Moments share: the caption text. */
    public static class Options {

        private String text;

        public void setText(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
