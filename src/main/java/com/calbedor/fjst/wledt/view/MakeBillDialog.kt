/*
 * Collects a service bill request in a bottom-anchored dialog. The user picks a date, a province,
 * city and district from three nested option lists, and a service category, and types the
 * organization fields. Submit combines these with the current user's data into a BillRequestBean
 * and hands it to the registered onSendListener. Picker callbacks write into mTime, mProvince,
 * mCity, mDistrict and mServiceInfoType, and submit reads those fields later. The constructor runs
 * init once, which builds the views, the time picker and every click handler.
 */
package com.calbedor.fjst.wledt.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.bean.BillRequestBean
import com.calbedor.fjst.wledt.bean.ProvinceBean
import com.calbedor.fjst.wledt.bean.ServiceCategoryDataBean
import com.calbedor.fjst.wledt.databinding.LayoutMakeBillDialogBinding
import com.calbedor.fjst.wledt.info.UserInfo
import com.calbedor.fjst.wledt.util.TimeUtils
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.util.ViewUtils
import java.util.Date

class MakeBillDialog : Dialog {

    private var binding: LayoutMakeBillDialogBinding? = null
    /**
     * The three lists are indexed in parallel: options2Items[i] holds the cities of province i,
     * and options3Items[i][j] holds the districts of city j in province i.
     */
    private var options1Items: ArrayList<ProvinceBean>
    private var options2Items: ArrayList<ArrayList<String>>
    private var options3Items: ArrayList<ArrayList<ArrayList<String>>>
    private var mTimePicker: TimePickerView? = null
    /**
     * Stays null until a date is confirmed, and submit refuses to proceed while it is null.
     */
    private var mTime: String? = null
    /**
     * These three defaults are sent if the city picker is never confirmed.
     */
    private var mProvince: String = "福建省"
    private var mCity: String = "福州市"
    private var mDistrict: String = "鼓楼区"
    private var activity: FragmentActivity? = null
    /**
     * Holds the id of the category chosen in BillsSelectDialog. Submit does not check it, so it
     * can be sent as null.
     */
    private var mServiceInfoType: String? = null
    private var serviceInfoTypes: List<ServiceCategoryDataBean>
    /**
     * While this is null, submit passes the date check but builds and sends nothing.
     */
    private var listener: onSendListener? = null

    constructor(
        context: Context,
        options1Items: ArrayList<ProvinceBean>,
        options2Items: ArrayList<ArrayList<String>>,
        options3Items: ArrayList<ArrayList<ArrayList<String>>>,
        activity: FragmentActivity?,
        serviceInfoTypes: List<ServiceCategoryDataBean>
    ) : super(context) {
        this.options1Items = options1Items
        this.options2Items = options2Items
        this.options3Items = options3Items
        this.activity = activity
        this.serviceInfoTypes = serviceInfoTypes
        // init is called after every field is assigned, so the views and handlers exist before the
        // dialog is shown.
        init()
    }

    /**
     * A new BillsSelectDialog opens on each click. A null bean clears both the shown title and the
     * stored id.
     */
    private fun showComprehensivePop(list: List<ServiceCategoryDataBean>) {
        val dialog = BillsSelectDialog(context, list)
        dialog.show()
        dialog.setListener(
            object : BillsSelectDialog.onSendListener {
                override fun send(bean: ServiceCategoryDataBean?) {
                    binding?.tvShowPop?.setText(bean?.title)
                    mServiceInfoType = bean?.id
                }
            }
        )
    }

    fun setListener(listener: onSendListener?) {
        this.listener = listener
    }

    private fun init() {
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = LayoutMakeBillDialogBinding.inflate(layoutInflater)
        val view = binding!!.root
        setContentView(view)

        val window = window
        // The dialog sits at the bottom, spans the full width and wraps its height. The
        // transparent background removes the default dialog frame.
        window!!.setGravity(Gravity.BOTTOM)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp!!.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.setAttributes(lp)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(true)
        initTimePicker()
        // Submit reads the form at click time. The dialog itself is not dismissed here.
        ViewUtils.onClick(binding!!.tvSubmit) {
            if (mTime == null) {
                ToastUtils.show("请选择使用时间")
                return@onClick
            }
            listener?.let {
                val bean = BillRequestBean()
                bean.orgName = binding?.edOrgName?.text?.toString()?.trim()
                bean.orgPhone = binding?.edOrgTel?.text?.toString()?.trim()
                bean.orgAddress = binding?.edOrgAddress?.text?.toString()?.trim()
                bean.startTime = mTime
                bean.province = mProvince
                bean.city = mCity
                // This is fixed at "1" whatever is chosen; the picked category travels in
                // serviceInfoType instead.
                bean.serviceType = "1"
                // Name and phone come from UserInfo.bean at submit time, not from the TextViews
                // filled below.
                bean.truename = UserInfo.bean.fullname
                bean.mobilePhone = UserInfo.bean.mobile
                bean.descontent = binding?.edDesc?.text?.toString()?.trim()
                bean.district = mDistrict
                bean.serviceInfoType = mServiceInfoType
                listener?.send(bean)
            }
        }
        ViewUtils.onClick(binding!!.tvShowPop) { showComprehensivePop(serviceInfoTypes) }
        ViewUtils.onClick(binding!!.llTime) { mTimePicker?.show() }
        ViewUtils.onClick(binding!!.llCityPicker) { showCityPicker() }
        // These fields are display-only and are filled once, when the dialog is constructed.
        binding?.tvUserName?.setText(UserInfo.bean.username)
        binding?.tvTureName?.setText(UserInfo.bean.fullname)
        binding?.tvPhone?.setText(UserInfo.bean.mobile)
    }

    /**
     * The time picker is built once in init and then reused by every tap on llTime.
     */
    private fun initTimePicker() {
        mTimePicker = TimePickerBuilder(context, object : OnTimeSelectListener {
            //选中事件回调
            override fun onTimeSelect(date: Date?, v: View?) {
                // The text shown and the value stored both come from TimeUtils.getTime, so they
                // always match.
                binding?.tvTime?.setText(TimeUtils.getTime(date))
                mTime = TimeUtils.getTime(date)
            }
        }).setSubmitColor(ContextCompat.getColor(context, R.color.color_dark_green))
            .setCancelColor(ContextCompat.getColor(context, R.color.color_dark_green))
            .setTimeSelectChangeListener(object : OnTimeSelectChangeListener {
                override fun onTimeSelectChanged(date: Date?) {
                }
            })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true)// 是否显示为对话框样式
            .addOnCancelClickListener(View.OnClickListener {
            })
            .setItemVisibleCount(6)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .build()
        // A dialog exists only because isDialog(true) was set; the !! relies on that.
        val mDialog = mTimePicker!!.dialog
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )

        // Zero side margins let the picker container span the full width at the bottom.
        params.leftMargin = 0
        params.rightMargin = 0
        mTimePicker?.dialogContainerLayout?.layoutParams = params

        val dialogWindow = mDialog!!.window
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim)//修改动画样式
            dialogWindow.setGravity(Gravity.BOTTOM)//改成Bottom,底部显示
            dialogWindow.setDimAmount(0.3f)
        }
    }

    /**
     * A new picker is built on each call, so it always reads the current option lists.
     */
    private fun showCityPicker() {
        val pvOptions = OptionsPickerBuilder(activity) { options1, option2, options3, v ->
            val type = if (options1Items.size > 0) options1Items[options1].pickerViewText else ""
            val city =
                if (options2Items.size > 0 && options2Items[options1].size > 0) options2Items[options1][option2] else ""
            var district = ""
            if (options2Items.size > 0 && options3Items[options1].size > 0 && options3Items[options1][option2].size > 0) {
                district =
                    options3Items[options1][option2][options3]
            }
            // The labels and fields are set from the same values, so submit sends what the user
            // sees.
            binding?.tvProvince?.setText(type)
            binding?.tvCity?.setText(city)
            binding?.tvArea?.setText(district)
            mProvince = type
            mCity = city
            mDistrict = district
        }
            .isDialog(true)
            .setSubmitColor(ContextCompat.getColor(context, R.color.color_dark_green))
            .setCancelColor(ContextCompat.getColor(context, R.color.color_dark_green))
            .isAlphaGradient(true)
            .setItemVisibleCount(6)
            .setLineSpacingMultiplier(2.0f)
            .build<Any>()
        // As with the time picker, isDialog(true) guarantees this dialog, which the !! below
        // depends on.
        val mDialog = pvOptions.dialog
        // Like the time picker, this container spans the full width.
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )

        params.leftMargin = 0
        params.rightMargin = 0

        pvOptions.dialogContainerLayout?.layoutParams = params
        val dialogWindow = mDialog!!.window
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim)//修改动画样式
            dialogWindow.setGravity(Gravity.BOTTOM)//改成Bottom,底部显示
            dialogWindow.setDimAmount(0.3f)
        }

        //三级选择器
        pvOptions.setPicker(options1Items, options2Items, options3Items)
        // setPicker has already loaded all three levels, so the wheels have data when shown.
        pvOptions.show()
    }

    /**
     * Receives the fully assembled request after the date check passes.
     */
    interface onSendListener {
        fun send(requestBean: BillRequestBean)
    }
}
