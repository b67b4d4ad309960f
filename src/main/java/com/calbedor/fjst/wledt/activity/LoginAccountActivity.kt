/*
 * A login screen with two modes, chosen by the boolean "isLib" extra: reader-card login when it is
 * true, and phone-number-and-password login otherwise. init sets the hints, the title and the
 * invitation-code field for the mode, then wires the password-visibility toggle, the agreement
 * links, the forgot-password link and the login button. onLogin checks the input in order:
 * account, then password (phone mode only), then the agreement checkbox. It then shows a progress
 * dialog and calls the matching LoginManager method. On success it posts a LoginEvent and opens
 * MainActivity.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.calbedor.fjst.wledt.base.BaseViewBindingActivity
import com.calbedor.fjst.wledt.databinding.LoginActivityAccountBinding
import com.calbedor.fjst.wledt.event.LoginEvent
import com.calbedor.fjst.wledt.manager.LoginManager
import com.calbedor.fjst.wledt.util.SkinUtils
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.util.ViewUtils
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus

class LoginAccountActivity : BaseViewBindingActivity<LoginActivityAccountBinding>() {
    /**
     * Stays false unless an "isLib" extra is present, so go(context) without a type opens phone
     * mode.
     */
    private var mIsLib = false
    override fun init() {
        if (intent.extras != null) {
            // Reached only when some extras exist; go(context, type) always puts "isLib", and
            // go(context) puts no extras at all.
            mIsLib = intent.extras!!["isLib"] as Boolean
        }
        if (mIsLib) {
            mBinding.etPhoneNumber.hint = "请输入读者证号"
            mBinding.etPwd.hint = "请输入读者证密码"
            mBinding.tvTitle.text = "读者证登录"
            mBinding.etInvitationCode.visibility = View.GONE
        } else {
            mBinding.etPhoneNumber.hint = "请输入手机号码"
            mBinding.etPwd.hint = "请输入密码（8-20位字母或数字）"
            mBinding.tvTitle.text = "密码登录"
            mBinding.etInvitationCode.visibility = View.VISIBLE
        }
        mBinding.baseToolbar.setOnBackListener {
            finish()
        }
        mBinding.btnLogin.background = SkinUtils.getBackGround(mBinding.btnLogin)
        mBinding.rlPwd.setOnClickListener {
            // The icon's selected state records whether the password is shown in plain text, and
            // each tap flips both the state and the transformation.
            mBinding.ivPwd.isSelected = if (mBinding.ivPwd.isSelected) {
                mBinding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                false
            } else {
                mBinding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                true
            }
            // Puts the cursor back at the end of the text after the transformation method is
            // swapped.
            mBinding.etPwd.setSelection(mBinding.etPwd.text.length)
        }
        ViewUtils.onClick(mBinding.tvUserServicesAgreement) { MineAgreementActivity.go(this@LoginAccountActivity, MineAgreementActivity.Type.USER) }
        ViewUtils.onClick(mBinding.tvPrivacyAgreement) { MineAgreementActivity.go(this@LoginAccountActivity, MineAgreementActivity.Type.PRIVACY) }
        ViewUtils.onClick(mBinding.btnLogin) { onLogin() }
        ViewUtils.onClick(mBinding.tvForgetPwd) {
            LoginForgetOrChangeActivity.go(this@LoginAccountActivity, LoginForgetOrChangeActivity.Action.FORGET)
        }
        // Only closes this screen; it does not start another activity.
        ViewUtils.onClick(mBinding.tvSmsVerificationCodeMethod) { finish() }
    }

    private fun onLogin() {
        val account = mBinding.etPhoneNumber.text.toString()
        if (account.isEmpty()) {
            mBinding.etPhoneNumber.requestFocus()
            if (mIsLib) {
                ToastUtils.show("请输入读者证号码")
            } else {
                ToastUtils.show("请输入手机号码")
            }
            return
        }
        val pwd = mBinding.etPwd.text.toString()
        // 8-20 letters and digits, neither all digits nor all letters
        val m = Pattern.compile("^(?![0-9]+\$)(?![a-zA-Z]+\$)[a-zA-Z0-9]{8,20}\$").matcher(pwd)
        // For example, "abc12345" matches, while "12345678" (all digits), "abcdefgh" (all letters)
        // and "abc123" (too short) do not.
        val isPass = m.matches()
        // Reader-card mode ignores the pattern, so any password, even an empty one, gets past this
        // check.
        if (!mIsLib && !isPass) {
            ToastUtils.show("请输入8–20位由数字和字母组成的密码")
            mBinding.etPwd.requestFocus()
            mBinding.etPwd.setSelection(pwd.length)
            return
        }
        if (!mBinding.checkBox.isChecked) {
            ToastUtils.show("请确认协议")
            return
        }
        // Dismissed only inside the login callbacks, and only while the activity is still alive.
        showProgressDialog()
        if (mIsLib) {
            // If the activity is no longer alive when the result arrives, the callback returns
            // before touching any view, toast or navigation.
            LoginManager.libLogin(this, account, pwd) { success ->
                if (!mIsAlive) {
                    return@libLogin
                }
                dismissProgressDialog()
                if (success) {
                    ToastUtils.show("登录成功")
                    EventBus.getDefault().post(LoginEvent(LoginEvent.Action.LOGIN))
                    MainActivity.go(this)
                } else {
                    ToastUtils.show("登录失败")
                }
            }
        } else {
            // Same result handling as the reader-card branch, but with the phone-number login
            // call.
            LoginManager.accountLogin(this, account, pwd) { success ->
                if (!mIsAlive) {
                    return@accountLogin
                }
                dismissProgressDialog()
                if (success) {
                    ToastUtils.show("登录成功")
                    EventBus.getDefault().post(LoginEvent(LoginEvent.Action.LOGIN))
                    MainActivity.go(this)
                } else {
                    ToastUtils.show("登录失败")
                }
            }
        }
    }

    companion object {
        /**
         * Starts the screen without extras, so it opens in phone mode; a null context starts
         * nothing.
         */
        fun go(context: Context?) =
            context?.run { startActivity(Intent(context, LoginAccountActivity::class.java)) }

        /**
         * Passing true opens reader-card mode. With a null context the intent is still built, but
         * no activity is started.
         */
        fun go(context: Context?, type: Boolean) {
            val intent = Intent(context, LoginAccountActivity::class.java)
            intent.putExtra("isLib", type)
            context?.run { startActivity(intent) }
        }
    }
}
