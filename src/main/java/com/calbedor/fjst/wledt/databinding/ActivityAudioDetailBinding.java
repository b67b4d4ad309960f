/*
 * Holds typed references to eight views of the activity_audio_detail layout (four ImageViews, two
 * LinearLayouts, a RecyclerView and a TextView) under a LinearLayout root. inflate turns the
 * layout into views and passes the root to bind, which resolves every view by id in declaration
 * order. bind returns the binding only when all eight are found; otherwise it throws
 * NullPointerException naming the first gap.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

public final class ActivityAudioDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDetailCollect;

  @NonNull
  public final ImageView ivDetailComment;

  @NonNull
  public final ImageView ivDetailLike;

  @NonNull
  public final ImageView ivDetailShare;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvDetailComment;

  private ActivityAudioDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDetailCollect, @NonNull ImageView ivDetailComment,
      @NonNull ImageView ivDetailLike, @NonNull ImageView ivDetailShare,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llMenu,
      @NonNull RecyclerView rvContent, @NonNull TextView tvDetailComment) {
    this.rootView = rootView;
    this.ivDetailCollect = ivDetailCollect;
    this.ivDetailComment = ivDetailComment;
    this.ivDetailLike = ivDetailLike;
    this.ivDetailShare = ivDetailShare;
    this.llContent = llContent;
    this.llMenu = llMenu;
    this.rvContent = rvContent;
    this.tvDetailComment = tvDetailComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so nothing is attached and the caller must add
    // getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached on purpose and attached below only when asked;
    // attachToParent true with a null parent ends in NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_audio_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioDetailBinding bind(@NonNull View rootView) {
    // Name of the field whose view was not found
    String missingId;
    // Every step sets missingId to the field name before its lookup, so a break carries out
    // exactly the name of the absent view; ids are searched within rootView and its descendants.
    missingId: {
      missingId = "ivDetailCollect";
      ImageView ivDetailCollect = rootView.findViewById(R.id.iv_detail_collect);
      if (ivDetailCollect == null) {
        break missingId;
      }

      missingId = "ivDetailComment";
      ImageView ivDetailComment = rootView.findViewById(R.id.iv_detail_comment);
      if (ivDetailComment == null) {
        break missingId;
      }

      missingId = "ivDetailLike";
      ImageView ivDetailLike = rootView.findViewById(R.id.iv_detail_like);
      if (ivDetailLike == null) {
        break missingId;
      }

      missingId = "ivDetailShare";
      ImageView ivDetailShare = rootView.findViewById(R.id.iv_detail_share);
      if (ivDetailShare == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "llMenu";
      LinearLayout llMenu = rootView.findViewById(R.id.ll_menu);
      if (llMenu == null) {
        break missingId;
      }

      missingId = "rvContent";
      RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      missingId = "tvDetailComment";
      TextView tvDetailComment = rootView.findViewById(R.id.tv_detail_comment);
      if (tvDetailComment == null) {
        break missingId;
      }

      // Reached only if all eight lookups succeed; the cast needs rootView to be a LinearLayout.
      return new ActivityAudioDetailBinding((LinearLayout) rootView, ivDetailCollect,
          ivDetailComment, ivDetailLike, ivDetailShare, llContent, llMenu, rvContent,
          tvDetailComment);
    }
    // Example: if iv_detail_like is absent, the first two lookups succeed, the third breaks, and
    // the message ends with ivDetailLike.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
