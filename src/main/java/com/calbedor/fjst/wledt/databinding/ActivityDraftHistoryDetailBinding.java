/*
 * Binds the views of the draft-history-detail layout, rooted at a RelativeLayout, into final typed
 * fields. inflate creates the tree and passes it to bind. bind checks nine children by id,
 * starting with ivBack, and constructs the binding only if all are present. The constructor is
 * private, so bind is the only path to an instance and a partial binding cannot exist.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calbedor.fjst.wledt.R;

public final class ActivityDraftHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  /**
   * llContent is typed RelativeLayout here, so the view with R.id.ll_content in this layout must
   * be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final RecyclerView rvEvluation;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvComment;

  private ActivityDraftHistoryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivCollect, @NonNull ImageView ivComment,
      @NonNull ImageView ivLike, @NonNull ImageView ivShare, @NonNull RelativeLayout llContent,
      @NonNull RecyclerView rvEvluation, @NonNull SmartRefreshLayout smartLayout,
      @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.ivBack = ivBack;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDraftHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root unattached and without a parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDraftHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Since attachToRoot is false, the parent, if any, only shapes the layout params here. The
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_draft_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDraftHistoryDetailBinding bind(@NonNull View rootView) {
    String missingId;
    // Before each lookup, missingId is set to the field name, so any null result breaks out of the
    // labeled block with the right name. With R.id.iv_back absent, the error names "ivBack" and
    // none of the other eight views are looked up.
    missingId: {
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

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
      // A RelativeLayout found by id; if the root itself has R.id.ll_content, findViewById returns
      // the root.
      RelativeLayout llContent = rootView.findViewById(R.id.ll_content);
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

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all nine
      // views were found.
      return new ActivityDraftHistoryDetailBinding((RelativeLayout) rootView, ivBack, ivCollect,
          ivComment, ivLike, ivShare, llContent, rvEvluation, smartLayout, tvComment);
    }
    // Reached only through a break, for example "Missing required view with ID: tvComment".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
