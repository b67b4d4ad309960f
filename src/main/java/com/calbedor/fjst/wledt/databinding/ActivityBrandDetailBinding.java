/*
 * Binds eight views of the activity_brand_detail layout to fields of one object under a
 * LinearLayoutCompat root: four ImageViews, a nested LinearLayoutCompat, a RecyclerView, a
 * SmartRefreshLayout from the SmartRefreshLayout library and a TextView. inflate produces the view
 * tree and hands the root to bind. bind resolves each view by id and either returns a complete
 * binding or throws, naming the first view not found.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calbedor.fjst.wledt.R;

public final class ActivityBrandDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  /**
   * Typed as LinearLayoutCompat, so the view with id ll_content must be of that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvComment;

  private ActivityBrandDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivCollect, @NonNull ImageView ivComment, @NonNull ImageView ivLike,
      @NonNull ImageView ivShare, @NonNull LinearLayoutCompat llContent,
      @NonNull RecyclerView rvComment, @NonNull SmartRefreshLayout smartLayout,
      @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.llContent = llContent;
    this.rvComment = rvComment;
    this.smartLayout = smartLayout;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is false, so the inflater only takes layout parameters from a given
    // parent; attaching happens in the branch below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_brand_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandDetailBinding bind(@NonNull View rootView) {
    // Name of the field whose view was not found
    String missingId;
    // Each field name is stored in missingId before its lookup, so breaking on a null result
    // leaves the name of the absent view; lookups run in order from ivCollect to tvComment.
    missingId: {
      missingId = "ivCollect";
      ImageView ivCollect = rootView.findViewById(R.id.iv_collect);
      if (ivCollect == null) {
        break missingId;
      }

      missingId = "ivComment";
      ImageView ivComment = rootView.findViewById(R.id.iv_comment);
      if (ivComment == null) {
        break missingId;
      }

      missingId = "ivLike";
      ImageView ivLike = rootView.findViewById(R.id.iv_like);
      if (ivLike == null) {
        break missingId;
      }

      missingId = "ivShare";
      ImageView ivShare = rootView.findViewById(R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayoutCompat llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "rvComment";
      RecyclerView rvComment = rootView.findViewById(R.id.rv_comment);
      if (rvComment == null) {
        break missingId;
      }

      missingId = "smartLayout";
      SmartRefreshLayout smartLayout = rootView.findViewById(R.id.smart_layout);
      if (smartLayout == null) {
        break missingId;
      }

      missingId = "tvComment";
      TextView tvComment = rootView.findViewById(R.id.tv_comment);
      if (tvComment == null) {
        break missingId;
      }

      return new ActivityBrandDetailBinding((LinearLayoutCompat) rootView, ivCollect, ivComment,
          ivLike, ivShare, llContent, rvComment, smartLayout, tvComment);
    }
    // Example: if smart_layout is missing, the first six lookups succeed, the seventh breaks, and
    // the message ends with smartLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
