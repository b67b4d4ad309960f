/*
 * Wraps an inflated item_audio_content layout so callers reach its cover image, play icon and
 * three text views through typed fields instead of repeated lookups. Both inflate overloads end in
 * bind, which finds each child by ID once and then either builds the object through the private
 * constructor or throws. The fields are final, so one instance can be kept with its row and
 * reused.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.calbedor.fjst.wledt.R;

public final class ItemAudioContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvTitle;

  private ItemAudioContentBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivCover,
      @NonNull ImageView ivPlay, @NonNull TextView tvDesc, @NonNull TextView tvReadNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.tvDesc = tvDesc;
    this.tvReadNum = tvReadNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is built without parent-derived layout params and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root the parent's layout
    // params while this method decides on adding; attachToParent true needs a non-null parent,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.item_audio_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingView;
    // Lookups run in field order, so if both iv_cover and tv_title are absent the message names
    // ivCover.
    missingId: {
      missingView = "ivCover";
      RoundedImageView ivCover = rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      missingView = "ivPlay";
      ImageView ivPlay = rootView.findViewById(R.id.iv_play);
      if (ivPlay == null) {
        break missingId;
      }

      missingView = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingView = "tvReadNum";
      TextView tvReadNum = rootView.findViewById(R.id.tv_read_num);
      if (tvReadNum == null) {
        break missingId;
      }

      missingView = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new ItemAudioContentBinding((LinearLayout) rootView, ivCover, ivPlay, tvDesc,
          tvReadNum, tvTitle);
    }
    // Reached only through a break, so the message carries the field name, for example "Missing
    // required view with ID: tvDesc", not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
