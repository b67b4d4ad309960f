/*
 * Shows one channel's audiovisual page: a horizontal selector strip, an image banner, a "hit" grid
 * and a recommendation grid. The channel name comes in through the argument bundle that
 * newInstance builds. init wires every view and then calls autoRefresh, whose listener resets the
 * page counters and starts getBig, getHit and getRecommend. Each load callback does nothing more
 * once mIsAlive is false; otherwise it stores the full response and shows a four-item slice chosen
 * by getData. The change buttons step through those slices, and clicks on the banner or either
 * grid route to the document and report a read.
 */
package com.calbedor.fjst.wledt.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.adapter.MainCommonBean
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.api.BaseApiService
import com.calbedor.fjst.wledt.base.BaseFragment
import com.calbedor.fjst.wledt.bean.AudiovisualBean
import com.calbedor.fjst.wledt.bean.AudiovisualOtherHitBean
import com.calbedor.fjst.wledt.databinding.AudiovisualFragmentOtherBinding
import com.calbedor.fjst.wledt.other.GenericGridItemDecoration
import com.calbedor.fjst.wledt.util.DraftRouteUtil
import com.calbedor.fjst.wledt.util.LogUtils
import com.calbedor.fjst.wledt.util.ViewUtils
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator

class AudiovisualOtherFragment : BaseFragment<AudiovisualFragmentOtherBinding>() {

    companion object {
        private const val BUNDLE_KEY_CHL_NAME = "ChlName"

        /**
         * Stores chlName under BUNDLE_KEY_CHL_NAME; init reads it back and returns before wiring
         * any view if it is missing.
         */
        fun newInstance(chlName: String): AudiovisualOtherFragment {
            return AudiovisualOtherFragment().apply {
                arguments = Bundle().apply { putString(BUNDLE_KEY_CHL_NAME, chlName) }
            }
        }
    }

    /**
     * Set only in init. The refresh listener is attached after this assignment, so every request
     * that reads it runs with it set.
     */
    private lateinit var mChlName: String

    /**
     * mHitPosition and mRecommendPosition pick which four-item slice getData returns. Each use
     * post-increments them, and refresh resets them to 0.
     */
    private var mHitPosition = 0
    /**
     * Sent as the page index of the recommendation request, with mPageSize as the page size.
     */
    private var mPage = 0
    private var mRecommendPosition = 0
    private val mPageSize = 20

    private val mSelectorAdapter = MySelectorAdapter()
    private val mBannerAdapter = MyBannerAdapter()
    private val mHitAdapter = MyHitAdapter()
    /**
     * Holds the whole hit response; mHitAdapter only ever receives a slice of at most four items
     * taken from it.
     */
    private val mHitList = mutableListOf<AudiovisualOtherHitBean>()
    private val mRecommendAdapter = MyRecommendAdapter()
    private val mRecommendList = mutableListOf<MainCommonBean>()

    override fun init() {
        // A missing bundle or channel name leaves the fragment with no adapters, listeners or
        // requests.
        val arguments = this.arguments ?: return
        mChlName = arguments.getString(BUNDLE_KEY_CHL_NAME) ?: return

        val orientation = LinearLayoutManager(this.context)
        orientation.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.rvSelector.layoutManager = orientation
        mBinding.rvSelector.adapter = mSelectorAdapter

        mBinding.banner.setAdapter(mBannerAdapter)
        mBinding.banner.indicator = CircleIndicator(this.context)
        // Only AudiovisualBean data is handled: it routes with type 7 and the docId, then reports
        // the read.
        mBinding.banner.setOnBannerListener { data, position ->
            when (data) {
                is AudiovisualBean -> {
                    DraftRouteUtil.route(7, data.docId, requireContext())
                    countUserRead(data.docId)
                }
            }
        }

        mBinding.tvHitTab.text = "热播${mChlName}：大家都在看"
        // Two columns with vertical scrolling turned off, so the grid shows the two rows that a
        // four-item slice fills.
        mBinding.rvHit.layoutManager = object : GridLayoutManager(this.context, 2) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mBinding.rvHit.adapter = mHitAdapter
        // Grid spacing uses 2 columns and 10 units that ViewUtils.toPx converts for this context.
        mBinding.rvHit.addItemDecoration(GenericGridItemDecoration(0, 2, ViewUtils.toPx(10, this.context)))
        mHitAdapter.setOnItemClickListener { adapter, _, position ->
            when (val item = adapter.getItem(position)) {
                is AudiovisualOtherHitBean -> {
                    DraftRouteUtil.route(7, item.docId, requireContext())
                    countUserRead(item.docId)
                }
            }
        }
        mBinding.tvHitChange.setOnClickListener {
            // The current counter picks the slice and is then advanced. With 10 hits there are 3
            // slices: after a load the counter is 1, so clicks show slices 1, 2, then 3 % 3 =
            // slice 0.
            mHitAdapter.setNewInstance(getData(mHitList, mHitPosition++).toMutableList())
        }

        mBinding.rvRecommend.layoutManager = object : GridLayoutManager(this.context, 2) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mBinding.rvRecommend.adapter = mRecommendAdapter
        mBinding.rvRecommend.addItemDecoration(GenericGridItemDecoration(0, 2, ViewUtils.toPx(10, this.context)))
        mRecommendAdapter.setOnItemClickListener { adapter, _, position ->
            when (val item = adapter.getItem(position)) {
                is MainCommonBean -> {
                    DraftRouteUtil.route(7, item.docId, requireContext())
                    countUserRead(item.docId)
                }
            }
        }
        mBinding.tvRecommendChange.setOnClickListener {
            mRecommendAdapter.setNewInstance(getData(mRecommendList, mRecommendPosition++).toMutableList())
        }

        mSelectorAdapter.setNewInstance(mutableListOf<String>().apply {
            add("旅游")
            add("文学")
            add("书法")
            add("表演")
            add("筛选")
        })

        // Only pull-to-refresh is enabled, so data always comes from the first page of each
        // request.
        mBinding.smartRefreshLayout.setEnableLoadMore(false)
        // Counters go back to 0 so each fresh response starts at its first slice. finishRefresh
        // runs right after the requests are started, without waiting for their callbacks.
        mBinding.smartRefreshLayout.setOnRefreshListener {
            mHitPosition = 0
            mRecommendPosition = 0
            getBig()
            getHit()
            getRecommend()
            it.finishRefresh()
        }
        // Starts the refresh animation and fires the listener above, which performs the first
        // load.
        mBinding.smartRefreshLayout.autoRefresh()
    }

    /**
     * Reports a read for the document id; both success and failure are ignored.
     */
    private fun countUserRead(id: String) {
        ApiService.userRead(id, object : ApiListener<String> {
            override fun onSuccessful(obj: String) {
                // nop
            }

            override fun onFailure(code: Int, msg: String) {
                // nop
            }
        })
    }

    private fun getBig() {
        BaseApiService.getAudiovisualOtherBig(mChlName, object : ApiListener<List<AudiovisualBean>> {
            override fun onSuccessful(obj: List<AudiovisualBean>) {
                LogUtils.onSuccessful("获取大图成功")
                // Callbacks can arrive after the fragment is gone, so the banner is only updated
                // while mIsAlive is true.
                if (!mIsAlive) {
                    return
                }
                // setDatas replaces the banner's list, and the notify call redraws its pages.
                mBannerAdapter.setDatas(obj)
                mBannerAdapter.notifyDataSetChanged()
            }

            override fun onFailure(code: Int, msg: String) {
                LogUtils.onFailure("获取大图失败", code, msg)
                if (!mIsAlive) {
                    return
                }
            }
        })
    }

    private fun getHit() {
        // "动漫" and "慕课" use the anime hit endpoint and every other channel uses the other-hit
        // endpoint. Both callbacks handle the result the same way.
        if (mChlName == "动漫" || mChlName == "慕课") {
            BaseApiService.getAudiovisualAnimeHit(mChlName, object : ApiListener<List<AudiovisualOtherHitBean>> {
                override fun onSuccessful(obj: List<AudiovisualOtherHitBean>) {
                    LogUtils.onSuccessful("获取热点成功")
                    if (!mIsAlive) {
                        return
                    }
                    // Replaces the stored list with the latest response. Because refresh has reset
                    // mHitPosition, slice 0 is shown and the counter moves to 1.
                    mHitList.clear()
                    mHitList.addAll(obj)
                    mHitAdapter.setNewInstance(getData(mHitList, mHitPosition++).toMutableList())
                }

                override fun onFailure(code: Int, msg: String) {
                    LogUtils.onFailure("获取热点失败", code, msg)
                    if (!mIsAlive) {
                        return
                    }
                }
            })
        } else {
            BaseApiService.getAudiovisualOtherHit(mChlName, object : ApiListener<List<AudiovisualOtherHitBean>> {
                override fun onSuccessful(obj: List<AudiovisualOtherHitBean>) {
                    LogUtils.onSuccessful("获取热点成功")
                    if (!mIsAlive) {
                        return
                    }
                    mHitList.clear()
                    mHitList.addAll(obj)
                    mHitAdapter.setNewInstance(getData(mHitList, mHitPosition++).toMutableList())
                }

                override fun onFailure(code: Int, msg: String) {
                    LogUtils.onFailure("获取热点失败", code, msg)
                    if (!mIsAlive) {
                        return
                    }
                }
            })
        }
    }

    private fun getRecommend() {
        // Maps the channel name to a fixed id for the keyword request; any name not listed sends
        // an empty id.
        val id = when (mChlName) {
            "视频" -> "6254"
            "动漫" -> "6155"
            "慕课" -> "6153"
            "地方戏" -> "6154"
            "广场舞" -> "6152"
            "短视频" -> "6157"
            else -> ""
        }
        ApiService.getNewDraftFromKeyWord(mPage.toString(), mPageSize.toString(), id, mChlName,
            object : ApiListener<List<MainCommonBean>> {
                override fun onSuccessful(obj: List<MainCommonBean>) {
                    LogUtils.onSuccessful("获取推荐成功")
                    if (!mIsAlive) {
                        return
                    }
                    // Same replace-then-slice step as the hit list, using mRecommendPosition.
                    mRecommendList.clear()
                    mRecommendList.addAll(obj)
                    mRecommendAdapter.setNewInstance(getData(mRecommendList, mRecommendPosition++).toMutableList())
                }

                override fun onFailure(code: Int, msg: String) {
                    LogUtils.onFailure("获取推荐失败", code, msg)
                    if (!mIsAlive) {
                        return
                    }
                }
            })
    }

    /**
     * Returns lists of four or fewer items whole, ignoring position, so an empty list stays empty.
     * Longer lists are cut into chunks of four and position wraps modulo the chunk count. For
     * example, 10 items give chunks of 4, 4 and 2, and position 4 selects 4 % 3 = 1, which holds
     * items 5 to 8.
     */
    private fun <T> getData(list: List<T>, position: Int): List<T> {
        if (list.size <= 4) {
            return list
        }
        return list.chunked(4)[position % list.chunked(4).size]
    }

    private inner class MySelectorAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.audiovisual_item_other_selector) {

        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.text_view, item)
            // Only the "筛选" entry gets the filter icon at its end.
            if (item == "筛选") {
                holder.getView<TextView>(R.id.text_view).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_filter, 0)
            }
        }
    }

    /**
     * Starts with no data; getBig fills it through setDatas.
     */
    private inner class MyBannerAdapter : BannerAdapter<AudiovisualBean, BaseViewHolder>(null) {

        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
            // Inflates with a null parent, so the item has no layout params until the next line
            // sets them.
            val inflate: View = View.inflate(this@AudiovisualOtherFragment.context, R.layout.audiovisual_item_other_banner, null)
            // -1 by -1 is MATCH_PARENT in both dimensions, so each page fills the banner.
            inflate.layoutParams = ViewGroup.LayoutParams(-1, -1)
            return BaseViewHolder(inflate)
        }

        override fun onBindView(holder: BaseViewHolder?, data: AudiovisualBean?, position: Int, size: Int) {
            // A null holder or null data leaves the page unbound.
            if (holder != null && data != null) {
                Glide.with(holder.itemView)
                    .load(data.metaInfo.focusPic)
                    .placeholder(R.mipmap.home_backgroud_loading)
                    .error(R.mipmap.home_background_default)
                    .into(holder.getView<ImageView>(R.id.image_view))
                holder.setText(R.id.text_view, data.title)
            }
        }
    }

    private inner class MyHitAdapter : BaseQuickAdapter<AudiovisualOtherHitBean, BaseViewHolder>(R.layout.audiovisual_item_other_hit) {

        override fun convert(holder: BaseViewHolder, item: AudiovisualOtherHitBean) {
            holder.setText(R.id.tv_title, item.docTitle)
            // Loads the first thumbnail if there is one; the placeholder shows while the image
            // loads and the error image shows if it fails.
            Glide.with(context)
                .load(item.article.metaInfo.thumbnails.firstOrNull() ?: "")
                .placeholder(R.mipmap.home_backgroud_loading)
                .error(R.mipmap.home_background_default)
                .into(holder.getView<ImageView>(R.id.rounded_image_view))
        }
    }

    /**
     * Reuses the hit item layout, filled from MainCommonBean's title and thumbnails.
     */
    private inner class MyRecommendAdapter : BaseQuickAdapter<MainCommonBean, BaseViewHolder>(R.layout.audiovisual_item_other_hit) {

        override fun convert(holder: BaseViewHolder, item: MainCommonBean) {
            holder.setText(R.id.tv_title, item.title)
            Glide.with(holder.itemView)
                .load(item.metaInfo.thumbnails.firstOrNull() ?: "")
                .placeholder(R.mipmap.home_backgroud_loading)
                .error(R.mipmap.home_background_default)
                .into(holder.getView<ImageView>(R.id.rounded_image_view))
        }
    }
}
