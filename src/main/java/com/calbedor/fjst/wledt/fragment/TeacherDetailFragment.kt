/*
 * Builds one fragment class that serves two tabs of a teacher page, picked by the title argument.
 * That title decides which adapter goes on the list, which code string DraftListModel receives,
 * and which adapter the callback fills. Refresh and load-more are driven from outside: the caller
 * passes its SmartRefreshLayout into onRefresh or onLoadMore. The page counter mPage then tells
 * the callback whether to replace the list (mPage is 0) or append to it. The fragment registers
 * itself as the model's callback in initView, before initData issues the first request.
 */
package com.calbedor.fjst.wledt.fragment

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.calbedor.fjst.wledt.adapter.DraftCommonAdapter
import com.calbedor.fjst.wledt.adapter.MainCommonBean
import com.calbedor.fjst.wledt.adapter.TeacherLessonAdapter
import com.calbedor.fjst.wledt.base.BaseBindingFragment
import com.calbedor.fjst.wledt.databinding.FragmentTeacherDetailBinding
import com.calbedor.fjst.wledt.model.DraftListModel
import com.calbedor.fjst.wledt.util.BaseQuickAdapterHelper
import com.calbedor.fjst.wledt.util.DraftRouteUtil

class TeacherDetailFragment : BaseBindingFragment(), DraftListModel.CallBack {

    private val mBinding: FragmentTeacherDetailBinding by lazy {
        FragmentTeacherDetailBinding.inflate(
            layoutInflater
        )
    }
    private val mLessonAdapter: TeacherLessonAdapter by lazy { TeacherLessonAdapter() }
    private val mDynamicAdapter: DraftCommonAdapter by lazy { DraftCommonAdapter() }
    private val mModel: DraftListModel by lazy { DraftListModel() }
    private var mId: String? = null
    private var mName: String? = null

    private var mTitle: String? = null
    /**
     * This is set only by onRefresh or onLoadMore, so it is null for the initial load's callback
     * and is passed to setData as null then.
     */
    private var mSmartLayout: SmartRefreshLayout? = null

    override fun getLayoutResource(): View = mBinding.root

    override fun initView() {
        // These values come from newInstance; a fragment built without arguments leaves all three
        // null.
        if (arguments != null) {
            requireArguments().apply {
                mId = getString("teacherId")
                mName = getString("teacherName")
                mTitle = getString("title")
            }
        }
        // A title that matches neither value leaves the list without an adapter, and initData,
        // onRefresh and onLoadMore then send no request.
        when (mTitle) {
            "动态" -> {
                mBinding.rvContent.adapter = mDynamicAdapter
            }
            "课程" -> {
                mBinding.rvContent.adapter = mLessonAdapter
            }
        }

        // This must happen before initData so that the first response reaches onDraftListCallBack.
        mModel.setCallBack(this)
    }

    override fun initListener() {
        // Both adapters get listeners even though only one is attached, so either tab routes its
        // taps.
        mLessonAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = mLessonAdapter.getItem(position)
                DraftRouteUtil.routeTo(item, requireActivity())
            }
        })
        mDynamicAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = mDynamicAdapter.getItem(position)
                DraftRouteUtil.routeTo(item, requireActivity())
            }
        })
    }

    override fun initData() {
        when (mTitle) {
            "动态" -> {
                // The initial load always asks for page 0. mName.toString() sends the text "null"
                // when no name was passed.
                mModel.getDraftData(0, "6295", mName.toString())
            }
            "课程" -> {
                mModel.getDraftData(0, "6131", mName.toString())
            }
        }
    }

    fun onRefresh(smartRefreshLayout: SmartRefreshLayout?) {
        mSmartLayout = smartRefreshLayout
        // Resetting to 0 makes the callback replace the list instead of appending.
        mPage = 0
        when (mTitle) {
            "动态" -> {
                mModel.getDraftData(0, "6295", mName.toString())
            }
            "课程" -> {
                mModel.getDraftData(0, "6131", mName.toString())
            }
        }
    }

    fun onLoadMore(smartRefreshLayout: SmartRefreshLayout?) {
        mSmartLayout = smartRefreshLayout
        // The counter is raised before the request. For example, after a refresh mPage is 0, the
        // first load-more asks for page 1 and the second for page 2.
        mPage++
        when (mTitle) {
            "动态" -> {
                // Asks for the page now held in mPage, and the callback then appends that page
                // unless mPage is 0.
                mModel.getDraftData(mPage, "6295", mName.toString())
            }
            "课程" -> {
                mModel.getDraftData(mPage, "6131", mName.toString())
            }
        }
    }

    override fun onDraftListCallBack(data: List<MainCommonBean>) {
        when (mTitle) {
            "动态" -> {
                // mPage == 0 marks a first page. A new empty view is built from the list view on
                // every callback and handed to the helper.
                BaseQuickAdapterHelper.setData(mPage == 0, data, mDynamicAdapter, mSmartLayout, initEmptyView(activity, mBinding.rvContent))
            }
            "课程" -> {
                BaseQuickAdapterHelper.setData(mPage == 0, data, mLessonAdapter, mSmartLayout, initEmptyView(activity, mBinding.rvContent))
            }
        }
    }

    companion object {
        fun newInstance(
            teacherId: String?,
            teacherName: String?,
            title: String?,
        ): TeacherDetailFragment {
            // Values travel in the arguments Bundle, which the framework restores when it
            // recreates the fragment, and initView reads them back.
            val fragment = TeacherDetailFragment()
            val bundle = Bundle()
            bundle.putString("teacherId", teacherId)
            bundle.putString("teacherName", teacherName)
            bundle.putString("title", title)
            fragment.arguments = bundle
            return fragment
        }
    }
}
