/*
 * Binds the login_activity_bind layout, rooted in a ConstraintLayout, to ten typed child views: a
 * button, two edit fields, two image views, three text views and two plain views. Callers either
 * inflate the layout or bind an existing root. bind checks the IDs in a fixed order and returns a
 * holder only when all ten are present; otherwise it throws naming the first one absent.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

public final class LoginActivityBindBinding implements ViewBinding {
  /**
   * Unlike the other holders here, the root is a ConstraintLayout, matching the cast in bind;
   * getRoot returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvVerificationCode;

  /**
   * Held as a plain View, so a view of any class under view_one satisfies the lookup.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private LoginActivityBindBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPositive,
      @NonNull EditText etPhoneNumber, @NonNull EditText etVerificationCode,
      @NonNull ImageView ivBack, @NonNull ImageView ivLogo, @NonNull TextView tvAreaCode,
      @NonNull TextView tvProtocol, @NonNull TextView tvVerificationCode, @NonNull View viewOne,
      @NonNull View viewTwo) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerificationCode = etVerificationCode;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.tvAreaCode = tvAreaCode;
    this.tvProtocol = tvProtocol;
    this.tvVerificationCode = tvVerificationCode;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since the root is inflated detached and
    // then added with addView.
    View root = inflater.inflate(R.layout.login_activity_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBindBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Labelled block: each failed lookup breaks out with missingName already set, skipping the
    // return, so the checks stop at the first absent view.
    missingId: {
      id = R.id.btn_positive;
      missingName = "btnPositive";
      Button btnPositive = rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      missingName = "etPhoneNumber";
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      missingName = "etVerificationCode";
      EditText etVerificationCode = rootView.findViewById(id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      missingName = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      missingName = "ivLogo";
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      missingName = "tvAreaCode";
      TextView tvAreaCode = rootView.findViewById(id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      missingName = "tvProtocol";
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_verification_code;
      missingName = "tvVerificationCode";
      TextView tvVerificationCode = rootView.findViewById(id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      id = R.id.view_one;
      missingName = "viewOne";
      // Only presence is checked here, because the plain View type accepts any widget found under
      // this ID.
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      missingName = "viewTwo";
      View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here even if all ten
      // children were found.
      return new LoginActivityBindBinding((ConstraintLayout) rootView, btnPositive, etPhoneNumber,
          etVerificationCode, ivBack, ivLogo, tvAreaCode, tvProtocol, tvVerificationCode, viewOne,
          viewTwo);
    }
    // For instance, a layout lacking both view_one and view_two reports viewOne, the one checked
    // first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
