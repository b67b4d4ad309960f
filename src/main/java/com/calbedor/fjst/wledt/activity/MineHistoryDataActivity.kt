/*
 * Lists the user's comment or history entries in a RecyclerView inside a refresh and load-more
 * layout. The list is chosen by the integer type extra. Each request sends mPage and mType to
 * DraftListModel. Results come back through onDraftListCallBack, which this activity registers for
 * in initView.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.adapter.DraftCommonAdapter
import com.calbedor.fjst.wledt.adapter.MainCommonBean
import com.calbedor.fjst.wledt.base.BaseBindingActivity
import com.calbedor.fjst.wledt.databinding.ActivityNewsUserBinding
import com.calbedor.fjst.wledt.model.DraftListModel
import com.calbedor.fjst.wledt.util.BaseQuickAdapterHelper
import com.calbedor.fjst.wledt.util.DraftRouteUtil

/**
 * 参数 type：1 为评论，3 为历史
 */
class MineHistoryDataActivity : BaseBindingActivity(), DraftListModel.CallBack {

    private val mBinding by lazy {
        ActivityNewsUserBinding.inflate(layoutInflater)
    }

    private val mAdapter by lazy {
        DraftCommonAdapter()
    }

    private val mModel: DraftListModel by lazy {
        DraftListModel()
    }

    private var mType: Int = 0

    override fun getLayoutId(): View {
        return mBinding.root
    }

    override fun initView() {
        // A missing extra gives 0. Only 1 and 3 set a title, and any other value still queries
        // with that type.
        mType = intent.getIntExtra("type", 0)
        when (mType) {
            1 -> {
                initTitle(getString(R.string.news_user_comment))
            }
            3 -> {
                initTitle(getString(R.string.news_user_history))
            }
        }
        mBinding.rvContent.isNestedScrollingEnabled = false
        mBinding.rvContent.adapter = mAdapter
        mModel.setCallBack(this)
    }

    override fun initListener() {

        mAdapter.setOnItemClickListener { adapter, view, position ->

            DraftRouteUtil.routeTo(mAdapter.getItem(position), this)

        }

        mBinding.smartLayout.apply {
            setOnRefreshListener {
                // Resets to page 0, so the result is passed on as the first page.
                mPage = 0
                mModel.getUserHistoryData(mPage, mType)
            }
            setOnLoadMoreListener {
                // Advanced before the request, so that result arrives with mPage above 0.
                mPage++
                mModel.getUserHistoryData(mPage, mType)
            }
        }
    }

    override fun initData() {
        mModel.getUserHistoryData(mPage, mType)
    }

    override fun onDraftListCallBack(data: List<MainCommonBean>) {
        // The first argument is true only when mPage is 0, which covers the initial load and
        // refresh. A new empty view is built on every callback.
        BaseQuickAdapterHelper.setData(
            mPage == 0,
            data,
            mAdapter,
            mBinding.smartLayout,
            initEmptyView(this, mBinding.rvContent)
        )
    }

    companion object {
        fun go(context: Context, actionType: Int) {
            // Uses the same "type" key that initView reads back.
            val intent = Intent(context, MineHistoryDataActivity::class.java)
            intent.putExtra("type", actionType)
            context.startActivity(intent)
        }
    }
}
