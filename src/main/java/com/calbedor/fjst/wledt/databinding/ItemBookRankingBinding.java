/*
 * Binds item_book_ranking, the widest of these layouts: a LinearLayout root with two image views
 * (cover and ranking) and six text views. Every path to an instance runs through bind, which
 * resolves all eight children by ID in a fixed order and throws naming the first one that is
 * missing. The private constructor only stores references, so the fields match the views inside
 * the root that was bound.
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

public final class ItemBookRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final TextView tvAnthology;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvBookContent;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvRanking;

  private ItemBookRankingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivRanking, @NonNull TextView tvAnthology, @NonNull TextView tvAudio,
      @NonNull TextView tvBookContent, @NonNull TextView tvBookName, @NonNull TextView tvCategory,
      @NonNull TextView tvRanking) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivRanking = ivRanking;
    this.tvAnthology = tvAnthology;
    this.tvAudio = tvAudio;
    this.tvBookContent = tvBookContent;
    this.tvBookName = tvBookName;
    this.tvCategory = tvCategory;
    this.tvRanking = tvRanking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted for layout params, then addView attaches it if requested;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_book_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookRankingBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingView;
    // Checks run in order ivCover, ivRanking, tvAnthology, tvAudio, tvBookContent, tvBookName,
    // tvCategory, tvRanking; with eight required views, only the first gap appears in the message.
    missingId: {
      missingView = "ivCover";
      ImageView ivCover = rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      missingView = "ivRanking";
      // Declaring ImageView casts the generic result, so a non-image view under iv_ranking throws
      // ClassCastException here, not the missing-view exception.
      ImageView ivRanking = rootView.findViewById(R.id.iv_ranking);
      if (ivRanking == null) {
        break missingId;
      }

      missingView = "tvAnthology";
      TextView tvAnthology = rootView.findViewById(R.id.tv_anthology);
      if (tvAnthology == null) {
        break missingId;
      }

      missingView = "tvAudio";
      TextView tvAudio = rootView.findViewById(R.id.tv_audio);
      if (tvAudio == null) {
        break missingId;
      }

      missingView = "tvBookContent";
      TextView tvBookContent = rootView.findViewById(R.id.tv_book_content);
      if (tvBookContent == null) {
        break missingId;
      }

      missingView = "tvBookName";
      TextView tvBookName = rootView.findViewById(R.id.tv_book_name);
      if (tvBookName == null) {
        break missingId;
      }

      missingView = "tvCategory";
      TextView tvCategory = rootView.findViewById(R.id.tv_category);
      if (tvCategory == null) {
        break missingId;
      }

      missingView = "tvRanking";
      // Last lookup: reaching the constructor below needs all eight IDs present under the root.
      TextView tvRanking = rootView.findViewById(R.id.tv_ranking);
      if (tvRanking == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast is the only type check made on the root itself.
      return new ItemBookRankingBinding((LinearLayout) rootView, ivCover, ivRanking, tvAnthology,
          tvAudio, tvBookContent, tvBookName, tvCategory, tvRanking);
    }
    // If tv_category is the first absent ID, the message is "Missing required view with ID:
    // tvCategory".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
