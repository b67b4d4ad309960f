/*
 * Binds the views of the channel-manager layout into one object, with a final field per view.
 * inflate builds the layout and delegates to bind. bind looks up each of seven children by id in a
 * fixed order and refuses to build a binding if any is absent. Because the constructor is private,
 * bind is the only way to obtain an instance, so every field it holds is non-null.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

public final class ActivityChannelManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAllChannels;

  @NonNull
  public final LinearLayout llMyChannels;

  @NonNull
  public final RecyclerView rvAllChannels;

  @NonNull
  public final RecyclerView rvMyChannels;

  @NonNull
  public final TextView tvChannelEdit;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final View view;

  private ActivityChannelManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAllChannels, @NonNull LinearLayout llMyChannels,
      @NonNull RecyclerView rvAllChannels, @NonNull RecyclerView rvMyChannels,
      @NonNull TextView tvChannelEdit, @NonNull TextView tvFeedback, @NonNull View view) {
    this.rootView = rootView;
    this.llAllChannels = llAllChannels;
    this.llMyChannels = llMyChannels;
    this.rvAllChannels = rvAllChannels;
    this.rvMyChannels = rvMyChannels;
    this.tvChannelEdit = tvChannelEdit;
    this.tvFeedback = tvFeedback;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, typed as ConstraintLayout since bind cast it.
    return rootView;
  }

  @NonNull
  public static ActivityChannelManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. The explicit addView below
    // attaches only when asked, and it requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_channel_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelManagerBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is overwritten before every lookup, so when a lookup returns null the break
    // carries that view's name out of the labeled block. With R.id.tv_feedback absent, the result
    // names "tvFeedback" and view is never searched.
    missingId: {
      missingId = "llAllChannels";
      LinearLayout llAllChannels = rootView.findViewById(R.id.ll_all_channels);
      if (llAllChannels == null) {
        break missingId;
      }

      missingId = "llMyChannels";
      LinearLayout llMyChannels = rootView.findViewById(R.id.ll_my_channels);
      if (llMyChannels == null) {
        break missingId;
      }

      missingId = "rvAllChannels";
      RecyclerView rvAllChannels = rootView.findViewById(R.id.rv_all_channels);
      if (rvAllChannels == null) {
        break missingId;
      }

      missingId = "rvMyChannels";
      RecyclerView rvMyChannels = rootView.findViewById(R.id.rv_my_channels);
      if (rvMyChannels == null) {
        break missingId;
      }

      missingId = "tvChannelEdit";
      TextView tvChannelEdit = rootView.findViewById(R.id.tv_channel_edit);
      if (tvChannelEdit == null) {
        break missingId;
      }

      missingId = "tvFeedback";
      TextView tvFeedback = rootView.findViewById(R.id.tv_feedback);
      if (tvFeedback == null) {
        break missingId;
      }

      missingId = "view";
      // The field called view is found under R.id.view like the others and is just as required.
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      return new ActivityChannelManagerBinding((ConstraintLayout) rootView, llAllChannels,
          llMyChannels, rvAllChannels, rvMyChannels, tvChannelEdit, tvFeedback, view);
    }
    // Only a break reaches here, so missingId always names one view, for example "Missing required
    // view with ID: rvMyChannels".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
