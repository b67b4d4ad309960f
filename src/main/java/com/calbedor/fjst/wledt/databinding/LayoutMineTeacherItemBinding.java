/*
 * Binds R.layout.layout_mine_teacher_item: a LinearLayout root with a RoundedImageView and five
 * TextViews. Callers either inflate a new tree, optionally attached to a parent, or bind an
 * existing one; both paths end in bind, which checks all six children by id before building the
 * binding, so the public fields are never null.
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

public final class LayoutMineTeacherItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind's cast requires the view at iv_avatar to be a RoundedImageView or a subclass of it.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  private LayoutMineTeacherItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull TextView tvDesc, @NonNull TextView tvFans,
      @NonNull TextView tvFocus, @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvDesc = tvDesc;
    this.tvFans = tvFans;
    this.tvFocus = tvFocus;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes are not turned into layout params, and
    // the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mine_teacher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineTeacherItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Six lookups in field order; the first null ends the block, e.g. a missing tv_fans yields
    // "Missing required view with ID: tvFans" with tvFocus, tvName and tvType left unsearched.
    missingId: {
      missingId = "ivAvatar";
      RoundedImageView ivAvatar = (RoundedImageView) rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = (TextView) rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvFans";
      TextView tvFans = (TextView) rootView.findViewById(R.id.tv_fans);
      if (tvFans == null) {
        break missingId;
      }

      missingId = "tvFocus";
      TextView tvFocus = (TextView) rootView.findViewById(R.id.tv_focus);
      if (tvFocus == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = (TextView) rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // Only reached with all six children found; the root itself must be a LinearLayout for this
      // cast to succeed.
      return new LayoutMineTeacherItemBinding((LinearLayout) rootView, ivAvatar, tvDesc, tvFans,
          tvFocus, tvName, tvType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
