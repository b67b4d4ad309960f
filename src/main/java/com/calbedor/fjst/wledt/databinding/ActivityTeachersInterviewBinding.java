/*
 * Binds the activity_teachers_interview layout, a LinearLayoutCompat root with two RecyclerViews,
 * a SmartRefreshLayout and a TextView. Both inflate overloads inflate the layout detached, add it
 * to the parent only on request, and pass it to bind. bind looks up the four children in a fixed
 * order and builds the binding only when all are present. Otherwise it throws, naming the first
 * missing child.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calbedor.fjst.wledt.R;

public final class ActivityTeachersInterviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvTeacherNum;

  /**
   * rvLeft and rvRight have the same type, so only argument position keeps them apart; bind passes
   * them in this order.
   */
  private ActivityTeachersInterviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvLeft, @NonNull RecyclerView rvRight,
      @NonNull SmartRefreshLayout smartLayout, @NonNull TextView tvTeacherNum) {
    this.rootView = rootView;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.smartLayout = smartLayout;
    this.tvTeacherNum = tvTeacherNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeachersInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeachersInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params at this step; attaching is left to
    // the addView below.
    View root = inflater.inflate(R.layout.activity_teachers_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeachersInterviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.rv_left;
      missingId = "rvLeft";
      // A view with this ID that is not a RecyclerView fails the assignment with
      // ClassCastException, not a missing-view error.
      RecyclerView rvLeft = rootView.findViewById(id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_right;
      missingId = "rvRight";
      RecyclerView rvRight = rootView.findViewById(id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.smart_layout;
      missingId = "smartLayout";
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.tv_teacher_num;
      missingId = "tvTeacherNum";
      TextView tvTeacherNum = rootView.findViewById(id);
      if (tvTeacherNum == null) {
        break missingId;
      }

      return new ActivityTeachersInterviewBinding((LinearLayoutCompat) rootView, rvLeft, rvRight,
          smartLayout, tvTeacherNum);
    }
    // For example, a layout without rv_right passes the rvLeft check, records rvRight, breaks, and
    // ends here with "Missing required view with ID: rvRight".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
