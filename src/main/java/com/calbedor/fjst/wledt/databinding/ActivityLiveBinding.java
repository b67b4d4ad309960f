/*
 * Gives typed access to the eight required views of the activity_live layout under a
 * RelativeLayout root. These are a StandardGSYVideoPlayer, a RoundedImageView, three ImageViews
 * and three TextViews. inflate creates the view tree, optionally adds it to a parent, and hands it
 * to bind. bind resolves each view by ID and constructs the binding only once all have been found.
 * The first absent view causes a NullPointerException naming its field, so a returned binding has
 * no null fields.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.calbedor.fjst.wledt.R;

public final class ActivityLiveBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, because bind casts the root to that class and getRoot returns it
   * with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StandardGSYVideoPlayer gsyVideoPlayer;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvViewNum;

  /**
   * Only bind calls this constructor, with views it has already checked against null.
   */
  private ActivityLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull StandardGSYVideoPlayer gsyVideoPlayer, @NonNull RoundedImageView ivAvatar,
      @NonNull ImageView ivClose, @NonNull ImageView ivCollect, @NonNull ImageView ivLike,
      @NonNull TextView tvFocus, @NonNull TextView tvName, @NonNull TextView tvViewNum) {
    this.rootView = rootView;
    this.gsyVideoPlayer = gsyVideoPlayer;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivCollect = ivCollect;
    this.ivLike = ivLike;
    this.tvFocus = tvFocus;
    this.tvName = tvName;
    this.tvViewNum = tvViewNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply layout params built by that parent to the root.
    // Attaching still waits for the flag check below.
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    String missingId;
    // Eight lookups run in field order. For a tree lacking iv_like, the error names ivLike, after
    // gsyVideoPlayer through ivCollect have already been found.
    missingId: {
      missingId = "gsyVideoPlayer";
      StandardGSYVideoPlayer gsyVideoPlayer = rootView.findViewById(R.id.gsy_video_player);
      if (gsyVideoPlayer == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      RoundedImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivCollect";
      ImageView ivCollect = rootView.findViewById(R.id.iv_collect);
      if (ivCollect == null) {
        break missingId;
      }

      missingId = "ivLike";
      ImageView ivLike = rootView.findViewById(R.id.iv_like);
      if (ivLike == null) {
        break missingId;
      }

      missingId = "tvFocus";
      TextView tvFocus = rootView.findViewById(R.id.tv_focus);
      if (tvFocus == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvViewNum";
      TextView tvViewNum = rootView.findViewById(R.id.tv_view_num);
      if (tvViewNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new ActivityLiveBinding((RelativeLayout) rootView, gsyVideoPlayer, ivAvatar, ivClose,
          ivCollect, ivLike, tvFocus, tvName, tvViewNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
