/*
 * Wraps the item_dynamic_teacher layout, whose root is a LinearLayoutCompat, in typed references
 * to two rounded image views, a nested LinearLayoutCompat and three text views. inflate creates
 * the view tree and passes it to bind. bind resolves each ID under the root and hands the results
 * to the private constructor, whose fields are final and set once. A missing ID stops binding with
 * a NullPointerException that names the field.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.calbedor.fjst.wledt.R;

public final class ItemDynamicTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivImg;

  /**
   * Typed as LinearLayoutCompat, so bind requires the ll_img view to be that class or a subclass,
   * or the cast throws a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvName;

  private ItemDynamicTeacherBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull RoundedImageView ivImg,
      @NonNull LinearLayoutCompat llImg, @NonNull TextView tvContent,
      @NonNull TextView tvCreateTime, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivImg = ivImg;
    this.llImg = llImg;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is created without layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, the root is added
    // with addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dynamic_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicTeacherBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    // Lookups run in field order: ivAvatar, ivImg, llImg, tvContent, tvCreateTime, tvName. If both
    // iv_img and tv_name are absent, only ivImg is reported, because the block exits at the first
    // null.
    missingId: {
      missingId = "ivAvatar";
      RoundedImageView ivAvatar = (RoundedImageView) rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ivImg";
      RoundedImageView ivImg = (RoundedImageView) rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      missingId = "llImg";
      LinearLayoutCompat llImg = (LinearLayoutCompat) rootView.findViewById(R.id.ll_img);
      if (llImg == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvCreateTime";
      TextView tvCreateTime = (TextView) rootView.findViewById(R.id.tv_create_time);
      if (tvCreateTime == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after every child lookup succeeds. A wrong
      // root type therefore shows up as a ClassCastException, not as the missing-view message.
      return new ItemDynamicTeacherBinding((LinearLayoutCompat) rootView, ivAvatar, ivImg, llImg,
          tvContent, tvCreateTime, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
