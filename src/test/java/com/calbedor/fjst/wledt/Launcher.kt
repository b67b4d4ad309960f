package com.calbedor.fjst.wledt

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.calbedor.fjst.wledt.activity.MainActivity
import com.calbedor.fjst.wledt.activity.SplashActivity
import com.calbedor.fjst.wledt.view.ProtocolDialog
import com.google.android.material.tabs.TabLayout
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.Backend

/**
 * The app's start: Robolectric is its host here. Starts the backend stand-in, launches
 * SplashActivity under TheApplication, follows each Activity the app starts, as Android would,
 * until MainActivity shows, and saves a screenshot of each screen it reached to target/screens/.
 * Run it with `mvn -B test -Dtest=Launcher`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
open class Launcher {

    @Before
    fun startBackend() {
        Backend.start().reset()
    }

    @Test
    fun start() {
        val main = launch(shots = true)
        assertEquals(4, main.findViewById<TabLayout>(R.id.tab_layout).tabCount)
    }

    companion object {
        /** Runs the main looper, with its clock, until [done] holds; the network answers meanwhile. */
        fun waitUntil(timeoutMs: Long = 10000, done: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMs
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return
                check(System.currentTimeMillis() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
                Thread.sleep(20)
            }
        }

        /** Waits for [from] to start an Activity, then creates, starts and shows it as Android would. */
        fun next(from: Activity): Activity {
            var intent: android.content.Intent? = null
            waitUntil { intent = shadowOf(from).nextStartedActivity; intent != null }
            val cls = Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java)
            return Robolectric.buildActivity(cls, intent).setup().visible().get()
        }

        /** From SplashActivity to MainActivity: agrees to the protocol on the first launch. */
        fun launch(shots: Boolean = false): MainActivity {
            var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().visible().get()
            var protocol: ProtocolDialog? = null
            waitUntil { protocol = ShadowDialog.getShownDialogs().filterIsInstance<ProtocolDialog>().firstOrNull(); protocol != null }
            if (shots) shot(activity, "protocol")
            protocol!!.findViewById<View>(R.id.tv_submit).performClick()
            while (activity !is MainActivity) {
                activity = next(activity)
                if (shots && activity !is MainActivity) shot(activity, activity.javaClass.simpleName)
            }
            val main = activity as MainActivity
            waitUntil { main.findViewById<TabLayout>(R.id.tab_layout).tabCount == 4 }
            if (shots) shot(main, "MainActivity")
            return main
        }

        /** Draws the window into target/screens/[name].png. */
        fun shot(activity: Activity, name: String) {
            val root = activity.window.decorView
            val b = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(b)
            root.draw(canvas)
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let {
                canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
                it.draw(canvas)
            }
            File("target/screens").mkdirs()
            File("target/screens/$name.png").outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
