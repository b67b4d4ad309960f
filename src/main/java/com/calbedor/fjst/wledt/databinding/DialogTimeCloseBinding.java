/*
 * Wraps the dialog_time_close layout, a LinearLayout root holding an ivClose ImageView and five
 * numbered pairs: ImageViews ivItem1 to ivItem5 and RelativeLayouts rlItem1 to rlItem5. Both
 * inflate overloads route through bind. bind looks up all eleven children in a fixed order and
 * returns the holder only when none is missing; otherwise it throws a NullPointerException naming
 * the first absent field.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

public final class DialogTimeCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The ivItem and rlItem fields are paired only by their number and their id. Nothing in this
   * class ties an image to its layout.
   */
  @NonNull
  public final ImageView ivItem1;

  @NonNull
  public final ImageView ivItem2;

  @NonNull
  public final ImageView ivItem3;

  @NonNull
  public final ImageView ivItem4;

  @NonNull
  public final ImageView ivItem5;

  @NonNull
  public final RelativeLayout rlItem1;

  @NonNull
  public final RelativeLayout rlItem2;

  @NonNull
  public final RelativeLayout rlItem3;

  @NonNull
  public final RelativeLayout rlItem4;

  @NonNull
  public final RelativeLayout rlItem5;

  /**
   * All eleven references are passed by position, and five ImageViews and five RelativeLayouts
   * share types. Swapping two of them in bind's call would compile but bind the wrong numbered
   * item, so keep the order in step with the field list.
   */
  private DialogTimeCloseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivItem1, @NonNull ImageView ivItem2, @NonNull ImageView ivItem3,
      @NonNull ImageView ivItem4, @NonNull ImageView ivItem5, @NonNull RelativeLayout rlItem1,
      @NonNull RelativeLayout rlItem2, @NonNull RelativeLayout rlItem3,
      @NonNull RelativeLayout rlItem4, @NonNull RelativeLayout rlItem5) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivItem1 = ivItem1;
    this.ivItem2 = ivItem2;
    this.ivItem3 = ivItem3;
    this.ivItem4 = ivItem4;
    this.ivItem5 = ivItem5;
    this.rlItem1 = rlItem1;
    this.rlItem2 = rlItem2;
    this.rlItem3 = rlItem3;
    this.rlItem4 = rlItem4;
    this.rlItem5 = rlItem5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind expects to
    // cast, not parent.
    View root = inflater.inflate(R.layout.dialog_time_close, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeCloseBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the field name of the first missing view.
    int id;
    String missingId;
    // All ImageViews are checked before any RelativeLayout. If rlItem2 and ivItem4 are both
    // absent, the message names ivItem4, because it is reached first.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }

      id = R.id.iv_item_1;
      ImageView ivItem1 = rootView.findViewById(id);
      if (ivItem1 == null) {
        missingId = "ivItem1";
        break missingId;
      }

      id = R.id.iv_item_2;
      ImageView ivItem2 = rootView.findViewById(id);
      if (ivItem2 == null) {
        missingId = "ivItem2";
        break missingId;
      }

      id = R.id.iv_item_3;
      ImageView ivItem3 = rootView.findViewById(id);
      if (ivItem3 == null) {
        missingId = "ivItem3";
        break missingId;
      }

      id = R.id.iv_item_4;
      ImageView ivItem4 = rootView.findViewById(id);
      if (ivItem4 == null) {
        missingId = "ivItem4";
        break missingId;
      }

      id = R.id.iv_item_5;
      ImageView ivItem5 = rootView.findViewById(id);
      if (ivItem5 == null) {
        missingId = "ivItem5";
        break missingId;
      }

      id = R.id.rl_item_1;
      RelativeLayout rlItem1 = rootView.findViewById(id);
      if (rlItem1 == null) {
        missingId = "rlItem1";
        break missingId;
      }

      id = R.id.rl_item_2;
      RelativeLayout rlItem2 = rootView.findViewById(id);
      if (rlItem2 == null) {
        missingId = "rlItem2";
        break missingId;
      }

      id = R.id.rl_item_3;
      RelativeLayout rlItem3 = rootView.findViewById(id);
      if (rlItem3 == null) {
        missingId = "rlItem3";
        break missingId;
      }

      id = R.id.rl_item_4;
      RelativeLayout rlItem4 = rootView.findViewById(id);
      if (rlItem4 == null) {
        missingId = "rlItem4";
        break missingId;
      }

      id = R.id.rl_item_5;
      RelativeLayout rlItem5 = rootView.findViewById(id);
      if (rlItem5 == null) {
        missingId = "rlItem5";
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup succeeds, so a root of another type
      // gives ClassCastException, not a missing-view message.
      return new DialogTimeCloseBinding((LinearLayout) rootView, ivClose, ivItem1, ivItem2, ivItem3,
          ivItem4, ivItem5, rlItem1, rlItem2, rlItem3, rlItem4, rlItem5);
    }
    // missingId holds the field name, so a message ending in rlItem5 points to the rl_item_5 id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
