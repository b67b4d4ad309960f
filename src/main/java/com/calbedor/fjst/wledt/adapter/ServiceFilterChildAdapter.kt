/*
 * Binds one filter option row. It shows the value text, with dark green text and a visible check
 * icon when isSelect is true, and gray text with the icon hidden otherwise.
 */
package com.calbedor.fjst.wledt.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.bean.ServiceFilterDataChildBean

class ServiceFilterChildAdapter :
    BaseQuickAdapter<ServiceFilterDataChildBean, BaseViewHolder>(R.layout.filter_item) {
    override fun convert(holder: BaseViewHolder, item: ServiceFilterDataChildBean) {
        holder.setText(R.id.tv_name, item.value)
        // Both branches set color and icon visibility, so a recycled row never keeps another
        // option's selected look. GONE also removes the icon's space.
        if (item.isSelect) {
            holder.setTextColor(R.id.tv_name, context.resources.getColor(R.color.color_dark_green))
            holder.getView<View>(R.id.iv_select).visibility = View.VISIBLE
        } else {
            holder.setTextColor(R.id.tv_name, context.resources.getColor(R.color.color_333))
            holder.getView<View>(R.id.iv_select).visibility = View.GONE

        }
    }
}
