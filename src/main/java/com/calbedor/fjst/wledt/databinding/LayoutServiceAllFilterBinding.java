/*
 * Binds the layout_service_all_filter layout: a LinearLayoutCompat root with a RecyclerView and
 * two TextViews. Both inflate overloads produce the view tree and hand it to bind. bind resolves
 * the RecyclerView first and then the two TextViews, building the binding only when all three are
 * present. Any absent child ends binding with a NullPointerException naming its field.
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

import com.calbedor.fjst.wledt.R;

public final class LayoutServiceAllFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSubmit;

  private LayoutServiceAllFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvContent, @NonNull TextView tvClear, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvClear = tvClear;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceAllFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form never attaches, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceAllFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent. The manual addView then does the
    // attaching, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_service_all_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceAllFilterBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A missing rv_content is reported as rvContent before the TextViews are even looked up.
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        missingId = "rvContent";
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        missingId = "tvClear";
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        missingId = "tvSubmit";
        break missingId;
      }

      // The cast requires the root view to be a LinearLayoutCompat.
      return new LayoutServiceAllFilterBinding((LinearLayoutCompat) rootView, rvContent, tvClear,
          tvSubmit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
