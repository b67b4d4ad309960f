/*
 * Popup offering the child options of one filter as a single-choice list. Clicking an option marks
 * it as the only selected child, reports it with its parent's key to the listener, and closes the
 * popup.
 */
package com.calbedor.fjst.wledt.view

import android.content.Context
import android.view.View

import com.calbedor.fjst.wledt.adapter.ServiceFilterChildAdapter
import com.calbedor.fjst.wledt.bean.ServiceFilterDataBean
import com.calbedor.fjst.wledt.bean.ServiceFilterDataChildBean
import com.calbedor.fjst.wledt.databinding.LayoutCityBinding

import razerdp.basepopup.BasePopupWindow

class ServiceMainFilterPopupWindow(context: Context?, filter: ServiceFilterDataBean) : BasePopupWindow(context) {


    // Assigned in onCreateContentView, which init calls first
    private lateinit var mBinding: LayoutCityBinding
    private var mAdapter = ServiceFilterChildAdapter()
    private var listener: onFilterListener? = null

    init {
        setContentView(onCreateContentView())
        with(mBinding.rvContent) {
            isNestedScrollingEnabled = false
            adapter = mAdapter
        }

        mAdapter.setNewInstance(filter.children.toMutableList())
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.data.forEach {
                it.isSelect = false
            }
            mAdapter.getItem(position).isSelect = true
            mAdapter.notifyDataSetChanged()
            listener?.apply {
                // filter.value must be non-null here, otherwise the click throws.
                onFilter(mAdapter.getItem(position), filter.value!!)
            }
            dismiss()
        }
    }

    fun setFilterListener(listener: onFilterListener) {
        this.listener = listener
    }

    interface onFilterListener {
        fun onFilter(filter: ServiceFilterDataChildBean, key: String)
    }

    fun onCreateContentView(): View {
        mBinding = LayoutCityBinding.inflate(context.layoutInflater)
        return mBinding.root
    }
}
