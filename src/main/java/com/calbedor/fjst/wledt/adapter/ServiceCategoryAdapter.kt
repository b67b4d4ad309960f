/*
 * Binds each ServiceCategoryDataBean to a grid cell, showing its title as the label and an icon
 * loaded by Glide.
 */
package com.calbedor.fjst.wledt.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.bean.ServiceCategoryDataBean

class ServiceCategoryAdapter :
    BaseQuickAdapter<ServiceCategoryDataBean, BaseViewHolder>(R.layout.service_category_item) {
    override fun convert(holder: BaseViewHolder, item: ServiceCategoryDataBean) {

        holder.setText(R.id.tv_cate_label, item.title)
        // iconName is passed straight to Glide as the load model. Placeholder and error drawables
        // cover slow or failed loads.
        Glide.with(context).load(item.iconName)
            .placeholder(context.getDrawable(R.mipmap.home_backgroud_loading))
            .error(context.getDrawable(R.mipmap.home_background_default))
            .into(holder.getView<ImageView>(R.id.iv_cate_img))

    }
}
