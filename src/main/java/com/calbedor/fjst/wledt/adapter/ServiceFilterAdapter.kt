package com.calbedor.fjst.wledt.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.bean.ServiceFilterDataBean

/**
 * The main filter chips: the filter's name (or the value chosen for it) with a dropdown icon.
 */
class ServiceFilterAdapter :
    BaseQuickAdapter<ServiceFilterDataBean, BaseViewHolder>(R.layout.layout_service_filter) {
    override fun convert(holder: BaseViewHolder, item: ServiceFilterDataBean) {
        holder.setText(R.id.tv_name, item.name)
    }
}
