/*
 * Gives typed access to the views of the draft-atlas-detail layout, whose root is a
 * LinearLayoutCompat. inflate creates the layout and passes the root to bind. bind finds eight
 * required children by id and builds the binding only when all are found; otherwise it throws,
 * naming the first missing one. Each field is final and assigned once in the private constructor.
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

public final class ActivityDraftAtlasDetailBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvComment;

  private ActivityDraftAtlasDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivCollect, @NonNull ImageView ivComment, @NonNull ImageView ivLike,
      @NonNull ImageView ivShare, @NonNull LinearLayoutCompat llContent,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout smartLayout,
      @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.llContent = llContent;
    this.rvContent = rvContent;
    this.smartLayout = smartLayout;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the LinearLayoutCompat root that bind cast and stored; the child fields were all
    // found within it.
    return rootView;
  }

  @NonNull
  public static ActivityDraftAtlasDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is left detached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDraftAtlasDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets its layout params apply. If
    // attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_draft_atlas_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDraftAtlasDetailBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup writes its field name to missingId first, so a null result breaks out with that
    // name. If R.id.iv_like is absent, the exception names "ivLike" and the five views after it
    // are not searched.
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
      // llContent is a second LinearLayoutCompat found by id. Since findViewById also checks the
      // view it is called on, llContent is the root itself if the root carries R.id.ll_content.
      LinearLayoutCompat llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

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

      missingId = "tvComment";
      TextView tvComment = rootView.findViewById(R.id.tv_comment);
      if (tvComment == null) {
        break missingId;
      }

      // Casting to LinearLayoutCompat throws ClassCastException for a root of any other type.
      return new ActivityDraftAtlasDetailBinding((LinearLayoutCompat) rootView, ivCollect,
          ivComment, ivLike, ivShare, llContent, rvContent, smartLayout, tvComment);
    }
    // Reached only after a break, for example "Missing required view with ID: smartLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
