package com.calbedor.fjst.wledt.job

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.calbedor.fjst.wledt.JobTest
import com.calbedor.fjst.wledt.views
import com.calbedor.fjst.wledt.textViews
import com.calbedor.fjst.wledt.texts
import com.calbedor.fjst.wledt.textView
import com.calbedor.fjst.wledt.row
import com.calbedor.fjst.wledt.rowText
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.activity.BookDetailActivity
import com.calbedor.fjst.wledt.activity.MainActivity
import com.calbedor.fjst.wledt.activity.MainShitActivity
import com.calbedor.fjst.wledt.activity.NewReaderAllBookActivity
import com.calbedor.fjst.wledt.activity.ReadBookRankingActivity
import com.calbedor.fjst.wledt.activity.ReaderActivity
import com.calbedor.fjst.wledt.activity.ReaderAudioActivity
import com.calbedor.fjst.wledt.activity.ReaderBookShelfActivity
import com.calbedor.fjst.wledt.activity.ReaderWebNovelActivity
import com.calbedor.fjst.wledt.bean.ReadAudioInfo
import com.calbedor.fjst.wledt.fragment.HomeFragment
import com.calbedor.fjst.wledt.fragment.ReadMainFragment
import com.calbedor.fjst.wledt.util.MediaPlayerHelper
import com.calbedor.fjst.wledt.util.PagerAdapter
import com.github.pdfviewer.PDFView
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** F: the reading jobs (首页 → 读书, 我的 → 阅读书架). */
class ReadingJobsTest : JobTest() {

    @Before
    fun deviceReady() {
        // The user lets the app store books, and every chapter of an audiobook lasts twenty minutes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1_200_000, 0) }
    }

    /** F1: the 读.好书 tile opens the reading home: categories ("更多" expands and folds), the hot ranking, guess-you-like and its "换一批". */
    @Test
    fun readingHome() {
        val main = startApp()
        click(main.supportFragmentManager.fragments.first { it is HomeFragment }.requireView().findViewById(R.id.tv_read))
        val read = next(main) as MainShitActivity
        assertEquals("读.好书", read.view<TextView>(R.id.tv_back).text)
        val list = readingList(read)
        val categories = list.findViewById<RecyclerView>(R.id.rv_category)
        val seven = listOf("文学", "历史", "少儿", "有声读物", "艺术", "哲学", "科普")
        assertEquals(seven + "更多", names(categories, R.id.tv_name))
        click(row(categories, 7))
        waitUntil { names(categories, R.id.tv_name) == seven + listOf("生活", "经济", "更多") }
        click(row(categories, 9))
        waitUntil { names(categories, R.id.tv_name) == seven + "更多" }
        assertEquals(listOf("三国演义（评书）", "闽都风物小记", "闽都传说故事", "福州史话"), names(list.findViewById(R.id.rv_hot), R.id.tv_name))
        val guessed = guesses(list)
        assertEquals(6, guessed.size)
        click(row(list, 0).findViewById(R.id.tv_change))
        waitUntil { guesses(list) != guessed }
    }

    /** F2: a category opens the books of every category; the ranking lists the books by heat; each opens its detail. */
    @Test
    fun booksByCategoryAndRanking() {
        val main = startApp()
        val list = readingHome(main)
        click(row(list.findViewById(R.id.rv_category), 0))
        val all = next(main) as NewReaderAllBookActivity
        assertEquals(listOf("文学", "历史", "少儿", "有声读物", "艺术", "哲学", "科普", "生活", "经济"), texts(all.view(R.id.magic_indicator)))
        val pager = all.view<ViewPager>(R.id.vp_content)
        val books = (pager.adapter as PagerAdapter).getItem(0).requireView().findViewById<RecyclerView>(R.id.rv_content)
        waitUntil { names(books, R.id.tv_book_name) == listOf("闽都风物小记", "鼓浪屿散记", "三坊七巷往事") }
        click(row(books, 1))
        assertDetail(next(all), "鼓浪屿散记")
        click(textView(all.view(R.id.magic_indicator), "少儿"))
        assertEquals(2, pager.currentItem)

        click(row(list, 0).findViewById(R.id.tv_more_two))
        val ranking = next(main) as ReadBookRankingActivity
        val rv = ranking.view<RecyclerView>(R.id.rv_book)
        waitUntil { rv.adapter!!.itemCount == 10 }
        assertEquals(listOf("三国演义（评书）", "闽都风物小记", "闽都传说故事"), names(rv, R.id.tv_book_name).take(3))
        click(row(rv, 2))
        assertDetail(next(ranking), "闽都传说故事")
    }

    /** F3: a guessed book's detail, added to my bookshelf. */
    @Test
    fun addToBookshelf() {
        val main = startLoggedIn()
        val list = readingHome(main)
        click(row(list, 1 + guesses(list).indexOf("八闽茶事")))
        val detail = assertDetail(next(main), "八闽茶事")
        assertEquals("作者：武夷茶人", detail.view<TextView>(R.id.tv_detail_author).text)
        assertEquals("岩茶、白茶、茉莉花茶，细说福建茶的历史与风味。", detail.view<TextView>(R.id.tv_intro).text.toString())
        detail.click(R.id.tv_add)
        waitToast("添加成功")
    }

    /** F4: the served EPUB is downloaded, unzipped and read chapter by chapter, page by page, in its theme and font size. */
    @Test
    fun readEpub() {
        val detail = openBook(startApp(), "闽都风物小记")
        waitDownloaded()
        detail.click(R.id.tv_play)
        val reader = next(detail) as ReaderActivity
        val title = reader.view<TextView>(R.id.tv_title)
        val progress = reader.view<TextView>(R.id.tv_progress)
        waitUntil { title.text == "坊巷" && progress.text.endsWith("%") }
        reader.click(R.id.tv_pre)
        assertEquals("已经到最前了", toast())
        tap(reader.view(R.id.rp_content), 0.5f)
        assertEquals(View.VISIBLE, reader.view<View>(R.id.ll_bottom).visibility)

        reader.click(R.id.iv_theme_green)
        assertTrue(reader.view<View>(R.id.iv_theme_green).isSelected)
        assertFalse(reader.view<View>(R.id.iv_theme_white).isSelected)
        reader.click(R.id.tv_large)
        assertEquals("57.0", reader.view<TextView>(R.id.tv_text_size).text)
        reader.click(R.id.tv_small)
        reader.click(R.id.tv_small)
        assertEquals("55.0", reader.view<TextView>(R.id.tv_text_size).text)

        for (chapter in listOf("茶事", "节俗")) {
            reader.click(R.id.tv_next)
            waitUntil { title.text == chapter && progress.text.endsWith("%") }
        }
        reader.click(R.id.tv_next)
        assertEquals("已经到最后了", toast())
        // A tap on the left of a chapter's first page turns back to the chapter before.
        tap(reader.view(R.id.rp_content), 0.1f)
        waitUntil { title.text == "茶事" }
    }

    /** F4: the served PDF opens in the PDF view. */
    @Test
    fun readPdf() {
        val detail = openBook(startApp(), "福州史话")
        waitDownloaded()
        detail.click(R.id.tv_play)
        val pdf = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<PDFView>().first()
        assertEquals("book-1002.pdf", pdf.file.name)
        assertTrue(pdf.file.length() > 0)
    }

    /** F4: a web novel pages in ReaderWebNovelActivity: a swipe to the left opens the next page; the first page has none before it. */
    @Test
    fun readWebNovel() {
        val detail = openBook(startApp(), "三坊七巷往事")
        detail.click(R.id.tv_play)
        val novel = next(detail) as ReaderWebNovelActivity
        val url = loaded(novel)
        assertTrue(url, url.startsWith("http://app.example/novel/1004/1?token="))
        assertTrue(URL(url).readText().contains("第一章 旧宅"))
        swipe(novel.view(R.id.web_view), 100f, 600f)
        assertEquals("当前是第一页", toast())
        swipe(novel.view(R.id.web_view), 600f, 100f)
        val second = next(novel) as ReaderWebNovelActivity
        assertTrue(novel.isFinishing)
        assertTrue(URL(loaded(second)).readText().contains("第二章 灯会"))
    }

    /** F4 check: a book with no site can't be read. */
    @Test
    fun readBookWithoutSite() {
        val detail = openBook(startApp(), "福州方言趣谈")
        detail.click(R.id.tv_play)
        assertEquals("该书籍暂时无法阅读", toast())
    }

    /** F5: an audiobook's chapters, play / pause, next wrapping to the first, previous on the first, and the sleep timer. */
    @Test
    fun listenToAudiobook() {
        val detail = openBook(startApp(), "三国演义（评书）")
        assertEquals("立即播放", detail.view<TextView>(R.id.tv_play).text)
        settle() // the chapters and their reader token arrive after the detail
        detail.click(R.id.iv_chapter)
        val chapters = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_chapter)
        assertEquals(listOf("第一回 宴桃园豪杰三结义", "第二回 张翼德怒鞭督邮", "第三回 议温明董卓叱丁原", "第四回 废汉帝陈留践位"), names(chapters, R.id.tv_chapter_name))
        click(row(chapters, 3))
        val audio = next(detail) as ReaderAudioActivity
        val chapter = audio.view<TextView>(R.id.tv_chapter_name)
        val player = MediaPlayerHelper.getInstance().mediaPlayer
        assertEquals("第四回 废汉帝陈留践位", chapter.text)
        waitUntil { player.isPlaying && audio.view<TextView>(R.id.tv_time_all).text == "20:00" }
        @Suppress("UNCHECKED_CAST")
        val urls = (audio.intent.getSerializableExtra("_EXTRA_BEAN") as List<ReadAudioInfo>).map { it.document.audiovideourl }
        assertTrue(urls[3], urls[3].startsWith("http://media.example/audio/2001/4.mp3?token="))
        assertEquals(DataSource.toDataSource(urls[3]), shadowOf(player).dataSource)

        audio.click(R.id.iv_play)
        assertFalse(player.isPlaying)
        audio.click(R.id.iv_play)
        assertTrue(player.isPlaying)
        audio.click(R.id.iv_next)
        assertEquals("第一回 宴桃园豪杰三结义", chapter.text)
        waitUntil { shadowOf(player).dataSource == DataSource.toDataSource(urls[0]) && player.isPlaying }
        audio.click(R.id.iv_pre)
        assertEquals("当前是第一章", toast())

        audio.click(R.id.iv_count_time)
        val timer = ShadowDialog.getLatestDialog()
        click(timer.findViewById(R.id.rl_item_2))
        assertFalse(timer.isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9))
        assertTrue(player.isPlaying)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1).plusSeconds(1))
        assertFalse(player.isPlaying)

        audio.click(R.id.iv_chapter)  // a chapter picked in the player, then the one before it
        click(row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_chapter), 2))
        audio.click(R.id.iv_pre)
        assertEquals("第二回 张翼德怒鞭督邮", chapter.text)
        waitUntil { shadowOf(player).dataSource == DataSource.toDataSource(urls[1]) && player.isPlaying }
        audio.click(R.id.iv_count_time)
        click(timer.findViewById(R.id.rl_item_2))
        audio.click(R.id.iv_count_time)
        click(timer.findViewById(R.id.rl_item_1))  // 不开启 stops the 10 min timer
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10).plusSeconds(1))
        assertTrue(player.isPlaying)
    }

    /** F6: my bookshelf lists my books; edit, select one and delete it, then select all and delete the rest. */
    @Test
    fun manageBookshelf() {
        val shelf = bookshelf()
        val books = shelf.view<RecyclerView>(R.id.rv_book)
        assertEquals(listOf("三国演义（评书）", "闽都风物小记"), names(books, R.id.tv_book_name))
        shelf.click(R.id.tv_edit)
        assertEquals("取消", shelf.view<TextView>(R.id.tv_edit).text)
        assertEquals(View.VISIBLE, shelf.view<View>(R.id.ll_edit).visibility)
        click(row(books, 0))
        shelf.click(R.id.tv_del)
        waitToast("删除成功")
        waitUntil { shelf.view<TextView>(R.id.tv_book_num).text == "共1本" }
        assertEquals("闽都风物小记", rowText(books, 0, R.id.tv_book_name))
        shelf.click(R.id.tv_select_all)
        assertEquals("取消", shelf.view<TextView>(R.id.tv_select_all).text)
        shelf.click(R.id.tv_del)
        waitUntil { shelf.view<TextView>(R.id.tv_book_num).text == "共0本" }
    }

    /** F6 check: deleting with nothing selected, also after picking every book and tapping 取消. */
    @Test
    fun deleteNothingFromBookshelf() {
        val shelf = bookshelf()
        shelf.click(R.id.tv_edit)
        val books = shelf.view<RecyclerView>(R.id.rv_book)
        click(row(books, 0))
        click(row(books, 1))
        assertEquals("取消", shelf.view<TextView>(R.id.tv_select_all).text)
        shelf.click(R.id.tv_select_all)
        assertEquals("全选", shelf.view<TextView>(R.id.tv_select_all).text)
        shelf.click(R.id.tv_del)
        assertEquals("暂时没有图书可以删除", toast())
        assertEquals("共2本", shelf.view<TextView>(R.id.tv_book_num).text)
    }

    /** The 读书 channel of 首页: its list, whose row 0 is the header. */
    private fun readingHome(main: MainActivity): RecyclerView {
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment }.requireView()
        waitUntil { textViews(home.findViewById(R.id.magic_indicator)).any { it.text == "读书" } }
        click(textView(home.findViewById(R.id.magic_indicator), "读书"))
        return readingList(main)
    }

    private fun readingList(host: FragmentActivity): RecyclerView {
        var list: RecyclerView? = null
        waitUntil {
            list = host.supportFragmentManager.fragments.firstOrNull { it is ReadMainFragment }?.view?.findViewById(R.id.rv_content)
            list?.scrollToPosition(0)  // the header sits above the books, and the list may have been scrolled past it
            list?.adapter?.itemCount == 7 && list!!.findViewById<RecyclerView>(R.id.rv_hot)?.childCount == 4
        }
        settle()  // the categories come in a reply of their own
        return list!!
    }

    /** The book [title] from the reading home's ranking. */
    private fun openBook(main: MainActivity, title: String): BookDetailActivity {
        click(row(readingHome(main), 0).findViewById(R.id.tv_more_two))
        val ranking = next(main) as ReadBookRankingActivity
        val rv = ranking.view<RecyclerView>(R.id.rv_book)
        waitUntil { title in names(rv, R.id.tv_book_name) }
        click(row(rv, names(rv, R.id.tv_book_name).indexOf(title)))
        return assertDetail(next(ranking), title)
    }

    private fun assertDetail(activity: Activity, title: String): BookDetailActivity {
        val detail = activity as BookDetailActivity
        waitUntil { detail.view<TextView>(R.id.tv_detail_name).text == "书名：$title" }
        assertEquals(title, detail.view<TextView>(R.id.tv_back).text)
        return detail
    }

    private fun bookshelf(): ReaderBookShelfActivity {
        val main = startLoggedIn()
        main.tab(3)
        main.click(R.id.stv_bookshelf)
        val shelf = next(main) as ReaderBookShelfActivity
        waitUntil { shelf.view<TextView>(R.id.tv_book_num).text == "共2本" }
        return shelf
    }

    /** Waits for the book's download (its progress dialog) and for the app to unpack it. */
    private fun waitDownloaded() {
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == false }
        letBackgroundWorkRun()
    }

    /** Lets the looper and the network run a little longer, for work the app does off the main thread. */
    private fun letBackgroundWorkRun() {
        val t = SystemClock.uptimeMillis()
        waitUntil { SystemClock.uptimeMillis() - t > 500 }
    }

    private fun loaded(novel: ReaderWebNovelActivity): String {
        val web = novel.view<WebView>(R.id.web_view)
        waitUntil { shadowOf(web).lastLoadedUrl != null }
        return shadowOf(web).lastLoadedUrl
    }

    /** A tap at [x] (a fraction of the width) across the middle of [v]. */
    private fun tap(v: View, x: Float) {
        touch(v, MotionEvent.ACTION_DOWN, v.width * x, v.height / 2f)
        touch(v, MotionEvent.ACTION_UP, v.width * x, v.height / 2f)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun swipe(v: View, fromX: Float, toX: Float) {
        touch(v, MotionEvent.ACTION_DOWN, fromX, 300f)
        touch(v, MotionEvent.ACTION_MOVE, toX, 300f)
        touch(v, MotionEvent.ACTION_UP, toX, 300f)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun touch(v: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    private fun guesses(list: RecyclerView) = names(list, R.id.tv_book_name)

    /** The texts of [id] in the list's rows that show one, in order, scrolling through the list. */
    private fun names(rv: RecyclerView, id: Int) =
        (0 until rv.adapter!!.itemCount).mapNotNull { row(rv, it).findViewById<TextView>(id)?.takeIf { v -> v.isShown }?.text?.toString() }
}
