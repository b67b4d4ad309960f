/*
 * Renders filter groups, each a name plus a TagFlowLayout of its child values. A tag tap reports
 * the tapped value and the group's adapter position to the listener set through setListener.
 * Nothing is reported until a listener has been set.
 */
package com.calbedor.fjst.wledt.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.bean.ServiceFilterDataBean
import com.calbedor.fjst.wledt.bean.ServiceFilterDataChildBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class ServiceFilterAllAdapter :
    BaseQuickAdapter<ServiceFilterDataBean, BaseViewHolder>(R.layout.all_filter_item) {
    private var listener: setTagListener? = null
    /**
     * Stores the callback that tag taps report to; each call replaces the previous one.
     */
    fun setListener(listener: setTagListener) {
        listener?.let {
            this.listener = it
        }
    }
    override fun convert(holder: BaseViewHolder, item: ServiceFilterDataBean) {
        holder.setText(R.id.tv_name, item.name)

        val inflater = LayoutInflater.from(context)
        // A new TagAdapter is assigned on every bind, so a recycled row shows only the current
        // group's children.
        holder.getView<TagFlowLayout>(R.id.fl_content).adapter =
            object : TagAdapter<ServiceFilterDataChildBean>(item.children) {
                override fun getView(
                    parent: FlowLayout?,
                    position: Int,
                    t: ServiceFilterDataChildBean?
                ): View {
                    // Each tag is inflated from item_filter using the flow layout as parent
                    // without attaching. The cast requires that layout's root to be a TextView.
                    val tv = inflater.inflate(
                        R.layout.item_filter,
                        holder.getView(R.id.fl_content),
                        false
                    ) as TextView
                    tv?.text = t?.value

                    return tv
                }
            }
        holder.getView<TagFlowLayout>(R.id.fl_content)
            .setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
                override fun onTagClick(
                    view: View?,
                    position: Int,
                    parent: FlowLayout?
                ): Boolean {
                    // position indexes item.children, the same list the tags were built from.
                    // adapterPosition gives the row's position at tap time. The value is turned
                    // into a String before reporting.
                    listener?.onTag(item.children[position].value.toString(), holder.adapterPosition)

                    // Returning true marks the tap as handled.
                    return true
                }
            })
    }

    /**
     * Receives the chosen value text and the row position of its filter group.
     */
    interface setTagListener {
        fun onTag(data: String, position: Int)
    }
}
