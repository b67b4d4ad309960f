/*
 * A compound view with four tappable rows that each pick one text size. A tap clears every circle
 * indicator, marks its own circle, resizes the preview text and passes the size to the listener.
 * setSelected only moves the indicator: it leaves the preview and the listener alone.
 */
package com.calbedor.fjst.wledt.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calbedor.fjst.wledt.databinding.CustomTextSizeSelectorBinding

/**
 * 选择字号
 */
class TextSizeSelector : ConstraintLayout {
    private lateinit var mBinding: CustomTextSizeSelectorBinding
    /**
     * Null until setOnChangeListener is called; until then, taps still update the circles and
     * preview but report nothing.
     */
    private var onChangeListener: ((Int) -> Unit)? = null

    /**
     * Each value is the preview's text size, the value sent to the listener, and the value
     * setSelected matches against.
     */
    companion object {
        private const val SIZE_SMALL = 10
        private const val SIZE_MIDDLE = 11
        private const val SIZE_BIG = 13
        private const val SIZE_LAGER = 15
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(
        context, attrs, defStyleAttr
    ) {
        // With attachToRoot true, the inflated layout becomes this view's children.
        mBinding = CustomTextSizeSelectorBinding.inflate(LayoutInflater.from(context), this, true)
        //点击了小字体
        mBinding.customTextSizeSelectorViewSmall.setOnClickListener {
            // Clear all circles first so that only the tapped one stays selected.
            initCircle()
            mBinding.ivCircleSmall.isSelected = true
            mBinding.tvPreview.textSize = SIZE_SMALL.toFloat()
            onChangeListener?.invoke(SIZE_SMALL)
        }
        //默认选中中字体
        mBinding.ivCircleMiddle.isSelected = true
        //设置中字体
        mBinding.customTextSizeSelectorViewMiddle.setOnClickListener {
            initCircle()
            mBinding.ivCircleMiddle.isSelected = true
            mBinding.tvPreview.textSize = SIZE_MIDDLE.toFloat()
            onChangeListener?.invoke(SIZE_MIDDLE)
        }
        //点击了大字体
        mBinding.customTextSizeSelectorViewBig.setOnClickListener {
            initCircle()
            mBinding.ivCircleBig.isSelected = true
            mBinding.tvPreview.textSize = SIZE_BIG.toFloat()
            onChangeListener?.invoke(SIZE_BIG)
        }
        //点击了特大字体
        mBinding.customTextSizeSelectorViewLarge.setOnClickListener {
            initCircle()
            mBinding.ivCircleLarge.isSelected = true
            mBinding.tvPreview.textSize = SIZE_LAGER.toFloat()
            onChangeListener?.invoke(SIZE_LAGER)
        }
    }

    /**
     * 设置默认值
     * @param size 默认值
     */
    fun setSelected(size: Int) {
        // Any size other than the four constants, for example 12, leaves no circle selected.
        mBinding.ivCircleSmall.isSelected = size == SIZE_SMALL
        mBinding.ivCircleMiddle.isSelected = size == SIZE_MIDDLE
        mBinding.ivCircleBig.isSelected = size == SIZE_BIG
        mBinding.ivCircleLarge.isSelected = size == SIZE_LAGER
    }

    /**
     * 设置监听器
     */
    fun setOnChangeListener(listener: (size: Int) -> Unit) {
        onChangeListener = listener
    }

    /**
     * Resets all four indicators; each click handler then selects just one.
     */
    private fun initCircle() {
        mBinding.ivCircleSmall.isSelected = false
        mBinding.ivCircleMiddle.isSelected = false
        mBinding.ivCircleBig.isSelected = false
        mBinding.ivCircleLarge.isSelected = false
    }
}
