/*
 * Runs the home tab's channel jobs under Robolectric and holds the top-level helpers the home
 * tests share. The helpers find the HomeFragment and the pager page tagged "f" plus its index, tap
 * a view and then drain the main looper, and read list rows, BaseQuickAdapter data and drawable
 * resource ids. They also fill in the comment popup and add a channel through the channel manager.
 * HomeJobsTest uses them to go from MainActivity into channel pages, draft screens, comment
 * threads and account lists, polling afterwards because data arrives asynchronously. Several steps
 * call settle before actions that rebuild pages or add comments, so earlier loads cannot land
 * after them.
 */
package com.calbedor.fjst.wledt.job

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.calbedor.fjst.wledt.JobTest
import com.calbedor.fjst.wledt.textViews
import com.calbedor.fjst.wledt.Launcher
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.activity.AudiovisualDetailActivity
import com.calbedor.fjst.wledt.activity.BrandActivity
import com.calbedor.fjst.wledt.activity.ChannelManagerActivity
import com.calbedor.fjst.wledt.activity.EvluationActivity
import com.calbedor.fjst.wledt.activity.ImgGalleryActivity
import com.calbedor.fjst.wledt.activity.MainActivity
import com.calbedor.fjst.wledt.activity.MainServiceActivity
import com.calbedor.fjst.wledt.activity.MainShitActivity
import com.calbedor.fjst.wledt.activity.OfficialAccountsActivity
import com.calbedor.fjst.wledt.activity.ServerListActivity
import com.calbedor.fjst.wledt.activity.ServiceDetailActivity
import com.calbedor.fjst.wledt.activity.draft.DraftAtlasDetailActivity
import com.calbedor.fjst.wledt.activity.draft.DraftDetailActivity
import com.calbedor.fjst.wledt.activity.draft.DraftHistoryDetailActivity
import com.calbedor.fjst.wledt.activity.draft.DraftTopicDetailActivity
import com.calbedor.fjst.wledt.adapter.MainCommonBean
import com.calbedor.fjst.wledt.adapter.RecommendReadAdapter
import com.calbedor.fjst.wledt.bean.EvluationBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calbedor.fjst.wledt.fragment.BrandFragment
import com.calbedor.fjst.wledt.fragment.HomeFragment
import com.calbedor.fjst.wledt.fragment.HomeHotFragment
import com.calbedor.fjst.wledt.fragment.HomeOfficialAccountsFragment
import com.calbedor.fjst.wledt.fragment.MainCommonFragment
import com.calbedor.fjst.wledt.fragment.MainDistrictFragment
import com.calbedor.fjst.wledt.fragment.MainFilterCommonFragment
import com.calbedor.fjst.wledt.fragment.MainRecommendFragment
import com.calbedor.fjst.wledt.fragment.ReadMainFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// Helpers the home job tests share (HomeJobsTest, HomeMoreJobsTest).

internal fun MainActivity.home() = supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()

/** The channel tab titles of the home page. */
internal fun HomeFragment.titles(): List<TextView> = textViews(mBinding.magicIndicator)

/** The home page shown under the channel tab [i]. */
internal fun MainActivity.page(i: Int): Fragment? = supportFragmentManager.findFragmentByTag("f$i")

/**
 * Clicks the view and then runs everything posted to the main looper before returning. It needs no
 * test instance, so the top-level helpers can use it.
 */
internal fun tap(v: View) {
    v.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Opens the channel tab named [name] and returns its page. */
internal fun MainActivity.channel(name: String): Fragment {
    val home = home()
    // The tab titles come from the server, so the helper waits until the named tab exists before
    // looking up its index.
    Launcher.waitUntil { home.titles().any { it.text == name } }
    val i = home.titles().indexOfFirst { it.text == name }
    tap(home.titles()[i])
    // The page is found by the tab's index, so the tab position and the page position must match.
    Launcher.waitUntil { page(i)?.isResumed == true }
    return page(i)!!
}

/** Types [text] into the comment popup the app just showed and submits it. */
internal fun submitComment(text: String) {
    // The popup may appear only after the triggering click is processed, so the helper waits for
    // it before reading its contentView.
    Launcher.waitUntil { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
    val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
    popup.findViewById<EditText>(R.id.news_details_comment_content).setText(text)
    tap(popup.findViewById(R.id.tv_comment_submit))
}

/**
 * Robolectric records the resource id each drawable was loaded from, so tests compare icons by id.
 */
internal fun ImageView.res() = shadowOf(drawable).createdFromResId

/**
 * Returns null when no view holder is bound for position i, for example when it is off screen or
 * not yet laid out.
 */
internal fun RecyclerView.row(i: Int): View? = findViewHolderForAdapterPosition(i)?.itemView

internal fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

/**
 * The list must use a BaseQuickAdapter. Its data leaves out header rows, so data index 0 can be
 * adapter position 1, as in the comment lists below.
 */
internal fun RecyclerView.items(): List<Any?> = (adapter as BaseQuickAdapter<*, *>).data

/**
 * Casts every item, so a list holding another bean type fails here.
 */
internal fun RecyclerView.drafts() = items().map { (it as MainCommonBean).listTitle }

internal fun RecyclerView.comments() = items().map { (it as EvluationBean).content }

/** Scrolls the list to item [i], as a finger would, and returns its row. */
internal fun RecyclerView.scrollTo(i: Int): View {
    // The scroll takes effect on a later layout pass, so the helper polls until the row is bound.
    scrollToPosition(i)
    Launcher.waitUntil { row(i) != null }
    return row(i)!!
}

/** Adds the channel [name] through the channel manager, once the pages shown have loaded (returning rebuilds them). */
internal fun JobTest.addChannel(main: MainActivity, name: String) {
    waitUntil { main.home().titles().isNotEmpty() }
    // Returning from the manager rebuilds the pages, so the helper first lets the pages already
    // shown finish loading.
    settle()
    tap(main.findViewById(R.id.iv_channel_manager))
    val manager = next(main) as ChannelManagerActivity
    val others = manager.findViewById<RecyclerView>(R.id.rv_all_channels)
    // Searches only the first three rows of the other-channels list. It returns null until the
    // name is bound in one of them.
    val at = { (0..2).firstOrNull { others.row(it)?.text(R.id.tv_area) == name } }
    waitUntil { at() != null }
    // Tapping a row in the other-channels list moves that channel into the user's own channels.
    tap(others.row(at()!!)!!)
    // Delivers a canceled result to main, as if the manager were closed. The home tabs are rebuilt
    // even on RESULT_CANCELED, as manageChannels checks.
    shadowOf(main).receiveResult(manager.intent, Activity.RESULT_CANCELED, null)
}

/** C1-C9: the home tab jobs. */
class HomeJobsTest : JobTest() {

    /** C1: the channel tabs come from the server, each opens its page; pull to refresh reloads. */
    @Test
    fun browseChannels() {
        val main = startApp()
        val home = main.home()
        waitUntil { home.titles().size == 9 }
        assertEquals(listOf("推荐", "关注", "热榜", "福州市", "读书", "资讯", "旅游", "非遗", "品牌"), home.titles().map { it.text.toString() })
        // The expected page class for each tab index. 旅游 and 非遗 share MainFilterCommonFragment.
        val pages = listOf(MainRecommendFragment::class, HomeOfficialAccountsFragment::class, HomeHotFragment::class,
            MainDistrictFragment::class, ReadMainFragment::class, MainCommonFragment::class, MainFilterCommonFragment::class,
            MainFilterCommonFragment::class, BrandFragment::class)
        // Walking the tabs from last to first ends on tab 0, so the refresh below starts from 推荐.
        for (i in pages.indices.reversed()) {
            click(home.titles()[i])
            waitUntil { main.page(i)?.isResumed == true }
            assertTrue(pages[i].isInstance(main.page(i)))
        }
        settle()
        // Starts pull-to-refresh from code, with no touch gesture.
        home.mBinding.smartLayout.autoRefresh()
        waitUntil { home.mBinding.smartLayout.state == RefreshState.None && main.page(0)?.isResumed == true }
        // page(0) is fetched again after the refresh instead of reusing an earlier reference.
        val recommend = main.page(0) as MainRecommendFragment
        waitUntil { recommend.binding!!.tvTravelTitle.text.isNotEmpty() }
        // A second refresh is started from the 关注 tab.
        click(home.titles()[1])
        home.mBinding.smartLayout.autoRefresh()
        waitUntil { home.mBinding.smartLayout.state == RefreshState.None }  // ends on any channel
    }

    /** Long-presses the item at [from] of a grid and drags it just past the item at [to]. */
    private fun drag(rv: RecyclerView, from: Int, to: Int) {
        val a = rv.findViewHolderForAdapterPosition(from)!!.itemView
        val b = rv.findViewHolderForAdapterPosition(to)!!.itemView
        // The centres of both rows in the grid's coordinates.
        val (ax, ay) = a.left + a.width / 2f to a.top + a.height / 2f
        val (bx, by) = b.left + b.width / 2f to b.top + b.height / 2f
        // Every event of the gesture shares this down time, so together they form one gesture.
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, y: Float) =
            rv.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, ax, ay)
        // Holding the finger down for one simulated second turns the press into a long press,
        // which starts the drag.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // Moves a quarter of the distance beyond b. For example, with ax 100 and bx 20, x becomes
        // 20 + (-80)/4 = 0.
        repeat(2) { touch(MotionEvent.ACTION_MOVE, bx + (bx - ax) / 4, by + (by - ay) / 4) }
        touch(MotionEvent.ACTION_UP, bx, by)
        // Waits until the item has settled before the caller reads positions.
        waitUntil { !rv.isAnimating }
    }

    /** C2: add, remove and reorder channels; the tabs rebuild and the choice is kept across a restart. */
    @Test
    fun manageChannels() {
        val main = startApp()
        val home = main.home()
        waitUntil { home.titles().size == 9 }
        settle()  // returning rebuilds the pages, so let the shown ones finish loading
        main.click(R.id.iv_channel_manager)
        val manager = next(main) as ChannelManagerActivity
        val mine = manager.view<RecyclerView>(R.id.rv_my_channels)
        val others = manager.view<RecyclerView>(R.id.rv_all_channels)
        // Three channels are offered that are not yet among the user's own.
        waitUntil { others.adapter!!.itemCount == 3 }
        // After each tap the next channel moves up to position 0, so tapping position 0 twice adds
        // two channels.
        click(others.findViewHolderForAdapterPosition(0)!!.itemView)  // 文创 joins mine
        click(others.findViewHolderForAdapterPosition(0)!!.itemView)  // 志愿者 joins mine
        manager.click(R.id.tv_channel_edit)
        // Position 10 existing means eleven of the user's own channels: the nine from before plus
        // the two just added.
        waitUntil { mine.findViewHolderForAdapterPosition(10) != null }
        // In edit mode, tapping a channel of the user's own removes it.
        click(mine.findViewHolderForAdapterPosition(9)!!.itemView)   // 文创 leaves again
        waitUntil { !mine.isAnimating && mine.adapter!!.itemCount == 10 }
        drag(mine, 1, 0)                                              // 关注 before 推荐
        manager.click(R.id.tv_channel_edit)
        shadowOf(main).receiveResult(manager.intent, Activity.RESULT_CANCELED, null)
        // The chosen channels, with the city tab now labelled 地域.
        val tabs = listOf("关注", "推荐", "热榜", "地域", "读书", "资讯", "旅游", "非遗", "品牌", "志愿者")
        waitUntil { home.titles().map { it.text.toString() } == tabs }
        waitUntil { main.page(0)?.isResumed == true }
        // After the reorder, page 0 holds the 关注 page.
        assertTrue(main.page(0) is HomeOfficialAccountsFragment)

        // A fresh MainActivity stands in for a restart, so the tabs must come from the saved
        // choice.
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
        // Each tile opens a MainShitActivity whose title and fl_content fragment are checked
        // against the matching entries.
        tiles.forEachIndexed { i, (tile, title) ->
            main.click(tile)
            val section = next(main) as MainShitActivity
            assertEquals(title, section.view<TextView>(R.id.tv_back).text.toString())
            assertTrue(pages[i].isInstance(section.supportFragmentManager.findFragmentById(R.id.fl_content)))
        }
        // These two tiles open a MainShitActivity that finishes itself at once and starts a
        // MainServiceActivity instead.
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
        // Waits until all three cards have loaded before touching any of them.
        waitUntil { b.tvSpeechTitle.text.isNotEmpty() && b.rvRead.adapter!!.itemCount == 3 && b.rvService.adapter!!.itemCount == 2 }
        assertEquals("漆艺之美：福州脱胎漆器鉴赏", b.tvSpeechTitle.text.toString())
        click(b.tvSpeechMore)
        waitUntil { b.tvSpeechTitle.text.toString() == "唐诗宋词里的福建山水" }
        val books = (b.rvRead.adapter as RecommendReadAdapter).data.map { it.document.bookname }
        click(b.tvReadMore)
        // Passes only when the new batch is non-empty and differs from the snapshot taken before
        // the tap.
        waitUntil { (b.rvRead.adapter as RecommendReadAdapter).data.map { it.document.bookname }.let { it.isNotEmpty() && it != books } }

        val library = b.rvService.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("福建省图书馆", library.findViewById<TextView>(R.id.tv_item_server).text.toString())
        click(library.findViewById(R.id.tv_focus))
        waitToast("关注成功！")
        // The row is looked up again, since the list may rebind its rows after the follow.
        waitUntil { b.rvService.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_focus).text == "已关注" }
        // A second tap on the same button unfollows.
        click(b.rvService.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.tv_focus))
        waitToast("取消关注成功！")

        click(b.llSpeech)
        assertTrue(next(main) is DraftDetailActivity)
        click(b.rlCultureMemory)
        assertTrue(next(main) is BrandActivity)
    }

    /** Opens the speech card's draft from the recommend tab. */
    private fun MainActivity.speechDraft(): DraftDetailActivity {
        val recommend = channel("推荐") as MainRecommendFragment
        waitUntil { recommend.binding!!.tvSpeechTitle.text.isNotEmpty() }
        click(recommend.binding!!.llSpeech)
        return next(this) as DraftDetailActivity
    }

    /** C5: an article draft: like, collect, comment, like and reply to the comment, share, follow its account. */
    @Test
    fun readDraft() {
        val draft = startLoggedIn().speechDraft()
        waitUntil { draft.findViewById<TextView>(R.id.tv_title)?.text == "漆艺之美：福州脱胎漆器鉴赏" }
        draft.click(R.id.iv_like)
        // Liking shows no toast, so the change is checked through the icon's resource id.
        waitUntil { draft.view<ImageView>(R.id.iv_like).res() == R.mipmap.audiovisual_ic_liked_bottom }
        draft.click(R.id.iv_collect)
        waitUntil { draft.view<ImageView>(R.id.iv_collect).res() == R.mipmap.audiovisual_ic_favoritesed }

        draft.click(R.id.iv_share)
        // In this environment the share attempt ends in the 分享失败 toast.
        waitToast("分享失败")
        waitUntil { draft.findViewById<TextView>(R.id.tv_group_name)?.text == "福建省艺术馆" }
        draft.click(R.id.tv_focus)
        waitUntil { draft.view<TextView>(R.id.tv_focus).text == "已关注" }

        draft.click(R.id.tv_comment)
        submitComment("漆器真美")
        val list = draft.view<RecyclerView>(R.id.rv_evluation)
        // The data list holds only the new comment, while its row sits at adapter position 1.
        waitUntil { list.comments() == listOf("漆器真美") }
        click(list.scrollTo(1).findViewById(R.id.ll_like))
        waitUntil { list.scrollTo(1).findViewById<ImageView>(R.id.iv_like).res() == R.mipmap.audiovisual_ic_liked }
        // Replying opens the comment popup again, this time for this comment.
        click(list.scrollTo(1).findViewById(R.id.tv_evluation))
        submitComment("同感")
        // The popup closes once the reply has been sent.
        waitUntil { !shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.isShowing }
        // Tapping the comment row opens its thread, where the reply is listed.
        click(list.scrollTo(1))
        val thread = next(draft) as EvluationActivity
        waitUntil { thread.view<RecyclerView>(R.id.rv_content).comments() == listOf("同感") }
    }

    /** C7: a comment thread: an empty reply is refused, a reply shows, a reply can be liked. */
    @Test
    fun commentThread() {
        val draft = startLoggedIn().speechDraft()
        settle()  // the first comment load must not land after the new comment's
        draft.click(R.id.tv_comment)
        submitComment("期待下一期")
        val list = draft.view<RecyclerView>(R.id.rv_evluation)
        waitUntil { list.comments() == listOf("期待下一期") }
        click(list.scrollTo(1))
        val thread = next(draft) as EvluationActivity
        waitUntil { thread.findViewById<TextView>(R.id.tv_content)?.text == "期待下一期" }

        thread.click(R.id.tv_detail_comment)
        // The reply box is a dialog, not a popup window.
        val reply = ShadowDialog.getLatestDialog()
        // Sending with no text is refused locally with a toast.
        click(reply.findViewById(R.id.tv_send))
        waitToast("请输入要回复的内容")
        reply.findViewById<EditText>(R.id.ed_content).setText("我也去")
        click(reply.findViewById(R.id.tv_send))
        waitToast("操作成功！")
        val replies = thread.view<RecyclerView>(R.id.rv_content)
        waitUntil { replies.comments() == listOf("我也去") }
        // Row 0 of the thread list is not the reply, so the reply is at position 1.
        click(replies.scrollTo(1).findViewById(R.id.ll_like))
        waitToast("操作成功")
        waitUntil { replies.scrollTo(1).text(R.id.tv_like_num) == "1" }
    }

    /** C6: the special-topic, 非遗 and atlas layouts, each leading on to its items. */
    @Test
    fun otherDraftLayouts() {
        val main = startApp()
        val recommend = main.channel("推荐") as MainRecommendFragment
        waitUntil { recommend.binding!!.tvHistoryTitle.text == "专题｜非遗里的福建" }
        click(recommend.binding!!.llHistory)
        val topic = next(main) as DraftTopicDetailActivity
        // Re-read on every call, because rv_content is missing until the layout loads.
        val group = { topic.findViewById<RecyclerView>(R.id.rv_content)?.row(0) }
        // Row 0 of the outer list is the 传承人 group, and it holds its own nested list of items.
        waitUntil { group()?.text(R.id.tv_name) == "传承人" && group()!!.findViewById<RecyclerView>(R.id.rv_content).row(0) != null }
        click(group()!!.findViewById<RecyclerView>(R.id.rv_content).row(0)!!)
        assertTrue(next(topic) is DraftDetailActivity)

        val feiyi = main.channel("非遗").requireView().findViewById<RecyclerView>(R.id.rv_content)
        waitUntil { feiyi.row(0)?.text(R.id.tv_title) == "专题｜非遗里的福建" }
        click(feiyi.row(0)!!)
        val history = next(main) as DraftHistoryDetailActivity
        waitUntil { history.findViewById<TextView>(R.id.tv_type)?.text == "非遗类别：曲艺, 传统技艺" }
        val people = history.view<RecyclerView>(R.id.rv_history_people)
        waitUntil { people.row(0)?.text(R.id.tv_name) == "福州评话：一人一桌说古今" }
        click(people.row(0)!!)
        assertTrue(next(history) is DraftDetailActivity)
        // The more link also leads on to a draft.
        history.click(R.id.tv_more)
        assertTrue(next(history) is DraftDetailActivity)

        val news = main.channel("资讯").requireView().findViewById<RecyclerView>(R.id.rv_content)
        // The atlas item is somewhere among the first four rows.
        waitUntil { (0..3).any { news.row(it)?.text(R.id.tv_title) == "图集｜西湖公园的春天" } }
        click(news.row((0..3).first { news.row(it)?.text(R.id.tv_title) == "图集｜西湖公园的春天" })!!)
        val atlas = next(main) as DraftAtlasDetailActivity
        val images = atlas.view<RecyclerView>(R.id.rv_content)
        waitUntil { images.row(2) != null }
        click(images.row(2)!!)
        val gallery = next(atlas) as ImgGalleryActivity
        // Row 2 of the atlas list is shown as image 02 of 03, while row 2 of the preview strip
        // below is image 03.
        assertEquals("02" to "03", gallery.view<TextView>(R.id.tv_current_index).text.toString() to gallery.view<TextView>(R.id.tv_count).text.toString())
        val previews = gallery.view<RecyclerView>(R.id.rv_preview)
        waitUntil { previews.row(2) != null }
        click(previews.row(2)!!)
        waitUntil { gallery.view<TextView>(R.id.tv_current_index).text == "03" }
    }

    /** C8: the hot lists 新闻 / 活动 / 视频, each item opening its page. */
    @Test
    fun hotLists() {
        val main = startApp()
        val hot = main.channel("热榜").requireView()
        val list = hot.findViewById<RecyclerView>(R.id.rv_hot)
        waitUntil { list.row(0)?.text(R.id.tv_hot_title) == "文化记忆｜闽江两岸的老手艺" }
        click(list.row(0)!!)
        assertTrue(next(main) is DraftDetailActivity)
        // Switches the list to 活动. Its first title is not fixed here, so the test waits only for
        // row 0 to change.
        click(hot.findViewById(R.id.tv_event))
        waitUntil { list.row(0) != null && list.row(0)!!.text(R.id.tv_hot_title) != "文化记忆｜闽江两岸的老手艺" }
        click(list.row(0)!!)
        assertTrue(next(main) is ServiceDetailActivity)
        // Switching to 视频 reuses the same RecyclerView.
        click(hot.findViewById(R.id.tv_video))
        waitUntil { list.row(0)?.text(R.id.tv_hot_title) == "一分钟看福州三坊七巷" }
        click(list.row(0)!!)
        assertTrue(next(main) is AudiovisualDetailActivity)
    }

    /** C9: the 关注 tab and the account list: follow, and a repeat follow from a stale list. */
    @Test
    fun followAccounts() {
        val main = startLoggedIn()
        val follow = main.channel("关注").requireView()
        settle()  // the followed accounts decide whether their row shows
        // No accounts are followed yet, so the followed-accounts row is hidden.
        assertEquals(View.GONE, follow.findViewById<View>(R.id.rv_accounts).visibility)
        click(follow.findViewById(R.id.tv_more_accounts))
        val accounts = next(main) as ServerListActivity
        click(textViews(accounts.view(R.id.tl_server_list)).first { it.text == "文化馆" })
        // Re-read on every call. It finds the page whose serverType argument is 文化馆.
        val list = { accounts.supportFragmentManager.fragments.first { it.arguments?.getString("serverType") == "文化馆" }
            .requireView().findViewById<RecyclerView>(R.id.rv_fragment_server) }
        waitUntil { list().row(1)?.text(R.id.tv_server_list_name) == "泉州市文化馆" }
        // Follows the first account directly from the list.
        click(list().row(0)!!.findViewById(R.id.tv_server_list_attention))
        waitToast("关注成功！")

        click(list().row(1)!!)
        val page = next(accounts) as OfficialAccountsActivity
        waitUntil { page.view<TextView>(R.id.tv_title).text == "泉州市文化馆" }
        // Follows the second account from its own page, so the list's row 1 still shows it as not
        // followed.
        page.click(R.id.tv_attention)
        waitUntil { page.view<TextView>(R.id.tv_attention).text == page.getString(R.string.text_server_attentioned) }
        // Following again from that row is answered with 重复关注.
        click(list().row(1)!!.findViewById(R.id.tv_server_list_attention))
        waitToast("重复关注！")

        follow.findViewById<SmartRefreshLayout>(R.id.smart_layout).autoRefresh()
        val followed = follow.findViewById<RecyclerView>(R.id.rv_accounts)
        // After the refresh, both followed accounts appear and the followed-accounts row becomes
        // visible.
        waitUntil { followed.visibility == View.VISIBLE && followed.adapter!!.itemCount == 2 }
        waitUntil { follow.findViewById<RecyclerView>(R.id.rv_content).row(0) != null }
    }
}
