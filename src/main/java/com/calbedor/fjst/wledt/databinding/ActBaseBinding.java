/*
 * Binds the views of the act_base layout to typed fields: inflate builds the view tree from the
 * layout and hands its root to bind. bind looks up each required child by id and either builds the
 * binding or throws, naming the first child that is absent. The root must be a LinearLayoutCompat,
 * because bind casts it to that type.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

public final class ActBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final FrameLayout viewContent;

  private ActBaseBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llTitle, @NonNull TextView tvBack,
      @NonNull FrameLayout viewContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llTitle = llTitle;
    this.tvBack = tvBack;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters, while
    // attaching is done by hand below; when attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.act_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBaseBinding bind(@NonNull View rootView) {
    // Name of the field whose view was not found
    String missingId;
    // Each lookup first records its field name and breaks out on null, so after the block
    // missingId names the first missing view, checked in the order ivBack, ivSearch, llTitle,
    // tvBack, viewContent.
    missingId: {
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivSearch";
      ImageView ivSearch = rootView.findViewById(R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      missingId = "llTitle";
      LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      missingId = "tvBack";
      TextView tvBack = rootView.findViewById(R.id.tv_back);
      if (tvBack == null) {
        break missingId;
      }

      missingId = "viewContent";
      FrameLayout viewContent = rootView.findViewById(R.id.view_content);
      if (viewContent == null) {
        break missingId;
      }

      return new ActBaseBinding((LinearLayoutCompat) rootView, ivBack, ivSearch, llTitle, tvBack,
          viewContent);
    }
    // Reached only through a break; for example, if iv_back is found but iv_search is not, the
    // message ends in ivSearch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
