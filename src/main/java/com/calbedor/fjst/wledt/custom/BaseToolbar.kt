/*
 * Compound header view that inflates its layout, reads the BaseToolbar XML attributes once in
 * init, and applies each one through a property setter that updates the bound child views. Text,
 * color and size properties read straight back from the views, while parentResource, parentColor,
 * backSrc and endIcon also keep the last value in a field. Click handlers on the back icon, end
 * text and end icon are attached in init. Each handler calls whichever callback was later
 * registered through the setOn...Listener methods and does nothing until one is set. The binding
 * must be inflated before any property setter runs.
 */
package com.calbedor.fjst.wledt.custom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.TheApplication
import com.calbedor.fjst.wledt.databinding.CustomBaseToolbarBinding
import com.calbedor.fjst.wledt.util.ViewUtils

/**
 * 页面顶部视图
 */
class BaseToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the inflated child views, and every property accessor goes through it, so it is
     * assigned before any attribute is applied.
     */
    private lateinit var mBinding: CustomBaseToolbarBinding
    /**
     * These callbacks stay uninitialized until the matching setter is called, and the click
     * handlers check isInitialized so taps before then are ignored instead of throwing.
     */
    private lateinit var onBackListener: () -> Unit
    private lateinit var onEndTextListener: () -> Unit
    private lateinit var onEndIconListener: () -> Unit

    // 父布局背景资源
    var parentResource = R.drawable.shape_head_bg
        set(value) {
            field = value
            mBinding.customBaseToolbarClParent.setBackgroundResource(value)
        }
    /**
     * -200 marks no color: the setter only paints the background for other values, so the drawable
     * from parentResource stays in place.
     */
    var parentColor: Int = -200
        set(value) {
            field = value
            if (value != -200) {
                mBinding.customBaseToolbarClParent.setBackgroundColor(value)
            }
        }
    var backSrc: Int = 0
        set(value) {
            field = value
            mBinding.customBaseToolbarIvBack.setImageResource(value)
        }
    var title: String
        get() = mBinding.customBaseToolbarTvBack.text.toString()
        set(value) {
            mBinding.customBaseToolbarTvBack.text = value
        }
    var titleColor: Int
        @ColorInt
        get() = mBinding.customBaseToolbarTvBack.currentTextColor
        set(@ColorInt value) {
            mBinding.customBaseToolbarTvBack.setTextColor(value)
        }

    /** unit sp.*/
    var titleSize: Float
        get() = mBinding.customBaseToolbarTvBack.textSize
        set(value) {
            mBinding.customBaseToolbarTvBack.textSize = value
        }
    var endText: String
        get() = mBinding.customBaseToolbarTvEnd.text.toString()
        set(value) {
            // An empty string hides the end text and leaves its old text as it was, while any
            // other value sets the text and shows it.
            mBinding.customBaseToolbarTvEnd.visibility = if (value.isEmpty()) GONE else {
                mBinding.customBaseToolbarTvEnd.text = value
                VISIBLE
            }
        }
    var endTextColor: Int
        @ColorInt
        get() = mBinding.customBaseToolbarTvEnd.currentTextColor
        set(@ColorInt value) {
            mBinding.customBaseToolbarTvEnd.setTextColor(value)
        }

    /** unit sp.*/
    var endTextSize: Float
        get() = mBinding.customBaseToolbarTvEnd.textSize
        set(value) {
            mBinding.customBaseToolbarTvEnd.textSize = value
        }
    var endIcon: Int = 0
        set(value) {
            field = value
            // Zero means no icon, so the view is hidden; otherwise the resource is loaded and
            // shown.
            mBinding.customBaseToolbarIvEnd.visibility = if (value == 0) GONE else {
                mBinding.customBaseToolbarIvEnd.setImageResource(value)
                VISIBLE
            }
        }

    init {
        mBinding = CustomBaseToolbarBinding.inflate(LayoutInflater.from(context), this, true)
        //  获取属性值
        context.obtainStyledAttributes(attrs, R.styleable.BaseToolbar).run {
            // 父布局背景资源（背景资源与背景颜色读取同一个属性）
            parentResource = getResourceId(R.styleable.BaseToolbar_parent_resource, R.drawable.shape_head_bg)
            // This runs after parentResource, so when the attribute resolves to a color value such
            // as #FF0000 its type falls in the color range and the color overrides the drawable;
            // for a drawable the type is outside that range and -200 leaves the drawable alone.
            parentColor = if (getType(R.styleable.BaseToolbar_parent_resource) in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT)
                getColor(R.styleable.BaseToolbar_parent_resource, -200) else -200
            // 适配沉浸式状态栏
            val params = mBinding.customBaseToolbarRlView.layoutParams as LayoutParams
            // This needs the child's layout params to be this LinearLayout's LayoutParams, or the
            // cast throws.
            params.setMargins(0, TheApplication.stateBarHeight, 0, 0)
            backSrc = getResourceId(R.styleable.BaseToolbar_back_src, R.mipmap.icon_back)
            title = getString(R.styleable.BaseToolbar_title) ?: ""
            titleColor = getColor(R.styleable.BaseToolbar_title_color, Color.WHITE)
            // The default is 17 passed through ViewUtils.toPx, and the pixel size read is passed
            // through ViewUtils.toDp before it is assigned.
            titleSize = ViewUtils.toDp(getDimensionPixelSize(R.styleable.BaseToolbar_title_size, ViewUtils.toPx(17, context)), context).toFloat()
            // 右边的文字
            endText = getString(R.styleable.BaseToolbar_end_text) ?: ""
            endTextColor = getColor(R.styleable.BaseToolbar_end_text_color, Color.WHITE)
            endTextSize = ViewUtils.toDp(getDimensionPixelSize(R.styleable.BaseToolbar_end_text_size, ViewUtils.toPx(14, context)), context)
            // A default of 0 keeps the end icon hidden when the attribute is absent.
            endIcon = getResourceId(R.styleable.BaseToolbar_end_icon, 0)
            // 回收资源
            recycle()
        }
        // Each handler reads its listener at tap time, so a listener registered after construction
        // still takes effect.
        ViewUtils.onClick(mBinding.customBaseToolbarIvBack) {
            if (this::onBackListener.isInitialized) {
                onBackListener()
            }
        }
        ViewUtils.onClick(mBinding.customBaseToolbarTvEnd) {
            if (this::onEndTextListener.isInitialized) {
                onEndTextListener()
            }
        }
        ViewUtils.onClick(mBinding.customBaseToolbarIvEnd) {
            if (this::onEndIconListener.isInitialized) {
                onEndIconListener()
            }
        }
    }

    fun setOnBackListener(onBackListener: () -> Unit) {
        this.onBackListener = onBackListener
    }

    fun setOnEndTextListener(onEndTextListener: () -> Unit) {
        this.onEndTextListener = onEndTextListener
    }

    fun setOnEndIconListener(onEndIconListener: () -> Unit) {
        this.onEndIconListener = onEndIconListener
    }
}
