/*
 * Builds the live tab from three requests to BaseApiService.getLive: state 1 fills a gallery
 * banner, state 2 shows the first stream that is live now, and state 3 pages through a two-column
 * replay grid. Pull-to-refresh reloads all three and resets the replay page, while load-more only
 * advances the replay page. Callbacks write into shared fields (mPage, mLookingId) and the
 * binding, and successful results are ignored once mIsAlive is false. Tapping a banner page, the
 * live card or a replay opens LiveActivity with a docId.
 */
package com.calbedor.fjst.wledt.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.activity.LiveActivity
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.BaseApiService
import com.calbedor.fjst.wledt.base.BaseFragment
import com.calbedor.fjst.wledt.bean.AudiovisualBean
import com.calbedor.fjst.wledt.databinding.AudiovisualFragmentLiveBinding
import com.calbedor.fjst.wledt.other.GenericGridItemDecoration
import com.calbedor.fjst.wledt.util.LogUtils
import com.calbedor.fjst.wledt.util.ViewUtils
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener

class AudiovisualLiveFragment : BaseFragment<AudiovisualFragmentLiveBinding>() {
    /**
     * Zero-based replay page; onRefresh sets it to 0, onLoadMore increments it, and a failed
     * state-3 load steps it back.
     */
    private var mPage = 0
    private val mBannerAdapter = MyBannerAdapter()
    private val mReviewAdapter = MyReviewAdapter()
    private var mLookingUrl = ""
    /**
     * docId of the first live-now item; it stays empty until a state-2 response has at least one
     * item, and an empty response keeps the previous value.
     */
    private var mLookingId = ""
    override fun init() {
        with(mBinding.banner) {
            setBannerGalleryMZ(23)
            mBinding.banner.setAdapter(mBannerAdapter)
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    // The title below the banner follows the selected page, so it must be read
                    // from the adapter's current data at that position.
                    mBinding.tvBannerTitle.text =
                        (mBannerAdapter.getData(position) as AudiovisualBean).title
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }
            })
            setOnBannerListener(object : OnBannerListener<Any> {
                override fun OnBannerClick(o: Any?, position: Int) {
                    LiveActivity.start(requireContext(), (o as? AudiovisualBean)?.docId!!)
                }

            })
        }
        with(mBinding) {
            ViewUtils.onClick(tvEnterLooking) {
                LiveActivity.start(requireContext(), mLookingId)
            }
            rvReview.layoutManager =
                object : GridLayoutManager(rvReview.context, 2) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            rvReview.addItemDecoration(
                GenericGridItemDecoration(
                    1,
                    2,
                    ViewUtils.toPx(10, rvReview.context),
                    ViewUtils.toPx(20, rvReview.context)
                )
            )
            rvReview.adapter = mReviewAdapter
            mReviewAdapter.setOnItemClickListener { adapter, _, position ->
                (adapter.getItem(position) as? AudiovisualBean)?.let { bean ->
                    LiveActivity.start(requireContext(), bean.docId)
                }
            }
            with(mBinding.smartRefreshLayout) {
                setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        mPage++
                        getData(3)
                    }

                    // mPage must be reset before getData(3), because getData reads mPage when it
                    // builds the request; finishRefresh runs at once, without waiting for any
                    // response.
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        getData(1)
                        getData(2)
                        mPage = 0
                        getData(3)
                        refreshLayout.finishRefresh()
                    }
                })
                // autoRefresh triggers onRefresh, so the first load takes the same path as a
                // manual refresh.
                autoRefresh()
            }
        }
    }

    /**
     * 获取数据
     * @param state 1 获取banner 2 获取正在直播 3 获取回看
     */
    private fun getData(state: Int) {
        // Only replays are paged: state 3 sends mPage with 4 items per page, for example page 2
        // after two load-mores, while states 1 and 2 always ask page 0 for up to 50 items.
        BaseApiService.getLive(state, if (state == 3) mPage else 0,
            if (state == 3) 4 else 50, object : ApiListener<List<AudiovisualBean>> {
                override fun onFailure(code: Int, msg: String) {
                    LogUtils.onFailure("获取直播数据失败", code, msg)
                    // Banner and live-now failures are only logged and leave the views as they
                    // were.
                    if (state == 3) {
                        // A failed load-more page is requested again on the next attempt.
                        if (mPage > 0) mPage--
                        if (mIsAlive) mBinding.smartRefreshLayout.finishLoadMore(false)
                    }
                }

                override fun onSuccessful(obj: List<AudiovisualBean>) {
                    LogUtils.onSuccessful("获取直播数据成功")
                    if (!mIsAlive) return
                    when (state) {
                        //banner和显示标题
                        1 -> {
                            // An empty banner list clears the title instead of keeping the old
                            // one.
                            mBinding.tvBannerTitle.text = obj.firstOrNull()?.title ?: ""
                            mBannerAdapter.setDatas(obj)
                            mBannerAdapter.notifyDataSetChanged()
                        }
                        //正在直播
                        2 -> {
                            // Only the first live item is shown; an empty list leaves the card
                            // unchanged.
                            obj.firstOrNull()?.let { bean ->
                                mLookingUrl = bean.metaInfo.linkDoc
                                mLookingId = bean.docId
                                ViewUtils.loadImg(
                                    mBinding.rivLooking,
                                    context,
                                    bean.metaInfo.thumbnails.firstOrNull() ?: ""
                                )
                                mBinding.tvTitleLooking.text = bean.title
                                mBinding.tvLookingLooking.text = "${bean.readCount}人在线观看"
                            }
                        }
                        //回放
                        3 -> {
                            // Page 0 replaces the whole list, which is the refresh case.
                            if (mPage == 0) {
                                mReviewAdapter.setNewInstance(obj.toMutableList())
                            } else {
                                // Items equal to incoming ones are removed before appending, so a
                                // repeat moves to the end instead of appearing twice: [A,B,C,D]
                                // plus page [D,E] becomes [A,B,C] and then [A,B,C,D,E].
                                mReviewAdapter.data.removeAll(obj)
                                mReviewAdapter.data.addAll(obj)
                                mReviewAdapter.notifyDataSetChanged()
                            }
                            // Called on every state-3 success, including the page-0 load started
                            // by a refresh.
                            mBinding.smartRefreshLayout.finishLoadMore()
                        }
                    }
                }
            })
    }

    companion object {
        fun newInstance() = AudiovisualLiveFragment()
    }

    /**
     * Starts with null data; the state-1 response fills it through setDatas.
     */
    private inner class MyBannerAdapter : BannerAdapter<AudiovisualBean, BaseViewHolder>(null) {
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val view =
                View.inflate(
                    this@AudiovisualLiveFragment.context,
                    R.layout.audiovisual_item_live_banner,
                    null
                )
            // The view is inflated without a parent, so it gets MATCH_PARENT (-1) for width and
            // height explicitly.
            view.layoutParams = ViewGroup.LayoutParams(-1, -1)
            return BaseViewHolder(view)
        }

        override fun onBindView(
            holder: BaseViewHolder?,
            data: AudiovisualBean?,
            position: Int,
            size: Int
        ) {
            // Binds only the first thumbnail, or an empty path when there is none; the title is
            // handled by the page-change listener.
            if (holder == null || data == null) return
            val view = holder.getView<ImageView>(R.id.rounded_image_view)
            ViewUtils.loadImg(
                view,
                this@AudiovisualLiveFragment.context,
                data.metaInfo.thumbnails.firstOrNull() ?: ""
            )
        }

    }

    private inner class MyReviewAdapter : BaseQuickAdapter<AudiovisualBean, BaseViewHolder>(
        R.layout.audiovisual_item_live_review
    ) {
        override fun convert(holder: BaseViewHolder, item: AudiovisualBean) {
            val view = holder.getView<ImageView>(R.id.rounded_image_view)
            ViewUtils.loadImg(view, context, item.metaInfo.thumbnails.firstOrNull() ?: "")
            holder.setText(R.id.tv_title, item.title)
                .setGone(R.id.tv_description, true)
        }

    }
}
