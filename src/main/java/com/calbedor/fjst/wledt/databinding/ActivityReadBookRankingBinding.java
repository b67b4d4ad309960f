/*
 * Binds the activity_read_book_ranking layout. inflate builds the tree, and bind fetches rv_book
 * and then smart_layout from it, returning an object whose rvBook, smartLayout and getRoot give
 * typed access. If either ID is absent, bind throws a NullPointerException naming that field,
 * checking rvBook first, so the constructor only receives non-null views.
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

public final class ActivityReadBookRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvBook;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  private ActivityReadBookRankingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvBook, @NonNull SmartRefreshLayout smartLayout) {
    this.rootView = rootView;
    this.rvBook = rvBook;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadBookRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadBookRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that parent
    // while still returning the layout's own root for bind. With attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_read_book_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadBookRankingBinding bind(@NonNull View rootView) {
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

      // The root is cast to LinearLayoutCompat, so this layout's outermost element has to be one.
      return new ActivityReadBookRankingBinding((LinearLayoutCompat) rootView, rvBook, smartLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
