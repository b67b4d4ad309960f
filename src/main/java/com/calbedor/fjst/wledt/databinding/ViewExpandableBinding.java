/*
 * Binds the view_expandable layout, whose root is a RelativeLayout, to an ImageView, a
 * LinearLayout and three TextViews. Both inflate paths hand the root to bind, which looks up the
 * five IDs in order and throws on the first one that is absent. Here, unlike in the other
 * bindings, getRoot and the cast in bind use RelativeLayout. If the layout's root type changes,
 * both must change with it.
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

public final class ViewExpandableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDescArrow;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView vExpansion;

  private ViewExpandableBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDescArrow,
      @NonNull LinearLayout llDesc, @NonNull TextView tvBottom, @NonNull TextView tvContent,
      @NonNull TextView vExpansion) {
    this.rootView = rootView;
    this.ivDescArrow = ivDescArrow;
    this.llDesc = llDesc;
    this.tvBottom = tvBottom;
    this.tvContent = tvContent;
    this.vExpansion = vExpansion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the RelativeLayout root itself instead of the parent, which is
    // what the cast in bind expects.
    View root = inflater.inflate(R.layout.view_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpandableBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "ivDescArrow";
      ImageView ivDescArrow = rootView.findViewById(R.id.iv_desc_arrow);
      if (ivDescArrow == null) {
        break missingId;
      }

      missingId = "llDesc";
      LinearLayout llDesc = rootView.findViewById(R.id.ll_desc);
      if (llDesc == null) {
        break missingId;
      }

      missingId = "tvBottom";
      TextView tvBottom = rootView.findViewById(R.id.tv_bottom);
      if (tvBottom == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "vExpansion";
      // Stored as a TextView. A view of another type under v_expansion makes this assignment throw
      // ClassCastException.
      TextView vExpansion = rootView.findViewById(R.id.v_expansion);
      if (vExpansion == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Any other root type throws ClassCastException,
      // even when all five children were found.
      return new ViewExpandableBinding((RelativeLayout) rootView, ivDescArrow, llDesc, tvBottom,
          tvContent, vExpansion);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
