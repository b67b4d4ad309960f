/*
 * Holds typed references to the three views of the right_categories_item layout, a RecyclerView
 * and two TextViews under a LinearLayout root. Both inflate methods end in bind, which finds each
 * view by ID and builds the holder only when all three exist.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

public final class RightCategoriesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCate;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  private RightCategoriesItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCate, @NonNull TextView tvMore, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rvCate = rvCate;
    this.tvMore = tvMore;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightCategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root instead of the parent, and
    // bind needs that root. The parent is still passed so the root's layout parameters are
    // resolved against it.
    View root = inflater.inflate(R.layout.right_categories_item, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because addView is called
      // on it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightCategoriesItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "rvCate";
      RecyclerView rvCate = rootView.findViewById(R.id.rv_cate);
      if (rvCate == null) {
        break missingId;
      }

      missingId = "tvMore";
      TextView tvMore = rootView.findViewById(R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // This line runs only after all three lookups succeeded. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new RightCategoriesItemBinding((LinearLayout) rootView, rvCate, tvMore, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
