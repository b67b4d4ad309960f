/*
 * Binds the header_yard_detail layout's LinearLayoutCompat root and eight children, one ImageView
 * and seven TextViews, to final fields. The inflate overloads build the view tree and pass it to
 * bind. bind resolves each ID in a fixed order and creates the binding only when all eight are
 * found. Otherwise it throws a NullPointerException naming the first missing field.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

public final class HeaderYardDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvMianji;

  @NonNull
  public final TextView tvPersonNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUse;

  /**
   * Private, so each instance comes from bind with every child already checked for null.
   */
  private HeaderYardDetailBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvAddress, @NonNull TextView tvDevice, @NonNull TextView tvMianji,
      @NonNull TextView tvPersonNum, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvAddress = tvAddress;
    this.tvDevice = tvDevice;
    this.tvMianji = tvMianji;
    this.tvPersonNum = tvPersonNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderYardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderYardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes layout params; attaching is decided by the
    // flag below.
    View root = inflater.inflate(R.layout.header_yard_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderYardDetailBinding bind(@NonNull View rootView) {
    // The name of the first view not found is reported in the exception.
    int id;
    // Each step overwrites this first, so it names the field of whichever lookup broke out.
    String missingId;
    // A break jumps past the return to the single throw after the block.
    missingId: {
      id = R.id.iv_cover;
      missingId = "ivCover";
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_address;
      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_device;
      missingId = "tvDevice";
      TextView tvDevice = rootView.findViewById(id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_mianji;
      missingId = "tvMianji";
      TextView tvMianji = rootView.findViewById(id);
      if (tvMianji == null) {
        break missingId;
      }

      id = R.id.tv_person_num;
      missingId = "tvPersonNum";
      TextView tvPersonNum = rootView.findViewById(id);
      if (tvPersonNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use;
      missingId = "tvUse";
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      // All eight lookups passed; the root cast fails with ClassCastException if the layout's top
      // element is another type.
      return new HeaderYardDetailBinding((LinearLayoutCompat) rootView, ivCover, tvAddress,
          tvDevice, tvMianji, tvPersonNum, tvTime, tvTitle, tvUse);
    }
    // For example, a layout without tv_person_num passes the first four lookups, and the message
    // ends in tvPersonNum.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
