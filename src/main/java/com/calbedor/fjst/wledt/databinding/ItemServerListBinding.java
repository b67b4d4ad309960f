/*
 * Binds a LinearLayoutCompat list row holding one image view and four text views. Callers either
 * inflate, which creates the tree and may attach it to a parent, or pass an existing view to bind.
 * bind checks all five children in declaration order and builds the holder only when every one is
 * present, otherwise it throws naming the first one missing.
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

import com.calbedor.fjst.wledt.R;

/**
 * Instances come only from bind, so none of the five public view fields is ever null on a returned
 * object.
 */
public final class ItemServerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivServerListLogo;

  @NonNull
  public final TextView tvServerListAttention;

  @NonNull
  public final TextView tvServerListFans;

  @NonNull
  public final TextView tvServerListName;

  @NonNull
  public final TextView tvServerListSource;

  /**
   * Arguments follow the same order as the lookups in bind, so the two lists must be changed
   * together when a view is added or removed.
   */
  private ItemServerListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivServerListLogo, @NonNull TextView tvServerListAttention,
      @NonNull TextView tvServerListFans, @NonNull TextView tvServerListName,
      @NonNull TextView tvServerListSource) {
    this.rootView = rootView;
    this.ivServerListLogo = ivServerListLogo;
    this.tvServerListAttention = tvServerListAttention;
    this.tvServerListFans = tvServerListFans;
    this.tvServerListName = tvServerListName;
    this.tvServerListSource = tvServerListSource;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the row's own root rather than the parent.
    // That keeps the cast in bind valid even when attachToParent is true.
    View root = inflater.inflate(R.layout.item_server_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerListBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view currently being looked up.
    String missingId;
    // For example, if the logo and tv_server_list_attention exist but tv_server_list_fans does
    // not, missingId is "tvServerListFans" when the break runs, and the two later lookups never
    // run.
    missingId: {
      missingId = "ivServerListLogo";
      ImageView ivServerListLogo = rootView.findViewById(R.id.iv_server_list_logo);
      if (ivServerListLogo == null) {
        break missingId;
      }

      missingId = "tvServerListAttention";
      TextView tvServerListAttention = rootView.findViewById(R.id.tv_server_list_attention);
      if (tvServerListAttention == null) {
        break missingId;
      }

      missingId = "tvServerListFans";
      TextView tvServerListFans = rootView.findViewById(R.id.tv_server_list_fans);
      if (tvServerListFans == null) {
        break missingId;
      }

      missingId = "tvServerListName";
      TextView tvServerListName = rootView.findViewById(R.id.tv_server_list_name);
      if (tvServerListName == null) {
        break missingId;
      }

      missingId = "tvServerListSource";
      TextView tvServerListSource = rootView.findViewById(R.id.tv_server_list_source);
      if (tvServerListSource == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is any other type than LinearLayoutCompat.
      return new ItemServerListBinding((LinearLayoutCompat) rootView, ivServerListLogo,
          tvServerListAttention, tvServerListFans, tvServerListName, tvServerListSource);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
