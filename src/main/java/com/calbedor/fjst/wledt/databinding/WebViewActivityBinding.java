/*
 * Binds the web_view_activity layout to typed fields: a LinearLayout root holding a WebView, a
 * JZVideoPlayerStandard player, a menu row with collect, like and share icons, and a comment text
 * view. inflate produces the tree, and bind resolves the seven children by ID in a fixed order. It
 * constructs the binding only when every child is found, and otherwise throws a
 * NullPointerException that names the missing field.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JZVideoPlayerStandard;

import com.calbedor.fjst.wledt.R;

public final class WebViewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDetailCollect;

  @NonNull
  public final ImageView ivDetailLike;

  @NonNull
  public final ImageView ivDetailShare;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView tvDetailComment;

  @NonNull
  public final JZVideoPlayerStandard videoplayer;

  @NonNull
  public final WebView webView;

  private WebViewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDetailCollect, @NonNull ImageView ivDetailLike,
      @NonNull ImageView ivDetailShare, @NonNull LinearLayout llMenu,
      @NonNull TextView tvDetailComment, @NonNull JZVideoPlayerStandard videoplayer,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivDetailCollect = ivDetailCollect;
    this.ivDetailLike = ivDetailLike;
    this.ivDetailShare = ivDetailShare;
    this.llMenu = llMenu;
    this.tvDetailComment = tvDetailComment;
    this.videoplayer = videoplayer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs;
    // inflating with true would return the parent instead. When requested, the root is added to
    // the parent on the next lines.
    View root = inflater.inflate(R.layout.web_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    // Each failed lookup jumps past the constructor to the throw, with missingId still holding
    // that field's name. For example, a layout that has the five earlier views but lacks
    // R.id.videoplayer yields "Missing required view with ID: videoplayer".
    missingId: {
      missingId = "ivDetailCollect";
      ImageView ivDetailCollect = (ImageView) rootView.findViewById(R.id.iv_detail_collect);
      if (ivDetailCollect == null) {
        break missingId;
      }

      missingId = "ivDetailLike";
      ImageView ivDetailLike = (ImageView) rootView.findViewById(R.id.iv_detail_like);
      if (ivDetailLike == null) {
        break missingId;
      }

      missingId = "ivDetailShare";
      ImageView ivDetailShare = (ImageView) rootView.findViewById(R.id.iv_detail_share);
      if (ivDetailShare == null) {
        break missingId;
      }

      missingId = "llMenu";
      LinearLayout llMenu = (LinearLayout) rootView.findViewById(R.id.ll_menu);
      if (llMenu == null) {
        break missingId;
      }

      missingId = "tvDetailComment";
      TextView tvDetailComment = (TextView) rootView.findViewById(R.id.tv_detail_comment);
      if (tvDetailComment == null) {
        break missingId;
      }

      missingId = "videoplayer";
      // The cast expects the view with this ID to be a JZVideoPlayerStandard or a subclass; any
      // other widget type here throws ClassCastException, not the missing-view error.
      JZVideoPlayerStandard videoplayer = (JZVideoPlayerStandard) rootView.findViewById(R.id.videoplayer);
      if (videoplayer == null) {
        break missingId;
      }

      missingId = "webView";
      WebView webView = (WebView) rootView.findViewById(R.id.web_view);
      if (webView == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups returned non-null, which is what makes
      // the @NonNull fields hold.
      return new WebViewActivityBinding((LinearLayout) rootView, ivDetailCollect, ivDetailLike,
          ivDetailShare, llMenu, tvDetailComment, videoplayer, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
