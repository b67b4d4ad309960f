/*
 * Wraps the audiovisual_item_live_banner layout, a RelativeLayout root holding one
 * RoundedImageView, in a binding. inflate builds the tree and defers to bind, which either finds
 * the image view or throws with its name.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calbedor.fjst.wledt.R;

public final class AudiovisualItemLiveBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView roundedImageView;

  private AudiovisualItemLiveBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView roundedImageView) {
    this.rootView = rootView;
    this.roundedImageView = roundedImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudiovisualItemLiveBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation, and attaching is a separate addView.
   * A true flag with a null parent throws NullPointerException.
   */
  @NonNull
  public static AudiovisualItemLiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audiovisual_item_live_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the only name missingId can carry to the throw is roundedImageView.
   */
  @NonNull
  public static AudiovisualItemLiveBannerBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "roundedImageView";
      RoundedImageView roundedImageView = rootView.findViewById(R.id.rounded_image_view);
      if (roundedImageView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new AudiovisualItemLiveBannerBinding((RelativeLayout) rootView, roundedImageView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
