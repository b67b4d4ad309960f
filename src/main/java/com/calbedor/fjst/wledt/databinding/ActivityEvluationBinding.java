/*
 * Binds the activity_evluation layout to typed fields: a LinearLayout root holding a RecyclerView,
 * a SmartRefreshLayout and a TextView. The inflate methods inflate the layout and hand the root to
 * bind. bind looks up all three views by ID and builds the binding only when every one is found;
 * otherwise it throws a NullPointerException naming the first missing field.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calbedor.fjst.wledt.R;

public final class ActivityEvluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvDetailComment;

  private ActivityEvluationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout smartLayout,
      @NonNull TextView tvDetailComment) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.smartLayout = smartLayout;
    this.tvDetailComment = tvDetailComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attaching happens only through the explicit addView below.
    // The parent here only supplies layout params.
    View root = inflater.inflate(R.layout.activity_evluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvluationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    String missingId;
    // Lookups run in declaration order. If smartLayout is absent, rvContent has already been
    // found, the error names smartLayout, and tvDetailComment is never searched.
    missingId: {
      missingId = "rvContent";
      RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      missingId = "smartLayout";
      SmartRefreshLayout smartLayout = rootView.findViewById(R.id.smart_layout);
      if (smartLayout == null) {
        break missingId;
      }

      missingId = "tvDetailComment";
      TextView tvDetailComment = rootView.findViewById(R.id.tv_detail_comment);
      if (tvDetailComment == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though all
      // three views were found.
      return new ActivityEvluationBinding((LinearLayout) rootView, rvContent, smartLayout,
          tvDetailComment);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
