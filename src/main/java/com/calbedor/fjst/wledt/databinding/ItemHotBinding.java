/*
 * Binds the item_hot layout: a ConstraintLayout root holding a RoundedImageView, a LinearLayout
 * and two TextViews. inflate builds the view tree and passes it to bind. bind resolves the four
 * children in field order and either builds the object or throws, naming the first child it could
 * not find.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.calbedor.fjst.wledt.R;

public final class ItemHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivHotState;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final TextView tvHotNo;

  @NonNull
  public final TextView tvHotTitle;

  private ItemHotBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivHotState,
      @NonNull LinearLayout llHot, @NonNull TextView tvHotNo, @NonNull TextView tvHotTitle) {
    this.rootView = rootView;
    this.ivHotState = ivHotState;
    this.llHot = llHot;
    this.tvHotNo = tvHotNo;
    this.tvHotTitle = tvHotTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached and its layout params are not resolved against
   * any container; the caller adds it wherever it is needed.
   */
  @NonNull
  public static ItemHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the first missing view can be reported.
    String missingId;
    // The labeled block gives every failed lookup a single exit: break skips the return and falls
    // through to the throw below the block.
    missingId: {
      missingId = "ivHotState";
      RoundedImageView ivHotState = (RoundedImageView) rootView.findViewById(R.id.iv_hot_state);
      if (ivHotState == null) {
        break missingId;
      }

      missingId = "llHot";
      LinearLayout llHot = (LinearLayout) rootView.findViewById(R.id.ll_hot);
      if (llHot == null) {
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

      return new ItemHotBinding((ConstraintLayout) rootView, ivHotState, llHot, tvHotNo,
          tvHotTitle);
    }
    // The message carries the field name, not the resource name. For example, if tv_hot_no and
    // tv_hot_title are both absent, lookup order makes it read "Missing required view with ID:
    // tvHotNo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
