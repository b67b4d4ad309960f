/*
 * Binds the item_home_banner layout, a LinearLayout root holding a Banner view, to a typed
 * reference. inflate creates the tree and bind finds the banner by ID. If the banner is missing,
 * bind throws a NullPointerException naming itemHomeBanner.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;
import com.youth.banner.Banner;

public final class ItemHomeBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner itemHomeBanner;

  private ItemHomeBannerBinding(@NonNull LinearLayout rootView, @NonNull Banner itemHomeBanner) {
    this.rootView = rootView;
    this.itemHomeBanner = itemHomeBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. attachToParent true adds it with addView
    // instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      missingId = "itemHomeBanner";
      Banner itemHomeBanner = (Banner) rootView.findViewById(R.id.item_home_banner);
      if (itemHomeBanner == null) {
        break missingId;
      }

      // With only one child required, the root cast to LinearLayout is the other way bind can
      // fail, with a ClassCastException.
      return new ItemHomeBannerBinding((LinearLayout) rootView, itemHomeBanner);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
