/*
 * Fills a book ranking row with a cover loaded through Glide, the title, the author and a read
 * count.
 */
package com.calbedor.fjst.wledt.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.bean.BookRankingBean

class BookRankingAdapter : BaseQuickAdapter<BookRankingBean, BaseViewHolder>(R.layout.layout_book_ranking_item){
    override fun convert(holder: BaseViewHolder, item: BookRankingBean) {
        // Glide shows img_default while the cover loads and home_background_default if the load
        // fails.
        Glide.with(context)
            .load(item.thumbnail)
            .placeholder(context.getDrawable(R.mipmap.img_default))
            .error(context.getDrawable(R.mipmap.home_background_default))
            .into(holder.getView<ImageView>(R.id.iv_cover))
        holder.setText(R.id.tv_book_name,item.title)
        holder.setText(R.id.tv_book_author,item.author)
        // count is converted to text and joined with a suffix, so a count of 120 shows as "120
        // 阅读".
        holder.setText(R.id.tv_book_read_num,item.count.toString()+" 阅读")
    }
}
