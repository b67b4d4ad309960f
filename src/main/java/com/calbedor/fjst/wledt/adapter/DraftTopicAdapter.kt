/*
 * Shows a topic document as cover image, title and publish time; Glide loads the first thumbnail
 * into iv_cover with a loading placeholder shown until it arrives.
 */
package com.calbedor.fjst.wledt.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.bean.TopicDocBean
import com.calbedor.fjst.wledt.util.TimeUtils

class DraftTopicAdapter :
    BaseQuickAdapter<TopicDocBean, BaseViewHolder>(R.layout.layout_doc_item){
    override fun convert(holder: BaseViewHolder, item: TopicDocBean) {
        // thumbnails is asserted non-null and read at index 0, so a missing or empty list throws
        // here.
        Glide.with(context)
            .load(item.thumbnails!![0])
            .placeholder(ContextCompat.getDrawable(context, R.mipmap.home_backgroud_loading))
            .into(holder.getView<ImageView>(R.id.iv_cover))
        holder.setText(R.id.tv_title,item.listTitle)
        holder.setText(R.id.tv_time,TimeUtils.getTimeFormatText(TimeUtils.dealDateFormat(item.docPubTime)))
    }
}
