/*
 * Binds each book category's name into a list row and shows the filter icon only on the entry
 * whose name equals the literal checked below.
 */
package com.calbedor.fjst.wledt.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.bean.BookCategoryDataBean

class BookCategoryAdapter : BaseQuickAdapter<BookCategoryDataBean, BaseViewHolder>(R.layout.layout_book_category_item){
    override fun convert(holder: BaseViewHolder, item: BookCategoryDataBean) {
        // Both branches set visibility because recycled holders keep their last state.
        if (item.name.equals("更多")){
            holder.getView<ImageView>(R.id.iv_filter).visibility = View.VISIBLE
        }else{
            holder.getView<ImageView>(R.id.iv_filter).visibility = View.GONE
        }
        holder.setText(R.id.tv_name,item.name)
    }
}
