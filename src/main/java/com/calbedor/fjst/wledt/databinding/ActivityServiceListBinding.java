/*
 * Binds the activity_service_list layout, a LinearLayoutCompat root holding a MagicIndicator and a
 * ViewPager, to typed fields. Both inflate overloads pass the inflated tree to bind. bind looks up
 * each child by ID and builds the object only once both are found, so every public field is
 * non-null after construction. A caller that already has a view tree can call bind directly, as
 * long as its root is a LinearLayoutCompat.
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

/**
 * wledt 服务列表
 */
public final class ActivityServiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager vpContent;

  private ActivityServiceListBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is created without layout params from any container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build the root's layout params from that
    // parent without attaching it. Attaching happens separately, through addView, and only when
    // requested.
    View root = inflater.inflate(R.layout.activity_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.magic_indicator;
      missingId = "magicIndicator";
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.vp_content;
      missingId = "vpContent";
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast throws ClassCastException if the
      // supplied tree's root is not a LinearLayoutCompat.
      return new ActivityServiceListBinding((LinearLayoutCompat) rootView, magicIndicator,
          vpContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
