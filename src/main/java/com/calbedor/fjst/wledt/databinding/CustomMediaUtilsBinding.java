/*
 * Wraps the custom_media_utils layout, whose binding holds just its ConstraintLayout root with no
 * child references. inflate builds the tree and bind wraps the root.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

public final class CustomMediaUtilsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CustomMediaUtilsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller adds getRoot() where needed.
   */
  @NonNull
  public static CustomMediaUtilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params, and attaching is an explicit addView. A true flag with
   * a null parent throws NullPointerException.
   */
  @NonNull
  public static CustomMediaUtilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_media_utils, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child views to look up, bind only checks the root and casts it.
   */
  @NonNull
  public static CustomMediaUtilsBinding bind(@NonNull View rootView) {
    // Fails with the message rootView before the cast, so a null root never yields a binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new CustomMediaUtilsBinding((ConstraintLayout) rootView);
  }
}
