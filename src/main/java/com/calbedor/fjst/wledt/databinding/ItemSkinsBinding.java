/*
 * Holds an inflated ConstraintLayout item with two image views and one text view. inflate creates
 * the tree and passes it to bind, which finds each child in turn and then calls the private
 * constructor or throws.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

/**
 * Public fields give direct access to each child, and the root stays private behind getRoot.
 */
public final class ItemSkinsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivChoose;

  /**
   * Typed and looked up as a TextView, so any TextView subclass with this ID satisfies it.
   */
  @NonNull
  public final TextView rbName;

  private ItemSkinsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBackground,
      @NonNull ImageView ivChoose, @NonNull TextView rbName) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivChoose = ivChoose;
    this.rbName = rbName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below. A null parent together
    // with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.item_skins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkinsBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view currently being looked up.
    String missingId;
    // Order decides which name is reported: with both images missing, the message names
    // "ivBackground" only.
    missingId: {
      missingId = "ivBackground";
      ImageView ivBackground = rootView.findViewById(R.id.iv_background);
      if (ivBackground == null) {
        break missingId;
      }

      missingId = "ivChoose";
      ImageView ivChoose = rootView.findViewById(R.id.iv_choose);
      if (ivChoose == null) {
        break missingId;
      }

      missingId = "rbName";
      TextView rbName = rootView.findViewById(R.id.rb_name);
      if (rbName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new ItemSkinsBinding((ConstraintLayout) rootView, ivBackground, ivChoose, rbName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
