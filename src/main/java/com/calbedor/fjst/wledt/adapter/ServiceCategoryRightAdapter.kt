/*
 * Renders right-hand category sections, each with a title and a nested three-column grid of its
 * children. Tapping a child opens one of two activities, chosen by the parent's title. The more
 * button is registered for child clicks.
 */
package com.calbedor.fjst.wledt.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.activity.ServiceListActivity
import com.calbedor.fjst.wledt.activity.TeachersInterviewActivity
import com.calbedor.fjst.wledt.bean.ServiceCategoryDataBean

class ServiceCategoryRightAdapter :
    BaseQuickAdapter<ServiceCategoryDataBean, BaseViewHolder>(R.layout.right_categories_item) {
    private lateinit var mAdapter: SunCateGoriesAdapter
    init {
        addChildClickViewIds(R.id.tv_more)
    }
    override fun convert(holder: BaseViewHolder, item: ServiceCategoryDataBean) {
        holder.setText(R.id.tv_name, item.title)
        // A new child adapter is built on every bind. The field keeps only the most recently bound
        // one, not any particular row's.
        mAdapter = SunCateGoriesAdapter()

        holder.getView<RecyclerView>(R.id.rv_cate).layoutManager = GridLayoutManager(context, 3)
        // Nested scrolling is off so the inner grid doesn't scroll separately inside the outer
        // list.
        holder.getView<RecyclerView>(R.id.rv_cate).isNestedScrollingEnabled = false
        holder.getView<RecyclerView>(R.id.rv_cate).adapter = mAdapter
        mAdapter.setList(item.children)
        // The listener captures this row's item, so position indexes item.children. A "访名师" title
        // routes to the teacher interview screen.
        mAdapter.setOnItemClickListener{ adapter, childView, position ->
            if (item.title == "访名师"){
                TeachersInterviewActivity.start(context, item, position)
            }else{
                ServiceListActivity.start(context, item, position)
            }
        }
    }
}
