/*
 * Binds the fragment_home_history layout, a LinearLayoutCompat root with a filter container, two
 * RecyclerViews for filters and content, a SmartRefreshLayout and a text view for the all filter.
 * Instances come only from bind; both inflate overloads build the tree and then delegate to it.
 * bind checks the five ids in a fixed order and either returns a fully populated binding or throws
 * naming the first view it could not find.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calbedor.fjst.wledt.R;

public final class FragmentHomeHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llFilter;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvFilterAll;

  /**
   * Has no null checks of its own; bind calls it only after every lookup succeeded.
   */
  private FragmentHomeHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llFilter, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvFilter, @NonNull SmartRefreshLayout smartLayout,
      @NonNull TextView tvFilterAll) {
    this.rootView = rootView;
    this.llFilter = llFilter;
    this.rvContent = rvContent;
    this.rvFilter = rvFilter;
    this.smartLayout = smartLayout;
    this.tvFilterAll = tvFilterAll;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return this layout's root; attaching is done on the next
    // lines, only when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHistoryBinding bind(@NonNull View rootView) {
    // Field name of the view being looked up, reported if it is missing.
    String missingId;
    // The two RecyclerViews are found by their separate ids, rv_filter and rv_content, so they
    // cannot be swapped. A miss stops the search at once; for example, if only tv_filter_all is
    // absent, all four earlier views resolve and the message ends in "tvFilterAll".
    missingId: {
      missingId = "llFilter";
      LinearLayoutCompat llFilter = rootView.findViewById(R.id.ll_filter);
      if (llFilter == null) {
        break missingId;
      }

      missingId = "rvContent";
      RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      missingId = "rvFilter";
      RecyclerView rvFilter = rootView.findViewById(R.id.rv_filter);
      if (rvFilter == null) {
        break missingId;
      }

      missingId = "smartLayout";
      SmartRefreshLayout smartLayout = rootView.findViewById(R.id.smart_layout);
      if (smartLayout == null) {
        break missingId;
      }

      missingId = "tvFilterAll";
      TextView tvFilterAll = rootView.findViewById(R.id.tv_filter_all);
      if (tvFilterAll == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new FragmentHomeHistoryBinding((LinearLayoutCompat) rootView, llFilter, rvContent,
          rvFilter, smartLayout, tvFilterAll);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
