/*
 * Caches the current user's profile as one parcelable bean in an MMKV store keyed by phone number,
 * and derives name, gender, avatar id and an authenticated Glide avatar URL from it. Each getter
 * decodes the bean again, so a write is seen by the next call; release writes an empty bean.
 */
package com.calbedor.fjst.wledt.info

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.tencent.mmkv.MMKV
import com.calbedor.fjst.wledt.bean.UserInfoBean

/**
 *描述 用户信息
 */
class UserInfo {

    enum class Gender(val code:Int,val chinese:String){ // 0男 1女
        MALE(0, "男"), FEMALE(1, "女");

        companion object{
            /**
             * Only code 1 gives FEMALE; any other code, known or not, gives MALE.
             */
            fun getGender(code:Int):Gender{
                if(code == FEMALE.code){
                    return FEMALE
                }
                return MALE
            }
        }
    }

    companion object {
        private const val KEY_BEAN = "Bean"

        private val mmkv: MMKV
            get() = MMKV.mmkvWithID(LoginInfo.phoneNum + "UserInfo" )

        /**
         * A missing key yields the empty UserInfoBean passed as the default.
         */
        var bean: UserInfoBean
            get() = mmkv.decodeParcelable(KEY_BEAN, UserInfoBean::class.java, UserInfoBean())!!
            set(value) {
                mmkv.encode(KEY_BEAN, value)
            }

        fun release() {
            bean = UserInfoBean()
        }

        /**
         * 用户全名
         */
        fun getFullName(): String {
            return bean.fullname
        }

        /**
         * 用户名
         */
        fun getUsername(): String {
            return bean.username
        }

        /**
         * 用户的性别的中文表示
         * @return
         */
        fun getGender(): String {
            if(bean.gender.isEmpty()){
                return ""
            }
            // A non-numeric gender makes toInt throw NumberFormatException here; getGenderCode
            // catches the same case and returns 0.
            return Gender.getGender(bean.gender.toInt()).chinese
        }

        /**
         * 用户的性别code
         */
        fun getGenderCode(): Int {
            var code: Int = 0
            try {
                code = bean.gender.toInt()
            } catch (e: Exception){

            }
            return code
        }

        /**
         * 获取头像的binaryId
         */
        fun getAvatarBinaryId(): String {
            // Username li gives li.headpic, which getAvatarUrl appends to the files path.
            return "${bean.username}.headpic"
        }

        fun getAvatarUrl(): GlideUrl {
            // Authorization uses LoginInfo.token as stored, already Bearer-prefixed, or empty
            // after logout.
            return GlideUrl(
                "http://app.example/fundapi/uc/api/files/${getAvatarBinaryId()}",
                LazyHeaders.Builder().addHeader("Authorization", LoginInfo.token)
                    .addHeader("siteId", "480").build()
            )
        }
    }

}
