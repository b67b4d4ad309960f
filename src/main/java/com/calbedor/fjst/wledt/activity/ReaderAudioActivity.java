/*
 * Plays a list of audio chapters and keeps the screen's controls in step with a shared
 * MediaPlayerHelper player. It is started with the chapter list, the index of the chapter to show
 * and a playback position. Position 0 starts that chapter from the beginning; any other value
 * attaches to the player already running and restores the seek bar and labels from it. Player
 * status callbacks update the duration, progress and time labels, and on completion they advance
 * to the next chapter. onPause hands the list and index to AudioManager, and onResume reads the
 * index back, so chapter advances made while the screen was away show up on return.
 */
package com.calbedor.fjst.wledt.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.base.BaseBindingActivity;
import com.calbedor.fjst.wledt.bean.ReadAudioInfo;
import com.calbedor.fjst.wledt.databinding.ActivityReaderAudioBinding;
import com.calbedor.fjst.wledt.util.AudioManager;
import com.calbedor.fjst.wledt.util.MediaPlayerHelper;
import com.calbedor.fjst.wledt.util.ToastUtils;
import com.calbedor.fjst.wledt.view.BookChapterDialog;
import com.calbedor.fjst.wledt.view.ReaderTimeCloseDialog;

import java.io.Serializable;
import java.util.List;

public class ReaderAudioActivity extends BaseBindingActivity implements View.OnClickListener {

    private ActivityReaderAudioBinding binding;
    /**
     * Read from the intent extra and handed to AudioManager by reference; onResume relies on that
     * identity when it compares lists with ==.
     */
    private List<ReadAudioInfo> bookInfos;
    /**
     * Index into bookInfos of the chapter shown and, apart from the first-chapter case of the
     * previous button, the one last sent to the player.
     */
    private int playPos;
    //记录播放的当前位置
    private int currentPos;
    /**
     * The sleep timer; at most one runs, because every dialog choice cancels the previous one
     * first.
     */
    private CountDownTimer countDownTimer;
    private ReaderTimeCloseDialog mDialog;
    private BookChapterDialog mChapterDialog;
    /**
     * True between onResume and onPause; the completion handler uses it to decide whether to sync
     * from this screen's fields and update its views.
     */
    private boolean inFront;
    /**
     * Receives what == 1 from the sleep timer's onFinish and puts the play icon back; returning
     * false leaves the message unconsumed by this callback.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                if (binding.ivPlay != null) {
                    binding.ivPlay.setImageResource(R.mipmap.icon_play_green);
                }
            }
            return false;
        }
    });

    @Override
    public View getLayoutId() {
        binding = ActivityReaderAudioBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The spinner stays until the PREPARE or PROGRESS callback arrives, except in the resume
        // branch below, which dismisses it at once.
        showProgress(null, true);
        // Both extras must be present and playPos must be a valid index, or the get calls below
        // throw.
        bookInfos = (List<ReadAudioInfo>) getIntent().getSerializableExtra("_EXTRA_BEAN");
        playPos = getIntent().getIntExtra("_EXTRA_PLAY_POS", 0);
        Glide.with(this).load(bookInfos.get(playPos).document.imgurl).error(getDrawable(R.mipmap.home_background_default)).into(binding.ivCover);
        initTitle(bookInfos.get(playPos).document.bookname);
        currentPos = getIntent().getIntExtra("_EXTRA_CURRENT_POS", 0);
        // The nonzero branch assumes the player already holds this chapter. For example,
        // currentPos 90000 sets the seek bar to 90000 and the elapsed label to "01:30".
        if (currentPos == 0) {
            MediaPlayerHelper.getInstance().playUrl(this, bookInfos.get(playPos).document.audiovideourl, false);
        } else {
            dismissProgress();
            binding.seekBar.setMax(MediaPlayerHelper.getInstance().getMediaPlayer().getDuration());
            binding.seekBar.setProgress(currentPos);
            binding.tvTimeAll.setText(format(MediaPlayerHelper.getInstance().getMediaPlayer().getDuration()));
            binding.tvTimePlay.setText(format(currentPos));
            if (MediaPlayerHelper.getInstance().getMediaPlayer().isPlaying()) {
                binding.ivPlay.setImageResource(R.mipmap.icon_pause);
            } else {
                binding.ivPlay.setImageResource(R.mipmap.icon_play_green);
            }
        }
        binding.tvChapterName.setText(bookInfos.get(playPos).document.bookname);
        // The publisher label is a fixed string and is not taken from bookInfos.
        binding.tvPublishingHouse.setText("出版社cz");
    }

    @Override
    public void initListener() {
        binding.ivCountTime.setOnClickListener(this);
        binding.ivChapter.setOnClickListener(this);
        binding.ivPreMin.setOnClickListener(this);
        binding.ivPre.setOnClickListener(this);
        binding.ivPlay.setOnClickListener(this);
        binding.ivNext.setOnClickListener(this);
        binding.ivNextMin.setOnClickListener(this);
        // PROGRESS arrives at the 1000 ms interval set here; the seek bar works in milliseconds
        // because its max is the duration in milliseconds.
        MediaPlayerHelper.getInstance().setProgressInterval(1000).setOnStatusCallbackListener((status, url_OR_duration_OR_error) -> {
            switch (status) {
                case COMPLETE:
                    // Advances using AudioManager's list and position, first taken from bookInfos
                    // and playPos while this screen is in front. After the last entry, nothing
                    // more is played.
                    if (inFront) {
                        AudioManager.getInstance().setAudioList(bookInfos);
                        AudioManager.getInstance().setPlayPos(playPos);
                    }
                    // Advances only while a later entry exists. With 5 chapters, position 2 moves
                    // to 3, but position 4 stops.
                    if (AudioManager.getInstance().getPlayPos() < AudioManager.getInstance().getAudioList().size() - 1) {
                        AudioManager.getInstance().setPlayPos(AudioManager.getInstance().getPlayPos() + 1);
                        MediaPlayerHelper.getInstance().playUrl(this, ((ReadAudioInfo) AudioManager.getInstance().getAudioList().get(AudioManager.getInstance().getPlayPos())).document.audiovideourl, false);
                        // When the screen is not in front, only AudioManager's position moves;
                        // onResume copies it back into playPos.
                        if (inFront) {
                            playPos = AudioManager.getInstance().getPlayPos();
                            binding.tvChapterName.setText(bookInfos.get(playPos).document.bookname);
                            binding.seekBar.setProgress(0);
                        }
                    }
                    break;
                case PREPARE:
                    // The duration in milliseconds serves as both the seek bar maximum and the
                    // total-time label.
                    binding.tvTimeAll.setText(format(MediaPlayerHelper.getInstance().getMediaPlayer().getDuration()));
                    binding.seekBar.setMax(MediaPlayerHelper.getInstance().getMediaPlayer().getDuration());
                    dismissProgress();
                    break;
                case PROGRESS:
                    // currentPos is refreshed here on each tick, so the 15-second skip buttons
                    // work from the last reported position.
                    dismissProgress();
                    // The payload only acts as a gate; the position itself is read from the
                    // player.
                    if (url_OR_duration_OR_error.length > 0) {
                        currentPos = MediaPlayerHelper.getInstance().getMediaPlayer().getCurrentPosition();
                        binding.seekBar.setProgress(currentPos);
                        binding.tvTimePlay.setText(format(currentPos));
                    }
                    break;
                case EXCEPTION:
                    // Logs the first payload element only if one was sent.
                    if (url_OR_duration_OR_error.length > 0) {
                        Log.e("播放异常:", url_OR_duration_OR_error[0].toString());
                    }
                    break;
                case ERROR:
                    if (url_OR_duration_OR_error.length > 0) {
                        Log.e("播放错误:", url_OR_duration_OR_error[0].toString());
                    }
                    break;
            }
        });
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the drag is released, so dragging alone does not move playback.
                MediaPlayerHelper.getInstance().getMediaPlayer().seekTo(seekBar.getProgress());
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_count_time:
                showTimeCloseDialog();
                break;
            case R.id.iv_chapter:
                showChapterListDialog();
                break;
            case R.id.iv_pre_min:
                // Skips back 15000 ms and stops at 0. For example, 40000 seeks to 25000, and 10000
                // seeks to 0.
                if (currentPos - 15000 > 0) {
                    MediaPlayerHelper.getInstance().getMediaPlayer().seekTo(currentPos - 15000);
                } else {
                    MediaPlayerHelper.getInstance().getMediaPlayer().seekTo(0);
                }
                break;
            case R.id.iv_pre:
                // On the first chapter this shows a toast and plays nothing; otherwise --playPos
                // steps back one chapter before playing it. The label and seek bar are reset in
                // both cases.
                if (playPos == 0) {
                    ToastUtils.Companion.show("当前是第一章");
                } else {
                    MediaPlayerHelper.getInstance().playUrl(ReaderAudioActivity.this, bookInfos.get(--playPos).document.audiovideourl, false);
                }
                binding.tvChapterName.setText(bookInfos.get(playPos).document.bookname);
                binding.seekBar.setProgress(0);
                break;
            case R.id.iv_play:
                // Toggles the player and sets the icon to show the action the next tap will take.
                if (MediaPlayerHelper.getInstance().getMediaPlayer().isPlaying()) {
                    MediaPlayerHelper.getInstance().getMediaPlayer().pause();
                    binding.ivPlay.setImageResource(R.mipmap.icon_play_green);
                } else {
                    MediaPlayerHelper.getInstance().getMediaPlayer().start();
                    binding.ivPlay.setImageResource(R.mipmap.icon_pause);
                }
                break;
            case R.id.iv_next:
                // Wraps around: with 5 chapters, index 4 goes to 0; otherwise it moves forward
                // one.
                if (playPos == bookInfos.size() - 1) {
                    playPos = 0;
                } else {
                    playPos++;
                }
                MediaPlayerHelper.getInstance().playUrl(ReaderAudioActivity.this, bookInfos.get(playPos).document.audiovideourl, false);
                binding.tvChapterName.setText(bookInfos.get(playPos).document.bookname);
                binding.seekBar.setProgress(0);
                break;
            case R.id.iv_next_min:
                // Skips forward 15000 ms only if the target stays below the duration. For example,
                // with duration 100000 and currentPos 90000 the target of 105000 is not below it,
                // so nothing happens.
                if ((currentPos + 15000) < MediaPlayerHelper.getInstance().getMediaPlayer().getDuration()) {
                    MediaPlayerHelper.getInstance().getMediaPlayer().seekTo(currentPos + 15000);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The dialog is built once and reused, and its listener is set again on each show.
     */
    private void showTimeCloseDialog() {
        if (mDialog == null) {
            mDialog = new ReaderTimeCloseDialog(this);
        }
        mDialog.show();
        mDialog.setListener(minutes -> {
            // Every choice stops the running timer, and 0 (不开启) starts no new one.
            if (countDownTimer != null) countDownTimer.cancel();
            // The 1000L literal makes the product a long. For example, 30 minutes gives 1800000
            // ms.
            if (minutes > 0) setTime(minutes * 60 * 1000L);
            mDialog.dismiss();
        });
    }


    /**
     * Built once with the list, then reused. Choosing a chapter plays it from the start, updates
     * playPos and the title, and shows the pause icon.
     */
    private void showChapterListDialog() {
        if (mChapterDialog == null) {
            mChapterDialog = new BookChapterDialog(this, bookInfos);
        }
        mChapterDialog.show();
        mChapterDialog.setCallBack(index -> {
            playPos = index;
            MediaPlayerHelper.getInstance().playUrl(ReaderAudioActivity.this, bookInfos.get(index).document.audiovideourl, false);
            binding.tvChapterName.setText(bookInfos.get(index).document.bookname);
            binding.ivPlay.setImageResource(R.mipmap.icon_pause);
        });
    }

    /**
     * Under a minute the output has no padding, for example 5000 becomes "5秒". Under an hour it is
     * mm:ss, for example 754000 becomes "12:34". From an hour up it is hh:mm:ss, for example
     * 3723000 becomes "01:02:03".
     */
    private String format(int time) {
        //1秒 =1000毫秒
        if (time < 60000) {
            int ss = (time % 60000) / 1000;
            return ss + "秒";
        } else if (time >= 60000 && time < 60 * 60000) {
            int mm = (time % (60 * 60000)) / 60000;
            int ss = (time % 60000) / 1000;
            return formatString(mm) + ":" + formatString(ss);
        } else {
            int hh = (time / (60 * 60000));
            int mm = (time % (60 * 60000)) / 60000;
            int ss = (time % 60000) / 1000;
            return formatString(hh) + ":" + formatString(mm) + ":" + formatString(ss);
        }
    }

    /**
     * Pads one digit to two, for example 7 becomes "07". Values of 10 and more are returned as is,
     * and 0 or less becomes "00".
     */
    private String formatString(int time) {
        if (time > 0) {
            if (time < 10) {
                return "0" + time;
            } else {
                return time + "";
            }
        }
        return "00";
    }

    /**
     * 设置定时
     */
    private void setTime(long countTime) {
        // Ticks every 1000 ms, but onTick does nothing; only onFinish acts.
        countDownTimer = new CountDownTimer(countTime, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                cancel();
                // Pauses the player, then posts what == 1 so the handler resets the play icon.
                MediaPlayerHelper.getInstance().getMediaPlayer().pause();
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        inFront = true;
        // Playback may have moved on while this screen was away (onPause handed bookInfos over).
        if (AudioManager.getInstance().getAudioList() == bookInfos) {
            playPos = AudioManager.getInstance().getPlayPos();
            binding.tvChapterName.setText(bookInfos.get(playPos).document.bookname);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        inFront = false;
        // Runs on every pause: it hands over the list and index, then asks AudioManager to create
        // its floating view.
        AudioManager.getInstance().setAudioList(bookInfos);
        AudioManager.getInstance().setPlayPos(playPos);
        AudioManager.getInstance().createFloatView(this);
    }

    /**
     * The list is cast to Serializable to go into the intent. currentPos is a position in
     * milliseconds, and 0 means start the chapter fresh.
     */
    public static void start(Context context, List<ReadAudioInfo> bookInfos, int playPos, int currentPos) {
        Intent intent = new Intent(context, ReaderAudioActivity.class);
        intent.putExtra("_EXTRA_BEAN", (Serializable) bookInfos);
        intent.putExtra("_EXTRA_PLAY_POS", playPos);
        intent.putExtra("_EXTRA_CURRENT_POS", currentPos);
        context.startActivity(intent);
    }

}
