/*
 * Wraps the custom_super_text_view layout in final, typed references to six views under a
 * ConstraintLayout root: a RoundedImageView, two ImageViews, an inner ConstraintLayout and two
 * TextViews. Both inflate overloads build the tree and pass the root to bind. bind checks each ID
 * in a fixed order and either builds the binding or throws, naming the first view it could not
 * find. The fields never change after construction.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.calbedor.fjst.wledt.R;

public final class CustomSuperTextViewBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. It is distinct from customSuperTextViewParent unless
   * the root itself carries that ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView customSuperTextViewIvEnd;

  @NonNull
  public final ImageView customSuperTextViewIvRight;

  @NonNull
  public final ImageView customSuperTextViewIvStart;

  @NonNull
  public final ConstraintLayout customSuperTextViewParent;

  @NonNull
  public final TextView customSuperTextViewTvEnd;

  @NonNull
  public final TextView customSuperTextViewTvStart;

  private CustomSuperTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView customSuperTextViewIvEnd,
      @NonNull ImageView customSuperTextViewIvRight, @NonNull ImageView customSuperTextViewIvStart,
      @NonNull ConstraintLayout customSuperTextViewParent,
      @NonNull TextView customSuperTextViewTvEnd, @NonNull TextView customSuperTextViewTvStart) {
    this.rootView = rootView;
    this.customSuperTextViewIvEnd = customSuperTextViewIvEnd;
    this.customSuperTextViewIvRight = customSuperTextViewIvRight;
    this.customSuperTextViewIvStart = customSuperTextViewIvStart;
    this.customSuperTextViewParent = customSuperTextViewParent;
    this.customSuperTextViewTvEnd = customSuperTextViewTvEnd;
    this.customSuperTextViewTvStart = customSuperTextViewTvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent for layout params; the caller must place getRoot().
   */
  @NonNull
  public static CustomSuperTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params, and the root is added to it by
   * addView when attachToParent is true. That case throws NullPointerException if parent is null.
   */
  @NonNull
  public static CustomSuperTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_super_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, and missingId is updated before each one, so the throw reports the
   * first absent view. For example, if custom_super_text_view_iv_start is absent, the message ends
   * in customSuperTextViewIvStart and the three later IDs are never checked.
   */
  @NonNull
  public static CustomSuperTextViewBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "customSuperTextViewIvEnd";
      // The end icon is typed as RoundedImageView while the other two icons are plain ImageViews,
      // so the view in the layout under this ID must be a RoundedImageView.
      RoundedImageView customSuperTextViewIvEnd = rootView.findViewById(R.id.custom_super_text_view_iv_end);
      if (customSuperTextViewIvEnd == null) {
        break missingId;
      }

      missingId = "customSuperTextViewIvRight";
      ImageView customSuperTextViewIvRight = rootView.findViewById(R.id.custom_super_text_view_iv_right);
      if (customSuperTextViewIvRight == null) {
        break missingId;
      }

      missingId = "customSuperTextViewIvStart";
      ImageView customSuperTextViewIvStart = rootView.findViewById(R.id.custom_super_text_view_iv_start);
      if (customSuperTextViewIvStart == null) {
        break missingId;
      }

      missingId = "customSuperTextViewParent";
      // findViewById includes the view it is called on, so if the root carries this ID, this
      // lookup returns the root itself.
      ConstraintLayout customSuperTextViewParent = rootView.findViewById(R.id.custom_super_text_view_parent);
      if (customSuperTextViewParent == null) {
        break missingId;
      }

      missingId = "customSuperTextViewTvEnd";
      TextView customSuperTextViewTvEnd = rootView.findViewById(R.id.custom_super_text_view_tv_end);
      if (customSuperTextViewTvEnd == null) {
        break missingId;
      }

      missingId = "customSuperTextViewTvStart";
      TextView customSuperTextViewTvStart = rootView.findViewById(R.id.custom_super_text_view_tv_start);
      if (customSuperTextViewTvStart == null) {
        break missingId;
      }

      // Reached only with all six views present. The cast requires a ConstraintLayout root, or it
      // throws ClassCastException.
      return new CustomSuperTextViewBinding((ConstraintLayout) rootView, customSuperTextViewIvEnd,
          customSuperTextViewIvRight, customSuperTextViewIvStart, customSuperTextViewParent,
          customSuperTextViewTvEnd, customSuperTextViewTvStart);
    }
    // Runs only after a break, because success returns from inside the labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
