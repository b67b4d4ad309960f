/*
 * Holds the views of the draft-detail layout in typed final fields under a LinearLayoutCompat
 * root. Either inflate overload produces the view tree and hands it to bind. bind is where all
 * eight required children are looked up by id, and it returns a binding only when every one is
 * present, so code using the fields never needs null checks.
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

public final class ActivityDraftDetailBinding implements ViewBinding {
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
  public final RecyclerView rvEvluation;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvComment;

  private ActivityDraftDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivCollect, @NonNull ImageView ivComment, @NonNull ImageView ivLike,
      @NonNull ImageView ivShare, @NonNull LinearLayoutCompat llContent,
      @NonNull RecyclerView rvEvluation, @NonNull SmartRefreshLayout smartLayout,
      @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.llContent = llContent;
    this.rvEvluation = rvEvluation;
    this.smartLayout = smartLayout;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the stored root rather than searching again; it is the same object passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityDraftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDraftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The optional addView below attaches instead, and it needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_draft_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDraftDetailBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block turns the first null lookup into a break, and missingId already holds that
    // view's field name. For example, it holds "rvEvluation" when R.id.rv_evluation is missing,
    // and any views found earlier are discarded.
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

      missingId = "rvEvluation";
      RecyclerView rvEvluation = rootView.findViewById(R.id.rv_evluation);
      if (rvEvluation == null) {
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

      // All eight views are non-null here; the cast throws ClassCastException if the root is not a
      // LinearLayoutCompat.
      return new ActivityDraftDetailBinding((LinearLayoutCompat) rootView, ivCollect, ivComment,
          ivLike, ivShare, llContent, rvEvluation, smartLayout, tvComment);
    }
    // Runs only after a break and names exactly one view, such as "Missing required view with ID:
    // ivShare".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
