/*
 * Binds the brand detail header layout, whose root is a LinearLayoutCompat, to a RoundedImageView
 * cover and to title and description TextViews. Callers inflate through either overload or pass an
 * existing view to bind. Each route ends in bind, which checks all three children before the
 * private constructor runs.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calbedor.fjst.wledt.R;

public final class LayoutBrandDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private LayoutBrandDetailHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView ivCover, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrandDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form neither attaches the root nor resolves its layout parameters against a
    // container, since the parent passed on is null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrandDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately limits the parent to supplying layout
    // parameters; attachToParent set with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_brand_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrandDetailHeaderBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "ivCover";
      RoundedImageView ivCover = rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to LinearLayoutCompat depends on the bound view's own type; a different root fails
      // here with ClassCastException.
      return new LayoutBrandDetailHeaderBinding((LinearLayoutCompat) rootView, ivCover, tvDesc,
          tvTitle);
    }
    // If both tv_desc and tv_title are absent, the break after the tvDesc lookup fires first, so
    // the message names tvDesc only.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
