/*
 * Binds the eight required child views of the activity_appointment layout, among them a
 * RecyclerView and several TextViews, to final fields of one object whose root is a
 * LinearLayoutCompat. Both inflate variants end in bind, which either returns a fully populated
 * binding or throws NullPointerException naming the first view it could not find. Because the
 * private constructor is called only after every check passes, no field is ever left null.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

public final class ActivityAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityAppointmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivAdd, @NonNull LinearLayout llTitle, @NonNull RecyclerView rvMember,
      @NonNull TextView tvBack, @NonNull TextView tvLocation, @NonNull TextView tvSubmit,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.llTitle = llTitle;
    this.rvMember = rvMember;
    this.tvBack = tvBack;
    this.tvLocation = tvLocation;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent and no layout
    // parameters taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here limits the parent's role to supplying layout parameters; the explicit
    // addView below does the attaching, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentBinding bind(@NonNull View rootView) {
    // Name of the field whose view was not found
    String missingId;
    // The label lets any failed lookup jump straight past the constructor call; missingId is
    // reassigned before each findViewById, so at the jump it holds the name of the view that came
    // back null.
    missingId: {
      missingId = "ivAdd";
      ImageView ivAdd = rootView.findViewById(R.id.iv_add);
      if (ivAdd == null) {
        break missingId;
      }

      missingId = "llTitle";
      LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      missingId = "rvMember";
      RecyclerView rvMember = rootView.findViewById(R.id.rv_member);
      if (rvMember == null) {
        break missingId;
      }

      missingId = "tvBack";
      TextView tvBack = rootView.findViewById(R.id.tv_back);
      if (tvBack == null) {
        break missingId;
      }

      missingId = "tvLocation";
      TextView tvLocation = rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a
      // LinearLayoutCompat.
      return new ActivityAppointmentBinding((LinearLayoutCompat) rootView, ivAdd, llTitle, rvMember,
          tvBack, tvLocation, tvSubmit, tvTime, tvTitle);
    }
    // For example, with every view present except tv_location, the message reads Missing required
    // view with ID: tvLocation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
