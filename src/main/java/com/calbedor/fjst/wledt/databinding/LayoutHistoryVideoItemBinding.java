/*
 * Binds a video item layout with a LinearLayoutCompat root, a SixteenNineImageView cover and a
 * name label. The inflate overloads build the layout and pass it to bind, which finds the cover
 * and then the name by id. If either is absent it throws a NullPointerException naming it;
 * otherwise it returns a binding whose final fields keep those views for as long as the instance
 * lives.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.view.SixteenNineImageView;

public final class LayoutHistoryVideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SixteenNineImageView ivCover;

  @NonNull
  public final TextView tvName;

  private LayoutHistoryVideoItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SixteenNineImageView ivCover, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut; the result is unattached and gets default layout params once added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view is always this
    // layout's root, which bind requires.
    View root = inflater.inflate(R.layout.layout_history_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryVideoItemBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Cover is looked up before name; a layout lacking tv_name fails with "Missing required view
    // with ID: tvName" after ivCover was already found.
    missingId: {
      missingId = "ivCover";
      SixteenNineImageView ivCover = rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other type throws
      // ClassCastException.
      return new LayoutHistoryVideoItemBinding((LinearLayoutCompat) rootView, ivCover, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
