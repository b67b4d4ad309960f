/*
 * Holds direct references to the views of the new_service_list_item layout so callers can read and
 * set them without repeated lookups. Callers get an instance in one of two ways: from inflate,
 * which builds the layout with the LayoutInflater and hands the root to bind, or from bind on a
 * view they already hold. bind looks up the sixteen child views by id in a fixed order and passes
 * them, with the root cast to LinearLayout, to the private constructor. All fields are final, so
 * an instance keeps the same views for its whole lifetime.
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
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Implements ViewBinding so code that handles any binding can reach the layout root through
 * getRoot without knowing this concrete type.
 */
public final class NewServiceListItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, whose return
   * type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flTip;

  @NonNull
  public final SixteenNineImageView ivCover;

  /**
   * llReservationPart and llServicePart are separate containers. This class only holds them and
   * sets no visibility, so any switching between the two is left to callers.
   */
  @NonNull
  public final LinearLayout llReservationPart;

  @NonNull
  public final LinearLayout llServicePart;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvServiceAddress;

  @NonNull
  public final TextView tvServiceBill;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvServiceTip;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVenuesDistance;

  /**
   * Private so that instances come only from bind, which ensures every argument was found in the
   * root's tree and is non-null.
   */
  private NewServiceListItemBinding(@NonNull LinearLayout rootView, @NonNull TagFlowLayout flTip,
      @NonNull SixteenNineImageView ivCover, @NonNull LinearLayout llReservationPart,
      @NonNull LinearLayout llServicePart, @NonNull TextView tvAddress, @NonNull TextView tvBill,
      @NonNull TextView tvDistance, @NonNull TextView tvInfo, @NonNull TextView tvServiceAddress,
      @NonNull TextView tvServiceBill, @NonNull TextView tvServiceTime,
      @NonNull TextView tvServiceTip, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvVenuesDistance) {
    this.rootView = rootView;
    this.flTip = flTip;
    this.ivCover = ivCover;
    this.llReservationPart = llReservationPart;
    this.llServicePart = llServicePart;
    this.tvAddress = tvAddress;
    this.tvBill = tvBill;
    this.tvDistance = tvDistance;
    this.tvInfo = tvInfo;
    this.tvServiceAddress = tvServiceAddress;
    this.tvServiceBill = tvServiceBill;
    this.tvServiceTime = tvServiceTime;
    this.tvServiceTip = tvServiceTip;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVenuesDistance = tvVenuesDistance;
  }

  /**
   * Returns the same root that was passed to bind. When inflate was called with attachToParent
   * false, this view has no parent yet and the caller must add it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached.
   * Equivalent to inflate(inflater, null, false).
   */
  @NonNull
  public static NewServiceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used only to generate layout params for the root. attachToParent true
   * requires parent to be non-null, because addView is called on it directly.
   */
  @NonNull
  public static NewServiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the inflated item root
    // rather than the parent, which is what bind needs. Attachment is then done explicitly below.
    View root = inflater.inflate(R.layout.new_service_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all sixteen ids. rootView itself must be a LinearLayout,
   * otherwise the cast at construction throws ClassCastException after every lookup has already
   * succeeded.
   */
  @NonNull
  public static NewServiceListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // Each lookup sets missingId before calling findViewById, so a break leaves it naming exactly
    // the view that was absent. Example: if tv_bill is missing, the first five lookups succeed,
    // the sixth breaks with missingId set to tvBill, and the exception message ends in tvBill.
    missingId: {
      id = R.id.fl_tip;
      missingId = "flTip";
      // findViewById searches rootView itself and its descendants. A null result means no view in
      // that tree carries the id.
      TagFlowLayout flTip = rootView.findViewById(id);
      if (flTip == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      missingId = "ivCover";
      SixteenNineImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_reservation_part;
      missingId = "llReservationPart";
      LinearLayout llReservationPart = rootView.findViewById(id);
      if (llReservationPart == null) {
        break missingId;
      }

      id = R.id.ll_service_part;
      missingId = "llServicePart";
      LinearLayout llServicePart = rootView.findViewById(id);
      if (llServicePart == null) {
        break missingId;
      }

      id = R.id.tv_address;
      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bill;
      missingId = "tvBill";
      TextView tvBill = rootView.findViewById(id);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      missingId = "tvDistance";
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_info;
      missingId = "tvInfo";
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_service_address;
      missingId = "tvServiceAddress";
      TextView tvServiceAddress = rootView.findViewById(id);
      if (tvServiceAddress == null) {
        break missingId;
      }

      id = R.id.tv_service_bill;
      missingId = "tvServiceBill";
      TextView tvServiceBill = rootView.findViewById(id);
      if (tvServiceBill == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      missingId = "tvServiceTime";
      TextView tvServiceTime = rootView.findViewById(id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_service_tip;
      missingId = "tvServiceTip";
      TextView tvServiceTip = rootView.findViewById(id);
      if (tvServiceTip == null) {
        break missingId;
      }

      id = R.id.tv_status;
      missingId = "tvStatus";
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_venues_distance;
      missingId = "tvVenuesDistance";
      TextView tvVenuesDistance = rootView.findViewById(id);
      if (tvVenuesDistance == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null, so every @NonNull argument of the
      // constructor holds.
      return new NewServiceListItemBinding((LinearLayout) rootView, flTip, ivCover,
          llReservationPart, llServicePart, tvAddress, tvBill, tvDistance, tvInfo,
          tvServiceAddress, tvServiceBill, tvServiceTime, tvServiceTip, tvStatus, tvTime, tvTitle,
          tvVenuesDistance);
    }
    // Reached only through a break. A NullPointerException is thrown instead of returning a
    // partial binding, so no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
