/*
 * Binds the header_reservation_header layout to a LinearLayoutCompat root and eleven typed child
 * views. The inflate overloads create the tree and optionally attach it to a parent, then delegate
 * to bind. bind resolves each child ID in a fixed order, stops at the first one it cannot find,
 * and throws a NullPointerException with that field's name. Only a fully resolved set of views
 * reaches the private constructor.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.view.ExpandableTextView;

public final class HeaderReservationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayoutCompat llActivityTitle;

  @NonNull
  public final LinearLayoutCompat llYardTitle;

  @NonNull
  public final RecyclerView rvOnlineActivity;

  @NonNull
  public final RecyclerView rvYard;

  @NonNull
  public final TextView tvActivityNum;

  @NonNull
  public final TextView tvAddress;

  /**
   * Typed as the app's ExpandableTextView, so bind requires the view under tv_desc to be that
   * class and not a plain TextView.
   */
  @NonNull
  public final ExpandableTextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYardMore;

  /**
   * Private, and reached only from bind once all eleven children are known to be non-null.
   */
  private HeaderReservationHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivCover, @NonNull LinearLayoutCompat llActivityTitle,
      @NonNull LinearLayoutCompat llYardTitle, @NonNull RecyclerView rvOnlineActivity,
      @NonNull RecyclerView rvYard, @NonNull TextView tvActivityNum, @NonNull TextView tvAddress,
      @NonNull ExpandableTextView tvDesc, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvYardMore) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llActivityTitle = llActivityTitle;
    this.llYardTitle = llYardTitle;
    this.rvOnlineActivity = rvOnlineActivity;
    this.rvYard = rvYard;
    this.tvActivityNum = tvActivityNum;
    this.tvAddress = tvAddress;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvYardMore = tvYardMore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderReservationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderReservationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false yields correct layout params while leaving the
    // attach decision to the flag below.
    View root = inflater.inflate(R.layout.header_reservation_header, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and that case needs a non-null parent.
      parent.addView(root);
    }
    // Lookups happen after any attach, so a failure leaves the view already inside the parent.
    return bind(root);
  }

  @NonNull
  public static HeaderReservationHeaderBinding bind(@NonNull View rootView) {
    // The name of the first view not found is reported in the exception.
    int id;
    // Overwritten before each lookup; after a break it names the field whose view was not found.
    String missingId;
    // Breaking out of this labelled block skips the return and falls through to the single throw.
    missingId: {
      id = R.id.iv_cover;
      missingId = "ivCover";
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_activity_title;
      missingId = "llActivityTitle";
      LinearLayoutCompat llActivityTitle = rootView.findViewById(id);
      if (llActivityTitle == null) {
        break missingId;
      }

      id = R.id.ll_yard_title;
      missingId = "llYardTitle";
      LinearLayoutCompat llYardTitle = rootView.findViewById(id);
      if (llYardTitle == null) {
        break missingId;
      }

      id = R.id.rv_online_activity;
      missingId = "rvOnlineActivity";
      RecyclerView rvOnlineActivity = rootView.findViewById(id);
      if (rvOnlineActivity == null) {
        break missingId;
      }

      id = R.id.rv_yard;
      missingId = "rvYard";
      RecyclerView rvYard = rootView.findViewById(id);
      if (rvYard == null) {
        break missingId;
      }

      id = R.id.tv_activity_num;
      missingId = "tvActivityNum";
      TextView tvActivityNum = rootView.findViewById(id);
      if (tvActivityNum == null) {
        break missingId;
      }

      id = R.id.tv_address;
      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      missingId = "tvDesc";
      // Lookups search only below the given root, so IDs such as tv_title that may also appear in
      // other layouts cannot collide.
      ExpandableTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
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

      id = R.id.tv_yard_more;
      missingId = "tvYardMore";
      TextView tvYardMore = rootView.findViewById(id);
      if (tvYardMore == null) {
        break missingId;
      }

      // All eleven lookups succeeded; a root that is not a LinearLayoutCompat fails here with
      // ClassCastException.
      return new HeaderReservationHeaderBinding((LinearLayoutCompat) rootView, ivCover,
          llActivityTitle, llYardTitle, rvOnlineActivity, rvYard, tvActivityNum, tvAddress, tvDesc,
          tvTime, tvTitle, tvYardMore);
    }
    // For example, with rv_yard missing, the four earlier lookups pass and the message ends in
    // rvYard.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
