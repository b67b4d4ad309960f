/*
 * Binds the fragment_main_area layout, a ConstraintLayout root with a RecyclerView and a
 * SmartRefreshLayout. The inflate overloads create the view tree and pass its root to bind. bind
 * resolves both children once, so the fields can be read repeatedly without new lookups.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calbedor.fjst.wledt.R;

public final class FragmentMainAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 页面必需的组件 recycler view 和 smart refresh view
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Keeps the views without checking them; bind calls it only after both lookups returned a view.
   */
  private FragmentMainAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout smartLayout) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false so that inflate returns the layout root, not the parent; a
    // requested attach is done next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainAreaBinding bind(@NonNull View rootView) {
    // Field name of the view being looked up, reported if it is missing.
    String missingId;
    // rv_content is checked before smart_layout, so when both are absent the message ends in
    // "rvContent" and smart_layout is never searched.
    missingId: {
      missingId = "rvContent";
      RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      missingId = "smartLayout";
      SmartRefreshLayout smartLayout = rootView.findViewById(R.id.smart_layout);
      if (smartLayout == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new FragmentMainAreaBinding((ConstraintLayout) rootView, rvContent, smartLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
