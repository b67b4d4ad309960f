/*
 * Binds RowsBean records into one shared row layout, choosing which fields and sections to fill
 * from the screening type given at construction: venues, service info, yards or activities. Each
 * branch of convert loads a cover image with Glide, fills the text views for its type and toggles
 * the reservation and service sections. Steps after the branch then run for every row whatever the
 * type. They set the status badge and decide the visibility of the two action buttons, which
 * replaces whatever the branch set for those buttons. Taps on those buttons reach callers through
 * the adapter's child click listener.
 */
package com.calbedor.fjst.wledt.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.bean.RowsBean
import com.calbedor.fjst.wledt.util.ServiceStatusManager
import com.calbedor.fjst.wledt.util.SkinUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * screeningConditionsType picks the binding branch for every row. A value that matches none of the
 * four cases fills no fields but still gets the status badge and the button rules. showActionBtn
 * decides the final visibility of both action buttons.
 */
class ServiceListAdapter(private var screeningConditionsType: String,private var showActionBtn: Boolean,) : BaseQuickAdapter<RowsBean, BaseViewHolder>(R.layout.new_service_list_item) {
    init {
        // Registering these ids makes taps on the two buttons reach the adapter's child click
        // listener.
        addChildClickViewIds(R.id.tv_service_bill)
        addChildClickViewIds(R.id.tv_bill)
    }

    /**
     * Holders are recycled, so each branch sets the visibility of the views it relies on instead
     * of trusting the layout defaults.
     */
    override fun convert(holder: BaseViewHolder, item: RowsBean) {
        when (screeningConditionsType) {
            "venues" -> {
                holder.getView<View>(R.id.tv_service_bill).visibility = View.GONE
                holder.getView<View>(R.id.tv_bill).visibility = View.GONE
                // The cover path is relative and is appended to the media host prefix. The
                // placeholder shows while the image loads, and the fallback image shows if loading
                // fails.
                Glide.with(context).load("http://media-host.example" + item.coverImg.filePath)
                    .placeholder(ContextCompat.getDrawable(context, R.mipmap.img_default))
                    .error(ContextCompat.getDrawable(context, R.mipmap.home_background_default))
                    .into(holder.getView<ImageView>(R.id.iv_cover))
                holder.setText(R.id.tv_title, item.venuesName)
                holder.setText(R.id.tv_service_address, "地址：" + item.address)
                holder.setText(R.id.tv_service_tip, item.venuesTypeName)

                holder.setText(R.id.tv_service_time, item.openTime)

                holder.getView<View>(R.id.ll_reservation_part).visibility=View.GONE
                holder.getView<View>(R.id.ll_service_part).visibility=View.VISIBLE
                // Only venues show the distance; the service info and activity branches hide it
                // again.
                holder.getView<TextView>(R.id.tv_venues_distance).visibility = View.VISIBLE
                holder.setText(R.id.tv_venues_distance, item.venuesDistanceString)
                holder.getView<TextView>(R.id.tv_status).visibility = View.VISIBLE

            }
            "serviceinfo" -> {
                Glide.with(context).load("http://media-host.example" + item.coverImage)
                    .placeholder(ContextCompat.getDrawable(context, R.mipmap.img_default))
                    .error(ContextCompat.getDrawable(context, R.mipmap.home_background_default))
                    .into(holder.getView<ImageView>(R.id.iv_cover))
                holder.setText(R.id.tv_title, item.serviceTitle)
                holder.setText(R.id.tv_service_address, "地址：${item.servicePlace}")
                holder.getView<TextView>(R.id.tv_service_tip).visibility=View.GONE
                // Both times must be at least 16 characters long or substring throws. For example,
                // a 19-character timestamp keeps its first 16 characters and loses the last 3.
                holder.setText(R.id.tv_service_time, "时间：${item.serviceStartTime.substring(0,16)}-${item.serviceEndTime.substring(0,16)}")
                holder.setText(R.id.tv_service_bill, "我要点单")
                holder.getView<View>(R.id.ll_reservation_part).visibility=View.GONE
                holder.getView<View>(R.id.ll_service_part).visibility=View.VISIBLE
                holder.getView<TextView>(R.id.tv_venues_distance).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_status).visibility = View.VISIBLE
                holder.getView<View>(R.id.tv_service_bill).visibility = View.VISIBLE
                holder.getView<View>(R.id.tv_bill).visibility = View.VISIBLE
                // This call comes after the one that made the badge visible, so the status badge
                // ends up hidden for service info.
                holder.getView<View>(R.id.tv_status).visibility = View.GONE


            }
            "yard" -> {
                val avatarsList = item.yardAppendixList
                // The first appendix is the cover; an empty yardAppendixList loads no image.
                Glide.with(context).load(avatarsList.firstOrNull()?.let { "http://media-host.example" + it.filePath })
                    .placeholder(ContextCompat.getDrawable(context, R.mipmap.img_default))
                    .error(ContextCompat.getDrawable(context, R.mipmap.home_background_default))
                    .into(holder.getView<ImageView>(R.id.iv_cover))
                holder.setText(R.id.tv_title, item.yardName)
                holder.setText(R.id.tv_info, "容纳人数${item.capacity}人")
                holder.setText(R.id.tv_address, "地址：${item.address}")
                holder.setText(R.id.tv_distance, item.venuesDistanceString)

                // Each entry of settingTimeObject is a [start, end] pair of an opening period
                val setting: String?
                if (item.settingTimeObject.size == 1) {
                    // The cast assumes the start value is a String; anything else throws
                    // ClassCastException. One period such as ["08:00","12:00"] gives
                    // "08:00-12:00".
                    setting = item.settingTimeObject[0][0] as String + "-" + item.settingTimeObject[0][1]
                } else if (item.settingTimeObject.size == 2) {
                    // Two periods are joined with a space, as in "08:00-12:00 14:00-18:00"; only
                    // the start values are cast.
                    setting = item.settingTimeObject[0][0] as String + "-" + item.settingTimeObject[0][1] + " " +
                            item.settingTimeObject[1][0] as String + "-" + item.settingTimeObject[1][1]
                }else{
                    // An empty list, or three or more periods, falls through to here.
                    setting=null
                }

                // A null setting leaves only the label.
                holder.setText(R.id.tv_time, "时间${setting ?: ""}")

                holder.getView<View>(R.id.ll_reservation_part).visibility=View.VISIBLE
                holder.getView<View>(R.id.ll_service_part).visibility=View.GONE
                holder.getView<TextView>(R.id.tv_status).visibility = View.GONE
                // The label is set here, but whether the button shows is decided after the when
                // block by showActionBtn.
                holder.setText(R.id.tv_bill, "预订")

                holder.getView<View>(R.id.ll_reservation_part).visibility=View.VISIBLE
                holder.getView<View>(R.id.ll_service_part).visibility=View.GONE

                val inflater = LayoutInflater.from(context)
                // A new TagAdapter is set on every bind, so a recycled row shows only this yard's
                // device tags.
                val mFlowLayout: TagFlowLayout = holder.getView(R.id.fl_tip)
                mFlowLayout.adapter = object : TagAdapter<String?>(item.yardDeviceObject) {
                    override fun getView(
                        parent: FlowLayout, position: Int, s: String?
                    ): View {
                        // attachToRoot is false because the flow layout adds each returned view
                        // itself. The parent is passed only so the tag's layout params are
                        // resolved.
                        val tv: TextView = inflater.inflate(
                            R.layout.item_tip_reservation, holder.getView<ViewGroup>(R.id.fl_tip), false
                        ) as TextView
                        tv.text = s
                        return tv
                    }
                }
            }

            "activity" -> {
                Glide.with(context).load("http://media-host.example" + item.coverImage)
                    .placeholder(ContextCompat.getDrawable(context, R.mipmap.img_default))
                    .error(ContextCompat.getDrawable(context, R.mipmap.home_background_default))
                    .into(holder.getView<ImageView>(R.id.iv_cover))
                holder.setText(R.id.tv_title, item.activityTitle)
                holder.setText(R.id.tv_service_address, "地址：${item.activityPlace}")
                // Both outcomes set visibility, so a recycled row that showed a tip hides it when
                // artTypeName is empty.
                if (item.artTypeName.isNotEmpty()) {
                    holder.setText(R.id.tv_service_tip, "${item.artTypeName}")
                    holder.getView<TextView>(R.id.tv_service_tip).visibility = View.VISIBLE
                } else {
                    holder.getView<TextView>(R.id.tv_service_tip).visibility = View.GONE
                }
                // Start and end need at least 10 characters each or substring throws; only the
                // first 10 of each are shown.
                holder.setText(R.id.tv_service_time, "时间：${item.activityStartTime.substring(0,10)}-${item.activityEndTime.substring(0,10)}")
                val status = item.status
                // The row's status and its service button go to ServiceStatusManager together with
                // two drawables. The same status also drives the badge after the when block.
                ServiceStatusManager.setStatus(status,holder.getView(R.id.tv_service_bill),R.drawable.shape_green2,R.drawable.shape_gray6_round)

                holder.getView<View>(R.id.ll_reservation_part).visibility=View.GONE
                holder.getView<View>(R.id.ll_service_part).visibility=View.VISIBLE

                holder.getView<TextView>(R.id.tv_venues_distance).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_status).visibility = View.VISIBLE
                holder.getView<View>(R.id.tv_service_bill).visibility = View.VISIBLE
                holder.getView<View>(R.id.tv_bill).visibility = View.VISIBLE
            }
            else -> {
            }
        }
        // This runs for every type. Status 1 gets the red badge background and any other value
        // gets the gray one; both cases set it, so recycled rows reset.
        if (item.status==1){
            holder.getView<TextView>(R.id.tv_status).setBackgroundResource(R.drawable.shape_red_status)
        }else{
            holder.getView<TextView>(R.id.tv_status).setBackgroundResource(R.drawable.shape_gray_status)
        }
        // The badge text is set even for types whose badge the branch hid.
        holder.setText(R.id.tv_status,item.statusName)
        // This runs after the branch, so it applies to the booking button on every row, including
        // rows where that button stays hidden.
        SkinUtils.getBackGround(holder.getView<View>(R.id.tv_bill))
        // This block runs last, so it decides the visibility of both buttons for every branch.
        // With showActionBtn true, only venues hide them, so yards also show the service button.
        // With it false, both buttons stay hidden for every type.
        if (showActionBtn) {
            if (screeningConditionsType=="venues"){
                holder.getView<View>(R.id.tv_service_bill).visibility = View.GONE
                holder.getView<View>(R.id.tv_bill).visibility = View.GONE
            }else{
                holder.getView<View>(R.id.tv_service_bill).visibility = View.VISIBLE
                holder.getView<View>(R.id.tv_bill).visibility = View.VISIBLE
            }
        } else {
            holder.getView<View>(R.id.tv_service_bill).visibility = View.GONE
            holder.getView<View>(R.id.tv_bill).visibility = View.GONE
        }
    }
}
