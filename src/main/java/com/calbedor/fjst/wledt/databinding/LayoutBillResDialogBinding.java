/*
 * Binds a LinearLayout dialog form with eighteen children: a checkbox, an editable text field,
 * three nested LinearLayouts and thirteen text views. inflate builds the tree, optionally attaches
 * it, then calls bind. bind finds every child in a fixed order and creates the holder only when
 * all are present, so one missing ID stops the whole binding. Fields, constructor arguments and
 * lookups all follow the same order.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

public final class LayoutBillResDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatCheckBox, so the view under cb_declaration_clause must be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatCheckBox cbDeclarationClause;

  /**
   * The only editable child; typed as EditText.
   */
  @NonNull
  public final EditText edRemark;

  /**
   * The three LinearLayout fields hold nested containers, not leaf views, so their children can be
   * reached through them.
   */
  @NonNull
  public final LinearLayout llBillTime;

  @NonNull
  public final LinearLayout llServiceTime;

  @NonNull
  public final LinearLayout llUseTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBillTime;

  @NonNull
  public final TextView tvDeclarationClause;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumAdd;

  @NonNull
  public final TextView tvNumPrevious;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTureName;

  @NonNull
  public final TextView tvUseTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Nineteen arguments in a fixed order. Adding a view means updating the field, this signature,
   * the assignments and the call in bind together, keeping the same position in each.
   */
  private LayoutBillResDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbDeclarationClause, @NonNull EditText edRemark,
      @NonNull LinearLayout llBillTime, @NonNull LinearLayout llServiceTime,
      @NonNull LinearLayout llUseTime, @NonNull TextView tvAddress, @NonNull TextView tvBillTime,
      @NonNull TextView tvDeclarationClause, @NonNull TextView tvNum, @NonNull TextView tvNumAdd,
      @NonNull TextView tvNumPrevious, @NonNull TextView tvPhone, @NonNull TextView tvSubmit,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTureName,
      @NonNull TextView tvUseTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cbDeclarationClause = cbDeclarationClause;
    this.edRemark = edRemark;
    this.llBillTime = llBillTime;
    this.llServiceTime = llServiceTime;
    this.llUseTime = llUseTime;
    this.tvAddress = tvAddress;
    this.tvBillTime = tvBillTime;
    this.tvDeclarationClause = tvDeclarationClause;
    this.tvNum = tvNum;
    this.tvNumAdd = tvNumAdd;
    this.tvNumPrevious = tvNumPrevious;
    this.tvPhone = tvPhone;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTureName = tvTureName;
    this.tvUseTime = tvUseTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillResDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillResDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind casts. The parent is used only
    // for layout params until addView runs below, and that call requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_bill_res_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillResDialogBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view currently being looked up.
    String missingId;
    // The first null among the eighteen lookups ends the block. For example, if tv_phone is
    // missing, the message names "tvPhone", and the checks for tvSubmit through tvUserName are
    // skipped.
    missingId: {
      missingId = "cbDeclarationClause";
      AppCompatCheckBox cbDeclarationClause = rootView.findViewById(R.id.cb_declaration_clause);
      if (cbDeclarationClause == null) {
        break missingId;
      }

      missingId = "edRemark";
      EditText edRemark = rootView.findViewById(R.id.ed_remark);
      if (edRemark == null) {
        break missingId;
      }

      missingId = "llBillTime";
      LinearLayout llBillTime = rootView.findViewById(R.id.ll_bill_time);
      if (llBillTime == null) {
        break missingId;
      }

      // ll_service_time is also an ID in the bill dialog layout; R.id values are shared across
      // layouts, and each lookup here searches only this rootView's tree.
      missingId = "llServiceTime";
      LinearLayout llServiceTime = rootView.findViewById(R.id.ll_service_time);
      if (llServiceTime == null) {
        break missingId;
      }

      missingId = "llUseTime";
      LinearLayout llUseTime = rootView.findViewById(R.id.ll_use_time);
      if (llUseTime == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvBillTime";
      TextView tvBillTime = rootView.findViewById(R.id.tv_bill_time);
      if (tvBillTime == null) {
        break missingId;
      }

      missingId = "tvDeclarationClause";
      TextView tvDeclarationClause = rootView.findViewById(R.id.tv_declaration_clause);
      if (tvDeclarationClause == null) {
        break missingId;
      }

      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      missingId = "tvNumAdd";
      TextView tvNumAdd = rootView.findViewById(R.id.tv_num_add);
      if (tvNumAdd == null) {
        break missingId;
      }

      missingId = "tvNumPrevious";
      TextView tvNumPrevious = rootView.findViewById(R.id.tv_num_previous);
      if (tvNumPrevious == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvTureName";
      TextView tvTureName = rootView.findViewById(R.id.tv_ture_name);
      if (tvTureName == null) {
        break missingId;
      }

      missingId = "tvUseTime";
      TextView tvUseTime = rootView.findViewById(R.id.tv_use_time);
      if (tvUseTime == null) {
        break missingId;
      }

      // Last lookup; reaching the next statement means every child was found.
      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all children were
      // found.
      return new LayoutBillResDialogBinding((LinearLayout) rootView, cbDeclarationClause, edRemark,
          llBillTime, llServiceTime, llUseTime, tvAddress, tvBillTime, tvDeclarationClause, tvNum,
          tvNumAdd, tvNumPrevious, tvPhone, tvSubmit, tvTime, tvTitle, tvTureName, tvUseTime,
          tvUserName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
