/*
 * Drives the home tab's screens end to end under Robolectric, covering jobs C10 to C17. Each test
 * starts the app logged in or out, then taps through lists, popups, a map and web pages. Steps
 * that depend on loaded data wait on a condition before they read or tap, so the assertions hold
 * only once the screen shows the expected rows, icons or toasts. Each newly opened screen is read
 * from the activity that started it, so screens are followed in the order they open. Two private
 * helpers are shared: pickInPopup chooses a row by name in the latest popup, and webArticle opens
 * one article's web page and raises its bottom bar through the page's JS bridge for the logged-in
 * and logged-out article tests.
 */
package com.calbedor.fjst.wledt.job

import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Text
import com.calbedor.fjst.wledt.JobTest
import com.calbedor.fjst.wledt.textViews
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.activity.BrandActivity
import com.calbedor.fjst.wledt.activity.BrandDetailActivity
import com.calbedor.fjst.wledt.activity.LoginPhoneActivity
import com.calbedor.fjst.wledt.activity.MainActivity
import com.calbedor.fjst.wledt.activity.MainServiceActivity
import com.calbedor.fjst.wledt.activity.MainShitActivity
import com.calbedor.fjst.wledt.activity.OfficialAccountsActivity
import com.calbedor.fjst.wledt.activity.SearchResultActivity
import com.calbedor.fjst.wledt.activity.draft.DraftDetailActivity
import com.calbedor.fjst.wledt.base.ReadOnlyWebViewActivity
import com.calbedor.fjst.wledt.bean.NewBookBean
import com.calbedor.fjst.wledt.bean.RowsBean
import com.calbedor.fjst.wledt.fragment.MainDistrictFragment
import com.calbedor.fjst.wledt.fragment.MainRecommendFragment
import com.calbedor.fjst.wledt.fragment.ServiceFragment
import com.calbedor.fjst.wledt.info.LoginInfo
import com.calbedor.fjst.wledt.util.JavaScriptInterface
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** C10-C17: more home tab jobs. */
class HomeMoreJobsTest : JobTest() {

    /** C10: a service account's page, its four tabs and following it. */
    @Test
    fun accountPage() {
        val main = startLoggedIn()
        // The service list lives in the 推荐 channel fragment's binding; its first row appears only
        // after loading, hence the wait before the tap.
        val libraries = (main.channel("推荐") as MainRecommendFragment).binding!!.rvService
        waitUntil { libraries.row(0) != null }
        click(libraries.row(0)!!)
        val page = next(main) as OfficialAccountsActivity
        // The title is waited on because the account's details arrive after the page opens; the
        // address is then read once.
        waitUntil { page.view<TextView>(R.id.tv_title).text == "福建省图书馆" }
        assertEquals("地址：福州市鼓楼区湖东路227号", page.view<TextView>(R.id.tv_address).text.toString())
        val tabs = textViews(page.view(R.id.magic_indicator))
        assertEquals(listOf("资讯", "视频", "活动", "图集"), tabs.map { it.text.toString() })
        // Expected first title for each tab, in tab order. The null for 图集 means its list shows no
        // row, since the null-safe chain below yields null and the check passes when row(0) is
        // missing.
        val firsts = listOf("林则徐与近代中国——闽都文化讲堂", "有声诗词｜春江花月夜", "“书香八闽”全民阅读月活动报名", null)
        // The fragment argument "type" of each tab, index for index with the titles above.
        val types = listOf("1", "7", "5", "2")
        // Finds a tab's list by the fragment's type argument rather than by its place in the
        // fragment manager, so fragment order does not matter.
        val list = { i: Int -> page.supportFragmentManager.fragments.first { it.arguments?.getString("type") == types[i] }
            .requireView().findViewById<RecyclerView>(R.id.rv_content) }
        // Tabs are visited from last to first so the loop ends on 资讯, whose first row is opened
        // next.
        for (i in 3 downTo 0) {
            click(tabs[i])
            // Waits for the pager to land on the tapped tab before its list is checked.
            waitUntil { page.view<androidx.viewpager.widget.ViewPager>(R.id.vp_content).currentItem == i }
            waitUntil { list(i).row(0)?.findViewById<TextView>(R.id.tv_title)?.text?.toString() == firsts[i] }
        }
        click(list(0).row(0)!!)
        assertTrue(next(page) is DraftDetailActivity)

        // Following the account swaps the button text to the followed string resource.
        page.click(R.id.tv_attention)
        waitUntil { page.view<TextView>(R.id.tv_attention).text == page.getString(R.string.text_server_attentioned) }
    }

    /** C11: the brand list, a brand's drafts, and its detail with like, collect and comment. */
    @Test
    fun brands() {
        val main = startLoggedIn()
        val list = main.channel("品牌").requireView().findViewById<RecyclerView>(R.id.rv_brand)
        // The first brand's slogan shows once the brand list has loaded.
        waitUntil { list.row(0)?.text(R.id.tv_slogan) == "文化记忆｜闽江两岸的老手艺" }
        click(list.row(0)!!)
        val brand = next(main) as BrandActivity
        val drafts = brand.view<RecyclerView>(R.id.rv_draft)
        waitUntil { drafts.drafts() == listOf("油纸伞里的福州记忆") }
        // The draft row's tv_more opens the brand detail, not a tap on the row itself.
        click(drafts.row(0)!!.findViewById(R.id.tv_more))
        val detail = next(brand) as BrandDetailActivity
        val comments = detail.view<RecyclerView>(R.id.rv_comment)
        waitUntil { comments.comments() == listOf("希望这些老手艺能一直传下去。", "小时候家里就有一把油纸伞，看完很怀念。") }
        val bar = detail.view<View>(R.id.tv_comment).parent as View  // the comment rows have an iv_like too
        val (like, collect) = bar.findViewById<ImageView>(R.id.iv_like) to bar.findViewById<ImageView>(R.id.iv_collect)
        click(like)
        // Success shows as the icon's drawable resource switching to the liked bottom icon;
        // collect is checked the same way.
        waitUntil { like.res() == R.mipmap.audiovisual_ic_liked_bottom }
        click(collect)
        waitUntil { collect.res() == R.mipmap.audiovisual_ic_favoritesed }
        detail.click(R.id.tv_comment)
        // tv_comment opens the comment box before submitComment fills and sends it.
        submitComment("老手艺要传下去")
        // The new comment is listed first, ahead of the two loaded ones.
        waitUntil { comments.comments().first() == "老手艺要传下去" }
    }

    /** C12: the district page: the featured activity, booking one, and its "更多" links. */
    @Test
    fun districtPage() {
        val main = startLoggedIn()
        val district = main.channel("福州市") as MainDistrictFragment
        val view = district.requireView()
        // The featured activity title stays empty until the district data loads.
        waitUntil { view.findViewById<TextView>(R.id.tv_activity_title).text.isNotEmpty() }
        val exhibitions = view.findViewById<RecyclerView>(R.id.rv_publish)
        waitUntil { exhibitions.items().map { (it as RowsBean).activityTitle } == listOf("八闽书画名家作品联展") }  // 福州市 only
        // Booking the same exhibition twice: the first tap succeeds and the second is refused as a
        // repeat, so these steps must keep this order.
        click(exhibitions.row(0)!!.findViewById(R.id.tv_service_bill))
        waitToast("报名成功")
        click(exhibitions.row(0)!!.findViewById(R.id.tv_service_bill))
        waitToast("您已报名该活动，请勿重复报名")

        // tv_publish_more opens MainShitActivity, which in turn starts MainServiceActivity; that
        // screen's back label names the list.
        click(view.findViewById(R.id.tv_publish_more))
        val more = next(main) as MainShitActivity
        assertEquals("逛展览", (next(more) as MainServiceActivity).view<TextView>(R.id.tv_back).text.toString())
        // tv_activity_more opens a second MainShitActivity that hosts ServiceFragment directly in
        // fl_content.
        click(view.findViewById(R.id.tv_activity_more))
        val all = next(main) as MainShitActivity
        assertEquals("全部活动", all.view<TextView>(R.id.tv_back).text.toString())
        assertTrue(all.supportFragmentManager.findFragmentById(R.id.fl_content) is ServiceFragment)
    }

    /** Taps the row showing [text] in the list of the popup the app just showed. */
    private fun pickInPopup(text: String) {
        // The popup is read from Robolectric's shadow application, which keeps the latest
        // PopupWindow shown.
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        val rows = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rv_content)
        // Rows are bound after the popup shows, so the helper waits for at least one child.
        waitUntil { rows.childCount > 0 }
        // Only attached child views are searched, not every adapter item; first() throws if no
        // row's tv_name matches, which fails the test.
        click((0 until rows.childCount).map { rows.getChildAt(it) }.first { it.text(R.id.tv_name) == text })
    }

    /** C13: the filtered lists 旅游 and 非遗 with their chips and popups, and the 文创 list. */
    @Test
    fun filteredLists() {
        // Runs without logging in.
        val main = startApp()
        val travel = main.channel("旅游").requireView()
        val list = travel.findViewById<RecyclerView>(R.id.rv_content)
        val chips = travel.findViewById<RecyclerView>(R.id.rv_filter)
        // Four drafts and two filter chips form the unfiltered starting point.
        waitUntil { list.drafts().size == 4 && chips.items().size == 2 }
        // The first chip opens a city popup; after 厦门市 is picked, the list narrows to one draft
        // and the chip shows the chosen city.
        click(chips.row(0)!!)
        pickInPopup("厦门市")
        waitUntil { list.drafts() == listOf("鼓浪屿：万国建筑博览的琴岛漫步") }
        assertEquals("厦门市", chips.row(0)!!.text(R.id.tv_name))
        // tv_filter_all opens a second popup whose tags are picked as text views and applied only
        // when tv_submit is tapped.
        click(travel.findViewById(R.id.tv_filter_all))
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        val all = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        waitUntil { textViews(all).any { it.text == "茶文化" } }
        click(textViews(all).first { it.text == "茶文化" })
        click(all.findViewById(R.id.tv_submit))
        waitUntil { list.drafts() == listOf("武夷山：碧水丹山间的茶香之旅") }

        val feiyi = main.channel("非遗").requireView()
        val items = feiyi.findViewById<RecyclerView>(R.id.rv_content)
        // The 非遗 list and its first chip load separately, so both are awaited.
        waitUntil { items.drafts().size == 4 && feiyi.findViewById<RecyclerView>(R.id.rv_filter).row(0) != null }
        click(feiyi.findViewById<RecyclerView>(R.id.rv_filter).row(0)!!)
        pickInPopup("曲艺")
        waitUntil { items.drafts() == listOf("专题｜非遗里的福建", "福州评话：一人一桌说古今") }

        // tv_culture opens MainShitActivity, whose fragment in fl_content holds the 文创 list.
        main.click(R.id.tv_culture)
        val culture = next(main) as MainShitActivity
        val drafts = culture.supportFragmentManager.findFragmentById(R.id.fl_content)!!.requireView().findViewById<RecyclerView>(R.id.rv_content)
        waitUntil { drafts.drafts() == listOf("闽博文创雪糕上新", "“福”字文创：把年味带回家") }
    }

    /** C14: the culture map: the server's venues as markers, 图书馆 / 文化馆, a marker opening its page. */
    @Test
    fun cultureMap() {
        val main = startApp()
        // The map channel is added to the home channels before its fragment is read.
        addChannel(main, "文化地图")
        val view = main.channel("文化地图").requireView()
        val map = view.findViewById<MapView>(R.id.home_item_map).map
        // Marker titles are trimmed and sorted, so the check ignores overlay order and padding.
        val markers = { map.overlays.filterIsInstance<Marker>().map { it.title.trim() }.sorted() }
        // Four venue markers are expected once the server's list arrives.
        waitUntil { markers() == listOf("1", "2", "3", "5") }
        // Picking city 1 is expected to leave the same four markers on the map.
        main.pickCity(1)
        settle()
        waitUntil { true }
        assertEquals(listOf("1", "2", "3", "5"), markers())
        // The library button keeps markers 1 and 2 and leaves Text overlays naming the two
        // libraries; the checks below run at once, with no wait.
        click(view.findViewById(R.id.bt_map_library))
        assertEquals(listOf("1", "2"), markers())
        assertEquals(setOf("福建省图书馆", "福州市图书馆"), map.overlays.filterIsInstance<Text>().map { it.text }.toSet())
        click(view.findViewById(R.id.bt_map_culture))
        assertEquals(listOf("3", "5"), markers())
        // Clicking marker 3 opens its venue page; the loaded URL is trimmed before comparison.
        map.performMarkerClick(map.overlays.filterIsInstance<Marker>().first { it.title.trim() == "3" })
        val page = next(main) as ReadOnlyWebViewActivity
        assertEquals("http://venue-host.example:80/imsh5/venue/3", shadowOf(page.webView).lastLoadedUrl.trim())
    }

    /** C15: the volunteer tab and page, and the token the page reads through the app's JS bridge. */
    @Test
    fun volunteerPages() {
        val main = startLoggedIn()
        addChannel(main, "志愿者")
        val web = main.channel("志愿者").requireView().findViewById<WebView>(R.id.web_view)
        assertEquals("http://app.example:80/imsh5/volunteer", shadowOf(web).lastLoadedUrl)
        // The page's bridge is registered under the name android.
        val bridge = shadowOf(web).getJavascriptInterface("android") as JavaScriptInterface
        // bridge.token is a JSON string; once parsed, it carries the login flag and the same token
        // LoginInfo holds.
        val token = JSON.parseObject(bridge.token)
        assertEquals(true, token.getBoolean("isLogin"))
        assertEquals(LoginInfo.token, token.getString("token"))
        // goDetail opens a ReadOnlyWebViewActivity that loads the given URL.
        bridge.goDetail("http://app.example/imsh5/volunteer/activity/1", "志愿活动")
        assertEquals("http://app.example/imsh5/volunteer/activity/1", shadowOf((next(main) as ReadOnlyWebViewActivity).webView).lastLoadedUrl)
        // From the tab, a link to another host is handed off as an Intent whose data is that URL.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "http://elsewhere.example/page")
        assertEquals("http://elsewhere.example/page", shadowOf(main).nextStartedActivity.dataString)

        // The volunteer service entry opens the user's volunteer activity page in a web activity.
        val page = main.open(R.id.stv_volunteer_service) as ReadOnlyWebViewActivity
        assertEquals("http://app.example:80/imsh5/user/volunteer/activity", shadowOf(page.webView).lastLoadedUrl)
        // A link on the same host opens in the page; one elsewhere opens in the browser, away from the bridge.
        val links = shadowOf(page.webView).webViewClient
        links.shouldOverrideUrlLoading(page.webView, "http://app.example:80/imsh5/user/volunteer/join")
        assertEquals("http://app.example:80/imsh5/user/volunteer/join", shadowOf(page.webView).lastLoadedUrl)
        links.shouldOverrideUrlLoading(page.webView, "http://elsewhere.example/page")
        assertEquals("http://elsewhere.example/page", shadowOf(page).nextStartedActivity.dataString)
        // The page still shows the join URL, so the off-host link was not loaded inside it.
        assertEquals("http://app.example:80/imsh5/user/volunteer/join", shadowOf(page.webView).lastLoadedUrl)
    }

    /** Opens the web article of the 资讯 list and lets its page show the bottom bar. */
    private fun MainActivity.webArticle(): ReadOnlyWebViewActivity {
        val news = channel("资讯").requireView().findViewById<RecyclerView>(R.id.rv_content)
        waitUntil { news.drafts().contains("福建省图书馆数字资源导航") }
        // The article may be off screen, so the list is scrolled to its index before the tap.
        click(news.scrollTo(news.drafts().indexOf("福建省图书馆数字资源导航")))
        val page = next(this) as ReadOnlyWebViewActivity
        assertEquals("http://app.example/imsh5/news/14652", shadowOf(page.webView).lastLoadedUrl)
        (shadowOf(page.webView).getJavascriptInterface("android") as JavaScriptInterface).showCommentView("14652")
        // The bar stays hidden until the page calls showCommentView through the bridge, done here
        // by hand; it then shows the unliked and uncollected icons.
        waitUntil { page.menu.visibility == View.VISIBLE && page.like.res() == R.mipmap.audiovisual_ic_like_bottom
            && page.collect.res() == R.mipmap.audiovisual_ic_favorites }
        return page
    }

    /** C16: a web article's bottom bar: like and unlike, collect, comment. */
    @Test
    fun webArticle() {
        val page = startLoggedIn().webArticle()
        // The two like taps depend on each other: the second gets the unlike toast only because
        // the first one liked the article.
        click(page.like)
        waitToast("点赞成功！")
        click(page.like)
        waitToast("取消点赞成功！")
        click(page.collect)
        waitToast("收藏成功！")
        // comment opens the box that submitComment fills.
        click(page.comment)
        submitComment("资源很全")
        waitToast("评论成功！")
    }

    /** C16: logged out, the bottom bar asks to log in first. */
    @Test
    fun webArticleLoggedOut() {
        val page = startApp().webArticle()
        click(page.like)
        waitToast("请先登录！")
        // The login screen is started from the article page itself.
        assertTrue(next(page) is LoginPhoneActivity)
    }

    /** C17: search articles and books while typing; the history is kept and cleared. */
    @Test
    fun search() {
        val main = startApp()
        main.click(R.id.et_search)
        var search = next(main) as SearchResultActivity
        // Typing alone, without the search key, fills the article results.
        search.type(R.id.et_search, "三坊七巷")
        val drafts = search.view<RecyclerView>(R.id.rv_draft_search)
        waitUntil { drafts.drafts().contains("三坊七巷：闽都文化的活态博物馆") }
        // After the keyboard's search action, the word appears in the history.
        search.view<EditText>(R.id.et_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(listOf("三坊七巷"), search.view<RecyclerView>(R.id.rv_history).items())  // a first search is listed
        // tv_filter opens the type choice, and tv_filter_book switches to the book results for the
        // same word.
        search.click(R.id.tv_filter)
        search.click(R.id.tv_filter_book)
        val books = search.view<RecyclerView>(R.id.rv_book_search)
        waitUntil { books.items().map { (it as NewBookBean).title } == listOf("三坊七巷往事") }

        // A reopened screen shows the history kept from the first search.
        search.finish()
        main.click(R.id.et_search)
        search = next(main) as SearchResultActivity
        val history = search.view<RecyclerView>(R.id.rv_history)
        waitUntil { history.items() == listOf("三坊七巷") }
        // Clearing asks for confirmation; tv_btn_ok on the latest dialog empties the list.
        search.click(R.id.iv_clear)
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn_ok))
        waitUntil { history.items().isEmpty() }
        search.finish()
        main.click(R.id.et_search)
        // With an empty history, the whole history block is hidden.
        assertEquals(View.GONE, (next(main) as SearchResultActivity).view<View>(R.id.ll_history).visibility)
    }

    /** C17: searching with nothing typed asks for a word. */
    @Test
    fun emptySearch() {
        val main = startApp()
        main.click(R.id.et_search)
        val search = next(main) as SearchResultActivity
        // The search action with an empty box gives a prompt toast instead of results.
        search.view<EditText>(R.id.et_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitToast("请输入搜索内容")
    }
}
