/*
 * Binds the RecyclerView and SmartRefreshLayout of the fragment_reader_main layout to typed
 * fields. inflate creates the tree, optionally attaches it, and passes the root to bind. bind
 * finds both children by ID before the private constructor runs, so no binding exists with a
 * missing view.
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

public final class FragmentReaderMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  private FragmentReaderMainBinding(@NonNull FrameLayout rootView,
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
  public static FragmentReaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and the root gets no container layout parameters, because parent is
    // null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; that happens by hand below, and only with a non-null parent, or
    // addView fails.
    View root = inflater.inflate(R.layout.fragment_reader_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by name.
    @NonNull String missingId;
    // When both views are absent, only rvContent is reported, since its check runs first and the
    // break skips the rest.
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
      // The root must be a FrameLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new FragmentReaderMainBinding((FrameLayout) rootView, rvContent, smartLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
