/*
 * Wraps the activity_main_service layout so callers reach its tab indicator and ViewPager through
 * typed fields instead of repeated ID lookups. Both inflate overloads end in bind, which finds
 * each view by ID under the given top view and passes them to the private constructor. A missing
 * view therefore fails the same way whichever entry point is used.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.calbedor.fjst.wledt.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMainServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager vpContent;

  private ActivityMainServiceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager vpContent) {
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
  public static ActivityMainServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated top view gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own top view
    // rather than the parent. The parent still supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_main_service, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainServiceBinding bind(@NonNull View rootView) {
    // The field name of the view being looked up is kept for the error message.
    String missingId;
    missingId: {
      missingId = "magicIndicator";
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(R.id.magic_indicator);
      if (magicIndicator == null) {
        break missingId;
      }

      missingId = "vpContent";
      ViewPager vpContent = (ViewPager) rootView.findViewById(R.id.vp_content);
      if (vpContent == null) {
        break missingId;
      }

      // The top view must itself be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ActivityMainServiceBinding((LinearLayoutCompat) rootView, magicIndicator,
          vpContent);
    }
    // Reached only by a break, with missingId naming the first view that was not found. For
    // example, if vp_content is absent, the message ends in "vpContent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
