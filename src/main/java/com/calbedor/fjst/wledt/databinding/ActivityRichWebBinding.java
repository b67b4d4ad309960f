/*
 * Binds the activity_rich_web layout to a typed object holding its LinearLayoutCompat root and a
 * RichEditor from the richeditor library. Each inflate path calls bind, which finds rich_detail
 * beneath the root and throws if it is absent, so an instance always carries a non-null
 * richDetail.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

import jp.wasabeef.richeditor.RichEditor;

public final class ActivityRichWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RichEditor richDetail;

  private ActivityRichWebBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RichEditor richDetail) {
    this.rootView = rootView;
    this.richDetail = richDetail;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRichWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRichWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so inflation only reads layout parameters from parent.
    // Attaching happens through addView, which fails if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.activity_rich_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRichWebBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingView: {
      missingId = "richDetail";
      RichEditor richDetail = rootView.findViewById(R.id.rich_detail);
      if (richDetail == null) {
        break missingView;
      }

      // The root is cast to LinearLayoutCompat, so a layout whose root is another type fails here
      // with ClassCastException.
      return new ActivityRichWebBinding((LinearLayoutCompat) rootView, richDetail);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
