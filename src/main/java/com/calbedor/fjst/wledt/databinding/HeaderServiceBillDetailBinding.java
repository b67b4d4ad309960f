/*
 * Binds the header_service_bill_detail layout to fields, under a RelativeLayout root. The children
 * include a FlowLayout from the com.zhy flowlayout library, a RichEditor from
 * jp.wasabeef.richeditor and a nested LinearLayoutCompat. inflate creates the tree, attaches it if
 * asked and passes it to bind. bind resolves ten IDs in order and builds the binding only when all
 * are present, otherwise throwing with the first missing field's name.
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

public final class HeaderServiceBillDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlowLayout flTag;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayoutCompat llInfo;

  /**
   * Typed as RichEditor, so the view under rich_detail must be that library class for the lookup's
   * cast to succeed.
   */
  @NonNull
  public final RichEditor richDetail;

  @NonNull
  public final TextView tvAddress;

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
   * bind calls this only after every one of the ten children was found.
   */
  private HeaderServiceBillDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FlowLayout flTag, @NonNull ImageView ivCover,
      @NonNull LinearLayoutCompat llInfo, @NonNull RichEditor richDetail,
      @NonNull TextView tvAddress, @NonNull TextView tvNum, @NonNull TextView tvRemarks,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.flTag = flTag;
    this.ivCover = ivCover;
    this.llInfo = llInfo;
    this.richDetail = richDetail;
    this.tvAddress = tvAddress;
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
  public static HeaderServiceBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderServiceBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; adding the view depends on
    // attachToParent below.
    View root = inflater.inflate(R.layout.header_service_bill_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderServiceBillDetailBinding bind(@NonNull View rootView) {
    // The name of the first view not found is reported in the exception.
    int id;
    // Set before each lookup, so when a break reaches the throw it holds the failing field's name.
    String missingId;
    // One labelled block lets every failed lookup exit to the same throw.
    missingId: {
      id = R.id.fl_tag;
      missingId = "flTag";
      FlowLayout flTag = rootView.findViewById(id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      missingId = "ivCover";
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_info;
      missingId = "llInfo";
      LinearLayoutCompat llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.rich_detail;
      missingId = "richDetail";
      // A null result sends control to the throw; a view of the wrong type under this ID throws
      // ClassCastException instead.
      RichEditor richDetail = rootView.findViewById(id);
      if (richDetail == null) {
        break missingId;
      }

      id = R.id.tv_address;
      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_num;
      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      missingId = "tvRemarks";
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      missingId = "tvType";
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast only after all ten children have been found.
      return new HeaderServiceBillDetailBinding((RelativeLayout) rootView, flTag, ivCover, llInfo,
          richDetail, tvAddress, tvNum, tvRemarks, tvTime, tvTitle, tvType);
    }
    // For example, without tv_remarks the six lookups before it pass and the message ends in
    // tvRemarks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
