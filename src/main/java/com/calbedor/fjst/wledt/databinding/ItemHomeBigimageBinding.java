/*
 * Maps the item_home_bigimage layout to typed references under a LinearLayoutCompat root: one
 * rounded image, title, duration and location text views, and a LinearLayout plus an image-count
 * text view. inflate creates the tree and passes it to bind, which looks up the six views by ID
 * and calls the private constructor. The IDs item_duration, item_home_image1, item_home_title and
 * item_location_detail are also bound by ItemHomeImagesBinding under the same field names. Any
 * missing ID aborts with a NullPointerException naming the first absent field.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calbedor.fjst.wledt.R;

public final class ItemHomeBigimageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemDuration;

  @NonNull
  public final RoundedImageView itemHomeImage1;

  @NonNull
  public final TextView itemHomeTitle;

  @NonNull
  public final TextView itemLocationDetail;

  @NonNull
  public final LinearLayout llImgNum;

  @NonNull
  public final TextView tvImgNum;

  private ItemHomeBigimageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemDuration, @NonNull RoundedImageView itemHomeImage1,
      @NonNull TextView itemHomeTitle, @NonNull TextView itemLocationDetail,
      @NonNull LinearLayout llImgNum, @NonNull TextView tvImgNum) {
    this.rootView = rootView;
    this.itemDuration = itemDuration;
    this.itemHomeImage1 = itemHomeImage1;
    this.itemHomeTitle = itemHomeTitle;
    this.itemLocationDetail = itemLocationDetail;
    this.llImgNum = llImgNum;
    this.tvImgNum = tvImgNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBigimageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBigimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added only in the branch below. attachToParent true with a null parent throws a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_home_bigimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBigimageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    // Lookups stop at the first null. For example, if item_duration is present but
    // item_home_image1 is missing, the second step breaks, the message names itemHomeImage1, and
    // the later views are never looked up.
    missingId: {
      missingId = "itemDuration";
      TextView itemDuration = (TextView) rootView.findViewById(R.id.item_duration);
      if (itemDuration == null) {
        break missingId;
      }

      missingId = "itemHomeImage1";
      // The cast requires a RoundedImageView under item_home_image1. A plain ImageView there
      // throws a ClassCastException, not the missing-view error.
      RoundedImageView itemHomeImage1 = (RoundedImageView) rootView.findViewById(R.id.item_home_image1);
      if (itemHomeImage1 == null) {
        break missingId;
      }

      missingId = "itemHomeTitle";
      TextView itemHomeTitle = (TextView) rootView.findViewById(R.id.item_home_title);
      if (itemHomeTitle == null) {
        break missingId;
      }

      missingId = "itemLocationDetail";
      TextView itemLocationDetail = (TextView) rootView.findViewById(R.id.item_location_detail);
      if (itemLocationDetail == null) {
        break missingId;
      }

      missingId = "llImgNum";
      LinearLayout llImgNum = (LinearLayout) rootView.findViewById(R.id.ll_img_num);
      if (llImgNum == null) {
        break missingId;
      }

      missingId = "tvImgNum";
      TextView tvImgNum = (TextView) rootView.findViewById(R.id.tv_img_num);
      if (tvImgNum == null) {
        break missingId;
      }

      // Constructed only after all six lookups succeed. The root must be a LinearLayoutCompat or
      // this cast throws.
      return new ItemHomeBigimageBinding((LinearLayoutCompat) rootView, itemDuration, itemHomeImage1,
          itemHomeTitle, itemLocationDetail, llImgNum, tvImgNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
