/*
 * Binds the activity_search_result layout, exposing fourteen views under a RelativeLayout root.
 * These are one EditText, one ImageView, two LinearLayoutCompat containers, four RecyclerViews,
 * four TextViews, one LinearLayout and one SmartRefreshLayout. Callers inflate or bind, and bind
 * walks the ids in a fixed order, stopping at the first one not found. The private constructor
 * runs only when all fourteen lookups succeed, so every public field on an instance is non-null
 * and found under the same root.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calbedor.fjst.wledt.R;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayoutCompat llFilter;

  @NonNull
  public final LinearLayoutCompat llHistory;

  @NonNull
  public final RecyclerView rvBookSearch;

  @NonNull
  public final RecyclerView rvDraftSearch;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvServiceSearch;

  @NonNull
  public final TextView searchCancel;

  @NonNull
  public final LinearLayout searchTitle;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFilterBook;

  @NonNull
  public final TextView tvFilterDraft;

  private ActivitySearchResultBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivClear, @NonNull LinearLayoutCompat llFilter,
      @NonNull LinearLayoutCompat llHistory, @NonNull RecyclerView rvBookSearch,
      @NonNull RecyclerView rvDraftSearch, @NonNull RecyclerView rvHistory,
      @NonNull RecyclerView rvServiceSearch, @NonNull TextView searchCancel,
      @NonNull LinearLayout searchTitle, @NonNull SmartRefreshLayout smartLayout,
      @NonNull TextView tvFilter, @NonNull TextView tvFilterBook, @NonNull TextView tvFilterDraft) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.llFilter = llFilter;
    this.llHistory = llHistory;
    this.rvBookSearch = rvBookSearch;
    this.rvDraftSearch = rvDraftSearch;
    this.rvHistory = rvHistory;
    this.rvServiceSearch = rvServiceSearch;
    this.searchCancel = searchCancel;
    this.searchTitle = searchTitle;
    this.smartLayout = smartLayout;
    this.tvFilter = tvFilter;
    this.tvFilterBook = tvFilterBook;
    this.tvFilterDraft = tvFilterDraft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root's layout_ attributes in XML are
    // dropped and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. A given parent only supplies layout parameters, and
    // addView attaches afterwards if requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // missingId is reassigned just before each lookup, so after a break it names the view that
    // failed. Lookups are ordered, so if several views are missing only the first is reported. For
    // example, with both rv_history and tv_filter absent, the exception names rvHistory and the
    // tv_filter lookup never runs.
    missingView: {
      missingId = "etSearch";
      // findViewById searches rootView and its descendants. The result is assigned to the declared
      // type, so a view with this id but a different class throws ClassCastException instead of
      // being reported as missing.
      EditText etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingView;
      }

      missingId = "ivClear";
      ImageView ivClear = rootView.findViewById(R.id.iv_clear);
      if (ivClear == null) {
        break missingView;
      }

      missingId = "llFilter";
      LinearLayoutCompat llFilter = rootView.findViewById(R.id.ll_filter);
      if (llFilter == null) {
        break missingView;
      }

      missingId = "llHistory";
      LinearLayoutCompat llHistory = rootView.findViewById(R.id.ll_history);
      if (llHistory == null) {
        break missingView;
      }

      missingId = "rvBookSearch";
      RecyclerView rvBookSearch = rootView.findViewById(R.id.rv_book_search);
      if (rvBookSearch == null) {
        break missingView;
      }

      missingId = "rvDraftSearch";
      RecyclerView rvDraftSearch = rootView.findViewById(R.id.rv_draft_search);
      if (rvDraftSearch == null) {
        break missingView;
      }

      missingId = "rvHistory";
      // If an id occurs more than once under the root, findViewById returns a single match and the
      // others stay unbound.
      RecyclerView rvHistory = rootView.findViewById(R.id.rv_history);
      if (rvHistory == null) {
        break missingView;
      }

      missingId = "rvServiceSearch";
      RecyclerView rvServiceSearch = rootView.findViewById(R.id.rv_service_search);
      if (rvServiceSearch == null) {
        break missingView;
      }

      missingId = "searchCancel";
      TextView searchCancel = rootView.findViewById(R.id.search_cancel);
      if (searchCancel == null) {
        break missingView;
      }

      missingId = "searchTitle";
      LinearLayout searchTitle = rootView.findViewById(R.id.search_title);
      if (searchTitle == null) {
        break missingView;
      }

      missingId = "smartLayout";
      SmartRefreshLayout smartLayout = rootView.findViewById(R.id.smart_layout);
      if (smartLayout == null) {
        break missingView;
      }

      missingId = "tvFilter";
      TextView tvFilter = rootView.findViewById(R.id.tv_filter);
      if (tvFilter == null) {
        break missingView;
      }

      missingId = "tvFilterBook";
      TextView tvFilterBook = rootView.findViewById(R.id.tv_filter_book);
      if (tvFilterBook == null) {
        break missingView;
      }

      missingId = "tvFilterDraft";
      TextView tvFilterDraft = rootView.findViewById(R.id.tv_filter_draft);
      if (tvFilterDraft == null) {
        break missingView;
      }

      // Reached only when all fourteen lookups succeed. The argument order must match the
      // constructor's parameter order, because several neighbours share a type and a swap would
      // still compile.
      return new ActivitySearchResultBinding((RelativeLayout) rootView, etSearch, ivClear,
          llFilter, llHistory, rvBookSearch, rvDraftSearch, rvHistory, rvServiceSearch, searchCancel,
          searchTitle, smartLayout, tvFilter, tvFilterBook, tvFilterDraft);
    }
    // The message carries the Java field name, such as tvFilterBook, not the resource name
    // tv_filter_book.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
