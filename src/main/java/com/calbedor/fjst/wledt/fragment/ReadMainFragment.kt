/*
 * Builds a reading home page whose list shows "guess you like" books under one shared header view
 * that holds categories and a hot ranking. On its first load and on every pull-to-refresh, it
 * sends three independent requests through ApiService. The two header requests fill the header,
 * and the third fills the adapter's list. Only the third request's callbacks end the refresh, so
 * the spinner stops when the list request settles, whatever the state of the other two.
 */
package com.calbedor.fjst.wledt.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.calbedor.fjst.wledt.activity.BookDetailActivity
import com.calbedor.fjst.wledt.adapter.NewBookGuessAdapter
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.base.BaseBindingFragment
import com.calbedor.fjst.wledt.bean.BookCategoryBean
import com.calbedor.fjst.wledt.bean.BookRankingBean
import com.calbedor.fjst.wledt.bean.NewBookBean
import com.calbedor.fjst.wledt.databinding.FragmentReadMainBinding
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.view.ReadHeaderView

class ReadMainFragment : BaseBindingFragment() {
    /**
     * The binding is inflated lazily on first access; getLayoutResource hands its root to the base
     * class, and that same instance backs every later mBinding use.
     */
    private val mBinding: FragmentReadMainBinding by lazy { FragmentReadMainBinding.inflate(layoutInflater) }
    private lateinit var headerView: ReadHeaderView
    private lateinit var mAdapter: NewBookGuessAdapter

    override fun getLayoutResource(): View = mBinding.root

    override fun initView() {
        // The header is created here but is attached to the adapter only when a category or
        // ranking response succeeds.
        headerView = ReadHeaderView(requireContext())
        mAdapter = NewBookGuessAdapter()
        mBinding.apply {
            rvContent.isNestedScrollingEnabled = false
            rvContent.adapter = mAdapter
            // Paging is off, so a pull can only refresh, and it re-fetches all three sections.
            smartLayout.setEnableLoadMore(false)
            smartLayout.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    getBookCategories()
                    getBookHotRanking()
                    getGuessYouLike()
                }
            })
        }
        // This keeps the header visible even when the guess list is empty.
        mAdapter.headerWithEmptyEnable = true
    }

    override fun initListener() {
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                BookDetailActivity.start(
                    requireContext(),
                    mAdapter.getItem(position).id!!.toInt(),
                    mAdapter.getItem(position).bookType
                )
            }
        })
        // The header's change callback re-requests only the guess list and leaves categories and
        // ranking as they are.
        headerView.setListener(object : ReadHeaderView.ChangeLikeListener {
            override fun change() {
                getGuessYouLike()
            }
        })
    }

    override fun initData() {
        getBookCategories()
        getBookHotRanking()
        getGuessYouLike()
    }

    private fun getBookCategories() {
        ApiService.getBookCategories(object : ApiListener<BookCategoryBean> {
            override fun onSuccessful(category: BookCategoryBean) {
                // Either header request may return first, so each one checks hasHeaderLayout
                // before adding, which keeps the header from being added twice.
                if (!mAdapter.hasHeaderLayout()) mAdapter.addHeaderView(headerView)
                category?.let {
                    headerView.setCategory(it.data.toMutableList())
                }
            }

            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
            }
        })
    }

    private fun getBookHotRanking() {
        ApiService.getBookHotRanking(object : ApiListener<List<BookRankingBean>> {
            override fun onSuccessful(obj: List<BookRankingBean>) {
                if (!mAdapter.hasHeaderLayout()) mAdapter.addHeaderView(headerView)
                obj?.let { headerView.setRanking(it) }
            }

            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
            }
        })
    }

    private fun getGuessYouLike() {
        ApiService.getBookGuessYouLike(object : ApiListener<List<NewBookBean>> {
            override fun onSuccessful(obj: List<NewBookBean>) {
                // setList replaces the whole list rather than appending to it.
                mAdapter.setList(obj)
                // finishRefresh is called in both this success path and the failure path below, so
                // a failed list request still stops the spinner.
                mBinding.smartLayout.finishRefresh()
            }

            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
                mBinding.smartLayout.finishRefresh()
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(): ReadMainFragment {
            return ReadMainFragment()
        }
    }
}
