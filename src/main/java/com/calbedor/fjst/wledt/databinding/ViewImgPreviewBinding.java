/*
 * Binds the view_img_preview layout, whose RelativeLayout root holds a single PhotoView, so
 * callers can reach that view through a typed field after inflating or binding an existing tree.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.calbedor.fjst.wledt.R;

public final class ViewImgPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView photoView;

  private ViewImgPreviewBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImgPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImgPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to the parent below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_img_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImgPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    // With only one lookup, the throw below can only report "photoView", which means
    // R.id.photo_view was not found under rootView.
    missingId: {
      missingId = "photoView";
      PhotoView photoView = (PhotoView) rootView.findViewById(R.id.photo_view);
      if (photoView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ViewImgPreviewBinding((RelativeLayout) rootView, photoView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
