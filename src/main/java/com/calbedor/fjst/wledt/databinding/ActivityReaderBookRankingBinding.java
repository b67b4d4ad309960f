/*
 * Binds the activity_reader_book_ranking layout, whose ConstraintLayout root holds a RecyclerView
 * and a SmartRefreshLayout. These are the same two IDs as in ActivityReadBookRankingBinding, under
 * a different root type. inflate produces the tree, and bind checks rv_book and then smart_layout,
 * throwing a NullPointerException that names the first one not found.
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

public final class ActivityReaderBookRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBook;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  private ActivityReaderBookRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBook, @NonNull SmartRefreshLayout smartLayout) {
    this.rootView = rootView;
    this.rvBook = rvBook;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReaderBookRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReaderBookRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without the root being attached, so the returned view is the
    // layout root. With attachToParent true, parent has to be non-null for addView.
    View root = inflater.inflate(R.layout.activity_reader_book_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReaderBookRankingBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "rvBook";
      RecyclerView rvBook = rootView.findViewById(R.id.rv_book);
      if (rvBook == null) {
        break missingId;
      }

      missingId = "smartLayout";
      SmartRefreshLayout smartLayout = rootView.findViewById(R.id.smart_layout);
      if (smartLayout == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout as the layout's outermost element.
      return new ActivityReaderBookRankingBinding((ConstraintLayout) rootView, rvBook,
          smartLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
