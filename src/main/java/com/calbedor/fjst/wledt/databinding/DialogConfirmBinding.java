/*
 * Wraps the dialog_confirm layout, a LinearLayout root holding four TextViews: tvBtnCancel,
 * tvBtnOk, tvSecondTxt and tvTxt. Inflation always passes through bind. bind resolves the four ids
 * in a fixed order and returns a holder only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing field.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBtnCancel;

  @NonNull
  public final TextView tvBtnOk;

  @NonNull
  public final TextView tvSecondTxt;

  @NonNull
  public final TextView tvTxt;

  /**
   * Private, so bind is the only way to build an instance. All four parameters are TextViews, so
   * bind's argument order alone decides which widget ends up in which field.
   */
  private DialogConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBtnCancel,
      @NonNull TextView tvBtnOk, @NonNull TextView tvSecondTxt, @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.tvBtnCancel = tvBtnCancel;
    this.tvBtnOk = tvBtnOk;
    this.tvSecondTxt = tvSecondTxt;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the field name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // Lookups stop at the first failure. If tvSecondTxt and tvTxt are both absent, the exception
      // reads "Missing required view with ID: tvSecondTxt".
      id = R.id.tv_btn_cancel;
      TextView tvBtnCancel = rootView.findViewById(id);
      if (tvBtnCancel == null) {
        missingId = "tvBtnCancel";
        break missingId;
      }

      id = R.id.tv_btn_ok;
      TextView tvBtnOk = rootView.findViewById(id);
      if (tvBtnOk == null) {
        missingId = "tvBtnOk";
        break missingId;
      }

      id = R.id.tv_second_txt;
      TextView tvSecondTxt = rootView.findViewById(id);
      if (tvSecondTxt == null) {
        missingId = "tvSecondTxt";
        break missingId;
      }

      id = R.id.tv_txt;
      TextView tvTxt = rootView.findViewById(id);
      if (tvTxt == null) {
        missingId = "tvTxt";
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException once all four
      // lookups have passed.
      return new DialogConfirmBinding((LinearLayout) rootView, tvBtnCancel, tvBtnOk, tvSecondTxt,
          tvTxt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
