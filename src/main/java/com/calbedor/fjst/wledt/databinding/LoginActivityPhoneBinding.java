/*
 * Turns the login_activity_phone layout into fourteen typed view references. The inflate methods
 * build the view tree and pass its root to bind. bind looks up each child by id and gives the
 * views to a private constructor, so a binding exists only when every lookup succeeded. Callers
 * either inflate a fresh tree or bind one they already hold. In both cases getRoot returns that
 * tree's root, and the binding keeps no state beyond its final fields.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.custom.BaseToolbar;

public final class LoginActivityPhoneBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; its LinearLayout type matches the cast in bind, so the
   * layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final EditText etVerificationCode;

  @NonNull
  public final TextView tvAccountPwdMethod;

  /**
   * Typed LinearLayout, so the view carrying id tv_lib must be a LinearLayout or a subclass, or
   * bind fails with a cast error.
   */
  @NonNull
  public final LinearLayout tvLib;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvUserServicesAgreement;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWeibo;

  /**
   * Private, so instances come only from bind, which passes each view after its null check; adding
   * a field means changing this list, the assignments and the call in bind together.
   */
  private LoginActivityPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbar baseToolbar, @NonNull Button btnLogin, @NonNull CheckBox checkBox,
      @NonNull EditText etInvitationCode, @NonNull EditText etPhoneNumber,
      @NonNull EditText etVerificationCode, @NonNull TextView tvAccountPwdMethod,
      @NonNull LinearLayout tvLib, @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvQq,
      @NonNull TextView tvUserServicesAgreement, @NonNull TextView tvVerificationCode,
      @NonNull TextView tvWechat, @NonNull TextView tvWeibo) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.btnLogin = btnLogin;
    this.checkBox = checkBox;
    this.etInvitationCode = etInvitationCode;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerificationCode = etVerificationCode;
    this.tvAccountPwdMethod = tvAccountPwdMethod;
    this.tvLib = tvLib;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvQq = tvQq;
    this.tvUserServicesAgreement = tvUserServicesAgreement;
    this.tvVerificationCode = tvVerificationCode;
    this.tvWechat = tvWechat;
    this.tvWeibo = tvWeibo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no parent-derived layout params and stays detached until
   * the caller attaches getRoot itself.
   */
  @NonNull
  public static LoginActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach false lets it build layout params for that parent
    // without adding the view; the addView below does the attaching, and the binding wraps root,
    // not parent.
    View root = inflater.inflate(R.layout.login_activity_phone, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order, and the first one that is absent ends the search, so later
   * ids are never looked up.
   */
  @NonNull
  public static LoginActivityPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if its view is missing.
    String missingId;
    // A labeled block: each failed lookup breaks out to the throw below, while full success
    // returns from inside, so the throw runs only on failure.
    missingId: {
      missingId = "baseToolbar";
      // findViewById searches rootView and its descendants and casts to the local's type, so a
      // view of the wrong class with this id throws ClassCastException instead of reaching the
      // null check.
      BaseToolbar baseToolbar = rootView.findViewById(R.id.base_toolbar);
      if (baseToolbar == null) {
        break missingId;
      }

      missingId = "btnLogin";
      Button btnLogin = rootView.findViewById(R.id.btn_login);
      if (btnLogin == null) {
        break missingId;
      }

      missingId = "checkBox";
      CheckBox checkBox = rootView.findViewById(R.id.check_box);
      if (checkBox == null) {
        break missingId;
      }

      missingId = "etInvitationCode";
      EditText etInvitationCode = rootView.findViewById(R.id.et_invitation_code);
      if (etInvitationCode == null) {
        break missingId;
      }

      missingId = "etPhoneNumber";
      EditText etPhoneNumber = rootView.findViewById(R.id.et_phone_number);
      if (etPhoneNumber == null) {
        break missingId;
      }

      missingId = "etVerificationCode";
      EditText etVerificationCode = rootView.findViewById(R.id.et_verification_code);
      if (etVerificationCode == null) {
        break missingId;
      }

      missingId = "tvAccountPwdMethod";
      TextView tvAccountPwdMethod = rootView.findViewById(R.id.tv_account_pwd_method);
      if (tvAccountPwdMethod == null) {
        break missingId;
      }

      missingId = "tvLib";
      LinearLayout tvLib = rootView.findViewById(R.id.tv_lib);
      if (tvLib == null) {
        break missingId;
      }

      missingId = "tvPrivacyAgreement";
      TextView tvPrivacyAgreement = rootView.findViewById(R.id.tv_privacy_agreement);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      missingId = "tvQq";
      TextView tvQq = rootView.findViewById(R.id.tv_qq);
      if (tvQq == null) {
        break missingId;
      }

      missingId = "tvUserServicesAgreement";
      TextView tvUserServicesAgreement = rootView.findViewById(R.id.tv_user_services_agreement);
      if (tvUserServicesAgreement == null) {
        break missingId;
      }

      missingId = "tvVerificationCode";
      TextView tvVerificationCode = rootView.findViewById(R.id.tv_verification_code);
      if (tvVerificationCode == null) {
        break missingId;
      }

      missingId = "tvWechat";
      TextView tvWechat = rootView.findViewById(R.id.tv_wechat);
      if (tvWechat == null) {
        break missingId;
      }

      missingId = "tvWeibo";
      TextView tvWeibo = rootView.findViewById(R.id.tv_weibo);
      if (tvWeibo == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups found views; the cast still throws ClassCastException
      // if the root is not a LinearLayout.
      return new LoginActivityPhoneBinding((LinearLayout) rootView, baseToolbar, btnLogin,
          checkBox, etInvitationCode, etPhoneNumber, etVerificationCode, tvAccountPwdMethod,
          tvLib, tvPrivacyAgreement, tvQq, tvUserServicesAgreement, tvVerificationCode, tvWechat,
          tvWeibo);
    }
    // missingId keeps the name set just before the failed lookup, so a missing btn_login gives
    // "Missing required view with ID: btnLogin", which is the field name, not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
