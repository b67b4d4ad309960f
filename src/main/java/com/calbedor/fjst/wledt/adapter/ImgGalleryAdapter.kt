/*
 * Shows each AppendixDataBean of an image gallery as a zoomable photo. convert first enables
 * PhotoView gestures on iv_img, then Glide loads appfile into the same view, with a loading
 * drawable shown until the image arrives.
 */
package com.calbedor.fjst.wledt.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bm.library.PhotoView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.bean.AppendixDataBean

/**
 * 图集详情的展示页面
 */
class ImgGalleryAdapter : BaseQuickAdapter<AppendixDataBean, BaseViewHolder>(R.layout.layout_image_item) {
    override fun convert(holder: BaseViewHolder, item: AppendixDataBean) {
        (holder.getView<PhotoView>(R.id.iv_img)).enable()
        Glide.with(context).load(item.appfile).placeholder(ContextCompat.getDrawable(context,R.mipmap.home_backgroud_loading)).into(holder.getView<ImageView>(R.id.iv_img))
    }
}
