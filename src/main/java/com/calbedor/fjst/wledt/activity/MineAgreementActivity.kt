/*
 * Shows one of the fixed documents listed in Type inside a WebView, with its title on the toolbar
 * and a progress bar while the page loads. Callers open it through go, which stores the Type as a
 * serializable extra. init reads it back and, if it is absent or not a Type, returns before
 * touching the views.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.calbedor.fjst.wledt.base.BaseViewBindingActivity
import com.calbedor.fjst.wledt.databinding.MineActivityAgreementBinding

class MineAgreementActivity : BaseViewBindingActivity<MineActivityAgreementBinding>() {

    /**
     * Set only in init once a valid extra is found; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mType: Type

    override fun init() {
        val type: Type? = intent.getSerializableExtra(INTENT_KEY_TYPE) as? Type
        if (type == null) {
            // 类型都不传的话, out
            return
        }
        mType = type
        mBinding.baseToolbar.title = mType.title
        mBinding.baseToolbar.setOnBackListener { finish() }
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                mBinding.progressBar.let {
                    // The bar is hidden once loading reports 100; below that it shows the current
                    // percentage.
                    if (newProgress >= 100) {
                        it.visibility = View.GONE
                    } else {
                        it.progress = newProgress
                        it.visibility = View.VISIBLE
                    }
                }
            }
        }

        mBinding.webView.webViewClient = object : WebViewClient() {
            // Loading the URL in the same view and returning true keeps followed links inside this
            // WebView instead of handing them to another app.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                view?.loadUrl(request?.url.toString())
                return true
            }
        }

        mBinding.webView.loadUrl(mType.url)
    }

    companion object {
        private const val INTENT_KEY_TYPE = "Type"

        /**
         * 页面入口
         * @param type 文章类型
         */
        fun go(context: Context?, type: Type) {
            // If context is null, the intent is built but never started.
            Intent(context, MineAgreementActivity::class.java)
                .apply {
                    putExtra(INTENT_KEY_TYPE, type)
                }.let { context?.startActivity(it) }
        }
    }

    enum class Type(val title: String, val url: String) {
        ABOUT("关于e点通", "http://portal.example/gywm/"),
        USER("用户服务协议", "http://portal.example/yhxy/"),
        PRIVACY("隐私协议", "http://portal.example/yinsi/"),
    }
}
