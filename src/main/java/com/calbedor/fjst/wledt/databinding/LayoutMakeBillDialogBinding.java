/*
 * Binds R.layout.layout_make_bill_dialog, a LinearLayout root holding four EditTexts, two
 * LinearLayout containers and nine TextViews, each exposed as a final public field. inflate builds
 * the tree and passes it to bind; bind looks up all fifteen ids in declaration order and
 * constructs the binding only when every one resolves, otherwise it throws naming the first absent
 * view.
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
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

public final class LayoutMakeBillDialogBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout; its own id is never looked up, so
   * getRoot works whatever id the root carries.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditText, so the cast in bind fails with ClassCastException if the layout puts a
   * plain TextView at ed_desc.
   */
  @NonNull
  public final EditText edDesc;

  @NonNull
  public final EditText edOrgAddress;

  @NonNull
  public final EditText edOrgName;

  @NonNull
  public final EditText edOrgTel;

  @NonNull
  public final LinearLayout llCityPicker;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvShowPop;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTureName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which passes views already checked for null;
   * argument order must match the call in bind, since nine parameters share the type TextView and
   * a swap would still compile.
   */
  private LayoutMakeBillDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText edDesc,
      @NonNull EditText edOrgAddress, @NonNull EditText edOrgName, @NonNull EditText edOrgTel,
      @NonNull LinearLayout llCityPicker, @NonNull LinearLayout llTime, @NonNull TextView tvArea,
      @NonNull TextView tvCity, @NonNull TextView tvPhone, @NonNull TextView tvProvince,
      @NonNull TextView tvShowPop, @NonNull TextView tvSubmit, @NonNull TextView tvTime,
      @NonNull TextView tvTureName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.edDesc = edDesc;
    this.edOrgAddress = edOrgAddress;
    this.edOrgName = edOrgName;
    this.edOrgTel = edOrgTel;
    this.llCityPicker = llCityPicker;
    this.llTime = llTime;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvPhone = tvPhone;
    this.tvProvince = tvProvince;
    this.tvShowPop = tvShowPop;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvTureName = tvTureName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMakeBillDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMakeBillDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the return value this layout's root, which bind needs to
    // cast to LinearLayout; attaching through inflate would return the parent instead.
    View root = inflater.inflate(R.layout.layout_make_bill_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMakeBillDialogBinding bind(@NonNull View rootView) {
    String missingId;
    // Each assignment to missingId precedes its lookup, so whichever lookup returns null leaves
    // the right name for the throw; e.g. with ed_org_tel absent, edDesc, edOrgAddress and
    // edOrgName pass, edOrgTel breaks out, and the remaining eleven ids are never searched.
    missingId: {
      missingId = "edDesc";
      EditText edDesc = (EditText) rootView.findViewById(R.id.ed_desc);
      if (edDesc == null) {
        break missingId;
      }

      missingId = "edOrgAddress";
      EditText edOrgAddress = (EditText) rootView.findViewById(R.id.ed_org_address);
      if (edOrgAddress == null) {
        break missingId;
      }

      missingId = "edOrgName";
      EditText edOrgName = (EditText) rootView.findViewById(R.id.ed_org_name);
      if (edOrgName == null) {
        break missingId;
      }

      missingId = "edOrgTel";
      EditText edOrgTel = (EditText) rootView.findViewById(R.id.ed_org_tel);
      if (edOrgTel == null) {
        break missingId;
      }

      missingId = "llCityPicker";
      // findViewById searches the root and all its descendants, so these containers may sit at any
      // depth.
      LinearLayout llCityPicker = (LinearLayout) rootView.findViewById(R.id.ll_city_picker);
      if (llCityPicker == null) {
        break missingId;
      }

      missingId = "llTime";
      LinearLayout llTime = (LinearLayout) rootView.findViewById(R.id.ll_time);
      if (llTime == null) {
        break missingId;
      }

      missingId = "tvArea";
      TextView tvArea = (TextView) rootView.findViewById(R.id.tv_area);
      if (tvArea == null) {
        break missingId;
      }

      missingId = "tvCity";
      TextView tvCity = (TextView) rootView.findViewById(R.id.tv_city);
      if (tvCity == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = (TextView) rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      missingId = "tvProvince";
      TextView tvProvince = (TextView) rootView.findViewById(R.id.tv_province);
      if (tvProvince == null) {
        break missingId;
      }

      missingId = "tvShowPop";
      TextView tvShowPop = (TextView) rootView.findViewById(R.id.tv_show_pop);
      if (tvShowPop == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TextView tvSubmit = (TextView) rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTureName";
      TextView tvTureName = (TextView) rootView.findViewById(R.id.tv_ture_name);
      if (tvTureName == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = (TextView) rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the root cast happens last, so a
      // root of another type raises ClassCastException only after every child was found.
      return new LayoutMakeBillDialogBinding((LinearLayout) rootView, edDesc, edOrgAddress,
          edOrgName, edOrgTel, llCityPicker, llTime, tvArea, tvCity, tvPhone, tvProvince, tvShowPop,
          tvSubmit, tvTime, tvTureName, tvUserName);
    }
    // missingId is assigned before the first possible break, so it is never null when the message
    // is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
