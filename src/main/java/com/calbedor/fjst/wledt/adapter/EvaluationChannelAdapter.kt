/*
 * Draws one channel chip whose text color and background follow isSelect: dark green text on a
 * green shape when selected, grey text on a grey rounded shape otherwise.
 */
package com.calbedor.fjst.wledt.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.bean.EvaluationChannelBean

class EvaluationChannelAdapter :
    BaseQuickAdapter<EvaluationChannelBean, BaseViewHolder>(R.layout.layout_channel_item) {
    override fun convert(holder: BaseViewHolder, item: EvaluationChannelBean) {
        holder.setText(R.id.tv_channel, item.name)
        // Both branches set both color and background, since a recycled holder would otherwise
        // keep the previous item's styling.
        if (item.isSelect) {
            holder.getView<TextView>(R.id.tv_channel)
                .setTextColor(ContextCompat.getColor(context, R.color.color_dark_green))
            holder.getView<TextView>(R.id.tv_channel).setBackgroundResource(R.drawable.shape_green2_tran)
        }else{
            holder.getView<TextView>(R.id.tv_channel)
                .setTextColor(ContextCompat.getColor(context, R.color.color_666))

            holder.getView<TextView>(R.id.tv_channel).setBackgroundResource(R.drawable.shape_gray5_round)

        }
    }
}
