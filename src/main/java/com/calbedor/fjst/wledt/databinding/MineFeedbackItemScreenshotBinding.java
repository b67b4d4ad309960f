/*
 * Binds the mine_feedback_item_screenshot layout, a RelativeLayout root holding two ImageViews, to
 * typed fields. inflate passes the inflated root to bind, which looks up iv_annex and then iv_plus
 * and throws on the first one absent, so every instance has both views.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

public final class MineFeedbackItemScreenshotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAnnex;

  @NonNull
  public final ImageView ivPlus;

  /**
   * Only bind calls this, after confirming both images are non-null.
   */
  private MineFeedbackItemScreenshotBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAnnex, @NonNull ImageView ivPlus) {
    this.rootView = rootView;
    this.ivAnnex = ivAnnex;
    this.ivPlus = ivPlus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFeedbackItemScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFeedbackItemScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams here; attaching is left to the attachToParent
    // check, so the item is added at most once.
    View root = inflater.inflate(R.layout.mine_feedback_item_screenshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFeedbackItemScreenshotBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_annex;
      ImageView ivAnnex = (ImageView) rootView.findViewById(id);
      if (ivAnnex == null) {
        missingId = "ivAnnex";
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = (ImageView) rootView.findViewById(id);
      if (ivPlus == null) {
        missingId = "ivPlus";
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root is another ViewGroup fails here
      // with ClassCastException.
      return new MineFeedbackItemScreenshotBinding((RelativeLayout) rootView, ivAnnex, ivPlus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
