/*
 * Binds the item_area_place layout's ConstraintLayout root and six children, three ImageViews and
 * three TextViews, to final fields. inflate builds and optionally attaches the tree, then bind
 * looks up each child ID in order. The binding is constructed only when all six are found.
 * Otherwise a NullPointerException names the first missing field.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

public final class ItemAreaPlaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIconLocation;

  @NonNull
  public final ImageView ivIconPhone;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all six lookups returned non-null views.
   */
  private ItemAreaPlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIconLocation, @NonNull ImageView ivIconPhone,
      @NonNull ImageView ivPic, @NonNull TextView tvLocation, @NonNull TextView tvPhone,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIconLocation = ivIconLocation;
    this.ivIconPhone = ivIconPhone;
    this.ivPic = ivPic;
    this.tvLocation = tvLocation;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root starts without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; whether the view is added depends on
    // attachToParent.
    View root = inflater.inflate(R.layout.item_area_place, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaPlaceBinding bind(@NonNull View rootView) {
    // The name of the first view not found is reported in the exception.
    int id;
    // Updated before each lookup to the field being resolved, and read only by the throw.
    String missingId;
    // Every failed lookup breaks out to the same throw after this block.
    missingId: {
      id = R.id.iv_icon_location;
      missingId = "ivIconLocation";
      ImageView ivIconLocation = rootView.findViewById(id);
      if (ivIconLocation == null) {
        break missingId;
      }

      id = R.id.iv_icon_phone;
      missingId = "ivIconPhone";
      ImageView ivIconPhone = rootView.findViewById(id);
      if (ivIconPhone == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      missingId = "ivPic";
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_location;
      missingId = "tvLocation";
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached after all six views are found; the cast fails with ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemAreaPlaceBinding((ConstraintLayout) rootView, ivIconLocation, ivIconPhone,
          ivPic, tvLocation, tvPhone, tvTitle);
    }
    // For example, with iv_pic absent, both icon lookups pass and the message ends in ivPic.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
