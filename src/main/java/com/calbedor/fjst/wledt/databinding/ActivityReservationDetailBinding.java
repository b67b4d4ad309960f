/*
 * Holds typed references to five views of the activity_reservation_detail layout: three
 * ImageViews, one RecyclerView and one TextView, under a RelativeLayout root. Both inflate methods
 * funnel into bind, which looks each view up by id in a fixed order and builds the binding only if
 * all five are found. As a result every public field is non-null once an instance exists.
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

public final class ActivityReservationDetailBinding implements ViewBinding {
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
  public final TextView tvSubmit;

  private ActivityReservationDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivCollect, @NonNull ImageView ivShare,
      @NonNull RecyclerView rvEvluation, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.rvEvluation = rvEvluation;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so a given parent only lends layout parameters. Attachment
    // happens through addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reservation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // missingId is overwritten before each lookup, so a failed lookup that breaks out of this
    // block still names that view. For example, with iv_back and iv_collect present but iv_share
    // absent, the message ends in "ivShare".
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

      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingView;
      }

      // Reached only after all five lookups return non-null. The root must be a RelativeLayout or
      // the cast throws ClassCastException.
      return new ActivityReservationDetailBinding((RelativeLayout) rootView, ivBack, ivCollect,
          ivShare, rvEvluation, tvSubmit);
    }
    // The message carries the field name, not the resource id name, so it reads rvEvluation rather
    // than rv_evluation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
