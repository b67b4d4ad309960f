/*
 * Shows a popup listing every filter group, collects one chosen tag per group into a key-to-value
 * map, and hands that map to the registered listener on submit. The adapter reports each tag
 * through a callback; clear rebuilds the list from a fresh copy of the filters and empties the
 * map.
 */
package com.calbedor.fjst.wledt.view

import android.content.Context
import android.view.View

import com.calbedor.fjst.wledt.adapter.ServiceFilterAllAdapter
import com.calbedor.fjst.wledt.bean.ServiceFilterDataBean
import com.calbedor.fjst.wledt.databinding.LayoutServiceAllFilterBinding
import com.calbedor.fjst.wledt.util.ViewUtils

import razerdp.basepopup.BasePopupWindow

class ServiceAllFilterPopupWindow(context: Context?, filters: List<ServiceFilterDataBean>) : BasePopupWindow(context) {

    // Assigned in onCreateContentView, which init calls first
    private lateinit var mBinding: LayoutServiceAllFilterBinding
    private var mAdapter = ServiceFilterAllAdapter()
    private var requestMap = HashMap<String, String>()
    private var listener: setParamsListener? = null

    init {
        setContentView(onCreateContentView())
        // Needs mBinding, so it must stay after setContentView; moving it above that call throws
        // on the uninitialized lateinit.
        mBinding.rvContent.isNestedScrollingEnabled = false
        mBinding.rvContent.adapter = mAdapter
        mAdapter.setNewInstance(filters.toMutableList())
        mAdapter.setListener(object : ServiceFilterAllAdapter.setTagListener {
            override fun onTag(data: String, position: Int) {
                // Keyed by the group's value as text, so a later tag for the same position
                // overwrites the earlier one.
                requestMap.put(filters[position].value.toString(), data)
            }
        })

        ViewUtils.onClick(mBinding.tvClear) {
            mAdapter.setNewInstance(filters.toMutableList())
            requestMap.clear()
        }
        ViewUtils.onClick(mBinding.tvSubmit) {
            // Passes the map itself, not a copy, so a later clear also empties what the listener
            // received.
            listener?.setParams(requestMap)
            dismiss()
        }
    }

    fun setListener(listener: setParamsListener) {
        this.listener = listener
    }


    interface setParamsListener {
        fun setParams(requestMap: HashMap<String, String>)
    }


    fun onCreateContentView(): View {
        mBinding = LayoutServiceAllFilterBinding.inflate(context.layoutInflater)
        return mBinding.root
    }
}
