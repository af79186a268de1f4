// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java): its unit helper.
package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;

/**
 * Unit conversion.
 */
public class CommonUtil {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
