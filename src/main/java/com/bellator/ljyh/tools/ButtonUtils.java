/*
 * Debounces taps with one timestamp shared by the whole app.
 */
package com.bellator.ljyh.tools;

import android.os.SystemClock;

/**
 * 防止按钮连续点击
 */
public class ButtonUtils {

    private static final long DIFF = 1000;
    /**
     * Static and shared, so a tap on one button blocks taps on any other button for the next
     * second.
     */
    private static long lastClickTime;

    /**
     * 距上一次点击不到 1 秒时返回 true(本次点击应忽略)
     */
    public static boolean isFastDoubleClick() {
        // elapsedRealtime is unaffected by wall-clock changes.
        long time = SystemClock.elapsedRealtime();
        // Ignored taps do not update the time. With accepted taps at 5000 ms, a tap at 5600 ms is
        // ignored, and a tap at 6000 ms is accepted because the gap from 5000 is 1000.
        if (lastClickTime > 0 && time - lastClickTime < DIFF) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
