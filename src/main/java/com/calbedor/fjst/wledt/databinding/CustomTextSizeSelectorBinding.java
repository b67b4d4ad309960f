/*
 * Inflates or wraps the custom_text_size_selector layout and keeps typed references to its
 * ConstraintLayout root and sixteen child views. Both inflate overloads end in bind. bind looks up
 * every child by resource id in a fixed order. It either builds the holder through the private
 * constructor or throws a NullPointerException that names the first field it could not find.
 * Callers then read the public final fields directly, and none of them changes after construction.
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

public final class CustomTextSizeSelectorBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which is typed as ConstraintLayout, so callers get
   * the concrete layout type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Tv, View and ivCircle fields each come as Big, Large, Middle and Small sets, and bind
   * resolves each one from its own id. Nothing in this class links the members of a set to one
   * another.
   */
  @NonNull
  public final TextView customTextSizeSelectorTvBig;

  @NonNull
  public final TextView customTextSizeSelectorTvLarge;

  @NonNull
  public final TextView customTextSizeSelectorTvMiddle;

  @NonNull
  public final TextView customTextSizeSelectorTvSmall;

  @NonNull
  public final View customTextSizeSelectorViewBig;

  @NonNull
  public final View customTextSizeSelectorViewLarge;

  @NonNull
  public final View customTextSizeSelectorViewMiddle;

  @NonNull
  public final View customTextSizeSelectorViewSmall;

  @NonNull
  public final ImageView ivCircleBig;

  @NonNull
  public final ImageView ivCircleLarge;

  @NonNull
  public final ImageView ivCircleMiddle;

  @NonNull
  public final ImageView ivCircleSmall;

  @NonNull
  public final ImageView ivLarge;

  @NonNull
  public final ImageView ivSmall;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to build an instance, and bind reaches this call only after
   * all sixteen lookups return non-null. Several parameters share a type, so swapping two
   * TextViews or two ImageViews in the call would still compile but would bind the wrong widgets.
   */
  private CustomTextSizeSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customTextSizeSelectorTvBig, @NonNull TextView customTextSizeSelectorTvLarge,
      @NonNull TextView customTextSizeSelectorTvMiddle,
      @NonNull TextView customTextSizeSelectorTvSmall, @NonNull View customTextSizeSelectorViewBig,
      @NonNull View customTextSizeSelectorViewLarge,
      @NonNull View customTextSizeSelectorViewMiddle,
      @NonNull View customTextSizeSelectorViewSmall, @NonNull ImageView ivCircleBig,
      @NonNull ImageView ivCircleLarge, @NonNull ImageView ivCircleMiddle,
      @NonNull ImageView ivCircleSmall, @NonNull ImageView ivLarge, @NonNull ImageView ivSmall,
      @NonNull TextView tvPreview, @NonNull View viewLine) {
    this.rootView = rootView;
    this.customTextSizeSelectorTvBig = customTextSizeSelectorTvBig;
    this.customTextSizeSelectorTvLarge = customTextSizeSelectorTvLarge;
    this.customTextSizeSelectorTvMiddle = customTextSizeSelectorTvMiddle;
    this.customTextSizeSelectorTvSmall = customTextSizeSelectorTvSmall;
    this.customTextSizeSelectorViewBig = customTextSizeSelectorViewBig;
    this.customTextSizeSelectorViewLarge = customTextSizeSelectorViewLarge;
    this.customTextSizeSelectorViewMiddle = customTextSizeSelectorViewMiddle;
    this.customTextSizeSelectorViewSmall = customTextSizeSelectorViewSmall;
    this.ivCircleBig = ivCircleBig;
    this.ivCircleLarge = ivCircleLarge;
    this.ivCircleMiddle = ivCircleMiddle;
    this.ivCircleSmall = ivCircleSmall;
    this.ivLarge = ivLarge;
    this.ivSmall = ivSmall;
    this.tvPreview = tvPreview;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means LayoutInflater has no parent to build LayoutParams from, so the
   * root's layout_ attributes in the XML are not applied until the view is added somewhere with
   * its own params.
   */
  @NonNull
  public static CustomTextSizeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextSizeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent.
    // With true it would return parent, and bind would search from parent and try to cast it.
    View root = inflater.inflate(R.layout.custom_text_size_selector, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise parent.addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextSizeSelectorBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the field name of the first missing view.
    int id;
    String missingId;
    // The order of the checks decides the message. If ivLarge and tvPreview are both absent, the
    // exception reads "Missing required view with ID: ivLarge", because ivLarge is checked first.
    missingId: {
      id = R.id.custom_text_size_selector_tv_big;
      // The generic findViewById casts on assignment, so a view that has this id but is not a
      // TextView raises ClassCastException here instead of the NullPointerException below.
      TextView customTextSizeSelectorTvBig = rootView.findViewById(id);
      if (customTextSizeSelectorTvBig == null) {
        missingId = "customTextSizeSelectorTvBig";
        break missingId;
      }

      id = R.id.custom_text_size_selector_tv_large;
      TextView customTextSizeSelectorTvLarge = rootView.findViewById(id);
      if (customTextSizeSelectorTvLarge == null) {
        missingId = "customTextSizeSelectorTvLarge";
        break missingId;
      }

      id = R.id.custom_text_size_selector_tv_middle;
      TextView customTextSizeSelectorTvMiddle = rootView.findViewById(id);
      if (customTextSizeSelectorTvMiddle == null) {
        missingId = "customTextSizeSelectorTvMiddle";
        break missingId;
      }

      id = R.id.custom_text_size_selector_tv_small;
      TextView customTextSizeSelectorTvSmall = rootView.findViewById(id);
      if (customTextSizeSelectorTvSmall == null) {
        missingId = "customTextSizeSelectorTvSmall";
        break missingId;
      }

      id = R.id.custom_text_size_selector_view_big;
      View customTextSizeSelectorViewBig = rootView.findViewById(id);
      if (customTextSizeSelectorViewBig == null) {
        missingId = "customTextSizeSelectorViewBig";
        break missingId;
      }

      id = R.id.custom_text_size_selector_view_large;
      View customTextSizeSelectorViewLarge = rootView.findViewById(id);
      if (customTextSizeSelectorViewLarge == null) {
        missingId = "customTextSizeSelectorViewLarge";
        break missingId;
      }

      id = R.id.custom_text_size_selector_view_middle;
      View customTextSizeSelectorViewMiddle = rootView.findViewById(id);
      if (customTextSizeSelectorViewMiddle == null) {
        missingId = "customTextSizeSelectorViewMiddle";
        break missingId;
      }

      id = R.id.custom_text_size_selector_view_small;
      View customTextSizeSelectorViewSmall = rootView.findViewById(id);
      if (customTextSizeSelectorViewSmall == null) {
        missingId = "customTextSizeSelectorViewSmall";
        break missingId;
      }

      id = R.id.iv_circle_big;
      ImageView ivCircleBig = rootView.findViewById(id);
      if (ivCircleBig == null) {
        missingId = "ivCircleBig";
        break missingId;
      }

      id = R.id.iv_circle_large;
      ImageView ivCircleLarge = rootView.findViewById(id);
      if (ivCircleLarge == null) {
        missingId = "ivCircleLarge";
        break missingId;
      }

      id = R.id.iv_circle_middle;
      ImageView ivCircleMiddle = rootView.findViewById(id);
      if (ivCircleMiddle == null) {
        missingId = "ivCircleMiddle";
        break missingId;
      }

      id = R.id.iv_circle_small;
      ImageView ivCircleSmall = rootView.findViewById(id);
      if (ivCircleSmall == null) {
        missingId = "ivCircleSmall";
        break missingId;
      }

      id = R.id.iv_large;
      ImageView ivLarge = rootView.findViewById(id);
      if (ivLarge == null) {
        missingId = "ivLarge";
        break missingId;
      }

      id = R.id.iv_small;
      ImageView ivSmall = rootView.findViewById(id);
      if (ivSmall == null) {
        missingId = "ivSmall";
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = rootView.findViewById(id);
      if (tvPreview == null) {
        missingId = "tvPreview";
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        missingId = "viewLine";
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than with a missing-view message.
      return new CustomTextSizeSelectorBinding((ConstraintLayout) rootView,
          customTextSizeSelectorTvBig, customTextSizeSelectorTvLarge,
          customTextSizeSelectorTvMiddle, customTextSizeSelectorTvSmall,
          customTextSizeSelectorViewBig, customTextSizeSelectorViewLarge,
          customTextSizeSelectorViewMiddle, customTextSizeSelectorViewSmall, ivCircleBig,
          ivCircleLarge, ivCircleMiddle, ivCircleSmall, ivLarge, ivSmall, tvPreview, viewLine);
    }
    // Reached only through a break, so missingId is always set here. It holds the camelCase field
    // name, not the resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
