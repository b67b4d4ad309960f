/*
 * Wraps the audiovisual_item_detail_comment layout in typed, final view references. Both inflate
 * overloads build the view tree and then pass its root to bind, which finds seven child views by
 * ID and hands them, with the root, to the private constructor. Each instance keeps the same views
 * for its whole life. A missing ID makes bind throw rather than return a partly filled binding.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calbedor.fjst.wledt.R;

public final class AudiovisualItemDetailCommentBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot with its concrete
   * LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private AudiovisualItemDetailCommentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivDel, @NonNull RoundedImageView rivAvatar, @NonNull TextView tvContent,
      @NonNull TextView tvLike, @NonNull TextView tvReply, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.rivAvatar = rivAvatar;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached;
   * the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static AudiovisualItemDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only for layout params, with false, and attaching is done by
   * the separate addView, so the root is added once at most. If attachToParent is true and parent
   * is null, addView throws NullPointerException.
   */
  @NonNull
  public static AudiovisualItemDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audiovisual_item_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views under rootView in a fixed order. missingId is set before each
   * lookup, so a break carries the name of the first absent view out of the labeled block. For
   * example, if tv_like is absent, the three earlier lookups succeed, tv_reply and later IDs are
   * never checked, and the message ends in tvLike.
   */
  @NonNull
  public static AudiovisualItemDetailCommentBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivDel";
      ImageView ivDel = rootView.findViewById(R.id.iv_del);
      if (ivDel == null) {
        break missingId;
      }

      missingId = "rivAvatar";
      RoundedImageView rivAvatar = rootView.findViewById(R.id.riv_avatar);
      if (rivAvatar == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvLike";
      TextView tvLike = rootView.findViewById(R.id.tv_like);
      if (tvLike == null) {
        break missingId;
      }

      missingId = "tvReply";
      TextView tvReply = rootView.findViewById(R.id.tv_reply);
      if (tvReply == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast throws ClassCastException if
      // the root is not a LinearLayoutCompat.
      return new AudiovisualItemDetailCommentBinding((LinearLayoutCompat) rootView, ivDel, rivAvatar,
          tvContent, tvLike, tvReply, tvTime, tvUserName);
    }
    // Runs only after a break, because on success the block returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
