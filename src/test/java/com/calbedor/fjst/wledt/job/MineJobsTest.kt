package com.calbedor.fjst.wledt.job

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.calbedor.fjst.wledt.JobTest
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.activity.*
import com.calbedor.fjst.wledt.activity.draft.DraftDetailActivity
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.base.BaseBean
import com.calbedor.fjst.wledt.base.ReadOnlyWebViewActivity
import com.calbedor.fjst.wledt.bean.ActivityPostBean
import com.calbedor.fjst.wledt.bean.BillRequestBean
import com.calbedor.fjst.wledt.bean.NewsCommentBean
import com.calbedor.fjst.wledt.bean.ServerBean
import com.calbedor.fjst.wledt.bean.TeacherRequest
import com.calbedor.fjst.wledt.bean.YardPlanRequestBean
import com.calbedor.fjst.wledt.custom.SuperTextView
import com.calbedor.fjst.wledt.util.JavaScriptInterface
import com.calbedor.fjst.wledt.util.MediaUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.io.File
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.Backend

/** G: the 我的 tab jobs. */
class MineJobsTest : JobTest() {

    /** G: logged out, each gated entry of 我的 shows the login toast and opens the login screen. */
    @Test
    fun gatedEntriesAskForLogin() {
        val main = startApp()
        main.tab(3)
        for (id in listOf(R.id.iv_notice, R.id.rl_favorites, R.id.stv_approval, R.id.rl_attention, R.id.rl_service, R.id.rl_place,
            R.id.stv_need, R.id.stv_integral, R.id.stv_evluation, R.id.stv_history, R.id.stv_feedback)) {
            main.click(id)
            assertEquals(main.getString(R.string.mine_toast_not_login), toast())
            assertEquals(LoginPhoneActivity::class.java.name, started(main).component!!.className)
        }
        // the invitation code is empty, so its tap is silent
        main.click(R.id.stv_invitation_code)
        assertNull(shadowOf(main).nextStartedActivity)
        // an opened push naming no screen goes to the message list, which needs a login
        RuntimeEnvironment.getApplication().sendBroadcast(Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.ALERT", "您有新消息"))
        assertEquals(LoginPhoneActivity::class.java.name, started(main).component!!.className)
        assertEquals(main.getString(R.string.mine_toast_not_login), toast())
    }

    /** G1: what the user collected and liked shows under 收藏 and 我的赞, and opens its article. */
    @Test
    fun favouritesAndLikes() {
        val main = startLoggedIn()
        call<String> { ApiService.doCollect(true, "article", "14633", it) }
        call<String> { ApiService.updateLikeState2(true, "article", "14610", it) }
        val favs = main.open(R.id.rl_favorites)
        favs.waitText("我的收藏")
        click(favs.waitText("文化记忆｜闽江两岸的老手艺").row())
        assertEquals(DraftDetailActivity::class.java.name, started(favs).component!!.className)
        val likes = main.open(R.id.stv_approval)
        likes.waitText("林则徐与近代中国——闽都文化讲堂")
        assertNull(likes.window.decorView.find("文化记忆｜闽江两岸的老手艺"))
    }

    /** G2: followed service accounts and teachers are listed, and each unfollows after its confirm. */
    @Test
    fun follows() {
        val main = startLoggedIn()
        call<ServerBean> { ApiService.serverAttention("福建省图书馆", it) }
        call<BaseBean> { ApiService.doFollowTeacher(TeacherRequest().apply { teacherId = "32"; focusOn = 1 }, it) }
        val focus = main.open(R.id.rl_attention)
        for (name in listOf("福建省图书馆", "陈雅兰")) {
            if (name == "陈雅兰") click(focus.waitText("名师"))
            val button = focus.waitText(name).row().findViewById<TextView>(R.id.tv_focus)
            assertEquals("取消关注", button.text.toString())
            click(button)
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals("取消关注？", dialog.findViewById<TextView>(R.id.tv_txt).text.toString())
            dialog.findViewById<View>(R.id.tv_btn_ok).performClick()
            waitUntil { focus.window.decorView.find(name) == null }
        }
        waitToast("取消关注成功")
    }

    /** G3: an enrolled activity is signed in under 待签到, then rated under 待评价. */
    @Test
    fun activityOrderSignAndRate() {
        val main = startLoggedIn()
        call<BaseBean> { ApiService.doPostActivity(ActivityPostBean().apply { activityId = 2 }, it) }
        val orders = main.open(R.id.rl_service)
        click(orders.waitText("漆艺之美——脱胎漆器鉴赏讲座").row())
        assertEquals(ServiceDetailActivity::class.java.name, started(orders).component!!.className)
        click(orders.waitText("待签到"))
        click(orders.waitText("漆艺之美——脱胎漆器鉴赏讲座").row().findViewById(R.id.tv_sign))
        waitToast("签到成功")
        click(orders.waitText("待评价"))
        click(orders.waitText("漆艺之美——脱胎漆器鉴赏讲座").row().findViewById(R.id.tv_evluation))
        val rate = next(orders)
        rate.view<RatingBar>(R.id.rb_score).rating = 5f
        click(rate.waitText("网站").row())
        rate.type(R.id.ed_desc, "讲解细致，收获很多")
        rate.click(R.id.tv_submit)
        waitToast("评价成功")
        assertTrue(rate.isFinishing)
    }

    /** G3: the rating asks for stars, then a channel, then an opinion. */
    @Test
    fun ratingChecks() {
        val main = startLoggedIn()
        call<BaseBean> { ApiService.doPostActivity(ActivityPostBean().apply { activityId = 2 }, it) }
        call<BaseBean> { ApiService.doSignActivity(ActivityPostBean().apply { activityId = 2 }, it) }
        val orders = main.open(R.id.rl_service)
        click(orders.waitText("待评价"))
        click(orders.waitText("漆艺之美——脱胎漆器鉴赏讲座").row().findViewById(R.id.tv_evluation))
        val rate = next(orders)
        val submit = rate.view<View>(R.id.tv_submit)
        click(submit)
        assertEquals("请为本次活动评分", toast())
        rate.view<RatingBar>(R.id.rb_score).rating = 3f
        click(submit)
        assertEquals("请选择您获取本活动信息的渠道", toast())
        click(rate.waitText("其他").row())
        assertTrue(rate.view<View>(R.id.ed_channel_other).isShown)
        rate.type(R.id.ed_channel_other, "朋友推荐")
        click(submit)
        assertEquals("请对本次活动填写您宝贵的意见", toast())
        click(rate.waitText("其他").row())  // the item keeps its name, so the box closes again
        assertFalse(rate.view<View>(R.id.ed_channel_other).isShown)
    }

    /** G4: my venue reservations, narrowed by city and by status; a row opens its yard. */
    @Test
    fun venueReservations() {
        val main = startLoggedIn()
        val day = LocalDate.now().plusDays(2).toString().replace("-", "")
        for (plan in listOf("11_${day}_0", "15_${day}_0"))
            call<BaseBean> { ApiService.doPostYardBill(YardPlanRequestBean().apply { planId = plan; settingPeopleNumber = "5" }, it) }
        val list = main.open(R.id.rl_place)
        click(list.waitText("多功能报告厅").row())
        assertEquals(YardDetailActivity::class.java.name, started(list).component!!.className)
        list.waitText("小剧场")
        settle()  // the city list loads beside the reservations, and the pill shows what has come
        list.click(R.id.ll_location)
        click(popupText("泉州市").row())
        waitUntil { list.window.decorView.find("多功能报告厅") == null }
        list.waitText("小剧场")
        list.click(R.id.ll_state)
        click(popupText("申请中").row())
        waitUntil { list.window.decorView.find("小剧场") == null }
    }

    /** G5: my requests and their detail; today's points and the rules; the invitation code copied. */
    @Test
    fun requestsPointsAndInvitation() {
        val main = startLoggedIn()
        call<BaseBean> {
            ApiService.doMakeServiceBill(BillRequestBean().apply {
                serviceType = "1"; serviceInfoType = "81"; orgName = "鼓楼区文化站"; orgPhone = "0591-88880000"; orgAddress = "鼓楼区东街1号"
                startTime = "2030-05-01"; province = "福建省"; city = "福州市"; district = "鼓楼区"
            }, it)
        }
        val requests = main.open(R.id.stv_need)
        val request = requests.waitText("征询类型:文艺辅导").row()
        assertEquals("描述:暂无描述", request.text(R.id.tv_desc))
        click(request)
        val detail = next(requests)
        assertEquals("鼓楼区文化站", detail.view<TextView>(R.id.tv_org_name).text.toString())
        assertEquals("福建省福州市鼓楼区", detail.view<TextView>(R.id.tv_area).text.toString())
        assertEquals("暂无描述", detail.view<TextView>(R.id.tv_describe).text.toString())

        val points = main.open(R.id.stv_integral)
        waitUntil { points.view<TextView>(R.id.tv_integral).text.toString() == "125" }
        assertEquals("5/5", points.view<SuperTextView>(R.id.stv_login).endText)
        points.click(R.id.tv_rule)
        val rules = next(points)
        rules.waitText("每日登录")
        rules.waitText("每天首次登录")

        main.click(R.id.stv_invitation_code)
        assertEquals("复制成功", toast())
        val clip = (main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("FJ2024A", clip.getItemAt(0).text.toString())
    }

    /** G6: the articles the user commented on and read show in the two history lists. */
    @Test
    fun commentAndReadingHistory() {
        val main = startLoggedIn()
        call<NewsCommentBean> { ApiService.newsComment("article", "14633", "手艺值得传承", it) }
        call<String> { ApiService.userRead("14610", it) }
        val comments = main.open(R.id.stv_evluation)
        comments.waitText("文化记忆｜闽江两岸的老手艺")
        assertNull(comments.window.decorView.find("林则徐与近代中国——闽都文化讲堂"))
        val history = main.open(R.id.stv_history)
        click(history.waitText("林则徐与近代中国——闽都文化讲堂").row())
        assertEquals(DraftDetailActivity::class.java.name, started(history).component!!.className)
    }

    /** G7: font size reaches the web pages' bridge; cache cleared on confirm; push switch; version; about. */
    @Test
    fun settings() {
        val main = startLoggedIn()
        File(main.cacheDir, "pages.bin").writeBytes(ByteArray(3 * 1024 * 1024))
        val settings = main.open(R.id.iv_setting)
        settings.click(R.id.custom_text_size_selector_view_big)
        settings.click(R.id.ll_clear_cache)
        assertEquals("3MB", settings.view<TextView>(R.id.tv_cache).text.toString())
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("确定清除缓存数据？", confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { settings.view<TextView>(R.id.tv_cache).text.toString() == "0MB" }
        settings.click(R.id.tv_notice)
        assertTrue(settings.view<View>(R.id.tv_notice).isSelected)
        settings.click(R.id.tv_version)
        waitToast("暂无更新")
        settings.click(R.id.tv_about)
        val about = next(settings)
        assertEquals(MineAgreementActivity::class.java, about.javaClass)
        assertEquals("http://portal.example/gywm/", shadowOf(about.view<WebView>(R.id.web_view)).lastLoadedUrl)
        settings.finish()
        // a web page reads the chosen font size through its JS bridge
        val web = main.open(R.id.stv_volunteer_service) as ReadOnlyWebViewActivity
        val bridge = shadowOf(web.webView).getJavascriptInterface("android") as JavaScriptInterface
        assertEquals(13, bridge.fontSize)
        // and a new settings screen shows the push switch on
        assertTrue(main.open(R.id.iv_setting).view<View>(R.id.tv_notice).isSelected)
    }

    /** G8: feedback with its type, text, a picked screenshot and a contact reaches the server. */
    @Test
    fun sendFeedback() {
        val main = startLoggedIn()
        val feedback = main.open(R.id.stv_feedback)
        feedback.click(R.id.stv_type)
        click(popupText("产品建议").clickable())
        assertEquals("产品建议", feedback.view<SuperTextView>(R.id.stv_type).endText)
        feedback.type(R.id.et_feedback, "希望增加夜间模式")
        assertEquals("8/200", feedback.view<TextView>(R.id.tv_count).text.toString())
        val shots = feedback.view<RecyclerView>(R.id.rv_screenshot)
        waitUntil { shots.findViewHolderForAdapterPosition(0) != null }
        click(shots.findViewHolderForAdapterPosition(0)!!.itemView)
        val picker = next(feedback) as MediaUtils
        val pick = shadowOf(picker).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val png = File(feedback.cacheDir, "shot.png")
        png.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(picker).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        waitUntil { shots.adapter!!.itemCount == 2 }
        feedback.type(R.id.et_contact, "13800000001")
        feedback.click(R.id.btn_send)
        waitToast("提交成功")
        val sent = Backend.get().feedbacks().last()
        assertEquals("3", sent.getAsJsonObject("extra").get("type").asString)
        assertEquals("希望增加夜间模式", sent.get("content").asString)
        assertEquals("13800000001", sent.get("mobile").asString)
        assertEquals(1, sent.getAsJsonArray("attachments").size())
    }

    /** G9: my messages, paged from the server; a message opens what it names; an opened push opens its screen. */
    @Test
    fun messagesAndPush() {
        val main = startLoggedIn()
        repeat(18) { call<BaseBean> { ApiService.doMakeServiceBill(BillRequestBean().apply { serviceInfoType = "82"; startTime = "2030-05-01" }, it) } }
        val messages = main.open(R.id.iv_notice) as MyMessageActivity
        val rv = messages.view<RecyclerView>(R.id.rv_content)
        waitUntil { rv.adapter!!.itemCount == 20 }
        messages.view<SmartRefreshLayout>(R.id.smart_layout).autoLoadMore()
        waitUntil { rv.adapter!!.itemCount == 21 }
        val row = messages.waitText("需求征询已提交").row()
        assertEquals("我的需求征询", row.findViewById<TextView>(R.id.tv_type).text.toString())
        click(row)
        assertEquals(MyAppointmentActivity::class.java.name, started(messages).component!!.className)

        RuntimeEnvironment.getApplication().sendBroadcast(Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
            .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"11\",\"id\":\"11\"}"))
        val opened = started(main)
        assertEquals(MyBusinessActivity::class.java.name, opened.component!!.className)
        assertEquals("_MINE_RESERVATION", opened.getStringExtra("type"))
    }

    // ---------------------------------------------------------------- helpers

    /** The Intent of the next Activity the app starts, not created. */
    private fun started(from: Activity): Intent {
        var intent: Intent? = null
        waitUntil { intent = shadowOf(from).nextStartedActivity; intent != null }
        return intent!!
    }

    /** Runs one of the app's own API calls, as the screen that makes it would, and waits for its success. */
    private inline fun <reified T> call(crossinline send: (ApiListener<T>) -> Unit) {
        var done = false
        send(object : ApiListener<T> {
            override fun onSuccessful(obj: T) { done = true }
            override fun onFailure(code: Int, msg: String) = throw AssertionError("$code $msg")
        })
        waitUntil { done }
    }

    /** The shown view under this one whose text is [text]. */
    private fun View.find(text: String): View? = when {
        !isShown -> null
        this is TextView && this.text.toString() == text -> takeIf { getGlobalVisibleRect(Rect()) }
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    /** Waits until the screen shows [text]. */
    private fun Activity.waitText(text: String): View {
        var v: View? = null
        waitUntil { v = window.decorView.find(text); v != null }
        return v!!
    }

    /** Waits until the latest popup window shows [text]. */
    private fun popupText(text: String): View {
        var v: View? = null
        waitUntil { v = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.rootView?.find(text); v != null }
        return v!!
    }

    /** The nearest view from this one up that takes clicks. */
    private fun View.clickable(): View = if (hasOnClickListeners()) this else (parent as View).clickable()

    /** The list row holding this view. */
    private fun View.row(): View = if (parent is RecyclerView) this else (parent as View).row()
}
