/*
 * Binds the generic_item_commentary layout, a ConstraintLayout root with a RoundedImageView and a
 * TextView. inflate builds the tree, bind finds both children under the root, and the instance
 * keeps them in final public fields alongside the root.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calbedor.fjst.wledt.R;

/**
 * Instances can only come from bind, so each one holds views that were all found.
 */
public final class GenericItemCommentaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final TextView tvUserName;

  private GenericItemCommentaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView rivAvatar, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.rivAvatar = rivAvatar;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericItemCommentaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericItemCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent while
    // returning the root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.generic_item_commentary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericItemCommentaryBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with the name of its field for the error message.
    String missingId;
    // riv_avatar is checked before tv_user_name, so if both are absent the message names only
    // rivAvatar.
    missingId: {
      missingId = "rivAvatar";
      RoundedImageView rivAvatar = (RoundedImageView) rootView.findViewById(R.id.riv_avatar);
      if (rivAvatar == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = (TextView) rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      return new GenericItemCommentaryBinding((ConstraintLayout) rootView, rivAvatar, tvUserName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
