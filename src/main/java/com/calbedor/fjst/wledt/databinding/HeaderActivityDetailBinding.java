/*
 * Binds the header_activity_detail layout to twelve typed child views under a RelativeLayout root.
 * inflate builds the tree from the layout and passes its root to bind. bind looks up each child by
 * id, stops at the first one absent, and otherwise hands all of them to the private constructor.
 * The library views FlowLayout and RichEditor are held by their own types, so their methods are
 * reachable without casting.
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
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;
import com.zhy.view.flowlayout.FlowLayout;

import jp.wasabeef.richeditor.RichEditor;

public final class HeaderActivityDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a RelativeLayout; the public fields below were all found by
   * id under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlowLayout flTag;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayoutCompat llInfo;

  /**
   * Held as RichEditor, so bind throws ClassCastException if the view under rich_detail is any
   * other class.
   */
  @NonNull
  public final RichEditor richDetail;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupProxyName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * The argument order must follow the call in bind. Seven TextViews sit side by side here, so
   * swapping two would compile yet put each view in the wrong field.
   */
  private HeaderActivityDetailBinding(@NonNull RelativeLayout rootView, @NonNull FlowLayout flTag,
      @NonNull ImageView ivCover, @NonNull LinearLayoutCompat llInfo,
      @NonNull RichEditor richDetail, @NonNull TextView tvAddress, @NonNull TextView tvGroupName,
      @NonNull TextView tvGroupProxyName, @NonNull TextView tvNum, @NonNull TextView tvRemarks,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.flTag = flTag;
    this.ivCover = ivCover;
    this.llInfo = llInfo;
    this.richDetail = richDetail;
    this.tvAddress = tvAddress;
    this.tvGroupName = tvGroupName;
    this.tvGroupProxyName = tvGroupProxyName;
    this.tvNum = tvNum;
    this.tvRemarks = tvRemarks;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one, and the returned binding's root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflate with true would return the parent, not
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.header_activity_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderActivityDetailBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with the name of its field for the error message.
    String missingId;
    // Lookups run in field-name order. If tv_num and tv_title were both missing, the exception
    // would name tvNum, and tv_title would never be looked up.
    missingId: {
      missingId = "flTag";
      FlowLayout flTag = (FlowLayout) rootView.findViewById(R.id.fl_tag);
      if (flTag == null) {
        break missingId;
      }

      missingId = "ivCover";
      ImageView ivCover = (ImageView) rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      missingId = "llInfo";
      LinearLayoutCompat llInfo = (LinearLayoutCompat) rootView.findViewById(R.id.ll_info);
      if (llInfo == null) {
        break missingId;
      }

      missingId = "richDetail";
      RichEditor richDetail = (RichEditor) rootView.findViewById(R.id.rich_detail);
      if (richDetail == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView tvAddress = (TextView) rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvGroupName";
      TextView tvGroupName = (TextView) rootView.findViewById(R.id.tv_group_name);
      if (tvGroupName == null) {
        break missingId;
      }

      missingId = "tvGroupProxyName";
      TextView tvGroupProxyName = (TextView) rootView.findViewById(R.id.tv_group_proxy_name);
      if (tvGroupProxyName == null) {
        break missingId;
      }

      missingId = "tvNum";
      TextView tvNum = (TextView) rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      missingId = "tvRemarks";
      TextView tvRemarks = (TextView) rootView.findViewById(R.id.tv_remarks);
      if (tvRemarks == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = (TextView) rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless rootView is the layout's RelativeLayout
      // root.
      return new HeaderActivityDetailBinding((RelativeLayout) rootView, flTag, ivCover, llInfo,
          richDetail, tvAddress, tvGroupName, tvGroupProxyName, tvNum, tvRemarks, tvTime, tvTitle,
          tvType);
    }
    // The message uses the field name, for example "Missing required view with ID: flTag", not the
    // resource id fl_tag.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
