/*
 * Binds activity rows into a service list layout that is shared with other rows. The cover URL is
 * a fixed host plus the item's coverImage path, and the title, place, optional art type tag, date
 * range and status fill the text views. Fixed visibility settings select the service variant of
 * the layout. The two bill views are registered for child clicks, so the adapter's child click
 * listener receives their taps.
 */
package com.calbedor.fjst.wledt.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.bean.RowsBean
import com.calbedor.fjst.wledt.util.ServiceStatusManager

class DistrictActivityAdapter : BaseQuickAdapter<RowsBean, BaseViewHolder>(R.layout.new_service_list_item){

    /**
     * Registered once for the adapter, so only these two view ids reach the child click listener.
     */
    init {
        addChildClickViewIds(R.id.tv_service_bill)
        addChildClickViewIds(R.id.tv_bill)
    }
    override fun convert(holder: BaseViewHolder, item: RowsBean) {
        Glide.with(context)
            .load("http://wledtapp.example" + item.coverImage)
            .placeholder(ContextCompat.getDrawable(context, R.mipmap.img_default))
            .error(ContextCompat.getDrawable(context, R.mipmap.home_background_default))
            .into(holder.getView<ImageView>(R.id.iv_cover))
        holder.setText(R.id.tv_title, item.activityTitle)
        holder.setText(R.id.tv_service_address, "地址：" + item.activityPlace)
        // The tag is hidden when artTypeName is empty, and both branches set visibility because
        // holders are recycled.
        if(item.artTypeName.isNotEmpty()){
            holder.setText(R.id.tv_service_tip, item.artTypeName)
            holder.getView<TextView>(R.id.tv_service_tip).visibility = View.VISIBLE
        }else{
            holder.getView<TextView>(R.id.tv_service_tip).visibility = View.GONE
        }
        // Only the first ten characters of each timestamp are kept, and anything after them is
        // dropped before the two parts are joined with a dash.
        holder.setText(R.id.tv_service_time, "时间：" + item.activityStartTime.substring(0, 10) + "-" + item.activityEndTime.substring(0, 10))
        holder.setText(R.id.tv_status, item.statusName)
        holder.getView<View>(R.id.ll_reservation_part).visibility = View.GONE
        holder.getView<View>(R.id.ll_service_part).visibility = View.VISIBLE
        holder.getView<TextView>(R.id.tv_venues_distance).visibility = View.GONE
        holder.getView<TextView>(R.id.tv_status).visibility = View.VISIBLE
        holder.getView<View>(R.id.tv_service_bill).visibility = View.VISIBLE
        holder.getView<View>(R.id.tv_bill).visibility = View.VISIBLE
        ServiceStatusManager.setStatus(item.status, holder.getView<TextView>(R.id.tv_service_bill), R.drawable.shape_green2, R.drawable.shape_gray6_round)

    }
}
