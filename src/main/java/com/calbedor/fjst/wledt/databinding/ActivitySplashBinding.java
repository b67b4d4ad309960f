/*
 * Binds the activity_splash layout, a RelativeLayout root with an ImageView and a TextView, to
 * typed fields. Both inflate paths end in bind. bind finds the children by ID in the order ivAd
 * then tvSkip, and throws rather than return a partly filled binding, so callers always get both
 * fields non-null.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

/**
 * wledt
 * 启动页
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final TextView tvSkip;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAd,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_ad;
      missingId = "ivAd";
      ImageView ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      missingId = "tvSkip";
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. A root that is not a RelativeLayout fails this
      // cast with ClassCastException.
      return new ActivitySplashBinding((RelativeLayout) rootView, ivAd, tvSkip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
