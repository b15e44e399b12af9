// Stand-in for com.shuyu.gsyvideoplayer.GSYVideoManager (GSYVideoPlayer, not served by any registry).
// Remembers which stand-in player is in window fullscreen.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {

    private static StandardGSYVideoPlayer fullscreenPlayer;

    public static void enterFullscreen(StandardGSYVideoPlayer player) {
        fullscreenPlayer = player;
    }

    public static void leaveFullscreen(StandardGSYVideoPlayer player) {
        if (fullscreenPlayer == player) {
            fullscreenPlayer = null;
        }
    }

    /** Leaves window fullscreen if a player of this context is in it; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        if (fullscreenPlayer != null && fullscreenPlayer.getContext() == context) {
            fullscreenPlayer = null;
            return true;
        }
        return false;
    }
}
