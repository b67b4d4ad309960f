/*
 * Binds the login_activity_account layout, rooted in a LinearLayout, to thirteen typed child
 * views: a BaseToolbar, a button, a check box, three edit fields, an image view, a RelativeLayout
 * and five text views. inflate creates the hierarchy and delegates to bind. bind resolves every ID
 * in a fixed order and either builds the holder or throws naming the first view it could not find.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.custom.BaseToolbar;

public final class LoginActivityAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A custom toolbar class from this app; bind requires the view under base_toolbar to be an
   * instance of it.
   */
  @NonNull
  public final BaseToolbar baseToolbar;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etInvitationCode;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvSmsVerificationCodeMethod;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserServicesAgreement;

  /**
   * Only bind calls this, after confirming each view exists, so every field is non-null for the
   * life of the holder.
   */
  private LoginActivityAccountBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbar baseToolbar, @NonNull Button btnLogin, @NonNull CheckBox checkBox,
      @NonNull EditText etInvitationCode, @NonNull EditText etPhoneNumber, @NonNull EditText etPwd,
      @NonNull ImageView ivPwd, @NonNull RelativeLayout rlPwd, @NonNull TextView tvForgetPwd,
      @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvSmsVerificationCodeMethod,
      @NonNull TextView tvTitle, @NonNull TextView tvUserServicesAgreement) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.btnLogin = btnLogin;
    this.checkBox = checkBox;
    this.etInvitationCode = etInvitationCode;
    this.etPhoneNumber = etPhoneNumber;
    this.etPwd = etPwd;
    this.ivPwd = ivPwd;
    this.rlPwd = rlPwd;
    this.tvForgetPwd = tvForgetPwd;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvSmsVerificationCodeMethod = tvSmsVerificationCodeMethod;
    this.tvTitle = tvTitle;
    this.tvUserServicesAgreement = tvUserServicesAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument form inflates with no parent and no attach, leaving the caller to place getRoot
   * in a window or container.
   */
  @NonNull
  public static LoginActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root gets layout parameters from parent yet is added to
    // it only when attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.login_activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityAccountBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Every lookup first records its ID and field name, so a break leaves missingName pointing at
    // the absent view and the checks stop at the first failure.
    missingId: {
      id = R.id.base_toolbar;
      missingName = "baseToolbar";
      // The generic findViewById result is cast to BaseToolbar by the assignment, so a different
      // view class under this ID throws ClassCastException rather than the missing-view error.
      BaseToolbar baseToolbar = rootView.findViewById(id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.btn_login;
      missingName = "btnLogin";
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.check_box;
      missingName = "checkBox";
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.et_invitation_code;
      missingName = "etInvitationCode";
      EditText etInvitationCode = rootView.findViewById(id);
      if (etInvitationCode == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      missingName = "etPhoneNumber";
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      missingName = "etPwd";
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_pwd;
      missingName = "ivPwd";
      ImageView ivPwd = rootView.findViewById(id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.rl_pwd;
      missingName = "rlPwd";
      RelativeLayout rlPwd = rootView.findViewById(id);
      if (rlPwd == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      missingName = "tvForgetPwd";
      TextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      missingName = "tvPrivacyAgreement";
      TextView tvPrivacyAgreement = rootView.findViewById(id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_sms_verification_code_method;
      missingName = "tvSmsVerificationCodeMethod";
      TextView tvSmsVerificationCodeMethod = rootView.findViewById(id);
      if (tvSmsVerificationCodeMethod == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_services_agreement;
      missingName = "tvUserServicesAgreement";
      TextView tvUserServicesAgreement = rootView.findViewById(id);
      if (tvUserServicesAgreement == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root cast means a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new LoginActivityAccountBinding((LinearLayout) rootView, baseToolbar, btnLogin,
          checkBox, etInvitationCode, etPhoneNumber, etPwd, ivPwd, rlPwd, tvForgetPwd,
          tvPrivacyAgreement, tvSmsVerificationCodeMethod, tvTitle, tvUserServicesAgreement);
    }
    // Example: if et_pwd is found but iv_pwd is not, the message ends with ivPwd and the later
    // views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
