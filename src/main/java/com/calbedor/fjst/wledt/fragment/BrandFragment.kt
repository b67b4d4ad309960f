/*
 * Shows a brand list: getLayoutResource inflates the binding, initView attaches BrandAdapter to
 * the recycler view, and both initData and pull-to-refresh call getBrandData. getBrandData passes
 * the returned list, or null on failure, together with the adapter, the refresh layout and an
 * empty view to BaseQuickAdapterHelper.setData. Tapping a row opens BrandActivity with that row's
 * item.
 */
package com.calbedor.fjst.wledt.fragment

import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.calbedor.fjst.wledt.activity.BrandActivity
import com.calbedor.fjst.wledt.adapter.BrandAdapter
import com.calbedor.fjst.wledt.adapter.MainCommonBean
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.base.BaseBindingFragment
import com.calbedor.fjst.wledt.databinding.FragmentBrandBinding
import com.calbedor.fjst.wledt.util.BaseQuickAdapterHelper

/**
 * 品牌页面
 */
class BrandFragment : BaseBindingFragment() {
    /**
     * Null until getLayoutResource runs; the other methods use safe calls, so before that they
     * leave the views untouched.
     */
    private var mBinding: FragmentBrandBinding? = null
    private val mAdapter: BrandAdapter by lazy { BrandAdapter() }

    override fun getLayoutResource(): View {
        mBinding = FragmentBrandBinding.inflate(layoutInflater)
        return mBinding!!.root
    }

    override fun initView() {
        mBinding?.rvBrand?.apply {
            isNestedScrollingEnabled = false
            adapter = mAdapter
        }
    }

    private fun getBrandData() {
        // Requests page mPage with 20 items and the fixed "6127" argument; nothing in this class
        // changes mPage, so every refresh repeats the same page.
        ApiService.getNewDraftFromKA(mPage.toString(), 20.toString(), "6127",
            null, null, object : ApiListener<List<MainCommonBean>> {
                override fun onFailure(code: Int, msg: String) {
                    // On failure no list is passed, and the refresh layout is handed over
                    // as in the success path.
                    BaseQuickAdapterHelper.setData(true, null, mAdapter, mBinding?.smartLayout,
                        initEmptyView(activity, mBinding?.rvBrand))
                }

                override fun onSuccessful(obj: List<MainCommonBean>) {
                    // The same helper call as on failure, but with the returned list.
                    BaseQuickAdapterHelper.setData(true, obj, mAdapter, mBinding?.smartLayout,
                        initEmptyView(activity, mBinding?.rvBrand))
                }
            })
    }

    override fun initListener() {
        mBinding?.smartLayout?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getBrandData()
            }
        })
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // Passes the whole clicked item to BrandActivity, not just an id.
            BrandActivity.start(requireActivity(), item)
        }
    }

    override fun initData() {
        getBrandData()
    }
}
