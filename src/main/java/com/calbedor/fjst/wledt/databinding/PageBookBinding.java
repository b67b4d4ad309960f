/*
 * Binds the page_book layout, a RelativeLayout root holding a page-number TextView and a WebView,
 * to final fields. inflate builds the layout and delegates to bind. bind looks both children up by
 * id and fails with a NullPointerException naming the first one it cannot find.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

public final class PageBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final WebView webView;

  private PageBookBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvPageNum,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.tvPageNum = tvPageNum;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the page root itself. Attaching, when requested,
    // happens on the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.page_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageBookBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // If web_view is missing but tv_page_num exists, the block breaks with missingId set to
    // webView.
    missingId: {
      id = R.id.tv_page_num;
      missingId = "tvPageNum";
      TextView tvPageNum = rootView.findViewById(id);
      if (tvPageNum == null) {
        break missingId;
      }

      id = R.id.web_view;
      missingId = "webView";
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout. Any other root type throws
      // ClassCastException here.
      return new PageBookBinding((RelativeLayout) rootView, tvPageNum, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
