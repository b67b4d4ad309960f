/*
 * Binds the recycler_empty_view layout, a RelativeLayout root holding an ImageView and a tips
 * TextView, to final fields. inflate builds it and passes it to bind. bind looks up ivIc then
 * tvTips and throws NullPointerException naming the first missing one.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

public final class RecyclerEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIc;

  @NonNull
  public final TextView tvTips;

  private RecyclerEmptyViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIc,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivIc = ivIc;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the empty-view root, not the parent. Attaching
    // happens next only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerEmptyViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // If only tv_tips is absent, ivIc is found and the error names tvTips.
    missingId: {
      id = R.id.iv_ic;
      missingId = "ivIc";
      ImageView ivIc = rootView.findViewById(id);
      if (ivIc == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      missingId = "tvTips";
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. rootView must itself be a
      // RelativeLayout, or the cast throws ClassCastException.
      return new RecyclerEmptyViewBinding((RelativeLayout) rootView, ivIc, tvTips);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
