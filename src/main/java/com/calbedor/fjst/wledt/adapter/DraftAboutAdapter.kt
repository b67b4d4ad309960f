/*
 * Binds related-draft rows with a cover, a title, a group name and a view count built from
 * readCount plus a suffix.
 */
package com.calbedor.fjst.wledt.adapter

import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R

class DraftAboutAdapter : BaseQuickAdapter<MainCommonBean, BaseViewHolder>(R.layout.layout_draft_about_item) {
    override fun convert(holder: BaseViewHolder, item: MainCommonBean) {
        // Unlike the district adapter, thumbnails win here and focusPic is used only when they are
        // null or empty. focusPic itself is not checked for emptiness.
        var url = if (item.metaInfo.thumbnails != null && item.metaInfo.thumbnails.size > 0) {
            item.metaInfo.thumbnails[0]
        } else {
            item.metaInfo.focusPic
        }
        Glide.with(context)
            .load(url)
            .placeholder(ContextCompat.getDrawable(context, R.mipmap.home_backgroud_loading))
            .into(holder.getView<ImageView>(R.id.iv_cover))
        holder.setText(R.id.tv_title, item.listTitle)
        holder.setText(R.id.tv_group, item.metaInfo.groupName)
        holder.setText(R.id.tv_views, item.readCount.toString() + " 次观看")
    }
}
