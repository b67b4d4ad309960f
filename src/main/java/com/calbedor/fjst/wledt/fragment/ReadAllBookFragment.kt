/*
 * Shows a paged list of books for the id passed in through newInstance, loaded page by page with
 * ApiService.getBookList. Every load goes through getBookList, which first stores the requested
 * page in mPage so the reply can tell whether it is the first page. On success, obj.rows goes to
 * BaseQuickAdapterHelper; on failure, the message is shown and null is passed with the same flag.
 * Tapping a book opens BookDetailActivity with its id and bookType.
 */
package com.calbedor.fjst.wledt.fragment

import android.os.Bundle
import android.view.View
import com.calbedor.fjst.wledt.activity.BookDetailActivity
import com.calbedor.fjst.wledt.adapter.NewBookGuessAdapter
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.base.BaseBindingFragment
import com.calbedor.fjst.wledt.bean.BookResponseBean
import com.calbedor.fjst.wledt.databinding.FragmentReadAllBookBinding
import com.calbedor.fjst.wledt.util.BaseQuickAdapterHelper
import com.calbedor.fjst.wledt.util.ToastUtils

class ReadAllBookFragment : BaseBindingFragment() {
    private var mAdapter: NewBookGuessAdapter? = null
    private var mBinding: FragmentReadAllBookBinding? = null
    private var mId = 0

    override fun getLayoutResource(): View {
        mBinding = FragmentReadAllBookBinding.inflate(layoutInflater)
        return mBinding!!.root
    }

    override fun initView() {
        arguments?.let {
            // Bundle.getInt returns 0 when the key is absent, so mId stays 0 if no id was given.
            mId = it.getInt("id")
        }
        mAdapter = NewBookGuessAdapter()
        mBinding?.rvContent?.let { view ->
            view.isNestedScrollingEnabled = false
            view.adapter = mAdapter
        }
    }

    override fun initListener() {
        mBinding?.let {
            it.smartLayout?.apply {
                setOnRefreshListener {
                    mPage = 0
                    getBookList(mPage)
                }
                setOnLoadMoreListener {
                    // getBookList stores the new page itself, so mPage is not raised here; after
                    // page 0, this asks for page 1.
                    getBookList(mPage + 1)
                }
            }
        }

        // The item's id is converted with toInt(); a null item, id or bookType throws through the
        // !! operators.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            BookDetailActivity.start(
                requireContext(),
                mAdapter?.getItem(position)?.id!!.toInt(),
                mAdapter?.getItem(position)?.bookType!!
            )
        }
    }

    override fun initData() {
        getBookList(mPage)
    }

    companion object {
        @JvmStatic
        fun newInstance(id: Int): ReadAllBookFragment {
            val fragment = ReadAllBookFragment()
            // 创建Bundle
            val bundle = Bundle()
            bundle.putInt("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun getBookList(pageNum: Int) {
        // It is set before the call so both callbacks compare against the page just requested.
        mPage = pageNum
        ApiService.getBookList(pageNum, 20, mId, object : ApiListener<BookResponseBean> {
            override fun onSuccessful(obj: BookResponseBean) {
                BaseQuickAdapterHelper.setData(
                    mPage == 0,
                    obj.rows,
                    mAdapter,
                    mBinding?.smartLayout,
                    initEmptyView(activity, mBinding?.rvContent)
                )
            }

            // Null takes the place of the rows, so the helper still gets the same page flag when
            // nothing was loaded.
            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
                BaseQuickAdapterHelper.setData(
                    mPage == 0,
                    null,
                    mAdapter,
                    mBinding?.smartLayout,
                    initEmptyView(activity, mBinding?.rvContent)
                )
            }
        })
    }
}
