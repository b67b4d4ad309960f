/*
 * Binds the layout_online_item layout: a LinearLayoutCompat root holding a RoundedImageView cover
 * and a title TextView. Inflation through either overload ends in bind, which resolves both
 * children before creating the instance, so the two public fields are never null on a constructed
 * binding.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.calbedor.fjst.wledt.R;

public final class LayoutOnlineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  private LayoutOnlineItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView ivCover, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnlineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is detached and carries no layout parameters derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_online_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnlineItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The first null lookup stores its field name and breaks to the throw. For example, a root
    // that has iv_cover but lacks tv_title yields a message ending in tvTitle.
    missingId: {
      id = R.id.iv_cover;
      RoundedImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        missingId = "ivCover";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // getRoot returns this same view, so the caller adds it to a container if it was not
      // attached during inflation.
      return new LayoutOnlineItemBinding((LinearLayoutCompat) rootView, ivCover, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
