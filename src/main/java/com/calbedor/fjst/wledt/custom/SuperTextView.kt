/*
 * A settings-style row that inflates its binding into itself and shows an optional start icon,
 * start text, end text, end icon and right-arrow icon. Most setters show or hide their child view
 * and push the value into it; the text colour and size properties only forward to their TextView.
 * The init block reads the SuperTextView styleable attributes and assigns them through these same
 * setters, so XML and code take one path. Order matters: the startText setter checks the start
 * icon's visibility, so startImg must be applied first.
 */
package com.calbedor.fjst.wledt.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.databinding.CustomSuperTextViewBinding
import com.calbedor.fjst.wledt.util.ViewUtils

class SuperTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Kotlin property initializers set backing fields directly without calling custom setters, so
     * no setter reaches this binding before init assigns it.
     */
    private lateinit var mBinding: CustomSuperTextViewBinding

    /**
     * Zero hides the start icon; any other value is used as a drawable resource id, shows the icon
     * and sets the start text's start margin to ViewUtils.toPx(30) to make room for it.
     */
    var startImg = 0
        set(value) {
            field = value
            mBinding.customSuperTextViewIvStart.apply {
                if (value != 0) {
                    visibility = View.VISIBLE
                    mBinding.customSuperTextViewTvStart.layoutParams.run {
                        // Inside a ConstraintLayout subclass this cast targets
                        // ConstraintLayout.LayoutParams and throws if the inflated params are
                        // another type.
                        this as LayoutParams
                        marginStart = ViewUtils.toPx(30, context)
                    }
                    mBinding.customSuperTextViewIvStart.setImageResource(value)
                } else {
                    visibility = View.GONE
                }
            }
        }

    // 起始文案 颜色，大小 如果无文案隐藏
    var startText = ""
        set(value) {
            field = value
            mBinding.customSuperTextViewTvStart.apply {
                if (value.isNotEmpty()) {
                    this.visibility = View.VISIBLE

                    // The 4 margin is applied only when no start icon is showing; with an icon,
                    // the margin from startImg is left as it was.
                    if (mBinding.customSuperTextViewIvStart.visibility == View.GONE) {
                        mBinding.customSuperTextViewTvStart.layoutParams.run {
                            this as LayoutParams
                            marginStart = ViewUtils.toPx(4, context)
                        }
                    }

                    mBinding.customSuperTextViewTvStart.text = value
                } else {
                    this.visibility = View.GONE
                }
            }
        }

    var startTextColor: Int
        get() = mBinding.customSuperTextViewTvStart.currentTextColor
        set(value) {
            mBinding.customSuperTextViewTvStart.setTextColor(value)
        }

    var startTextSize: Float
        get() = mBinding.customSuperTextViewTvStart.textSize
        set(value) {
            mBinding.customSuperTextViewTvStart.textSize = value
        }

    /**
     * Only toggles visibility; the icon's image comes from the inflated layout.
     */
    var showRightIcon :Boolean = true
    set(value){
        field = value

        mBinding.customSuperTextViewIvRight.apply {
            visibility = if (value)  View.VISIBLE else View.GONE

        }

    }

    /**
     * No backing field: the getter reads the TextView. Setting an empty string hides the view but
     * leaves its old text, so the getter then still returns the previous value.
     */
    var endText: String
        get() = mBinding.customSuperTextViewTvEnd.text.toString()
        set(value) {
            mBinding.customSuperTextViewTvEnd.apply {
                if (value.isNotEmpty()) {
                    visibility = View.VISIBLE
                    mBinding.customSuperTextViewTvEnd.text = value
                } else {
                    visibility = View.GONE
                }
            }
        }

    var endTextColor: Int
        get() = mBinding.customSuperTextViewTvEnd.currentTextColor
        set(value) {
            mBinding.customSuperTextViewTvEnd.setTextColor(value)
        }

    var endTextSize: Float
        get() = mBinding.customSuperTextViewTvEnd.textSize
        set(value) {
            mBinding.customSuperTextViewTvEnd.textSize = value
        }

    var endImg: Int = 0
        set(value) {
            field = value
            mBinding.customSuperTextViewIvEnd.apply {
                if (value != 0) {
                    visibility = View.VISIBLE
                    mBinding.customSuperTextViewIvEnd.setImageResource(value)
                } else {
                    visibility = View.GONE
                }
            }
        }

    /**
     * Lazy delays reading mBinding until first access, which happens after init has assigned it.
     */
    val endImgView : ImageView by lazy {
        mBinding.customSuperTextViewIvEnd
    }

    val startImgView: ImageView by lazy {
        mBinding.customSuperTextViewIvStart
    }

    init {

        val view =
            CustomSuperTextViewBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding = view

        // Attributes missing from the XML fall back to the defaults given here; the TypedArray is
        // recycled once all properties are read.
        context.obtainStyledAttributes(attrs, R.styleable.SuperTextView).also {


            startImg = it.getResourceId(R.styleable.SuperTextView_startImg, 0)
            startText = it.getString(R.styleable.SuperTextView_startText) ?: ""
            startTextColor = it.getColor(
                R.styleable.SuperTextView_startTextColor,
                context.resources.getColor(R.color.color_666, null)
            )
            // The size attribute is read in pixels, defaulting to ViewUtils.toPx(14), then passed
            // through ViewUtils.toDp before reaching the TextView.
            startTextSize = ViewUtils.toDp(
                it.getDimensionPixelSize(
                    R.styleable.SuperTextView_startTextSize, ViewUtils.toPx(
                        14, context
                    )
                ), context
            )

            showRightIcon = it.getBoolean(R.styleable.SuperTextView_showRightIcon,true)
            endText = it.getString(R.styleable.SuperTextView_endText) ?: ""
            endTextColor = it.getColor(
                R.styleable.SuperTextView_endTextColor,
                context.resources.getColor(R.color.color_999, null)
            )
            // Same conversion as the start size, with a default of ViewUtils.toPx(11).
            endTextSize = ViewUtils.toDp(
                it.getDimensionPixelSize(
                    R.styleable.SuperTextView_endTextSize, ViewUtils.toPx(
                        11, context
                    )
                ), context
            )


            // Zero, the default, leaves the end icon hidden.
            endImg = it.getResourceId(R.styleable.SuperTextView_endImg, 0)
        }.recycle()
    }

}
