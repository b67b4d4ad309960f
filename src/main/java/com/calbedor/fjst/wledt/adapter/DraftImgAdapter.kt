/*
 * Binds one article image into iv_img via ViewUtils.loadImg, passing an empty string when appfile
 * is null so the call always gets a non-null path.
 */
package com.calbedor.fjst.wledt.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.bean.AppendixDataBean
import com.calbedor.fjst.wledt.util.ViewUtils

/**
 * 文章中的图片
 */
class DraftImgAdapter :
    BaseQuickAdapter<AppendixDataBean, BaseViewHolder>(R.layout.layout_draft_img_item){
    override fun convert(holder: BaseViewHolder, item: AppendixDataBean) {
        ViewUtils.loadImg(holder.getView<ImageView>(R.id.iv_img), context,item.appfile ?: "")
    }
}
