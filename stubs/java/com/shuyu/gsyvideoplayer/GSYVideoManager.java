// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), a video player that can't run here: the
// shared manager of the one player that is playing. The app does full screen itself, so there is
// never a full-screen window to go back from.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static StandardGSYVideoPlayer current;

    public static void setCurrent(StandardGSYVideoPlayer player) {
        current = player;
    }

    public static void onPause() {
        if (current != null) current.onVideoPause();
    }

    public static void onResume() {
        if (current != null) current.onVideoResume();
    }

    public static void releaseAllVideos() {
        if (current != null) current.release();
        current = null;
    }

    public static boolean backFromWindowFull(Context context) {
        return false;
    }
}
