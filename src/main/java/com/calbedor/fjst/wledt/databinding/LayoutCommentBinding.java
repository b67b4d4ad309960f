/*
 * Binds the comment layout, a ConstraintLayout holding an EditText for entry and a submit
 * TextView, to typed fields. Either inflate overload produces the view tree and calls bind. bind
 * looks up the two children by ID and builds the only instance through the private constructor.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

public final class LayoutCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText newsDetailsCommentContent;

  @NonNull
  public final TextView tvCommentSubmit;

  private LayoutCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText newsDetailsCommentContent, @NonNull TextView tvCommentSubmit) {
    this.rootView = rootView;
    this.newsDetailsCommentContent = newsDetailsCommentContent;
    this.tvCommentSubmit = tvCommentSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent; the caller attaches the returned ConstraintLayout
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters only; the explicit addView below performs
    // attachment, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "newsDetailsCommentContent";
      EditText newsDetailsCommentContent = rootView.findViewById(R.id.news_details_comment_content);
      if (newsDetailsCommentContent == null) {
        break missingId;
      }

      missingId = "tvCommentSubmit";
      TextView tvCommentSubmit = rootView.findViewById(R.id.tv_comment_submit);
      if (tvCommentSubmit == null) {
        break missingId;
      }

      // Both lookups passed; the cast requires the bound root to be a ConstraintLayout.
      return new LayoutCommentBinding((ConstraintLayout) rootView, newsDetailsCommentContent,
          tvCommentSubmit);
    }
    // If news_details_comment_content is absent, the lookup of tv_comment_submit never runs and
    // the message names newsDetailsCommentContent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
