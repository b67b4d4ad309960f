/*
 * Binds the mine_item_my_focus layout, a ConstraintLayout root with one ImageView and four
 * TextViews, to typed fields. inflate inflates the layout and passes the root to bind. bind looks
 * up iv_ic, tv_fans_count, tv_focus, tv_introduction and tv_title in that order, and builds the
 * binding only when all five are found. A missing view ends in a NullPointerException naming it,
 * so every instance has all five views.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

public final class MineItemMyFocusBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, matching the cast bind applies to the root and the type getRoot
   * returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIc;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; reached only through bind once all five views are non-null.
   */
  private MineItemMyFocusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIc,
      @NonNull TextView tvFansCount, @NonNull TextView tvFocus, @NonNull TextView tvIntroduction,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIc = ivIc;
    this.tvFansCount = tvFansCount;
    this.tvFocus = tvFocus;
    this.tvIntroduction = tvIntroduction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemMyFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemMyFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for LayoutParams only; the explicit addView below attaches the root when
    // attachToParent is true, so it is added once at most.
    View root = inflater.inflate(R.layout.mine_item_my_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemMyFocusBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // A break skips the constructor call and lands on the throw, with missingId holding the name
    // of the view not found.
    missingId: {
      id = R.id.iv_ic;
      // findViewById searches rootView and its descendants; a view with this ID that is not an
      // ImageView throws ClassCastException here.
      ImageView ivIc = (ImageView) rootView.findViewById(id);
      if (ivIc == null) {
        missingId = "ivIc";
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = (TextView) rootView.findViewById(id);
      if (tvFansCount == null) {
        missingId = "tvFansCount";
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = (TextView) rootView.findViewById(id);
      if (tvFocus == null) {
        missingId = "tvFocus";
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = (TextView) rootView.findViewById(id);
      if (tvIntroduction == null) {
        missingId = "tvIntroduction";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after every child lookup has succeeded, so a
      // wrong root type shows up as ClassCastException.
      return new MineItemMyFocusBinding((ConstraintLayout) rootView, ivIc, tvFansCount, tvFocus,
          tvIntroduction, tvTitle);
    }
    // With both tv_focus and tv_title absent, tv_focus is checked first, so the message is
    // "Missing required view with ID: tvFocus".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
