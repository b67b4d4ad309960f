/*
 * Binds the item_recommend_read layout: a LinearLayout root exposing a RoundedImageView, an inner
 * LinearLayout and one TextView. bind is the one place in this class that finds and checks these
 * three children, and both inflate overloads reach it after inflating.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calbedor.fjst.wledt.R;

public final class ItemRecommendReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from iv_cover, an ID that other item layouts also look up. The lookup stays within
   * this binding's root.
   */
  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTitle;

  private ItemRecommendReadBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivCover, @NonNull LinearLayout llContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llContent = llContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, leaving the caller to add getRoot to a container.
   */
  @NonNull
  public static ItemRecommendReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendReadBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the first missing view can be reported.
    String missingId;
    // If iv_cover is found but ll_content is not, missingId is "llContent" at the break, and
    // tv_title is never searched for.
    missingId: {
      missingId = "ivCover";
      RoundedImageView ivCover = (RoundedImageView) rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = (LinearLayout) rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The binding keeps the references it was given, so calling bind twice on the same root
      // yields two objects pointing at the same views.
      return new ItemRecommendReadBinding((LinearLayout) rootView, ivCover, llContent, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
