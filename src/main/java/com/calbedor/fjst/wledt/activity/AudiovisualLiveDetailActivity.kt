/*
 * Opens a web page inside the app. go() puts the URL into the intent extra "Url". init() turns on
 * JavaScript, sets a plain WebViewClient so links open in the view, and loads that URL.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import android.webkit.WebViewClient
import com.calbedor.fjst.wledt.base.BaseViewBindingActivity
import com.calbedor.fjst.wledt.databinding.AudiovisualActivityLiveDetailBinding

/**
 * 直播详情: the live page in a web view.
 */
class AudiovisualLiveDetailActivity : BaseViewBindingActivity<AudiovisualActivityLiveDetailBinding>() {

    companion object {
        private const val INTENT_KEY_URL = "Url"

        fun go(context: Context?, url: String?) {
            val intent = Intent(context, AudiovisualLiveDetailActivity::class.java)
            intent.putExtra(INTENT_KEY_URL, url)
            context?.startActivity(intent)
        }
    }

    override fun init() {
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.webViewClient = WebViewClient()
        // If the extra is missing, the empty string is loaded instead of passing null to loadUrl.
        mBinding.webView.loadUrl(intent.getStringExtra(INTENT_KEY_URL) ?: "")
    }
}
