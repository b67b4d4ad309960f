/*
 * Wraps the service_category_item layout and exposes an ImageView, a nested LinearLayout and a
 * TextView under a LinearLayout root. Both inflate methods lead into bind, so a layout that lacks
 * any of these IDs fails when the holder is created, not when a field is first used.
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

import com.calbedor.fjst.wledt.R;

public final class ServiceCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCateImg;

  @NonNull
  public final LinearLayout llCate;

  @NonNull
  public final TextView tvCateLabel;

  private ServiceCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCateImg, @NonNull LinearLayout llCate, @NonNull TextView tvCateLabel) {
    this.rootView = rootView;
    this.ivCateImg = ivCateImg;
    this.llCate = llCate;
    this.tvCateLabel = tvCateLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceCategoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    // Lookups run in the order the fields are declared, and the first failure wins. If both
    // iv_cate_img and ll_cate are absent, only ivCateImg is reported.
    missingId: {
      missingId = "ivCateImg";
      ImageView ivCateImg = rootView.findViewById(R.id.iv_cate_img);
      if (ivCateImg == null) {
        break missingId;
      }

      missingId = "llCate";
      LinearLayout llCate = rootView.findViewById(R.id.ll_cate);
      if (llCate == null) {
        break missingId;
      }

      missingId = "tvCateLabel";
      TextView tvCateLabel = rootView.findViewById(R.id.tv_cate_label);
      if (tvCateLabel == null) {
        break missingId;
      }

      return new ServiceCategoryItemBinding((LinearLayout) rootView, ivCateImg, llCate,
          tvCateLabel);
    }
    // The message names the field, not the resource ID. If tv_cate_label is absent, it reads
    // "Missing required view with ID: tvCateLabel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
