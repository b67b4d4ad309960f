/*
 * Manages the app's sign-in state through chained asynchronous calls. Each entry point calls
 * BaseApiService with an ApiListener. On success it writes the token and credentials into the
 * shared LoginInfo object, and most flows then fetch the profile through getUserInfo before
 * answering the caller's onNext callback. mainLogin is the startup path: it refreshes a stored
 * token and otherwise falls back to the anonymous register-then-login sequence, which logout also
 * reuses. Failures are logged and generally reported as false; thirdLogin alone can report null.
 */
package com.calbedor.fjst.wledt.manager

import android.content.Context
import android.provider.Settings
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.BaseApiService
import com.calbedor.fjst.wledt.bean.ReaderTokenBean
import com.calbedor.fjst.wledt.bean.ThirdBean
import com.calbedor.fjst.wledt.bean.ThirdResultBean
import com.calbedor.fjst.wledt.bean.UserInfoBean
import com.calbedor.fjst.wledt.info.LoginInfo
import com.calbedor.fjst.wledt.info.UserInfo
import com.calbedor.fjst.wledt.jpush.JPushManager
import com.calbedor.fjst.wledt.util.LogUtils
import com.calbedor.fjst.wledt.util.TAUtils
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 登录相关的管理类
 */
class LoginManager {
    /**
     * Each code is sent as the verification-code purpose; only LOGIN enables the
     * register-and-retry path in getVerificationCode.
     */
    enum class Type(val code: Int) {
        LOGIN(0),
        CHANGE(1),
        BIND(3)
    }

    companion object {
        /**
         * 主登录
         */
        fun mainLogin(context: Context, onNext: (Boolean) -> Unit) {
            // A stored session is kept only when the token refresh succeeds; otherwise, or when
            // nothing is stored, the user is moved to an anonymous session.
            if (LoginInfo.isLogin) {
                refreshToken { success ->
                    if (success) {
                        // The profile result is ignored here, so a refreshed session reports true
                        // even if getUserInfo fails.
                        getUserInfo(context) { onNext(true) }
                    } else {
                        anonymousLogin(context, onNext)
                    }
                }
            } else {
                anonymousLogin(context, onNext)
            }
        }

        /**
         * 登出
         */
        fun logout(context: Context, onNext: (Boolean) -> Unit) = anonymousLogin(context, onNext)

        /**
         * 注册
         */
        fun register(inviteCode: String, phoneNum: String, onNext: (Boolean) -> Unit) {
            // The ApiListener's String result is not used; only success or failure reaches onNext.
            BaseApiService.register(inviteCode, phoneNum, "1234abcd", object : ApiListener<String> {
                override fun onFailure(code: Int, msg: String) {
                    LogUtils.onFailure("注册失败", code, msg)
                    onNext(false)
                }

                override fun onSuccessful(obj: String) {
                    LogUtils.onSuccessful("注册成功")
                    onNext(true)
                }
            })
        }

        /**
         * 获取验证码
         */
        fun getVerificationCode(inviteCode: String, phoneNum: String, type: Type, isFirst: Boolean = true, onNext: (Boolean) -> Unit) {
            BaseApiService.getVerificationCode(phoneNum, type.code, object : ApiListener<String> {
                override fun onFailure(code: Int, msg: String) {
                    LogUtils.onFailure("获取验证码失败", code, msg)
                    // Only the first LOGIN request that fails with 404 registers the number and
                    // asks again with isFirst false. A second 404 on that retry goes to
                    // onNext(false), so the chain runs at most twice.
                    if (type == Type.LOGIN && code == 404 && isFirst) {
                        register(inviteCode, phoneNum) { success ->
                            if (success) {
                                // The retry passes the same inviteCode and type, so only isFirst
                                // differs from the first call.
                                getVerificationCode(inviteCode, phoneNum, type, false, onNext)
                            } else {
                                onNext(false)
                            }
                        }
                    } else {
                        onNext(false)
                    }
                }

                override fun onSuccessful(obj: String) {
                    LogUtils.onSuccessful("获取验证码成功")
                    onNext(true)
                }
            })
        }

        /**
         * 手机验证码登录
         */
        fun phoneLogin(context: Context, phoneNum: String, verificationCode: String, onNext: (Boolean) -> Unit) {
            BaseApiService.loginVerificationCode(phoneNum, verificationCode, object : ApiListener<String> {
                override fun onFailure(code: Int, msg: String) {
                    LogUtils.onFailure("登录失败", code, msg)
                    onNext(false)
                }

                override fun onSuccessful(obj: String) {
                    LogUtils.onSuccessful("登录成功")
                    // LoginInfo is filled before getUserInfo runs, so the new token is in place
                    // when the profile request is made; onNext(true) follows whatever the profile
                    // call returns.
                    LoginInfo.isLogin = true
                    LoginInfo.token = obj
                    LoginInfo.phoneNum = phoneNum
                    getUserInfo(context) { onNext(true) }
                }
            })
        }

        /**
         * 账号登录
         */
        fun accountLogin(context: Context, phoneNem: String = LoginInfo.phoneNum, pwd: String = LoginInfo.pwd, onNext: (Boolean) -> Unit) {
            // With the defaults, the stored phone number and password are read at call time, so
            // calling with just context and onNext silently repeats the last credential login.
            BaseApiService.login(phoneNem, pwd, object : ApiListener<String> {
                override fun onFailure(code: Int, msg: String) {
                    LogUtils.onFailure("登录失败", code, msg)
                    // Unlike phoneLogin, a failed password login clears the login flag.
                    LoginInfo.isLogin = false
                    onNext(false)
                }

                override fun onSuccessful(obj: String) {
                    LogUtils.onSuccessful("登录成功")
                    LoginInfo.isLogin = true
                    LoginInfo.token = obj
                    LoginInfo.phoneNum = phoneNem
                    LoginInfo.pwd = pwd
                    getUserInfo(context) { onNext(true) }
                }
            })
        }

        /**
         * 第三方登录
         */
        fun thirdLogin(context: Context, type: SHARE_MEDIA, thirdBean: ThirdBean, phoneNum: String, code: String, onNext: (Boolean?) -> Unit) {
            BaseApiService.thirdLogin(type, thirdBean, phoneNum, code, object : ApiListener<ThirdResultBean> {
                override fun onFailure(code: Int, msg: String) {
                    LogUtils.onFailure("登录失败", code, msg)
                    LoginInfo.isLogin = false
                    // A 404 is reported as null instead of false, giving callers a third outcome
                    // distinct from other errors; the callback type is Boolean? for this reason.
                    if (code == 404) {
                        onNext(null)
                    } else {
                        onNext(false)
                    }
                }

                override fun onSuccessful(obj: ThirdResultBean) {
                    LogUtils.onSuccessful("登录成功")
                    LoginInfo.isLogin = true
                    LoginInfo.token = obj.token
                    // Only the token comes from the server result; the stored phone number is the
                    // one the caller passed in.
                    LoginInfo.phoneNum = phoneNum
                    getUserInfo(context) { onNext(true) }
                }
            })
        }

        /**
         * 图书馆登录
         */
        fun libLogin(context: Context, rdid: String = LoginInfo.phoneNum, rdpasswd: String = LoginInfo.pwd, onNext: (Boolean) -> Unit) {
            BaseApiService.libLogin(rdid, rdpasswd, object : ApiListener<ReaderTokenBean> {
                override fun onFailure(code: Int, msg: String) {
                    LogUtils.onFailure("登录失败", code, msg)
                    // The flag is cleared only if it was set, leaving the rest of LoginInfo,
                    // including the token, unchanged.
                    if (LoginInfo.isLogin) {
                        LoginInfo.isLogin = false
                    }
                    onNext(false)
                }

                override fun onSuccessful(obj: ReaderTokenBean) {
                    LogUtils.onSuccessful("登录成功", "登录成功")
                    LoginInfo.isLogin = true
                    LoginInfo.token = obj.token
                    // The reader id and password are stored in the same phoneNum and pwd fields
                    // that accountLogin uses as defaults, so a later default accountLogin sends
                    // these values.
                    LoginInfo.phoneNum = rdid
                    LoginInfo.pwd = rdpasswd
                    getUserInfo(context) { onNext(true) }
                }

            })
        }

        /**
         * 获取用户信息
         */
        fun getUserInfo(context: Context, onNext: (Boolean) -> Unit) {
            BaseApiService.getUserInfo(object : ApiListener<UserInfoBean> {
                override fun onFailure(code: Int, msg: String) {
                    LogUtils.onFailure("获取用户信息失败", code, msg)
                    // On failure the profile is reset to a fresh UserInfoBean, so a profile from
                    // an earlier account does not stay visible.
                    UserInfo.bean = UserInfoBean()
                    onNext(false)
                }

                override fun onSuccessful(obj: UserInfoBean) {
                    LogUtils.onSuccessful("获取用户信息成功", obj.toString())
                    // The push alias is set from the fetched accountId before the profile is
                    // stored, using the current time, cut to Int, as the call's number argument.
                    JPushManager.instance.setAlias(context, System.currentTimeMillis().toInt(), obj.accountId)
                    UserInfo.bean = obj
                    TAUtils.WMLogin()
                    onNext(true)
                }

            })
        }

        /**
         * 修改密码
         */
        fun changePwd(phoneNum: String, pwd: String, verificationCode: String, onNext: (Boolean) -> Unit) {
            BaseApiService.changePwd(phoneNum, pwd, verificationCode, object : ApiListener<String> {
                override fun onFailure(code: Int, msg: String) {
                    LogUtils.onFailure("修改密码失败", code, msg)
                    onNext(false)
                }

                override fun onSuccessful(obj: String) {
                    LogUtils.onSuccessful("修改密码成功")
                    // When nobody is logged in, the stored password is left alone even though the
                    // server accepted the change.
                    if (LoginInfo.isLogin) {
                        LoginInfo.pwd = pwd
                    }
                    onNext(true)
                }
            })
        }

        private fun refreshToken(onNext: (Boolean) -> Unit) {
            // The current token is exchanged for a new one; on failure the old token stays in
            // LoginInfo, and mainLogin then replaces it through anonymousLogin.
            BaseApiService.refreshToken(LoginInfo.token, object : ApiListener<String> {
                override fun onFailure(code: Int, msg: String) {
                    LogUtils.onFailure("刷新Token失败", code, msg)
                    onNext(false)
                }

                override fun onSuccessful(obj: String) {
                    LogUtils.onSuccessful("刷新Token成功")
                    LoginInfo.token = obj
                    onNext(true)
                }
            })
        }

        private fun anonymousLogin(context: Context, onNext: (Boolean) -> Unit) {
            // ANDROID_ID is the device identifier for both anonymous calls; a null value is
            // replaced by an empty string rather than aborting.
            val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
            BaseApiService.anonymousRegister(deviceId, object : ApiListener<String> {
                override fun onFailure(code: Int, msg: String) {
                    LogUtils.onFailure("匿名注册失败", code, msg)
                    LoginInfo.isLogin = false
                    onNext(false)
                }

                override fun onSuccessful(obj: String) {
                    LogUtils.onSuccessful("匿名注册成功")
                    // Anonymous login is attempted only after the anonymous registration succeeds,
                    // and a failure at either step clears the login flag.
                    BaseApiService.anonymousLogin(deviceId, object : ApiListener<String> {
                        override fun onFailure(code: Int, msg: String) {
                            LogUtils.onFailure("匿名登录失败", code, msg)
                            LoginInfo.isLogin = false
                            onNext(false)
                        }

                        override fun onSuccessful(obj: String) {
                            LogUtils.onSuccessful("匿名登录成功")
                            // The flag stays false even on success, so an anonymous session counts
                            // as not logged in and the next mainLogin goes straight back to this
                            // anonymous path; only the token is replaced.
                            LoginInfo.isLogin = false
                            LoginInfo.token = obj
                            onNext(true)
                        }
                    })
                }
            })
        }
    }
}
