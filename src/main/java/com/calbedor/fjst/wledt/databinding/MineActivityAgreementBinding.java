/*
 * Binds the mine_activity_agreement layout to a toolbar, a ProgressBar and a WebView. inflate
 * builds the tree, optionally adds it to a parent, and passes its root to bind. All three views
 * are required, so bind either returns a binding with each field set or throws a
 * NullPointerException naming the missing field.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.custom.BaseToolbar;

public final class MineActivityAgreementBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseToolbar baseToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private MineActivityAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbar baseToolbar, @NonNull ProgressBar progressBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while still passing parent keeps the parent's layout params on
    // the root; the addView below then adds it exactly once.
    View root = inflater.inflate(R.layout.mine_activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityAgreementBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if its view is missing.
    String missingId;
    // The order is baseToolbar, progressBar, webView, and a view is looked up only if every
    // earlier one was found.
    missingId: {
      missingId = "baseToolbar";
      BaseToolbar baseToolbar = rootView.findViewById(R.id.base_toolbar);
      if (baseToolbar == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "webView";
      WebView webView = rootView.findViewById(R.id.web_view);
      if (webView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new MineActivityAgreementBinding((LinearLayout) rootView, baseToolbar, progressBar,
          webView);
    }
    // If progress_bar is missing, missingId is still "progressBar" from the assignment before that
    // lookup, so the message ends with it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
