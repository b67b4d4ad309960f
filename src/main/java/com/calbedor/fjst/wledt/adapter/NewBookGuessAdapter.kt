/*
 * Binds NewBookBean recommendations to book cards. Glide loads coverImage, showing one default
 * image while loading and another on failure, and then title, author, abstract and data_sources
 * fill the text views.
 */
package com.calbedor.fjst.wledt.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.bean.NewBookBean

class NewBookGuessAdapter : BaseQuickAdapter<NewBookBean,BaseViewHolder>(R.layout.layout_new_book) {
    override fun convert(holder: BaseViewHolder, item: NewBookBean) {
        Glide.with(context).load(item.coverImage).placeholder(context.getDrawable(R.mipmap.img_default)).error(context.getDrawable(R.mipmap.home_background_default)).into(holder.getView<ImageView>(R.id.iv_cover))
        holder.setText(R.id.tv_book_name,item.title).setText(R.id.tv_book_author,item.author).setText(R.id.tv_book_desc,item.`abstract`)
                .setText(R.id.tv_tag,item.data_sources)
    }
}
