/*
 * Binds R.layout.layout_member_view: a LinearLayoutCompat root with two EditTexts and a TextView,
 * found by bind and held as public final fields. inflate produces the tree and routes it through
 * bind, so both entry points apply the same checks.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

public final class LayoutMemberViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edTel;

  @NonNull
  public final TextView tvRemove;

  /**
   * Reachable only from bind, after all three views were found non-null.
   */
  private LayoutMemberViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText edName,
      @NonNull EditText edTel, @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.edName = edName;
    this.edTel = edTel;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_member_view, parent, false);
    // The view is added before bind runs, so if bind throws, the inflated view is left attached to
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberViewBinding bind(@NonNull View rootView) {
    String missingId;
    // Order is edName, edTel, tvRemove; for a layout lacking both ed_tel and tv_remove the error
    // names only edTel.
    missingId: {
      missingId = "edName";
      EditText edName = (EditText) rootView.findViewById(R.id.ed_name);
      if (edName == null) {
        break missingId;
      }

      missingId = "edTel";
      EditText edTel = (EditText) rootView.findViewById(R.id.ed_tel);
      if (edTel == null) {
        break missingId;
      }

      missingId = "tvRemove";
      TextView tvRemove = (TextView) rootView.findViewById(R.id.tv_remove);
      if (tvRemove == null) {
        break missingId;
      }

      // The cast of rootView can throw ClassCastException if bind is handed a view that is not a
      // LinearLayoutCompat.
      return new LayoutMemberViewBinding((LinearLayoutCompat) rootView, edName, edTel, tvRemove);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
