/*
 * Shows a paged list of the user's collected or liked drafts, picking which one from the "type"
 * extra that start puts into the intent. initView sets the title, attaches the adapter and
 * registers this activity as the DraftListModel callback. Refresh, load-more and onResume all go
 * through getData, which chooses the model request by type. The model replies through
 * onDraftListCallBack, and mPage decides how BaseQuickAdapterHelper treats the reply. Tapping a
 * row hands its item to DraftRouteUtil.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import android.view.View

import com.calbedor.fjst.wledt.adapter.DraftCommonAdapter
import com.calbedor.fjst.wledt.adapter.MainCommonBean
import com.calbedor.fjst.wledt.base.BaseBindingActivity
import com.calbedor.fjst.wledt.databinding.ActivityMyDealBinding
import com.calbedor.fjst.wledt.model.DraftListModel
import com.calbedor.fjst.wledt.util.BaseQuickAdapterHelper
import com.calbedor.fjst.wledt.util.DraftRouteUtil

/**
 * 我的收藏 / 我的点赞
 */
class MyDealActivity : BaseBindingActivity(), DraftListModel.CallBack {
    private val mBinding by lazy { ActivityMyDealBinding.inflate(layoutInflater) }
    /**
     * Only "_TYPE_DEAL_COLLECT" and "_TYPE_DEAL_LIKE" are matched, in initView and in getData; any
     * other value sets no title and sends no request.
     */
    private val mType: String by lazy { intent.getStringExtra("type") }
    private val mModel by lazy { DraftListModel() }
    private val mAdapter by lazy { DraftCommonAdapter() }
    override fun getLayoutId(): View = mBinding.root
    override fun initData() {

    }

    override fun initView() {
        when (mType) {
            "_TYPE_DEAL_COLLECT" -> initTitle("我的收藏")
            "_TYPE_DEAL_LIKE" -> initTitle("我的点赞")
        }
        mBinding.rvContent.apply {
            isNestedScrollingEnabled = false
            adapter = mAdapter
        }
        // Without this registration, replies to the requests made in getData would not reach
        // onDraftListCallBack.
        mModel.setCallBack(this)
    }

    override fun initListener() {
        mBinding.smartLayout.apply {
            setOnRefreshListener {
                // Refresh resets to page 0 so the reply is flagged as a first page, while
                // load-more increments first, giving pages 0, 1, 2 and so on.
                mPage = 0
                getData(mType, mPage)
            }
            setOnLoadMoreListener {
                mPage++
                getData(mType, mPage)
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            DraftRouteUtil.routeTo(mAdapter.getItem(position), this@MyDealActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        // This reloads from page 0 on every resume, so the list is refreshed after returning
        // from a routed item.
        mPage = 0
        getData(mType, mPage)
    }

    private fun getData(type: String, page: Int) {
        when (type) {
            "_TYPE_DEAL_LIKE" -> mModel.getUserLikeData(page)
            "_TYPE_DEAL_COLLECT" -> mModel.getUserCollectData(page)
        }
    }

    override fun onDraftListCallBack(data: List<MainCommonBean>) {
        // The first argument is the first-page flag: after one load-more mPage is 1, so false is
        // passed.
        BaseQuickAdapterHelper.setData(
            mPage == 0, data, mAdapter, mBinding.smartLayout,
            initEmptyView(this, mBinding.rvContent)
        )
    }

    companion object {
        fun start(context: Context?, type: String) {
            val intent = Intent(context, MyDealActivity::class.java)
            intent.putExtra("type", type)
            // The safe call means a null context builds the intent but starts nothing.
            context?.startActivity(intent)
        }
    }
}
