/*
 * Wraps the audiovisual_item_other_banner layout, a RelativeLayout root with a
 * SixteenNineImageView and a TextView, in a binding. inflate builds the tree and hands it to bind,
 * which looks up both views by ID and throws, naming the first one it cannot find.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.view.SixteenNineImageView;

public final class AudiovisualItemOtherBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SixteenNineImageView imageView;

  @NonNull
  public final TextView textView;

  private AudiovisualItemOtherBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull SixteenNineImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params; the caller places getRoot() itself.
   */
  @NonNull
  public static AudiovisualItemOtherBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent shapes the layout params only, and attaching happens through the explicit addView.
   * attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static AudiovisualItemOtherBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audiovisual_item_other_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * image_view is checked before text_view. If both are absent, the message names imageView only,
   * because the first break skips the second lookup.
   */
  @NonNull
  public static AudiovisualItemOtherBannerBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "imageView";
      SixteenNineImageView imageView = rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        break missingId;
      }

      missingId = "textView";
      TextView textView = rootView.findViewById(R.id.text_view);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new AudiovisualItemOtherBannerBinding((RelativeLayout) rootView, imageView, textView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
