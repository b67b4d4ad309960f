/*
 * Gives typed access to a layout whose LinearLayout root contains a BaseToolbar, a
 * StandardGSYVideoPlayer and a WebView. Inflation always ends in bind, which requires all three
 * and checks them in the order toolbar, player, web view, so the first absent one is the one named
 * in the NullPointerException. A root of another type fails the final cast with ClassCastException
 * instead.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.custom.BaseToolbar;

public final class AudiovisualActivityTempBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseToolbar baseToolbar;

  @NonNull
  public final StandardGSYVideoPlayer standardGsyVideoPlayer;

  @NonNull
  public final WebView webView;

  private AudiovisualActivityTempBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbar baseToolbar, @NonNull StandardGSYVideoPlayer standardGsyVideoPlayer,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.standardGsyVideoPlayer = standardGsyVideoPlayer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudiovisualActivityTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudiovisualActivityTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout's own top view. parent, which must be
    // non-null when attachToParent is true, serves only for layout parameters until it is added by
    // hand below.
    View root = inflater.inflate(R.layout.audiovisual_activity_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudiovisualActivityTempBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.base_toolbar;
      BaseToolbar baseToolbar = rootView.findViewById(id);
      if (baseToolbar == null) {
        missingId = "baseToolbar";
        break missingId;
      }

      id = R.id.standard_gsy_video_player;
      StandardGSYVideoPlayer standardGsyVideoPlayer = rootView.findViewById(id);
      if (standardGsyVideoPlayer == null) {
        missingId = "standardGsyVideoPlayer";
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        missingId = "webView";
        break missingId;
      }

      // Every field is final and assigned once here, so a binding keeps pointing at the same three
      // views for its whole lifetime.
      return new AudiovisualActivityTempBinding((LinearLayout) rootView, baseToolbar,
          standardGsyVideoPlayer, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
