/*
 * Stores per-user text size and push settings in an MMKV store whose ID joins the current phone
 * number with SettingInfo.
 */
package com.calbedor.fjst.wledt.info

import com.tencent.mmkv.MMKV

/**
 *描述 设置信息
 */
class SettingInfo {
    companion object {
        private const val KEY_TEXT_SIZE = "TextSize" // 字体大小
        private const val KEY_IS_NOTICE = "IsNotice" // 是否开启消息推送

        /**
         * This is a getter, so each access reopens the store for the phone number current at that
         * moment: phone abc uses abcSettingInfo, and an empty phone number gives plain
         * SettingInfo.
         */
        private val mmkv get() = MMKV.mmkvWithID(LoginInfo.phoneNum + "SettingInfo")

        /**
         * 字体大小，默认14
         */
        var textSize: Int
            get() = mmkv.decodeInt(KEY_TEXT_SIZE, 14)!!
            set(value) {
                mmkv.encode(KEY_TEXT_SIZE, value)
            }

        /**
         * 是否开启消息推送通知
         */
        var isNotice: Boolean
            get() = mmkv.decodeBool(KEY_IS_NOTICE, false)!!
            set(value) {
                mmkv.encode(KEY_IS_NOTICE, value)
            }
    }

}
