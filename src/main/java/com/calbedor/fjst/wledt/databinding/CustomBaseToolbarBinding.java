/*
 * Wraps the custom_base_toolbar layout in final, typed references: a LinearLayout root, an inner
 * LinearLayout, a RelativeLayout, and a back and end pair each of ImageView and TextView. Both
 * inflate overloads build the view tree and then call bind. bind resolves the six IDs in a fixed
 * order and either constructs the binding or throws, naming the first absent view. Callers reach
 * the views through the public fields and the root through getRoot.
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

public final class CustomBaseToolbarBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot. It is separate from customBaseToolbarClParent,
   * which is found by ID under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customBaseToolbarClParent;

  @NonNull
  public final ImageView customBaseToolbarIvBack;

  @NonNull
  public final ImageView customBaseToolbarIvEnd;

  @NonNull
  public final RelativeLayout customBaseToolbarRlView;

  @NonNull
  public final TextView customBaseToolbarTvBack;

  @NonNull
  public final TextView customBaseToolbarTvEnd;

  private CustomBaseToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customBaseToolbarClParent, @NonNull ImageView customBaseToolbarIvBack,
      @NonNull ImageView customBaseToolbarIvEnd, @NonNull RelativeLayout customBaseToolbarRlView,
      @NonNull TextView customBaseToolbarTvBack, @NonNull TextView customBaseToolbarTvEnd) {
    this.rootView = rootView;
    this.customBaseToolbarClParent = customBaseToolbarClParent;
    this.customBaseToolbarIvBack = customBaseToolbarIvBack;
    this.customBaseToolbarIvEnd = customBaseToolbarIvEnd;
    this.customBaseToolbarRlView = customBaseToolbarRlView;
    this.customBaseToolbarTvBack = customBaseToolbarTvBack;
    this.customBaseToolbarTvEnd = customBaseToolbarTvEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the toolbar is neither attached nor given container layout params.
   */
  @NonNull
  public static CustomBaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater for layout params only, and the root is attached by addView
   * when requested. If attachToParent is true and parent is null, addView throws
   * NullPointerException.
   */
  @NonNull
  public static CustomBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_base_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants, and missingId is set first so that a break
   * reports that view. For example, if custom_base_toolbar_iv_end is absent, the two earlier
   * lookups succeed and the message ends in customBaseToolbarIvEnd.
   */
  @NonNull
  public static CustomBaseToolbarBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // findViewById also matches the view it is called on, so if the root itself carries this ID,
      // this field and the root are the same view.
      missingId = "customBaseToolbarClParent";
      LinearLayout customBaseToolbarClParent = rootView.findViewById(R.id.custom_base_toolbar_cl_parent);
      if (customBaseToolbarClParent == null) {
        break missingId;
      }

      missingId = "customBaseToolbarIvBack";
      ImageView customBaseToolbarIvBack = rootView.findViewById(R.id.custom_base_toolbar_iv_back);
      if (customBaseToolbarIvBack == null) {
        break missingId;
      }

      missingId = "customBaseToolbarIvEnd";
      ImageView customBaseToolbarIvEnd = rootView.findViewById(R.id.custom_base_toolbar_iv_end);
      if (customBaseToolbarIvEnd == null) {
        break missingId;
      }

      missingId = "customBaseToolbarRlView";
      RelativeLayout customBaseToolbarRlView = rootView.findViewById(R.id.custom_base_toolbar_rl_view);
      if (customBaseToolbarRlView == null) {
        break missingId;
      }

      missingId = "customBaseToolbarTvBack";
      TextView customBaseToolbarTvBack = rootView.findViewById(R.id.custom_base_toolbar_tv_back);
      if (customBaseToolbarTvBack == null) {
        break missingId;
      }

      missingId = "customBaseToolbarTvEnd";
      TextView customBaseToolbarTvEnd = rootView.findViewById(R.id.custom_base_toolbar_tv_end);
      if (customBaseToolbarTvEnd == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new CustomBaseToolbarBinding((LinearLayout) rootView, customBaseToolbarClParent,
          customBaseToolbarIvBack, customBaseToolbarIvEnd, customBaseToolbarRlView,
          customBaseToolbarTvBack, customBaseToolbarTvEnd);
    }
    // Runs only after a break, because success returns from inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
