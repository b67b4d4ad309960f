/*
 * Gives typed access to the seven views of the view_header_evluation layout: a RoundedImageView,
 * an ImageView, a LinearLayout and four TextViews beneath a LinearLayout root. The inflate
 * overloads create the tree and route it through bind. Bind is the one place that finds each ID,
 * checks that it is present and calls the private constructor. A holder therefore exists only once
 * all seven views were found, and its fields never change afterwards.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calbedor.fjst.wledt.R;

public final class ViewHeaderEvluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ViewHeaderEvluationBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivCover, @NonNull ImageView ivLike, @NonNull LinearLayout llLike,
      @NonNull TextView tvContent, @NonNull TextView tvLikeNum, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivLike = ivLike;
    this.llLike = llLike;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderEvluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against a
    // container, and the returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderEvluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps the return value as this layout's root. Attaching happens only
    // through the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_header_evluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderEvluationBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    // Example: with iv_cover and iv_like present but ll_like absent, the block exits at the third
    // check, and tv_content through tv_time are never looked up.
    missingId: {
      missingId = "ivCover";
      RoundedImageView ivCover = rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      missingId = "ivLike";
      ImageView ivLike = rootView.findViewById(R.id.iv_like);
      if (ivLike == null) {
        break missingId;
      }

      missingId = "llLike";
      LinearLayout llLike = rootView.findViewById(R.id.ll_like);
      if (llLike == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvLikeNum";
      TextView tvLikeNum = rootView.findViewById(R.id.tv_like_num);
      if (tvLikeNum == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      return new ViewHeaderEvluationBinding((LinearLayout) rootView, ivCover, ivLike, llLike,
          tvContent, tvLikeNum, tvName, tvTime);
    }
    // For the case above, the NullPointerException carries "Missing required view with ID:
    // llLike". The name comes from the field, not from the resource ID ll_like.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
