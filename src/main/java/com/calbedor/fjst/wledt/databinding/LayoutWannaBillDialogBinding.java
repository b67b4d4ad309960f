/*
 * Ties the views of the layout_wanna_bill_dialog layout to typed fields, so callers reach its
 * three edit fields, three LinearLayout rows and eleven text views without their own lookups.
 * Callers either inflate the layout or pass an existing root to bind, and both paths end in bind.
 * bind looks each view up by ID and builds the holder only when every one is found; otherwise it
 * throws.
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

/**
 * Immutable holder: each field is final and set once in the private constructor, so a fresh
 * instance must come from inflate or bind whenever the views are inflated again.
 */
public final class LayoutWannaBillDialogBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and exposed only through getRoot; it is typed as
   * LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by bind from ed_org_address; like every public field here it is final and non-null once
   * the holder exists.
   */
  @NonNull
  public final EditText edOrgAddress;

  @NonNull
  public final EditText edOrgName;

  @NonNull
  public final EditText edOrgTel;

  @NonNull
  public final LinearLayout llCityPicker;

  @NonNull
  public final LinearLayout llServiceTime;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProvince;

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
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor stores the views without checks of its own.
   */
  private LayoutWannaBillDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edOrgAddress, @NonNull EditText edOrgName, @NonNull EditText edOrgTel,
      @NonNull LinearLayout llCityPicker, @NonNull LinearLayout llServiceTime,
      @NonNull LinearLayout llTime, @NonNull TextView tvAddress, @NonNull TextView tvArea,
      @NonNull TextView tvCity, @NonNull TextView tvPhone, @NonNull TextView tvProvince,
      @NonNull TextView tvSubmit, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTureName, @NonNull TextView tvUseTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.edOrgAddress = edOrgAddress;
    this.edOrgName = edOrgName;
    this.edOrgTel = edOrgTel;
    this.llCityPicker = llCityPicker;
    this.llServiceTime = llServiceTime;
    this.llTime = llTime;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvPhone = tvPhone;
    this.tvProvince = tvProvince;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTureName = tvTureName;
    this.tvUseTime = tvUseTime;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the same root instance on every call; this is the view a caller attaches or displays.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates a standalone view with no parent and no attach, leaving the caller to
   * place the root later.
   */
  @NonNull
  public static LayoutWannaBillDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWannaBillDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout parameters for the root while the
    // attach is done by hand below; a true attachToParent needs a non-null parent, since addView
    // is then called on it.
    View root = inflater.inflate(R.layout.layout_wanna_bill_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation means a layout missing any expected ID fails at once, with the
    // exception from bind, rather than later at first use.
    return bind(root);
  }

  @NonNull
  public static LayoutWannaBillDialogBinding bind(@NonNull View rootView) {
    // id and missingName are both reassigned before each lookup, so after a break out of the
    // labelled block missingName holds the field of the first view not found.
    int id;
    String missingName;
    // Labelled block used as a single exit for every failed lookup; only full success reaches the
    // return inside it.
    missingId: {
      id = R.id.ed_org_address;
      missingName = "edOrgAddress";
      // findViewById searches rootView and its descendants, and the local variable sets the result
      // type, so a view of another class under this ID raises ClassCastException here rather than
      // the missing-view error.
      EditText edOrgAddress = rootView.findViewById(id);
      if (edOrgAddress == null) {
        break missingId;
      }

      id = R.id.ed_org_name;
      missingName = "edOrgName";
      EditText edOrgName = rootView.findViewById(id);
      if (edOrgName == null) {
        break missingId;
      }

      id = R.id.ed_org_tel;
      missingName = "edOrgTel";
      EditText edOrgTel = rootView.findViewById(id);
      if (edOrgTel == null) {
        break missingId;
      }

      id = R.id.ll_city_picker;
      missingName = "llCityPicker";
      LinearLayout llCityPicker = rootView.findViewById(id);
      if (llCityPicker == null) {
        break missingId;
      }

      id = R.id.ll_service_time;
      missingName = "llServiceTime";
      LinearLayout llServiceTime = rootView.findViewById(id);
      if (llServiceTime == null) {
        break missingId;
      }

      id = R.id.ll_time;
      missingName = "llTime";
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_address;
      missingName = "tvAddress";
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      missingName = "tvArea";
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_city;
      missingName = "tvCity";
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      missingName = "tvPhone";
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_province;
      missingName = "tvProvince";
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      missingName = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingName = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_ture_name;
      missingName = "tvTureName";
      TextView tvTureName = rootView.findViewById(id);
      if (tvTureName == null) {
        break missingId;
      }

      id = R.id.tv_use_time;
      missingName = "tvUseTime";
      TextView tvUseTime = rootView.findViewById(id);
      if (tvUseTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      missingName = "tvUserName";
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind accepts only a root of that class; any other
      // root throws ClassCastException even when all seventeen child views exist.
      return new LayoutWannaBillDialogBinding((LinearLayout) rootView, edOrgAddress, edOrgName,
          edOrgTel, llCityPicker, llServiceTime, llTime, tvAddress, tvArea, tvCity, tvPhone,
          tvProvince, tvSubmit, tvTime, tvTitle, tvTureName, tvUseTime, tvUserName);
    }
    // Reached only through a break. For example, if the first nine lookups succeed and tv_phone is
    // absent, missingName is tvPhone and the message reads Missing required view with ID: tvPhone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
