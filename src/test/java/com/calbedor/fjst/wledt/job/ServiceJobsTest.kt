/*
 * Drives the services tab of the app under Robolectric and checks what it shows and starts,
 * against the scenario data the backend serves. ServiceJobsTest holds the scenarios.
 * ServiceJobsBase supplies helpers that read RecyclerView contents from the BaseQuickAdapter's
 * data list, wait until a row's holder is laid out before touching it, and walk from MainActivity
 * to the services tab and its categories. Each scenario taps a view, then takes the started screen
 * with next(...) and polls it with waitUntil until the expected data has arrived. Screens that
 * must be paused and resumed after enrolment are built through open(), which keeps their
 * ActivityController so enrolVia can cycle them.
 */
package com.calbedor.fjst.wledt.job

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calbedor.fjst.wledt.JobTest
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.activity.ActivityAppointmentActivity
import com.calbedor.fjst.wledt.activity.MainActivity
import com.calbedor.fjst.wledt.activity.MineActActivity
import com.calbedor.fjst.wledt.activity.SearchResultActivity
import com.calbedor.fjst.wledt.activity.ServiceBillDetailActivity
import com.calbedor.fjst.wledt.activity.ServiceCategoryActivity
import com.calbedor.fjst.wledt.activity.ServiceDetailActivity
import com.calbedor.fjst.wledt.activity.ServiceListActivity
import com.calbedor.fjst.wledt.activity.TeachersInterviewActivity
import com.calbedor.fjst.wledt.bean.RowsBean
import com.calbedor.fjst.wledt.bean.ServiceCategoryDataBean
import com.calbedor.fjst.wledt.bean.TeacherDataBean
import com.calbedor.fjst.wledt.fragment.MineActFragment
import com.calbedor.fjst.wledt.fragment.ServiceFragment
import com.calbedor.fjst.wledt.fragment.ServiceListFragment
import com.calbedor.fjst.wledt.rowText
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubserver.Backend

/** D1-D5: the services tab, its categories and lists, activity details and enrolment. */
class ServiceJobsTest : ServiceJobsBase() {

    /** D1: categories, recommended activities with 换一批, nearby venues and their 换一批, one review. */
    @Test
    fun browseServicesTab() {
        val main = startApp()
        val tab = main.services()
        // Compared by bean title, so this holds as soon as the adapter has its data, even before
        // the rows are laid out.
        assertEquals(listOf("听讲座", "逛展览", "专题活动", "文化场馆", "预订场地", "服务点单", "访名师", "全部"),
            tab.view<RecyclerView>(R.id.rv_category).items<ServiceCategoryDataBean>().map { it.title })
        val recommended = tab.view<RecyclerView>(R.id.rv_recommend_service)
        // A lambda rather than a value, so each waitUntil check reads the adapter's current data
        // again.
        val shown = { recommended.items<RowsBean>().map { it.activityTitle } }
        waitUntil { shown() == listOf("“书香八闽”全民阅读月", "亲子绘本共读会") }
        val second = listOf("闽都文化讲堂：林则徐的家国情怀", "漆艺之美——脱胎漆器鉴赏讲座")
        // Three taps, each page checked before the next tap: two lectures, then one exhibition,
        // then the same two lectures again rather than the opening pair.
        for (page in listOf(second, listOf("八闽书画名家作品联展"), second)) {  // a short page starts the cycle again
            click(tab.view(R.id.tv_change_recommend_service))
            waitUntil { shown() == page }
        }
        val venues = tab.view<RecyclerView>(R.id.rv_recommend_reservation)
        waitUntil { venues.items<RowsBean>().size == 5 }
        // Unlike the activities' 换一批, the venues' one leaves the tab and opens the 文化场馆 list.
        click(tab.view(R.id.tv_change_recommend_reservation))
        assertEquals("文化场馆", (next(main) as ServiceListActivity).title())
        waitUntil { tab.view<TextView>(R.id.tv_service_reply_name).text.toString() == "闽剧经典折子戏专场" }
        click(tab.view(R.id.ll_reply))
        val review = next(main) as ServiceDetailActivity
        // mData is the detail screen's loaded bean; it stays null until the reply arrives.
        waitUntil { review.mData?.activityTitle == "闽剧经典折子戏专场" }

        // Before the categories and the review arrive, the venues' 换一批 opens nothing and the review is hidden.
        settle()
        // The fresh fragment is added and probed while this thread holds the monitor of
        // Backend.get(); the checks below expect its categories and review not to have been shown
        // yet.
        synchronized(Backend.get()) {
            // commitNow runs the transaction at once, so the fragment's view exists for
            // requireView on the same line.
            val early = ServiceFragment().also { main.supportFragmentManager.beginTransaction().add(it, null).commitNow() }.requireView()
            click(early.view(R.id.tv_change_recommend_reservation))
            assertNull(shadowOf(main).nextStartedActivity)
            assertEquals(View.GONE, early.view<View>(R.id.ll_service_reply).visibility)
        }
    }

    /** D2: all categories, a left index entry moves the right list, and 更多 opens a category. */
    @Test
    fun allServiceCategories() {
        val main = startApp()
        val all = main.openCategory("全部") as ServiceCategoryActivity
        val left = all.view<RecyclerView>(R.id.rv_left)
        val right = all.view<RecyclerView>(R.id.rv_right)
        assertEquals(listOf("听讲座", "逛展览", "专题活动", "文化场馆", "预订场地", "服务点单", "访名师"),
            left.items<ServiceCategoryDataBean>().map { it.title })
        // Each left entry shows its category's item count, read from the laid-out row; for
        // example, the third entry, 专题活动, shows 4.
        assertEquals(listOf("3", "2", "4", "5", "5", "4", "5"), (0..6).map { rowText(left, it, R.id.tv_num) })
        left.tapRow(2)
        // Tapping a left entry scrolls the right list until that category's section is the first
        // one visible.
        waitUntil { (right.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 2 }
        click(right.row(2).findViewById(R.id.tv_more))
        assertEquals("专题活动", (next(all) as ServiceListActivity).title())
        // row() only waits for a holder and does not scroll, so the last section is brought into
        // view first.
        right.scrollToPosition(6)
        click(right.row(6).findViewById(R.id.tv_more))
        // 访名师 opens the teachers screen, not a ServiceListActivity.
        val teachers = next(all) as TeachersInterviewActivity
        waitUntil { teachers.view<RecyclerView>(R.id.rv_right).items<TeacherDataBean>().size == 3 }
    }

    /** D3: a category list narrowed by a filter chip; a service order found by search opens its item. */
    @Test
    fun categoryListFilterAndSearch() {
        val main = startApp()
        val lectures = main.openCategory("听讲座") as ServiceListActivity
        val page = lectures.page("全部")
        val rows = page.requireView().findViewById<RecyclerView>(R.id.rv_fragment_server)
        waitUntil { rows.items<RowsBean>().size == 3 }
        val chips = page.requireView().findViewById<RecyclerView>(R.id.rv_filter)
        // items<Any> is enough here, since only the number of chips is checked.
        waitUntil { chips.items<Any>().size == 2 }
        chips.tapRow(0)
        // The chip opens a PopupWindow, not a dialog, so it is taken from the application shadow.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        popup.contentView.findViewById<RecyclerView>(R.id.rv_content).tapRow(2)
        waitUntil { rows.items<RowsBean>().map { it.activityTitle } == listOf("唐诗宋词里的福建山水") }

        // Finishes the list, so the services tab is shown again for the next category.
        lectures.click(R.id.tv_back)
        val orders = main.openCategory("服务点单") as ServiceListActivity
        orders.click(R.id.iv_search)
        val search = next(orders) as SearchResultActivity
        search.type(R.id.et_search, "广场舞")
        val found = search.view<RecyclerView>(R.id.rv_service_search)
        waitUntil { found.items<RowsBean>().map { it.serviceTitle } == listOf("广场舞编排指导") }
        found.tapRow(0)
        val item = next(search) as ServiceBillDetailActivity
        // Waits for isLoadedCity as well as the title, since the screen loads both.
        waitUntil { item.isLoadedCity && item.findViewById<TextView>(R.id.tv_title)?.text.toString() == "广场舞编排指导" }
    }

    /** D3: a list row's button enrols, then signs in during the sign-in window, or cancels outside it. */
    @Test
    fun categoryListButtons() {
        val main = startLoggedIn()
        // Opened through open() so the list's controller is kept for enrolVia.
        val list = open(main) { main.tapCategory("听讲座") }
        val rows = (list.get() as ServiceListActivity).page("全部").requireView().findViewById<RecyclerView>(R.id.rv_fragment_server)
        // Each triple is a title, the button text after enrolling, and the toast after tapping
        // that button; the first lecture is in its sign-in window, the second is not.
        for ((title, after, done) in listOf(Triple("漆艺之美——脱胎漆器鉴赏讲座", "签到", "签到成功"),
                Triple("闽都文化讲堂：林则徐的家国情怀", "取消报名", "取消报名成功"))) {
            waitUntil { rows.button(title)?.text == "马上报名" }
            list.enrolVia(rows.button(title)!!)
            waitUntil { rows.button(title)?.text == after }
            click(rows.button(title)!!)
            waitToast(done)
        }
        // Cancelling puts the second lecture's button back to 马上报名.
        waitUntil { rows.button("闽都文化讲堂：林则徐的家国情怀")?.text == "马上报名" }
    }

    /** D4: an activity's detail: call the organiser, book, cancel; another one books and signs in. */
    @Test
    fun activityDetail() {
        val main = startLoggedIn()
        val recommended = main.lecturesRecommended()
        val first = open(main) { recommended.tapRow(0) }
        val detail = first.get()
        val submit = detail.view<TextView>(R.id.tv_submit)
        waitUntil { submit.text == "马上报名" }
        detail.click(R.id.tv_contact)
        val confirm = ShadowDialog.getLatestDialog()
        // The dialog's text carries the organiser's number.
        assertEquals("拨打0591-87859001?", confirm.findViewById<TextView>(R.id.tv_txt).text.toString())
        click(confirm.findViewById(R.id.tv_btn_ok))
        // Confirming starts ACTION_DIAL, which opens the dialler with the number rather than
        // placing the call.
        assertEquals(Intent.ACTION_DIAL, shadowOf(detail).nextStartedActivity.action)
        first.enrolVia(submit)
        waitUntil { submit.text == "取消报名" }
        click(submit)
        waitToast("取消报名成功")
        waitUntil { submit.text == "马上报名" }

        // The second recommended lecture is in its sign-in window, so after enrolling its button
        // becomes 签到, and tapping that shows 已签到 on the button.
        val second = open(main) { recommended.tapRow(1) }
        val signIn = second.get().view<TextView>(R.id.tv_submit)
        waitUntil { signIn.text == "马上报名" }
        second.enrolVia(signIn)
        waitUntil { signIn.text == "签到" }
        click(signIn)
        waitUntil { signIn.text == "已签到" }
    }

    /** D4: an organiser who left no phone number. */
    @Test
    fun activityDetailWithoutPhone() {
        val main = startApp()
        val tab = main.services()
        // Not logged in: the review's activity is reached from the tab, and its organiser has no
        // phone.
        waitUntil { tab.view<TextView>(R.id.tv_service_reply_name).text.toString() == "闽剧经典折子戏专场" }
        click(tab.view(R.id.ll_reply))
        val detail = next(main) as ServiceDetailActivity
        waitUntil { detail.mData != null }
        detail.click(R.id.tv_contact)
        waitToast("主办方未留下联系电话！")
    }

    /** D5: register with companions (no more than the activity allows); the enrolment shows in 我的 → 活动订单. */
    @Test
    fun registerWithCompanions() {
        val main = startLoggedIn()
        val recommended = main.lecturesRecommended()
        recommended.tapRow(0)
        val detail = next(main) as ServiceDetailActivity
        waitUntil { detail.view<TextView>(R.id.tv_submit).text == "马上报名" }
        detail.click(R.id.tv_submit)
        val enrol = next(detail) as ActivityAppointmentActivity
        val members = enrol.view<RecyclerView>(R.id.rv_member)
        // Three taps against a limit of two: the third is refused with a toast and the member list
        // stays at two rows.
        for (i in 0..2) enrol.click(R.id.iv_add)
        waitToast("人数不得超过2人")
        assertEquals(2, members.items<Any>().size)
        for ((i, name) in listOf("林小雨", "林大山").withIndex()) {
            members.row(i).findViewById<TextView>(R.id.ed_name).text = name
            // Row i gets a number ending in i + 3; for example, row 0 gets 13800000003.
            members.row(i).findViewById<TextView>(R.id.ed_tel).text = "1380000000${i + 3}"
        }
        enrol.click(R.id.tv_submit)
        waitToast("报名成功")
        assertTrue(enrol.isFinishing)

        // Tab 3 is 我的, where 活动订单 is reached through rl_service.
        main.tab(3)
        main.click(R.id.rl_service)
        val orders = next(main) as MineActActivity
        val list = orders.supportFragmentManager.fragments.filterIsInstance<MineActFragment>().first().requireView().findViewById<RecyclerView>(R.id.rv_content)
        waitUntil { list.items<RowsBean>().map { it.activityTitle } == listOf("闽都文化讲堂：林则徐的家国情怀") }
        assertEquals("待签到", list.items<RowsBean>()[0].statusName)
        assertEquals("38", list.items<RowsBean>()[0].enrollNumber) // 35 seeded, plus the user and two companions
    }

    // ------------------------------------------------------------------ helpers

    /** Does [action] on [from], then creates the Activity it starts and keeps its controller, for pausing and resuming. */
    private fun open(from: Activity, action: () -> Unit): ActivityController<out Activity> {
        // The action only records the start intent; nothing is created until buildActivity below.
        action()
        var intent: Intent? = null
        waitUntil { intent = shadowOf(from).nextStartedActivity; intent != null }
        // The activity class is resolved from the intent's component name, so any screen type can
        // be built.
        val cls = Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java)
        // setup() takes the screen through create, start and resume, and visible() attaches its
        // window so clicks reach its views.
        return Robolectric.buildActivity(cls, intent).setup().visible()
    }

    /** Taps [button], which opens the enrolment screen, submits it, and resumes this screen as Android does on return. */
    private fun ActivityController<out Activity>.enrolVia(button: View) {
        click(button)
        (next(get()) as ActivityAppointmentActivity).click(R.id.tv_submit)
        waitToast("报名成功")
        // Pausing and resuming reruns onPause and onResume, so whatever the screen reloads in
        // onResume reflects the new enrolment.
        pause().resume()
    }

    /**
     * Screens show their title in the tv_back header label.
     */
    private fun Activity.title() = view<TextView>(R.id.tv_back).text.toString()

    /** The action button of the list row titled [title], once laid out. */
    private fun RecyclerView.button(title: String): TextView? {
        // Position from adapter data; null is returned when the title is absent or its row is not
        // laid out, and callers poll until it appears.
        val pos = items<RowsBean>().indexOfFirst { it.activityTitle == title }
        return if (pos < 0) null else findViewHolderForAdapterPosition(pos)?.itemView?.findViewById(R.id.tv_service_bill)
    }
}

/** What the services-tab tests share: its lists, screens and pickers. */
abstract class ServiceJobsBase : JobTest() {

    /**
     * Looks the view up in the dialog's own window, not in an activity.
     */
    protected fun Dialog.click(id: Int) = click(findViewById<View>(id))

    /**
     * The cast is unchecked; a list whose adapter is not a BaseQuickAdapter fails with
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <T> RecyclerView.items(): List<T> = (adapter as BaseQuickAdapter<T, *>).data

    /** The laid-out row at adapter position [pos]. */
    protected fun RecyclerView.row(pos: Int): View {
        // A position has no holder until a layout pass has placed it on screen.
        waitUntil { findViewHolderForAdapterPosition(pos) != null }
        return findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** Scrolls the row at [pos] into view and clicks it. */
    protected fun RecyclerView.tapRow(pos: Int) {
        // Scrolling first lets an off-screen row get a holder, which row() then waits for.
        scrollToPosition(pos)
        click(row(pos))
    }

    /** The recommended activities, turned once with 换一批 to the two lectures. */
    protected fun MainActivity.lecturesRecommended(): RecyclerView {
        val tab = services()
        val recommended = tab.view<RecyclerView>(R.id.rv_recommend_service)
        waitUntil { recommended.items<RowsBean>().size == 2 }
        click(tab.view(R.id.tv_change_recommend_service))
        // One 换一批 turns from the opening pair to the two lectures that D4 and D5 use.
        waitUntil { recommended.items<RowsBean>().firstOrNull()?.activityTitle == "闽都文化讲堂：林则徐的家国情怀" }
        return recommended
    }

    /** The services tab, selected, with its categories loaded. */
    protected fun MainActivity.services(): View {
        // Tab index 1 is the services tab.
        tab(1)
        val tab = supportFragmentManager.fragments.first { it is ServiceFragment }.requireView()
        // Eight categories: the seven services and 全部.
        waitUntil { tab.view<RecyclerView>(R.id.rv_category).items<ServiceCategoryDataBean>().size == 8 }
        return tab
    }

    protected fun <T : View> View.view(id: Int): T = findViewById(id)

    protected fun MainActivity.tapCategory(title: String) {
        val categories = services().view<RecyclerView>(R.id.rv_category)
        // Matched by bean title, so the tap follows the adapter's order.
        categories.tapRow(categories.items<ServiceCategoryDataBean>().indexOfFirst { it.title == title })
    }

    /** Taps the services tab's category [title] and returns the screen it opens. */
    protected fun MainActivity.openCategory(title: String): Activity {
        tapCategory(title)
        // next returns the screen the tap started.
        return next(this)
    }

    protected fun ServiceListActivity.page(title: String): ServiceListFragment {
        // The pages are fragments added after the screen starts, so their presence is awaited.
        waitUntil { supportFragmentManager.fragments.isNotEmpty() }
        // Pages are told apart by the category bean in their "data" argument; no match throws
        // NoSuchElementException, and the returned page's view has been created.
        return supportFragmentManager.fragments.filterIsInstance<ServiceListFragment>()
            .first { (it.requireArguments().getSerializable("data") as ServiceCategoryDataBean).title == title }
            .also { f -> waitUntil { f.view != null } }
    }
}
