/*
 * Binds each recommended activity into a card showing its cover, type, place, time span and title.
 * The card's status and join button go to ServiceStatusManager with this card's own drawables. It
 * reads the same activity fields as ServiceListAdapter's activity branch, but shows times to 16
 * characters instead of 10.
 */
package com.calbedor.fjst.wledt.adapter

import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.bean.RowsBean
import com.calbedor.fjst.wledt.util.ServiceStatusManager

class ServiceRecommendAdapter : BaseQuickAdapter<RowsBean, BaseViewHolder>(R.layout.service_new_item) {
    override fun convert(holder: BaseViewHolder, item: RowsBean) {
        Glide.with(context).load("http://media-host.example" + item.coverImage)
            .placeholder(ContextCompat.getDrawable(context, R.mipmap.img_default))
            .error(ContextCompat.getDrawable(context, R.mipmap.home_background_default))
            .into(holder.getView<ImageView>(R.id.iv_recommend_cover))
        // The price text is fixed at 0.0 per person for every item; only the bracketed type name
        // changes.
        holder.setText(R.id.tv_recommend_type, "[${item.activityTypeName}] 0.0 元每人")
        holder.setText(R.id.tv_recommend_address, item.activityPlace)
        // Both times need at least 16 characters or substring throws.
        holder.setText(
            R.id.tv_recommend_time, "${item.activityStartTime.substring(0,16)}-${item.activityEndTime.substring(0,16)}"
        )
        holder.setText(R.id.tv_recommend_title, item.activityTitle)
        ServiceStatusManager.setStatus(item.status,holder.getView(R.id.tv_join),R.drawable.shape_green,R.drawable.shape_gray2_round)
    }
}
