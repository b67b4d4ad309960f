/*
 * Collects the fourteen child views of the activity_reader layout, including a ReaderPageView,
 * under one object whose root is a RelativeLayout. Control runs from inflate to bind to the
 * private constructor. bind looks up each child by ID, stops at the first one that is absent and
 * throws a NullPointerException naming it, and otherwise hands all of them to the constructor.
 * Because the fields are final and assigned once, a binding always refers to the single view tree
 * it was built from.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.view.page.ReaderPageView;

public final class ActivityReaderBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot can return it without the caller casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChapter;

  @NonNull
  public final ImageView ivThemeFfecdb;

  @NonNull
  public final ImageView ivThemeGreen;

  @NonNull
  public final ImageView ivThemeWhite;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ReaderPageView rpContent;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvLarge;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSmall;

  @NonNull
  public final TextView tvTextSize;

  @NonNull
  public final TextView tvTitle;

  private ActivityReaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChapter,
      @NonNull ImageView ivThemeFfecdb, @NonNull ImageView ivThemeGreen,
      @NonNull ImageView ivThemeWhite, @NonNull LinearLayout llBottom,
      @NonNull ReaderPageView rpContent, @NonNull SeekBar seekBar, @NonNull TextView tvLarge,
      @NonNull TextView tvNext, @NonNull TextView tvPre, @NonNull TextView tvProgress,
      @NonNull TextView tvSmall, @NonNull TextView tvTextSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivChapter = ivChapter;
    this.ivThemeFfecdb = ivThemeFfecdb;
    this.ivThemeGreen = ivThemeGreen;
    this.ivThemeWhite = ivThemeWhite;
    this.llBottom = llBottom;
    this.rpContent = rpContent;
    this.seekBar = seekBar;
    this.tvLarge = tvLarge;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.tvProgress = tvProgress;
    this.tvSmall = tvSmall;
    this.tvTextSize = tvTextSize;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout; the object returned is the one that was
   * passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated on every call, so each call returns a new binding over a new view tree.
   */
  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent's layout
    // params yet still return the root itself, which bind needs. An attaching inflate would return
    // parent instead.
    View root = inflater.inflate(R.layout.activity_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReaderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after it can still read the last name
    // assigned.
    String missingId;
    missingId: {
      missingId = "ivChapter";
      ImageView ivChapter = rootView.findViewById(R.id.iv_chapter);
      if (ivChapter == null) {
        break missingId;
      }

      missingId = "ivThemeFfecdb";
      ImageView ivThemeFfecdb = rootView.findViewById(R.id.iv_theme_ffecdb);
      if (ivThemeFfecdb == null) {
        break missingId;
      }

      missingId = "ivThemeGreen";
      ImageView ivThemeGreen = rootView.findViewById(R.id.iv_theme_green);
      if (ivThemeGreen == null) {
        break missingId;
      }

      missingId = "ivThemeWhite";
      ImageView ivThemeWhite = rootView.findViewById(R.id.iv_theme_white);
      if (ivThemeWhite == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "rpContent";
      // rpContent is fetched like the standard widgets. The assignment to ReaderPageView is an
      // unchecked cast, so a view of another type with this ID fails with ClassCastException, not
      // with the missing-view message.
      ReaderPageView rpContent = rootView.findViewById(R.id.rp_content);
      if (rpContent == null) {
        break missingId;
      }

      missingId = "seekBar";
      SeekBar seekBar = rootView.findViewById(R.id.seek_bar);
      if (seekBar == null) {
        break missingId;
      }

      missingId = "tvLarge";
      TextView tvLarge = rootView.findViewById(R.id.tv_large);
      if (tvLarge == null) {
        break missingId;
      }

      missingId = "tvNext";
      TextView tvNext = rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      missingId = "tvPre";
      TextView tvPre = rootView.findViewById(R.id.tv_pre);
      if (tvPre == null) {
        break missingId;
      }

      missingId = "tvProgress";
      TextView tvProgress = rootView.findViewById(R.id.tv_progress);
      if (tvProgress == null) {
        break missingId;
      }

      missingId = "tvSmall";
      TextView tvSmall = rootView.findViewById(R.id.tv_small);
      if (tvSmall == null) {
        break missingId;
      }

      missingId = "tvTextSize";
      TextView tvTextSize = rootView.findViewById(R.id.tv_text_size);
      if (tvTextSize == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // All fourteen views are known non-null here; the RelativeLayout cast holds only if the
      // layout's outermost element is a RelativeLayout.
      return new ActivityReaderBinding((RelativeLayout) rootView, ivChapter, ivThemeFfecdb,
          ivThemeGreen, ivThemeWhite, llBottom, rpContent, seekBar, tvLarge, tvNext, tvPre,
          tvProgress, tvSmall, tvTextSize, tvTitle);
    }
    // Only a break reaches this line, so the message always names one of the fourteen fields. For
    // example, it reads "Missing required view with ID: tvTextSize" when tv_text_size is absent
    // but every earlier lookup succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
