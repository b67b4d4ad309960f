/*
 * Wraps the views of the draft-topic-detail layout, rooted at a LinearLayoutCompat, in an object
 * with one final field for each. Callers either call inflate, which creates the tree and
 * delegates, or call bind on an existing tree. bind looks up eight required children by id in
 * declaration order and throws on the first one missing, so any binding that exists has all of
 * them.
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

public final class ActivityDraftTopicDetailBinding implements ViewBinding {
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

  private ActivityDraftTopicDetailBinding(@NonNull LinearLayoutCompat rootView,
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
    // Returns the root handed to bind, already cast to LinearLayoutCompat.
    return rootView;
  }

  @NonNull
  public static ActivityDraftTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so the root is not attached and receives no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDraftTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the branch below does, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_draft_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDraftTopicDetailBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId names the view about to be looked up, so a break out of this block reports exactly
    // the first absent one. With R.id.tv_comment missing, all seven earlier lookups succeed and
    // the message names "tvComment".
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
      // llContent must resolve to a LinearLayoutCompat; findViewById also matches the root itself
      // if it has R.id.ll_content.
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

      // A root other than LinearLayoutCompat makes this cast throw ClassCastException.
      return new ActivityDraftTopicDetailBinding((LinearLayoutCompat) rootView, ivCollect,
          ivComment, ivLike, ivShare, llContent, rvEvluation, smartLayout, tvComment);
    }
    // Only a break gets here, giving for example "Missing required view with ID: llContent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
