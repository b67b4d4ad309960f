/*
 * Wraps the draft_filter_header layout, a LinearLayout root holding one TagFlowLayout, flCategory.
 * Both inflate overloads pass the inflated root to bind. bind finds the single child by id and
 * either builds the holder or throws a NullPointerException naming flCategory.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DraftFilterHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flCategory;

  private DraftFilterHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flCategory) {
    this.rootView = rootView;
    this.flCategory = flCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DraftFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraftFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; attaching, when asked for,
    // happens through addView afterwards.
    View root = inflater.inflate(R.layout.draft_filter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraftFilterHeaderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the field name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.fl_category;
      // If the view with this id is not a TagFlowLayout, the assignment throws ClassCastException
      // instead of reaching the null check.
      TagFlowLayout flCategory = rootView.findViewById(id);
      if (flCategory == null) {
        missingId = "flCategory";
        break missingId;
      }

      // rootView must be a LinearLayout; any other root fails this cast after the lookup passes.
      return new DraftFilterHeaderBinding((LinearLayout) rootView, flCategory);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
