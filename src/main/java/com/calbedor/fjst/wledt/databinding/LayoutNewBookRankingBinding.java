/*
 * Binds the layout_new_book_ranking layout, exposing its LinearLayout root, a RoundedImageView and
 * two TextViews as final fields. Both inflate overloads funnel into bind, which looks up the three
 * children in a fixed order. It constructs the binding only when all three are present, and
 * otherwise throws a NullPointerException that names the first missing field.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.calbedor.fjst.wledt.R;

public final class LayoutNewBookRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvViewNum;

  private LayoutNewBookRankingBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivCover, @NonNull TextView tvName, @NonNull TextView tvViewNum) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvViewNum = tvViewNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewBookRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewBookRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so root is the inflated layout itself.
    // Because addView is then called on parent, parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_new_book_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewBookRankingBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The lookup order is ivCover, tvName, tvViewNum; if both tv_name and tv_view_num were absent,
    // only tvName would be reported.
    missingId: {
      id = R.id.iv_cover;
      RoundedImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        missingId = "ivCover";
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      id = R.id.tv_view_num;
      TextView tvViewNum = rootView.findViewById(id);
      if (tvViewNum == null) {
        missingId = "tvViewNum";
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type fails with
      // ClassCastException.
      return new LayoutNewBookRankingBinding((LinearLayout) rootView, ivCover, tvName, tvViewNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
