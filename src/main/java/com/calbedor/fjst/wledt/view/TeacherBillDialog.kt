/*
 * Shows a teacher's profile and the signed-in user's details in a bottom-anchored dialog. The user
 * picks a usage date and a province, city and district, and fills in organization fields, which
 * are passed to an OnSendListener as a BillRequestBean. The constructor inflates the binding,
 * styles the window, builds the date picker once and wires the clicks. The two pickers write their
 * choices into mTime, mProvince, mCity and mDistrict, and the submit handler reads those fields.
 * The region picker is rebuilt on every tap from the three nested option lists.
 */
package com.calbedor.fjst.wledt.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.bumptech.glide.Glide
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.bean.BillRequestBean
import com.calbedor.fjst.wledt.bean.ProvinceBean
import com.calbedor.fjst.wledt.bean.TeacherDataBean
import com.calbedor.fjst.wledt.databinding.LayoutTeacherBillDialogBinding
import com.calbedor.fjst.wledt.info.UserInfo
import com.calbedor.fjst.wledt.util.TimeUtils
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.util.ViewUtils
import java.util.Date

class TeacherBillDialog : Dialog {
    private var listener: OnSendListener? = null
    /**
     * Stays null until the date picker is confirmed, and submit refuses to proceed while it is
     * null.
     */
    private var mTime: String? = null
    private var mTimePicker: TimePickerView? = null
    /**
     * These defaults are sent as the region if the city picker is never confirmed.
     */
    private var mProvince: String? = "福建省"
    private var mCity: String? = "福州市"
    private var mDistrict: String? = "鼓楼区"
    private val data: TeacherDataBean
    /**
     * Option lists run parallel by index: options2Items[i] holds the cities of options1Items[i],
     * and options3Items[i][j] holds the districts of city j in province i.
     */
    private val options1Items: ArrayList<ProvinceBean>
    private val options2Items: ArrayList<ArrayList<String>>
    private val options3Items: ArrayList<ArrayList<ArrayList<String>>>
    /**
     * Nullable, and handed as is to OptionsPickerBuilder when the region picker opens.
     */
    private val activity: FragmentActivity?
    private var binding: LayoutTeacherBillDialogBinding? = null

    /**
     * If no listener is set, tapping submit after choosing a date has no effect.
     */
    fun setListener(listener: OnSendListener?) {
        this.listener = listener
    }

    constructor(context: Context,
                options1Items: ArrayList<ProvinceBean>,
                options2Items: ArrayList<ArrayList<String>>,
                options3Items: ArrayList<ArrayList<ArrayList<String>>>,
                activity: FragmentActivity?,
                data: TeacherDataBean) : super(context) {
        this.options1Items = options1Items
        this.options2Items = options2Items
        this.options3Items = options3Items
        this.data = data
        this.activity = activity
        // Must run before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = LayoutTeacherBillDialogBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        val window = window
        // Bottom gravity, full width and a transparent background make the layout's own shape
        // appear as a sheet at the screen's foot.
        window!!.setGravity(Gravity.BOTTOM)
        val attributes = window.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = attributes
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(true)
        // Builds mTimePicker now, so the llTime click handler only has to show it.
        initTimePicker()
        val placeholder: Drawable?
        val error: Drawable?
        if (data.sex == "0") {
            placeholder = ContextCompat.getDrawable(context, R.mipmap.ic_male)
            error = placeholder
        } else {
            placeholder = ContextCompat.getDrawable(context, R.mipmap.icon_female)
            error = placeholder
        }
        Glide.with(context)
            .load(data.avatar)
            .placeholder(placeholder)
            .error(error)
            .into(binding!!.ivAvatar)
        binding!!.tvName.text = data.trueName
        binding!!.tvType.text = if (data.certificateName != null) data.certificateName else "讲师"
        binding!!.tvDesc.text = data.content
        ViewUtils.onClick(binding!!.tvSubmit) {
            // Only the date is required; the organization fields may be sent as empty strings.
            if (mTime == null) {
                ToastUtils.show("请选择使用时间")
                return@onClick
            }
            listener?.let {
                val requestBean = BillRequestBean()
                requestBean.orgName = binding?.edOrgName?.text?.toString()?.trim()
                requestBean.orgPhone = binding?.edOrgTel?.text?.toString()?.trim()
                requestBean.orgAddress = binding?.edOrgAddress?.text?.toString()?.trim()
                requestBean.startTime = mTime
                requestBean.province = mProvince
                requestBean.city = mCity
                requestBean.descontent = binding?.edDesc?.text?.toString()?.trim()
                requestBean.district = mDistrict
                // Every request from this dialog carries service type "3" and the teacher id from
                // data.
                requestBean.serviceType = "3"
                requestBean.teacherId = data.teacherId
                listener?.send(requestBean)
            }
        }
        ViewUtils.onClick(binding!!.llTime) {
            mTimePicker?.show()
        }
        ViewUtils.onClick(binding!!.llCityPicker) {
            showCityPicker()
        }
        // UserInfo.bean is read once here, so later changes to it are not shown while the dialog
        // exists.
        binding?.tvUserName?.text = UserInfo.bean.username
        binding?.tvTureName?.text = UserInfo.bean.fullname
        binding?.tvPhone?.text = UserInfo.bean.mobile
    }

    private fun initTimePicker() {
        // On confirm, the date is formatted by TimeUtils.getTime both for the label and for mTime,
        // so the shown and sent values match.
        mTimePicker = TimePickerBuilder(context) { date: Date, _: View? ->
            binding?.tvTime?.text = TimeUtils.getTime(date)
            mTime = TimeUtils.getTime(date)
        }
            .setSubmitColor(ContextCompat.getColor(context, R.color.color_dark_green))
            .setCancelColor(ContextCompat.getColor(context, R.color.color_dark_green))
            .setTimeSelectChangeListener { }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true)
            .addOnCancelClickListener { }
            .setItemVisibleCount(6)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .build()
        // The picker runs in dialog mode; its container is reset to full width at the bottom with
        // zero side margins.
        val dialog = mTimePicker!!.dialog
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
        layoutParams.leftMargin = 0
        layoutParams.rightMargin = 0
        mTimePicker!!.dialogContainerLayout?.layoutParams = layoutParams
        val window = dialog!!.window
        if (window != null) {
            window.setWindowAnimations(R.style.picker_view_slide_anim)
            window.setGravity(Gravity.BOTTOM)
            window.setDimAmount(0.3f)
        }
    }

    /**
     * A new picker is built on each call, and no earlier selection is passed to it.
     */
    private fun showCityPicker() {
        val pvOptions = OptionsPickerBuilder(activity) { options1: Int,
                                                         option2: Int,
                                                         options3: Int,
                                                         _: View? ->
            var tx = if (options1Items.size > 0)
                options1Items[options1].pickerViewText
            else
                ""
            var tx2 = if (options2Items.size > 0 && options2Items[options1].size > 0)
                options2Items[options1][option2]
            else
                ""
            // The district is "" whenever the chosen province or city has no district entries.
            val tx3 = if (options2Items.size > 0 &&
                options3Items[options1].size > 0 &&
                options3Items[options1][option2].size > 0)
                options3Items[options1][option2][options3]
            else
                ""
            binding?.tvProvince?.text = tx
            binding?.tvCity?.text = tx2
            binding?.tvArea?.text = tx3
            // Confirming overwrites the defaults, even with empty strings.
            mProvince = tx
            mCity = tx2
            mDistrict = tx3
        }
            .isDialog(true)
            .setSubmitColor(ContextCompat.getColor(
                context, R.color.color_dark_green))
            .setCancelColor(ContextCompat.getColor(
                context, R.color.color_dark_green))
            .isAlphaGradient(true)
            .setItemVisibleCount(6)
            .setLineSpacingMultiplier(2.0f).build<Any>()
        val dialog = pvOptions.dialog
        // Like the time picker, this container spans the full width.
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
        layoutParams.leftMargin = 0
        layoutParams.rightMargin = 0
        pvOptions.dialogContainerLayout?.layoutParams = layoutParams
        val window = dialog!!.window
        if (window != null) {
            window.setWindowAnimations(R.style.picker_view_slide_anim)
            window.setGravity(Gravity.BOTTOM)
            window.setDimAmount(0.3f)
        }
        // The three lists are linked, so the second and third wheels follow the selections above
        // them.
        pvOptions.setPicker(options1Items, options2Items, options3Items)
        pvOptions.show()
    }

    /**
     * Implemented by the host, which receives the completed request.
     */
    interface OnSendListener {
        fun send(requestBean: BillRequestBean)
    }


}
