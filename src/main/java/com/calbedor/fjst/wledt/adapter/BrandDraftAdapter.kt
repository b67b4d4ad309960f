/*
 * Binds draft rows with a title, a comment count and a publish time. A cover is taken from the
 * document's first content picture, or else from the first thumbnail, and rows with neither hide
 * the cover.
 */
package com.calbedor.fjst.wledt.adapter

import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.util.TimeUtils

class BrandDraftAdapter : BaseQuickAdapter<MainCommonBean, BaseViewHolder>(R.layout.layout_brand_draft_item) {
    override fun convert(holder: BaseViewHolder, item: MainCommonBean) {
        // Stays null when both the content pictures and the thumbnails are null or empty, and that
        // null hides the image below.
        var url: String? = null
        if (item.metaInfo.doc != null && item.metaInfo.doc.contentPic != null && item.metaInfo.doc.contentPic.size > 0) {
            url = item.metaInfo.doc.contentPic[0]
        } else if (item.metaInfo.thumbnails != null && item.metaInfo.thumbnails.size > 0) {
            url = item.metaInfo.thumbnails[0]
        }
        if (url == null) {
            holder.getView<ImageView>(R.id.iv_cover).visibility = View.GONE
        } else {
            // Reset to visible because a recycled holder may have been hidden by an earlier row
            // without a picture.
            holder.getView<ImageView>(R.id.iv_cover).visibility = View.VISIBLE
            Glide.with(context)
                .load(url)
                .placeholder(ContextCompat.getDrawable(context, R.mipmap.home_backgroud_loading))
                .into(holder.getView<ImageView>(R.id.iv_cover))
        }


        holder.setText(R.id.tv_title, item.listTitle)
        holder.setText(R.id.tv_comment_count, item.commentCount.toString() + "评论")
        // docPubTime goes through dealDateFormat first, and that result is then passed to
        // formatDate.
        holder.setText(R.id.tv_time, TimeUtils.formatDate(TimeUtils.dealDateFormat(item.docPubTime)))
    }
}
