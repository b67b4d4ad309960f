/*
 * Binds the views of the fragment_main_service layout to typed fields. Either inflate method
 * builds the view tree from that layout, optionally adds it to a parent, and passes the root to
 * bind. bind looks up the eleven child views by ID and hands them, with the root, to the private
 * constructor. Objects are made only through bind, so every public field is non-null once an
 * instance exists. If any view is absent, bind throws a NullPointerException that names it, and no
 * binding is created.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calbedor.fjst.wledt.R;
import com.youth.banner.Banner;

public final class FragmentMainServiceBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to SmartRefreshLayout; callers reach it only through getRoot.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayoutCompat llCurrentService;

  @NonNull
  public final RecyclerView rvDraft;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCurrentServiceLocation;

  @NonNull
  public final TextView tvCurrentServiceTime;

  @NonNull
  public final TextView tvCurrentServiceTitle;

  @NonNull
  public final TextView tvCurrentServiceType;

  @NonNull
  public final TextView tvDraftTitle;

  @NonNull
  public final TextView tvJoin;

  /**
   * The constructor is private, so each argument has already been null-checked by bind before it
   * is stored.
   */
  private FragmentMainServiceBinding(@NonNull SmartRefreshLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayoutCompat llCurrentService, @NonNull RecyclerView rvDraft,
      @NonNull SmartRefreshLayout smartLayout, @NonNull TextView tvChange,
      @NonNull TextView tvCurrentServiceLocation, @NonNull TextView tvCurrentServiceTime,
      @NonNull TextView tvCurrentServiceTitle, @NonNull TextView tvCurrentServiceType,
      @NonNull TextView tvDraftTitle, @NonNull TextView tvJoin) {
    this.rootView = rootView;
    this.banner = banner;
    this.llCurrentService = llCurrentService;
    this.rvDraft = rvDraft;
    this.smartLayout = smartLayout;
    this.tvChange = tvChange;
    this.tvCurrentServiceLocation = tvCurrentServiceLocation;
    this.tvCurrentServiceTime = tvCurrentServiceTime;
    this.tvCurrentServiceTitle = tvCurrentServiceTitle;
    this.tvCurrentServiceType = tvCurrentServiceType;
    this.tvDraftTitle = tvDraftTitle;
    this.tvJoin = tvJoin;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and passing parent only lets it build fitting
    // layout parameters for the root. When attachToParent is true, the root is added by hand
    // below, so parent must then be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_main_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainServiceBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by name.
    @NonNull String missingId;
    // Each break leaves the labelled block with missingId set and drops straight to the throw;
    // only a full pass with every view found reaches the return. For example, if both banner and
    // tv_join are absent, the message names only banner, because it is checked first.
    missingId: {
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        missingId = "banner";
        break missingId;
      }
      LinearLayoutCompat llCurrentService = rootView.findViewById(R.id.ll_current_service);
      if (llCurrentService == null) {
        missingId = "llCurrentService";
        break missingId;
      }
      RecyclerView rvDraft = rootView.findViewById(R.id.rv_draft);
      if (rvDraft == null) {
        missingId = "rvDraft";
        break missingId;
      }
      // findViewById also matches the view it is called on, so if the root itself carries the
      // smart_layout ID, smartLayout and the root are the same object.
      SmartRefreshLayout smartLayout = rootView.findViewById(R.id.smart_layout);
      if (smartLayout == null) {
        missingId = "smartLayout";
        break missingId;
      }
      TextView tvChange = rootView.findViewById(R.id.tv_change);
      if (tvChange == null) {
        missingId = "tvChange";
        break missingId;
      }
      TextView tvCurrentServiceLocation = rootView.findViewById(R.id.tv_current_service_location);
      if (tvCurrentServiceLocation == null) {
        missingId = "tvCurrentServiceLocation";
        break missingId;
      }
      TextView tvCurrentServiceTime = rootView.findViewById(R.id.tv_current_service_time);
      if (tvCurrentServiceTime == null) {
        missingId = "tvCurrentServiceTime";
        break missingId;
      }
      TextView tvCurrentServiceTitle = rootView.findViewById(R.id.tv_current_service_title);
      if (tvCurrentServiceTitle == null) {
        missingId = "tvCurrentServiceTitle";
        break missingId;
      }
      TextView tvCurrentServiceType = rootView.findViewById(R.id.tv_current_service_type);
      if (tvCurrentServiceType == null) {
        missingId = "tvCurrentServiceType";
        break missingId;
      }
      TextView tvDraftTitle = rootView.findViewById(R.id.tv_draft_title);
      if (tvDraftTitle == null) {
        missingId = "tvDraftTitle";
        break missingId;
      }
      TextView tvJoin = rootView.findViewById(R.id.tv_join);
      if (tvJoin == null) {
        missingId = "tvJoin";
        break missingId;
      }
      // The cast assumes the layout's root is a SmartRefreshLayout; a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentMainServiceBinding((SmartRefreshLayout) rootView, banner, llCurrentService,
          rvDraft, smartLayout, tvChange, tvCurrentServiceLocation, tvCurrentServiceTime,
          tvCurrentServiceTitle, tvCurrentServiceType, tvDraftTitle, tvJoin);
    }
    // The message uses the field name, not the resource name: a missing tv_change gives "Missing
    // required view with ID: tvChange".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
