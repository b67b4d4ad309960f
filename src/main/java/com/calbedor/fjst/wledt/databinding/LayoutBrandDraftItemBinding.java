/*
 * Maps the brand draft item layout to typed references: a RoundedImageView cover plus
 * comment-count, time and title TextViews under a LinearLayoutCompat root. Instances come only
 * from bind, reached directly or through the inflate overloads, and hold final, non-null fields.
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

public final class LayoutBrandDraftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private LayoutBrandDraftItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView ivCover, @NonNull TextView tvCommentCount, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvCommentCount = tvCommentCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrandDraftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrandDraftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true it is added once via
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_brand_draft_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrandDraftItemBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "ivCover";
      RoundedImageView ivCover = rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      missingId = "tvCommentCount";
      TextView tvCommentCount = rootView.findViewById(R.id.tv_comment_count);
      if (tvCommentCount == null) {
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

      // All four lookups succeeded; the cast requires the bound view to be a LinearLayoutCompat.
      return new LayoutBrandDraftItemBinding((LinearLayoutCompat) rootView, ivCover, tvCommentCount,
          tvTime, tvTitle);
    }
    // The break leaves missingId holding the name set just before the failed lookup, for example
    // tvTime when tv_time is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
