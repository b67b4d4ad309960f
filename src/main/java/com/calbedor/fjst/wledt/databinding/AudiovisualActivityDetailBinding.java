/*
 * Holds typed references to the twenty-four views of the audiovisual detail layout and to its
 * ConstraintLayout root, so callers reach them without doing their own lookups. A caller either
 * uses an inflate overload or calls bind directly on a view already inflated from this layout.
 * Each inflate overload inflates the layout detached, adds it to the parent only on request, and
 * then calls bind. bind looks each view up by resource ID in a fixed order and builds an instance
 * only when all are found; the first one absent ends the search with a NullPointerException naming
 * it. Every field is final and set once in the private constructor.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.calbedor.fjst.wledt.R;

import jp.wasabeef.richeditor.RichEditor;

public final class AudiovisualActivityDetailBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; it is kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is non-null once an instance exists, because bind throws instead of
   * constructing when any lookup returns null.
   */
  @NonNull
  public final StandardGSYVideoPlayer gsyVideoPlayer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivFavorites;

  @NonNull
  public final ImageView ivLikeBottom;

  @NonNull
  public final ImageView ivShareBottom;

  @NonNull
  public final RoundedImageView ivSrcIc;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayoutCompat llDesc;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RichEditor richDetail;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvSrc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and in this class called only from bind, which passes views it has already
   * null-checked, so no instance can hold a missing view.
   */
  private AudiovisualActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull StandardGSYVideoPlayer gsyVideoPlayer, @NonNull ImageView ivBack,
      @NonNull ImageView ivComment, @NonNull ImageView ivFavorites, @NonNull ImageView ivLikeBottom,
      @NonNull ImageView ivShareBottom, @NonNull RoundedImageView ivSrcIc,
      @NonNull ConstraintLayout llBottom, @NonNull LinearLayoutCompat llDesc,
      @NonNull NestedScrollView nestedScrollView, @NonNull RichEditor richDetail,
      @NonNull RelativeLayout rlLike, @NonNull RelativeLayout rlShare,
      @NonNull RecyclerView rvComment, @NonNull RecyclerView rvRecommend,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvAttention,
      @NonNull TextView tvComment, @NonNull TextView tvCommentCount, @NonNull TextView tvFans,
      @NonNull TextView tvLike, @NonNull TextView tvSrc, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gsyVideoPlayer = gsyVideoPlayer;
    this.ivBack = ivBack;
    this.ivComment = ivComment;
    this.ivFavorites = ivFavorites;
    this.ivLikeBottom = ivLikeBottom;
    this.ivShareBottom = ivShareBottom;
    this.ivSrcIc = ivSrcIc;
    this.llBottom = llBottom;
    this.llDesc = llDesc;
    this.nestedScrollView = nestedScrollView;
    this.richDetail = richDetail;
    this.rlLike = rlLike;
    this.rlShare = rlShare;
    this.rvComment = rvComment;
    this.rvRecommend = rvRecommend;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAttention = tvAttention;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvFans = tvFans;
    this.tvLike = tvLike;
    this.tvSrc = tvSrc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding.getRoot to ConstraintLayout, so callers can use that type without a cast;
   * returns the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with no parent the root's own layout_width and
   * layout_height attributes are not turned into layout parameters, and the caller must attach the
   * returned root itself.
   */
  @NonNull
  public static AudiovisualActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot set to false, so the inflater returns the layout's own top
   * view, which bind expects, rather than parent. parent is still passed so the inflater can
   * create matching layout parameters for that view.
   */
  @NonNull
  public static AudiovisualActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audiovisual_activity_detail, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null when attachToParent is
    // true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view, then builds the binding. The labeled block lets any failed
   * lookup break past the return straight to the throw, so if several views are missing only the
   * first in this order is reported: a layout lacking both iv_back and tv_title fails naming
   * ivBack. rootView itself must be a ConstraintLayout, as it is cast in the return.
   */
  @NonNull
  public static AudiovisualActivityDetailBinding bind(@NonNull View rootView) {
    int id;
    // missingId is assigned only just before each break, so it is always set when the throw after
    // the block is reached.
    String missingId;
    missingId: {
      id = R.id.gsy_video_player;
      // findViewById searches rootView and its descendants, and its result is cast to the declared
      // type. A view with this ID of another class therefore causes a ClassCastException rather
      // than the NullPointerException used for missing views.
      StandardGSYVideoPlayer gsyVideoPlayer = rootView.findViewById(id);
      if (gsyVideoPlayer == null) {
        missingId = "gsyVideoPlayer";
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        missingId = "ivComment";
        break missingId;
      }

      id = R.id.iv_favorites;
      ImageView ivFavorites = rootView.findViewById(id);
      if (ivFavorites == null) {
        missingId = "ivFavorites";
        break missingId;
      }

      id = R.id.iv_like_bottom;
      ImageView ivLikeBottom = rootView.findViewById(id);
      if (ivLikeBottom == null) {
        missingId = "ivLikeBottom";
        break missingId;
      }

      id = R.id.iv_share_bottom;
      ImageView ivShareBottom = rootView.findViewById(id);
      if (ivShareBottom == null) {
        missingId = "ivShareBottom";
        break missingId;
      }

      id = R.id.iv_src_ic;
      RoundedImageView ivSrcIc = rootView.findViewById(id);
      if (ivSrcIc == null) {
        missingId = "ivSrcIc";
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        missingId = "llBottom";
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayoutCompat llDesc = rootView.findViewById(id);
      if (llDesc == null) {
        missingId = "llDesc";
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        missingId = "nestedScrollView";
        break missingId;
      }

      id = R.id.rich_detail;
      RichEditor richDetail = rootView.findViewById(id);
      if (richDetail == null) {
        missingId = "richDetail";
        break missingId;
      }

      id = R.id.rl_like;
      RelativeLayout rlLike = rootView.findViewById(id);
      if (rlLike == null) {
        missingId = "rlLike";
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = rootView.findViewById(id);
      if (rlShare == null) {
        missingId = "rlShare";
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        missingId = "rvComment";
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = rootView.findViewById(id);
      if (rvRecommend == null) {
        missingId = "rvRecommend";
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        missingId = "smartRefreshLayout";
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        missingId = "tvAttention";
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        missingId = "tvComment";
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        missingId = "tvCommentCount";
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        missingId = "tvFans";
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        missingId = "tvLike";
        break missingId;
      }

      id = R.id.tv_src;
      TextView tvSrc = rootView.findViewById(id);
      if (tvSrc == null) {
        missingId = "tvSrc";
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; the cast of rootView happens last, so
      // a missing child is reported before a wrong root type would be.
      return new AudiovisualActivityDetailBinding((ConstraintLayout) rootView, gsyVideoPlayer,
          ivBack, ivComment, ivFavorites, ivLikeBottom, ivShareBottom, ivSrcIc, llBottom, llDesc,
          nestedScrollView, richDetail, rlLike, rlShare, rvComment, rvRecommend, smartRefreshLayout,
          tvAttention, tvComment, tvCommentCount, tvFans, tvLike, tvSrc, tvTime, tvTitle);
    }
    // Reached only through a break; for example, a missing iv_back gives the message "Missing
    // required view with ID: ivBack", which names the field rather than the resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
