/*
 * Wraps the audiovisual_item_other_hit layout, a LinearLayout root with a SixteenNineImageView and
 * two TextViews, in final typed fields. inflate creates the views and delegates to bind. bind
 * fills the fields only when all three IDs resolve, and otherwise throws with the missing name.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.view.SixteenNineImageView;

public final class AudiovisualItemOtherHitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SixteenNineImageView roundedImageView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private AudiovisualItemOtherHitBinding(@NonNull LinearLayout rootView,
      @NonNull SixteenNineImageView roundedImageView, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.roundedImageView = roundedImageView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent for layout params; the caller must add getRoot() to a
   * container.
   */
  @NonNull
  public static AudiovisualItemOtherHitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params during inflation, and the root is added to it afterwards
   * only when attachToParent is true. That case throws NullPointerException if parent is null.
   */
  @NonNull
  public static AudiovisualItemOtherHitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audiovisual_item_other_hit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups stop at the first missing view. For example, if tv_subtitle is absent, the message
   * ends in tvSubtitle and tv_title is not searched.
   */
  @NonNull
  public static AudiovisualItemOtherHitBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "roundedImageView";
      SixteenNineImageView roundedImageView = rootView.findViewById(R.id.rounded_image_view);
      if (roundedImageView == null) {
        break missingId;
      }

      missingId = "tvSubtitle";
      TextView tvSubtitle = rootView.findViewById(R.id.tv_subtitle);
      if (tvSubtitle == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only when all three views exist. A root that is not a LinearLayout throws
      // ClassCastException at the cast.
      return new AudiovisualItemOtherHitBinding((LinearLayout) rootView, roundedImageView,
          tvSubtitle, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
