package com.calbedor.fjst.wledt.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * The app's one audio player, shared by the audio screens and the floating player. A URL starts
 * playing as soon as it is prepared; the state of playback reaches the one listener set last.
 */
public class MediaPlayerHelper {

    public enum CallBackState {
        /** Prepared and started; carries the duration in ms. */
        PREPARE,
        /** Every progress interval while playing; carries the position in ms. */
        PROGRESS,
        /** Played to the end. */
        COMPLETE,
        /** The player reported an error; carries its what and extra codes. */
        ERROR,
        /** The URL could not be opened; carries the exception. */
        EXCEPTION
    }

    public interface OnStatusCallbackListener {
        void onStatusCallbackNext(CallBackState status, Object... args);
    }

    private static MediaPlayerHelper instance;

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int progressInterval = 1000;
    private OnStatusCallbackListener listener;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer.isPlaying()) {
                callback(CallBackState.PROGRESS, mediaPlayer.getCurrentPosition());
            }
            handler.postDelayed(this, progressInterval);
        }
    };

    public static synchronized MediaPlayerHelper getInstance() {
        if (instance == null) {
            instance = new MediaPlayerHelper();
        }
        return instance;
    }

    private MediaPlayerHelper() {
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            callback(CallBackState.PREPARE, mp.getDuration());
            handler.removeCallbacks(progressTask);
            handler.post(progressTask);
        });
        mediaPlayer.setOnCompletionListener(mp -> callback(CallBackState.COMPLETE));
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            callback(CallBackState.ERROR, what, extra);
            return true;
        });
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public MediaPlayerHelper setProgressInterval(int interval) {
        progressInterval = interval;
        return this;
    }

    public MediaPlayerHelper setOnStatusCallbackListener(OnStatusCallbackListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Stops what is playing and loads url; playback starts once it is prepared.
     */
    public void playUrl(Context context, String url, boolean looping) {
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(context, Uri.parse(url));
            mediaPlayer.setLooping(looping);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            callback(CallBackState.EXCEPTION, e);
        }
    }

    private void callback(CallBackState status, Object... args) {
        if (listener != null) {
            listener.onStatusCallbackNext(status, args);
        }
    }
}
