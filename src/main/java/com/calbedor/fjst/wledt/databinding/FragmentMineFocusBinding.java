/*
 * Binds the RecyclerView and SmartRefreshLayout of the fragment_mine_focus layout to typed fields.
 * Either inflate method hands the inflated root to bind. bind finds both views by ID and passes
 * them to the private constructor, so no instance ever holds a null view.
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

public final class FragmentMineFocusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  private FragmentMineFocusBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvContent,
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
  public static FragmentMineFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the root is added here by hand, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineFocusBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by name.
    @NonNull String missingId;
    // A break skips the return and lands on the throw with missingId set, so bind either returns a
    // complete binding or throws.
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
      // The cast requires a FrameLayout root; another type throws ClassCastException even when
      // both children exist.
      return new FragmentMineFocusBinding((FrameLayout) rootView, rvContent, smartLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
