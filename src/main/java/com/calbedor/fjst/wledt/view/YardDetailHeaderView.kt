/*
 * A header view that inflates its binding into itself, then fills a cover image, name, address,
 * opening hours, area, capacity, type and facilities from one RowsBean through setData. The init
 * helpers are empty, so all content comes from setData.
 */
package com.calbedor.fjst.wledt.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.bean.RowsBean
import com.calbedor.fjst.wledt.databinding.HeaderYardDetailBinding
import androidx.core.content.ContextCompat

class YardDetailHeaderView(context: Context) : FrameLayout(context) {

    private var mBinding: HeaderYardDetailBinding? = null

    init {
        // attachToParent is false and addView follows, so the root is added exactly once.
        mBinding = HeaderYardDetailBinding.inflate(LayoutInflater.from(context), this, false)
        addView(mBinding?.root)

        initView()
        initListener()
    }

    private fun initView() {
    }


    private fun initListener() {

    }


    /**
     * data must be non-null; an empty yardAppendixList loads no cover.
     */
    fun setData(data: RowsBean?) {
        // The !! on yardAppendixList smart-casts data to non-null, which lets the later lines read
        // data without ?. The cover URL is a fixed host prefix plus the first appendix's filePath.
        // Glide shows the placeholder while loading and the error drawable on failure.
        Glide.with(context)
            .load(data?.yardAppendixList!!.firstOrNull()?.let { "http://app-server.example" + it.filePath })
            .placeholder(ContextCompat.getDrawable(context, R.mipmap.img_default))
            .error(ContextCompat.getDrawable(context, R.mipmap.home_background_default))
            .into(mBinding?.ivCover as ImageView)
        mBinding?.tvTitle?.text = data.yardName
        mBinding?.tvAddress?.text = data.address

        // One or two [start, end] pairs are supported. For example,
        // [["08:00","12:00"],["14:00","18:00"]] becomes "08:00-12:00 14:00-18:00". Any other count
        // leaves only the label.
        val timeText = if (data.settingTimeObject.size == 1) {
            data.settingTimeObject[0][0] + "-" + data.settingTimeObject[0][1]
        } else if (data.settingTimeObject.size == 2) {
            data.settingTimeObject[0][0] + "-" + data.settingTimeObject[0][1] + " " +
                    data.settingTimeObject[1][0] + "-" + data.settingTimeObject[1][1]
        } else {
            null
        }
        mBinding?.tvTime?.text = "开放时间：${timeText ?: ""}"

        // Only an exactly empty string gets the fallback text. Any other value, including a blank
        // one, is shown as is.
        mBinding?.tvMianji?.text = "面积：${if (data.yardArea=="") "暂无描述" else data.yardArea}"
        // capacity is printed unchanged between the label and the unit.
        mBinding?.tvPersonNum?.text = "可容纳人数：${data.capacity}人"
        mBinding?.tvUse?.text = "功能：${data.yardTypeName}"

        // Strip the surrounding brackets of the list's string form
        val deviceListText = data.yardDeviceObject.toString()
        mBinding?.tvDevice?.let {
            // For a list this gives the items with their ", " separators, e.g. "[desk, chair]"
            // becomes "desk, chair".
            val devicesText = deviceListText.substring(1, deviceListText.length - 1)
            it.text = "设施：$devicesText"
        }

    }

}
