/*
 * Binds the activity_my_deal layout, whose top view is a RelativeLayout holding a RecyclerView and
 * a SmartRefreshLayout. The inflate overloads create the top view and pass it to bind. bind looks
 * up both children and only builds the object when both are found.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calbedor.fjst.wledt.R;

public final class ActivityMyDealBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  private ActivityMyDealBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout smartLayout) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the top view is detached and its XML layout params are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own top view, which bind casts to RelativeLayout.
    // The parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_my_deal, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDealBinding bind(@NonNull View rootView) {
    // The field name of the view being looked up is kept for the error message.
    String missingId;
    missingId: {
      missingId = "rvContent";
      RecyclerView rvContent = (RecyclerView) rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      missingId = "smartLayout";
      SmartRefreshLayout smartLayout = (SmartRefreshLayout) rootView.findViewById(R.id.smart_layout);
      if (smartLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a RelativeLayout.
      return new ActivityMyDealBinding((RelativeLayout) rootView, rvContent, smartLayout);
    }
    // Names the first view not found. If rv_content is absent, the message ends in "rvContent" and
    // smart_layout is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
