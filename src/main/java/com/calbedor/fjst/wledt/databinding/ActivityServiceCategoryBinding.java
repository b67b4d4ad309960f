/*
 * Binds the activity_service_category layout to a typed object with its LinearLayoutCompat root,
 * two RecyclerViews and a TextView. Callers go through inflate or bind. bind looks up rv_left,
 * rv_right and tv_wanna_bill in that order and only then constructs the binding, so all three
 * fields are non-null on an instance.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

public final class ActivityServiceCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final TextView tvWannaBill;

  private ActivityServiceCategoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvLeft, @NonNull RecyclerView rvRight, @NonNull TextView tvWannaBill) {
    this.rootView = rootView;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.tvWannaBill = tvWannaBill;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the addView below, while a given parent still supplies
    // layout parameters. Requesting attachment with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_service_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // missingId is set before each lookup, so a failed lookup breaks out with the right name. With
    // rv_left present and rv_right absent, the message ends in rvRight.
    missingView: {
      missingId = "rvLeft";
      RecyclerView rvLeft = rootView.findViewById(R.id.rv_left);
      if (rvLeft == null) {
        break missingView;
      }

      missingId = "rvRight";
      RecyclerView rvRight = rootView.findViewById(R.id.rv_right);
      if (rvRight == null) {
        break missingView;
      }

      missingId = "tvWannaBill";
      TextView tvWannaBill = rootView.findViewById(R.id.tv_wanna_bill);
      if (tvWannaBill == null) {
        break missingView;
      }

      // rvLeft and rvRight share a type, so swapping them here would compile yet bind each to the
      // other's field. The root must also be a LinearLayoutCompat or the cast throws.
      return new ActivityServiceCategoryBinding((LinearLayoutCompat) rootView, rvLeft, rvRight,
          tvWannaBill);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
