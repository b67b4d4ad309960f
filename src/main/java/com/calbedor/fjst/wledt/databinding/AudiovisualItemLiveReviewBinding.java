/*
 * Wraps the audiovisual_item_live_review layout, a LinearLayout root with an image and two
 * TextViews, in final typed references. inflate creates the views and passes the root to bind.
 * bind resolves the three IDs in order and builds the binding only if every one is present.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.calbedor.fjst.wledt.R;

public final class AudiovisualItemLiveReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView roundedImageView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private AudiovisualItemLiveReviewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView roundedImageView, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.roundedImageView = roundedImageView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and no container layout params are applied.
   */
  @NonNull
  public static AudiovisualItemLiveReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation gets the parent only for layout params, and the root is attached afterwards by
   * addView if asked. A true flag with a null parent throws NullPointerException.
   */
  @NonNull
  public static AudiovisualItemLiveReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audiovisual_item_live_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * missingId is reassigned before each lookup, so the exception names the first missing view. For
   * example, a layout lacking tv_description fails with a message ending in tvDescription, and
   * tv_title is not searched.
   */
  @NonNull
  public static AudiovisualItemLiveReviewBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "roundedImageView";
      RoundedImageView roundedImageView = rootView.findViewById(R.id.rounded_image_view);
      if (roundedImageView == null) {
        break missingId;
      }

      missingId = "tvDescription";
      TextView tvDescription = rootView.findViewById(R.id.tv_description);
      if (tvDescription == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all three views present. The cast requires a LinearLayout root, or it
      // throws ClassCastException.
      return new AudiovisualItemLiveReviewBinding((LinearLayout) rootView, roundedImageView,
          tvDescription, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
