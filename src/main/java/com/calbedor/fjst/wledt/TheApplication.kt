package com.calbedor.fjst.wledt

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.calbedor.fjst.wledt.jpush.JPushManager
import com.calbedor.fjst.wledt.util.SPUtils
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.ta.TAController
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV

class TheApplication : Application() {

    companion object {
        /**
         * The application context, set first in onCreate.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context

        /**
         * Height of the status bar in pixels, which the immersive pages draw under.
         */
        var stateBarHeight = 0
    }

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (id > 0) stateBarHeight = resources.getDimensionPixelSize(id)

        // MMKV comes before anything that reads LoginInfo, UserInfo or SettingInfo.
        MMKV.initialize(this)
        SPUtils.initSPUtils(this, null)
        ToastUtils.init(this)
        // The refresh layouts show these unless a layout declares its own header or footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        TAController.init()
        JPushManager.instance.init(this)
    }
}
