/*
 * Shows a ranking of hot-read books loaded through ApiService. The list is loaded once in initData
 * and again on each pull-to-refresh of the smart layout. Success and failure both pass through
 * BaseQuickAdapterHelper.setData with the same adapter, refresh layout and a fresh empty view. On
 * failure, the message is toasted and null is passed as the data. Tapping a row opens
 * BookDetailActivity for that row.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.calbedor.fjst.wledt.adapter.BookRankingAdapter
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.base.BaseBindingActivity
import com.calbedor.fjst.wledt.bean.BookRankingBean
import com.calbedor.fjst.wledt.databinding.ActivityReadBookRankingBinding
import com.calbedor.fjst.wledt.util.BaseQuickAdapterHelper
import com.calbedor.fjst.wledt.util.ToastUtils

class ReadBookRankingActivity : BaseBindingActivity() {

    /**
     * Inflated on first access and then shared, so the root returned by getLayoutId holds the same
     * recycler and refresh layout that later code wires up.
     */
    private val mBinding: ActivityReadBookRankingBinding by lazy {
        ActivityReadBookRankingBinding.inflate(layoutInflater)
    }

    private val mAdapter: BookRankingAdapter by lazy {
        BookRankingAdapter()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ReadBookRankingActivity::class.java))
        }
    }

    override fun getLayoutId(): View {
        return mBinding.root
    }

    override fun initView() {
        initTitle("热读榜单")
        // Turned off so the list does not take part in nested scrolling with an enclosing
        // scrolling parent.
        mBinding.rvBook.isNestedScrollingEnabled = false
        mBinding.rvBook.adapter = mAdapter
    }

    override fun initListener() {
        mBinding.smartLayout.setOnRefreshListener {
            getBookHotRanking()
        }
        // The row is looked up again by its adapter position, and its dataId is converted with
        // toInt() before being passed along with its type.
        mAdapter.setOnItemClickListener{ _, _, position ->
            BookDetailActivity.start(this@ReadBookRankingActivity,mAdapter.getItem(position).dataId.toInt(),mAdapter.getItem(position).type)
        }
    }

    override fun initData() {
        getBookHotRanking()
    }

    /**
     * Serves both the first load and every refresh, and passes the same true flag to setData each
     * time, so the two paths update the list in the same way.
     */
    private fun getBookHotRanking() {
        ApiService.getBookHotRanking(object : ApiListener<List<BookRankingBean>> {
            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
                // Passing null rather than skipping the call still lets the helper update the
                // adapter and refresh layout after a failed request.
                BaseQuickAdapterHelper.setData(true, null, mAdapter, mBinding.smartLayout,
                    initEmptyView(this@ReadBookRankingActivity, mBinding.rvBook))
            }

            override fun onSuccessful(obj: List<BookRankingBean>) {
                BaseQuickAdapterHelper.setData(true, obj, mAdapter, mBinding.smartLayout,
                    initEmptyView(this@ReadBookRankingActivity, mBinding.rvBook))
            }
        })
    }
}
