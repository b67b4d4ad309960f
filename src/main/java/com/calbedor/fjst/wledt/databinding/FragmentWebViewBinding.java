/*
 * Binds the fragment_web_view layout, a FrameLayout root holding one RecyclerViewFitWebView under
 * web_view. inflate builds the tree, bind finds the child, and the private constructor stores
 * both.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.util.RecyclerViewFitWebView;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerViewFitWebView webView;

  private FragmentWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerViewFitWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without layout params from a parent, and nothing is
   * attached.
   */
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming webView if web_view is absent under rootView. The cast to
   * FrameLayout fails with ClassCastException if rootView is not the layout's root.
   */
  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with the name of its field for the error message.
    String missingId;
    missingId: {
      missingId = "webView";
      RecyclerViewFitWebView webView = (RecyclerViewFitWebView) rootView.findViewById(R.id.web_view);
      if (webView == null) {
        break missingId;
      }

      return new FragmentWebViewBinding((FrameLayout) rootView, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
