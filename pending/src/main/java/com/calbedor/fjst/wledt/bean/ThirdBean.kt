package com.calbedor.fjst.wledt.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * @description :第三方登录
 */
@Parcelize
data class ThirdBean(
    val accessToken: String = "",
    val uid: String = "",
    @SerializedName("expires_in") val expiresIn: String = "",
    val refreshToken: String = "",
    val openid: String = ""
) : Parcelable
