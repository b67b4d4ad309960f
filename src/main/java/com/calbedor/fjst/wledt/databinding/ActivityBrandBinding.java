/*
 * Wraps the activity_brand layout, whose LinearLayout root must contain a RecyclerView with id
 * rv_draft; inflate creates the views and bind checks that one child before building the binding.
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

public final class ActivityBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDraft;

  private ActivityBrandBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDraft) {
    this.rootView = rootView;
    this.rvDraft = rvDraft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand only when attachToParent is true, in which case parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandBinding bind(@NonNull View rootView) {
    // Name of the field whose view was not found
    String missingId;
    // With a single required view, the labelled block has one failure path: a null rv_draft breaks
    // out with missingId set to rvDraft, and the throw below reports it.
    missingId: {
      missingId = "rvDraft";
      RecyclerView rvDraft = rootView.findViewById(R.id.rv_draft);
      if (rvDraft == null) {
        break missingId;
      }

      return new ActivityBrandBinding((LinearLayout) rootView, rvDraft);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
