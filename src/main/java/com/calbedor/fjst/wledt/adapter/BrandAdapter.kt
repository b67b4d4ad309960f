/*
 * Binds brand entries into list rows. The first appendix file is loaded as the cover, the list
 * title and digest fill the text views, and the slogan background cycles by row position.
 */
package com.calbedor.fjst.wledt.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R

class BrandAdapter : BaseQuickAdapter<MainCommonBean, BaseViewHolder>(R.layout.layout_brand_item){
    override fun convert(holder: BaseViewHolder, item: MainCommonBean) {
        Glide.with(context)
            .load(item.metaInfo.appendixs[0].appfile)
            .placeholder(ContextCompat.getDrawable(context,R.mipmap.home_backgroud_loading))
            .into(holder.getView<ImageView>(R.id.iv_cover))
        holder.setText(R.id.tv_slogan,item.listTitle)
        holder.setText(R.id.tv_desc,item.metaInfo.digest)
        // Even positions are tested first, so the orange branch only sees odd multiples of three:
        // positions 0 and 4 get green, 3 and 9 get orange, and 1, 5 and 7 get blue.
        if (holder.layoutPosition % 2 == 0){
            holder.getView<TextView>(R.id.tv_slogan).setBackgroundResource(R.drawable.shape_green5_round)
        } else if(holder.layoutPosition % 3 == 0){
            holder.getView<TextView>(R.id.tv_slogan).setBackgroundResource(R.drawable.shape_orange3_round)
        } else {
            holder.getView<TextView>(R.id.tv_slogan).setBackgroundResource(R.drawable.shape_blue3_round)
        }
    }
}
