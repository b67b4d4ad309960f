/*
 * Holds typed references to the views of the header_draft_atlas_detail layout: a cover image, a
 * group-info container and seven text views, all under a LinearLayoutCompat root. Either inflate
 * overload builds the view tree and passes it to bind. bind looks up each child by id in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. Only when all are
 * found does the private constructor store them, after which callers read the public final fields
 * and use getRoot to place the tree.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calbedor.fjst.wledt.R;

public final class HeaderDraftAtlasDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same view instance that bind
   * received.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final LinearLayoutCompat llGroupInfo;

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
   * Only bind calls this, so every reference stored here has already been checked as non-null.
   */
  private HeaderDraftAtlasDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView ivCover, @NonNull LinearLayoutCompat llGroupInfo,
      @NonNull TextView tvFocus, @NonNull TextView tvGroup, @NonNull TextView tvGroupFansNum,
      @NonNull TextView tvGroupName, @NonNull TextView tvLine, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llGroupInfo = llGroupInfo;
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
  public static HeaderDraftAtlasDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDraftAtlasDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that suit it. attachToRoot stays false
    // and attaching is done by hand below, so this returns the layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.header_draft_atlas_detail, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDraftAtlasDetailBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    // Each step sets missingId before its lookup, so a break carries the name of the view just
    // tried. For example, if tv_group_fans_num is absent, the message reads "Missing required view
    // with ID: tvGroupFansNum", which is the field name and not the XML id.
    missing: {
      missingId = "ivCover";
      // findViewById searches rootView and its descendants. If a view with this id has another
      // class, the cast throws ClassCastException instead of the missing-view error.
      RoundedImageView ivCover = (RoundedImageView) rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missing;
      }

      missingId = "llGroupInfo";
      LinearLayoutCompat llGroupInfo = (LinearLayoutCompat) rootView.findViewById(R.id.ll_group_info);
      if (llGroupInfo == null) {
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

      // Reached only when all nine lookups succeed. The root cast runs last, so a root of another
      // type fails here even though every child was found.
      return new HeaderDraftAtlasDetailBinding((LinearLayoutCompat) rootView, ivCover, llGroupInfo,
          tvFocus, tvGroup, tvGroupFansNum, tvGroupName, tvLine, tvTime, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
