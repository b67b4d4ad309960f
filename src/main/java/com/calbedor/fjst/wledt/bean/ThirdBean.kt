/*
 * Carries third-party login credentials as a Parcelable, writing five strings in a fixed order
 * that CREATOR reads back in the same order.
 */
package com.calbedor.fjst.wledt.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @description :第三方登录
 */
data class ThirdBean(
    val accessToken: String = "",
    val uid: String = "",
    @SerializedName("expires_in") val expiresIn: String = "",
    val refreshToken: String = "",
    val openid: String = ""
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order must match the read order in createFromParcel, or values land in the wrong
     * properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(accessToken)
        writeString(uid)
        writeString(expiresIn)
        writeString(refreshToken)
        writeString(openid)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ThirdBean> {
            // All five properties are non-null, so writeToParcel never writes a null string; the
            // !! assertions depend on that.
            override fun createFromParcel(parcel: Parcel) = ThirdBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<ThirdBean>(size)
        }
    }
}
