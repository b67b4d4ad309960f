/*
 * Binds the popup_item_feedback_type layout so a feedback-type row can be filled through its
 * fields: a ConstraintLayout root, an inner ConstraintLayout, a check ImageView and a TextView.
 * inflate builds the row and passes it to bind. bind checks the three children in order and
 * constructs the binding only when all are present.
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

public final class PopupItemFeedbackTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clParent is looked up by id separately from rootView. bind does not require it to be a
   * different view from the root, because findViewById also checks the root itself; if the root
   * carries cl_parent, both fields refer to the same object.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView textView;

  private PopupItemFeedbackTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView ivChecked, @NonNull TextView textView) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivChecked = ivChecked;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupItemFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupItemFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the row view itself, which bind needs as its
    // root.
    View root = inflater.inflate(R.layout.popup_item_feedback_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupItemFeedbackTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // Example: a row without iv_checked passes the clParent lookup, then breaks with missingId set
    // to ivChecked, and textView is never searched for.
    missingId: {
      id = R.id.cl_parent;
      missingId = "clParent";
      ConstraintLayout clParent = rootView.findViewById(id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      missingId = "ivChecked";
      ImageView ivChecked = rootView.findViewById(id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.text_view;
      missingId = "textView";
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new PopupItemFeedbackTypeBinding((ConstraintLayout) rootView, clParent, ivChecked,
          textView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
