package com.calbedor.fjst.wledt.job

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.calbedor.fjst.wledt.JobTest
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.activity.BrandActivity
import com.calbedor.fjst.wledt.activity.ChannelManagerActivity
import com.calbedor.fjst.wledt.activity.draft.DraftDetailActivity
import com.calbedor.fjst.wledt.adapter.RecommendReadAdapter
import com.calbedor.fjst.wledt.activity.MainActivity
import com.calbedor.fjst.wledt.activity.MainServiceActivity
import com.calbedor.fjst.wledt.activity.MainShitActivity
import com.calbedor.fjst.wledt.fragment.BrandFragment
import com.calbedor.fjst.wledt.fragment.HomeFragment
import com.calbedor.fjst.wledt.fragment.HomeHotFragment
import com.calbedor.fjst.wledt.fragment.HomeOfficialAccountsFragment
import com.calbedor.fjst.wledt.fragment.MainCommonFragment
import com.calbedor.fjst.wledt.fragment.MainDistrictFragment
import com.calbedor.fjst.wledt.fragment.MainFilterCommonFragment
import com.calbedor.fjst.wledt.fragment.MainRecommendFragment
import com.calbedor.fjst.wledt.fragment.ReadMainFragment
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** C1-C9: the home tab jobs. */
class HomeJobsTest : JobTest() {

    private fun MainActivity.home() = supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()

    private fun HomeFragment.titles(): List<TextView> =
        texts(mBinding.magicIndicator)

    private fun texts(v: View): List<TextView> = when (v) {
        is TextView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The home page shown under the channel tab [i]. */
    private fun MainActivity.page(i: Int): Fragment? = supportFragmentManager.findFragmentByTag("f$i")

    /** Opens the channel tab named [name] and returns its page. */
    private fun MainActivity.channel(name: String): Fragment {
        val home = home()
        waitUntil { home.titles().any { it.text == name } }
        val i = home.titles().indexOfFirst { it.text == name }
        click(home.titles()[i])
        waitUntil { page(i)?.isResumed == true }
        return page(i)!!
    }

    /** C1: the channel tabs come from the server, each opens its page; pull to refresh reloads. */
    @Test
    fun browseChannels() {
        val main = startApp()
        val home = main.home()
        waitUntil { home.titles().size == 9 }
        assertEquals(listOf("推荐", "关注", "热榜", "福州市", "读书", "资讯", "旅游", "非遗", "品牌"), home.titles().map { it.text.toString() })
        val pages = listOf(MainRecommendFragment::class, HomeOfficialAccountsFragment::class, HomeHotFragment::class,
            MainDistrictFragment::class, ReadMainFragment::class, MainCommonFragment::class, MainFilterCommonFragment::class,
            MainFilterCommonFragment::class, BrandFragment::class)
        for (i in pages.indices.reversed()) {
            click(home.titles()[i])
            waitUntil { main.page(i)?.isResumed == true }
            assertTrue(pages[i].isInstance(main.page(i)))
        }
        home.mBinding.smartLayout.autoRefresh()
        waitUntil { home.mBinding.smartLayout.state == RefreshState.None && main.page(0)?.isResumed == true }
        val recommend = main.page(0) as MainRecommendFragment
        waitUntil { recommend.binding!!.tvTravelTitle.text.isNotEmpty() }
    }

    /** Long-presses the item at [from] of a grid and drags it just past the item at [to]. */
    private fun drag(rv: RecyclerView, from: Int, to: Int) {
        val a = rv.findViewHolderForAdapterPosition(from)!!.itemView
        val b = rv.findViewHolderForAdapterPosition(to)!!.itemView
        val (ax, ay) = a.left + a.width / 2f to a.top + a.height / 2f
        val (bx, by) = b.left + b.width / 2f to b.top + b.height / 2f
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, y: Float) =
            rv.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, ax, ay)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        repeat(2) { touch(MotionEvent.ACTION_MOVE, bx + (bx - ax) / 4, by + (by - ay) / 4) }
        touch(MotionEvent.ACTION_UP, bx, by)
        waitUntil { !rv.isAnimating }
    }

    /** C2: add, remove and reorder channels; the tabs rebuild and the choice is kept across a restart. */
    @Test
    fun manageChannels() {
        val main = startApp()
        val home = main.home()
        waitUntil { home.titles().size == 9 }
        main.click(R.id.iv_channel_manager)
        val manager = next(main) as ChannelManagerActivity
        val mine = manager.view<RecyclerView>(R.id.rv_my_channels)
        val others = manager.view<RecyclerView>(R.id.rv_all_channels)
        waitUntil { others.adapter!!.itemCount == 3 }
        click(others.findViewHolderForAdapterPosition(0)!!.itemView)  // 文创 joins mine
        click(others.findViewHolderForAdapterPosition(0)!!.itemView)  // 志愿者 joins mine
        manager.click(R.id.tv_channel_edit)
        waitUntil { mine.findViewHolderForAdapterPosition(10) != null }
        click(mine.findViewHolderForAdapterPosition(9)!!.itemView)   // 文创 leaves again
        waitUntil { !mine.isAnimating && mine.adapter!!.itemCount == 10 }
        drag(mine, 1, 0)                                              // 关注 before 推荐
        manager.click(R.id.tv_channel_edit)
        shadowOf(main).receiveResult(manager.intent, Activity.RESULT_CANCELED, null)
        val tabs = listOf("关注", "推荐", "热榜", "地域", "读书", "资讯", "旅游", "非遗", "品牌", "志愿者")
        waitUntil { home.titles().map { it.text.toString() } == tabs }
        waitUntil { main.page(0)?.isResumed == true }
        assertTrue(main.page(0) is HomeOfficialAccountsFragment)

        val again = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val renamed = tabs.map { if (it == "地域") "福州市" else it }  // the start names 地域 after the city again
        waitUntil { again.supportFragmentManager.fragments.any { it is HomeFragment && it.titles().map { t -> t.text.toString() } == renamed } }
    }

    /** C3: each header tile opens its MainShitActivity section. */
    @Test
    fun headerTiles() {
        val main = startApp()
        val tiles = listOf(R.id.tv_read to "读.好书", R.id.tv_history to "趣.非遗", R.id.tv_ranking to "搜.热榜",
            R.id.tv_map to "探.地域", R.id.tv_culture to "品.文创", R.id.tv_travel to "享.旅游")
        val pages = listOf(ReadMainFragment::class, MainFilterCommonFragment::class, HomeHotFragment::class,
            MainDistrictFragment::class, MainCommonFragment::class, MainFilterCommonFragment::class)
        tiles.forEachIndexed { i, (tile, title) ->
            main.click(tile)
            val section = next(main) as MainShitActivity
            assertEquals(title, section.view<TextView>(R.id.tv_back).text.toString())
            assertTrue(pages[i].isInstance(section.supportFragmentManager.findFragmentById(R.id.fl_content)))
        }
        for ((tile, title) in listOf(R.id.tv_show to "逛展览", R.id.tv_speech to "听讲座")) {
            main.click(tile)
            val section = next(main) as MainShitActivity
            assertTrue(section.isFinishing)
            val service = next(section) as MainServiceActivity
            assertEquals(title, service.view<TextView>(R.id.tv_back).text.toString())
        }
    }

    /** C4: the recommend cards, "更多" for the next item, following and unfollowing a library account. */
    @Test
    fun recommendTab() {
        val main = startLoggedIn()
        val recommend = main.channel("推荐") as MainRecommendFragment
        val b = recommend.binding!!
        waitUntil { b.tvSpeechTitle.text.isNotEmpty() && b.rvRead.adapter!!.itemCount == 3 && b.rvService.adapter!!.itemCount == 2 }
        assertEquals("漆艺之美：福州脱胎漆器鉴赏", b.tvSpeechTitle.text.toString())
        click(b.tvSpeechMore)
        waitUntil { b.tvSpeechTitle.text.toString() == "唐诗宋词里的福建山水" }
        val books = (b.rvRead.adapter as RecommendReadAdapter).data.map { it.document.bookname }
        click(b.tvReadMore)
        waitUntil { (b.rvRead.adapter as RecommendReadAdapter).data.map { it.document.bookname }.let { it.isNotEmpty() && it != books } }

        val library = b.rvService.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("福建省图书馆", library.findViewById<TextView>(R.id.tv_item_server).text.toString())
        click(library.findViewById(R.id.tv_focus))
        waitToast("关注成功！")
        waitUntil { b.rvService.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_focus).text == "已关注" }
        click(b.rvService.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.tv_focus))
        waitToast("取消关注成功！")

        click(b.llSpeech)
        assertTrue(next(main) is DraftDetailActivity)
        click(b.rlCultureMemory)
        assertTrue(next(main) is BrandActivity)
    }
}
