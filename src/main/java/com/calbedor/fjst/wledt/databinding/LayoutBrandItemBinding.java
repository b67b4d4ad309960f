/*
 * Binds the brand item layout, a LinearLayout holding a RoundedImageView cover with description
 * and slogan TextViews, to final fields. bind is the single point where children are resolved and
 * the instance is built, and both inflate overloads end there.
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

public final class LayoutBrandItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSlogan;

  private LayoutBrandItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivCover, @NonNull TextView tvDesc, @NonNull TextView tvSlogan) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvDesc = tvDesc;
    this.tvSlogan = tvSlogan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast and stored, narrowed from the View type that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static LayoutBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout parameters here; attachment happens in the next
    // step, so it is done at most once.
    View root = inflater.inflate(R.layout.layout_brand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrandItemBinding bind(@NonNull View rootView) {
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

      missingId = "tvSlogan";
      TextView tvSlogan = rootView.findViewById(R.id.tv_slogan);
      if (tvSlogan == null) {
        break missingId;
      }

      // Reached only when iv_cover, tv_desc and tv_slogan were all found; a root that is not a
      // LinearLayout throws ClassCastException on this cast.
      return new LayoutBrandItemBinding((LinearLayout) rootView, ivCover, tvDesc, tvSlogan);
    }
    // The message names the first missing view in lookup order, for example ivCover if iv_cover is
    // absent, even when tv_slogan is absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
