/*
 * Binds the item_book_big layout: a LinearLayout root holding a cover image, a nested LinearLayout
 * and four text views, each exposed as a final field. Callers either inflate through this class or
 * pass an already inflated root to bind, and both paths check that all six children are present
 * before an instance is created. The nested llHead can be used as a container in its own right,
 * alongside the text views.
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

public final class ItemBookBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvBookAuthor;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvNewMore;

  private ItemBookBigBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull LinearLayout llHead, @NonNull TextView tvAudio, @NonNull TextView tvBookAuthor,
      @NonNull TextView tvBookName, @NonNull TextView tvNewMore) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llHead = llHead;
    this.tvAudio = tvAudio;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBookName = tvBookName;
    this.tvNewMore = tvNewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, so no parent layout params, and the
    // root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards gives the same end state as attaching, but
    // keeps the root reference in hand for bind; a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.item_book_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookBigBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingView;
    // Each step sets missingView before its lookup, so a break carries the name of that step's
    // field.
    missingId: {
      missingView = "ivCover";
      ImageView ivCover = rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      missingView = "llHead";
      // findViewById is generic, so this assignment casts: a view with ID ll_head that is not a
      // LinearLayout throws ClassCastException instead of taking the break.
      LinearLayout llHead = rootView.findViewById(R.id.ll_head);
      if (llHead == null) {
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

      missingView = "tvNewMore";
      TextView tvNewMore = rootView.findViewById(R.id.tv_new_more);
      if (tvNewMore == null) {
        break missingId;
      }

      // Only reached when all six lookups succeed; the root must also be a LinearLayout for this
      // cast.
      return new ItemBookBigBinding((LinearLayout) rootView, ivCover, llHead, tvAudio, tvBookAuthor,
          tvBookName, tvNewMore);
    }
    // For example, a layout lacking tv_new_more reports "Missing required view with ID:
    // tvNewMore".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
