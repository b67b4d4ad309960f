package com.calbedor.fjst.wledt.job

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.calbedor.fjst.wledt.JobTest
import com.calbedor.fjst.wledt.views
import com.calbedor.fjst.wledt.texts
import com.calbedor.fjst.wledt.textView
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.activity.BookDetailActivity
import com.calbedor.fjst.wledt.activity.LocationSelectActivity
import com.calbedor.fjst.wledt.activity.MainActivity
import com.calbedor.fjst.wledt.activity.MineAgreementActivity
import com.calbedor.fjst.wledt.activity.MineHistoryDataActivity
import com.calbedor.fjst.wledt.activity.SettingActivity
import com.calbedor.fjst.wledt.activity.SkinsActivity
import com.calbedor.fjst.wledt.activity.SplashActivity
import com.calbedor.fjst.wledt.activity.draft.DraftDetailActivity
import com.calbedor.fjst.wledt.fragment.HomeFragment
import com.calbedor.fjst.wledt.info.LoginInfo
import com.calbedor.fjst.wledt.util.SkinUtils
import com.calbedor.fjst.wledt.view.ProtocolDialog
import com.calbedor.fjst.wledt.view.TeacherBillDialog
import com.google.android.material.tabs.TabLayout
import com.google.zxing.activity.CaptureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.Backend

/** A: start-up and the app shell. */
class StartupJobsTest : JobTest() {

    /** A1: the protocol dialog's links open the agreements, cancel closes the app, agree continues and is remembered. */
    @Test
    fun firstLaunch() {
        val splash = splash()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        click(dialog.findViewById(R.id.tv_protocol))
        assertEquals("http://portal.example/yhxy/", agreementUrl(next(splash)))
        click(dialog.findViewById(R.id.tv_privacy))
        assertEquals("http://portal.example/yinsi/", agreementUrl(next(splash)))
        click(dialog.findViewById(R.id.tv_cancel))
        assertTrue(splash.isFinishing)
        startApp() // the dialog shows again; agreeing reaches MainActivity
        mainAfter(splash())
        assertEquals(2, ShadowDialog.getShownDialogs().count { it is ProtocolDialog })
    }

    /** A2: after an anonymous login the splash shows the server's ad; MainActivity follows after its time, on skip, or on a tap that opens the ad's article. */
    @Test
    fun splashAd() {
        startApp()
        val token = LoginInfo.token
        var splash = adShown()
        assertNotEquals(token, LoginInfo.token)
        assertFalse(LoginInfo.isLogin)
        assertNull(shadowOf(splash).peekNextStartedActivity())
        mainAfter(splash) // once the ad's previewTime has passed

        splash = adShown()
        splash.click(R.id.tv_skip)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)

        splash = adShown()
        splash.click(R.id.iv_ad)
        val main = mainAfter(splash)
        val article = shadowOf(main).peekNextStartedActivity()
        assertEquals(DraftDetailActivity::class.java.name, article.component!!.className)
        assertEquals("14633", article.getStringExtra("draftId"))
    }

    /** A3: four skin-coloured tabs, no top bar on 我的, back asks before leaving, and the login is restored on the next start. */
    @Test
    fun mainScreen() {
        val main = startLoggedIn()
        assertEquals(listOf("首页", "服务", "视听", "我的"), (0..3).map { main.tabText(it).text.toString() })
        assertEquals(Color.parseColor("#418d58"), main.tabText(0).currentTextColor)
        assertEquals(Color.parseColor("#999999"), main.tabText(1).currentTextColor)
        main.tab(3)
        assertEquals(View.GONE, main.view<View>(R.id.rl_top).visibility)
        main.tab(1)
        assertEquals(View.VISIBLE, main.view<View>(R.id.rl_top).visibility)

        main.onBackPressed()
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("退出${main.getString(R.string.app_name)}？", ask.findViewById<TextView>(android.R.id.message)!!.text)
        click(ask.getButton(DialogInterface.BUTTON_NEGATIVE))
        assertFalse(main.isFinishing)
        main.onBackPressed()
        click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(main.isFinishing)

        val again = mainAfter(splash())
        again.tab(3)
        assertEquals("林晓雯", again.view<TextView>(R.id.tv_login_or_register).text.toString())
    }

    /** A4: the location pill lists the areas; a chosen city shows in the top bar, names the home 地域 tab and fills its page. */
    @Test
    fun chooseCity() {
        val main = located()
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment }.requireView()
        waitUntil { "福州市" in texts(home.findViewById(R.id.magic_indicator)) && main.page(3)?.view != null }
        val featured = main.page(3)!!.requireView().findViewById<TextView>(R.id.tv_activity_title)
        waitUntil { featured.text.isNotEmpty() }
        main.pickCity(1)
        assertEquals("厦门市", main.view<TextView>(R.id.tv_location).text.toString())
        val tabs = texts(home.findViewById(R.id.magic_indicator))
        assertTrue(tabs.toString(), "厦门市" in tabs && "福州市" !in tabs)
        waitUntil { featured.text == "中秋民乐音乐会" }
    }

    /** A4 checks: a re-located city that is not a listed area gives the wrong-city note. */
    @Test
    fun chooseCityChecks() {
        val main = located()
        main.click(R.id.ll_location)
        val pick = next(main) as LocationSelectActivity
        System.setProperty("location.city", "上海市")
        try {
            pick.click(R.id.tv_relocation)
            waitUntil { pick.view<TextView>(R.id.tv_my_location).text.toString() == "上海市" }
        } finally {
            System.clearProperty("location.city")
        }
        pick.click(R.id.tv_my_location)
        assertEquals(pick.getString(R.string.location_tips), toast())
    }

    /** A5: the "+" menu: a new skin recolours the top bar and the tabs, 扫一扫 opens the scanner, 浏览历史 the history. */
    @Test
    fun plusMenu() {
        val main = startLoggedIn()
        menu(main, R.id.ll_skins)
        val skins = next(main) as SkinsActivity
        val list = skins.view<RecyclerView>(R.id.rv_skins)
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        click(list.findViewHolderForAdapterPosition(1)!!.itemView)
        skins.click(R.id.tv_submit)
        returnResult(skins, main)
        val red = Color.parseColor("#c0392b")
        assertEquals(red, (main.view<View>(R.id.rl_top).background as GradientDrawable).colors!![0])
        main.tab(1)
        assertEquals(red, main.tabText(1).currentTextColor)
        menu(main, R.id.ll_skins)
        val unpicked = next(main) as SkinsActivity
        unpicked.click(R.id.tv_submit)  // nothing picked keeps the saved skin
        returnResult(unpicked, main)
        assertEquals(red, Color.parseColor("#" + SkinUtils.getMainColor()))

        menu(main, R.id.ll_span)
        assertTrue(next(main) is CaptureActivity)
        menu(main, R.id.ll_history)
        assertTrue(next(main) is MineHistoryDataActivity)
    }

    /** A6: a scanned app link opens its screen, a teacher link books the teacher, any other text logs the web in. */
    @Test
    fun scanCode() {
        val main = startLoggedIn()
        scan(main, """http://app.library.example/appdown?{"type":"6","id":"1001","bookType":0}""")
        assertTrue(next(main) is BookDetailActivity)

        val bill = teacherBill(main)
        click(bill.findViewById(R.id.ll_time))
        click(textView(ShadowDialog.getLatestDialog().window!!.decorView, "确定"))
        click(bill.findViewById(R.id.tv_submit))
        waitToast("提交成功")

        scan(main, "web-login-7f3a")
        waitToast("扫码登录成功")
        assertEquals("13800000001@inet", Backend.get().scannedBy("web-login-7f3a"))
    }

    /** A6 checks: booking a scanned teacher with no date gives "请选择使用时间". */
    @Test
    fun scanCodeChecks() {
        val bill = teacherBill(startLoggedIn())
        click(bill.findViewById(R.id.tv_submit))
        assertEquals("请选择使用时间", toast())
        assertTrue(bill.isShowing)
    }

    /** A7: a newer release on the server brings up the update popup; Settings → version says 暂无更新 when current. */
    @Test
    fun checkUpdate() {
        Backend.get().setCurrentVersion("1.3.0")
        val main = startApp()
        settle()  // the update check answers beside the skin that the tabs wait for
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        assertEquals("是否更新到1.3.0版本？", popup.contentView.findViewById<TextView>(R.id.tv_version).text.toString())
        popup.dismiss()

        Backend.get().setCurrentVersion("1.2.1")
        main.tab(3)
        main.click(R.id.iv_setting)
        val settings = next(main) as SettingActivity
        settings.click(R.id.tv_version)
        waitToast("暂无更新")
    }

    /** The MainActivity [from] opens, once its four tabs show. */
    private fun mainAfter(from: Activity): MainActivity =
        (next(from) as MainActivity).also { m -> waitUntil { m.view<TabLayout>(R.id.tab_layout).tabCount == 4 } }

    private fun splash(): Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().visible().get()

    /** A relaunch (protocol agreed) until the ad's image shows. */
    private fun adShown(): Activity =
        splash().also { s -> waitUntil { s.view<ImageView>(R.id.iv_ad).let { it.visibility == View.VISIBLE && it.drawable != null } } }

    private fun agreementUrl(page: Activity): String? {
        assertTrue(page is MineAgreementActivity)
        return shadowOf(page.view<WebView>(R.id.web_view)).lastLoadedUrl
    }

    private fun MainActivity.tabText(i: Int): TextView =
        view<TabLayout>(R.id.tab_layout).getTabAt(i)!!.customView!!.findViewById(R.id.text_view)

    /** The app started and its location fix shown in the top bar. */
    private fun located(): MainActivity =
        startApp().also { m -> waitUntil { m.view<TextView>(R.id.tv_location).text.toString() == "福州市" } }

    /** Opens the "+" menu and taps [item]. */
    private fun menu(main: MainActivity, item: Int) {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val before = app.latestPopupWindow
        main.click(R.id.iv_plus)
        waitUntil { app.latestPopupWindow.let { it != null && it !== before && it.isShowing } }
        click(app.latestPopupWindow.contentView.findViewById(item))
    }

    /** Scans [text] with the scanner stand-in and returns it to MainActivity. */
    private fun scan(main: MainActivity, text: String) {
        menu(main, R.id.ll_span)
        val capture = next(main)
        views(capture.window.decorView).filterIsInstance<EditText>().first().setText(text)
        click(views(capture.window.decorView).filterIsInstance<Button>().first())
        returnResult(capture, main)
    }

    private fun teacherBill(main: MainActivity): Dialog {
        scan(main, """http://app.library.example/appdown/?{"type":"10","id":"31"}""")
        waitUntil { ShadowDialog.getLatestDialog() is TeacherBillDialog }
        return ShadowDialog.getLatestDialog()
    }
}
