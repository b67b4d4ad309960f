/*
 * Gives typed access to the RecyclerView and SmartRefreshLayout of the activity_message layout.
 * Inflation goes through one of the inflate overloads, and either path calls bind. bind checks
 * each view in turn and only builds the object once every view is found.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calbedor.fjst.wledt.R;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  private ActivityMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMessage, @NonNull SmartRefreshLayout smartLayout) {
    this.rootView = rootView;
    this.rvMessage = rvMessage;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view is detached and its XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own top view, which bind then casts.
    // Attachment happens only in the explicit addView below.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // The field name of the view being looked up is kept for the error message.
    String missingId;
    missingId: {
      missingId = "rvMessage";
      RecyclerView rvMessage = (RecyclerView) rootView.findViewById(R.id.rv_message);
      if (rvMessage == null) {
        break missingId;
      }

      missingId = "smartLayout";
      SmartRefreshLayout smartLayout = (SmartRefreshLayout) rootView.findViewById(R.id.smart_layout);
      if (smartLayout == null) {
        break missingId;
      }

      // Casting the top view to ConstraintLayout throws ClassCastException if the layout's top
      // view is any other type.
      return new ActivityMessageBinding((ConstraintLayout) rootView, rvMessage, smartLayout);
    }
    // The break leaves missingId set to the first absent view. With rv_message present but
    // smart_layout absent, the message ends in "smartLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
