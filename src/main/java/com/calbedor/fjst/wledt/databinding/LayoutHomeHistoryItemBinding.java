/*
 * Inflates or wraps the R.layout.layout_home_history_item tree and keeps typed references to its
 * LinearLayoutCompat root and four children. Both inflate overloads funnel into bind, which either
 * returns a fully populated instance or throws, so no field is ever null.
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

import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.view.SixteenNineImageView;

public final class LayoutHomeHistoryItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the view it receives, so a root of another
   * type fails with ClassCastException, not a missing-id error.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SixteenNineImageView ivCover;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private LayoutHomeHistoryItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SixteenNineImageView ivCover, @NonNull TextView tvLevel, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvLevel = tvLevel;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's root rather than the parent; the
    // parent only supplies layout params, and the addView below does the attaching, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_home_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHistoryItemBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup so a break carries the name just searched; e.g. with no
    // R.id.tv_level under the root the message reads "Missing required view with ID: tvLevel", and
    // tvTitle and tvType are never looked up.
    missingId: {
      missingId = "ivCover";
      SixteenNineImageView ivCover = (SixteenNineImageView) rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      missingId = "tvLevel";
      TextView tvLevel = (TextView) rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = (TextView) rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      return new LayoutHomeHistoryItemBinding((LinearLayoutCompat) rootView, ivCover, tvLevel,
          tvTitle, tvType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
