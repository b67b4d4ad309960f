/*
 * Binds the item_book_big_skeleton layout with the same six child fields and types as the big book
 * binding: cover image, llHead container and four text views under a LinearLayout root. The two
 * classes share no code, so each resolves its own layout resource and IDs. Inflation funnels into
 * bind, which returns a full binding or throws before construction.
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

public final class ItemBookBigSkeletonBinding implements ViewBinding {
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

  private ItemBookBigSkeletonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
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
  public static ItemBookBigSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that belongs to no parent and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookBigSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params at this point; adding happens in the next
    // step, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_book_big_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookBigSkeletonBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingView;
    // The search stops at the first absent ID, checking ivCover, llHead, tvAudio, tvBookAuthor,
    // tvBookName, then tvNewMore.
    missingId: {
      missingView = "ivCover";
      ImageView ivCover = rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      missingView = "llHead";
      // The generic findViewById casts on assignment, so an ll_head view of another type throws
      // ClassCastException rather than reaching the missing-view message.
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

      // Every field is non-null at this point; the root itself must be a LinearLayout or this cast
      // throws.
      return new ItemBookBigSkeletonBinding((LinearLayout) rootView, ivCover, llHead, tvAudio,
          tvBookAuthor, tvBookName, tvNewMore);
    }
    // With tv_audio absent, missingView was last set to "tvAudio", giving "Missing required view
    // with ID: tvAudio".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
