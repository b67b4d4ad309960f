/*
 * Shows a full-screen, focusable update prompt whose layout is inflated from PopupUpdateBinding
 * when the popup is constructed. Callers chain setContent with an UpdateBean and then show, which
 * centres the popup on the host activity's decor view. The update button opens the bean's apkUrl
 * through a browser chooser. The close button dismisses the popup. downloadUpdate is a separate
 * path that streams the file through DownloadUtil and reports progress as toasts.
 */
package com.calbedor.fjst.wledt.popup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.calbedor.fjst.wledt.bean.UpdateBean
import com.calbedor.fjst.wledt.databinding.PopupUpdateBinding
import com.calbedor.fjst.wledt.download.DownloadListener
import com.calbedor.fjst.wledt.util.DownloadUtil
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.util.ViewUtils.onClick

/**
 * The Fragment constructor passes the fragment's activity, so activity can be null when that
 * fragment is not attached.
 */
class UpdatePopup private constructor(val activity: Activity?, val fragment: Fragment?) : PopupWindow() {
    constructor(context: Activity?) : this(context, null)
    constructor(context: Fragment?) : this(context?.activity, context)

    /**
     * Although lazy, this is first read in init, so inflation happens during construction. It uses
     * the activity's context and falls back to the fragment's context.
     */
    private val mBinding by lazy {
        val context = activity ?: fragment?.context
        PopupUpdateBinding.inflate(LayoutInflater.from(context))
    }
    private lateinit var mDownloadUtil: DownloadUtil
    private lateinit var mBean: UpdateBean

    init {
        contentView = mBinding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        //设置PopupWindow可获得焦点
        isFocusable = true
        //设置PopupWindow以外区域不可触摸
        isOutsideTouchable = false
        // Turning clipping off lets the full-screen window extend past the screen bounds instead
        // of being clamped inside them.
        isClippingEnabled = false
        with(mBinding) {
            tvUpdate.onClick {
                // Taps before setContent has assigned mBean are ignored, because a lateinit read
                // would otherwise throw.
                if (!::mBean.isInitialized) return@onClick
                openBrowser(activity!!, mBean.apkUrl)
            }
            ivClose.onClick {
                dismiss()
            }
        }
    }

    /**
     * Each listener callback may come off the main thread, so it posts its toast through
     * runOnUiThread. If activity is null, the callbacks do nothing.
     */
    private fun downloadUpdate(url: String) {

        mDownloadUtil = DownloadUtil()
        mDownloadUtil.downloadFile(url, object : DownloadListener {
            override fun onStart() {
                activity?.runOnUiThread {
                    ToastUtils.show("开始下载")
                }
            }

            override fun onProgress(currentLength: Int) {
                activity?.runOnUiThread {
                    ToastUtils.show("进度:" + currentLength)
                }
            }

            override fun onFinish(localPath: String) {
                activity?.runOnUiThread {
                    ToastUtils.show("下载完成")
                    Log.e("DownLoad-Complete:", localPath)
                }
            }

            override fun onFailure() {
                activity?.runOnUiThread {
                    ToastUtils.show("下载失败")
                }
            }
        })
    }

    /**
     * 打开浏览器下载最新App
     */
    private fun openBrowser(context: Context, url: String) {
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        val contentUrl = Uri.parse(url)
        intent.data = contentUrl

        // Checking resolveActivity first keeps startActivity from throwing
        // ActivityNotFoundException when no app can open the URL.
        if (intent.resolveActivity(context.packageManager) != null) {//存在手机浏览器
            val componentName = intent.resolveActivity(context.packageManager)  //打印解析到的应用类名
            Log.d("componentName = ", componentName.className)


            //选择浏览器
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"))


        } else {// 不存在手机浏览器
            Toast.makeText(context.applicationContext, "请下载浏览器", Toast.LENGTH_SHORT).show()
        }

    }


    /**
     * Returns this so the call can be chained with show(). The close button is hidden when
     * upCandatory is 0, and shown for any other value.
     */
    fun setContent(bean: UpdateBean): UpdatePopup {
        mBean = bean
        mBinding.tvVersion.text = "是否更新到${bean.versionName}版本？"
        mBinding.tvContent.text = bean.upContent
        mBinding.ivClose.visibility = if (bean.upCandatory == 0) View.GONE else View.VISIBLE
        return this
    }

    /**
     * The anchor is the activity's decor view, or else the fragment's activity's decor view. If
     * neither exists, nothing is shown.
     */
    fun show() {
        val parent = activity?.window?.decorView
            ?: fragment?.activity?.window?.decorView
        if (parent != null) {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        }
    }
}
