/*
 * Binds the layout_teacher_bill_dialog layout, whose LinearLayout root holds eighteen child views:
 * four EditTexts, a RoundedImageView, two nested LinearLayouts and eleven TextViews. An instance
 * comes either from inflate, which builds the tree and optionally attaches it, or from bind on an
 * existing view. bind looks up the eighteen IDs one by one in a fixed order and calls the private
 * constructor only after all are found, so every public field is non-null on a live binding. The
 * first absent ID raises a NullPointerException that names its field.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.calbedor.fjst.wledt.R;

public final class LayoutTeacherBillDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four EditText fields hold user-editable input, unlike the fields further down, which are
   * bound only as TextView.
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
  public final RoundedImageView ivAvatar;

  @NonNull
  public final LinearLayout llCityPicker;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTureName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserName;

  /**
   * The constructor is private and takes the root plus all eighteen views in the same order as the
   * fields, so instances can only come from bind.
   */
  private LayoutTeacherBillDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText edDesc,
      @NonNull EditText edOrgAddress, @NonNull EditText edOrgName, @NonNull EditText edOrgTel,
      @NonNull RoundedImageView ivAvatar, @NonNull LinearLayout llCityPicker,
      @NonNull LinearLayout llTime, @NonNull TextView tvArea, @NonNull TextView tvCity,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvProvince, @NonNull TextView tvSubmit, @NonNull TextView tvTime,
      @NonNull TextView tvTureName, @NonNull TextView tvType, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.edDesc = edDesc;
    this.edOrgAddress = edOrgAddress;
    this.edOrgName = edOrgName;
    this.edOrgTel = edOrgTel;
    this.ivAvatar = ivAvatar;
    this.llCityPicker = llCityPicker;
    this.llTime = llTime;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvProvince = tvProvince;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvTureName = tvTureName;
    this.tvType = tvType;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeacherBillDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container-derived layout
    // parameters and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeacherBillDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated LinearLayout root. Attaching is done by the
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_teacher_bill_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeacherBillDialogBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each block sets id, looks the view up under rootView and, on null, stores the field name
    // before leaving the labeled block. The four EditTexts are checked first, then the avatar,
    // then the two LinearLayouts, then the TextViews in alphabetical ID order.
    missingId: {
      id = R.id.ed_desc;
      EditText edDesc = rootView.findViewById(id);
      if (edDesc == null) {
        missingId = "edDesc";
        break missingId;
      }

      id = R.id.ed_org_address;
      EditText edOrgAddress = rootView.findViewById(id);
      if (edOrgAddress == null) {
        missingId = "edOrgAddress";
        break missingId;
      }

      id = R.id.ed_org_name;
      EditText edOrgName = rootView.findViewById(id);
      if (edOrgName == null) {
        missingId = "edOrgName";
        break missingId;
      }

      id = R.id.ed_org_tel;
      EditText edOrgTel = rootView.findViewById(id);
      if (edOrgTel == null) {
        missingId = "edOrgTel";
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        missingId = "ivAvatar";
        break missingId;
      }

      // ll_city_picker and ll_time are assigned to LinearLayout variables, so a layout that
      // declares either as some other view class fails at the assignment with ClassCastException.
      id = R.id.ll_city_picker;
      LinearLayout llCityPicker = rootView.findViewById(id);
      if (llCityPicker == null) {
        missingId = "llCityPicker";
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        missingId = "llTime";
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        missingId = "tvArea";
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        missingId = "tvCity";
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        missingId = "tvDesc";
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        missingId = "tvPhone";
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        missingId = "tvProvince";
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        missingId = "tvSubmit";
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      id = R.id.tv_ture_name;
      TextView tvTureName = rootView.findViewById(id);
      if (tvTureName == null) {
        missingId = "tvTureName";
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        missingId = "tvType";
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        missingId = "tvUserName";
        break missingId;
      }

      // This is reached only once all eighteen lookups succeed; the root must be a LinearLayout
      // for the cast.
      return new LayoutTeacherBillDialogBinding((LinearLayout) rootView, edDesc, edOrgAddress,
          edOrgName, edOrgTel, ivAvatar, llCityPicker, llTime, tvArea, tvCity, tvDesc, tvName,
          tvPhone, tvProvince, tvSubmit, tvTime, tvTureName, tvType, tvUserName);
    }
    // For example, a layout lacking tv_phone but containing every view checked before it fails
    // here with the message Missing required view with ID: tvPhone, and the views checked after it
    // are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
