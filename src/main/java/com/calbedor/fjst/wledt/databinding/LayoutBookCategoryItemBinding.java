/*
 * Binds a LinearLayout item holding an image view and a text view. The no-parent inflate calls the
 * full overload, which inflates, attaches only on request, then hands the root to bind. bind
 * checks both children in order and builds the holder or throws with the missing field's name.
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

/**
 * Construction goes only through bind, so both public fields are non-null on any instance.
 */
public final class LayoutBookCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final TextView tvName;

  private LayoutBookCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFilter, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item's own root; with attachToParent
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_book_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookCategoryItemBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view currently being looked up.
    String missingId;
    // The image is checked first: if both children are missing, only "ivFilter" is reported.
    missingId: {
      missingId = "ivFilter";
      ImageView ivFilter = rootView.findViewById(R.id.iv_filter);
      if (ivFilter == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutBookCategoryItemBinding((LinearLayout) rootView, ivFilter, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
