/*
 * Drives the app through its venue, booking, service-order, teacher and exhibition screens as
 * end-to-end UI tests. Each test starts the app, anonymously or logged in, and taps through lists,
 * dialogs and pickers. It waits for server-loaded rows, text or toasts before asserting. The
 * booking helpers share one flow: billDialog opens the yard list and stores it in yardList,
 * reopenBill finds a yard row and returns its booking dialog, and pickDateAndSlot confirms the
 * date picker and then the slot picker through confirmPicker. confirmPicker treats the newest
 * showing dialog as the picker and finds its 确定 label with findText.
 */
package com.calbedor.fjst.wledt.job

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.activity.ActivityYardListActivity
import com.calbedor.fjst.wledt.activity.MainActivity
import com.calbedor.fjst.wledt.activity.ReservationDetailActivity
import com.calbedor.fjst.wledt.activity.ServiceBillDetailActivity
import com.calbedor.fjst.wledt.activity.ServiceCategoryActivity
import com.calbedor.fjst.wledt.activity.ServiceDetailActivity
import com.calbedor.fjst.wledt.activity.ServiceListActivity
import com.calbedor.fjst.wledt.activity.TeacherDetailActivity
import com.calbedor.fjst.wledt.activity.TeachersInterviewActivity
import com.calbedor.fjst.wledt.adapter.MainCommonBean
import com.calbedor.fjst.wledt.bean.RowsBean
import com.calbedor.fjst.wledt.bean.TeacherDataBean
import com.calbedor.fjst.wledt.fragment.TeacherDetailFragment
import com.calbedor.fjst.wledt.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** D6-D11: venues and yard bookings, service orders, teachers, the exhibitions and lectures sections. */
class ServiceMoreJobsTest : ServiceJobsBase() {

    /** D6: a venue's detail with its online activities and yards; 更多场地 lists all its yards; call the venue. */
    @Test
    fun venueDetail() {
        val main = startApp()
        val venues = main.services().view<RecyclerView>(R.id.rv_recommend_reservation)
        // The row index is looked up by venue name after the list has loaded, so the test does not
        // depend on the order of the five rows.
        waitUntil { venues.items<RowsBean>().size == 5 }
        venues.tapRow(venues.items<RowsBean>().indexOfFirst { it.venuesName == "福建省艺术馆" })
        val venue = next(main) as ReservationDetailActivity
        // The activity count loads asynchronously, so waiting for its text shows the venue detail
        // has arrived before the title is read.
        waitUntil { venue.findViewById<TextView>(R.id.tv_activity_num)?.text.toString() == "2个线上活动" }
        assertEquals("福建省艺术馆", venue.view<TextView>(R.id.tv_title).text.toString())
        val yards = venue.view<RecyclerView>(R.id.rv_yard)
        waitUntil { yards.items<RowsBean>().map { it.yardName } == listOf("舞蹈排练厅", "钢琴教室") }
        // Tapping tv_submit shows a dialog whose tv_txt asks to dial the venue. Only the latest
        // dialog is read, so no other dialog may open before the assertion.
        venue.click(R.id.tv_submit)
        assertEquals("拨打0591-87535002?", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_txt).text.toString())
        // The 更多场地 list is compared with == against the same two yards, so it must hold them in
        // the same order as the detail.
        venue.click(R.id.tv_yard_more)
        val more = next(venue) as ActivityYardListActivity
        waitUntil { more.view<RecyclerView>(R.id.rv_yard).items<RowsBean>().map { it.yardName } == listOf("舞蹈排练厅", "钢琴教室") }
    }

    /** D7: book a yard's time slot: a date, a slot from the server, two people, the clause, a remark; the slot is then taken. */
    @Test
    fun reserveYardSlot() {
        val main = startLoggedIn()
        // This is a var because the second half of the test reuses it for the dialog reopened from
        // the stored list.
        var bill = main.billDialog("钢琴教室")
        bill.pickDateAndSlot()
        assertEquals("09:00-10:30", bill.findViewById<TextView>(R.id.tv_bill_time).text.toString())
        // The count starts at 1, so one tap gives the asserted 2.
        bill.click(R.id.tv_num_add)
        assertEquals("2", bill.findViewById<TextView>(R.id.tv_num).text.toString())
        // The clause must be checked, or submit stops with the 场地使用声明条款 toast, as
        // reserveYardChecks shows.
        click(bill.findViewById(R.id.cb_declaration_clause))
        bill.findViewById<TextView>(R.id.ed_remark).text = "钢琴陪练课"
        bill.click(R.id.tv_submit)
        waitToast("预订成功")
        assertFalse(bill.isShowing)

        // This reuses the list billDialog stored. Booking 09:00-10:30 makes the first free slot
        // 10:30-12:00, which shows the booked slot is taken.
        bill = yardList!!.reopenBill("钢琴教室")
        bill.pickDateAndSlot()
        assertEquals("10:30-12:00", bill.findViewById<TextView>(R.id.tv_bill_time).text.toString())
    }

    /** D7: each check of the booking dialog gives its toast. */
    @Test
    fun reserveYardChecks() {
        val main = startLoggedIn()
        val bill = main.billDialog("钢琴教室")
        // Each step probes one check while the earlier ones stay unmet: no date, then no slot,
        // then no clause, then no slot again once the clause is checked.
        bill.click(R.id.ll_bill_time)
        waitToast("请选择使用日期")
        bill.click(R.id.tv_num_add)
        waitToast("请先选择时间")
        bill.click(R.id.tv_submit)
        waitToast("场地使用声明条款")
        click(bill.findViewById(R.id.cb_declaration_clause))
        bill.click(R.id.tv_submit)
        waitToast("请选择时间")
        bill.pickDateAndSlot()
        // Decrementing from 1 is refused. Of the eight add taps that follow, seven reach 8 and the
        // eighth gives the limit toast, leaving 8.
        bill.click(R.id.tv_num_previous)
        waitToast("最少人数不能小于1")
        for (i in 1..8) bill.click(R.id.tv_num_add)
        waitToast("人数不可超过8 人")
        assertEquals("8", bill.findViewById<TextView>(R.id.tv_num).text.toString())
        // A remark of two spaces is treated as empty, so submit stays blocked and the dialog
        // remains open.
        bill.findViewById<TextView>(R.id.ed_remark).text = "  "
        bill.click(R.id.tv_submit)
        waitToast("请填写您使用场地的说明")
        assertTrue(bill.isShowing)
    }

    /** D8: a service order's detail, and a request for it with a region, a date and the organisation. */
    @Test
    fun requestServiceOrder() {
        val main = startLoggedIn()
        val orders = main.openCategory("服务点单") as ServiceListActivity
        // The page's list is read straight from its fragment view, so requireView needs the 文艺辅导
        // page to exist already.
        val rows = orders.page("文艺辅导").requireView().findViewById<RecyclerView>(R.id.rv_fragment_server)
        waitUntil { rows.items<RowsBean>().map { it.serviceTitle } == listOf("合唱团声乐辅导进社区", "广场舞编排指导") }
        rows.tapRow(0)
        val detail = next(orders) as ServiceBillDetailActivity
        // Both the city flag and the title are awaited before any tap, so the contact and request
        // dialogs open on loaded data.
        waitUntil { detail.isLoadedCity && detail.findViewById<TextView>(R.id.tv_title)?.text.toString() == "合唱团声乐辅导进社区" }
        detail.click(R.id.tv_contact)
        assertEquals("拨打给李老师:0591-87535002?", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_txt).text.toString())
        detail.click(R.id.tv_submit)
        // The request form is the newest dialog here; pickers opened from it show as later
        // dialogs, which confirmPicker tells apart by identity.
        val bill = ShadowDialog.getLatestDialog()
        bill.click(R.id.ll_city_picker)
        // Accepting the picker's initial choice fills the province, city and district fields
        // asserted on the next line.
        confirmPicker(bill)
        assertEquals(listOf("福建省", "福州市", "鼓楼区"), listOf(R.id.tv_province, R.id.tv_city, R.id.tv_area).map { bill.findViewById<TextView>(it).text.toString() })
        bill.click(R.id.ll_time)
        confirmPicker(bill)
        bill.findViewById<TextView>(R.id.ed_org_name).text = "鼓楼区东街社区合唱团"
        bill.findViewById<TextView>(R.id.ed_org_tel).text = "0591-87000001"
        bill.findViewById<TextView>(R.id.ed_org_address).text = "福州市鼓楼区东街社区文化活动中心"
        bill.click(R.id.tv_submit)
        waitToast("提交成功")
        assertFalse(bill.isShowing)
    }

    /** D9: ask for a new service from 全部服务 → 我要点单; without a date it asks for one; one sent without a type is not stored. */
    @Test
    fun askForNewService() {
        val main = startLoggedIn()
        val all = main.openCategory("全部") as ServiceCategoryActivity
        waitUntil { all.isLoadedCity }
        all.click(R.id.tv_wanna_bill)
        val bill = ShadowDialog.getLatestDialog()
        // An empty form reports the missing date first.
        bill.click(R.id.tv_submit)
        waitToast("请选择使用时间")
        bill.click(R.id.tv_show_pop)
        // The type list opens as its own dialog; tapping row 1 must set the label to 讲座培训.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_content).tapRow(1)
        assertEquals("讲座培训", bill.findViewById<TextView>(R.id.tv_show_pop).text.toString())
        bill.click(R.id.ll_time)
        confirmPicker(bill)
        bill.findViewById<TextView>(R.id.ed_desc).text = "希望为社区老人开一场非遗讲座"
        bill.click(R.id.tv_submit)
        waitToast("提交成功")
        assertFalse(bill.isShowing)
        // A second request is sent with a date but no type. Its dialog closes as after a success.
        all.click(R.id.tv_wanna_bill)
        val untyped = ShadowDialog.getLatestDialog()
        untyped.click(R.id.ll_time)
        confirmPicker(untyped)
        untyped.click(R.id.tv_submit)
        waitUntil { !untyped.isShowing }
        // The request list's whole window is searched for text, not a single view.
        val requests = main.open(R.id.stv_need).window.decorView
        waitUntil { "征询类型:讲座培训" in texts(requests) }
        // Exactly one 征询类型 line must remain, which proves the untyped request added no row.
        assertEquals(listOf("征询类型:讲座培训"), texts(requests).filter { it.startsWith("征询类型") })
    }

    /** D10: teachers by kind, a teacher's detail with its 动态 and 课程 tabs, follow and unfollow with the fan count. */
    @Test
    fun famousTeachers() {
        val main = startLoggedIn()
        val teachers = main.openCategory("访名师") as TeachersInterviewActivity
        val right = teachers.view<RecyclerView>(R.id.rv_right)
        // The first kind lists three teachers, and the count label matches the list size.
        waitUntil { right.items<TeacherDataBean>().map { it.trueName } == listOf("郑晓峰", "王建国", "黄志明") }
        assertEquals("共3个内容", teachers.view<TextView>(R.id.tv_teacher_num).text.toString())
        // Tapping the second kind on the left replaces the right list and changes the count to 2.
        teachers.view<RecyclerView>(R.id.rv_left).tapRow(1)
        waitUntil { right.items<TeacherDataBean>().map { it.trueName } == listOf("陈雅兰", "林美华") }
        assertEquals("共2个内容", teachers.view<TextView>(R.id.tv_teacher_num).text.toString())
        right.tapRow(0)
        val teacher = next(teachers) as TeacherDetailActivity
        val fans = teacher.view<TextView>(R.id.tv_fans_num)
        // A fans count of 640 is the baseline the follow loop below moves from.
        waitUntil { teacher.view<TextView>(R.id.tv_name).text.toString() == "陈雅兰" && fans.text.toString() == "640" }
        // Tabs are taken in fragment-manager order: index 0 must hold the 动态 item and index 1 the
        // 课程 item.
        val tabs = teacher.supportFragmentManager.fragments.filterIsInstance<TeacherDetailFragment>()
        for ((i, title) in listOf("陈雅兰的古琴课堂", "唐诗宋词里的福建山水").withIndex())
            waitUntil { tabs[i].requireView().findViewById<RecyclerView>(R.id.rv_content).items<MainCommonBean>().any { it.listTitle == title } }
        // Follow and then unfollow: each tap flips the label and moves the count by one (640 → 641
        // → 640), so the test ends with the teacher unfollowed.
        for ((toastText, count, label) in listOf(Triple("关注成功", "641", "取消关注"), Triple("取消关注成功", "640", "关注"))) {
            teacher.click(R.id.tv_focus)
            waitToast(toastText)
            assertEquals(count, fans.text.toString())
            assertEquals(label, teacher.view<TextView>(R.id.tv_focus).text.toString())
        }
    }

    /** D11: 逛展览 and 听讲座 from the home header: the current activity and the section's drafts. */
    @Test
    fun exhibitionsAndLectures() {
        val main = startApp()
        // Both tiles run the same checks. Each opens one intermediate activity before the section,
        // hence next(next(main)).
        for ((tile, title, current) in listOf(Triple(R.id.tv_show, "云看展", "“丝路帆影”海上丝绸之路文物展"),
                Triple(R.id.tv_speech, "云讲座", "闽都文化讲堂：林则徐的家国情怀"))) {
            main.click(tile)
            val section = next(next(main))
            waitUntil { section.view<TextView>(R.id.tv_current_service_title).text.toString() == current }
            assertEquals(title, section.view<TextView>(R.id.tv_draft_title).text.toString())
            waitUntil { section.view<RecyclerView>(R.id.rv_draft).items<MainCommonBean>().isNotEmpty() }
            section.click(R.id.ll_current_service)
            // Only the intent started by tapping the current activity is checked; the detail
            // screen itself is never created.
            assertEquals(ServiceDetailActivity::class.java.name, shadowOf(section).nextStartedActivity.component!!.className)
        }
    }

    // ------------------------------------------------------------------ helpers

    /** The 预订场地 list [billDialog] last opened. */
    private var yardList: RecyclerView? = null

    /** Opens 预订场地 and taps 预订 on the yard [yard]: the booking dialog. */
    private fun MainActivity.billDialog(yard: String): Dialog {
        // This also stores the 全部 page's list in yardList, which reserveYardSlot later passes to
        // reopenBill again.
        val yards = openCategory("预订场地") as ServiceListActivity
        yardList = yards.page("全部").requireView().findViewById(R.id.rv_fragment_server)
        return yardList!!.reopenBill(yard)
    }

    /**
     * Waits for a row named [yard], taps its tv_bill button and returns the newest dialog, failing
     * unless it is showing.
     */
    private fun RecyclerView.reopenBill(yard: String): Dialog {
        waitUntil { items<RowsBean>().any { it.yardName == yard } }
        val pos = items<RowsBean>().indexOfFirst { it.yardName == yard }
        // Scrolling first lays out the row's view before row(pos) reads it.
        scrollToPosition(pos)
        click(row(pos).findViewById(R.id.tv_bill))
        return ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }
    }

    /** Picks today as the date, then the first free slot the server offers. */
    private fun Dialog.pickDateAndSlot() {
        // The date must be confirmed before the slot picker opens; otherwise the slot tap only
        // gives the 请选择使用日期 toast.
        click(R.id.ll_use_time)
        confirmPicker(this)
        click(R.id.ll_bill_time)
        confirmPicker(this)
    }

    /** Confirms, with its current choice, the picker the app opened over [below]. */
    private fun confirmPicker(below: Dialog) {
        // Waits for a showing dialog other than [below]; comparing by identity keeps the form
        // itself from being taken for the picker.
        waitUntil { ShadowDialog.getLatestDialog().let { it !== below && it.isShowing } }
        // 确定 is searched by text across the picker's whole window, and !! fails the test if it is
        // absent.
        click(findText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!)
    }

    /**
     * A depth-first search that returns the first TextView whose text equals [text], visiting
     * children in index order, or null if none matches.
     */
    private fun findText(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findText(v.getChildAt(it), text) }
        else -> null
    }
}
