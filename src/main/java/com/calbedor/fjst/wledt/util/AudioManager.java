package com.calbedor.fjst.wledt.util;

import android.content.Context;
import android.graphics.PixelFormat;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.activity.AudioDetailActivity;
import com.calbedor.fjst.wledt.activity.ReaderAudioActivity;
import com.calbedor.fjst.wledt.bean.ReadAudioInfo;
import com.calbedor.fjst.wledt.databinding.LayoutFloatAudioBinding;

import java.util.List;

/**
 * The list being played and its position, and the floating player that keeps it controllable over
 * every screen: play/pause, next (wrapping to the first), back into the player screen, close.
 * The floating player needs the permission to draw over other apps; without it none is shown.
 */
public class AudioManager {
    private static AudioManager instance;

    private List<ReadAudioInfo> audioList;
    private int playPos;
    /**
     * Which screen the floating player goes back to: 0 the book's chapters (ReaderAudioActivity),
     * 1 the audio detail (AudioDetailActivity).
     */
    public int mDetailType;

    private Context context;
    private LayoutFloatAudioBinding floatBinding;

    public static synchronized AudioManager getInstance() {
        if (instance == null) {
            instance = new AudioManager();
        }
        return instance;
    }

    public List<ReadAudioInfo> getAudioList() {
        return audioList;
    }

    public void setAudioList(List<ReadAudioInfo> audioList) {
        this.audioList = audioList;
    }

    public int getPlayPos() {
        return playPos;
    }

    public void setPlayPos(int playPos) {
        this.playPos = playPos;
    }

    public void setmDetailType(int detailType) {
        mDetailType = detailType;
    }

    /**
     * Shows the floating player, once; while it shows, a later call only brings its play button
     * up to date.
     */
    public void createFloatView(Context context) {
        this.context = context;
        if (floatBinding == null) {
            if (!Settings.canDrawOverlays(context)) {
                return;
            }
            floatBinding = LayoutFloatAudioBinding.inflate(LayoutInflater.from(context));
            floatBinding.ivPlay.setOnClickListener(v -> togglePlay());
            floatBinding.ivNext.setOnClickListener(v -> playNext());
            floatBinding.ivIn.setOnClickListener(v -> openPlayer());
            floatBinding.ivClose.setOnClickListener(v -> close());
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.END | Gravity.BOTTOM;
            getWindowManager().addView(floatBinding.getRoot(), params);
        }
        updatePlayIcon();
    }

    private WindowManager getWindowManager() {
        return (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    }

    private void updatePlayIcon() {
        floatBinding.ivPlay.setImageResource(MediaPlayerHelper.getInstance().getMediaPlayer().isPlaying()
                ? R.mipmap.icon_pause : R.mipmap.icon_play_green);
    }

    private void togglePlay() {
        if (MediaPlayerHelper.getInstance().getMediaPlayer().isPlaying()) {
            MediaPlayerHelper.getInstance().getMediaPlayer().pause();
        } else {
            MediaPlayerHelper.getInstance().getMediaPlayer().start();
        }
        updatePlayIcon();
    }

    private void playNext() {
        playPos = playPos == audioList.size() - 1 ? 0 : playPos + 1;
        MediaPlayerHelper.getInstance().playUrl(context, audioList.get(playPos).document.audiovideourl, false);
        floatBinding.ivPlay.setImageResource(R.mipmap.icon_pause);
    }

    /**
     * Opens the player screen on the current track, which keeps playing where it is.
     */
    private void openPlayer() {
        int position = MediaPlayerHelper.getInstance().getMediaPlayer().getCurrentPosition();
        if (mDetailType == 0) {
            ReaderAudioActivity.start(context, audioList, playPos, position);
        } else {
            AudioDetailActivity.start(context, audioList, playPos, position);
        }
    }

    private void close() {
        MediaPlayerHelper.getInstance().getMediaPlayer().pause();
        getWindowManager().removeView(floatBinding.getRoot());
        floatBinding = null;
    }
}
