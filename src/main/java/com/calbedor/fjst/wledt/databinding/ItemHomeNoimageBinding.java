/*
 * Inflates or wraps the item_home_noimage layout and holds typed references to its
 * ConstraintLayout root and five child views. Both inflate overloads end in bind. bind looks up
 * each child by resource ID under the root and stops at the first null result to throw; otherwise
 * it hands all views to the private constructor. Callers then read the public final fields or
 * getRoot, and nothing is looked up again after binding.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.view.SixteenNineImageView;

public final class ItemHomeNoimageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDuration;

  @NonNull
  public final LinearLayout itemHead;

  @NonNull
  public final TextView itemLocationDetail;

  @NonNull
  public final SixteenNineImageView ivHomeImage;

  @NonNull
  public final TextView tvHomeNoimageTitle;

  /**
   * Called only from bind, after every lookup has returned a non-null view, so each field holds a
   * view for the object's whole lifetime.
   */
  private ItemHomeNoimageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDuration, @NonNull LinearLayout itemHead,
      @NonNull TextView itemLocationDetail, @NonNull SixteenNineImageView ivHomeImage,
      @NonNull TextView tvHomeNoimageTitle) {
    this.rootView = rootView;
    this.itemDuration = itemDuration;
    this.itemHead = itemHead;
    this.itemLocationDetail = itemLocationDetail;
    this.ivHomeImage = ivHomeImage;
    this.tvHomeNoimageTitle = tvHomeNoimageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNoimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout params, then adds the root
   * itself when asked. When attachToParent is true, parent must be non-null because addView is
   * called on it directly.
   */
  @NonNull
  public static ItemHomeNoimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_noimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNoimageBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the first missing view can be reported.
    String missingId;
    missingId: {
      missingId = "itemDuration";
      TextView itemDuration = (TextView) rootView.findViewById(R.id.item_duration);
      if (itemDuration == null) {
        break missingId;
      }

      missingId = "itemHead";
      LinearLayout itemHead = (LinearLayout) rootView.findViewById(R.id.item_head);
      if (itemHead == null) {
        break missingId;
      }

      missingId = "itemLocationDetail";
      TextView itemLocationDetail = (TextView) rootView.findViewById(R.id.item_location_detail);
      if (itemLocationDetail == null) {
        break missingId;
      }

      missingId = "ivHomeImage";
      // The cast throws ClassCastException if iv_home_image exists but is not a
      // SixteenNineImageView; only a view that is absent takes the break path.
      SixteenNineImageView ivHomeImage = (SixteenNineImageView) rootView.findViewById(R.id.iv_home_image);
      if (ivHomeImage == null) {
        break missingId;
      }

      missingId = "tvHomeNoimageTitle";
      TextView tvHomeNoimageTitle = (TextView) rootView.findViewById(R.id.tv_home_noimage_title);
      if (tvHomeNoimageTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another root type fails here
      // with ClassCastException after all lookups have passed.
      return new ItemHomeNoimageBinding((ConstraintLayout) rootView, itemDuration, itemHead,
          itemLocationDetail, ivHomeImage, tvHomeNoimageTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
