/*
 * Binds teacher profiles into rows showing an avatar, name, title, description and fan count.
 */
package com.calbedor.fjst.wledt.adapter

import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.bean.TeacherDataBean

class TeacherRightAdapter : BaseQuickAdapter<TeacherDataBean, BaseViewHolder>(R.layout.teacher_cate_right_item) {
    override fun convert(holder: BaseViewHolder, item: TeacherDataBean) {
        // A sex value of "0" selects the male icon for both the placeholder and the error image.
        // Any other value, null included, selects the female icon.
        Glide.with(context).load(item.avatar)
            .placeholder(if (item.sex=="0")ContextCompat.getDrawable(context, R.mipmap.ic_male) else ContextCompat.getDrawable(context, R.mipmap.icon_female))
            .error(if (item.sex=="0")ContextCompat.getDrawable(context, R.mipmap.ic_male) else ContextCompat.getDrawable(context, R.mipmap.icon_female))
            .into(holder.getView<ImageView>(R.id.iv_avatar))
        // setText returns the holder, which allows the chain. A null certificateName shows the
        // default 讲师 label, and the fan count is appended to its label.
        holder.setText(R.id.tv_name, item.trueName)
            .setText(R.id.tv_type, item.certificateName ?: "讲师")
            .setText(R.id.tv_desc, item.content)
            .setText(R.id.tv_fans, "粉丝" + item.fansNumber)
    }
}
