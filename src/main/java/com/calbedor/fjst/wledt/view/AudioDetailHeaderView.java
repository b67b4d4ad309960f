/*
 * Builds the header of an audio detail screen, which plays a list of audio items through the
 * shared MediaPlayerHelper singleton and shows the cover, description, seek bar and times, plus
 * transport buttons. The player's status callback drives every time and progress update, and
 * auto-advance follows AudioManager's play position. In parallel, a recommended list is fetched
 * from ApiService. Tapping one of its items converts the whole list into ReadAudioInfo entries,
 * hands that list to AudioManager and starts playback through setData. mPlayPos (index into
 * mAudioInfos) and mCurrentPos (last known position in milliseconds) are the state that the
 * buttons, callback and setData share. setmActivity must be called before a recommendation is
 * tapped, and the transport buttons index into mAudioInfos, so they expect setData or a tap to
 * have filled it.
 */
package com.calbedor.fjst.wledt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.activity.AudioDetailActivity;
import com.calbedor.fjst.wledt.adapter.AudioListContentAdapter;
import com.calbedor.fjst.wledt.adapter.MainCommonBean;
import com.calbedor.fjst.wledt.api.ApiListener;
import com.calbedor.fjst.wledt.api.ApiService;
import com.calbedor.fjst.wledt.base.BaseBindingActivity;
import com.calbedor.fjst.wledt.bean.DocumentBean;
import com.calbedor.fjst.wledt.bean.ReadAudioInfo;
import com.calbedor.fjst.wledt.databinding.HeaderAudioDetailBinding;
import com.calbedor.fjst.wledt.util.AudioManager;
import com.calbedor.fjst.wledt.util.MediaPlayerHelper;
import com.calbedor.fjst.wledt.util.TimeUtils;
import com.calbedor.fjst.wledt.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AudioDetailHeaderView extends FrameLayout implements View.OnClickListener {

    private HeaderAudioDetailBinding binding;
    private BaseBindingActivity mActivity;
    private AudioListContentAdapter mAdapter;
    /**
     * mCurrentPos holds the last known playback position in milliseconds, the same unit as the
     * seek bar. mPlayPos is the index in mAudioInfos of the item being played.
     */
    private int mCurrentPos = 0, mPlayPos = 0;
    /**
     * Replaced as a reference by setData and by the recommendation click, not filled in place.
     */
    private List<ReadAudioInfo> mAudioInfos = new ArrayList<>();

    /**
     * The recommendation click casts this to AudioDetailActivity, so it must be set to that
     * activity before any item is tapped.
     */
    public void setmActivity(BaseBindingActivity mActivity) {
        this.mActivity = mActivity;
    }

    public AudioDetailHeaderView(Context context) {
        super(context);
        init();
    }

    public AudioDetailHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AudioDetailHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The binding is inflated without attaching and then added by hand. initView must run before
     * initListener, because initListener registers a click listener on mAdapter, which initView
     * creates.
     */
    private void init() {
        binding = HeaderAudioDetailBinding.inflate(LayoutInflater.from(getContext()), this, false);
        addView(binding.getRoot());
        initView();
        initListener();
    }


    private void initListener() {
        binding.ivTimePause.setOnClickListener(this);
        binding.ivTimePreviousFif.setOnClickListener(this);
        binding.ivTimePrevious.setOnClickListener(this);
        binding.ivTimeNextFif.setOnClickListener(this);
        binding.ivTimeNext.setOnClickListener(this);
        binding.ivCategory.setOnClickListener(this);
        binding.ivPlay.setOnClickListener(this);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the user lets go of the thumb. Progress is in milliseconds
                // because PREPARE and setData set the bar's max to the player's duration.
                MediaPlayerHelper.getInstance().getMediaPlayer().seekTo(seekBar.getProgress());
            }
        });
        // Registers a single status callback on the shared player. All playback-driven UI updates
        // in this view arrive through it.
        MediaPlayerHelper.getInstance().setProgressInterval(1000).
                setOnStatusCallbackListener((status, objects) ->
                {
                    switch (status) {

                        case COMPLETE:
                            // On completion, auto-advance follows AudioManager's play position,
                            // and mPlayPos and the description follow it. After the last item
                            // playback simply stops, unlike the next button, which wraps.
                            if (AudioManager.getInstance().getPlayPos() < AudioManager.getInstance().getAudioList().size() - 1) {
                                AudioManager.getInstance().setPlayPos(AudioManager.getInstance().getPlayPos() + 1);
                                MediaPlayerHelper.getInstance()
                                        .playUrl(getContext(), AudioManager.getInstance().getAudioList().get(AudioManager.getInstance().getPlayPos()).document.audiovideourl, false);
                                // The description is read from mAudioInfos using AudioManager's
                                // index, so the two agree only while AudioManager holds this same
                                // list, as the recommendation click arranges.
                                mPlayPos = AudioManager.getInstance().getPlayPos();
                                binding.tvContent.setText(mAudioInfos.get(mPlayPos).document.desc);
                            }
                            break;
                        case PREPARE:
                            // Once the player is prepared, its duration becomes both the
                            // total-time label and the seek bar max.
                            binding.tvTimeAll.setText(TimeUtils.format(MediaPlayerHelper.getInstance().getMediaPlayer().getDuration()));
                            binding.seekBar.setMax(MediaPlayerHelper.getInstance().getMediaPlayer().getDuration());
                            break;
                        case PROGRESS:
                            if (objects.length > 0) {
                                // The position is read straight from the player; objects only
                                // gates the update. The stored value is the base for the 15-second
                                // skip buttons.
                                mCurrentPos = MediaPlayerHelper.getInstance().getMediaPlayer().getCurrentPosition();
                                binding.seekBar.setProgress(mCurrentPos);
                                binding.tvTimePlay.setText(TimeUtils.format(mCurrentPos));
                            }
                            break;
                        case EXCEPTION:
                            if (objects.length > 0) {
                                // The first payload element, whatever its type, is appended to the
                                // toast text via String.valueOf.
                                ToastUtils.Companion.show("播放异常:" + String.valueOf(objects[0]));
                            }
                            break;
                        case ERROR:
                            if (objects.length > 0) {
                                ToastUtils.Companion.show("播放错误:" + String.valueOf(objects[0]));
                            }
                            break;
                        default:
                            break;
                    }
                });

        // Tapping a recommendation asks the activity for the first 20 comments of that document
        // and sets its title. It then rebuilds the whole recommended list, not just the tapped
        // item, so next and previous can walk it.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ((AudioDetailActivity) mActivity).getDraftCommetn(0, 20, mAdapter.getItem(position).metaInfo.docId);
            ((AudioDetailActivity) mActivity).setTitle(mAdapter.getItem(position).metaInfo.videoDoc.docTitle);
            List<ReadAudioInfo> list = new ArrayList<>();
            for (MainCommonBean data : mAdapter.getData()) {
                ReadAudioInfo audioInfo = new ReadAudioInfo();
                DocumentBean documentBean = new DocumentBean();
                // linkDoc becomes the audio URL and the first thumbnail becomes the cover, so
                // every item needs at least one thumbnail for get(0) to succeed.
                documentBean.audiovideourl = data.metaInfo.linkDoc;
                documentBean.title = data.metaInfo.videoDoc.docTitle;
                documentBean.desc = data.metaInfo.videoDoc.content;
                documentBean.imgurl = data.metaInfo.thumbnails.get(0);
                audioInfo.document = documentBean;
                audioInfo.id = data.metaInfo.docId;
                list.add(audioInfo);
            }
            mAudioInfos.clear();
            mAudioInfos = list;
            // AudioManager receives this same list instance, so its play position indexes
            // mAudioInfos, which the COMPLETE branch relies on.
            AudioManager.getInstance().setAudioList(mAudioInfos);
            AudioManager.getInstance().setPlayPos(position);
            AudioManager.getInstance().createFloatView(getContext());
            AudioManager.getInstance().setmDetailType(1);
            // A seek of 0 makes setData start the tapped item from the beginning.
            setData(mAudioInfos, position, 0);
        });
    }


    private void initView() {
        mAdapter = new AudioListContentAdapter();
        binding.rvRecommendContent.setAdapter(mAdapter);
        // Requests page 0 with 20 items for the given channel. The adapter is filled later, when
        // the request succeeds.
        getAudioList(0, 20, "6255 ");
    }

    /**
     * Chooses its mode from seek. With 0, it starts playing the item's URL from the beginning.
     * With any other value, it plays nothing new and only syncs the seek bar, times and play icon
     * with whatever the player currently holds. For example, seek 42000 sets progress 42000 and
     * the played time to TimeUtils.format(42000).
     */
    public void setData(List<ReadAudioInfo> beans, int currentPos, int seek) {
        mCurrentPos = seek;
        mPlayPos = currentPos;
        this.mAudioInfos = beans;
        String imgUrl = beans.get(currentPos).document.imgurl;
        // Shows the loading placeholder until the cover URL loads.
        Glide.with(this).load(imgUrl).placeholder(getContext().getDrawable(R.mipmap.home_backgroud_loading)).into(binding.ivCover);
        binding.tvContent.setText(beans.get(currentPos).document.desc);
        if (mCurrentPos == 0) {
            MediaPlayerHelper.getInstance().playUrl(getContext(), beans.get(currentPos).document.audiovideourl, false);

        } else {
            binding.seekBar.setMax(MediaPlayerHelper.getInstance().getMediaPlayer().getDuration());
            binding.seekBar.setProgress(mCurrentPos);
            binding.tvTimeAll.setText(TimeUtils.format(MediaPlayerHelper.getInstance().getMediaPlayer().getDuration()));
            binding.tvTimePlay.setText(TimeUtils.format(mCurrentPos));
            if (MediaPlayerHelper.getInstance().getMediaPlayer().isPlaying()) {
                binding.ivPlay.setImageResource(R.mipmap.icon_detail_pause);
            } else {
                binding.ivPlay.setImageResource(R.mipmap.icon_detail_play);
            }
        }
    }

    private void getAudioList(int page, int pageSize, String channelId) {
        // On failure the message is toasted and the recommendation block is hidden.
        ApiService.getMainInfo(String.valueOf(page), String.valueOf(pageSize), channelId, null,
                new ApiListener<List<MainCommonBean>>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.Companion.show(msg);
                        binding.llRecommend.setVisibility(GONE);
                    }

                    @Override
                    public void onSuccessful(List<MainCommonBean> mainCommonBeans) {

                        // A null or empty result hides the block. Any items replace the adapter's
                        // data and show it.
                        if (mainCommonBeans != null && mainCommonBeans.size() > 0) {
                            mAdapter.setNewInstance(mainCommonBeans);
                            binding.llRecommend.setVisibility(VISIBLE);
                        } else {
                            binding.llRecommend.setVisibility(GONE);
                        }
                    }
                });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_category:
                ToastUtils.Companion.show("暂无章节");
                break;
            case R.id.iv_play:
                // Toggles based on the player's actual state. The icon then shows the action that
                // a tap would perform next.
                if (MediaPlayerHelper.getInstance().getMediaPlayer().isPlaying()) {
                    MediaPlayerHelper.getInstance().getMediaPlayer().pause();
                    binding.ivPlay.setImageResource(R.mipmap.icon_detail_play);
                } else {
                    MediaPlayerHelper.getInstance().getMediaPlayer().start();
                    binding.ivPlay.setImageResource(R.mipmap.icon_detail_pause);
                }
                break;
            case R.id.iv_time_next:
                // Next wraps around: with 5 items at index 4 it goes to 0, otherwise to index + 1.
                // AudioManager's position is updated so auto-advance on completion continues from
                // here.
                if (mPlayPos == mAudioInfos.size() - 1) {
                    mPlayPos = 0;
                } else {
                    mPlayPos = mPlayPos + 1;
                }
                AudioManager.getInstance().setPlayPos(mPlayPos);
                MediaPlayerHelper.getInstance().playUrl(getContext(), mAudioInfos.get(mPlayPos).document.audiovideourl, false);
                binding.tvContent.setText(mAudioInfos.get(mPlayPos).document.desc);
                // The bar is reset at once. The new item's max arrives with its PREPARE status.
                binding.seekBar.setProgress(0);
                break;
            case R.id.iv_time_next_fif:
                // Skips 15000 ms ahead from the last progress callback only if the target is still
                // before the end. With duration 60000 and position 50000, the target 65000 is too
                // far, so nothing happens.
                if ((mCurrentPos + 15000) < MediaPlayerHelper.getInstance().getMediaPlayer().getDuration()) {
                    MediaPlayerHelper.getInstance().getMediaPlayer().seekTo(mCurrentPos + 15000);
                }
                break;
            case R.id.iv_time_previous:
                // Previous does not wrap. At index 0 it only toasts, and the description and seek
                // bar lines after the branch run in both cases.
                if (mPlayPos == 0) {
                    ToastUtils.Companion.show("当前是第一章");
                } else {
                    mPlayPos = mPlayPos - 1;
                    AudioManager.getInstance().setPlayPos(mPlayPos);
                    MediaPlayerHelper.getInstance().playUrl(getContext(), mAudioInfos.get(mPlayPos).document.audiovideourl, false);
                }
                binding.tvContent.setText(mAudioInfos.get(mPlayPos).document.desc);
                binding.seekBar.setProgress(0);
                break;
            case R.id.iv_time_previous_fif:
                // Goes back 15000 ms, clamped at zero. Position 20000 seeks to 5000, and position
                // 9000 seeks to 0.
                if (mCurrentPos - 15000 > 0) {
                    MediaPlayerHelper.getInstance().getMediaPlayer().seekTo(mCurrentPos - 15000);
                } else {
                    MediaPlayerHelper.getInstance().getMediaPlayer().seekTo(0);
                }
                break;
        }
    }
}
