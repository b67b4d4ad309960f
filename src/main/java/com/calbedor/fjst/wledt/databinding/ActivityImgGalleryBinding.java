/*
 * Holds the five required views of the activity_img_gallery layout. The root and llContent are
 * both LinearLayoutCompat; the others are a ViewPager2, a RecyclerView and two TextViews. Callers
 * get an instance from inflate, which inflates and optionally attaches the layout before
 * delegating to bind, or by calling bind directly on an existing tree. bind finds every view by ID
 * in a fixed order and throws a NullPointerException naming the first absent one, so no field of a
 * returned binding is null.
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
import androidx.viewpager2.widget.ViewPager2;

import com.calbedor.fjst.wledt.R;

public final class ActivityImgGalleryBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat rather than a plain LinearLayout, matching the cast in bind and
   * the return type of getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final RecyclerView rvPreview;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCurrentIndex;

  @NonNull
  public final ViewPager2 vpContent;

  private ActivityImgGalleryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llContent, @NonNull RecyclerView rvPreview,
      @NonNull TextView tvCount, @NonNull TextView tvCurrentIndex,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rvPreview = rvPreview;
    this.tvCount = tvCount;
    this.tvCurrentIndex = tvCurrentIndex;
    this.vpContent = vpContent;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag says. The parent only lends layout params, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_img_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgGalleryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    String missingId;
    // Lookups stop at the first failure. A layout missing both tv_count and vp_content reports
    // tvCount, because tvCount is checked before vpContent.
    missingId: {
      missingId = "llContent";
      LinearLayoutCompat llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "rvPreview";
      RecyclerView rvPreview = rootView.findViewById(R.id.rv_preview);
      if (rvPreview == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvCurrentIndex";
      TextView tvCurrentIndex = rootView.findViewById(R.id.tv_current_index);
      if (tvCurrentIndex == null) {
        break missingId;
      }

      missingId = "vpContent";
      ViewPager2 vpContent = rootView.findViewById(R.id.vp_content);
      if (vpContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ActivityImgGalleryBinding((LinearLayoutCompat) rootView, llContent, rvPreview,
          tvCount, tvCurrentIndex, vpContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
