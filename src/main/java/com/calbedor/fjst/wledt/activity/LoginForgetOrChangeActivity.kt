/*
 * Drives a password reset or change form: the launcher passes an Action, init shapes the form from
 * it and wires the listeners, and two paths follow from taps. The code button checks the phone
 * number, locks itself behind a 60-second countdown and asks LoginManager for a code, undoing the
 * lock if that fails. The confirm button validates phone, password, confirmation and code in that
 * order before calling LoginManager.changePwd. Both server callbacks check mIsAlive first, and
 * onDestroy cancels the shared timer, so neither path touches views after the screen is gone.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.calbedor.fjst.wledt.base.BaseViewBindingActivity
import com.calbedor.fjst.wledt.databinding.LoginActivityForgetOrChangeBinding
import com.calbedor.fjst.wledt.info.LoginInfo
import com.calbedor.fjst.wledt.manager.LoginManager
import com.calbedor.fjst.wledt.util.SkinUtils
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.util.ViewUtils
import java.util.regex.Pattern

class LoginForgetOrChangeActivity : BaseViewBindingActivity<LoginActivityForgetOrChangeBinding>() {
    companion object {
        private const val INTENT_KEY_ACTION = "Action"

        /**
         * With a null context the intent is built but nothing is started.
         */
        fun go(context: Context?, action: Action) {
            val intent = Intent(context, LoginForgetOrChangeActivity::class.java)
            intent.putExtra(INTENT_KEY_ACTION, action)
            context?.startActivity(intent)
        }
    }

    /**
     * The title is shown both in the toolbar and in the heading text.
     */
    enum class Action(val title: String) {
        FORGET("忘记密码"), CHANGE("修改密码")
    }

    private lateinit var mAction: Action

    /**
     * Runs 60 s in 1 s ticks; the label shows whole seconds left by integer division, so 59500 ms
     * remaining reads "59s".
     */
    private val mCountDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            if (millisUntilFinished > 0)
                mBinding.tvVerificationCode.text = "${millisUntilFinished / 1000}" + "s"
        }

        override fun onFinish() {
            // Makes the code button clickable again; getVerificationCode also calls this directly
            // after a failed request.
            mBinding.tvVerificationCode.text = "重新发送"
            mBinding.tvVerificationCode.isClickable = true
        }
    }

    override fun onDestroy() {
        // Stops pending ticks so they cannot write to the binding after destruction.
        mCountDownTimer.cancel()
        super.onDestroy()
    }

    override fun init() {
        // A missing or wrong-typed extra returns before any listener is set, leaving mAction unset
        // and the screen inert.
        mAction = intent.getSerializableExtra(INTENT_KEY_ACTION) as? Action ?: return
        // For a change the phone field is hidden but filled with the stored number, so both
        // request paths still read the number from the field.
        if (mAction == Action.CHANGE) {
            mBinding.etPhoneNumber.visibility = View.GONE
            mBinding.etPhoneNumber.setText(LoginInfo.phoneNum)
        }

        mBinding.btnPositive.background = SkinUtils.getBackGround(mBinding.btnPositive)

        mBinding.baseToolbar.setOnBackListener { finish() }
        mBinding.baseToolbar.title = mAction.title
        mBinding.tvTitle.text = mAction.title

        mBinding.ivPwd.setOnClickListener {
            // isSelected records whether the password is shown; after the transformation method is
            // switched, the cursor is moved back to the end of the text.
            mBinding.ivPwd.isSelected = if (mBinding.ivPwd.isSelected) {
                mBinding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                false
            } else {
                mBinding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                true
            }
            mBinding.etPwd.setSelection(mBinding.etPwd.text.length)
        }
        // Same toggle as above, for the confirmation field.
        mBinding.ivConfirmPwd.setOnClickListener {
            mBinding.ivConfirmPwd.isSelected = if (mBinding.ivConfirmPwd.isSelected) {
                mBinding.etConfirmPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                false
            } else {
                mBinding.etConfirmPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                true
            }
            mBinding.etConfirmPwd.setSelection(mBinding.etConfirmPwd.text.length)
        }
        ViewUtils.onClick(mBinding.tvVerificationCode) { getVerificationCode() }
        ViewUtils.onClick(mBinding.btnPositive) { onPositive() }
    }

    private fun getVerificationCode() {
        val phoneNum = mBinding.etPhoneNumber.text.toString().trim()
        if (phoneNum.isEmpty()) {
            ToastUtils.show("请输入手机号码")
            mBinding.etPhoneNumber.requestFocus()
            return
        }
        // Disabled before the request so repeat taps cannot send again; it is re-enabled only in
        // onFinish, which a failed request calls at once.
        mBinding.tvVerificationCode.isClickable = false
        mBinding.tvVerificationCode.setBackgroundColor(Color.WHITE)
        mCountDownTimer.start()
        // The request always uses Type.CHANGE, whichever Action opened the screen.
        LoginManager.getVerificationCode("", phoneNum, LoginManager.Type.CHANGE) {
            if (!mIsAlive) return@getVerificationCode
            if (!it) {
                // cancel alone does not call onFinish, so it is called directly to restore the
                // clickable label at once.
                mCountDownTimer.cancel()
                mCountDownTimer.onFinish()
                ToastUtils.show("获取验证码失败，请重新获取")
            }
        }
    }

    private fun onPositive() {
        // The phone number is trimmed, but the passwords are checked and compared exactly as
        // typed.
        val phoneNum = mBinding.etPhoneNumber.text.toString().trim()
        if (phoneNum.isEmpty()) {
            ToastUtils.show("请输入手机号码")
            return
        }
        val pwd = mBinding.etPwd.text.toString()
        val confirmPwd = mBinding.etConfirmPwd.text.toString()
        if (pwd.isEmpty()) {
            ToastUtils.show("请输入密码")
            mBinding.etPwd.requestFocus()
            return
        }
        // The lookaheads reject all-digit and all-letter input, then 8 to 20 ASCII letters or
        // digits must fill the whole string: "12345678" and "abcdefgh" fail, "abc12345" passes,
        // and "abc_1234" fails on the underscore.
        val pattern = Pattern.compile("^(?![0-9]+\$)(?![a-zA-Z]+\$)[a-zA-Z0-9]{8,20}\$") //8-20位数字和字母组合的密码
        val matcher = pattern.matcher(pwd)
        if (!matcher.matches()) {
            ToastUtils.show("请输入8—20位由数字和字母组成的密码")
            mBinding.etPwd.requestFocus()
            mBinding.etPwd.setSelection(pwd.length)
            return
        }
        if (confirmPwd != pwd) {
            ToastUtils.show("两次输入的密码不相同")
            mBinding.etConfirmPwd.requestFocus()
            mBinding.etConfirmPwd.setSelection(mBinding.etConfirmPwd.text.length)
            return
        }
        val verificationCode = mBinding.etVerificationCode.text.toString()
        if (verificationCode.isEmpty()) {
            ToastUtils.show("请输入验证码")
            mBinding.etVerificationCode.requestFocus()
            return
        }

        // The dialog is dismissed only in the callback, and only while the activity is alive;
        // success closes the screen, while failure keeps the form for another try.
        showProgressDialog()
        LoginManager.changePwd(phoneNum, pwd, verificationCode) {
            if (!mIsAlive) return@changePwd
            dismissProgressDialog()
            if (it) {
                ToastUtils.show("修改密码成功")
                finish()
            } else {
                ToastUtils.show("修改密码失败")
            }
        }
    }
}
