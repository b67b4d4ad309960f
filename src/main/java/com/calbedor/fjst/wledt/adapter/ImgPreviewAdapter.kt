/*
 * Shows each AppendixDataBean as a preview image by loading its appfile with Glide into iv_img,
 * behind a loading placeholder.
 */
package com.calbedor.fjst.wledt.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.bean.AppendixDataBean

class ImgPreviewAdapter : BaseQuickAdapter<AppendixDataBean, BaseViewHolder>(R.layout.layout_preview_item){
    override fun convert(holder: BaseViewHolder, item: AppendixDataBean) {
        // override(500) asks Glide for a 500 by 500 pixel target, so previews are decoded at that
        // size.
        Glide.with(context).load(item.appfile).override(500).placeholder(ContextCompat.getDrawable(context,R.mipmap.home_backgroud_loading)).into(holder.getView<ImageView>(R.id.iv_img))
    }

}
