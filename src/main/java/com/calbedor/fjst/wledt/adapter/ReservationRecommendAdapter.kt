/*
 * Binds each RowsBean to a reservation venue card. It loads the cover from the nested coverImg
 * file path on a fixed host, then sets the venue name, address and phone.
 */
package com.calbedor.fjst.wledt.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.bean.RowsBean

class ReservationRecommendAdapter :
    BaseQuickAdapter<RowsBean, BaseViewHolder>(R.layout.reservation_new_item) {
    override fun convert(holder: BaseViewHolder, item: RowsBean) {
        Glide.with(context)
            .load("http://wledtapp.example" + item.coverImg.filePath)
            .placeholder(context.getDrawable(R.mipmap.img_default))
            .error(context.getDrawable(R.mipmap.home_background_default))
            .into(holder.getView<ImageView>(R.id.iv_cover))

        holder.setText(R.id.tv_name, item.venuesName)
        holder.setText(R.id.tv_location, item.address)
        holder.setText(R.id.tv_tel, item.phone)
    }
}
