/*
 * Binds the item_home_bottom layout, a ConstraintLayout root with two image views and five text
 * views, to typed final fields. inflate builds the tree and calls bind. bind finds each view by ID
 * in declaration order and constructs the binding only when all seven are present. A missing ID
 * raises a NullPointerException naming the first absent field, and a root that is not a
 * ConstraintLayout raises a ClassCastException when the binding is constructed.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

public final class ItemHomeBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHomeNoimageComment;

  @NonNull
  public final ImageView ivHomeNoimageTime;

  @NonNull
  public final TextView tvHomeNoimageComment;

  @NonNull
  public final TextView tvHomeNoimageLocation;

  @NonNull
  public final TextView tvHomeNoimageState;

  @NonNull
  public final TextView tvHomeNoimageTime;

  @NonNull
  public final TextView tvHomeNoimageType;

  private ItemHomeBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHomeNoimageComment, @NonNull ImageView ivHomeNoimageTime,
      @NonNull TextView tvHomeNoimageComment, @NonNull TextView tvHomeNoimageLocation,
      @NonNull TextView tvHomeNoimageState, @NonNull TextView tvHomeNoimageTime,
      @NonNull TextView tvHomeNoimageType) {
    this.rootView = rootView;
    this.ivHomeNoimageComment = ivHomeNoimageComment;
    this.ivHomeNoimageTime = ivHomeNoimageTime;
    this.tvHomeNoimageComment = tvHomeNoimageComment;
    this.tvHomeNoimageLocation = tvHomeNoimageLocation;
    this.tvHomeNoimageState = tvHomeNoimageState;
    this.tvHomeNoimageTime = tvHomeNoimageTime;
    this.tvHomeNoimageType = tvHomeNoimageType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. With attachToParent true, the branch below
    // calls addView, so parent must be non-null.
    View root = inflater.inflate(R.layout.item_home_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBottomBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    // Seven lookups run before construction. For example, if tv_home_noimage_state is missing, the
    // first four succeed and the throw reports tvHomeNoimageState, using the field name rather
    // than the resource ID.
    missingId: {
      missingId = "ivHomeNoimageComment";
      // Casting to ImageView accepts subclasses. A view of another type under this ID throws a
      // ClassCastException instead of the missing-view error.
      ImageView ivHomeNoimageComment = (ImageView) rootView.findViewById(R.id.iv_home_noimage_comment);
      if (ivHomeNoimageComment == null) {
        break missingId;
      }

      missingId = "ivHomeNoimageTime";
      ImageView ivHomeNoimageTime = (ImageView) rootView.findViewById(R.id.iv_home_noimage_time);
      if (ivHomeNoimageTime == null) {
        break missingId;
      }

      missingId = "tvHomeNoimageComment";
      TextView tvHomeNoimageComment = (TextView) rootView.findViewById(R.id.tv_home_noimage_comment);
      if (tvHomeNoimageComment == null) {
        break missingId;
      }

      missingId = "tvHomeNoimageLocation";
      TextView tvHomeNoimageLocation = (TextView) rootView.findViewById(R.id.tv_home_noimage_location);
      if (tvHomeNoimageLocation == null) {
        break missingId;
      }

      missingId = "tvHomeNoimageState";
      TextView tvHomeNoimageState = (TextView) rootView.findViewById(R.id.tv_home_noimage_state);
      if (tvHomeNoimageState == null) {
        break missingId;
      }

      missingId = "tvHomeNoimageTime";
      TextView tvHomeNoimageTime = (TextView) rootView.findViewById(R.id.tv_home_noimage_time);
      if (tvHomeNoimageTime == null) {
        break missingId;
      }

      missingId = "tvHomeNoimageType";
      TextView tvHomeNoimageType = (TextView) rootView.findViewById(R.id.tv_home_noimage_type);
      if (tvHomeNoimageType == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The root cast to ConstraintLayout happens
      // here, after the child lookups.
      return new ItemHomeBottomBinding((ConstraintLayout) rootView, ivHomeNoimageComment,
          ivHomeNoimageTime, tvHomeNoimageComment, tvHomeNoimageLocation, tvHomeNoimageState,
          tvHomeNoimageTime, tvHomeNoimageType);
    }
    // Only the first absent view is named, so fixing it can expose a later missing ID on the next
    // run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
