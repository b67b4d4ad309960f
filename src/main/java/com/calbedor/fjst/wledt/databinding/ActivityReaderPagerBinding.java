/*
 * Binds the activity_reader_pager layout to a typed object that exposes its root RelativeLayout
 * and its ViewPager2. Both inflate overloads end in bind, which looks up vp_content beneath the
 * given root. The private constructor runs only after that lookup succeeds, so vpContent is never
 * null on a built instance.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calbedor.fjst.wledt.R;

public final class ActivityReaderPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 vpContent;

  private ActivityReaderPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReaderPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_ attributes on the XML root, so the
    // caller must size the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReaderPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and then calling addView lets the parent supply layout parameters but
    // attaches only on request. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_reader_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReaderPagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingView: {
      missingId = "vpContent";
      ViewPager2 vpContent = rootView.findViewById(R.id.vp_content);
      if (vpContent == null) {
        break missingView;
      }

      return new ActivityReaderPagerBinding((RelativeLayout) rootView, vpContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
