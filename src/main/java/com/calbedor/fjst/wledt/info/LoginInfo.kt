/*
 * Keeps the login session in one MMKV store, with static properties that read or write it on every
 * access. Turning isLogin off clears the token, phone number and in-memory password, then resets
 * the user record.
 */
package com.calbedor.fjst.wledt.info

import com.tencent.mmkv.MMKV

/**
 *描述 登录信息
 */
class LoginInfo {
    companion object {
        private const val KEY_IS_LOGIN = "IsLogin"  // 是否登录
        private const val KEY_TOKEN = "Token"       // 登录令牌
        private const val KEY_PHONE_NUM = "PhoneNum" // 用户手机号
        private const val KEY_INVITATION_CODE = "InvitationCode" // 邀约id码
        private const val KEY_USER_NAME = "UserName"

        private val mmkv = MMKV.mmkvWithID("LoginInfo")

        /**
         * 是否已登录
         */
        var isLogin: Boolean
            get() = mmkv.decodeBool(KEY_IS_LOGIN, false)!!
            set(value) {
                mmkv.encode(KEY_IS_LOGIN, value)
                // phoneNum is cleared before UserInfo.release runs, and UserInfo picks its store
                // from the current phoneNum, so this order decides which store gets reset.
                if (!value) {
                    token = ""
                    phoneNum = ""
                    pwd = ""
                    UserInfo.release()
                }
            }

        /**
         * 登录 获取的令牌
         */
        var token: String
            get() = mmkv.decodeString(KEY_TOKEN, "")!!
            set(value) {
                // An empty value stays empty, as on logout; otherwise abc is saved as Bearer abc,
                // so the getter returns a value ready for an Authorization header.
                mmkv.encode(KEY_TOKEN, if (value.isEmpty()) "" else "Bearer $value")
            }

        /**
         * 用户登录的手机号
         */
        var phoneNum: String
            get() = mmkv.decodeString(KEY_PHONE_NUM, "")!!
            set(value) {
                mmkv.encode(KEY_PHONE_NUM, value)
            }

        /**
         * 密码, held in memory only and never written to the device
         */
        var pwd: String = ""

        /**
         * 邀约id码
         */
        var invitationCode: String
            get() = mmkv.decodeString(KEY_INVITATION_CODE, "")!!
            set(value) {
                mmkv.encode(KEY_INVITATION_CODE, value)
            }
    }

}
