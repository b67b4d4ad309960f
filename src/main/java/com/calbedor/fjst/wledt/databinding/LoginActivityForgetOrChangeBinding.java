/*
 * Binds the login_activity_forget_or_change layout, rooted in a LinearLayout, to twelve typed
 * child views: a BaseToolbar, a button, four edit fields, two image views, two RelativeLayouts and
 * two text views. inflate creates the views and passes the root to bind. bind resolves the IDs in
 * a fixed order and returns the holder only when every one is present; otherwise it throws with
 * the name of the first missing view.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class LoginActivityForgetOrChangeBinding implements ViewBinding {
  /**
   * Root of the layout, private and reached through getRoot; bind casts it to LinearLayout before
   * storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseToolbar baseToolbar;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivConfirmPwd;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final RelativeLayout rlConfirmPwd;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerificationCode;

  /**
   * Private; bind is the only caller and passes only views it has confirmed non-null.
   */
  private LoginActivityForgetOrChangeBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbar baseToolbar, @NonNull Button btnPositive,
      @NonNull EditText etConfirmPwd, @NonNull EditText etPhoneNumber, @NonNull EditText etPwd,
      @NonNull EditText etVerificationCode, @NonNull ImageView ivConfirmPwd,
      @NonNull ImageView ivPwd, @NonNull RelativeLayout rlConfirmPwd, @NonNull RelativeLayout rlPwd,
      @NonNull TextView tvTitle, @NonNull TextView tvVerificationCode) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.btnPositive = btnPositive;
    this.etConfirmPwd = etConfirmPwd;
    this.etPhoneNumber = etPhoneNumber;
    this.etPwd = etPwd;
    this.etVerificationCode = etVerificationCode;
    this.ivConfirmPwd = ivConfirmPwd;
    this.ivPwd = ivPwd;
    this.rlConfirmPwd = rlConfirmPwd;
    this.rlPwd = rlPwd;
    this.tvTitle = tvTitle;
    this.tvVerificationCode = tvVerificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attach; the caller decides where the returned root
   * goes.
   */
  @NonNull
  public static LoginActivityForgetOrChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityForgetOrChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.login_activity_forget_or_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityForgetOrChangeBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Before each lookup the ID and field name are recorded, so a break leaves missingName naming
    // the first absent view and skips every later lookup.
    missingId: {
      id = R.id.base_toolbar;
      missingName = "baseToolbar";
      BaseToolbar baseToolbar = rootView.findViewById(id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      missingName = "btnPositive";
      Button btnPositive = rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.et_confirm_pwd;
      missingName = "etConfirmPwd";
      // Each local is typed to match its field, so a view of another class under the same ID
      // throws ClassCastException on assignment instead of the missing-view error.
      EditText etConfirmPwd = rootView.findViewById(id);
      if (etConfirmPwd == null) {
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

      id = R.id.et_verification_code;
      missingName = "etVerificationCode";
      EditText etVerificationCode = rootView.findViewById(id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_confirm_pwd;
      missingName = "ivConfirmPwd";
      ImageView ivConfirmPwd = rootView.findViewById(id);
      if (ivConfirmPwd == null) {
        break missingId;
      }

      id = R.id.iv_pwd;
      missingName = "ivPwd";
      ImageView ivPwd = rootView.findViewById(id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.rl_confirm_pwd;
      missingName = "rlConfirmPwd";
      RelativeLayout rlConfirmPwd = rootView.findViewById(id);
      if (rlConfirmPwd == null) {
        break missingId;
      }

      id = R.id.rl_pwd;
      missingName = "rlPwd";
      RelativeLayout rlPwd = rootView.findViewById(id);
      if (rlPwd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_verification_code;
      missingName = "tvVerificationCode";
      TextView tvVerificationCode = rootView.findViewById(id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; a root other than a LinearLayout throws
      // ClassCastException on this cast.
      return new LoginActivityForgetOrChangeBinding((LinearLayout) rootView, baseToolbar,
          btnPositive, etConfirmPwd, etPhoneNumber, etPwd, etVerificationCode, ivConfirmPwd, ivPwd,
          rlConfirmPwd, rlPwd, tvTitle, tvVerificationCode);
    }
    // Example: with et_pwd present but et_verification_code absent, the message is Missing
    // required view with ID: etVerificationCode.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
