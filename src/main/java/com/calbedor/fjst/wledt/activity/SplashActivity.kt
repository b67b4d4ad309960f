/*
 * Launch screen: on first use, marked by the "_FIRST_USE" preference defaulting to true, it shows
 * a protocol dialog, and cancelling it finishes the activity. Accepting, or any later launch,
 * leads to prepareAdvertisement, which logs in anonymously with ANDROID_ID when no user is logged
 * in and then loads the advert list. Every path through the network callbacks ends in goMain,
 * which posts a delayed jump to MainActivity on mHandler. The skip button and a tap on the advert
 * set isSkip so the delayed jump does nothing, and onDestroy clears any jump still pending.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Intent
import android.os.Handler
import android.provider.Settings
import android.view.View
import com.bumptech.glide.Glide
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.api.BaseApiService
import com.calbedor.fjst.wledt.base.BaseBindingActivity
import com.calbedor.fjst.wledt.bean.AdvertisementBean
import com.calbedor.fjst.wledt.bean.AdvertisementDataBean
import com.calbedor.fjst.wledt.databinding.ActivitySplashBinding
import com.calbedor.fjst.wledt.info.LoginInfo
import com.calbedor.fjst.wledt.util.SPUtils
import com.calbedor.fjst.wledt.util.ViewUtils
import com.calbedor.fjst.wledt.view.ProtocolDialog

/**
 * Description: 启动页
 *
 */
class SplashActivity : BaseBindingActivity() {

    private var mProtocolDialog: ProtocolDialog? = null
    private var mData: AdvertisementDataBean? = null
    /**
     * Set by both tap handlers so a pending goMain runnable does not start MainActivity a second
     * time.
     */
    private var isSkip = false
    private val binding: ActivitySplashBinding by lazy { ActivitySplashBinding.inflate(layoutInflater) }
    /**
     * The no-argument Handler binds to the looper of the thread creating the activity, which is
     * the main thread.
     */
    private val mHandler = Handler()

    override fun getLayoutId(): View {
        return binding.root
    }

    override fun initView() {
        hideTitle()
    }

    override fun initListener() {
        ViewUtils.onClick(binding.tvSkip) {
            isSkip = true
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }

        ViewUtils.onClick(binding.ivAd) {
            isSkip = true
            // If the advert has not arrived yet, mData is null and an empty bean is passed
            // instead.
            MainActivity.goAdvertisement(this, mData ?: AdvertisementDataBean(), true)
            finish()
        }
    }

    override fun initData() {
        if (SPUtils.getBoolean("_FIRST_USE", true)) {
            showProtocol()
        } else {
            prepareAdvertisement()
        }
    }


    /** 显示协议页 */
    private fun showProtocol() {

        if (mProtocolDialog == null) {
            mProtocolDialog = ProtocolDialog(this)
        }
        mProtocolDialog?.show()
        mProtocolDialog?.setListener(object : ProtocolDialog.OnClickListener {
            override fun onCancel() {
                finish()
            }

            // The first-use flag is cleared only on accept, so cancelling brings the protocol back
            // on the next launch.
            override fun onSubmit() {
                prepareAdvertisement()
                SPUtils.put("_FIRST_USE", false)
            }

            override fun onProtocol() {
                MineAgreementActivity.go(this@SplashActivity, MineAgreementActivity.Type.USER)
            }

            override fun onPrivacy() {
                MineAgreementActivity.go(this@SplashActivity, MineAgreementActivity.Type.PRIVACY)
            }
        })
    }

    private fun prepareAdvertisement() {
        if (LoginInfo.isLogin) {
            getAdvertisement()
        } else {
            //以 ANDROID_ID 作为匿名登录的设备标识
            val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            // A null ANDROID_ID is replaced with an empty string before the request.
            BaseApiService.anonymousLogin(androidId ?: "", object : ApiListener<String> {
                override fun onFailure(code: Int, msg: String) {
                    // A failed anonymous login does not block startup; MainActivity still opens
                    // after 3 seconds.
                    goMain(3000)
                }

                override fun onSuccessful(obj: String) {
                    // The token is stored before requesting the advert, so that request runs with
                    // it.
                    LoginInfo.token = obj
                    getAdvertisement()
                }

            })
        }
    }

    fun getAdvertisement() {
        ApiService.getAdvertisement(object : ApiListener<AdvertisementBean> {
            override fun onFailure(code: Int, msg: String) {
                goMain(3000)
            }

            override fun onSuccessful(obj: AdvertisementBean) {
                if (obj.rows.isNotEmpty()) {
                    mData = obj.rows[0]

                    // previewTime is in seconds: 5 becomes 5000 ms, and null becomes 0, so the
                    // jump is posted with no delay. The jump is scheduled whether or not the image
                    // is shown.
                    goMain((obj.rows[0]?.previewTime ?: 0) * 1000L)
                    // The image is shown only when status is 1 and img is non-null; otherwise the
                    // view is hidden while the timer keeps running.
                    if (obj.rows[0]?.status == 1 && obj.rows[0]?.img != null) {
                        binding.ivAd.visibility = View.VISIBLE
                        Glide.with(this@SplashActivity).load("http://media.example${obj.rows[0]?.img}").into(binding.ivAd)
                    } else {
                        binding.ivAd.visibility = View.GONE
                    }
                } else {
                    // An empty advert list falls back to the same 3-second wait as a failed
                    // request.
                    goMain(3000L)
                }
            }

        })
    }

    private fun goMain(time: Long) {
        mHandler.postDelayed({
            if (!isSkip) {
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                finish()
            }
        }, time)
    }

    override fun onDestroy() {
        // Removes every pending goMain runnable so MainActivity is not started after this activity
        // is destroyed.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
