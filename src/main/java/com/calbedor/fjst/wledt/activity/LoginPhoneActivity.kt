/*
 * Runs the phone-number login screen. The user enters a phone number and requests an SMS code,
 * which starts a 60-second countdown on the code button. The user then submits phone and code
 * through LoginManager.phoneLogin, but only once the agreement box is ticked. The WeChat, Weibo
 * and QQ buttons fetch the user's profile through UMShareAPI, copy the returned map into
 * mThirdBean and pass it to LoginManager.thirdLogin. Each async callback returns early unless
 * mIsAlive before touching views. onActivityResult forwards results to UMShareAPI, and onDestroy
 * cancels the timer and releases that API.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import com.google.gson.Gson
import com.calbedor.fjst.wledt.base.BaseViewBindingActivity
import com.calbedor.fjst.wledt.bean.ThirdBean
import com.calbedor.fjst.wledt.databinding.LoginActivityPhoneBinding
import com.calbedor.fjst.wledt.event.LoginEvent
import com.calbedor.fjst.wledt.manager.LoginManager
import com.calbedor.fjst.wledt.util.LogUtils
import com.calbedor.fjst.wledt.util.SkinUtils
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.util.ViewUtils.onClick
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import org.greenrobot.eventbus.EventBus

class LoginPhoneActivity : BaseViewBindingActivity<LoginActivityPhoneBinding>() {

    companion object {

        /**
         * Returns null and starts nothing when context is null.
         */
        fun go(context: Context?): Unit? =
            context?.startActivity(Intent(context, LoginPhoneActivity::class.java))

        /**
         * FLAG_ACTIVITY_NEW_TASK lets this be started from a context that is not an activity.
         */
        fun goNew(context: Context) {
            Intent(context, LoginPhoneActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(this)
            }
        }
    }

    /**
     * Built on first access, and given a UMShareConfig with isNeedAuthOnGetUserInfo(true) before
     * any caller can use it.
     */
    private val mUMShareApi: UMShareAPI by lazy {
        UMShareAPI.get(this).also {
            val config = UMShareConfig()
            config.isNeedAuthOnGetUserInfo(true)
            it.setShareConfig(config)
        }
    }

    /**
     * Assigned only inside onComplete of the third-party listener, so reading it before a platform
     * login completes throws UninitializedPropertyAccessException.
     */
    private lateinit var mThirdBean: ThirdBean

    override fun init() {

        mBinding.btnLogin.setBackgroundDrawable(SkinUtils.getBackGround(mBinding.btnLogin))

        mBinding.baseToolbar.setOnBackListener { finish() }

        //获取验证码
        mBinding.tvVerificationCode.onClick { getVerificationCode() }

        //登录
        mBinding.btnLogin.onClick { onLogin() }

        //密码登录
        mBinding.tvAccountPwdMethod.onClick { LoginAccountActivity.go(this) }

        //用户服务协议
        mBinding.tvUserServicesAgreement.onClick { MineAgreementActivity.go(this, MineAgreementActivity.Type.USER) }

        //隐私协议
        mBinding.tvPrivacyAgreement.onClick { MineAgreementActivity.go(this, MineAgreementActivity.Type.PRIVACY) }

        //微信登录
        mBinding.tvWechat.onClick { loginThird(mBinding.tvWechat) }
        //微博登录
        mBinding.tvWeibo.onClick { loginThird(mBinding.tvWeibo) }
        //QQ登录
        mBinding.tvQq.onClick { loginThird(mBinding.tvQq) }

        // 图书证登录
        mBinding.tvLib.onClick { LoginAccountActivity.go(this, true) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick and onFinish from writing to the binding after the screen is
        // gone.
        mCountDownTimer.cancel()
        mUMShareApi.release()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without this forwarding, the platform auth flow started in loginThird never reaches its
        // UMAuthListener.
        mUMShareApi.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 倒计时
     */
    private val mCountDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        // With a 60000 ms total and a 1000 ms interval, a tick at 59000 ms shows "59s", while
        // 58999 ms truncates to "58s".
        override fun onTick(millisUntilFinished: Long) {
            if (millisUntilFinished > 0) {
                mBinding.tvVerificationCode.text = "${millisUntilFinished / 1000}s"
            }
        }

        // Restores the label and re-enables clicks, ending the lock set in getVerificationCode.
        override fun onFinish() {
            mBinding.tvVerificationCode.text = "重新发送"
            mBinding.tvVerificationCode.isClickable = true
        }
    }

    /**
     * 获取验证码
     */
    private fun getVerificationCode() {
        val phone = mBinding.etPhoneNumber.text.toString().trim()
        if (phone.isEmpty()) {
            ToastUtils.show("请输入手机号码")
            mBinding.etPhoneNumber.requestFocus()
            return
        }
        // Stays unclickable until onFinish, so a second tap cannot restart the countdown or resend
        // the request mid-count.
        mBinding.tvVerificationCode.isClickable = false
        mBinding.tvVerificationCode.setBackgroundColor(-0x1)
        // The countdown starts before the request result is known; the failure branch below rolls
        // it back.
        mCountDownTimer.start()
        // Unlike the phone number, the invitation code is passed untrimmed.
        LoginManager.getVerificationCode(
            mBinding.etInvitationCode.text.toString(),
            phone,
            LoginManager.Type.LOGIN
        ) callback@{ isSuccess ->
            if (!mIsAlive) return@callback
            // CountDownTimer.cancel does not invoke onFinish, so it is called by hand to restore
            // the button.
            if (!isSuccess) {
                mCountDownTimer.cancel()
                mCountDownTimer.onFinish()
                ToastUtils.show("获取验证码失败，请重新获取")
            }
        }
    }

    /**
     * 登录
     */
    private fun onLogin() {
        val phone = mBinding.etPhoneNumber.text.toString().trim()
        if (phone.isEmpty()) {
            ToastUtils.show("请输入手机号码")
            return
        }
        // Not trimmed, so a code of only spaces passes the empty check.
        val verificationCode = mBinding.etVerificationCode.text.toString()
        if (verificationCode.isEmpty()) {
            ToastUtils.show("请输入验证码")
            mBinding.etVerificationCode.requestFocus()
            return
        }
        // Checks run in order (phone, code, agreement), and only the first failure is reported.
        if (!mBinding.checkBox.isChecked) {
            ToastUtils.show("请确认协议")
            return
        }
        // Dismissed only in the callback, and only while mIsAlive.
        showProgressDialog()
        LoginManager.phoneLogin(this, phone, verificationCode) callback@{ isSuccess ->
            if (!mIsAlive) return@callback
            dismissProgressDialog()
            if (isSuccess) {
                ToastUtils.show("登录成功")
                EventBus.getDefault().post(LoginEvent(LoginEvent.Action.LOGIN))
                MainActivity.go(this)
            } else {
                ToastUtils.show("登录失败")
            }
        }
    }

    /**
     * 第三方登录
     */
    private fun loginThird(view: View) {
        // Each button maps to its platform plus the toast shown when that app is missing; any
        // other view returns without action.
        val platform = when (view) {
            mBinding.tvWechat -> {
                SHARE_MEDIA.WEIXIN to "微信未安装"
            }
            mBinding.tvQq -> {
                SHARE_MEDIA.QQ to "QQ未安装"
            }
            mBinding.tvWeibo -> {
                SHARE_MEDIA.SINA to "微博未安装"
            }
            else -> return
        }
        if (mUMShareApi.isInstall(this, platform.first)) {
            mUMShareApi.getPlatformInfo(this, platform.first, object : UMAuthListener {

                // The dialog shown here is dismissed by the thirdLogin callback, onError or
                // onCancel.
                override fun onStart(share_media: SHARE_MEDIA?) {
                    showProgressDialog()
                }

                override fun onComplete(
                    share_media: SHARE_MEDIA?,
                    i: Int,
                    map: Map<String, String>?
                ) {
                    if (!mIsAlive) return
                    // The Gson round trip serialises the map to JSON, then fills ThirdBean fields
                    // whose names match the map keys.
                    mThirdBean =
                        Gson().fromJson(Gson().toJson(map), ThirdBean::class.java)
                    val media = share_media ?: return
                    LoginManager.thirdLogin(
                        this@LoginPhoneActivity,
                        media, mThirdBean, "", ""
                    ) callback@{ isSuccess ->
                        if (!mIsAlive) return@callback
                        dismissProgressDialog()
                        // The result is three-valued: null opens LoginBindActivity with the
                        // platform and profile, false reports failure, and true follows the same
                        // success path as phone login.
                        when (isSuccess) {
                            null -> LoginBindActivity.go(this@LoginPhoneActivity, media, mThirdBean)
                            false -> ToastUtils.show("登录失败")
                            true -> {
                                ToastUtils.show("登录成功")
                                EventBus.getDefault().post(LoginEvent(LoginEvent.Action.LOGIN))
                                MainActivity.go(this@LoginPhoneActivity)
                            }
                        }
                    }
                }

                override fun onError(share_media: SHARE_MEDIA?, i: Int, throwable: Throwable?) {
                    if (!mIsAlive) return
                    dismissProgressDialog()
                    LogUtils.i("错误: ${throwable?.message}")
                    ToastUtils.show("登录失败")
                }

                // A cancelled authorisation only clears the dialog and logs; no toast is shown.
                override fun onCancel(share_media: SHARE_MEDIA?, i: Int) {
                    if (!mIsAlive) return
                    dismissProgressDialog()
                    LogUtils.i("取消")
                }
            })
        } else {
            ToastUtils.show(platform.second)
        }
    }

}
