/*
 * Binds item_book_mini: a LinearLayout root with a cover image and four text views, including
 * tvRank, each resolved once and held in final fields. The inflate overloads delegate to bind,
 * which checks every child before building the instance through the private constructor.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

public final class ItemBookMiniBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvBookAuthor;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvRank;

  private ItemBookMiniBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvAudio, @NonNull TextView tvBookAuthor, @NonNull TextView tvBookName,
      @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvAudio = tvAudio;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBookName = tvBookName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookMiniBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied here by hand rather than by the inflater; true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_book_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookMiniBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingView;
    // Five lookups in field order; the first that returns null ends the block, so only that one is
    // reported.
    missingId: {
      missingView = "ivCover";
      ImageView ivCover = rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      missingView = "tvAudio";
      TextView tvAudio = rootView.findViewById(R.id.tv_audio);
      if (tvAudio == null) {
        break missingId;
      }

      missingView = "tvBookAuthor";
      TextView tvBookAuthor = rootView.findViewById(R.id.tv_book_author);
      if (tvBookAuthor == null) {
        break missingId;
      }

      missingView = "tvBookName";
      TextView tvBookName = rootView.findViewById(R.id.tv_book_name);
      if (tvBookName == null) {
        break missingId;
      }

      missingView = "tvRank";
      // tvRank is the last lookup, so it is only checked once the other four views are known to
      // exist.
      TextView tvRank = rootView.findViewById(R.id.tv_rank);
      if (tvRank == null) {
        break missingId;
      }

      // Casting requires the root given to bind to be a LinearLayout.
      return new ItemBookMiniBinding((LinearLayout) rootView, ivCover, tvAudio, tvBookAuthor,
          tvBookName, tvRank);
    }
    // For instance, a root without tv_book_name yields "Missing required view with ID:
    // tvBookName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
