// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), a video player that can't run here: the
// player's event callback. The app only ever clears it (passes null), so it declares no events.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
