/*
 * Shows one service category as a screen: a banner of the category's services, a header panel that
 * describes the selected service, and a two-column grid of drafts below it. Loading waits until
 * the fragment is both resumed and visible. It then reads the category and title from its
 * arguments and asks MainServiceModel for services and drafts. The model answers through the two
 * callbacks, which fill the banner and the grid and end the pull-to-refresh. The title picks the
 * heading text, the draft query code and the type label.
 */
package com.calbedor.fjst.wledt.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.activity.ServiceDetailActivity
import com.calbedor.fjst.wledt.adapter.DistrictDraftAdapter
import com.calbedor.fjst.wledt.adapter.MainCommonBean
import com.calbedor.fjst.wledt.adapter.MyBannerAdapter
import com.calbedor.fjst.wledt.base.BaseBindingFragment
import com.calbedor.fjst.wledt.bean.RowsBean
import com.calbedor.fjst.wledt.bean.ServiceCategoryDataBean
import com.calbedor.fjst.wledt.databinding.FragmentMainServiceBinding
import com.calbedor.fjst.wledt.model.MainServiceModel
import com.calbedor.fjst.wledt.util.DraftRouteUtil
import com.calbedor.fjst.wledt.util.ServiceStatusManager
import com.calbedor.fjst.wledt.util.ViewUtils.onClick
import com.youth.banner.listener.OnPageChangeListener

class MainServiceFragment : BaseBindingFragment(), MainServiceModel.CallBack {

    companion object {

        @JvmStatic
        fun newInstance(data: ServiceCategoryDataBean, title: String?): MainServiceFragment =
            MainServiceFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("data", data)
                    putString("title", title)
                }
            }
    }

    private val mBinding by lazy { FragmentMainServiceBinding.inflate(layoutInflater) }

    private val mAdapter by lazy { DistrictDraftAdapter() }

    private val mModel by lazy { MainServiceModel() }

    private var mData: ServiceCategoryDataBean? = null

    private var mTitle: String? = null

    /**
     * Index into mServiceList of the banner page shown in the header panel; the header click opens
     * this entry.
     */
    private var mCurrentPosition = 0

    /**
     * Starts empty and is replaced only by a non-empty service result, so an empty result keeps
     * the previous list.
     */
    private var mServiceList: List<RowsBean> = mutableListOf()

    private val images = mutableListOf<String>()

    /**
     * isLoaded, isVisibleToUser and isCallResume together gate lazyInit so it runs at most once
     * per view.
     */
    private var isLoaded = false

    private var isVisibleToUser = false

    private var isCallResume = false

    override fun getLayoutResource(): View = mBinding.root

    override fun initView() {
        mBinding.apply {
            rvDraft.apply {
                layoutManager = GridLayoutManager(requireContext(), 2)
                // Load-more is turned off below because further draft pages are requested through
                // tvChange instead.
                isNestedScrollingEnabled = false
                adapter = mAdapter
            }
            smartLayout.setEnableLoadMore(false)
        }
    }

    override fun initData() {

    }


    override fun initListener() {
        mBinding.apply {
            smartLayout.setOnRefreshListener {
                // Refresh reloads services and restarts drafts at page 0; both callbacks call
                // finishRefresh.
                mModel.getMainService(mData!!)
                mPage = 0
                getMainDraft(mPage)
            }
            llCurrentService.onClick {
                ServiceDetailActivity.start(
                    requireContext(),
                    mServiceList[mCurrentPosition].activityId.toString()
                )
            }
            tvChange.onClick {
                // Pre-increments, so from page 0 the first tap requests page 1.
                getMainDraft(++mPage)
            }
            banner.addBannerLifecycleObserver(this@MainServiceFragment)
            banner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Guards against a page index beyond the current list, so the header is only
                    // updated for a matching service.
                    if (position < mServiceList.size) {
                        mCurrentPosition = position
                        setCurrentData(mServiceList[mCurrentPosition])
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })

            mAdapter.setOnItemClickListener { _, _, position ->
                val bean = mAdapter.getItem(position)
                bean.apply {
                    DraftRouteUtil.routeTo(bean, requireActivity())
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        isCallResume = true
        judgeLazyInit()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isVisibleToUser = !hidden
        judgeLazyInit()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        judgeLazyInit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the flags lets a recreated view run lazyInit again.
        isLoaded = false
        isVisibleToUser = false
        isCallResume = false
    }

    private fun judgeLazyInit() {
        // Example: if the fragment resumes while hidden, isVisibleToUser is false and nothing
        // loads; a later onHiddenChanged(false) passes all three checks and loads once.
        if (!isLoaded && isVisibleToUser && isCallResume) {
            lazyInit()
            isLoaded = true
        }
    }

    private fun lazyInit() {
        mModel.setCallBack(this@MainServiceFragment)
        arguments?.apply {
            mData = getSerializable("data") as ServiceCategoryDataBean
            // A missing title becomes the text "null", which matches no branch below, so the
            // heading keeps its layout text.
            mTitle = getString("title").toString()
        }
        when (mTitle) {
            "逛展览" -> mBinding.apply {
                tvDraftTitle.text = "云看展"
            }
            "听讲座" -> mBinding.apply {
                tvDraftTitle.text = "云讲座"
            }
        }
        mModel.getMainService(mData!!)
        getMainDraft(mPage)
    }

    private fun getMainDraft(page: Int) {
        // For either known title, a fixed code is passed, and the category title is used as the
        // filter unless it equals the catch-all value, in which case an empty string is sent. Any
        // other title sends no draft request.
        when (mTitle) {
            "听讲座" -> mModel.getMainDraft(page, "6131", if (mData?.title.toString() == "全部") "" else mData?.title.toString())
            "逛展览" -> mModel.getMainDraft(page, "6132", if (mData?.title.toString() == "全部") "" else mData?.title.toString())
        }

    }

    override fun onServiceCallBack(data: List<RowsBean>) {
        if (data.isNotEmpty()) {
            mServiceList = data
            mBinding.llCurrentService.visibility = View.VISIBLE
            images.clear()
            mServiceList.forEach {
                // Each cover path is appended to a fixed host prefix to form the banner image
                // address, one per service in list order.
                images.add("http://media.example" + it.coverImage)
            }
            mBinding.banner.apply {
                // A new adapter is built on every result, so the banner always mirrors the latest
                // list.
                setAdapter(MyBannerAdapter(images))
                    .setIntercept(true)
                    .setBannerGalleryEffect(30, 10)
                setOnBannerListener { _, position ->
                    ServiceDetailActivity.start(
                        requireContext(),
                        mServiceList[position].activityId.toString()
                    )
                }
            }
            // Fills the header with the first service so that it matches the banner's first page
            // before any swipe.
            setCurrentData(data[0])
        } else {
            mBinding.llCurrentService.visibility = View.GONE
        }
        mBinding.smartLayout.finishRefresh()
    }

    private fun setCurrentData(data: RowsBean) {
        mBinding.apply {
            tvCurrentServiceTitle.text = data.activityTitle
            tvCurrentServiceType.text =
                (if (mTitle == "听讲座") "讲座 " else "展览") + data.limitNumber + "人"
            tvCurrentServiceLocation.text = data.activityPlace
            // Each time string must have at least ten characters; the header shows the first ten
            // of the start, a hyphen, then the first ten of the end.
            tvCurrentServiceTime.text =
                data.activityStartTime.substring(0, 10) + "-" + data.activityEndTime.substring(
                    0,
                    10
                )

            // Passes the status with two background drawables for ServiceStatusManager to apply to
            // tvJoin.
            ServiceStatusManager.setStatus(
                data.status,
                tvJoin,
                R.drawable.shape_green2_round,
                R.drawable.shape_gray2_round
            )
        }

    }

    override fun onDraftCallBack(data: List<MainCommonBean>) {
        if (data.isNotEmpty()) {
            mAdapter.setNewInstance(data.toMutableList())
        } else {
            // An empty first page clears the grid and shows the empty view. An empty later page
            // keeps the items already shown and only resets mPage, so the next tap asks for page 1
            // again.
            if (mPage == 0) {
                mAdapter.setNewInstance(null)
                mAdapter.setEmptyView(initEmptyView(requireContext(), mBinding.rvDraft))
            }
            mPage = 0
        }
        mBinding.smartLayout.finishRefresh()
    }
}
