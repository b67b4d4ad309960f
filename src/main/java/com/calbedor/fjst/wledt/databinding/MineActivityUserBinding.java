/*
 * Binds the mine_activity_user layout to typed fields. An inflate overload inflates the layout and
 * hands the root to bind. bind looks up the toolbar, the name field, one image and two
 * SuperTextView rows by ID, and builds the instance only when all five exist. The root must be a
 * LinearLayout because bind casts it to one, and getRoot returns that same object.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.custom.BaseToolbar;
import com.calbedor.fjst.wledt.custom.SuperTextView;

public final class MineActivityUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseToolbar baseToolbar;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final SuperTextView stvAvatar;

  @NonNull
  public final SuperTextView stvGender;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private MineActivityUserBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbar baseToolbar, @NonNull EditText etUserName, @NonNull ImageView ivRight,
      @NonNull SuperTextView stvAvatar, @NonNull SuperTextView stvGender) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.etUserName = etUserName;
    this.ivRight = ivRight;
    this.stvAvatar = stvAvatar;
    this.stvGender = stvGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive LayoutParams from it without
    // adding the view; the addView below attaches it only when asked, and only once.
    View root = inflater.inflate(R.layout.mine_activity_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityUserBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // A break from this label skips the return and lands on the throw, with missingId set to the
    // name of the view that was not found.
    missingId: {
      id = R.id.base_toolbar;
      BaseToolbar baseToolbar = (BaseToolbar) rootView.findViewById(id);
      if (baseToolbar == null) {
        missingId = "baseToolbar";
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = (EditText) rootView.findViewById(id);
      if (etUserName == null) {
        missingId = "etUserName";
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = (ImageView) rootView.findViewById(id);
      if (ivRight == null) {
        missingId = "ivRight";
        break missingId;
      }

      id = R.id.stv_avatar;
      SuperTextView stvAvatar = (SuperTextView) rootView.findViewById(id);
      if (stvAvatar == null) {
        missingId = "stvAvatar";
        break missingId;
      }

      id = R.id.stv_gender;
      SuperTextView stvGender = (SuperTextView) rootView.findViewById(id);
      if (stvGender == null) {
        missingId = "stvGender";
        break missingId;
      }

      return new MineActivityUserBinding((LinearLayout) rootView, baseToolbar, etUserName, ivRight,
          stvAvatar, stvGender);
    }
    // Lookups run in a fixed order, so with both iv_right and stv_gender absent the message names
    // ivRight, not stvGender.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
