/*
 * Wraps the item_hot_video layout, whose root is a LinearLayout, and exposes a FrameLayout, a
 * RoundedImageView and three TextViews as public final fields. bind does the work for both inflate
 * overloads: it checks five IDs in turn and returns a new binding when all resolve. Otherwise it
 * throws a NullPointerException naming the first missing field.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calbedor.fjst.wledt.R;

public final class ItemHotVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final RoundedImageView ivHotState;

  @NonNull
  public final TextView tvHotDesc;

  @NonNull
  public final TextView tvHotNo;

  @NonNull
  public final TextView tvHotTitle;

  private ItemHotVideoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flImage,
      @NonNull RoundedImageView ivHotState, @NonNull TextView tvHotDesc, @NonNull TextView tvHotNo,
      @NonNull TextView tvHotTitle) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.ivHotState = ivHotState;
    this.tvHotDesc = tvHotDesc;
    this.tvHotNo = tvHotNo;
    this.tvHotTitle = tvHotTitle;
  }

  /**
   * Returns the same LinearLayout that was given to bind, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false even when attaching, so inflate returns the layout's own root
   * rather than parent, and that root is what bind receives.
   */
  @NonNull
  public static ItemHotVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the first missing view can be reported.
    String missingId;
    missingId: {
      missingId = "flImage";
      FrameLayout flImage = (FrameLayout) rootView.findViewById(R.id.fl_image);
      if (flImage == null) {
        break missingId;
      }

      missingId = "ivHotState";
      // iv_hot_state is also looked up by ItemHotBinding, but each binding searches only within
      // its own root, so the shared ID does not cross between the two.
      RoundedImageView ivHotState = (RoundedImageView) rootView.findViewById(R.id.iv_hot_state);
      if (ivHotState == null) {
        break missingId;
      }

      missingId = "tvHotDesc";
      TextView tvHotDesc = (TextView) rootView.findViewById(R.id.tv_hot_desc);
      if (tvHotDesc == null) {
        break missingId;
      }

      missingId = "tvHotNo";
      TextView tvHotNo = (TextView) rootView.findViewById(R.id.tv_hot_no);
      if (tvHotNo == null) {
        break missingId;
      }

      missingId = "tvHotTitle";
      TextView tvHotTitle = (TextView) rootView.findViewById(R.id.tv_hot_title);
      if (tvHotTitle == null) {
        break missingId;
      }

      // Reached only when all five locals are non-null. The LinearLayout cast throws
      // ClassCastException if bind was handed a view of another type.
      return new ItemHotVideoBinding((LinearLayout) rootView, flImage, ivHotState, tvHotDesc,
          tvHotNo, tvHotTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
