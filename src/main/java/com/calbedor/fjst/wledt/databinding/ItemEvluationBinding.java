/*
 * Gives typed access to the views of the item_evluation layout: a cover image, a like icon with
 * its LinearLayout container, and five text views. inflate turns the layout into a view tree with
 * a LinearLayout root and calls bind. bind finds each child by ID in a fixed order and builds the
 * binding through the private constructor. The references are final and fixed at bind time, and a
 * missing view aborts with a NullPointerException naming the first absent field.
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

public final class ItemEvluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivLike;

  /**
   * llLike and ivLike are checked as separate required views, so bind fails if either ID is absent
   * even when the other is present.
   */
  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEvluation;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemEvluationBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivCover,
      @NonNull ImageView ivLike, @NonNull LinearLayout llLike, @NonNull TextView tvContent,
      @NonNull TextView tvEvluation, @NonNull TextView tvLikeNum, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivLike = ivLike;
    this.llLike = llLike;
    this.tvContent = tvContent;
    this.tvEvluation = tvEvluation;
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
  public static ItemEvluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form with no parent, so the inflated root is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from it without attaching;
    // the attach happens in the branch below. Calling with attachToParent true and a null parent
    // throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_evluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvluationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    // Each step sets missingId before its lookup, so a break carries the name of the lookup that
    // just failed. For example, for a layout missing only tv_like_num, five views are found and
    // the message ends with tvLikeNum.
    missingId: {
      missingId = "ivCover";
      RoundedImageView ivCover = (RoundedImageView) rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      missingId = "ivLike";
      // The cast to ImageView also accepts any ImageView subclass under iv_like. Any other widget
      // type throws a ClassCastException here.
      ImageView ivLike = (ImageView) rootView.findViewById(R.id.iv_like);
      if (ivLike == null) {
        break missingId;
      }

      missingId = "llLike";
      LinearLayout llLike = (LinearLayout) rootView.findViewById(R.id.ll_like);
      if (llLike == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvEvluation";
      TextView tvEvluation = (TextView) rootView.findViewById(R.id.tv_evluation);
      if (tvEvluation == null) {
        break missingId;
      }

      missingId = "tvLikeNum";
      TextView tvLikeNum = (TextView) rootView.findViewById(R.id.tv_like_num);
      if (tvLikeNum == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only when all eight lookups found a view. The root cast to LinearLayout can still
      // fail at this point.
      return new ItemEvluationBinding((LinearLayout) rootView, ivCover, ivLike, llLike, tvContent,
          tvEvluation, tvLikeNum, tvName, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
