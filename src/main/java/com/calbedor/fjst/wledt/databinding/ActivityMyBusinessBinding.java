/*
 * Binds the activity_my_business layout: two LinearLayout rows, a RecyclerView, a
 * SmartRefreshLayout and two TextViews under a LinearLayout top view. Inflation and binding are
 * split so that an existing view can also be bound. Either route ends in bind, which resolves the
 * six children in order and builds the object only if none is absent. Because all fields are final
 * and set once in the constructor, a binding refers to one inflated hierarchy for its whole life.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calbedor.fjst.wledt.R;

public final class ActivityMyBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvState;

  private ActivityMyBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llState,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout smartLayout,
      @NonNull TextView tvLocation, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.llLocation = llLocation;
    this.llState = llState;
    this.rvContent = rvContent;
    this.smartLayout = smartLayout;
    this.tvLocation = tvLocation;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view without a parent, so its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value the layout's top view. Attaching, if requested,
    // happens by hand below.
    View root = inflater.inflate(R.layout.activity_my_business, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBusinessBinding bind(@NonNull View rootView) {
    // The field name of the view being looked up is kept for the error message.
    String missingId;
    missingId: {
      missingId = "llLocation";
      // The lookup casts to the platform LinearLayout. A different view class under ll_location
      // throws ClassCastException rather than returning null.
      LinearLayout llLocation = (LinearLayout) rootView.findViewById(R.id.ll_location);
      if (llLocation == null) {
        break missingId;
      }

      missingId = "llState";
      LinearLayout llState = (LinearLayout) rootView.findViewById(R.id.ll_state);
      if (llState == null) {
        break missingId;
      }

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

      // Lookups follow the field order llLocation, llState, rvContent, smartLayout, tvLocation,
      // tvState. With both tv_location and tv_state absent, only "tvLocation" is reported.
      missingId = "tvLocation";
      TextView tvLocation = (TextView) rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      missingId = "tvState";
      TextView tvState = (TextView) rootView.findViewById(R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      // The top view is cast to LinearLayout, so the layout's top element must be a LinearLayout
      // or a subclass of it.
      return new ActivityMyBusinessBinding((LinearLayout) rootView, llLocation, llState, rvContent,
          smartLayout, tvLocation, tvState);
    }
    // Reached only by a break. missingId holds the field name of the first absent view, for
    // example "llState" when ll_state is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
