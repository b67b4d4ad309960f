/*
 * Wraps the dialog_reply layout, a LinearLayout root holding the edContent EditText and the
 * tvReplyTo and tvSend TextViews. Both inflate overloads hand the inflated root to bind. bind
 * resolves the three ids in order and either builds the holder or throws a NullPointerException
 * naming the first missing field.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

public final class DialogReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so callers can read or change its editable text without casting.
   */
  @NonNull
  public final EditText edContent;

  @NonNull
  public final TextView tvReplyTo;

  @NonNull
  public final TextView tvSend;

  private DialogReplyBinding(@NonNull LinearLayout rootView, @NonNull EditText edContent,
      @NonNull TextView tvReplyTo, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.tvReplyTo = tvReplyTo;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived LayoutParams until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReplyBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the field name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.ed_content;
      // A view that has this id but is not an EditText makes the generic findViewById assignment
      // throw ClassCastException rather than reach the null check.
      EditText edContent = rootView.findViewById(id);
      if (edContent == null) {
        missingId = "edContent";
        break missingId;
      }

      id = R.id.tv_reply_to;
      TextView tvReplyTo = rootView.findViewById(id);
      if (tvReplyTo == null) {
        missingId = "tvReplyTo";
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        missingId = "tvSend";
        break missingId;
      }

      // Casts rootView to LinearLayout only after all three children are found.
      return new DialogReplyBinding((LinearLayout) rootView, edContent, tvReplyTo, tvSend);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
