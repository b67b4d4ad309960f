/*
 * Binds BookRankingBean entries to a ranking list. Glide loads the thumbnail with a default image
 * while loading and a fallback image on error, then tv_name shows the title and tv_view_num the
 * count.
 */
package com.calbedor.fjst.wledt.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.bean.BookRankingBean

class NewBookRankingAdapter : BaseQuickAdapter<BookRankingBean,BaseViewHolder>(R.layout.layout_new_book_ranking) {
    override fun convert(holder: BaseViewHolder, item: BookRankingBean) {
        Glide.with(context).load(item.thumbnail).placeholder(context.getDrawable(R.mipmap.img_default)).error(context.getDrawable(R.mipmap.home_background_default)).into(holder.getView<ImageView>(R.id.iv_cover))
        holder.setText(R.id.tv_name,item.title).setText(R.id.tv_view_num,item.count)
    }
}
