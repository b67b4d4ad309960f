/*
 * Binds the activity_mine_focus layout, exposing its MagicIndicator and ViewPager2 as final
 * fields. Callers either inflate the layout, optionally adding it to a parent, or pass an existing
 * top view to bind. bind resolves the children in a fixed order and builds the object only when
 * all are present.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calbedor.fjst.wledt.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMineFocusBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 vpContent;

  private ActivityMineFocusBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and its XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own top view. That view is what bind receives and
    // casts, whether or not it is attached afterwards.
    View root = inflater.inflate(R.layout.activity_mine_focus, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineFocusBinding bind(@NonNull View rootView) {
    // The field name of the view being looked up is kept for the error message.
    String missingId;
    missingId: {
      missingId = "magicIndicator";
      // findViewById searches the top view and its descendants. The lookups run in field order,
      // magicIndicator first.
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(R.id.magic_indicator);
      if (magicIndicator == null) {
        break missingId;
      }

      missingId = "vpContent";
      ViewPager2 vpContent = (ViewPager2) rootView.findViewById(R.id.vp_content);
      if (vpContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a LinearLayoutCompat.
      return new ActivityMineFocusBinding((LinearLayoutCompat) rootView, magicIndicator,
          vpContent);
    }
    // missingId names the first view not found. When only vp_content is absent, the message ends
    // in "vpContent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
