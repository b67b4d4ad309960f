/*
 * Binds the header_draft_topic_detail layout: a cover image, a group-info container, two
 * RecyclerViews and seven text views under a LinearLayoutCompat root. The inflate overloads create
 * the tree, optionally add it to a parent, then delegate to bind. bind looks up the eleven
 * children in a fixed order and builds the binding only if every one is present. Otherwise it
 * throws a NullPointerException naming the first absent view. The binding stores no other state,
 * so its fields stay valid only as long as this view tree is in use.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.calbedor.fjst.wledt.R;

public final class HeaderDraftTopicDetailBinding implements ViewBinding {
  /**
   * Private so callers reach the root through getRoot, which returns the exact view passed to
   * bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final LinearLayoutCompat llGroupInfo;

  /**
   * rvAbout and rvContent are separate RecyclerViews looked up by different ids. Each needs its
   * own adapter and layout manager set by the caller.
   */
  @NonNull
  public final RecyclerView rvAbout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvGroupFansNum;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind after every lookup has returned non-null, so none of these fields is
   * ever null.
   */
  private HeaderDraftTopicDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView ivCover, @NonNull LinearLayoutCompat llGroupInfo,
      @NonNull RecyclerView rvAbout, @NonNull RecyclerView rvContent, @NonNull TextView tvFocus,
      @NonNull TextView tvGroup, @NonNull TextView tvGroupFansNum, @NonNull TextView tvGroupName,
      @NonNull TextView tvLine, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llGroupInfo = llGroupInfo;
    this.rvAbout = rvAbout;
    this.rvContent = rvContent;
    this.tvFocus = tvFocus;
    this.tvGroup = tvGroup;
    this.tvGroupFansNum = tvGroupFansNum;
    this.tvGroupName = tvGroupName;
    this.tvLine = tvLine;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDraftTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root detached and without layout params from any
    // container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDraftTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. Attaching via addView below
    // keeps root as the returned view, whereas attachToRoot true would return parent.
    View root = inflater.inflate(R.layout.header_draft_topic_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any addView, so the binding wraps the same root either way.
    return bind(root);
  }

  @NonNull
  public static HeaderDraftTopicDetailBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    // missingId is overwritten before every lookup, so the throw reports the first failure. For
    // example, if rv_content is absent, ivCover, llGroupInfo and rvAbout have passed and the
    // message reads "Missing required view with ID: rvContent". It uses the field name, not the
    // XML id.
    missing: {
      missingId = "ivCover";
      RoundedImageView ivCover = (RoundedImageView) rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missing;
      }

      missingId = "llGroupInfo";
      LinearLayoutCompat llGroupInfo = (LinearLayoutCompat) rootView.findViewById(R.id.ll_group_info);
      if (llGroupInfo == null) {
        break missing;
      }

      missingId = "rvAbout";
      // findViewById searches the whole subtree under rootView. A match of the wrong class throws
      // ClassCastException from this cast instead of reaching the missing-view path.
      RecyclerView rvAbout = (RecyclerView) rootView.findViewById(R.id.rv_about);
      if (rvAbout == null) {
        break missing;
      }

      missingId = "rvContent";
      RecyclerView rvContent = (RecyclerView) rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missing;
      }

      missingId = "tvFocus";
      TextView tvFocus = (TextView) rootView.findViewById(R.id.tv_focus);
      if (tvFocus == null) {
        break missing;
      }

      missingId = "tvGroup";
      TextView tvGroup = (TextView) rootView.findViewById(R.id.tv_group);
      if (tvGroup == null) {
        break missing;
      }

      missingId = "tvGroupFansNum";
      TextView tvGroupFansNum = (TextView) rootView.findViewById(R.id.tv_group_fans_num);
      if (tvGroupFansNum == null) {
        break missing;
      }

      missingId = "tvGroupName";
      TextView tvGroupName = (TextView) rootView.findViewById(R.id.tv_group_name);
      if (tvGroupName == null) {
        break missing;
      }

      missingId = "tvLine";
      TextView tvLine = (TextView) rootView.findViewById(R.id.tv_line);
      if (tvLine == null) {
        break missing;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missing;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missing;
      }

      // Reached only when all eleven lookups succeed. A root that is not a LinearLayoutCompat
      // fails on this cast after the children were resolved.
      return new HeaderDraftTopicDetailBinding((LinearLayoutCompat) rootView, ivCover, llGroupInfo,
          rvAbout, rvContent, tvFocus, tvGroup, tvGroupFansNum, tvGroupName, tvLine, tvTime,
          tvTitle);
    }
    // The only way here is a break, so missingId always names the view whose lookup just returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
