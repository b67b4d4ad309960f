/*
 * Holds typed references to the ten required views of the activity_evaluation layout, whose root
 * is a LinearLayout. You get an instance either by inflating the layout with one of the inflate
 * methods or by passing an already inflated tree to bind. Both paths end in bind, which looks up
 * every view by ID and only then calls the private constructor. If a view is missing, bind throws
 * a NullPointerException naming it, so a returned binding never holds a null field. The fields are
 * final, so the binding keeps pointing at the tree it was built from.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calbedor.fjst.wledt.R;

public final class ActivityEvaluationBinding implements ViewBinding {
  /**
   * This is the root exposed through getRoot. It is typed as LinearLayout because bind casts the
   * root it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edChannelOther;

  @NonNull
  public final EditText edDesc;

  @NonNull
  public final RoundedImageView ivActivityCover;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RatingBar rbScore;

  @NonNull
  public final RecyclerView rvChannel;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   * The arguments are stored exactly as given.
   */
  private ActivityEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edChannelOther, @NonNull EditText edDesc,
      @NonNull RoundedImageView ivActivityCover, @NonNull ImageView ivBack,
      @NonNull RatingBar rbScore, @NonNull RecyclerView rvChannel, @NonNull TextView tvGroupName,
      @NonNull TextView tvScore, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edChannelOther = edChannelOther;
    this.edDesc = edDesc;
    this.ivActivityCover = ivActivityCover;
    this.ivBack = ivBack;
    this.rbScore = rbScore;
    this.rvChannel = rvChannel;
    this.tvGroupName = tvGroupName;
    this.tvScore = tvScore;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always deferred to the next step, so bind sees the same root whether or not it gets
    // attached.
    View root = inflater.inflate(R.layout.activity_evaluation, parent, false);
    // When this flag is true, parent must be non-null, or addView throws a NullPointerException.
    // The root is added after inflation and before any view lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw below, with missingId
    // naming that view. For example, if rbScore is absent, the five lookups before it succeed, the
    // exception names rbScore, and the views after it are never searched.
    missingId: {
      missingId = "edChannelOther";
      EditText edChannelOther = rootView.findViewById(R.id.ed_channel_other);
      if (edChannelOther == null) {
        break missingId;
      }

      missingId = "edDesc";
      EditText edDesc = rootView.findViewById(R.id.ed_desc);
      if (edDesc == null) {
        break missingId;
      }

      missingId = "ivActivityCover";
      RoundedImageView ivActivityCover = rootView.findViewById(R.id.iv_activity_cover);
      if (ivActivityCover == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "rbScore";
      RatingBar rbScore = rootView.findViewById(R.id.rb_score);
      if (rbScore == null) {
        break missingId;
      }

      missingId = "rvChannel";
      RecyclerView rvChannel = rootView.findViewById(R.id.rv_channel);
      if (rvChannel == null) {
        break missingId;
      }

      missingId = "tvGroupName";
      TextView tvGroupName = rootView.findViewById(R.id.tv_group_name);
      if (tvGroupName == null) {
        break missingId;
      }

      missingId = "tvScore";
      TextView tvScore = rootView.findViewById(R.id.tv_score);
      if (tvScore == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The cast throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new ActivityEvaluationBinding((LinearLayout) rootView, edChannelOther, edDesc,
          ivActivityCover, ivBack, rbScore, rvChannel, tvGroupName, tvScore, tvSubmit, tvTitle);
    }
    // Reached only through a break, so missingId holds the Java field name of the first view not
    // found, not its resource ID name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
