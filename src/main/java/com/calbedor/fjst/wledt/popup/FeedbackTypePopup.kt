/*
 * Shows a drop-down list of feedback categories, marks the one the user picks with a check,
 * reports it to a listener and then closes. Callers build it from an Activity or a Fragment, chain
 * setData and setOnItemSelectedListener, then call show with the anchor view.
 */
package com.calbedor.fjst.wledt.popup

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.bean.FeedbackTypeBean
import com.calbedor.fjst.wledt.databinding.PopupFeedbackTypeBinding

/**
 * Description: 建议类别弹框
 */

class FeedbackTypePopup private constructor(val activity: Activity?, val fragment: Fragment?) :
    PopupWindow() {

    /**
     * Uses the activity's context and falls back to the fragment's; init reads this binding, so
     * inflation happens during construction.
     */
    private val mBinding by lazy { PopupFeedbackTypeBinding.inflate(LayoutInflater.from(activity ?: fragment?.context)) }

    private val mAdapter = MyAdapter()

    private var mOnItemSelectedListener: ((FeedbackTypeBean.Data) -> Unit)? = null

    init {
        contentView = mBinding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true//这个是设置点击popupWindow外部，popupWindow消失
        animationStyle = R.style.FeedbackTypePopup

        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity ?: fragment?.context)
        mBinding.recyclerView.adapter = mAdapter
    }

    constructor(activity: Activity?) : this(activity, null)

    /**
     * Also passes the fragment's activity, so the activity context is tried first even here.
     */
    constructor(fragment: Fragment?) : this(fragment?.activity, fragment)

    fun setData(data: List<FeedbackTypeBean.Data>): FeedbackTypePopup {
        // Copies the list but not its items, so the isChecked flags set on selection change the
        // caller's objects.
        mAdapter.setNewInstance(data.toMutableList())
        return this
    }

    fun setOnItemSelectedListener(listener: (FeedbackTypeBean.Data) -> Unit): FeedbackTypePopup {
        mOnItemSelectedListener = listener
        return this
    }

    fun show(view: View) {
        showAsDropDown(view)
    }

    inner class MyAdapter :
        BaseQuickAdapter<FeedbackTypeBean.Data, BaseViewHolder>(R.layout.popup_item_feedback_type) {

        /**
         * Row whose check mark is cleared on the next click; it starts at row 0.
         */
        private var tempPosition = 0

        override fun convert(holder: BaseViewHolder, item: FeedbackTypeBean.Data) {
            holder.setText(R.id.text_view, item.name)
                .setGone(R.id.iv_checked, !item.isChecked)

            holder.getView<ConstraintLayout>(R.id.cl_parent).setOnClickListener {
                // Clears the previous selection, records this row and redraws every row so only it
                // shows the check, then reports the item and closes the popup.
                data[tempPosition].isChecked = false
                tempPosition = holder.adapterPosition
                item.isChecked = true
                notifyDataSetChanged()
                mOnItemSelectedListener?.invoke(item)
                dismiss()
            }
        }
    }
}
