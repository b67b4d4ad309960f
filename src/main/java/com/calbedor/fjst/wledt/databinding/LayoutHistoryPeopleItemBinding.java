/*
 * Binds a person item layout with a LinearLayoutCompat root, a SixteenNineImageView avatar and a
 * name label. inflate creates the layout and passes the root to bind, which looks up the avatar
 * and then the name, throwing a NullPointerException that names the first absent view. When both
 * are found, a new instance holds the root and both children as final references for callers to
 * fill.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.view.SixteenNineImageView;

public final class LayoutHistoryPeopleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SixteenNineImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  private LayoutHistoryPeopleItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SixteenNineImageView ivAvatar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryPeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryPeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the layout params here; actual attachment happens through
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_history_people_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryPeopleItemBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // ivAvatar is checked first, so a layout missing both children reports "ivAvatar".
    missingId: {
      missingId = "ivAvatar";
      SixteenNineImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException even
      // though both children were found.
      return new LayoutHistoryPeopleItemBinding((LinearLayoutCompat) rootView, ivAvatar, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
