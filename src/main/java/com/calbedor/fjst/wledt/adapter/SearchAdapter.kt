/*
 * Shows each search word string as a plain text row. The adapter registers no click views of its
 * own.
 */
package com.calbedor.fjst.wledt.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R

class SearchAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search) {
    override fun convert(holder: BaseViewHolder, item: String) {

        holder.setText(R.id.tv_word, item)
    }
}
