/*
 * Collects a phone number and an SMS verification code to finish a third-party login that binds
 * that phone. Callers launch it through go, which passes the platform and the account bean as
 * extras; both are read lazily. Requesting a code starts a 60-second countdown shown on the code
 * button. Confirming shows a progress dialog and calls LoginManager.thirdLogin. On success it
 * posts a LoginEvent and opens MainActivity.
 */
package com.calbedor.fjst.wledt.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import com.calbedor.fjst.wledt.base.BaseViewBindingActivity
import com.calbedor.fjst.wledt.bean.ThirdBean
import com.calbedor.fjst.wledt.databinding.LoginActivityBindBinding
import com.calbedor.fjst.wledt.event.LoginEvent
import com.calbedor.fjst.wledt.manager.LoginManager
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.util.ViewUtils
import com.umeng.socialize.bean.SHARE_MEDIA
import org.greenrobot.eventbus.EventBus

/**
 * 第三方登录&绑定手机号
 */
class LoginBindActivity : BaseViewBindingActivity<LoginActivityBindBinding>() {

    companion object {
        private const val INTENT_TYPE = "Type"
        private const val INTENT_BEAN = "Bean"
        /**
         * If activity is null, the intent is still built but nothing is started.
         */
        fun go(activity: Activity?, type: SHARE_MEDIA, bean: ThirdBean) {
            val intent = Intent(activity, LoginBindActivity::class.java)
            intent.putExtra(INTENT_TYPE, type)
            intent.putExtra(INTENT_BEAN, bean)
            activity?.startActivity(intent)
        }
    }

    /**
     * A missing or wrongly typed extra gives null, and onPositive then skips the login call
     * entirely.
     */
    private val mType by lazy { intent.getSerializableExtra(INTENT_TYPE) as? SHARE_MEDIA }
    /**
     * Falls back to an empty ThirdBean when the extra is absent, so later code never sees null.
     */
    private val mBean by lazy { intent.getParcelableExtra<ThirdBean>(INTENT_BEAN) ?: ThirdBean() }

    override fun init() {
        setStateBar(BaseViewBindingActivity.StateMode.IMMERSIVE_DARK)
        ViewUtils.onClick(mBinding.ivBack){
            finish()
        }
        ViewUtils.onClick(mBinding.tvVerificationCode){
            getVerificationCode()
            mBinding.etVerificationCode.requestFocus()
        }
        ViewUtils.onClick(mBinding.btnPositive){
            onPositive()
        }
    }

    private fun getVerificationCode(){
        val phone = mBinding.etPhoneNumber.text.toString().trim()
        if (phone.isEmpty()) {
            ToastUtils.show("请输入手机号码")
            mBinding.etPhoneNumber.requestFocus()
            return
        }
        // The button stays disabled for the 60-second countdown; only onFinish re-enables it, which
        // a failed request calls at once.
        mBinding.tvVerificationCode.isClickable = false
        mBinding.tvVerificationCode.setBackgroundColor(Color.WHITE)
        mCountDownTimer.start()
        LoginManager.getVerificationCode("", phone, LoginManager.Type.BIND){ b ->
            if (!mIsAlive) return@getVerificationCode
            if (!b) {
                // Cancelling first stops pending ticks, which would otherwise overwrite the button
                // text after it has been reset.
                mCountDownTimer.cancel()
                // Called directly to restore the "重新发送" label and make the button clickable again
                // without waiting the full minute.
                mCountDownTimer.onFinish()
                ToastUtils.show("获取验证码失败，请重新获取")
            }
        }
    }

    private fun onPositive(){
        //手机号
        val phone = mBinding.etPhoneNumber.text.toString().trim()
        if (phone.isEmpty()){
            ToastUtils.show("请输入手机号码")
            mBinding.etPhoneNumber.requestFocus()
            return
        }
        //验证码
        val code = mBinding.etVerificationCode.text.toString().trim()
        if (code.isEmpty()) {
            ToastUtils.show("请输入验证码")
            mBinding.etVerificationCode.requestFocus()
            return
        }
        //登录绑定
        showProgressDialog()
        mType?.let {
            LoginManager.thirdLogin(this, it, mBean, phone, code){ b ->
                if (!mIsAlive) return@thirdLogin
                dismissProgressDialog()
                // The result is compared to true, so both null and false take the failure branch.
                if (b == true) {
                    ToastUtils.show("登录成功")
                    EventBus.getDefault().post(LoginEvent(LoginEvent.Action.LOGIN))
                    // This activity is not finished here; it stays in the back stack under
                    // MainActivity.
                    MainActivity.go(this)
                } else {
                    ToastUtils.show("绑定失败")
                }
            }
        }
    }

    /**
     * 倒计时
     */
    private val mCountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            if (millisUntilFinished > 0) {//倒计时
                // Shows whole seconds, rounded down: 59999 ms left gives 59999 / 1000 = 59, shown
                // as "59s".
                mBinding.tvVerificationCode.text = (millisUntilFinished / 1000).toString() + "s"
            }
        }

        override fun onFinish() {
            mBinding.tvVerificationCode.text = "重新发送"
            mBinding.tvVerificationCode.isClickable = true
        }
    }

    override fun onDestroy() {
        // Stops the timer so no tick or finish callback touches the binding after the activity is
        // destroyed.
        mCountDownTimer.cancel()
        super.onDestroy()
    }
}
