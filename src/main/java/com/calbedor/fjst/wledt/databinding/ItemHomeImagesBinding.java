/*
 * Binds the item_home_images layout: a ConstraintLayout root with three rounded image views and
 * duration, title and location text views. inflate produces the tree and passes it to bind, which
 * resolves six IDs in order and builds the binding through the private constructor. Apart from
 * item_home_image2 and item_home_image3, these IDs match those bound by ItemHomeBigimageBinding,
 * so both classes expose them under the same field names. A missing view aborts binding with a
 * NullPointerException naming the first absent field.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.calbedor.fjst.wledt.R;

public final class ItemHomeImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDuration;

  /**
   * The three image fields are independent required views, so a layout with fewer than three image
   * slots fails bind at the first one that is absent.
   */
  @NonNull
  public final RoundedImageView itemHomeImage1;

  @NonNull
  public final RoundedImageView itemHomeImage2;

  @NonNull
  public final RoundedImageView itemHomeImage3;

  @NonNull
  public final TextView itemHomeTitle;

  @NonNull
  public final TextView itemLocationDetail;

  private ItemHomeImagesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemDuration,
      @NonNull RoundedImageView itemHomeImage1, @NonNull RoundedImageView itemHomeImage2,
      @NonNull RoundedImageView itemHomeImage3, @NonNull TextView itemHomeTitle,
      @NonNull TextView itemLocationDetail) {
    this.rootView = rootView;
    this.itemDuration = itemDuration;
    this.itemHomeImage1 = itemHomeImage1;
    this.itemHomeImage2 = itemHomeImage2;
    this.itemHomeImage3 = itemHomeImage3;
    this.itemHomeTitle = itemHomeTitle;
    this.itemLocationDetail = itemLocationDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only supplies layout params. The actual attach is the addView call
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeImagesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    // For example, if item_home_image3 is missing, the first three lookups succeed, the fourth
    // breaks, and the message names itemHomeImage3, while itemHomeTitle and itemLocationDetail are
    // never checked.
    missingId: {
      missingId = "itemDuration";
      TextView itemDuration = (TextView) rootView.findViewById(R.id.item_duration);
      if (itemDuration == null) {
        break missingId;
      }

      missingId = "itemHomeImage1";
      RoundedImageView itemHomeImage1 = (RoundedImageView) rootView.findViewById(R.id.item_home_image1);
      if (itemHomeImage1 == null) {
        break missingId;
      }

      missingId = "itemHomeImage2";
      RoundedImageView itemHomeImage2 = (RoundedImageView) rootView.findViewById(R.id.item_home_image2);
      if (itemHomeImage2 == null) {
        break missingId;
      }

      missingId = "itemHomeImage3";
      RoundedImageView itemHomeImage3 = (RoundedImageView) rootView.findViewById(R.id.item_home_image3);
      if (itemHomeImage3 == null) {
        break missingId;
      }

      missingId = "itemHomeTitle";
      TextView itemHomeTitle = (TextView) rootView.findViewById(R.id.item_home_title);
      if (itemHomeTitle == null) {
        break missingId;
      }

      missingId = "itemLocationDetail";
      TextView itemLocationDetail = (TextView) rootView.findViewById(R.id.item_location_detail);
      if (itemLocationDetail == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. The root must be a ConstraintLayout or this cast
      // throws a ClassCastException.
      return new ItemHomeImagesBinding((ConstraintLayout) rootView, itemDuration, itemHomeImage1,
          itemHomeImage2, itemHomeImage3, itemHomeTitle, itemLocationDetail);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
