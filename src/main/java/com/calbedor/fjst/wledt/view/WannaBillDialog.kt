/*
 * A bottom-anchored dialog that collects an organisation's name, phone and address, a start date,
 * and a province, city and district, then passes them to a caller as a BillRequestBean.
 * Construction sets default region values, builds the view, wires the submit button and prepares
 * one reusable date picker. The region picker is rebuilt from the three option lists on every tap.
 * Both picker callbacks write the chosen text to a label and to a backing field, and submit reads
 * those fields together with the form and UserInfo. Submit does nothing until setListener has
 * supplied a listener.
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
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.bean.BillRequestBean
import com.calbedor.fjst.wledt.bean.ProvinceBean
import com.calbedor.fjst.wledt.bean.RowsBean
import com.calbedor.fjst.wledt.databinding.LayoutWannaBillDialogBinding
import com.calbedor.fjst.wledt.info.UserInfo
import com.calbedor.fjst.wledt.util.TimeUtils
import com.calbedor.fjst.wledt.util.ViewUtils
import java.util.Date

/**
 * info supplies the serviceId sent with each request. The option lists are nested by index:
 * options2Items[i] and options3Items[i][j] hold the children of the entry chosen at each level
 * above.
 */
class WannaBillDialog(
    context: Context,
    private val info: RowsBean,
    private val options1Items: ArrayList<ProvinceBean>,
    private val options2Items: ArrayList<ArrayList<String>>,
    private val options3Items: ArrayList<ArrayList<ArrayList<String>>>,
    private val activity: FragmentActivity?
) : Dialog(context), View.OnClickListener {
    /**
     * Passing null makes submit a no-op again.
     */
    fun setListener(listener: OnSendListener?) {
        this.listener = listener
    }

    interface OnSendListener {
        fun send(requestBean: BillRequestBean?)
    }

    /**
     * The first init block assigns these, so they are never unset. A picker selection can still
     * leave them empty when a level has no entries.
     */
    private lateinit var mProvince: String
    private lateinit var mCity: String
    private lateinit var mDistrict: String
    /**
     * This stays null until a date is picked, so a request can be sent without a start time.
     */
    private var mTime: String? = null
    private var binding: LayoutWannaBillDialogBinding? = null
    private var listener: OnSendListener? = null
    private var mTimePicker: TimePickerView? = null

    /**
     * The default region names are stored here, but nothing writes them to the region labels.
     */
    init {
        mProvince = "福建省"
        mCity = "福州市"
        mDistrict = "鼓楼区"
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order. binding and
     * mTimePicker are set to null above before init() assigns them; moving this block earlier
     * would let those initializers reset them to null.
     */
    init {
        init()
    }

    private fun init() {
        // This must come before setContentView, or Android throws because content has already been
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = LayoutWannaBillDialogBinding.inflate(layoutInflater)
        val view = binding!!.root
        setContentView(view)
        val window = window
        // Full width with wrap-content height at the bottom, and a transparent window background
        // so only the inflated layout is drawn.
        window!!.setGravity(Gravity.BOTTOM)
        val lp = window.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(true)
        binding?.tvSubmit?.setOnClickListener(this)
        binding?.tvUserName?.text = UserInfo.bean.username
        binding?.tvTureName?.text = UserInfo.bean.fullname
        binding?.tvPhone?.text = UserInfo.bean.mobile
        initTimePicker()
        // The date picker built above is reused on every tap, while the region picker is rebuilt
        // each time.
        binding?.llTime?.let { ViewUtils.onClick(it) { mTimePicker?.show() } }
        binding?.llCityPicker?.let { ViewUtils.onClick(it) { showCityPicker() } }
    }

    /**
     * This builds, sizes and shows a three-level picker over the constructor's lists. It is
     * rebuilt per call, so it always reflects the current list contents.
     */
    private fun showCityPicker() {

        // 条件选择器
        val pvOptions = OptionsPickerBuilder(activity,
            OnOptionsSelectListener { options1, option2, options3, v ->
                //返回的分别是三个级别的选中位置
                val tx1 = if (options1Items.size > 0) options1Items[options1].pickerViewText else ""
                // Each level falls back to an empty string when its list is empty. For example, a
                // city with no districts in options3Items gives tx3 = "", which is then sent as
                // the district.
                val tx2 =
                    if (options2Items.size > 0 && options2Items[options1].size > 0) options2Items[options1][option2] else ""
                val tx3 =
                    if (options2Items.size > 0 && options3Items[options1].size > 0
                        && options3Items[options1][option2].size > 0
                    ) options3Items[options1][option2][options3] else ""
                binding?.tvProvince?.text = tx1
                binding?.tvCity?.text = tx2
                binding?.tvArea?.text = tx3
                // Submit sends these fields, not the label text.
                mProvince = tx1
                mCity = tx2
                mDistrict = tx3
            }).isDialog(true).setSubmitColor(
            ContextCompat.getColor(context,R.color.color_dark_green)
        ).setCancelColor(
                ContextCompat.getColor(context,R.color.color_dark_green)
            ).isAlphaGradient(true).setItemVisibleCount(6).setLineSpacingMultiplier(2f).build<Any>()
        // The !! relies on isDialog(true) above having made the picker create its own dialog.
        val dialogContainer = pvOptions.dialog!!
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
        )
        layoutParams.leftMargin = 0
        layoutParams.rightMargin = 0
        pvOptions.dialogContainerLayout?.layoutParams = layoutParams
        val dialogWindow = dialogContainer.window
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim)
            dialogWindow.setGravity(Gravity.BOTTOM)
            dialogWindow.setDimAmount(0.3f)
        }

        // All three levels are passed together so the wheels follow the same nested indexing the
        // callback reads.
        pvOptions.setPicker(options1Items, options2Items, options3Items)

        pvOptions.show()
    }

    /**
     * This builds the date-only picker: the type array enables year, month and day and hides hour,
     * minute and second. Picking a date stores TimeUtils.getTime(date) in mTime and shows the same
     * text.
     */
    private fun initTimePicker() {

        mTimePicker = TimePickerBuilder(
            context
        ) { date: Date?, v: View? ->
            binding?.tvTime?.text = TimeUtils.getTime(date)
            mTime = TimeUtils.getTime(date)
        }.setSubmitColor(ContextCompat.getColor(context,R.color.color_dark_green))
            .setCancelColor(ContextCompat.getColor(
                context,R.color.color_dark_green)
            )
            .setTimeSelectChangeListener { date: Date? -> }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true)
            .addOnCancelClickListener { }
            .setItemVisibleCount(6)
            .setLineSpacingMultiplier(2f)
            .isAlphaGradient(true).build()
        // The container and window get the same full-width, bottom, slide-animated, 0.3-dim setup
        // as the region picker.
        val dialogContainer = mTimePicker?.dialog!!
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
        )
        layoutParams.leftMargin = 0
        layoutParams.rightMargin = 0
        mTimePicker?.dialogContainerLayout?.layoutParams = layoutParams
        val dialogWindow = dialogContainer.window
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim)
            dialogWindow.setGravity(Gravity.BOTTOM)
            dialogWindow.setDimAmount(0.3f)
        }
    }

    /**
     * Only the submit button is registered with this handler. Form text is trimmed, service type
     * is fixed to "2", remark is empty, and the region comes from the defaults unless a pick
     * replaced it. Nothing here dismisses the dialog.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_submit -> if (listener != null) {
                val bean = BillRequestBean()
                bean.setOrgName(binding?.edOrgName?.text?.toString()?.trim())
                bean.setOrgPhone(binding?.edOrgTel?.text?.toString()?.trim())
                bean.setOrgAddress(binding?.edOrgAddress?.text?.toString()?.trim())
                bean.setStartTime(mTime)
                bean.setProvince(mProvince)
                bean.setMobilePhone(UserInfo.bean.mobile)
                bean.setCity(mCity)
                bean.setServiceType("2")
                bean.setDistrict(mDistrict)
                bean.setServiceInfoId(info.serviceId)
                bean.setTruename(UserInfo.bean.fullname)
                bean.setRemark("")
                listener?.send(bean)
            }
        }
    }
}
