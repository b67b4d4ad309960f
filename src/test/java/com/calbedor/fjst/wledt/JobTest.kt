package com.calbedor.fjst.wledt

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.calbedor.fjst.wledt.activity.LocationSelectActivity
import com.calbedor.fjst.wledt.activity.LoginPhoneActivity
import com.calbedor.fjst.wledt.activity.MainActivity
import com.calbedor.fjst.wledt.api.ApiClient
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import okhttp3.OkHttpClient
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.Backend

/** What every job test shares: the app started from SplashActivity against a freshly seeded backend. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class JobTest {

    @Before
    fun seedBackend() {
        Backend.start().reset()
    }

    /** Lets the app's worker threads and Glide's loads end too, so that none posts into the next test's setup. */
    @After
    fun finishBackgroundWork() {
        settle()
        val worker = Regex("glide-.*|Thread-\\d+")
        waitUntil { Thread.getAllStackTraces().keys.none { it.state == Thread.State.RUNNABLE && it.name.matches(worker) } && shadowOf(android.os.Looper.getMainLooper()).isIdle }
    }

    /** Lets the requests still running answer now, and those that their replies start. */
    fun settle() {
        val client = ApiClient::class.java.getDeclaredField("mClient").apply { isAccessible = true }.get(null) as OkHttpClient
        waitUntil { client.dispatcher.runningCallsCount() + client.dispatcher.queuedCallsCount() == 0 && shadowOf(android.os.Looper.getMainLooper()).isIdle }
    }

    fun startApp(): MainActivity = Launcher.launch()

    fun waitUntil(timeoutMs: Long = 10000, done: () -> Boolean) = Launcher.waitUntil(timeoutMs, done)

    /** The Activity [from] starts next, created as Android would. */
    fun next(from: Activity): Activity = Launcher.next(from)

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Waits for the toast [text]. */
    fun waitToast(text: String) = waitUntil { toast() == text }

    fun <T : View> Activity.view(@IdRes id: Int): T = findViewById(id)

    private val lastClick = HashMap<View, Long>()

    /** Clicks like a finger: the app takes one click a second per view, so a second click waits that out. */
    fun click(v: View) {
        lastClick[v]?.let { t -> waitUntil { System.currentTimeMillis() - t > 1100 } }
        v.performClick()
        lastClick[v] = System.currentTimeMillis()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    fun Activity.click(@IdRes id: Int) = click(view<View>(id))

    fun Activity.type(@IdRes id: Int, text: String) = view<EditText>(id).setText(text)

    /** Hands [child]'s result back to [parent], as Android does when it finishes. */
    fun returnResult(child: Activity, parent: Activity) {
        assertTrue(child.isFinishing)
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        waitUntil { true }
    }

    /** Chooses the area in row [i] of the location pill's list (A4). */
    fun MainActivity.pickCity(i: Int) {
        click(R.id.ll_location)
        val pick = next(this) as LocationSelectActivity
        val list = pick.view<RecyclerView>(R.id.rv_location)
        waitUntil { list.findViewHolderForAdapterPosition(i) != null }
        click(list.findViewHolderForAdapterPosition(i)!!.itemView)
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn_ok))
        returnResult(pick, this)
    }

    /** Selects the bottom tab [index] (0 首页, 1 服务, 2 视听, 3 我的). */
    fun MainActivity.tab(index: Int) {
        view<TabLayout>(R.id.tab_layout).getTabAt(index)!!.select()
        waitUntil { true }
    }

    /** Opens the 我的 entry [id] and returns the screen it starts. */
    fun MainActivity.open(@IdRes id: Int): Activity {
        tab(3)
        click(view(id))
        return next(this)
    }

    /** Logs in on LoginPhoneActivity with the SMS code the backend sent, and returns the MainActivity it opens. */
    fun LoginPhoneActivity.loginWithCode(phone: String): MainActivity {
        type(R.id.et_phone_number, phone)
        click(R.id.tv_verification_code)
        waitUntil { Backend.get().smsCode(phone) != null }
        type(R.id.et_verification_code, Backend.get().smsCode(phone))
        click(R.id.check_box)
        click(R.id.btn_login)
        return (next(this) as MainActivity).also { main -> waitUntil { main.view<TabLayout>(R.id.tab_layout).tabCount == 4 } }
    }

    /** Starts the app and logs in as the seeded user through the 我的 tab. */
    fun startLoggedIn(phone: String = "13800000001"): MainActivity {
        val main = startApp()
        main.tab(3)
        main.click(R.id.tv_login_or_register)
        return (next(main) as LoginPhoneActivity).loginWithCode(phone)
    }
}

/** [v] and every view under it. */
fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

fun textViews(v: View) = views(v).filterIsInstance<TextView>()

fun texts(v: View) = textViews(v).map { it.text.toString() }

fun textView(v: View, text: String): View = textViews(v).first { it.text.toString() == text }

/** Row [i] of the list, scrolled into view. */
fun row(rv: RecyclerView, i: Int): View {
    rv.scrollToPosition(i)
    Launcher.waitUntil { rv.findViewHolderForAdapterPosition(i) != null }
    return rv.findViewHolderForAdapterPosition(i)!!.itemView
}

fun rowText(rv: RecyclerView, i: Int, @IdRes id: Int) = row(rv, i).findViewById<TextView>(id).text.toString()
