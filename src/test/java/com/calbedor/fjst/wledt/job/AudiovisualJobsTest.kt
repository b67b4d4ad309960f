/*
 * Drives the audiovisual tab end to end under Robolectric, tapping views the way a user would and
 * then polling with waitUntil or waitToast, because server replies arrive asynchronously. Each
 * test starts through startApp or startLoggedIn, goes from MainActivity into the tab's pager pages
 * and on to the video or audio detail screens. The @Before hook fixes what ShadowMediaPlayer
 * reports for every data source, so durations and playback state are predictable. The private
 * helpers at the end find the tab fragment, a pager page, a list's visible titles and the floating
 * player's window view, and the tests build on them.
 */
package com.calbedor.fjst.wledt.job

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.calbedor.fjst.wledt.JobTest
import com.calbedor.fjst.wledt.texts
import com.calbedor.fjst.wledt.textView
import com.calbedor.fjst.wledt.row
import com.calbedor.fjst.wledt.rowText
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.activity.AudioDetailActivity
import com.calbedor.fjst.wledt.activity.AudiovisualDetailActivity
import com.calbedor.fjst.wledt.activity.LoginPhoneActivity
import com.calbedor.fjst.wledt.activity.MainActivity
import com.calbedor.fjst.wledt.fragment.AudiovisualFragment
import com.calbedor.fjst.wledt.util.MediaPlayerHelper
import com.calbedor.fjst.wledt.util.PagerAdapter
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadows.util.DataSource
import java.time.Duration
import stubserver.Backend

/** E: the audiovisual jobs (视听 tab). */
class AudiovisualJobsTest : JobTest() {

    /**
     * Runs before each test. The 180_000 ms duration is what listenToAudio expects to see as
     * "03:00" in tv_time_all.
     */
    @Before
    fun mediaPlays() {
        // Every audio the app opens lasts three minutes and is ready at once.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(180_000, 0) }
    }

    /** E1: the channels without 直播; a channel's banner, hot list and recommendations, each "换一批" pages on. */
    @Test
    fun browseChannels() {
        val main = startApp()
        val av = audiovisual(main).requireView()
        // The order matters: index 0 is 视频, 1 is 音频 and 2 is 动漫, and page(av, i) below depends on
        // these positions.
        assertEquals(listOf("视频", "音频", "动漫", "地方戏", "慕课", "广场舞", "短视频"), texts(av.findViewById(R.id.magic_indicator)))
        val video = page(av, 0)
        // The banner arrives after the first layout, so the test polls for the title instead of
        // asserting once.
        waitUntil { "古籍修复：让书页重获新生" in texts(video.findViewById(R.id.banner)) }
        assertEquals("热播视频：大家都在看", video.findViewById<TextView>(R.id.tv_hit_tab).text)
        // Each pair is a list and its 换一批 button. The first batch has four titles and the next has
        // two, with no title repeated, which shows the button moves on to a new batch instead of
        // reloading the old one.
        for ((list, change) in listOf(R.id.rv_hit to R.id.tv_hit_change, R.id.rv_recommend to R.id.tv_recommend_change)) {
            val rv = video.findViewById<RecyclerView>(list)
            // titles reads only attached child rows, so this also waits until four rows are laid
            // out.
            waitUntil { titles(rv).size == 4 }
            val first = titles(rv)
            click(video.findViewById(change))
            waitUntil { titles(rv).size == 2 }
            assertTrue(titles(rv).none { it in first })
        }
        // Switching by label text reaches page 2, which is 动漫 by the order checked above.
        click(textView(av.findViewById(R.id.magic_indicator), "动漫"))
        waitUntil { "少儿绘本故事：小蝌蚪找妈妈" in titles(page(av, 2).findViewById(R.id.rv_hit)) }

        // A page closed before its channels arrive lets them arrive without a crash.
        settle()
        // The fragment is added and then removed with commitNow inside one lock on Backend.get(),
        // so both steps finish before that lock is released.
        synchronized(Backend.get()) {
            val late = AudiovisualFragment()
            main.supportFragmentManager.beginTransaction().add(late, null).commitNow()
            main.supportFragmentManager.beginTransaction().remove(late).commitNow()
        }
        // Any replies to the removed fragment are delivered here, and a crash would show up at
        // this point.
        settle()
    }

    /** E2: a video plays; comment, like / unlike, collect / uncollect, follow, like a comment, open a recommendation. */
    @Test
    fun watchVideo() {
        val main = startLoggedIn()
        val detail = openVideo(main, "古籍修复：让书页重获新生")
        val player = detail.view<StandardGSYVideoPlayer>(R.id.gsy_video_player)
        // The URL is set only once the detail data has loaded.
        waitUntil { player.url == "http://media.example/video/14660.mp4" }
        assertEquals("古籍修复：让书页重获新生", player.titleTextView.text)

        settle()  // the first comment load must not land after the new comment's
        detail.click(R.id.tv_comment)
        // The latest popup is the one tv_comment just opened.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        popup.findViewById<EditText>(R.id.news_details_comment_content).setText("修复师的手真巧")
        click(popup.findViewById(R.id.tv_comment_submit))
        waitToast("评论成功")
        val comments = detail.view<RecyclerView>(R.id.rv_comment)
        // The new comment is expected at row 0, which means the list shows the newest comment
        // first.
        waitUntil { rowText(comments, 0, R.id.tv_content) == "修复师的手真巧" }

        val likes = detail.view<TextView>(R.id.tv_like)
        assertEquals("133", likes.text)
        // rl_like raises the count from 133 to 134, and iv_like_bottom then lowers it back, so
        // both controls act on the same like state.
        detail.click(R.id.rl_like)
        waitToast("点赞成功")
        assertEquals("134", likes.text)
        detail.click(R.id.iv_like_bottom)
        waitToast("取消点赞")
        assertEquals("133", likes.text)

        detail.click(R.id.iv_favorites)
        waitToast("收藏成功")
        // The same icon is tapped a second time, so collecting toggles off again.
        click(detail.view(R.id.iv_favorites))
        waitToast("取消收藏")

        detail.click(R.id.tv_attention)
        waitToast("关注成功")
        assertEquals("已关注", detail.view<TextView>(R.id.tv_attention).text)
        assertEquals("3561粉丝", detail.view<TextView>(R.id.tv_fans).text)

        // The new comment took row 0, so the comment that was already there now sits at row 1.
        assertEquals("修复师太了不起了。", rowText(comments, 1, R.id.tv_content))
        assertEquals("书虫小林", rowText(comments, 1, R.id.tv_user_name))
        click(row(comments, 1).findViewById(R.id.tv_like))
        waitToast("点赞成功")
        // The comment's like count is updated from the server reply, which is why the test waits
        // for it.
        waitUntil { rowText(comments, 1, R.id.tv_like) == "1" }

        val recommend = detail.view<RecyclerView>(R.id.rv_recommend)
        waitUntil { recommend.adapter!!.itemCount > 0 }
        val title = rowText(recommend, 0, R.id.tv_title)
        click(row(recommend, 0))
        // Opening a recommendation starts a new detail screen and finishes the current one, so
        // only one detail screen stays open.
        val other = next(detail) as AudiovisualDetailActivity
        assertTrue(detail.isFinishing)
        waitUntil { other.view<TextView>(R.id.tv_title).text == title }
    }

    /** E2 checks: logged out, liking asks to log in, and a comment fails. */
    @Test
    fun watchVideoLoggedOut() {
        val main = startApp()
        val detail = openVideo(main, "古籍修复：让书页重获新生")
        // Waits for the page data so the later taps act on a loaded screen.
        waitUntil { detail.view<TextView>(R.id.tv_title).text.isNotEmpty() }
        detail.click(R.id.rl_like)
        // The toast is read at once, without waiting, because the refusal is shown as part of the
        // click itself.
        assertEquals("请先登录", toast())
        assertTrue(next(detail) is LoginPhoneActivity)
        detail.click(R.id.tv_comment)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        popup.findViewById<EditText>(R.id.news_details_comment_content).setText("好")
        click(popup.findViewById(R.id.tv_comment_submit))
        // The comment popup is not blocked while logged out; the submission fails only when it is
        // sent.
        waitToast("评论失败")
    }

    /** E3: the audio list, the player (play / pause, ±15 s, next / previous), comment, collect, like, and the floating player. */
    @Test
    fun listenToAudio() {
        // Overlay permission is granted so the app can add the floating player as a window.
        ShadowSettings.setCanDrawOverlays(true)
        val main = startLoggedIn()
        val list = audioList(main)
        assertEquals(listOf("闽都故事｜白马王庙的传说", "有声诗词｜春江花月夜"), (1..2).map { rowText(list, it, R.id.tv_title) })
        click(row(list, 1))
        val detail = next(main) as AudioDetailActivity
        assertEquals("闽都故事｜白马王庙的传说", detail.view<TextView>(R.id.tv_back).text)
        // The detail screen and the floating player both drive this one MediaPlayerHelper player,
        // so the test checks it throughout.
        val player = MediaPlayerHelper.getInstance().mediaPlayer
        waitUntil { detail.view<TextView>(R.id.tv_time_all).text == "03:00" && player.isPlaying }
        assertEquals(DataSource.toDataSource("http://media.example/audio/14671.mp3"), shadowOf(player).dataSource)

        // Advances the simulated clock by 20 s; the shadow player's position moves along with it.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        detail.click(R.id.iv_time_next_fif)
        val shown = player.currentPosition - 15_000 // 15 s on from the position the screen shows
        // The label shows the position from before the jump. For example, with the player at
        // 35_000, shown is 20_000 and the label reads "20秒".
        assertEquals("${shown / 1000}秒", detail.view<TextView>(R.id.tv_time_play).text)
        assertTrue(shown >= 19_000) // twenty seconds played, the screen a tick behind at most
        detail.click(R.id.iv_time_previous_fif)
        // Going back is also measured from the shown position. With shown at 20_000, the player
        // lands at 5_000 instead of 20_000.
        assertEquals(shown - 15_000, player.currentPosition)
        detail.click(R.id.iv_play)
        assertFalse(player.isPlaying)
        detail.click(R.id.iv_play)
        assertTrue(player.isPlaying)
        detail.click(R.id.iv_time_next)
        // Next loads audio 14670 and starts it, and its poem text appears in tv_content.
        waitUntil { shadowOf(player).dataSource == DataSource.toDataSource("http://media.example/audio/14670.mp3") && player.isPlaying }
        assertTrue("“春江潮水连海平，海上明月共潮生。”" in texts(detail.view(R.id.tv_content)))
        detail.click(R.id.iv_time_previous)
        waitUntil { shadowOf(player).dataSource == DataSource.toDataSource("http://media.example/audio/14671.mp3") }

        detail.click(R.id.iv_detail_collect)
        waitToast("收藏成功！")
        detail.click(R.id.iv_detail_like)
        waitToast("操作成功")
        detail.click(R.id.tv_detail_comment)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        popup.findViewById<EditText>(R.id.news_details_comment_content).setText("月色真美")
        click(popup.findViewById(R.id.tv_comment_submit))
        waitToast("评论成功！")
        val comments = detail.view<RecyclerView>(R.id.rv_content)
        // Row 0 is not the new comment, so the test waits until at least two items exist and row 1
        // holds it.
        waitUntil { comments.adapter!!.itemCount > 1 && "月色真美" in texts(row(comments, 1)) }

        // The floating player, shown over the app since the list was tapped.
        val float = floatingPlayer()
        // Pausing from the floating player stops the same player the detail screen uses.
        click(float.findViewById(R.id.iv_play))
        assertFalse(player.isPlaying)
        click(float.findViewById(R.id.iv_next))
        waitUntil { shadowOf(player).dataSource == DataSource.toDataSource("http://media.example/audio/14670.mp3") && player.isPlaying }
        // iv_in opens a new AudioDetailActivity from main, showing the audio currently playing.
        click(float.findViewById(R.id.iv_in))
        val back = next(main) as AudioDetailActivity
        assertEquals("有声诗词｜春江花月夜", back.view<TextView>(R.id.tv_back).text)
        // Closing both stops playback and removes the floating view from the window manager.
        click(float.findViewById(R.id.iv_close))
        assertFalse(player.isPlaying)
        assertTrue(windowViews().none { it === float })
    }

    /** E3 checks: logged out collect and like ask to log in; share, the chapter icon and previous on the first audio say why not. */
    @Test
    fun listenToAudioChecks() {
        val main = startApp()
        click(row(audioList(main), 1))
        val detail = next(main) as AudioDetailActivity
        detail.click(R.id.iv_detail_collect)
        assertEquals("请先登录！", toast())
        assertTrue(next(detail) is LoginPhoneActivity)
        detail.click(R.id.iv_detail_like)
        assertEquals("请先登录！", toast())
        detail.click(R.id.iv_detail_share)
        assertEquals("暂未开放此功能", toast())
        detail.click(R.id.iv_category)
        assertEquals("暂无章节", toast())
        detail.click(R.id.iv_time_previous)
        // The first audio in the list is already the first chapter, so going back is refused with
        // a toast.
        assertEquals("当前是第一章", toast())
    }

    /**
     * main.tab(2) selects the tab that holds AudiovisualFragment. The helper waits until pager
     * page 0 is laid out, so callers can read page(av, 0) immediately.
     */
    private fun audiovisual(main: MainActivity): Fragment {
        main.tab(2)
        val av = main.supportFragmentManager.fragments.first { it is AudiovisualFragment }
        waitUntil { pageFragment(av.requireView(), 0)?.view?.isLaidOut == true }
        return av
    }

    /** The view of page [i] of the fragment's pager. */
    private fun page(root: View, i: Int): View = pageFragment(root, i)!!.requireView()

    /**
     * Returns null while the pager's adapter is not yet a PagerAdapter, which lets the waitUntil
     * in audiovisual keep polling.
     */
    private fun pageFragment(root: View, i: Int) = (root.findViewById<ViewPager>(R.id.vp_content).adapter as? PagerAdapter)?.getItem(i)

    private fun openVideo(main: MainActivity, title: String): AudiovisualDetailActivity {
        // Videos are opened from the 视频 page's hot list, not the recommend list.
        val hit = page(audiovisual(main).requireView(), 0).findViewById<RecyclerView>(R.id.rv_hit)
        waitUntil { title in titles(hit) }
        // The index of the title among the visible children is used as the row to click.
        click(row(hit, titles(hit).indexOf(title)))
        return next(main) as AudiovisualDetailActivity
    }

    /** The 音频 channel's list; row 0 is its header. */
    private fun audioList(main: MainActivity): RecyclerView {
        val av = audiovisual(main).requireView()
        click(textView(av.findViewById(R.id.magic_indicator), "音频"))
        val list = page(av, 1).findViewById<RecyclerView>(R.id.rv_content)
        // Three items are expected: the header and two audios. Waiting until row 2 is laid out
        // lets the tests read rows 1 and 2 straight away.
        waitUntil { list.adapter!!.itemCount == 3 && row(list, 2).isLaidOut }
        return list
    }

    /**
     * Robolectric's window manager shadow records the views added as windows. The floating player
     * appears here because it is not inside an activity's layout.
     */
    private fun windowViews(): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE)).views

    /**
     * The floating player is identified as the only window view that contains an iv_in child.
     */
    private fun floatingPlayer(): View = windowViews().first { it.findViewById<View>(R.id.iv_in) != null }

    /**
     * Reads the attached child views, not the adapter data, so rows off screen are not counted,
     * and every child must contain a tv_title.
     */
    private fun titles(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }
}
