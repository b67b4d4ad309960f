/*
 * Lists the user's activities (RowsBean). Each row shows a cover, title, start time, place, status
 * name and organizer, plus an action bar whose buttons depend on status. tv_sign and tv_evluation
 * are registered for child clicks, so the host decides what a tap does.
 */
package com.calbedor.fjst.wledt.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.bean.RowsBean

class MyActAdapter : BaseQuickAdapter<RowsBean, BaseViewHolder>(R.layout.layout_my_act_item) {
    init {
        addChildClickViewIds(R.id.tv_sign,R.id.tv_evluation)
    }

    override fun convert(holder: BaseViewHolder, item: RowsBean) {
        // coverImage is appended to a fixed host prefix, so it must be a path on that host; the
        // error drawable replaces covers that fail to load.
        Glide.with(context).load("http://app.example" + item.coverImage).placeholder(ContextCompat.getDrawable(context,R.mipmap.home_backgroud_loading)).error(ContextCompat.getDrawable(context,R.mipmap.home_background_default)).into(holder.getView<ImageView>(R.id.iv_cover))
        holder.setText(R.id.tv_title, item.activityTitle).setText(R.id.tv_time, item.activityStartTime).setText(R.id.tv_address, item.activityPlace).setText(R.id.tv_status, item.statusName).setText(R.id.tv_group_name, item.activityOrganizer)
        // Status 1 shows only the sign button, status 3 shows only the evaluation button, and any
        // other status hides the whole ll_submit bar. Every branch sets all three views because
        // rows are recycled and would otherwise keep an earlier row's visibility.
        when (item.status) {
            1 -> {
                holder.getView<View>(R.id.ll_submit).visibility = View.VISIBLE
                holder.getView<View>(R.id.tv_sign).visibility = View.VISIBLE
                holder.getView<View>(R.id.tv_evluation).visibility = View.GONE
            }
            3 -> {
                holder.getView<View>(R.id.ll_submit).visibility = View.VISIBLE
                holder.getView<View>(R.id.tv_sign).visibility = View.GONE
                holder.getView<View>(R.id.tv_evluation).visibility = View.VISIBLE
            }
            else -> {
                holder.getView<View>(R.id.ll_submit).visibility = View.GONE
                holder.getView<View>(R.id.tv_sign).visibility = View.GONE
                holder.getView<View>(R.id.tv_evluation).visibility = View.GONE
            }
        }

    }

}
