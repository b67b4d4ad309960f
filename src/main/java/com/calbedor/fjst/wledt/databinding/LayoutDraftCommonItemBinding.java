/*
 * Holds direct references to the views of one item layout rooted in a LinearLayoutCompat: two
 * SixteenNineImageView fields, a nested LinearLayoutCompat, a RecyclerView and four text views.
 * Callers either inflate the layout or hand an existing root to bind, and both routes end in bind,
 * which resolves all eight children in a fixed order before the private constructor stores them. A
 * binding is therefore either complete or never created, and its references stay fixed for its
 * lifetime.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.view.SixteenNineImageView;

public final class LayoutDraftCommonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SixteenNineImageView ivBigImg;

  @NonNull
  public final SixteenNineImageView ivImage;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private LayoutDraftCommonItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SixteenNineImageView ivBigImg, @NonNull SixteenNineImageView ivImage,
      @NonNull LinearLayoutCompat llBottom, @NonNull RecyclerView rvImages,
      @NonNull TextView tvComment, @NonNull TextView tvGroup, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBigImg = ivBigImg;
    this.ivImage = ivImage;
    this.llBottom = llBottom;
    this.rvImages = rvImages;
    this.tvComment = tvComment;
    this.tvGroup = tvGroup;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDraftCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the result is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDraftCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root rather than
    // the parent, so bind below can search it; the parent, if given, only decides the layout
    // params.
    View root = inflater.inflate(R.layout.layout_draft_common_item, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDraftCommonItemBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Eight lookups in declaration order; each assigns missingId before searching, so a break
    // reports the first absent view only, and later views are never looked up.
    missingId: {
      missingId = "ivBigImg";
      SixteenNineImageView ivBigImg = rootView.findViewById(R.id.iv_big_img);
      if (ivBigImg == null) {
        break missingId;
      }

      missingId = "ivImage";
      SixteenNineImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingId = "llBottom";
      // Nested LinearLayoutCompat found by id inside the root; it is distinct from rootView, which
      // is the layout's top element.
      LinearLayoutCompat llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "rvImages";
      RecyclerView rvImages = rootView.findViewById(R.id.rv_images);
      if (rvImages == null) {
        break missingId;
      }

      missingId = "tvComment";
      TextView tvComment = rootView.findViewById(R.id.tv_comment);
      if (tvComment == null) {
        break missingId;
      }

      missingId = "tvGroup";
      TextView tvGroup = rootView.findViewById(R.id.tv_group);
      if (tvGroup == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after every child has been found, so a wrong
      // root type surfaces as ClassCastException rather than as a missing-view error.
      return new LayoutDraftCommonItemBinding((LinearLayoutCompat) rootView, ivBigImg, ivImage,
          llBottom, rvImages, tvComment, tvGroup, tvTime, tvTitle);
    }
    // Reached only through a break; the message uses the field name, such as "rvImages", rather
    // than the resource id rv_images.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
