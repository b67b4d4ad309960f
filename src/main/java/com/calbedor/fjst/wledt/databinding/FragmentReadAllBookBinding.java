/*
 * Binds the fragment_read_all_book layout's RecyclerView and SmartRefreshLayout to typed fields.
 * Inflating produces a root that goes straight to bind. bind looks up each child by ID and builds
 * the binding only when both are present, so its public fields are never null.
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

public final class FragmentReadAllBookBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  private FragmentReadAllBookBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout smartLayout) {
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
  public static FragmentReadAllBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadAllBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching happens here only on request and then requires a
    // non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.fragment_read_all_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadAllBookBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by name.
    @NonNull String missingId;
    // The labelled block ends either in the return or, by a break, in the throw below with
    // missingId set. For example, a layout lacking smart_layout yields "Missing required view with
    // ID: smartLayout".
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
      // The cast holds only for a FrameLayout root; another root type throws ClassCastException.
      return new FragmentReadAllBookBinding((FrameLayout) rootView, rvContent, smartLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
