/*
 * Binds the city layout, a LinearLayout wrapping a RecyclerView, to its rvContent field. Inflation
 * through either overload ends in bind, which requires that one child.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

public final class LayoutCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  private LayoutCityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; with attachToParent true the root is added by addView,
    // and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCityBinding bind(@NonNull View rootView) {
    // The RecyclerView may sit at any depth under the root, since findViewById walks descendants.
    RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
    if (rvContent == null) {
      throw new NullPointerException("Missing required view with ID: rvContent");
    }

    // A root that is not a LinearLayout throws ClassCastException here after rvContent was found.
    return new LayoutCityBinding((LinearLayout) rootView, rvContent);
  }
}
