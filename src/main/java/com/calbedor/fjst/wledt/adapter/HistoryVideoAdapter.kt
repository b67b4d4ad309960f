/*
 * Binds each TopicDocBean of a history list to a layout_history_video_item row, showing a cover
 * image and listTitle as the name.
 */
package com.calbedor.fjst.wledt.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.bean.TopicDocBean
import com.calbedor.fjst.wledt.util.ViewUtils

class HistoryVideoAdapter: BaseQuickAdapter<TopicDocBean,BaseViewHolder>(R.layout.layout_history_video_item){
    override fun convert(holder: BaseViewHolder, item: TopicDocBean) {
        // Each item needs a non-null, non-empty thumbnails list; only its first entry is loaded
        // through ViewUtils.loadImg.
        ViewUtils.loadImg(holder.getView(R.id.iv_cover),context,item.thumbnails!![0])
        holder.setText(R.id.tv_name,item.listTitle)
    }

}
