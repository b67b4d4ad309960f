/*
 * Binds the activity_yard_list layout, a LinearLayoutCompat root with a RecyclerView and a
 * SmartRefreshLayout, to typed fields. inflate creates the tree and hands it to bind. bind finds
 * rvYard and then smartLayout, and returns a binding only when both exist; otherwise it throws
 * with the missing field's name.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calbedor.fjst.wledt.R;

public final class ActivityYardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvYard;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  private ActivityYardListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvYard, @NonNull SmartRefreshLayout smartLayout) {
    this.rootView = rootView;
    this.rvYard = rvYard;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYardListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created without container layout params and is never attached;
    // the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent, when given, only shapes layout params; the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_yard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYardListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.rv_yard;
      missingId = "rvYard";
      RecyclerView rvYard = rootView.findViewById(id);
      if (rvYard == null) {
        break missingId;
      }

      id = R.id.smart_layout;
      missingId = "smartLayout";
      // If only the SmartRefreshLayout ID is absent, the error names smartLayout, because rvYard
      // was already found before this check.
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed; any other root type throws
      // ClassCastException.
      return new ActivityYardListBinding((LinearLayoutCompat) rootView, rvYard, smartLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
