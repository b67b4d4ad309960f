/*
 * Renders the left category list, where each row shows a title and count styled by the bean's
 * isSelect flag. The adapter only reads that flag. To move the highlight, the caller changes
 * isSelect on the beans and refreshes the list.
 */
package com.calbedor.fjst.wledt.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.bean.ServiceCategoryDataBean

class ServiceCategoryLeftAdapter :
    BaseQuickAdapter<ServiceCategoryDataBean, BaseViewHolder>(R.layout.left_categories_item) {
    override fun convert(holder: BaseViewHolder, item: ServiceCategoryDataBean) {
        holder.setText(R.id.tv_name, item.title)
            .setText(R.id.tv_num, item.count.toString())
        // Each branch sets both text colors, the count background and the row background. A
        // recycled view would otherwise keep the previous row's selected or unselected look.
        if (item.isSelect) {
            holder.setTextColor(R.id.tv_name, context.resources.getColor(R.color.color_main_green2))
            holder.setTextColor(R.id.tv_num, context.resources.getColor(R.color.color_main_green2))
            holder.setBackgroundResource(R.id.tv_num, R.drawable.shape_white_round2)
            holder.setBackgroundColor(
                R.id.ll_content,
                context.resources.getColor(R.color.color_fafa)
            )
        } else {
            holder.setTextColor(R.id.tv_name, context.resources.getColor(R.color.color_333))
            holder.setTextColor(R.id.tv_num, context.resources.getColor(R.color.color_999))
            holder.setBackgroundResource(R.id.tv_num, R.drawable.shape_gray4_round)
            holder.setBackgroundColor(R.id.ll_content, context.resources.getColor(R.color.color_white))
        }
    }
}
