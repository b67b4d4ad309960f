/*
 * User account record that Android can pass between components in a Parcel, with a nested score
 * and read counter. writeToParcel writes each field in declaration order and finishes by handing
 * the parcel to Counter. Creator.createFromParcel reads the fields back in exactly that order, so
 * the two lists must change together. Every property is a mutable var with a default, so an empty
 * instance can be built and then filled field by field.
 */
package com.calbedor.fjst.wledt.bean

import android.os.Parcel
import android.os.Parcelable

data class UserInfoBean(
        var crDate: String = "",

        var modDate: String = "",

        var tenantId: String = "",

        var username: String = "",

        var domain: String = "",

        var accountId: String = "",

        var fullname: String = "",

        var gender: String = "",

        var email: String = "",

        var mobile: String = "",

        var status: Int = 0,

        var lastLogin: String = "",

        var registerTime: String = "",

        var siteId: String = "",

        var approvalTime: String = "",

        var userType: Int = 0,

        var inviteCode: String = "",

        var counters: Counter = Counter()
) : Parcelable {

    override fun describeContents() = 0


    /**
     * Only status and userType are written as ints; all the other fields are strings. Counter
     * writes itself inline through its own writeToParcel, with no class marker, so the reader must
     * call Counter.CREATOR directly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(crDate)
        writeString(modDate)
        writeString(tenantId)
        writeString(username)
        writeString(domain)
        writeString(accountId)
        writeString(fullname)
        writeString(gender)
        writeString(email)
        writeString(mobile)
        writeInt(status)
        writeString(lastLogin)
        writeString(registerTime)
        writeString(siteId)
        writeString(approvalTime)
        writeInt(userType)
        writeString(inviteCode)
        counters.writeToParcel(this, 0)
    }

    // Reads fields in the same order writeToParcel writes them
    class Creator : Parcelable.Creator<UserInfoBean> {
        override fun createFromParcel(parcel: Parcel): UserInfoBean {
            // Each readString is asserted non-null with !!, so a parcel with a null string at any
            // position throws a NullPointerException instead of producing a bean.
            return UserInfoBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    Counter.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UserInfoBean?> = arrayOfNulls(size)
    }

    data class Counter(
            var score: Int = 0,

            var read: Int = 0
    ) : Parcelable {

        override fun describeContents() = 0

        /**
         * Writes score and then read, and Counter's Creator reads the two ints back in that order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeInt(score)
            writeInt(read)
        }

        class Creator : Parcelable.Creator<Counter> {
            override fun createFromParcel(parcel: Parcel): Counter {
                return Counter(parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<Counter?> = arrayOfNulls(size)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Counter> = Creator()
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UserInfoBean> = Creator()
    }
}
