/*
 * Binds the reader_fragment_book layout, a FrameLayout root holding a RecyclerView and a
 * SmartRefreshLayout, to final fields. inflate creates the layout and delegates to bind. bind
 * looks up rvBook and then smartLayout, and builds the binding only when both exist.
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

public final class ReaderFragmentBookBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvBook;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  private ReaderFragmentBookBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvBook,
      @NonNull SmartRefreshLayout smartLayout) {
    this.rootView = rootView;
    this.rvBook = rvBook;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderFragmentBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderFragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated FrameLayout root is returned because attachToRoot is false. It is added to
    // parent only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.reader_fragment_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderFragmentBookBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // If rv_book is missing, the block breaks before smart_layout is searched, and the error names
    // rvBook even if smart_layout is also absent.
    missingId: {
      id = R.id.rv_book;
      missingId = "rvBook";
      RecyclerView rvBook = rootView.findViewById(id);
      if (rvBook == null) {
        break missingId;
      }

      id = R.id.smart_layout;
      missingId = "smartLayout";
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, otherwise the cast throws ClassCastException after both
      // lookups have passed.
      return new ReaderFragmentBookBinding((FrameLayout) rootView, rvBook, smartLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
