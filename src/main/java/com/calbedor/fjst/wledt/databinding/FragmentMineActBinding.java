/*
 * Binds the fragment_mine_act layout's RecyclerView and SmartRefreshLayout to typed fields.
 * Inflation passes the new root to bind, which finds both children by ID and builds the object
 * through the private constructor, so both public fields are non-null whenever an instance exists.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calbedor.fjst.wledt.R;

public final class FragmentMineActBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  private FragmentMineActBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout smartLayout) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies layout parameters here. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_mine_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineActBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by name.
    @NonNull String missingId;
    // rvContent is checked before smartLayout, so if both are absent the exception names
    // rvContent.
    missingId: {
      RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        missingId = "rvContent";
        break missingId;
      }
      SmartRefreshLayout smartLayout = rootView.findViewById(R.id.smart_layout);
      if (smartLayout == null) {
        missingId = "smartLayout";
        break missingId;
      }
      // The root must be a FrameLayout; any other root type throws ClassCastException here, after
      // both children were found.
      return new FragmentMineActBinding((FrameLayout) rootView, rvContent, smartLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
