/*
 * Maps each item's view type to a row layout: types 0 and 1 share the no-image layout, type 2 uses
 * the multi-image layout, and types 5 and 7 share the big-image layout.
 */
package com.calbedor.fjst.wledt.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R

class DraftAdapter : BaseMultiItemQuickAdapter<MainCommonBean, BaseViewHolder>(null) {
    init {
        addItemType(0,R.layout.item_home_noimage)
        addItemType(1,R.layout.item_home_noimage)
        addItemType(2,R.layout.item_home_images)
        addItemType(7,R.layout.item_home_bigimage)
        addItemType(5,R.layout.item_home_bigimage)
    }
    override fun convert(holder: BaseViewHolder, item: MainCommonBean) {
        holder.itemViewType
    }
}
