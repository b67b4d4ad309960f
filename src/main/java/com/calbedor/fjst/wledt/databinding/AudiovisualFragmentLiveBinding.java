/*
 * Wraps the live fragment layout, whose root is a SmartRefreshLayout, in final typed fields for a
 * banner, a rounded image, a RecyclerView, a SmartRefreshLayout found by ID and five text views.
 * Callers get an instance either from an inflate overload or by calling bind on a view they
 * already hold. Each inflate overload inflates the layout detached, adds it to the parent only on
 * request and passes it to bind. bind finds each child by resource ID in a fixed order and refuses
 * to build the object if any is missing, so every public field is non-null after construction.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calbedor.fjst.wledt.R;
import com.youth.banner.Banner;

public final class AudiovisualFragmentLiveBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its SmartRefreshLayout type, so callers can use that
   * type without a cast.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RoundedImageView rivLooking;

  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvBannerTitle;

  @NonNull
  public final TextView tvEnterLooking;

  @NonNull
  public final TextView tvLookingLooking;

  @NonNull
  public final TextView tvTabLooking;

  @NonNull
  public final TextView tvTitleLooking;

  private AudiovisualFragmentLiveBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull Banner banner, @NonNull RoundedImageView rivLooking, @NonNull RecyclerView rvReview,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvBannerTitle,
      @NonNull TextView tvEnterLooking, @NonNull TextView tvLookingLooking,
      @NonNull TextView tvTabLooking, @NonNull TextView tvTitleLooking) {
    this.rootView = rootView;
    this.banner = banner;
    this.rivLooking = rivLooking;
    this.rvReview = rvReview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvBannerTitle = tvBannerTitle;
    this.tvEnterLooking = tvEnterLooking;
    this.tvLookingLooking = tvLookingLooking;
    this.tvTabLooking = tvTabLooking;
    this.tvTitleLooking = tvTitleLooking;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudiovisualFragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudiovisualFragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the layout's own top view for bind; when attachToParent is
    // true, parent must be non-null because it is dereferenced to add the view.
    View root = inflater.inflate(R.layout.audiovisual_fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudiovisualFragmentLiveBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Any failed lookup breaks out of this block to the throw; for example, a layout without
    // riv_looking fails naming rivLooking, and the views after it are never looked up.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        missingId = "banner";
        break missingId;
      }

      id = R.id.riv_looking;
      RoundedImageView rivLooking = rootView.findViewById(id);
      if (rivLooking == null) {
        missingId = "rivLooking";
        break missingId;
      }

      id = R.id.rv_review;
      RecyclerView rvReview = rootView.findViewById(id);
      if (rvReview == null) {
        missingId = "rvReview";
        break missingId;
      }

      // findViewById also tests the view it is called on, so if the root itself carries the
      // smart_refresh_layout ID, this field and rootView are the same object.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        missingId = "smartRefreshLayout";
        break missingId;
      }

      id = R.id.tv_banner_title;
      TextView tvBannerTitle = rootView.findViewById(id);
      if (tvBannerTitle == null) {
        missingId = "tvBannerTitle";
        break missingId;
      }

      id = R.id.tv_enter_looking;
      TextView tvEnterLooking = rootView.findViewById(id);
      if (tvEnterLooking == null) {
        missingId = "tvEnterLooking";
        break missingId;
      }

      id = R.id.tv_looking_looking;
      TextView tvLookingLooking = rootView.findViewById(id);
      if (tvLookingLooking == null) {
        missingId = "tvLookingLooking";
        break missingId;
      }

      id = R.id.tv_tab_looking;
      TextView tvTabLooking = rootView.findViewById(id);
      if (tvTabLooking == null) {
        missingId = "tvTabLooking";
        break missingId;
      }

      id = R.id.tv_title_looking;
      TextView tvTitleLooking = rootView.findViewById(id);
      if (tvTitleLooking == null) {
        missingId = "tvTitleLooking";
        break missingId;
      }

      return new AudiovisualFragmentLiveBinding((SmartRefreshLayout) rootView, banner, rivLooking,
          rvReview, smartRefreshLayout, tvBannerTitle, tvEnterLooking, tvLookingLooking,
          tvTabLooking, tvTitleLooking);
    }
    // missingId is set just before every break, so the message always names the first missing
    // field, as in "Missing required view with ID: banner".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
