/*
 * Holds a LinearLayout dialog body with one nested LinearLayout and four text views. Both inflate
 * overloads end in bind, which finds all five children in order. It builds the holder only if none
 * is missing, and otherwise throws an exception naming the first missing field.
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

import com.calbedor.fjst.wledt.R;

/**
 * Every field is final and set only from bind's results, so a holder cannot be half-built.
 */
public final class LayoutBillDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view found under ll_service_time must be one; a view of another
   * type would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout llServiceTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private LayoutBillDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llServiceTime, @NonNull TextView tvAddress, @NonNull TextView tvSubmit,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llServiceTime = llServiceTime;
    this.tvAddress = tvAddress;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching returns the layout's own root, which is what
    // bind casts. Attaching afterward needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bill_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillDialogBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view currently being looked up.
    String missingId;
    // For example, with ll_service_time and tv_address present but tv_submit absent, missingId
    // holds "tvSubmit" at the break, and tv_time and tv_title are never looked up.
    missingId: {
      missingId = "llServiceTime";
      LinearLayout llServiceTime = rootView.findViewById(R.id.ll_service_time);
      if (llServiceTime == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new LayoutBillDialogBinding((LinearLayout) rootView, llServiceTime, tvAddress, tvSubmit,
          tvTime, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
