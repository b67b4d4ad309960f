/*
 * Binds the item_my_business layout, a LinearLayout root with one RoundedImageView and seven
 * TextViews, to public final fields. Either inflate overload builds the tree and hands it to bind.
 * bind resolves the eight children in field order and returns the binding when all exist;
 * otherwise it throws a NullPointerException naming the first missing one. After construction the
 * fields are never reassigned.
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

public final class ItemMyBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the eight views in the same order as the lookups in bind. All but the first are
   * TextViews, so swapping two arguments here would still compile and would wire the wrong view to
   * a field.
   */
  private ItemMyBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivImage, @NonNull TextView tvAddress, @NonNull TextView tvComment,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull TextView tvTip,
      @NonNull TextView tvTip2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvAddress = tvAddress;
    this.tvComment = tvComment;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is nullable, but when attachToParent is true it must be non-null because addView is
   * called on it directly.
   */
  @NonNull
  public static ItemMyBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBusinessBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the first missing view can be reported.
    String missingId;
    missingId: {
      missingId = "ivImage";
      RoundedImageView ivImage = (RoundedImageView) rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView tvAddress = (TextView) rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvComment";
      TextView tvComment = (TextView) rootView.findViewById(R.id.tv_comment);
      if (tvComment == null) {
        break missingId;
      }

      missingId = "tvState";
      TextView tvState = (TextView) rootView.findViewById(R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = (TextView) rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      // tv_tip2 is an ID separate from tv_tip and is checked on its own, so a layout that has only
      // one of the two fails either here or at the previous step.
      missingId = "tvTip2";
      TextView tvTip2 = (TextView) rootView.findViewById(R.id.tv_tip2);
      if (tvTip2 == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMyBusinessBinding((LinearLayout) rootView, ivImage, tvAddress, tvComment,
          tvState, tvTime, tvTip, tvTip2, tvTitle);
    }
    // For a layout lacking tv_state, tv_time and tv_title, the lookups stop at tv_state and the
    // message reads "Missing required view with ID: tvState".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
