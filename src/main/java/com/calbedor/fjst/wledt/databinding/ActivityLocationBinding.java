/*
 * Holds the eight required views of the activity_location layout under a ConstraintLayout root,
 * including one field, view, typed only as View. inflate inflates the layout and routes the root
 * through bind. bind looks up each view by ID in turn and returns the binding only when all are
 * present; the first absent one raises a NullPointerException naming its field. The fields are
 * final, so a binding always refers to the tree passed to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final RecyclerView rvLocation;

  @NonNull
  public final TextView tvAllLocation;

  @NonNull
  public final TextView tvMyLocation;

  @NonNull
  public final TextView tvMyLocationTips;

  @NonNull
  public final TextView tvRelocation;

  /**
   * Typed as plain View, so its lookup accepts a view of any class under that ID and cannot raise
   * ClassCastException.
   */
  @NonNull
  public final View view;

  private ActivityLocationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2,
      @NonNull LinearLayout llLocation, @NonNull RecyclerView rvLocation,
      @NonNull TextView tvAllLocation, @NonNull TextView tvMyLocation,
      @NonNull TextView tvMyLocationTips, @NonNull TextView tvRelocation, @NonNull View view) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.llLocation = llLocation;
    this.rvLocation = rvLocation;
    this.tvAllLocation = tvAllLocation;
    this.tvMyLocation = tvMyLocation;
    this.tvMyLocationTips = tvMyLocationTips;
    this.tvRelocation = tvRelocation;
    this.view = view;
  }

  /**
   * Returns the ConstraintLayout that bind received. When the binding came from inflate, that is
   * the same object the inflater produced.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no layout params derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    String missingId;
    missingId: {
      missingId = "imageView2";
      // Here the ID and the field share the name imageView2 instead of a snake_case ID. The
      // missing-view message uses the field name either way.
      ImageView imageView2 = rootView.findViewById(R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      missingId = "llLocation";
      LinearLayout llLocation = rootView.findViewById(R.id.ll_location);
      if (llLocation == null) {
        break missingId;
      }

      missingId = "rvLocation";
      RecyclerView rvLocation = rootView.findViewById(R.id.rv_location);
      if (rvLocation == null) {
        break missingId;
      }

      missingId = "tvAllLocation";
      TextView tvAllLocation = rootView.findViewById(R.id.tv_all_location);
      if (tvAllLocation == null) {
        break missingId;
      }

      missingId = "tvMyLocation";
      TextView tvMyLocation = rootView.findViewById(R.id.tv_my_location);
      if (tvMyLocation == null) {
        break missingId;
      }

      missingId = "tvMyLocationTips";
      TextView tvMyLocationTips = rootView.findViewById(R.id.tv_my_location_tips);
      if (tvMyLocationTips == null) {
        break missingId;
      }

      missingId = "tvRelocation";
      TextView tvRelocation = rootView.findViewById(R.id.tv_relocation);
      if (tvRelocation == null) {
        break missingId;
      }

      // This is the last lookup, so reaching its check means the seven before it succeeded.
      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityLocationBinding((ConstraintLayout) rootView, imageView2, llLocation,
          rvLocation, tvAllLocation, tvMyLocation, tvMyLocationTips, tvRelocation, view);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
