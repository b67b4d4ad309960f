/*
 * Binds the main_activity layout, whose root must be a ConstraintLayout, to eight typed child
 * views. inflate creates the tree and hands its root to bind. bind resolves each id in turn and
 * throws on the first one that is absent, so a returned binding holds no null view.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.util.NoScrollViewPager;

public final class MainActivityBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; the type is fixed by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvLocation;

  /**
   * Typed as plain View, so a view of any class with id "view" passes; only an absent id fails the
   * lookup.
   */
  @NonNull
  public final View view;

  /**
   * The view with id view_pager must be a NoScrollViewPager or a subclass, because the lookup
   * casts to that type.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  private MainActivityBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivPlus, @NonNull LinearLayout llLocation, @NonNull RelativeLayout rlTop,
      @NonNull TabLayout tabLayout, @NonNull TextView tvLocation, @NonNull View view,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivPlus = ivPlus;
    this.llLocation = llLocation;
    this.rlTop = rlTop;
    this.tabLayout = tabLayout;
    this.tvLocation = tvLocation;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if its view is missing.
    String missingId;
    // Lookups go from etSearch through viewPager, and any break skips both the remaining lookups
    // and the return below.
    missingId: {
      missingId = "etSearch";
      EditText etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      missingId = "ivPlus";
      ImageView ivPlus = rootView.findViewById(R.id.iv_plus);
      if (ivPlus == null) {
        break missingId;
      }

      missingId = "llLocation";
      LinearLayout llLocation = rootView.findViewById(R.id.ll_location);
      if (llLocation == null) {
        break missingId;
      }

      missingId = "rlTop";
      RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "tvLocation";
      TextView tvLocation = rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      missingId = "viewPager";
      NoScrollViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast applies to the root itself; if the root is some other layout type, this throws
      // ClassCastException even though all lookups passed.
      return new MainActivityBinding((ConstraintLayout) rootView, etSearch, ivPlus, llLocation,
          rlTop, tabLayout, tvLocation, view, viewPager);
    }
    // If tab_layout is absent but the four earlier ids were found, missingId is "tabLayout" and
    // the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
