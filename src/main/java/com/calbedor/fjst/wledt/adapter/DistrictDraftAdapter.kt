/*
 * Binds district rows with a cover, a title and a source line. The cover prefers the item's focus
 * picture and falls back to its first thumbnail.
 */
package com.calbedor.fjst.wledt.adapter

import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R

class DistrictDraftAdapter : BaseQuickAdapter<MainCommonBean, BaseViewHolder>(R.layout.layout_district_item) {
    override fun convert(holder: BaseViewHolder, item: MainCommonBean) {
        // Stays null when focusPic is null or empty and thumbnails is null or empty. Glide is then
        // given a null model, and with no fallback set it shows the error drawable.
        var url: String? = null
        if (item.metaInfo.focusPic != null && item.metaInfo.focusPic != "") {
            url = item.metaInfo.focusPic
        } else if (item.metaInfo.thumbnails != null && item.metaInfo.thumbnails.size > 0) {
            url = item.metaInfo.thumbnails[0]
        }
        Glide.with(context)
            .load(url)
            .placeholder(ContextCompat.getDrawable(context, R.mipmap.img_default))
            .error(ContextCompat.getDrawable(context, R.mipmap.home_background_default))
            .into(holder.getView<ImageView>(R.id.iv_cover))
        holder.setText(R.id.tv_title, item.listTitle)
        holder.setText(R.id.tv_subtitle, item.metaInfo.source)
    }
}
