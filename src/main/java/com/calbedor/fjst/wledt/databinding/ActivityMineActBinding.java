/*
 * Binds the activity_mine_act layout, exposing its tab indicator and a ViewPager2. inflate
 * produces the top view without attaching it unless asked, then bind looks up both children by ID.
 * The constructor runs only when both lookups succeed, so the public fields are set once and are
 * non-null.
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

public final class ActivityMineActBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 vpContent;

  private ActivityMineActBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityMineActBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is a detached top view whose XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so the inflater returns the layout's top view and not
    // the parent. Attachment is left to the addView call.
    View root = inflater.inflate(R.layout.activity_mine_act, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineActBinding bind(@NonNull View rootView) {
    // The field name of the view being looked up is kept for the error message.
    String missingId;
    missingId: {
      missingId = "magicIndicator";
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(R.id.magic_indicator);
      if (magicIndicator == null) {
        break missingId;
      }

      missingId = "vpContent";
      // The cast is to ViewPager2, so the vp_content view in this layout must be a ViewPager2. A
      // plain ViewPager there would throw ClassCastException.
      ViewPager2 vpContent = (ViewPager2) rootView.findViewById(R.id.vp_content);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityMineActBinding((LinearLayoutCompat) rootView, magicIndicator, vpContent);
    }
    // Thrown with the name of the first absent view. If magic_indicator is absent, vp_content is
    // never looked up and the message ends in "magicIndicator".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
