// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java): the one-at-a-time playback manager.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Knows the player that is playing (only one plays at a time) and pauses or releases it.
 */
public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private StandardGSYVideoPlayer current;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** The list position of the playing player, or -1 when none plays. */
    public int getPlayPosition() {
        return current == null ? -1 : current.getPlayPosition();
    }

    /** This stand-in has no full-screen mode, so no activity is ever in it. */
    public static boolean isFullState(Activity activity) {
        return false;
    }

    public static void onPause() {
        if (INSTANCE.current != null) {
            INSTANCE.current.onVideoPause();
        }
    }

    public static void releaseAllVideos() {
        if (INSTANCE.current != null) {
            StandardGSYVideoPlayer player = INSTANCE.current;
            INSTANCE.current = null;
            player.release();
        }
    }

    /** Called by a player that starts: the one playing before is released. */
    public void setCurrent(StandardGSYVideoPlayer player) {
        if (current != null && current != player) {
            releaseAllVideos();
        }
        current = player;
    }

    /** Called by a player that stops. */
    public void clearCurrent(StandardGSYVideoPlayer player) {
        if (current == player) {
            current = null;
        }
    }
}
