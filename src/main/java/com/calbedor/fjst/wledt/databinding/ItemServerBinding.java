/*
 * Holds an inflated ConstraintLayout row with one image view and one text view, exposed as final
 * fields. The no-parent inflate defers to the full overload, which inflates, attaches if asked and
 * ends in bind. Only bind builds an instance, after it has found both children.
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
 * Each field is assigned once in the constructor, so a holder always points to the views found
 * when it was bound.
 */
public final class ItemServerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemServer;

  @NonNull
  public final TextView tvItemServer;

  private ItemServerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItemServer,
      @NonNull TextView tvItemServer) {
    this.rootView = rootView;
    this.ivItemServer = ivItemServer;
    this.tvItemServer = tvItemServer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView by hand gives the same result as attaching during
    // inflation. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view currently being looked up.
    String missingId;
    // The image is looked up before the text view, so if both are missing the message names
    // "ivItemServer".
    missingId: {
      missingId = "ivItemServer";
      ImageView ivItemServer = rootView.findViewById(R.id.iv_item_server);
      if (ivItemServer == null) {
        break missingId;
      }

      missingId = "tvItemServer";
      TextView tvItemServer = rootView.findViewById(R.id.tv_item_server);
      if (tvItemServer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemServerBinding((ConstraintLayout) rootView, ivItemServer, tvItemServer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
