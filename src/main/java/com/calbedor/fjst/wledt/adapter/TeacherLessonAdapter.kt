/*
 * Binds lesson entries into rows showing a thumbnail, a title and a formatted publish time.
 */
package com.calbedor.fjst.wledt.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.util.TimeUtils

class TeacherLessonAdapter : BaseQuickAdapter<MainCommonBean, BaseViewHolder>(R.layout.item_lesson_teacher) {
    override fun convert(holder: BaseViewHolder, item: MainCommonBean) {
        // thumbnails must hold at least one entry or indexing throws; a null first entry is
        // replaced by an empty string. Passing itemView ties the image request to the row's view.
        Glide.with(holder.itemView).load(item.metaInfo.thumbnails[0] ?: "")
            .placeholder(R.mipmap.home_backgroud_loading)
            .error(R.mipmap.home_background_default)
            .into(holder.getView<ImageView>(R.id.iv_cover))
          holder.setText(R.id.tv_title,item.title)
        // docPubTime goes through dealDateFormat first, and that result through getTimeFormatText,
        // before it is displayed.
        holder.setText(R.id.tv_time,TimeUtils.getTimeFormatText(TimeUtils.dealDateFormat(item.docPubTime)))
    }
}
