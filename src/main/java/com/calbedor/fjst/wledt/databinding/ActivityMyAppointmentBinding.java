/*
 * Wraps the activity_my_appointment layout, which holds a RecyclerView and a SmartRefreshLayout,
 * in one object with typed fields. Both inflate overloads pass the inflated top view to bind. bind
 * looks up the two children by ID and throws if either is absent, so a returned binding always
 * holds both views.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calbedor.fjst.wledt.R;

public final class ActivityMyAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  private ActivityMyAppointmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout smartLayout) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is created detached, and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's top view, letting the parent provide layout
    // params without attaching it. Attaching then happens only in the branch below.
    View root = inflater.inflate(R.layout.activity_my_appointment, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAppointmentBinding bind(@NonNull View rootView) {
    // The field name of the view being looked up is kept for the error message.
    String missingId;
    missingId: {
      missingId = "rvContent";
      RecyclerView rvContent = (RecyclerView) rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      missingId = "smartLayout";
      // smart_layout is looked up by ID like any other view. Its position relative to rv_content
      // in the hierarchy is not checked.
      SmartRefreshLayout smartLayout = (SmartRefreshLayout) rootView.findViewById(R.id.smart_layout);
      if (smartLayout == null) {
        break missingId;
      }

      // The top view must be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new ActivityMyAppointmentBinding((LinearLayoutCompat) rootView, rvContent,
          smartLayout);
    }
    // The message names the first missing view. With rv_content absent, it ends in "rvContent" and
    // smart_layout is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
