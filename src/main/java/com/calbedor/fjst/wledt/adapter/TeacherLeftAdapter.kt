/*
 * Binds category entries into a list that shows each title and count, and highlights the entry
 * whose isSelect flag is set.
 */
package com.calbedor.fjst.wledt.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.bean.ServiceCategoryDataBean

class TeacherLeftAdapter : BaseQuickAdapter<ServiceCategoryDataBean, BaseViewHolder>(R.layout.teacher_cate_item) {
    override fun convert(holder: BaseViewHolder, item: ServiceCategoryDataBean) {
        holder.setText(R.id.tv_name, item.title)
        // count is converted to text because the Int overload of setText treats its argument as a
        // string resource id.
        holder.setText(R.id.tv_num, item.count.toString())
        // Both branches set the text and background colours, so a recycled row does not keep an
        // earlier highlight.
        if (item.isSelect) {
            holder.setTextColor(R.id.tv_name, context.resources.getColor(R.color.color_main_green2))
            holder.setBackgroundColor(R.id.ll_content, context.resources.getColor(R.color.color_fafa))
        } else {
            holder.setTextColor(R.id.tv_name, context.resources.getColor(R.color.color_333))
            holder.setBackgroundColor(R.id.ll_content, context.resources.getColor(R.color.color_white))
        }
    }
}
