/*
 * Binds the layout_service_filter layout, pairing a LinearLayoutCompat root with a dropdown
 * ImageView and a name TextView. The inflate overloads build the tree and defer to bind, which
 * finds both children by ID. It either returns a binding whose fields are all non-null or throws a
 * NullPointerException naming the first one missing.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

public final class LayoutServiceFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivDropdown;

  @NonNull
  public final TextView tvName;

  private LayoutServiceFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivDropdown, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDropdown = ivDropdown;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters matching that
    // parent. The addView below attaches it only on request, and needs parent to be non-null in
    // that case.
    View root = inflater.inflate(R.layout.layout_service_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceFilterBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // ivDropdown is checked before tvName, so a root missing both reports ivDropdown.
    missingId: {
      id = R.id.iv_dropdown;
      ImageView ivDropdown = rootView.findViewById(id);
      if (ivDropdown == null) {
        missingId = "ivDropdown";
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      // The root must be a LinearLayoutCompat, otherwise the cast throws ClassCastException.
      return new LayoutServiceFilterBinding((LinearLayoutCompat) rootView, ivDropdown, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
