/*
 * Lists followed teachers: each TeacherDataBean row shows an avatar, name, certificate type,
 * description and fan count. The tv_focus button is registered for child clicks, so the host
 * screen handles taps on it.
 */
package com.calbedor.fjst.wledt.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.bean.TeacherDataBean

class MineFocusTeacherAdapter: BaseQuickAdapter<TeacherDataBean, BaseViewHolder>(R.layout.layout_mine_teacher_item) {
    init {
        // Registering the id sends taps on tv_focus to the adapter's item child click listener.
        addChildClickViewIds(R.id.tv_focus)
    }

    override fun convert(holder: BaseViewHolder, item: TeacherDataBean) {
        // sex "0" picks the male drawable, and any other value, including null, picks the female
        // one; the same drawable is used as both placeholder and error image.
        Glide.with(context).load(item.avatar).placeholder(if(item.sex == "0") ContextCompat.getDrawable(context,R.mipmap.ic_male) else ContextCompat.getDrawable(context,R.mipmap.icon_female)).error(if(item.sex == "0") ContextCompat.getDrawable(context,R.mipmap.ic_male) else ContextCompat.getDrawable(context,R.mipmap.icon_female)).into(holder.getView<ImageView>(R.id.iv_avatar))
        // A null certificateName falls back to a fixed lecturer label.
        holder.setText(R.id.tv_name,item.trueName).setText(R.id.tv_type,if(item.certificateName != null) item.certificateName else "讲师").setText(R.id.tv_desc,item.content).setText(R.id.tv_fans,"粉丝"+item.fansNumber)
    }


}
