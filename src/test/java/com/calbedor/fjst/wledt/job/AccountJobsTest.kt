package com.calbedor.fjst.wledt.job

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.calbedor.fjst.wledt.JobTest
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.activity.LoginAccountActivity
import com.calbedor.fjst.wledt.activity.LoginBindActivity
import com.calbedor.fjst.wledt.activity.LoginForgetOrChangeActivity
import com.calbedor.fjst.wledt.activity.LoginPhoneActivity
import com.calbedor.fjst.wledt.activity.MainActivity
import com.calbedor.fjst.wledt.activity.MineUserActivity
import com.calbedor.fjst.wledt.activity.SettingActivity
import com.calbedor.fjst.wledt.bean.ThirdBean
import com.calbedor.fjst.wledt.info.LoginInfo
import com.google.android.material.tabs.TabLayout
import com.tencent.mmkv.MMKV
import com.umeng.socialize.bean.SHARE_MEDIA
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.Backend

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

    /** B1 checks: an empty phone, an empty code and an unticked agreement each stop the login with a toast. */
    @Test
    fun phoneLoginChecks() {
        val login = openLogin()
        login.click(R.id.btn_login)
        assertEquals("请输入手机号码", toast())
        login.type(R.id.et_phone_number, "13800000001")
        click(login.view(R.id.btn_login))
        assertEquals("请输入验证码", toast())
        login.type(R.id.et_verification_code, "123456")
        click(login.view(R.id.btn_login))
        assertEquals("请确认协议", toast())
        assertFalse(LoginInfo.isLogin)
    }

    /** B2: 密码登录 with phone and password, then 图书证登录 with the reader card, each logged in as its user. */
    @Test
    fun passwordAndCardLogin() {
        val login = openLogin()
        login.click(R.id.tv_account_pwd_method)
        val pwd = next(login) as LoginAccountActivity
        pwd.signIn("13800000002", "1234abcd")
        assertMine(mainAfter(pwd), "陈明")
        assertNull(MMKV.mmkvWithID("LoginInfo").decodeString("Pwd"))  // the password stays off the device

        login.click(R.id.tv_lib)
        val card = next(login) as LoginAccountActivity
        assertEquals("读者证登录", card.view<TextView>(R.id.tv_title).text.toString())
        card.signIn("FJ00010001", "123456")
        assertMine(mainAfter(card), "林晓雯")
    }

    /** B2 checks: a password that is not 8-20 letters and digits gives its toast. */
    @Test
    fun passwordLoginChecks() {
        val login = openLogin()
        login.click(R.id.tv_account_pwd_method)
        val pwd = next(login) as LoginAccountActivity
        pwd.signIn("13800000002", "12345678")
        assertEquals("请输入8–20位由数字和字母组成的密码", toast())
        assertFalse(LoginInfo.isLogin)
    }

    /** B3: no WeChat client, and the app says so; an unbound account binds a phone by SMS code and logs in. */
    @Test
    fun thirdPartyLogin() {
        val login = openLogin()
        login.click(R.id.tv_wechat)
        assertEquals("微信未安装", toast())
        val bind = bindScreen(login)
        bind.type(R.id.et_phone_number, "13800000002")
        bind.click(R.id.tv_verification_code)
        waitUntil { Backend.get().smsCode("13800000002") != null }
        bind.type(R.id.et_verification_code, Backend.get().smsCode("13800000002"))
        bind.click(R.id.btn_positive)
        waitToast("登录成功")
        assertMine(mainAfter(bind), "陈明")
    }

    /** B3 checks: binding with no phone, or with a wrong code, is refused. */
    @Test
    fun thirdPartyLoginChecks() {
        val bind = bindScreen(openLogin())
        bind.click(R.id.btn_positive)
        assertEquals("请输入手机号码", toast())
        bind.type(R.id.et_phone_number, "13800000002")
        bind.type(R.id.et_verification_code, "000000")
        click(bind.view(R.id.btn_positive))
        waitToast("绑定失败")
        assertFalse(LoginInfo.isLogin)
    }

    /** B4: 忘记密码 resets the password by SMS code and the new one logs in; Settings → 修改密码 changes it again. */
    @Test
    fun forgotAndChangePassword() {
        val login = openLogin()
        login.click(R.id.tv_account_pwd_method)
        val pwd = next(login) as LoginAccountActivity
        pwd.click(R.id.tv_forget_pwd)
        val forget = next(pwd) as LoginForgetOrChangeActivity
        forget.type(R.id.et_phone_number, "13800000002")
        forget.newPassword("13800000002", "abcd5678")
        pwd.signIn("13800000002", "abcd5678")
        val main = mainAfter(pwd)
        main.tab(3)
        main.click(R.id.iv_setting)
        val settings = next(main) as SettingActivity
        settings.click(R.id.tv_change_pwd)
        val change = next(settings) as LoginForgetOrChangeActivity
        assertEquals(View.GONE, change.view<View>(R.id.et_phone_number).visibility)
        change.newPassword("13800000002", "wxyz9876")
    }

    /** B4 checks: passwords that do not match give their toast. */
    @Test
    fun forgotPasswordChecks() {
        val login = openLogin()
        login.click(R.id.tv_account_pwd_method)
        val pwd = next(login) as LoginAccountActivity
        pwd.click(R.id.tv_forget_pwd)
        val forget = next(pwd) as LoginForgetOrChangeActivity
        forget.type(R.id.et_phone_number, "13800000002")
        forget.type(R.id.et_pwd, "abcd5678")
        forget.type(R.id.et_confirm_pwd, "abcd5679")
        forget.click(R.id.btn_positive)
        assertEquals("两次输入的密码不相同", toast())
    }

    /** B5: Settings → 退出登录, confirmed, leaves an anonymous session and 我的 offers 登录/注册 again. */
    @Test
    fun logout() {
        val main = startLoggedIn()
        main.tab(3)
        main.click(R.id.iv_setting)
        val settings = next(main) as SettingActivity
        settings.click(R.id.tv_sign_out)
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("退出登录？", ask.findViewById<TextView>(android.R.id.message)!!.text.toString())
        click(ask.getButton(DialogInterface.BUTTON_POSITIVE))
        waitToast("退出登录")
        assertTrue(settings.isFinishing)
        assertFalse(LoginInfo.isLogin)
        assertEquals("登录/注册", main.view<TextView>(R.id.tv_login_or_register).text.toString())
    }

    /** B6: a picked avatar is uploaded (cropped square), and the new nickname and gender are saved. */
    @Test
    fun editProfile() {
        val main = startLoggedIn()
        main.tab(3)
        main.click(R.id.riv_avatar)
        val user = next(main) as MineUserActivity
        user.click(R.id.stv_avatar)
        val picker = next(user)
        val pick = shadowOf(picker).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val photo = File(user.cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(picker).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        user.type(R.id.et_user_name, "林小雯")
        user.click(R.id.stv_gender)
        val genders = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        genders.performItemClick(genders.adapter.getView(0, null, genders), 0, 0) // 男
        user.click(R.id.custom_base_toolbar_tv_end)
        waitToast("修改资料成功")

        assertEquals("林小雯", main.view<TextView>(R.id.tv_login_or_register).text.toString())
        val saved = Backend.get().user("13800000001")
        assertEquals("林小雯", saved.get("fullname").asString)
        assertEquals("0", saved.get("gender").asString)
        val avatar = Backend.get().file("13800000001@inet.headpic")
        val image = BitmapFactory.decodeByteArray(avatar, 0, avatar.size)
        assertEquals(40, image.width)
        assertEquals(40, image.height)
    }

    /** 我的 → 登录/注册, as an anonymous user. */
    private fun openLogin(): LoginPhoneActivity {
        val main = startApp()
        main.tab(3)
        main.click(R.id.tv_login_or_register)
        return next(main) as LoginPhoneActivity
    }

    private fun LoginAccountActivity.signIn(account: String, password: String) {
        type(R.id.et_phone_number, account)
        type(R.id.et_pwd, password)
        click(R.id.check_box)
        click(R.id.btn_login)
    }

    /** Asks for an SMS code, sets [password] twice and submits; the screen closes on success. */
    private fun LoginForgetOrChangeActivity.newPassword(phone: String, password: String) {
        click(R.id.tv_verification_code)
        waitUntil { Backend.get().smsCode(phone) != null }
        type(R.id.et_verification_code, Backend.get().smsCode(phone))
        type(R.id.et_pwd, password)
        type(R.id.et_confirm_pwd, password)
        click(R.id.btn_positive)
        waitUntil { isFinishing }
        assertEquals("修改密码成功", toast())
    }

    /**
     * LoginBindActivity as LoginPhoneActivity opens it when the server answers a platform login
     * with "unbound": the stand-in platform never authorises, so it is started here with the same extras.
     */
    private fun bindScreen(login: LoginPhoneActivity): LoginBindActivity {
        LoginBindActivity.go(login, SHARE_MEDIA.WEIXIN, ThirdBean(accessToken = "wx-token", openid = "wx-openid-1"))
        return next(login) as LoginBindActivity
    }

    /** The MainActivity [from] opens, once its four tabs show. */
    private fun mainAfter(from: Activity): MainActivity =
        (next(from) as MainActivity).also { m -> waitUntil { m.view<TabLayout>(R.id.tab_layout).tabCount == 4 } }

    private fun assertMine(main: MainActivity, name: String) {
        main.tab(3)
        assertTrue(LoginInfo.isLogin)
        assertEquals(name, main.view<TextView>(R.id.tv_login_or_register).text.toString())
    }
}
