/*
 * Lists the user's service consultation requests (BillRequestBean), each as four prefixed lines:
 * menu name, start time, service area and description.
 */
package com.calbedor.fjst.wledt.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.bean.BillRequestBean

class MyServiceAppointmentAdapter: BaseQuickAdapter<BillRequestBean, BaseViewHolder>(R.layout.layout_my_appoint_item) {
    override fun convert(holder: BaseViewHolder, item: BillRequestBean) {
        holder.setText(R.id.tv_title,"征询类型:"+item.menuName)
        holder.setText(R.id.tv_time,"征询时间:"+item.startTime)
        // province, city and district are joined with no separator, so A, B and C show as "ABC".
        holder.setText(R.id.tv_area,"服务区域:"+item.province+item.city+item.district)
        // An empty or missing description gets the placeholder text.
        holder.setText(R.id.tv_desc,"描述:"+if (item.descontent.isNullOrEmpty()) "暂无描述" else item.descontent)
    }
}
