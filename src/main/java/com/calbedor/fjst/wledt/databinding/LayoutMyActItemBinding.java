/*
 * Binds R.layout.layout_my_act_item: a LinearLayoutCompat root with a RoundedImageView, a nested
 * LinearLayoutCompat at ll_submit and seven TextViews. inflate creates the view tree and passes it
 * to bind, which resolves the nine ids one after another and builds the binding only if each is
 * present, otherwise throwing NullPointerException with the first missing field name.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calbedor.fjst.wledt.R;

public final class LayoutMyActItemBinding implements ViewBinding {
  /**
   * Same class as llSubmit but obtained differently: this one is the view handed to bind, not a
   * lookup result.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundedImageView ivCover;

  /**
   * Found by id under the root, so it must be a LinearLayoutCompat or a subclass for the cast in
   * bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat llSubmit;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEvluation;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the sole caller and passes the seven TextViews in declaration order, which
   * must stay aligned because swapping two would still compile.
   */
  private LayoutMyActItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView ivCover, @NonNull LinearLayoutCompat llSubmit,
      @NonNull TextView tvAddress, @NonNull TextView tvEvluation, @NonNull TextView tvGroupName,
      @NonNull TextView tvSign, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llSubmit = llSubmit;
    this.tvAddress = tvAddress;
    this.tvEvluation = tvEvluation;
    this.tvGroupName = tvGroupName;
    this.tvSign = tvSign;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyActItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; to place it in a container later the caller must add getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyActItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_my_act_item, parent, false);
    // When attaching, parent must be non-null, otherwise addView throws NullPointerException after
    // the layout was already inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyActItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookup order is ivCover, llSubmit, then the TextViews as declared; with tv_status absent the
    // message names tvStatus, and tvTime and tvTitle are not checked.
    missingId: {
      missingId = "ivCover";
      RoundedImageView ivCover = (RoundedImageView) rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      missingId = "llSubmit";
      LinearLayoutCompat llSubmit = (LinearLayoutCompat) rootView.findViewById(R.id.ll_submit);
      if (llSubmit == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView tvAddress = (TextView) rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvEvluation";
      TextView tvEvluation = (TextView) rootView.findViewById(R.id.tv_evluation);
      if (tvEvluation == null) {
        break missingId;
      }

      missingId = "tvGroupName";
      TextView tvGroupName = (TextView) rootView.findViewById(R.id.tv_group_name);
      if (tvGroupName == null) {
        break missingId;
      }

      missingId = "tvSign";
      TextView tvSign = (TextView) rootView.findViewById(R.id.tv_sign);
      if (tvSign == null) {
        break missingId;
      }

      missingId = "tvStatus";
      TextView tvStatus = (TextView) rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutMyActItemBinding((LinearLayoutCompat) rootView, ivCover, llSubmit, tvAddress,
          tvEvluation, tvGroupName, tvSign, tvStatus, tvTime, tvTitle);
    }
    // Only reached through a break, when missingId holds the name of the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
