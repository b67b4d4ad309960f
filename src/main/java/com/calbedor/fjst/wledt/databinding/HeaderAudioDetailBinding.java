/*
 * Binds the header_audio_detail layout to fourteen typed child views under a ConstraintLayout
 * root: seven ImageViews, a RoundedImageView, a LinearLayout, a RecyclerView, a SeekBar, an
 * ExpandableTextView and two TextViews. inflate builds the tree and passes its root to bind. bind
 * looks up each child by id in field-name order, stops at the first absent one, and otherwise
 * hands them all to the private constructor. The binding holds only references and sets no
 * listeners or values on them.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.view.ExpandableTextView;

public final class HeaderAudioDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCategory;

  /**
   * ivCover is a RoundedImageView while the other iv fields are plain ImageViews, so its lookup
   * throws ClassCastException if the view under iv_cover is not of that class.
   */
  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  /**
   * These ImageView fields all share one type, so their ids, not their order, decide which view
   * each holds.
   */
  @NonNull
  public final ImageView ivTimeNext;

  @NonNull
  public final ImageView ivTimeNextFif;

  @NonNull
  public final ImageView ivTimePause;

  @NonNull
  public final ImageView ivTimePrevious;

  @NonNull
  public final ImageView ivTimePreviousFif;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final RecyclerView rvRecommendContent;

  /**
   * A plain SeekBar; nothing here sets its range or progress.
   */
  @NonNull
  public final SeekBar seekBar;

  /**
   * Held as ExpandableTextView, so its own methods are reachable without a cast.
   */
  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvTimeAll;

  @NonNull
  public final TextView tvTimePlay;

  /**
   * Of the fourteen arguments, seven are ImageView. The order must match the call in bind exactly,
   * since a swap among same-typed arguments would still compile and put views in the wrong fields.
   */
  private HeaderAudioDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCategory, @NonNull RoundedImageView ivCover, @NonNull ImageView ivPlay,
      @NonNull ImageView ivTimeNext, @NonNull ImageView ivTimeNextFif,
      @NonNull ImageView ivTimePause, @NonNull ImageView ivTimePrevious,
      @NonNull ImageView ivTimePreviousFif, @NonNull LinearLayout llRecommend,
      @NonNull RecyclerView rvRecommendContent, @NonNull SeekBar seekBar,
      @NonNull ExpandableTextView tvContent, @NonNull TextView tvTimeAll,
      @NonNull TextView tvTimePlay) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.ivTimeNext = ivTimeNext;
    this.ivTimeNextFif = ivTimeNextFif;
    this.ivTimePause = ivTimePause;
    this.ivTimePrevious = ivTimePrevious;
    this.ivTimePreviousFif = ivTimePreviousFif;
    this.llRecommend = llRecommend;
    this.rvRecommendContent = rvRecommendContent;
    this.seekBar = seekBar;
    this.tvContent = tvContent;
    this.tvTimeAll = tvTimeAll;
    this.tvTimePlay = tvTimePlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAudioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root; with true the inflater would return the parent
    // instead.
    View root = inflater.inflate(R.layout.header_audio_detail, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException at this addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAudioDetailBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with the name of its field for the error message.
    String missingId;
    // Checks stop at the first gap. If seek_bar and tv_time_all were both missing, the message
    // names seekBar, and later ids are never looked up.
    missingId: {
      missingId = "ivCategory";
      ImageView ivCategory = (ImageView) rootView.findViewById(R.id.iv_category);
      if (ivCategory == null) {
        break missingId;
      }

      missingId = "ivCover";
      RoundedImageView ivCover = (RoundedImageView) rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      missingId = "ivPlay";
      ImageView ivPlay = (ImageView) rootView.findViewById(R.id.iv_play);
      if (ivPlay == null) {
        break missingId;
      }

      missingId = "ivTimeNext";
      ImageView ivTimeNext = (ImageView) rootView.findViewById(R.id.iv_time_next);
      if (ivTimeNext == null) {
        break missingId;
      }

      missingId = "ivTimeNextFif";
      ImageView ivTimeNextFif = (ImageView) rootView.findViewById(R.id.iv_time_next_fif);
      if (ivTimeNextFif == null) {
        break missingId;
      }

      missingId = "ivTimePause";
      ImageView ivTimePause = (ImageView) rootView.findViewById(R.id.iv_time_pause);
      if (ivTimePause == null) {
        break missingId;
      }

      missingId = "ivTimePrevious";
      ImageView ivTimePrevious = (ImageView) rootView.findViewById(R.id.iv_time_previous);
      if (ivTimePrevious == null) {
        break missingId;
      }

      missingId = "ivTimePreviousFif";
      ImageView ivTimePreviousFif = (ImageView) rootView.findViewById(R.id.iv_time_previous_fif);
      if (ivTimePreviousFif == null) {
        break missingId;
      }

      missingId = "llRecommend";
      LinearLayout llRecommend = (LinearLayout) rootView.findViewById(R.id.ll_recommend);
      if (llRecommend == null) {
        break missingId;
      }

      missingId = "rvRecommendContent";
      RecyclerView rvRecommendContent = (RecyclerView) rootView.findViewById(R.id.rv_recommend_content);
      if (rvRecommendContent == null) {
        break missingId;
      }

      missingId = "seekBar";
      SeekBar seekBar = (SeekBar) rootView.findViewById(R.id.seek_bar);
      if (seekBar == null) {
        break missingId;
      }

      missingId = "tvContent";
      ExpandableTextView tvContent = (ExpandableTextView) rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvTimeAll";
      TextView tvTimeAll = (TextView) rootView.findViewById(R.id.tv_time_all);
      if (tvTimeAll == null) {
        break missingId;
      }

      missingId = "tvTimePlay";
      TextView tvTimePlay = (TextView) rootView.findViewById(R.id.tv_time_play);
      if (tvTimePlay == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast of rootView to ConstraintLayout
      // throws ClassCastException if it is not the layout root.
      return new HeaderAudioDetailBinding((ConstraintLayout) rootView, ivCategory, ivCover, ivPlay,
          ivTimeNext, ivTimeNextFif, ivTimePause, ivTimePrevious, ivTimePreviousFif, llRecommend,
          rvRecommendContent, seekBar, tvContent, tvTimeAll, tvTimePlay);
    }
    // Reached only through a break, with missingId holding the field name of the first absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
