/*
 * Gives typed, final references to the fourteen child views of the activity_reader_audio layout
 * and to its LinearLayoutCompat root. The one-argument inflate delegates to the three-argument one
 * with no parent, which inflates the layout and passes the root to bind. bind resolves the
 * children one by one and constructs the binding only when every lookup succeeds. A missing child
 * ends bind with a NullPointerException carrying that child's field name, so callers never receive
 * a partly filled binding.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

/**
 * Holds no state beyond the view references; it reads no values from the views and sets no
 * listeners on them.
 */
public final class ActivityReaderAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivChapter;

  @NonNull
  public final ImageView ivCountTime;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivNextMin;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final ImageView ivPreMin;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvPaper;

  @NonNull
  public final TextView tvPublishingHouse;

  @NonNull
  public final TextView tvTimeAll;

  @NonNull
  public final TextView tvTimePlay;

  /**
   * Stores each argument unchanged; its only caller is bind, which has already checked each view
   * for null.
   */
  private ActivityReaderAudioBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivChapter, @NonNull ImageView ivCountTime, @NonNull ImageView ivCover,
      @NonNull ImageView ivNext, @NonNull ImageView ivNextMin, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPre, @NonNull ImageView ivPreMin, @NonNull SeekBar seekBar,
      @NonNull TextView tvChapterName, @NonNull TextView tvPaper,
      @NonNull TextView tvPublishingHouse, @NonNull TextView tvTimeAll,
      @NonNull TextView tvTimePlay) {
    this.rootView = rootView;
    this.ivChapter = ivChapter;
    this.ivCountTime = ivCountTime;
    this.ivCover = ivCover;
    this.ivNext = ivNext;
    this.ivNextMin = ivNextMin;
    this.ivPlay = ivPlay;
    this.ivPre = ivPre;
    this.ivPreMin = ivPreMin;
    this.seekBar = seekBar;
    this.tvChapterName = tvChapterName;
    this.tvPaper = tvPaper;
    this.tvPublishingHouse = tvPublishingHouse;
    this.tvTimeAll = tvTimeAll;
    this.tvTimePlay = tvTimePlay;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent-derived layout params and is
   * left unattached.
   */
  @NonNull
  public static ActivityReaderAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReaderAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested, so the return value is the layout root and
    // not parent; the addView below then attaches it.
    View root = inflater.inflate(R.layout.activity_reader_audio, parent, false);
    // When true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReaderAudioBinding bind(@NonNull View rootView) {
    String missingId;
    // The label lets any failed check leave the block with one break, skipping the constructor
    // call. missingId then still holds the name set just before the failing lookup.
    missingId: {
      missingId = "ivChapter";
      ImageView ivChapter = rootView.findViewById(R.id.iv_chapter);
      if (ivChapter == null) {
        break missingId;
      }

      missingId = "ivCountTime";
      ImageView ivCountTime = rootView.findViewById(R.id.iv_count_time);
      if (ivCountTime == null) {
        break missingId;
      }

      missingId = "ivCover";
      ImageView ivCover = rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      missingId = "ivNext";
      ImageView ivNext = rootView.findViewById(R.id.iv_next);
      if (ivNext == null) {
        break missingId;
      }

      missingId = "ivNextMin";
      ImageView ivNextMin = rootView.findViewById(R.id.iv_next_min);
      if (ivNextMin == null) {
        break missingId;
      }

      missingId = "ivPlay";
      ImageView ivPlay = rootView.findViewById(R.id.iv_play);
      if (ivPlay == null) {
        break missingId;
      }

      missingId = "ivPre";
      ImageView ivPre = rootView.findViewById(R.id.iv_pre);
      if (ivPre == null) {
        break missingId;
      }

      missingId = "ivPreMin";
      ImageView ivPreMin = rootView.findViewById(R.id.iv_pre_min);
      if (ivPreMin == null) {
        break missingId;
      }

      missingId = "seekBar";
      // For example, if the layout has every ID up to iv_pre_min but lacks seek_bar, missingId is
      // "seekBar" at this point, and the thrown message reads "Missing required view with ID:
      // seekBar".
      SeekBar seekBar = rootView.findViewById(R.id.seek_bar);
      if (seekBar == null) {
        break missingId;
      }

      missingId = "tvChapterName";
      TextView tvChapterName = rootView.findViewById(R.id.tv_chapter_name);
      if (tvChapterName == null) {
        break missingId;
      }

      missingId = "tvPaper";
      TextView tvPaper = rootView.findViewById(R.id.tv_paper);
      if (tvPaper == null) {
        break missingId;
      }

      missingId = "tvPublishingHouse";
      TextView tvPublishingHouse = rootView.findViewById(R.id.tv_publishing_house);
      if (tvPublishingHouse == null) {
        break missingId;
      }

      missingId = "tvTimeAll";
      TextView tvTimeAll = rootView.findViewById(R.id.tv_time_all);
      if (tvTimeAll == null) {
        break missingId;
      }

      missingId = "tvTimePlay";
      TextView tvTimePlay = rootView.findViewById(R.id.tv_time_play);
      if (tvTimePlay == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null; the cast requires the layout
      // root to be a LinearLayoutCompat.
      return new ActivityReaderAudioBinding((LinearLayoutCompat) rootView, ivChapter, ivCountTime,
          ivCover, ivNext, ivNextMin, ivPlay, ivPre, ivPreMin, seekBar, tvChapterName, tvPaper,
          tvPublishingHouse, tvTimeAll, tvTimePlay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
