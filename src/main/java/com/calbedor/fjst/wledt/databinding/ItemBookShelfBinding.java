/*
 * Binds item_book_shelf, whose root is a RelativeLayout rather than a LinearLayout, holding two
 * image views, a LinearLayout, a nested RelativeLayout and two text views. getRoot returns the
 * RelativeLayout type, so callers get layout-specific methods without casting. Inflation goes
 * through bind, which requires all six children and throws before construction if any is absent.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

public final class ItemBookShelfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMyBook;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llBook;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvBookName;

  private ItemBookShelfBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMyBook,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llBook, @NonNull RelativeLayout rlAdd,
      @NonNull TextView tvAudio, @NonNull TextView tvBookName) {
    this.rootView = rootView;
    this.ivMyBook = ivMyBook;
    this.ivSelect = ivSelect;
    this.llBook = llBook;
    this.rlAdd = rlAdd;
    this.tvAudio = tvAudio;
    this.tvBookName = tvBookName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookShelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a parentless, unattached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so bind always receives the inflated root; the parent is added to only
    // afterwards, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_book_shelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookShelfBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingView;
    // Lookups run ivMyBook, ivSelect, llBook, rlAdd, tvAudio, tvBookName; the first null aborts
    // the rest.
    missingId: {
      missingView = "ivMyBook";
      ImageView ivMyBook = rootView.findViewById(R.id.iv_my_book);
      if (ivMyBook == null) {
        break missingId;
      }

      missingView = "ivSelect";
      ImageView ivSelect = rootView.findViewById(R.id.iv_select);
      if (ivSelect == null) {
        break missingId;
      }

      missingView = "llBook";
      // The generic findViewById casts on assignment, so ll_book must be a LinearLayout and rl_add
      // below a RelativeLayout, otherwise ClassCastException is thrown instead of the missing-view
      // message.
      LinearLayout llBook = rootView.findViewById(R.id.ll_book);
      if (llBook == null) {
        break missingId;
      }

      missingView = "rlAdd";
      RelativeLayout rlAdd = rootView.findViewById(R.id.rl_add);
      if (rlAdd == null) {
        break missingId;
      }

      missingView = "tvAudio";
      TextView tvAudio = rootView.findViewById(R.id.tv_audio);
      if (tvAudio == null) {
        break missingId;
      }

      missingView = "tvBookName";
      TextView tvBookName = rootView.findViewById(R.id.tv_book_name);
      if (tvBookName == null) {
        break missingId;
      }

      // Unlike the other item bindings, the root passed to bind must be a RelativeLayout; a
      // LinearLayout root fails this cast.
      return new ItemBookShelfBinding((RelativeLayout) rootView, ivMyBook, ivSelect, llBook, rlAdd,
          tvAudio, tvBookName);
    }
    // For example, a root without rl_add reports "Missing required view with ID: rlAdd".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
