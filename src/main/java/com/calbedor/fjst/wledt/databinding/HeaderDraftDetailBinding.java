/*
 * Binds the header_draft_detail layout: a cover image, a group-info container, a RichEditor, a
 * RecyclerView and seven text views under a LinearLayoutCompat root. inflate builds the tree and,
 * if asked, attaches it to a parent before handing it to bind. bind resolves the eleven children
 * by id in a fixed order. It either returns a binding holding all of them or throws a
 * NullPointerException naming the first that is absent. Callers then work with the public final
 * fields and with getRoot.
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

import jp.wasabeef.richeditor.RichEditor;

public final class HeaderDraftDetailBinding implements ViewBinding {
  /**
   * Private so that the root is reached only through getRoot, which keeps the LinearLayoutCompat
   * type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final LinearLayoutCompat llGroupInfo;

  /**
   * Typed as the rich-editor library's RichEditor, so the view under rich_detail must be that
   * class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final RichEditor richDetail;

  @NonNull
  public final RecyclerView rvAbout;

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
   * Private, so a binding can only come from bind, which never passes a null view.
   */
  private HeaderDraftDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView ivCover, @NonNull LinearLayoutCompat llGroupInfo,
      @NonNull RichEditor richDetail, @NonNull RecyclerView rvAbout, @NonNull TextView tvFocus,
      @NonNull TextView tvGroup, @NonNull TextView tvGroupFansNum, @NonNull TextView tvGroupName,
      @NonNull TextView tvLine, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llGroupInfo = llGroupInfo;
    this.richDetail = richDetail;
    this.rvAbout = rvAbout;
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
  public static HeaderDraftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller must add getRoot to a container
    // itself, and the root's layout_ attributes are not applied until then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDraftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent while
    // returning the inflated root itself. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.header_draft_detail, parent, false);
    // A null parent with attachToParent true fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so it works on the same view whether or not it was added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static HeaderDraftDetailBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    // The labelled block lets any failed lookup jump straight to the single throw below. For
    // example, if rich_detail is absent, ivCover and llGroupInfo have passed, missingId is
    // "richDetail", and that name ends up in the exception.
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

      missingId = "richDetail";
      // A view found under this id with the wrong class throws ClassCastException from the cast
      // rather than the NullPointerException below.
      RichEditor richDetail = (RichEditor) rootView.findViewById(R.id.rich_detail);
      if (richDetail == null) {
        break missing;
      }

      missingId = "rvAbout";
      RecyclerView rvAbout = (RecyclerView) rootView.findViewById(R.id.rv_about);
      if (rvAbout == null) {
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

      // Reached only when all eleven lookups succeed. The root is cast last, so a root of another
      // type fails only after every child was found.
      return new HeaderDraftDetailBinding((LinearLayoutCompat) rootView, ivCover, llGroupInfo,
          richDetail, rvAbout, tvFocus, tvGroup, tvGroupFansNum, tvGroupName, tvLine, tvTime,
          tvTitle);
    }
    // Only entered through a break, so missingId holds the name assigned just before the failing
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
