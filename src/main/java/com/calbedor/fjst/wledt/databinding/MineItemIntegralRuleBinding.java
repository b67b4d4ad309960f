/*
 * Binds the mine_item_integral_rule layout, a LinearLayout row of four TextViews, to typed fields.
 * inflate inflates the layout and passes the root to bind. bind looks up tv_remarks, tv_score,
 * tv_sum and tv_way in that order and creates the binding only when all four are present;
 * otherwise it throws naming the first one absent.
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

public final class MineItemIntegralRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvWay;

  /**
   * Private; only bind creates instances, and it passes the four TextViews only after each has
   * been found.
   */
  private MineItemIntegralRuleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRemarks,
      @NonNull TextView tvScore, @NonNull TextView tvSum, @NonNull TextView tvWay) {
    this.rootView = rootView;
    this.tvRemarks = tvRemarks;
    this.tvScore = tvScore;
    this.tvSum = tvSum;
    this.tvWay = tvWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemIntegralRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemIntegralRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies LayoutParams; the row is added to it below
    // only when attachToParent is true, so it is never added twice.
    View root = inflater.inflate(R.layout.mine_item_integral_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemIntegralRuleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // Breaking out of this label skips the return, so control reaches the throw only when some
    // lookup returned null.
    missingId: {
      id = R.id.tv_remarks;
      TextView tvRemarks = (TextView) rootView.findViewById(id);
      if (tvRemarks == null) {
        missingId = "tvRemarks";
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) rootView.findViewById(id);
      if (tvScore == null) {
        missingId = "tvScore";
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = (TextView) rootView.findViewById(id);
      if (tvSum == null) {
        missingId = "tvSum";
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = (TextView) rootView.findViewById(id);
      if (tvWay == null) {
        missingId = "tvWay";
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException if the layout's root is
      // another type.
      return new MineItemIntegralRuleBinding((LinearLayout) rootView, tvRemarks, tvScore, tvSum,
          tvWay);
    }
    // If tv_score and tv_way are both absent, tv_score is checked first, so the message is
    // "Missing required view with ID: tvScore".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
