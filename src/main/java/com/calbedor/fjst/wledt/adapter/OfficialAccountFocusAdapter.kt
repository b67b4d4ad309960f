/*
 * Binds each ServerBean to a row of the focus list. It loads the avatar with Glide, fills in the
 * title and introduction, and formats the fan count.
 */
package com.calbedor.fjst.wledt.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.bean.ServerBean

class OfficialAccountFocusAdapter :
    BaseQuickAdapter<ServerBean, BaseViewHolder>(R.layout.mine_item_my_focus) {

    init {
        // Registers the focus button for child clicks, so a tap on it reaches the adapter's
        // item-child click listener.
        addChildClickViewIds(R.id.tv_focus)
    }

    override fun convert(holder: BaseViewHolder, item: ServerBean) {
        Glide.with(context)
            .load(item.avatar)
            .into(holder.getView<ImageView>(R.id.iv_ic))
        holder.setText(R.id.tv_title, item.groupName)
            .setText(R.id.tv_introduction, item.introduction)
            .setText(
                R.id.tv_fans_count, if (item.fansNum >= 10000)
                    "粉丝数：${item.fansNum / 10000}万"
                else
                    "粉丝数：${item.fansNum}"
            )
    }
}
