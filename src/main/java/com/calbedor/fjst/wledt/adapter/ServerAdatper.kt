/*
 * Binds each ServerBean to a round avatar and its group name. Both branches share one
 * RequestOptions that applies CircleCrop and caches the transformed result on disk. An empty
 * avatar falls back to a bundled drawable, so every row still gets a round image.
 */
package com.calbedor.fjst.wledt.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.bean.ServerBean

class ServerAdatper :
    BaseQuickAdapter<ServerBean, BaseViewHolder>(R.layout.item_server) {
    override fun convert(holder: BaseViewHolder, item: ServerBean) {
        // RESOURCE caching stores the already-cropped bitmap, so rebinding a row can reuse the
        // circle instead of cropping again.
        val options = RequestOptions.bitmapTransform(CircleCrop())
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        // TextUtils.isEmpty is true for both null and "", and either case loads the local drawable
        // through the same crop options.
        if (TextUtils.isEmpty(item.avatar)) {
            Glide.with(context)
                .load(context.resources.getDrawable(R.drawable.audiovisual_001))
                .error(context.getDrawable(R.mipmap.home_background_default))
                .apply(options)
                .placeholder(context.getDrawable(R.mipmap.home_backgroud_loading))
                .into(holder.getView<ImageView>(R.id.iv_item_server))
        } else {
            Glide.with(context)
                .load(item.avatar)
                .error(context.getDrawable(R.mipmap.home_background_default))
                .apply(options)
                .placeholder(context.getDrawable(R.mipmap.home_backgroud_loading))
                .into(holder.getView<ImageView>(R.id.iv_item_server))
        }
        holder.setText(R.id.tv_item_server, item.groupName)
    }
}
