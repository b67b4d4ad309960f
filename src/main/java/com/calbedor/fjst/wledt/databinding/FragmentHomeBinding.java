/*
 * Binds the home screen layout, a LinearLayoutCompat root holding an app bar, a MainHeaderView, a
 * channel-manager image, two nested LinearLayoutCompat containers, a MagicIndicator, a
 * SmartRefreshLayout and a ViewPager2. Callers get an instance only from bind, either directly or
 * through the inflate overloads, because the constructor is private. bind resolves all eight
 * children from the given root and fails as soon as one is absent, so a returned binding always
 * has every field set. The binding keeps only references and does no wiring between the indicator
 * and the pager itself.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.view.MainHeaderView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MainHeaderView hvMain;

  @NonNull
  public final ImageView ivChannelManager;

  @NonNull
  public final LinearLayoutCompat llHome;

  @NonNull
  public final LinearLayoutCompat llIndicator;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Performs no checks of its own, because bind calls it only after every lookup returned a
   * non-null view.
   */
  private FragmentHomeBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppBarLayout appBar,
      @NonNull MainHeaderView hvMain, @NonNull ImageView ivChannelManager,
      @NonNull LinearLayoutCompat llHome, @NonNull LinearLayoutCompat llIndicator,
      @NonNull MagicIndicator magicIndicator, @NonNull SmartRefreshLayout smartLayout,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.hvMain = hvMain;
    this.ivChannelManager = ivChannelManager;
    this.llHome = llHome;
    this.llIndicator = llIndicator;
    this.magicIndicator = magicIndicator;
    this.smartLayout = smartLayout;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is not attached and has no parent-derived layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that inflate returns the layout root and not the
    // parent; a requested attach happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Field name of the view being looked up, reported if it is missing.
    String missingId;
    // findViewById searches the root and all of its descendants, so ids inside nested containers
    // such as ll_indicator are still found. The checks run in field order and the first null ends
    // the block; for example, if both hv_main and vp_content are absent, the message ends in
    // "hvMain" and vpContent is never looked up.
    missingId: {
      missingId = "appBar";
      AppBarLayout appBar = rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      missingId = "hvMain";
      MainHeaderView hvMain = rootView.findViewById(R.id.hv_main);
      if (hvMain == null) {
        break missingId;
      }

      missingId = "ivChannelManager";
      ImageView ivChannelManager = rootView.findViewById(R.id.iv_channel_manager);
      if (ivChannelManager == null) {
        break missingId;
      }

      missingId = "llHome";
      LinearLayoutCompat llHome = rootView.findViewById(R.id.ll_home);
      if (llHome == null) {
        break missingId;
      }

      missingId = "llIndicator";
      LinearLayoutCompat llIndicator = rootView.findViewById(R.id.ll_indicator);
      if (llIndicator == null) {
        break missingId;
      }

      missingId = "magicIndicator";
      MagicIndicator magicIndicator = rootView.findViewById(R.id.magic_indicator);
      if (magicIndicator == null) {
        break missingId;
      }

      missingId = "smartLayout";
      SmartRefreshLayout smartLayout = rootView.findViewById(R.id.smart_layout);
      if (smartLayout == null) {
        break missingId;
      }

      missingId = "vpContent";
      ViewPager2 vpContent = rootView.findViewById(R.id.vp_content);
      if (vpContent == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayoutCompat; any other type
      // throws ClassCastException here, even after every child was found.
      return new FragmentHomeBinding((LinearLayoutCompat) rootView, appBar, hvMain,
          ivChannelManager, llHome, llIndicator, magicIndicator, smartLayout, vpContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
