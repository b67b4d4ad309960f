/*
 * Renders a named group whose documents sit in a nested two-column grid; tapping a document passes
 * its docType and its docId as a string to DraftRouteUtil.route.
 */
package com.calbedor.fjst.wledt.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.bean.GroupsBean
import com.calbedor.fjst.wledt.util.DraftRouteUtil

class DraftTopicGroupAdapter :
    BaseQuickAdapter<GroupsBean, BaseViewHolder>(R.layout.layout_draft_groups_item) {

    override fun convert(holder: BaseViewHolder, item: GroupsBean) {
        // A new inner adapter and GridLayoutManager are built on every bind, so a recycled row
        // never keeps the previous group's documents.
        val mAdapter by lazy { DraftTopicAdapter() }

        val mRecyclerView = holder.getView<RecyclerView>(R.id.rv_content)
        mRecyclerView.layoutManager = GridLayoutManager(context, 2)
        // Turns off the inner grid's own nested scrolling so it moves with the outer list.
        mRecyclerView.isNestedScrollingEnabled = false
        mRecyclerView.adapter = mAdapter

        holder.setText(R.id.tv_name, item.name)
        mAdapter.setNewInstance(item.docList?.toMutableList())
        mAdapter.setOnItemClickListener { _, _, position ->
            DraftRouteUtil.route(
                mAdapter.getItem(position).docType,
                mAdapter.getItem(position).docId.toString(),
                context
            )
        }
    }
}
