// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), a video player that can't run here: a
// plain view with back, title, start and fullscreen controls over the thumbnail. It keeps the URL
// and title it was given and its play state; no video is decoded.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int STATE_NORMAL = 0, STATE_PLAYING = 2, STATE_PAUSE = 5;

    private final FrameLayout thumbContainer;
    private final ImageView backButton, startButton, fullscreenButton;
    private final TextView titleTextView;
    private View thumbImageView;
    private String url;
    private int state = STATE_NORMAL;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer);
        LinearLayout top = new LinearLayout(context);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        titleTextView = new TextView(context);
        top.addView(backButton);
        top.addView(titleTextView);
        addView(top, new LayoutParams(-1, -2, Gravity.TOP));
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(v -> {
            if (state == STATE_PLAYING) onVideoPause(); else if (state == STATE_PAUSE) onVideoResume(); else startPlayLogic();
        });
        addView(startButton, new LayoutParams(-2, -2, Gravity.CENTER));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
    }

    /**
     * The cacheWithPlay flag is ignored and nothing is loaded, so this always returns true,
     * whereas the library uses the flag to cache the stream while it plays.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleTextView.setText(title);
        setState(STATE_NORMAL);
        return true;
    }

    public String getUrl() {
        return url;
    }

    /**
     * This is always the player itself, unlike the library, which gives the full-screen player
     * while one is shown.
     */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public void startPlayLogic() {
        GSYVideoManager.setCurrent(this);
        setState(STATE_PLAYING);
    }

    public void onVideoPause() {
        if (state == STATE_PLAYING) setState(STATE_PAUSE);
    }

    public void onVideoResume() {
        if (state == STATE_PAUSE) setState(STATE_PLAYING);
    }

    /**
     * Only the play state and icons are reset, since there is no media player to free as the
     * library does.
     */
    public void release() {
        setState(STATE_NORMAL);
    }

    private void setState(int state) {
        this.state = state;
        startButton.setImageResource(state == STATE_PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        if (thumbImageView != null) thumbImageView.setVisibility(state == STATE_NORMAL ? VISIBLE : GONE);
    }

    public View getThumbImageView() {
        return thumbImageView;
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        thumbImageView = view;
        thumbContainer.addView(view, new LayoutParams(-1, -1));
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    /** Nothing plays, so there are no swipe gestures (seek, volume) to turn on or off. */
    public void setIsTouchWiget(boolean touchWidget) {
    }

    /** The app only clears the callback; this player reports no events. */
    public void setVideoAllCallBack(VideoAllCallBack callBack) {
    }
}
