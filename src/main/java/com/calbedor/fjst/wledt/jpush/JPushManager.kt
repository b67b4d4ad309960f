package com.calbedor.fjst.wledt.jpush

import android.content.Context
import cn.jpush.android.api.JPushInterface
import com.calbedor.fjst.wledt.BuildConfig

/**
 * Starts JPush and names this device by the logged-in account, so a push can be sent to it.
 */
class JPushManager private constructor() {

    companion object {
        val instance: JPushManager by lazy { JPushManager() }
    }

    fun init(context: Context) {
        JPushInterface.setDebugMode(BuildConfig.DEBUG)
        JPushInterface.init(context)
    }

    fun setAlias(context: Context, sequence: Int, alias: String) {
        JPushInterface.setAlias(context, sequence, alias)
    }

    /**
     * On logout, so the device no longer gets the account's pushes.
     */
    fun deleteAlias(context: Context) {
        JPushInterface.deleteAlias(context, System.currentTimeMillis().toInt())
    }
}
