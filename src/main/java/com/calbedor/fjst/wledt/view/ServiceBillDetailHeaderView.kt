/*
 * Header view for a service detail screen: init inflates the layout into this frame and sets up
 * the rich text area as read-only. setData later fills the cover, title, quota, date range, place,
 * remark and HTML body from one RowsBean.
 */
package com.calbedor.fjst.wledt.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.bean.RowsBean
import com.calbedor.fjst.wledt.databinding.HeaderServiceBillDetailBinding

class ServiceBillDetailHeaderView(context: Context) : FrameLayout(context) {

    private var mBinding: HeaderServiceBillDetailBinding? = null

    init {
        mBinding = HeaderServiceBillDetailBinding.inflate(LayoutInflater.from(context), this, false)
        addView(mBinding?.root)
        initView()
        initListener()
    }

    private fun initView() {
        mBinding?.richDetail?.apply {
            setEditorFontColor(ContextCompat.getColor(context, R.color.color_666))
            setEditorFontSize(13)
            // Input is off, so the editor only displays the HTML that setData assigns.
            setInputEnabled(false)
            setPadding(10,10,10,10)
            isHorizontalScrollBarEnabled = false
        }
    }

    fun setData(data: RowsBean) {
        // Joins a fixed base address with the relative coverImage path; the first drawable shows
        // while loading, the second on failure.
        Glide.with(context).load("http://media.library.example" + data.coverImage)
            .placeholder(ContextCompat.getDrawable(context, R.mipmap.img_default))
            .error(ContextCompat.getDrawable(context, R.mipmap.home_background_default))
            .into(mBinding!!.ivCover)
        mBinding?.tvTitle?.text = data.serviceTitle
        mBinding?.tvNum?.text = "可预约名额：${data.limitNumber}"
        // Keeps the first ten characters, so a value shaped like yyyy-MM-dd HH:mm:ss shows as
        // yyyy-MM-dd; a string shorter than ten characters throws.
        val startDate = data.serviceStartTime?.substring(0, 10)
        val endDate = data.serviceEndTime?.substring(0, 10)
        mBinding?.tvTime?.text = "活动时间：${startDate}至${endDate}"
        mBinding?.tvAddress?.text = "活动地点：${data.servicePlace}"
        // Only an exactly empty remark gets the fallback text.
        mBinding?.tvRemarks?.text = "备注：${if(data.remark=="") "暂无备注" else data.remark}"
        mBinding?.richDetail?.html = data.serviceContent
    }

    private fun initListener() {

    }

}
