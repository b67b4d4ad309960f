/*
 * Binds the doc item layout, a LinearLayoutCompat with a RoundedImageView cover plus time and
 * title TextViews, to final fields. The inflate overloads and direct bind calls share one route:
 * bind resolves the three children in order and stops at the first one missing.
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

public final class LayoutDocItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private LayoutDocItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView ivCover, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the LinearLayoutCompat stored by bind; this is the view to place in a container when
    // inflate ran without attaching.
    return rootView;
  }

  @NonNull
  public static LayoutDocItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the parent lends layout parameters, and addView
    // attaches only on request, needing a non-null parent.
    View root = inflater.inflate(R.layout.layout_doc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDocItemBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "ivCover";
      RoundedImageView ivCover = rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // All three views were found; the cast fails with ClassCastException if the bound root is
      // not a LinearLayoutCompat.
      return new LayoutDocItemBinding((LinearLayoutCompat) rootView, ivCover, tvTime, tvTitle);
    }
    // Only the first failed lookup is reported, for example ivCover when iv_cover is absent,
    // whatever the state of the other two.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
