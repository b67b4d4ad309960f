/*
 * Shows a person entry with the first thumbnail as avatar and listTitle as the name.
 */
package com.calbedor.fjst.wledt.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.bean.TopicDocBean
import com.calbedor.fjst.wledt.util.ViewUtils

class HistoryPeopleAdapter :
    BaseQuickAdapter<TopicDocBean, BaseViewHolder>(R.layout.layout_history_people_item) {
    override fun convert(holder: BaseViewHolder, item: TopicDocBean) {
        // thumbnails must be non-null and non-empty, otherwise reading index 0 throws.
        ViewUtils.loadImg(holder.getView<ImageView>(R.id.iv_avatar), context, item.thumbnails!![0])

        holder.setText(R.id.tv_name, item.listTitle)
    }
}
