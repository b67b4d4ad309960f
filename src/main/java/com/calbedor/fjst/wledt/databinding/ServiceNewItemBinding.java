/*
 * Binds the seven views of the service_new_item layout: a SixteenNineImageView and six TextViews
 * under a LinearLayout root. Inflate builds the view tree, and bind maps each ID onto a final
 * public field, checking presence one by one in declaration order. The constructor is private, so
 * every instance comes from bind and never holds a null view.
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

import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.view.SixteenNineImageView;

public final class ServiceNewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SixteenNineImageView ivRecommendCover;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvRecommendAddress;

  @NonNull
  public final TextView tvRecommendDistance;

  @NonNull
  public final TextView tvRecommendTime;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvRecommendType;

  private ServiceNewItemBinding(@NonNull LinearLayout rootView,
      @NonNull SixteenNineImageView ivRecommendCover, @NonNull TextView tvJoin,
      @NonNull TextView tvRecommendAddress, @NonNull TextView tvRecommendDistance,
      @NonNull TextView tvRecommendTime, @NonNull TextView tvRecommendTitle,
      @NonNull TextView tvRecommendType) {
    this.rootView = rootView;
    this.ivRecommendCover = ivRecommendCover;
    this.tvJoin = tvJoin;
    this.tvRecommendAddress = tvRecommendAddress;
    this.tvRecommendDistance = tvRecommendDistance;
    this.tvRecommendTime = tvRecommendTime;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvRecommendType = tvRecommendType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like inflating with no parent and no attaching, so the returned root is not in any
    // hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the root's layout parameters. Attaching is deferred so
    // that inflate returns the item's own root rather than the parent.
    View root = inflater.inflate(R.layout.service_new_item, parent, false);
    // When this flag is true, parent must be non-null. addView(View) then places the root after
    // the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceNewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "ivRecommendCover";
      SixteenNineImageView ivRecommendCover = rootView.findViewById(R.id.iv_recommend_cover);
      if (ivRecommendCover == null) {
        break missingId;
      }

      missingId = "tvJoin";
      // ServiceHeaderBinding also looks up tv_join. The search here is limited to rootView and its
      // descendants, so the two bindings do not collide as long as each is bound from its own
      // root.
      TextView tvJoin = rootView.findViewById(R.id.tv_join);
      if (tvJoin == null) {
        break missingId;
      }

      missingId = "tvRecommendAddress";
      TextView tvRecommendAddress = rootView.findViewById(R.id.tv_recommend_address);
      if (tvRecommendAddress == null) {
        break missingId;
      }

      missingId = "tvRecommendDistance";
      TextView tvRecommendDistance = rootView.findViewById(R.id.tv_recommend_distance);
      if (tvRecommendDistance == null) {
        break missingId;
      }

      missingId = "tvRecommendTime";
      TextView tvRecommendTime = rootView.findViewById(R.id.tv_recommend_time);
      if (tvRecommendTime == null) {
        break missingId;
      }

      missingId = "tvRecommendTitle";
      TextView tvRecommendTitle = rootView.findViewById(R.id.tv_recommend_title);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      missingId = "tvRecommendType";
      TextView tvRecommendType = rootView.findViewById(R.id.tv_recommend_type);
      if (tvRecommendType == null) {
        break missingId;
      }

      return new ServiceNewItemBinding((LinearLayout) rootView, ivRecommendCover, tvJoin,
          tvRecommendAddress, tvRecommendDistance, tvRecommendTime, tvRecommendTitle,
          tvRecommendType);
    }
    // Example: iv_recommend_cover is found but tv_join is absent. missingId was last set to
    // "tvJoin", so the message ends in that name, and the five later IDs are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
