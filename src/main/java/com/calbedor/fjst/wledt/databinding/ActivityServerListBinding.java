/*
 * Binds the activity_server_list layout to a typed object holding its ConstraintLayout root, a
 * VerticalTabLayout, and a ViewPager from androidx.viewpager rather than ViewPager2. Both inflate
 * overloads delegate to bind, which resolves tl_server_list and then vp_server_list and throws on
 * the first one absent. An instance therefore always has both fields set.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.calbedor.fjst.wledt.R;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public final class ActivityServerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerticalTabLayout tlServerList;

  @NonNull
  public final ViewPager vpServerList;

  private ActivityServerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalTabLayout tlServerList, @NonNull ViewPager vpServerList) {
    this.rootView = rootView;
    this.tlServerList = tlServerList;
    this.vpServerList = vpServerList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the root unattached and attaches it through addView only on request. A true
    // flag with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_server_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingView: {
      // If tl_server_list is missing, vp_server_list is never looked up and the message ends in
      // tlServerList.
      missingId = "tlServerList";
      VerticalTabLayout tlServerList = rootView.findViewById(R.id.tl_server_list);
      if (tlServerList == null) {
        break missingView;
      }

      missingId = "vpServerList";
      ViewPager vpServerList = rootView.findViewById(R.id.vp_server_list);
      if (vpServerList == null) {
        break missingView;
      }

      // Needs the layout root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityServerListBinding((ConstraintLayout) rootView, tlServerList, vpServerList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
