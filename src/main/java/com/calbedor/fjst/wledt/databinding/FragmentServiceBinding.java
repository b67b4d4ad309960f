/*
 * Binds the fragment_service layout to typed references. inflate builds the view tree from the
 * layout and passes its root to bind. bind looks up sixteen child views by id, stops at the first
 * one it cannot find, and otherwise passes them with the root to the private constructor. Every
 * field is final and assigned once, so a new tree needs a new call to inflate or bind. Callers
 * reach the tree through getRoot and the public view fields.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.view.SixteenNineImageView;

/**
 * Instances come only from bind because the constructor is private, so each one ties one inflated
 * tree to child views that were all found.
 */
public final class FragmentServiceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SixteenNineImageView ivReplyCover;

  @NonNull
  public final LinearLayout llRecommendReservation;

  @NonNull
  public final LinearLayout llRecommendService;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llServiceReply;

  /**
   * The three RecyclerViews are held exactly as found; nothing here sets an adapter or layout
   * manager on them.
   */
  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvRecommendReservation;

  @NonNull
  public final RecyclerView rvRecommendService;

  /**
   * Held as the library's SmartRefreshLayout type, so bind throws ClassCastException if the view
   * under smart_layout is some other class.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvChangeRecommendReservation;

  @NonNull
  public final TextView tvChangeRecommendService;

  @NonNull
  public final TextView tvChangeServiceReply;

  @NonNull
  public final TextView tvCommentsNum;

  @NonNull
  public final TextView tvCommentsTime;

  @NonNull
  public final TextView tvCommonPublisher;

  @NonNull
  public final TextView tvServiceReplyName;

  /**
   * Stores views that bind has already checked for null and does no checks of its own. The
   * argument order must match the call in bind: many arguments share a type, so a swap would still
   * compile and put views in the wrong fields.
   */
  private FragmentServiceBinding(@NonNull LinearLayout rootView,
      @NonNull SixteenNineImageView ivReplyCover, @NonNull LinearLayout llRecommendReservation,
      @NonNull LinearLayout llRecommendService, @NonNull LinearLayout llReply,
      @NonNull LinearLayout llServiceReply, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvRecommendReservation, @NonNull RecyclerView rvRecommendService,
      @NonNull SmartRefreshLayout smartLayout,
      @NonNull TextView tvChangeRecommendReservation, @NonNull TextView tvChangeRecommendService,
      @NonNull TextView tvChangeServiceReply, @NonNull TextView tvCommentsNum,
      @NonNull TextView tvCommentsTime, @NonNull TextView tvCommonPublisher,
      @NonNull TextView tvServiceReplyName) {
    this.rootView = rootView;
    this.ivReplyCover = ivReplyCover;
    this.llRecommendReservation = llRecommendReservation;
    this.llRecommendService = llRecommendService;
    this.llReply = llReply;
    this.llServiceReply = llServiceReply;
    this.rvCategory = rvCategory;
    this.rvRecommendReservation = rvRecommendReservation;
    this.rvRecommendService = rvRecommendService;
    this.smartLayout = smartLayout;
    this.tvChangeRecommendReservation = tvChangeRecommendReservation;
    this.tvChangeRecommendService = tvChangeRecommendService;
    this.tvChangeServiceReply = tvChangeServiceReply;
    this.tvCommentsNum = tvCommentsNum;
    this.tvCommentsTime = tvCommentsTime;
    this.tvCommonPublisher = tvCommonPublisher;
    this.tvServiceReplyName = tvServiceReplyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the inflater builds no layout params for the root from a parent, and
   * the root is left unattached.
   */
  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout params suited to that parent, but never lets
   * the inflater attach it. With true the inflater would return the parent instead of the layout
   * root, so attaching is done separately with addView.
   */
  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    // When attachToParent is true, parent must be non-null or this addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so the views may sit at any depth.
   * rootView itself must be the layout's LinearLayout root, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with the name of its field for the error message.
    String missingId;
    // Checks run in field-name order and stop at the first failure. If both tv_comments_num and
    // tv_comments_time were absent, the message would name only tvCommentsNum, and
    // tv_comments_time would never be looked up.
    missingId: {
      missingId = "ivReplyCover";
      SixteenNineImageView ivReplyCover = (SixteenNineImageView) rootView.findViewById(R.id.iv_reply_cover);
      if (ivReplyCover == null) {
        break missingId;
      }

      missingId = "llRecommendReservation";
      LinearLayout llRecommendReservation = (LinearLayout) rootView.findViewById(R.id.ll_recommend_reservation);
      if (llRecommendReservation == null) {
        break missingId;
      }

      missingId = "llRecommendService";
      LinearLayout llRecommendService = (LinearLayout) rootView.findViewById(R.id.ll_recommend_service);
      if (llRecommendService == null) {
        break missingId;
      }

      missingId = "llReply";
      LinearLayout llReply = (LinearLayout) rootView.findViewById(R.id.ll_reply);
      if (llReply == null) {
        break missingId;
      }

      missingId = "llServiceReply";
      LinearLayout llServiceReply = (LinearLayout) rootView.findViewById(R.id.ll_service_reply);
      if (llServiceReply == null) {
        break missingId;
      }

      missingId = "rvCategory";
      RecyclerView rvCategory = (RecyclerView) rootView.findViewById(R.id.rv_category);
      if (rvCategory == null) {
        break missingId;
      }

      missingId = "rvRecommendReservation";
      RecyclerView rvRecommendReservation = (RecyclerView) rootView.findViewById(R.id.rv_recommend_reservation);
      if (rvRecommendReservation == null) {
        break missingId;
      }

      missingId = "rvRecommendService";
      RecyclerView rvRecommendService = (RecyclerView) rootView.findViewById(R.id.rv_recommend_service);
      if (rvRecommendService == null) {
        break missingId;
      }

      missingId = "smartLayout";
      SmartRefreshLayout smartLayout = (SmartRefreshLayout) rootView.findViewById(R.id.smart_layout);
      if (smartLayout == null) {
        break missingId;
      }

      missingId = "tvChangeRecommendReservation";
      TextView tvChangeRecommendReservation = (TextView) rootView.findViewById(R.id.tv_change_recommend_reservation);
      if (tvChangeRecommendReservation == null) {
        break missingId;
      }

      missingId = "tvChangeRecommendService";
      TextView tvChangeRecommendService = (TextView) rootView.findViewById(R.id.tv_change_recommend_service);
      if (tvChangeRecommendService == null) {
        break missingId;
      }

      missingId = "tvChangeServiceReply";
      TextView tvChangeServiceReply = (TextView) rootView.findViewById(R.id.tv_change_service_reply);
      if (tvChangeServiceReply == null) {
        break missingId;
      }

      missingId = "tvCommentsNum";
      TextView tvCommentsNum = (TextView) rootView.findViewById(R.id.tv_comments_num);
      if (tvCommentsNum == null) {
        break missingId;
      }

      missingId = "tvCommentsTime";
      TextView tvCommentsTime = (TextView) rootView.findViewById(R.id.tv_comments_time);
      if (tvCommentsTime == null) {
        break missingId;
      }

      missingId = "tvCommonPublisher";
      TextView tvCommonPublisher = (TextView) rootView.findViewById(R.id.tv_common_publisher);
      if (tvCommonPublisher == null) {
        break missingId;
      }

      missingId = "tvServiceReplyName";
      TextView tvServiceReplyName = (TextView) rootView.findViewById(R.id.tv_service_reply_name);
      if (tvServiceReplyName == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views.
      return new FragmentServiceBinding((LinearLayout) rootView, ivReplyCover,
          llRecommendReservation, llRecommendService, llReply, llServiceReply, rvCategory,
          rvRecommendReservation, rvRecommendService, smartLayout, tvChangeRecommendReservation,
          tvChangeRecommendService, tvChangeServiceReply, tvCommentsNum, tvCommentsTime,
          tvCommonPublisher, tvServiceReplyName);
    }
    // Reached only through a break. The message carries the field name, not the resource id, for
    // example "Missing required view with ID: ivReplyCover".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
