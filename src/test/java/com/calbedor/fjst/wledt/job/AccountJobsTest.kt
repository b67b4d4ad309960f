package com.calbedor.fjst.wledt.job

import android.widget.TextView
import com.calbedor.fjst.wledt.JobTest
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.activity.LoginPhoneActivity
import com.calbedor.fjst.wledt.info.LoginInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** B: the account jobs. */
class AccountJobsTest : JobTest() {

    /** B1: a phone with an SMS code logs in, and an unknown phone is registered first. */
    @Test
    fun phoneLogin() {
        val main = startLoggedIn("13912345678")
        waitToast("登录成功")
        assertTrue(LoginInfo.isLogin)
        main.tab(3)
        waitUntil { main.findViewById<TextView>(R.id.tv_login_or_register).text.toString() != "登录/注册" }
    }
}
