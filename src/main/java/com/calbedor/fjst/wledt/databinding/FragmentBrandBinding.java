/*
 * Holds the views of the fragment_brand layout: a LinearLayout root, the brand RecyclerView and a
 * SmartRefreshLayout. Both inflate methods create the tree and finish in bind. bind resolves each
 * child by id once, so callers reach the views through fields instead of repeated lookups.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calbedor.fjst.wledt.R;

public final class FragmentBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  private FragmentBrandBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvBrand,
      @NonNull SmartRefreshLayout smartLayout) {
    this.rootView = rootView;
    this.rvBrand = rvBrand;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached, with no parent layout params; the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; the root is added by
    // hand below when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandBinding bind(@NonNull View rootView) {
    // Field name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in field order and stop at the first miss, so only one name is reported even
    // when both views are absent: "rvBrand" in that case.
    missingId: {
      missingId = "rvBrand";
      RecyclerView rvBrand = rootView.findViewById(R.id.rv_brand);
      if (rvBrand == null) {
        break missingId;
      }

      missingId = "smartLayout";
      SmartRefreshLayout smartLayout = rootView.findViewById(R.id.smart_layout);
      if (smartLayout == null) {
        break missingId;
      }

      // Reached only when both ids resolved; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new FragmentBrandBinding((LinearLayout) rootView, rvBrand, smartLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
