/*
 * Binds the activity_my_appointment_detail layout, which has seven TextViews under a
 * LinearLayoutCompat top view. inflate creates the top view and optionally adds it to a parent,
 * then hands it to bind. bind looks up the seven TextViews one by one in a fixed order and stops
 * at the first that is absent. Only when all seven resolve does the private constructor build the
 * object, so every public field is non-null and fixed for the binding's lifetime.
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

import com.calbedor.fjst.wledt.R;

public final class ActivityMyAppointmentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvContactTel;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvOrgAddress;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ActivityMyAppointmentDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvArea, @NonNull TextView tvContactTel, @NonNull TextView tvDescribe,
      @NonNull TextView tvOrgAddress, @NonNull TextView tvOrgName, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvArea = tvArea;
    this.tvContactTel = tvContactTel;
    this.tvDescribe = tvDescribe;
    this.tvOrgAddress = tvOrgAddress;
    this.tvOrgName = tvOrgName;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the top view's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own top view instead of the parent, which bind
    // needs for its cast. Attachment is left to the branch below.
    View root = inflater.inflate(R.layout.activity_my_appointment_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAppointmentDetailBinding bind(@NonNull View rootView) {
    // The field name of the view being looked up is kept for the error message.
    String missingId;
    missingId: {
      missingId = "tvArea";
      // Each lookup searches the top view and all its descendants. A view with the same ID deeper
      // in the tree would also match; findViewById returns the first match.
      TextView tvArea = (TextView) rootView.findViewById(R.id.tv_area);
      if (tvArea == null) {
        break missingId;
      }

      missingId = "tvContactTel";
      TextView tvContactTel = (TextView) rootView.findViewById(R.id.tv_contact_tel);
      if (tvContactTel == null) {
        break missingId;
      }

      missingId = "tvDescribe";
      TextView tvDescribe = (TextView) rootView.findViewById(R.id.tv_describe);
      if (tvDescribe == null) {
        break missingId;
      }

      missingId = "tvOrgAddress";
      TextView tvOrgAddress = (TextView) rootView.findViewById(R.id.tv_org_address);
      if (tvOrgAddress == null) {
        break missingId;
      }

      missingId = "tvOrgName";
      TextView tvOrgName = (TextView) rootView.findViewById(R.id.tv_org_name);
      if (tvOrgName == null) {
        break missingId;
      }

      // The checks run in field order, so an error only ever names one view. If both tv_time and
      // tv_type are absent, the loop breaks at tvTime and tv_type is never searched.
      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = (TextView) rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // The top view must be a LinearLayoutCompat, or this cast throws ClassCastException after
      // all seven lookups have succeeded.
      return new ActivityMyAppointmentDetailBinding((LinearLayoutCompat) rootView, tvArea,
          tvContactTel, tvDescribe, tvOrgAddress, tvOrgName, tvTime, tvType);
    }
    // Thrown with missingId holding the first absent field name. For example, a layout without
    // tv_describe gives a message ending in "tvDescribe".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
