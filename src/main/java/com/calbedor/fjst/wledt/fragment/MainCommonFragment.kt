/*
 * Shows one channel's items in a list with pull-to-refresh and load-more, and opens an item when
 * it is tapped. The channel id and keyword come from the fragment arguments. Each load asks
 * DraftListModel for a page, and the rows come back through onDraftListCallBack. That callback
 * hands them to BaseQuickAdapterHelper.setData together with whether mPage is 0. Refresh and the
 * header's filter set mPage to 0 before loading, and load-more raises it.
 */
package com.calbedor.fjst.wledt.fragment

import android.os.Bundle
import android.view.View

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.calbedor.fjst.wledt.adapter.DraftCommonAdapter
import com.calbedor.fjst.wledt.adapter.MainCommonBean
import com.calbedor.fjst.wledt.base.BaseBindingFragment
import com.calbedor.fjst.wledt.databinding.FragmentMainCommonBinding
import com.calbedor.fjst.wledt.model.DraftListModel
import com.calbedor.fjst.wledt.util.BaseQuickAdapterHelper
import com.calbedor.fjst.wledt.util.DraftRouteUtil
import com.calbedor.fjst.wledt.view.FilterHeaderView

class MainCommonFragment : BaseBindingFragment(), DraftListModel.CallBack {

    /**
     * Inflated on first access; getLayoutResource returns its root, so that call creates the
     * binding.
     */
    private val mBinding by lazy { FragmentMainCommonBinding.inflate(layoutInflater) }
    private val mAdapter by lazy {
        DraftCommonAdapter()
    }
    private val mModel : DraftListModel by lazy {
        DraftListModel()
    }
    private var channelId: String? = null
    private var keyWord: String? = null


    private val mHeaderView : FilterHeaderView by lazy {
        // Built on first access, and initListener touches it for every channel, so it exists even
        // when it is not added to the adapter.
        FilterHeaderView(requireActivity(), 7)
    }
    companion object {
        private const val AREA = "isarea"
        private const val CHANNELID = "channelid"
        private const val KEYWORD = "keyword"

        @JvmStatic
        fun newInstance(channelId: String?, area: String?, keyWord: String?) =
            MainCommonFragment().apply {
                arguments = Bundle().apply {
                    putString(CHANNELID, channelId)
                    putString(AREA, area)
                    putString(KEYWORD, keyWord)
                }
            }
    }

    override fun getLayoutResource(): View {
        return mBinding.root
    }

    override fun initView() {
        arguments?.let {
            // channelId must be set before the header check below, which depends on it.
            channelId = it.getString(CHANNELID)
            keyWord = it.getString(KEYWORD)
        }
        mBinding.rvContent.adapter = mAdapter
        // Only this channel shows the filter header
        if(channelId == "6134"){
            mAdapter.addHeaderView(mHeaderView)
            // Keeps the header shown while the adapter displays its empty view.
            mAdapter.headerWithEmptyEnable = true
        }
        // Without this registration, loaded pages never reach onDraftListCallBack.
        mModel.setCallBack(this)
    }

    override fun initListener() {
        mHeaderView.setFilterListener(object : FilterHeaderView.OnFilterListener{
            override fun filter(keyword: String) {
                // Resetting to 0 makes the filtered result count as a first page when it reaches
                // setData.
                mPage = 0
                keyWord = keyword
                mModel.getDraftData(mPage,channelId.toString(),keyWord.toString())
            }

        })
        with(mBinding){
            // Nested scrolling stays on at the top of the list only for this channel
            mBinding.rvContent.setOnScrollChangeListener { _, _, _, _, _ ->
                if (!mBinding.rvContent.canScrollVertically(-1)) {
                    mBinding.rvContent.isNestedScrollingEnabled = channelId == "6139"
                } else {
                    mBinding.rvContent.isNestedScrollingEnabled = false
                }
            }
            smartLayout.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mPage = 0
                    mModel.getDraftData(mPage,channelId.toString(),keyWord.toString())
                }
            })
            smartLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Raised before the request, so the callback sees a page above 0.
                    mPage++
                    mModel.getDraftData(mPage,channelId.toString(),keyWord.toString())
                }
            })
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // Passes the tapped row and the context to DraftRouteUtil.
            DraftRouteUtil.routeTo(item,requireContext())
        }
    }

    override fun initData() {
        mModel.getDraftData(mPage,channelId.toString(),keyWord.toString())
    }

    override fun onDraftListCallBack(data: List<MainCommonBean>) {
        // A new empty view is built on every callback; mPage == 0 tells setData whether this is
        // the first page.
        BaseQuickAdapterHelper.setData(mPage == 0, data, mAdapter, mBinding.smartLayout, initEmptyView(requireActivity(), mBinding.rvContent))
    }


}
