/*
 * Binds each RowsBean to an online activity card. The cover path is appended to a fixed host and
 * loaded with Glide, and the activity title goes into the title view.
 */
package com.calbedor.fjst.wledt.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.bean.RowsBean

class OnlineActivityAdapter :
    BaseQuickAdapter<RowsBean, BaseViewHolder>(R.layout.layout_online_item) {
    override fun convert(holder: BaseViewHolder, item: RowsBean) {
        Glide.with(context)
            .load("http://wledtapp.example" + item.coverImage)
            .placeholder(ContextCompat.getDrawable(context, R.mipmap.img_default))
            .error(ContextCompat.getDrawable(context, R.mipmap.home_background_default))
            .into(holder.getView<ImageView>(R.id.iv_cover))
        holder.setText(R.id.tv_title,item.activityTitle)
    }
}
