/*
 * Shows a bottom-anchored booking form for one yard taken from a RowsBean, along with the current
 * user's details, and builds a booking request without sending it itself. The user picks a use
 * date first, then a bookable time slot fetched from ApiService for that date, then a head count
 * limited by the slot's capacity. Picking a new date clears any chosen slot, and count buttons do
 * nothing until a slot exists. On submit the form is checked and a YardPlanRequestBean goes to the
 * OnSendListener, so the caller does the actual submission.
 */
package com.calbedor.fjst.wledt.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.view.TimePickerView
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.activity.RichWebActivity
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.bean.RowsBean
import com.calbedor.fjst.wledt.bean.YardPlanDataBean
import com.calbedor.fjst.wledt.bean.YardPlanRequestBean
import com.calbedor.fjst.wledt.bean.YardPlanResponseBean
import com.calbedor.fjst.wledt.databinding.LayoutBillResDialogBinding
import com.calbedor.fjst.wledt.info.UserInfo
import com.calbedor.fjst.wledt.util.TimeUtils
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.util.ViewUtils
import java.util.Calendar
import java.util.Date

/**
 * The nullable activity is only used as the context for the slot picker, while the dialog and date
 * picker use the plain context.
 */
class BillResDialog(context: Context, private var info: RowsBean, private var activity: FragmentActivity?) :
    Dialog(context) {
    /**
     * Holds the chosen slot's id; null until a slot is picked, reset when the date changes, and
     * submit is refused while null.
     */
    private var mPlanId: String? = null
    private var mTimePicker: TimePickerView? = null

    //使用时间
    private var mUseTime: String? = null

    //预订时间
    private var mBillTime: String? = null

    //预订人数
    private var mNum = 1

    //可预订最大人数
    private var mMaxNum = 1
    /**
     * Assigned once in init() during construction, which is why later code dereferences it with
     * !!.
     */
    private var mBinding: LayoutBillResDialogBinding? = null

    /**
     * Callback that receives the finished request; the dialog performs no network call for
     * submission.
     */
    interface OnSendListener {
        fun send(request: YardPlanRequestBean)
    }

    private var listener: OnSendListener? = null

    /**
     * Must be set before submit, otherwise a tap passes the clause check and then silently does
     * nothing.
     */
    fun setListener(listener: OnSendListener) { this.listener = listener }

    /**
     * Runs during construction, so all views, texts and click handlers exist as soon as the dialog
     * is created.
     */
    init {
        init()
    }

    private fun init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding = LayoutBillResDialogBinding.inflate(layoutInflater)
        val root: View = mBinding!!.root
        setContentView(root)
        // Makes the window a full-width strip at the bottom with wrap-content height and removes
        // the default dialog background.
        val window = window!!
        window.setGravity(Gravity.BOTTOM)
        val layoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(true)
        mBinding!!.tvNum.text = mNum.toString()
        mBinding!!.tvTitle.text = info.yardName
        var stringBuilder: String? = null
        // Only one or two time ranges are shown, each as its first and second entry, e.g.
        // [["08:00","12:00"],["14:00","18:00"]] gives "08:00-12:00 14:00-18:00"; any other count
        // leaves the label empty.
        if (info.settingTimeObject.size == 1) {

            stringBuilder = "${info.settingTimeObject[0][0]}-${info.settingTimeObject[0][1]}"
        } else if (info.settingTimeObject.size == 2) {

            stringBuilder =
                "${info.settingTimeObject[0][0]}-${info.settingTimeObject[0][1]} ${info.settingTimeObject[1][0]}-${info.settingTimeObject[1][1]}"
        }


        mBinding!!.tvTime.text = stringBuilder
        mBinding!!.tvAddress.text = info.address
        mBinding!!.tvUserName.text = UserInfo.bean.username
        mBinding!!.tvTureName.text = UserInfo.bean.fullname
        mBinding!!.tvPhone.text = UserInfo.bean.mobile
        // Builds the date picker up front so the use-time click can show it; the safe call makes a
        // missing picker a no-op.
        initTimePicker()

        ViewUtils.onClick(mBinding!!.llUseTime) {
            mTimePicker?.show()
        }


        ViewUtils.onClick(mBinding!!.llBillTime) {

            // The slot query sends the date as planShowTime, so it cannot run before a date is
            // chosen.
            if (mUseTime == null) {
                ToastUtils.show("请选择使用日期")
                return@onClick
            }
            getYardPlanTime()


        }

        ViewUtils.onClick(mBinding!!.tvNumPrevious) {

            // Before a slot is chosen mMaxNum is still its initial 1, so changes are blocked
            // rather than bounded by a meaningless limit.
            if (mBillTime == null) {
                ToastUtils.show("请先选择时间")
                return@onClick
            }

            // Lower bound of 1: from mNum 1 the step would give 0, so it only warns.
            if (mNum - 1 == 0) {
                ToastUtils.show("最少人数不能小于1")
            } else {
                mNum -= 1
                mBinding!!.tvNum.text = mNum.toString()
            }

        }

        ViewUtils.onClick(mBinding!!.tvNumAdd) {

            if (mBillTime == null) {
                ToastUtils.show("请先选择时间")
                return@onClick
            }


            // Upper bound is the slot capacity: with mMaxNum 5 and mNum 5 the step would give 6,
            // so it only warns.
            if (mNum + 1 > mMaxNum) {
                ToastUtils.show("人数不可超过$mMaxNum 人")
            } else {
                mNum += 1
                mBinding!!.tvNum.text = mNum.toString()
            }

        }

        ViewUtils.onClick(mBinding!!.tvDeclarationClause) {
            RichWebActivity.start(context, info.declarationClause, "场地使用声明条款")
        }

        ViewUtils.onClick(mBinding!!.tvSubmit) {

            // The clause checkbox is checked first, before the listener, slot and remark checks.
            if (mBinding!!.cbDeclarationClause.isChecked == false) {
                ToastUtils.show("场地使用声明条款")
                return@onClick
            }

            listener?.let {

                if (mPlanId == null) {
                    ToastUtils.show("请选择时间")
                    return@onClick
                }

                val remarkStr = mBinding!!.edRemark.text.toString()
                // Trimming is used only to reject blank remarks; the untrimmed text is what gets
                // sent.
                if (TextUtils.isEmpty(remarkStr.trim())) {
                    ToastUtils.show("请填写您使用场地的说明")
                    return@onClick
                }
                val request = YardPlanRequestBean()
                request.planId = mPlanId
                request.remark = mBinding!!.edRemark.text.toString()
                // The count is read back from the label, which every change to mNum keeps in step.
                request.settingPeopleNumber = mBinding!!.tvNum.text.toString()

                it.send(request)
            }


        }

    }

    /**
     * 查询是否有预约时间
     */
    private fun getYardPlanTime() {
        // The query carries only the chosen date and this yard's settingId.
        val request = YardPlanRequestBean()

        request.planShowTime = mUseTime
        request.settingId = info.settingId

        ApiService.getYardAppointmentTime(request, object : ApiListener<YardPlanResponseBean> {
            // On failure only the server message is shown; no picker opens and earlier selections
            // stay.
            override fun onFailure(errorNo: Int, strMsg: String) {
                ToastUtils.show(strMsg)

            }

            override fun onSuccessful(data: YardPlanResponseBean) {
                showPlan(data.rows)

            }
        })

    }

    /**
     * 显示可预订的时间段供选择
     */
    private fun showPlan(rows: List<YardPlanDataBean>) {


        // Keeps only rows with isApply set, so picker positions index newRows, not the original
        // rows.
        var newRows = mutableListOf<YardPlanDataBean>()


        for (i in rows!!.indices) {
            if (rows!![i].isApply) {
                newRows.add(rows!![i])
            }
        }

        // Only one level is loaded, so options1 is the sole meaningful index.
        val pvOptions = OptionsPickerBuilder(activity, OnOptionsSelectListener { options1, option2, options3, v
            ->
            //返回的分别是三个级别的选中位置

            var tx: String?
            if (newRows!!.size > 0) {
                tx = newRows!![options1].pickerViewText
            } else {
                tx = ""
            }

            mBinding!!.tvBillTime.text = tx
            mBillTime = tx
            // The picker is shown only when newRows is non-empty, so options1 always points to a
            // real row here.
            mMaxNum = newRows!![options1]!!.planPeopleNumber
            mPlanId = newRows!![options1]!!.planId
            // Shrinks an over-limit count to the new capacity: mNum 4 with a capacity of 2 becomes
            // 2, and a capacity of 0 gives 1.
            if (mNum > mMaxNum) {
                mNum = mMaxNum.coerceAtLeast(1)
                mBinding!!.tvNum.text = mNum.toString()
            }
        }).setSubmitColor(ContextCompat.getColor(context, R.color.color_dark_green)).setCancelColor(
            ContextCompat
                .getColor(context, R.color.color_dark_green)
        ).isAlphaGradient(true).setItemVisibleCount(6).setLineSpacingMultiplier(2f).isDialog(true).build<YardPlanDataBean>()

        pvOptions.setPicker(newRows)


        val mDialog = pvOptions.dialog
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
        params.leftMargin = 0
        params.rightMargin = 0


        // Stretches the picker's content across the full width at the bottom with no side margins.
        pvOptions.dialogContainerLayout?.layoutParams = params

        val dialogWindow = mDialog.window
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim)
            dialogWindow.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            dialogWindow.setGravity(Gravity.BOTTOM)
            dialogWindow.setDimAmount(0.3f)
        }

        // The picker is built even when no slot is open, but in that case only a toast appears.
        if (newRows!!.size > 0) {
            pvOptions.show()
        } else {
            ToastUtils.show("暂无可预订时间段")

        }
    }

    /**
     * Limits dates to between today and 31 December of the current year; the month is lowered by
     * one because Calendar months start at 0.
     */
    private fun initTimePicker() {
        // 可选范围：今天到当年年底
        val startDate: Calendar = Calendar.getInstance()
        val endDate: Calendar = Calendar.getInstance()
        startDate.set(TimeUtils.getCurrentYear().toInt(), TimeUtils.getCurrentMonth().toInt() - 1, TimeUtils
            .getCurrentDay().toInt())

        endDate.set(TimeUtils.getCurrentYear().toInt(), 12 - 1, 31)

        // A confirmed date that differs from the previous one drops the slot, since slots are
        // fetched per date; re-confirming the same date keeps the slot, and the head count is
        // never reset here.
        mTimePicker = TimePickerBuilder(context) { date, v ->
            val time = TimeUtils.getTime(date)
            if (time != mUseTime) {
                mPlanId = null
                mBillTime = null
                mBinding!!.tvBillTime.text = ""
            }
            mBinding!!.tvUseTime.text = time
            mUseTime = time
        }.setSubmitColor(ContextCompat.getColor(context, R.color.color_dark_green)).setCancelColor(
            ContextCompat
                .getColor(context, R.color.color_dark_green)
        ).setTimeSelectChangeListener(object : OnTimeSelectChangeListener {
            override fun onTimeSelectChanged(date: Date?) {
            }
        }).setType(booleanArrayOf(true, true, true, false, false, false)).isDialog(true).addOnCancelClickListener {
        }.setItemVisibleCount(6).setLineSpacingMultiplier(2f).isAlphaGradient(true).setRangDate(startDate, endDate)
            .build()

        // Same bottom, full-width layout as the slot picker, but the window itself gets no
        // explicit setLayout size.
        val mDialog = mTimePicker!!.getDialog()
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
        params.leftMargin = 0
        params.rightMargin = 0

        mTimePicker?.dialogContainerLayout?.layoutParams = params

        val dialogWindow = mDialog!!.getWindow()
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim)
            dialogWindow.setGravity(Gravity.BOTTOM)
            dialogWindow.setDimAmount(0.3f)
        }
    }

}
