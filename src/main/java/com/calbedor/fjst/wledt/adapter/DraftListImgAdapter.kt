package com.calbedor.fjst.wledt.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.util.ViewUtils

/**
 * The row of images of a draft with more than one picture.
 */
class DraftListImgAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_draft_list_img_item) {
    override fun convert(holder: BaseViewHolder, item: String) {
        ViewUtils.loadImg(holder.getView<ImageView>(R.id.iv_image), context, item)
    }
}
