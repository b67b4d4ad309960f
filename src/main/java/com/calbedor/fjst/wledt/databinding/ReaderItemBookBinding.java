/*
 * Binds the reader_item_book layout, whose LinearLayout root holds a cover ImageView and four
 * TextViews, to final public fields. inflate builds the item and passes it to bind. bind resolves
 * the five children in a fixed order and returns a binding only when all were found; otherwise it
 * throws NullPointerException with the first missing field name.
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

public final class ReaderItemBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain ImageView here, unlike the SixteenNineImageView type of ivCover in the service and
   * reservation bindings, so code handling several bindings cannot treat their ivCover fields as
   * one type.
   */
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvBookContent;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvCategory;

  private ReaderItemBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvAudio, @NonNull TextView tvBookContent, @NonNull TextView tvBookName,
      @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvAudio = tvAudio;
    this.tvBookContent = tvBookContent;
    this.tvBookName = tvBookName;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form, the same as inflate(inflater, null, false). It leaves the item
   * unattached and without parent layout params.
   */
  @NonNull
  public static ReaderItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item root itself, which bind needs. Attaching
    // happens below only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.reader_item_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderItemBookBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // Example: an item layout lacking tv_book_name finds ivCover, tvAudio and tvBookContent, then
    // breaks with missingId set to tvBookName. tvCategory is never looked up.
    missingId: {
      id = R.id.iv_cover;
      missingId = "ivCover";
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      missingId = "tvAudio";
      TextView tvAudio = rootView.findViewById(id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_book_content;
      missingId = "tvBookContent";
      TextView tvBookContent = rootView.findViewById(id);
      if (tvBookContent == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      missingId = "tvBookName";
      TextView tvBookName = rootView.findViewById(id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_category;
      missingId = "tvCategory";
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      return new ReaderItemBookBinding((LinearLayout) rootView, ivCover, tvAudio, tvBookContent,
          tvBookName, tvCategory);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
