/*
 * Binds the activity_service_bill_detail layout, exposing seven views under a RelativeLayout root:
 * three ImageViews, one RecyclerView and three TextViews. Both inflate overloads finish in bind,
 * which resolves the ids in declaration order and throws on the first one absent, so a constructed
 * instance has every field non-null. The fields and ids match those of
 * ActivityServiceDetailBinding, but this class inflates its own layout resource.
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

import com.calbedor.fjst.wledt.R;

public final class ActivityServiceBillDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView rvEvluation;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvSubmit;

  private ActivityServiceBillDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivCollect, @NonNull ImageView ivShare,
      @NonNull RecyclerView rvEvluation, @NonNull TextView tvContact, @NonNull TextView tvLike,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.rvEvluation = rvEvluation;
    this.tvContact = tvContact;
    this.tvLike = tvLike;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the XML root's layout_ attributes and the returned
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here. Actual attachment happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_service_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceBillDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Each step sets missingId first, so a break leaves it naming the failed view. For example,
    // with the first four views found but tv_contact absent, the thrown message ends in
    // "tvContact" and tv_like and tv_submit are never looked up.
    missingView: {
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingView;
      }

      missingId = "ivCollect";
      ImageView ivCollect = rootView.findViewById(R.id.iv_collect);
      if (ivCollect == null) {
        break missingView;
      }

      missingId = "ivShare";
      ImageView ivShare = rootView.findViewById(R.id.iv_share);
      if (ivShare == null) {
        break missingView;
      }

      missingId = "rvEvluation";
      RecyclerView rvEvluation = rootView.findViewById(R.id.rv_evluation);
      if (rvEvluation == null) {
        break missingView;
      }

      missingId = "tvContact";
      TextView tvContact = rootView.findViewById(R.id.tv_contact);
      if (tvContact == null) {
        break missingView;
      }

      missingId = "tvLike";
      TextView tvLike = rootView.findViewById(R.id.tv_like);
      if (tvLike == null) {
        break missingView;
      }

      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingView;
      }

      // The three TextViews share a type, so their argument order must match the constructor's.
      // Otherwise they would be bound to the wrong fields without a compile error.
      return new ActivityServiceBillDetailBinding((RelativeLayout) rootView, ivBack, ivCollect,
          ivShare, rvEvluation, tvContact, tvLike, tvSubmit);
    }
    // The reported name is the Java field name, for example rvEvluation, not the resource name
    // rv_evluation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
