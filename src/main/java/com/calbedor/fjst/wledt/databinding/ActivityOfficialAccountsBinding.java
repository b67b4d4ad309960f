/*
 * Holds typed references to the twelve child views of the activity_official_accounts layout and to
 * its LinearLayoutCompat root, so callers use fields instead of repeated lookups. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each child by ID in a
 * fixed order and calls the private constructor only after all twelve are found. If any lookup
 * returns null, bind throws a NullPointerException naming the first missing field, so a returned
 * binding always has every field set. getRoot returns the same view that bind received.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calbedor.fjst.wledt.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityOfficialAccountsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose LinearLayoutCompat return type matches
   * the cast in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final LinearLayoutCompat llBackground;

  @NonNull
  public final LinearLayout llServerInfo;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpContent;

  private ActivityOfficialAccountsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivBack, @NonNull RoundedImageView ivCover,
      @NonNull LinearLayoutCompat llBackground, @NonNull LinearLayout llServerInfo,
      @NonNull LinearLayout llTitle, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView tvAddress, @NonNull TextView tvAttention, @NonNull TextView tvFans,
      @NonNull TextView tvIntroduction, @NonNull TextView tvTitle, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.llBackground = llBackground;
    this.llServerInfo = llServerInfo;
    this.llTitle = llTitle;
    this.magicIndicator = magicIndicator;
    this.tvAddress = tvAddress;
    this.tvAttention = tvAttention;
    this.tvFans = tvFans;
    this.tvIntroduction = tvIntroduction;
    this.tvTitle = tvTitle;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficialAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because a true flag calls addView on it.
   */
  @NonNull
  public static ActivityOfficialAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build the root's layout params from it. Passing false
    // stops the inflater from attaching, since an attaching inflate would return parent rather
    // than the layout root, and bind needs the layout root. Attaching, when asked for, is done
    // separately just below.
    View root = inflater.inflate(R.layout.activity_official_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficialAccountsBinding bind(@NonNull View rootView) {
    String missingId;
    // Each break jumps past the return to the throw, and only falling through every check reaches
    // the return. Lookups run in a fixed order, so only the first missing view is reported. For
    // example, if R.id.tv_fans is absent, the message ends in tvFans even when tv_introduction is
    // also absent.
    missingId: {
      missingId = "ivBack";
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID.
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivCover";
      RoundedImageView ivCover = rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      missingId = "llBackground";
      LinearLayoutCompat llBackground = rootView.findViewById(R.id.ll_background);
      if (llBackground == null) {
        break missingId;
      }

      missingId = "llServerInfo";
      LinearLayout llServerInfo = rootView.findViewById(R.id.ll_server_info);
      if (llServerInfo == null) {
        break missingId;
      }

      missingId = "llTitle";
      LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      missingId = "magicIndicator";
      MagicIndicator magicIndicator = rootView.findViewById(R.id.magic_indicator);
      if (magicIndicator == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvAttention";
      TextView tvAttention = rootView.findViewById(R.id.tv_attention);
      if (tvAttention == null) {
        break missingId;
      }

      missingId = "tvFans";
      TextView tvFans = rootView.findViewById(R.id.tv_fans);
      if (tvFans == null) {
        break missingId;
      }

      missingId = "tvIntroduction";
      TextView tvIntroduction = rootView.findViewById(R.id.tv_introduction);
      if (tvIntroduction == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "vpContent";
      ViewPager vpContent = rootView.findViewById(R.id.vp_content);
      if (vpContent == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a LinearLayoutCompat; any other
      // root type throws ClassCastException here, after every child lookup has passed.
      return new ActivityOfficialAccountsBinding((LinearLayoutCompat) rootView, ivBack, ivCover,
          llBackground, llServerInfo, llTitle, magicIndicator, tvAddress, tvAttention, tvFans,
          tvIntroduction, tvTitle, vpContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
