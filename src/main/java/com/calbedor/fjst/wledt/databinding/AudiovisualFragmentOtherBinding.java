/*
 * Wraps the audiovisual_fragment_other layout, a LinearLayout root, in final typed fields for a
 * banner, three RecyclerViews, a SmartRefreshLayout and four text views. Both inflate overloads
 * inflate detached, attach to the parent only when asked, and hand the result to bind, which can
 * also be called directly on an existing view. bind looks the nine children up in a fixed order
 * and stops at the first one missing with a NullPointerException naming it. Otherwise it casts the
 * root to LinearLayout and builds the binding, so an instance only exists with every view present.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calbedor.fjst.wledt.R;
import com.youth.banner.Banner;

public final class AudiovisualFragmentOtherBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot typed as LinearLayout; it is the same object passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView rvHit;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvSelector;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvHitChange;

  @NonNull
  public final TextView tvHitTab;

  @NonNull
  public final TextView tvRecommendChange;

  @NonNull
  public final TextView tvRecommendTab;

  private AudiovisualFragmentOtherBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull RecyclerView rvHit, @NonNull RecyclerView rvRecommend,
      @NonNull RecyclerView rvSelector, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvHitChange, @NonNull TextView tvHitTab,
      @NonNull TextView tvRecommendChange, @NonNull TextView tvRecommendTab) {
    this.rootView = rootView;
    this.banner = banner;
    this.rvHit = rvHit;
    this.rvRecommend = rvRecommend;
    this.rvSelector = rvSelector;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvHitChange = tvHitChange;
    this.tvHitTab = tvHitTab;
    this.tvRecommendChange = tvRecommendChange;
    this.tvRecommendTab = tvRecommendTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudiovisualFragmentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached and the root's layout attributes have no parent to
    // produce layout parameters, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudiovisualFragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so root is the layout's own top view, which bind casts.
    // parent must be non-null if attachToParent is true, as it is dereferenced on the next line.
    View root = inflater.inflate(R.layout.audiovisual_fragment_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudiovisualFragmentOtherBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in field order; the first null result records that field's name and breaks to
    // the throw, so with both rv_hit and tv_recommend_tab absent, the error names rvHit only.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        missingId = "banner";
        break missingId;
      }

      id = R.id.rv_hit;
      RecyclerView rvHit = rootView.findViewById(id);
      if (rvHit == null) {
        missingId = "rvHit";
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = rootView.findViewById(id);
      if (rvRecommend == null) {
        missingId = "rvRecommend";
        break missingId;
      }

      id = R.id.rv_selector;
      RecyclerView rvSelector = rootView.findViewById(id);
      if (rvSelector == null) {
        missingId = "rvSelector";
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        missingId = "smartRefreshLayout";
        break missingId;
      }

      id = R.id.tv_hit_change;
      TextView tvHitChange = rootView.findViewById(id);
      if (tvHitChange == null) {
        missingId = "tvHitChange";
        break missingId;
      }

      id = R.id.tv_hit_tab;
      TextView tvHitTab = rootView.findViewById(id);
      if (tvHitTab == null) {
        missingId = "tvHitTab";
        break missingId;
      }

      id = R.id.tv_recommend_change;
      TextView tvRecommendChange = rootView.findViewById(id);
      if (tvRecommendChange == null) {
        missingId = "tvRecommendChange";
        break missingId;
      }

      id = R.id.tv_recommend_tab;
      TextView tvRecommendTab = rootView.findViewById(id);
      if (tvRecommendTab == null) {
        missingId = "tvRecommendTab";
        break missingId;
      }

      // Reached only when all nine lookups succeed; the LinearLayout cast is last, so a wrong root
      // type surfaces as ClassCastException only after every child was found.
      return new AudiovisualFragmentOtherBinding((LinearLayout) rootView, banner, rvHit,
          rvRecommend, rvSelector, smartRefreshLayout, tvHitChange, tvHitTab, tvRecommendChange,
          tvRecommendTab);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
