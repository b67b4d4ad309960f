/*
 * Binds an item layout whose LinearLayoutCompat root contains one SixteenNineImageView. The
 * inflate overloads build the view tree and pass its root to bind, which finds the image by id and
 * either returns a binding holding the root and image or throws a NullPointerException naming
 * "ivImage" when that view is absent.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.view.SixteenNineImageView;

public final class LayoutDraftListImgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SixteenNineImageView ivImage;

  private LayoutDraftListImgItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SixteenNineImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDraftListImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, giving an unattached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDraftListImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; passing true to the inflater instead would make it
    // return the parent, which bind could not cast to LinearLayoutCompat.
    View root = inflater.inflate(R.layout.layout_draft_list_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDraftListImgItemBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // With a single lookup, the label block has only one exit through break, and missingId is
    // always "ivImage" when the throw is reached.
    missingId: {
      missingId = "ivImage";
      SixteenNineImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      // Reached only when iv_image was found; the root still has to be a LinearLayoutCompat for
      // the cast to succeed.
      return new LayoutDraftListImgItemBinding((LinearLayoutCompat) rootView, ivImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
