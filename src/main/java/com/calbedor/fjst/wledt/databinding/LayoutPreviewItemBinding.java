/*
 * Binds the single-child layout_preview_item layout, a RelativeLayout root with one
 * RoundedImageView. Inflation and binding follow one path: inflate builds the view tree without
 * attaching it, optionally adds it to the parent, then bind looks up iv_img and fails with a
 * NullPointerException if it is absent.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calbedor.fjst.wledt.R;

public final class LayoutPreviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  private LayoutPreviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only for layout parameters. When attachToParent is true it must not be
    // null, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreviewItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      RoundedImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        missingId = "ivImg";
        break missingId;
      }
      // rootView must actually be a RelativeLayout for this cast to succeed.
      return new LayoutPreviewItemBinding((RelativeLayout) rootView, ivImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
