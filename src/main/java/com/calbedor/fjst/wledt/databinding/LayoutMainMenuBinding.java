/*
 * Holds the LinearLayout root of R.layout.layout_main_menu and three LinearLayout children found
 * by id. inflate creates the tree, optionally adds it to a parent, then delegates to bind, which
 * performs the lookups and throws if any child is absent, so every public field is non-null once
 * constructed.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

public final class LayoutMainMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llSkins;

  @NonNull
  public final LinearLayout llSpan;

  private LayoutMainMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llSkins, @NonNull LinearLayout llSpan) {
    this.rootView = rootView;
    this.llHistory = llHistory;
    this.llSkins = llSkins;
    this.llSpan = llSpan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container at inflation time, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_main_menu, parent, false);
    // Passing true with a null parent throws NullPointerException here, after inflation has
    // already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainMenuBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups stop at the first absent id: if ll_skins is missing, llSpan is never searched and
    // the message names llSkins.
    missingId: {
      missingId = "llHistory";
      LinearLayout llHistory = (LinearLayout) rootView.findViewById(R.id.ll_history);
      if (llHistory == null) {
        break missingId;
      }

      missingId = "llSkins";
      LinearLayout llSkins = (LinearLayout) rootView.findViewById(R.id.ll_skins);
      if (llSkins == null) {
        break missingId;
      }

      missingId = "llSpan";
      LinearLayout llSpan = (LinearLayout) rootView.findViewById(R.id.ll_span);
      if (llSpan == null) {
        break missingId;
      }

      return new LayoutMainMenuBinding((LinearLayout) rootView, llHistory, llSkins, llSpan);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
