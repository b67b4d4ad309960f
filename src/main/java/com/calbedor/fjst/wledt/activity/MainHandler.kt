package com.calbedor.fjst.wledt.activity

import android.os.Handler
import android.os.Message

/**
 * 1 starts loading the city filter data off the main thread, once; 2 reports it loaded.
 */
class MainHandler(private val activity: MainActivity) : Handler() {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            1 -> if (activity.thread == null) {
                activity.thread = Thread { activity.initCityFilterData() }
                activity.thread?.start()
            }
            2 -> activity.isLoadedCity = true
        }
    }
}
