/*
 * Shows a channel's draft history as a list, with a horizontal row of main filters and a pop-up
 * holding every filter. Both filter pop-ups write into mRequestMap and reload from page 0, while
 * pull-to-refresh and load-more move mPage. getHistory stamps page, size and chnlId into that map
 * on every call and sends it. A queryType of "feiyi" selects HomeHistoryAdapter for the list; any
 * other value selects DraftCommonAdapter. initView, initListener and initData each use that same
 * choice.
 */
package com.calbedor.fjst.wledt.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calbedor.fjst.wledt.activity.draft.DraftHistoryDetailActivity
import com.calbedor.fjst.wledt.adapter.DraftCommonAdapter
import com.calbedor.fjst.wledt.adapter.HomeHistoryAdapter
import com.calbedor.fjst.wledt.adapter.MainCommonBean
import com.calbedor.fjst.wledt.adapter.ServiceFilterAdapter
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.base.BaseBindingFragment
import com.calbedor.fjst.wledt.bean.ServiceFilterBean
import com.calbedor.fjst.wledt.bean.ServiceFilterDataBean
import com.calbedor.fjst.wledt.bean.ServiceFilterDataChildBean
import com.calbedor.fjst.wledt.databinding.FragmentHomeHistoryBinding
import com.calbedor.fjst.wledt.util.BaseQuickAdapterHelper
import com.calbedor.fjst.wledt.util.DraftRouteUtil
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.util.ViewUtils
import com.calbedor.fjst.wledt.view.ServiceAllFilterPopupWindow
import com.calbedor.fjst.wledt.view.ServiceMainFilterPopupWindow

class MainFilterCommonFragment : BaseBindingFragment() {

    companion object {
        /**
         * The two arguments are read back in initView; queryType also goes to the filter request
         * in getFilter.
         */
        fun start(channelId: String, queryType: String): MainFilterCommonFragment {
            val mainCommonFragment = MainFilterCommonFragment()
            val bundle = Bundle()
            bundle.putString("channelId", channelId)
            bundle.putString("queryType", queryType)
            mainCommonFragment.arguments = bundle
            return mainCommonFragment
        }
    }

    private val mBinding: FragmentHomeHistoryBinding by lazy {
        FragmentHomeHistoryBinding.inflate(
            layoutInflater
        )
    }
    private val mFilterAdapter: ServiceFilterAdapter by lazy { ServiceFilterAdapter() }
    private val mTravelAdapter: DraftCommonAdapter by lazy { DraftCommonAdapter() }
    private val mAdapter: HomeHistoryAdapter by lazy { HomeHistoryAdapter() }

    private var mChannelId = ""
    private var mQueryType = ""
    /**
     * Assigned only when getFilter succeeds, so the tvFilterAll click checks isInitialized and
     * does nothing until filters have loaded.
     */
    private lateinit var mAllFilterData: MutableList<ServiceFilterDataBean>
    private var mMainPop: ServiceMainFilterPopupWindow? = null
    private var mAllPop: ServiceAllFilterPopupWindow? = null
    /**
     * Shared by both filter pop-ups and getHistory; showAllPop swaps in the pop-up's own map, and
     * getHistory then re-adds page, size and chnlId to it.
     */
    private var mRequestMap: HashMap<String, String> = hashMapOf()

    override fun getLayoutResource(): View =
        mBinding.root

    override fun initView() {
        arguments?.run {
            mChannelId = getString("channelId").toString()
            mQueryType = getString("queryType").toString()
        }
        mBinding.run {
            rvFilter.isNestedScrollingEnabled = false
            rvFilter.layoutManager = LinearLayoutManager(activity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            rvFilter.adapter = mFilterAdapter
            rvContent.isNestedScrollingEnabled = false
            // getHistory picks the adapter by the same test, so changing this choice means
            // changing it there too.
            rvContent.adapter = if(mQueryType == "feiyi") mAdapter else mTravelAdapter
        }
    }

    override fun initListener() {
        mBinding.run {
            ViewUtils.onClick(tvFilterAll) {
                if (::mAllFilterData.isInitialized) {
                    showAllPop(mAllFilterData)
                }
            }
            smartLayout.setOnRefreshListener {
                // getHistory also assigns mPage from its argument, so this reset and that call
                // agree on page 0.
                mPage = 0
                getHistory(mPage)
            }
            smartLayout.setOnLoadMoreListener {
                // The page is advanced before the request; the failure handler in getHistory steps
                // it back.
                mPage++
                getHistory(mPage)
            }
        }
        // Position is passed so that the chosen value can relabel this chip.
        mFilterAdapter.setOnItemClickListener { _, _, position ->
            showMainPop(mFilterAdapter.getItem(position), position)
        }
        mTravelAdapter.setOnItemClickListener { _, _, position ->
            val bean = mTravelAdapter.getItem(position)
            DraftRouteUtil.routeTo(bean, requireContext())
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            if(mAdapter.getItem(position).docType == 3){
                DraftHistoryDetailActivity.start(requireContext(),mAdapter.getItem(position).metaInfo.docId)
            }else{
                val bean = mAdapter.getItem(position)
                DraftRouteUtil.routeTo(bean,requireContext())
            }
        }
    }

    override fun initData() {
        getFilter()
        getHistory(mPage)
    }

    /**
     * 展示二级筛选
     */
    private fun showMainPop(data: ServiceFilterDataBean, position: Int) {
        // A new pop-up is built on every tap and replaces the previous reference.
        mMainPop = ServiceMainFilterPopupWindow(activity, data)
        mMainPop?.run {
            setAlignBackground(true)
            showPopupWindow(mBinding.rvFilter)
            setFilterListener(object :
                ServiceMainFilterPopupWindow.onFilterListener {
                override fun onFilter(filter: ServiceFilterDataChildBean, key: String) {
                    val filterData = mFilterAdapter.getItem(position)
                    // The chip's name is overwritten with the chosen value, so the row shows the
                    // active selection.
                    filterData.name = filter.value
                    mFilterAdapter.notifyItemChanged(position)
                    mRequestMap[key] = filter.value.toString()
                    Log.e("params:", mRequestMap.toString())
                    // A new filter value restarts the list from the first page.
                    getHistory(0)
                }
            })
        }
    }

    /**
     * 展示一级筛选
     */
    private fun showAllPop(data: MutableList<ServiceFilterDataBean>) {
        // The pop-up is built once and reused, so it keeps the filter list it was first given;
        // only the listener is set again on each show.
        if (mAllPop == null) {
            mAllPop = ServiceAllFilterPopupWindow(activity, data).apply {
                setAlignBackground(true)
            }
        }
        mAllPop!!.showPopupWindow(mBinding.tvFilterAll)
        mAllPop!!.setListener(object :
            ServiceAllFilterPopupWindow.setParamsListener {
            override fun setParams(requestMap: HashMap<String, String>) {
                // The whole map object is replaced, so filters chosen earlier through the main row
                // are kept only if this map includes them.
                mRequestMap = requestMap
                getHistory(0)
            }
        })
    }

    private fun getFilter() {
        ApiService.getServiceFilter(mQueryType, object : ApiListener<ServiceFilterBean> {
            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
            }

            override fun onSuccessful(obj: ServiceFilterBean) {
                mAllFilterData = obj.data.toMutableList()
                // The horizontal row gets only the entries marked isMain, while the full list is
                // kept for the all-filters pop-up.
                mFilterAdapter.setNewInstance(obj.data.filter { it.isMain }.toMutableList())
            }

        })
    }

    private fun getHistory(page: Int) {
        if (page == 0) {
            // The blocking progress dialog appears only for page 0; load-more pages show no
            // dialog.
            showProgress("加载中", false)
        }
        mPage = page

        // These keys are written after any filter values, so they replace same-named keys. For
        // example, page 2 sends page "2", size "20" and this channel's id.
        mRequestMap["page"] = mPage.toString()
        mRequestMap["size"] = "20"
        mRequestMap["chnlId"] = mChannelId
        ApiService.getDraftHistory(
            mRequestMap,
            object : ApiListener<List<MainCommonBean>> {
                override  fun onSuccessful(infos: List<MainCommonBean>) {
                    dismissProgress()
                    // When page is 0 the helper replaces the list; for any other page it appends
                    // the items.
                    BaseQuickAdapterHelper.setData(page == 0, infos, if(mQueryType == "feiyi") mAdapter else mTravelAdapter, mBinding.smartLayout, initEmptyView(activity, mBinding.rvContent))
                }

                override fun onFailure(code: Int, msg: String) {
                    ToastUtils.show(msg)
                    dismissProgress()
                    // Rollback example: going from page 1 to page 2 fails, mPage returns to 1, and
                    // the next load-more asks for page 2 again.
                    if (page > 0) {
                        mPage = page - 1
                        mBinding.smartLayout.finishLoadMore(false)
                        return
                    }
                    // A first-page failure is treated as a load with no items, which clears the
                    // list and shows the empty view.
                    BaseQuickAdapterHelper.setData(true, mutableListOf<MainCommonBean>(), if(mQueryType == "feiyi") mAdapter else mTravelAdapter, mBinding.smartLayout, initEmptyView(activity, mBinding.rvContent))
                }


            }
        )
    }


}
