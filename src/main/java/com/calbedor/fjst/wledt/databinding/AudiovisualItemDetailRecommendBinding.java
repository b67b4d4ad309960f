/*
 * Wraps the audiovisual_item_detail_recommend layout in typed, final view references: a
 * SixteenNineImageView and four TextViews under a ConstraintLayout root. Both inflate overloads
 * build the tree and then call bind. bind checks each ID in turn and either builds the binding or
 * throws, naming the first view it could not find.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.view.SixteenNineImageView;

public final class AudiovisualItemDetailRecommendBinding implements ViewBinding {
  /**
   * Root of the layout. It is private and returned as a ConstraintLayout by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SixteenNineImageView roundedImageView;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final TextView tvSrc;

  @NonNull
  public final TextView tvTitle;

  private AudiovisualItemDetailRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull SixteenNineImageView roundedImageView, @NonNull TextView tvDuration,
      @NonNull TextView tvPlayCount, @NonNull TextView tvSrc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.roundedImageView = roundedImageView;
    this.tvDuration = tvDuration;
    this.tvPlayCount = tvPlayCount;
    this.tvSrc = tvSrc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. Adding getRoot() to a container is left to
   * the caller.
   */
  @NonNull
  public static AudiovisualItemDetailRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation, and the root is attached by
   * addView when requested. attachToParent true with a null parent throws NullPointerException
   * from addView.
   */
  @NonNull
  public static AudiovisualItemDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audiovisual_item_detail_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and missingId names the view being looked up so that the throw
   * below can report it. For example, if tv_src is absent, the message ends in tvSrc and tv_title
   * is never looked up.
   */
  @NonNull
  public static AudiovisualItemDetailRecommendBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "roundedImageView";
      SixteenNineImageView roundedImageView = rootView.findViewById(R.id.rounded_image_view);
      if (roundedImageView == null) {
        break missingId;
      }

      missingId = "tvDuration";
      TextView tvDuration = rootView.findViewById(R.id.tv_duration);
      if (tvDuration == null) {
        break missingId;
      }

      missingId = "tvPlayCount";
      TextView tvPlayCount = rootView.findViewById(R.id.tv_play_count);
      if (tvPlayCount == null) {
        break missingId;
      }

      missingId = "tvSrc";
      TextView tvSrc = rootView.findViewById(R.id.tv_src);
      if (tvSrc == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only once all five views were found. A root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new AudiovisualItemDetailRecommendBinding((ConstraintLayout) rootView,
          roundedImageView, tvDuration, tvPlayCount, tvSrc, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
