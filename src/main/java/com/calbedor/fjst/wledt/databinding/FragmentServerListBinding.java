/*
 * Binds the views of the fragment_server_list layout to typed fields: a filter container, two
 * RecyclerViews, a SmartRefreshLayout and a text view. Either inflate method builds the tree and
 * sends its root to bind. bind looks up the five children in a fixed order and passes them, with
 * the root cast to LinearLayoutCompat, to the private constructor. Any missing child ends in a
 * NullPointerException naming it, so every public field of a created binding is non-null.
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

public final class FragmentServerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llFilter;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvFragmentServer;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvFilterAll;

  /**
   * The constructor is private so that only bind creates instances, after checking each view for
   * null.
   */
  private FragmentServerListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llFilter, @NonNull RecyclerView rvFilter,
      @NonNull RecyclerView rvFragmentServer, @NonNull SmartRefreshLayout smartLayout,
      @NonNull TextView tvFilterAll) {
    this.rootView = rootView;
    this.llFilter = llFilter;
    this.rvFilter = rvFilter;
    this.rvFragmentServer = rvFragmentServer;
    this.smartLayout = smartLayout;
    this.tvFilterAll = tvFilterAll;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater, which uses parent only for layout parameters. A true
    // attachToParent therefore needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_server_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServerListBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by name.
    @NonNull String missingId;
    // Lookups run in the order of the fields. The first missing one sets missingId and breaks to
    // the throw, skipping the rest: with ll_filter and tv_filter_all both absent, only "llFilter"
    // is reported.
    missingId: {
      LinearLayoutCompat llFilter = rootView.findViewById(R.id.ll_filter);
      if (llFilter == null) {
        missingId = "llFilter";
        break missingId;
      }
      RecyclerView rvFilter = rootView.findViewById(R.id.rv_filter);
      if (rvFilter == null) {
        missingId = "rvFilter";
        break missingId;
      }
      // The two RecyclerViews are separate lookups by distinct IDs, so each must exist on its own
      // for bind to succeed.
      RecyclerView rvFragmentServer = rootView.findViewById(R.id.rv_fragment_server);
      if (rvFragmentServer == null) {
        missingId = "rvFragmentServer";
        break missingId;
      }
      SmartRefreshLayout smartLayout = rootView.findViewById(R.id.smart_layout);
      if (smartLayout == null) {
        missingId = "smartLayout";
        break missingId;
      }
      TextView tvFilterAll = rootView.findViewById(R.id.tv_filter_all);
      if (tvFilterAll == null) {
        missingId = "tvFilterAll";
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayoutCompat; another root type throws
      // ClassCastException even when all five children were found.
      return new FragmentServerListBinding((LinearLayoutCompat) rootView, llFilter, rvFilter,
          rvFragmentServer, smartLayout, tvFilterAll);
    }
    // Reached only through a break. The message carries the field name, for example "Missing
    // required view with ID: rvFilter".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
