/*
 * Lists push messages. Each MessageBean shows its request title, its crDate converted through
 * TimeUtils.dealDateFormat and getTimeFormatText, and a category label chosen from
 * request.extras.type.
 */
package com.calbedor.fjst.wledt.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.bean.MessageBean
import com.calbedor.fjst.wledt.util.TimeUtils

class MyMessageAdapter:BaseQuickAdapter<MessageBean,BaseViewHolder>(R.layout.item_message) {
    override fun convert(holder: BaseViewHolder, item: MessageBean) {
        holder.setText(R.id.tv_title,item.request.title)
        // If the date cannot be parsed, the stack trace is printed and tv_time is cleared.
        try {
            holder.setText(R.id.tv_time,TimeUtils.getTimeFormatText(TimeUtils.dealDateFormat(item.crDate)))
        }catch (e:Exception){
            e.printStackTrace()
            holder.setText(R.id.tv_time,"")
        }
        // type is matched as a string: "1" to "5", "7" and "8" share one news label; "6" and "10"
        // to "16" each have their own label; anything else, including "9", gets the generic push
        // label.
        when(item.request.extras.type){
            "1","2","3","4","5","7","8"->holder.setText(R.id.tv_type,"资讯推送")
            "6"->holder.setText(R.id.tv_type,"读书推送")
            "10"->holder.setText(R.id.tv_type,"我的需求征询")
            "11"->holder.setText(R.id.tv_type,"场地订单")
            "12"->holder.setText(R.id.tv_type,"活动订单")
            "13"->holder.setText(R.id.tv_type,"广告")
            "14"->holder.setText(R.id.tv_type,"名师")
            "15"->holder.setText(R.id.tv_type,"服务号")
            "16"->holder.setText(R.id.tv_type,"品牌")
            else-> holder.setText(R.id.tv_type,"推送")
        }
    }

}
