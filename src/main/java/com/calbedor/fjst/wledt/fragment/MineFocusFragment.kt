/*
 * Shows the user's followed list for one of two kinds, chosen by the "title" argument: service
 * accounts or teachers. Pull-to-refresh and load-more call getData, which attaches the matching
 * adapter to rvContent and asks MineFocusModel for the data. The model answers through the
 * CallBack methods, which fill the adapter via BaseQuickAdapterHelper. Unfollowing goes through a
 * ConfirmDialog and reloads from page 0 once the model confirms. Opening a detail screen sets
 * mIsNeedReload, so onResume reloads when the user comes back.
 */
package com.calbedor.fjst.wledt.fragment

import android.os.Bundle
import android.view.View
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.activity.OfficialAccountsActivity
import com.calbedor.fjst.wledt.activity.TeacherDetailActivity
import com.calbedor.fjst.wledt.adapter.MineFocusTeacherAdapter
import com.calbedor.fjst.wledt.adapter.OfficialAccountFocusAdapter
import com.calbedor.fjst.wledt.base.BaseBindingFragment
import com.calbedor.fjst.wledt.bean.ServerBean
import com.calbedor.fjst.wledt.bean.TeacherDataBean
import com.calbedor.fjst.wledt.databinding.FragmentMineFocusBinding
import com.calbedor.fjst.wledt.model.MineFocusModel
import com.calbedor.fjst.wledt.util.BaseQuickAdapterHelper
import com.calbedor.fjst.wledt.view.ConfirmDialog

class MineFocusFragment : BaseBindingFragment(), MineFocusModel.CallBack {


    private val mBinding: FragmentMineFocusBinding by lazy {
        FragmentMineFocusBinding.inflate(layoutInflater)
    }

    /**
     * Set in initView from the arguments, and getData reads it, so initView must run before any
     * load.
     */
    private lateinit var mTitle: String

    //服务号适配器
    private val mOfficialAccountAdapter: OfficialAccountFocusAdapter by lazy {
        OfficialAccountFocusAdapter()
    }

    //名师适配器
    private val mTeacherAdapter: MineFocusTeacherAdapter by lazy {
        MineFocusTeacherAdapter()
    }

    private val mModel: MineFocusModel by lazy {
        MineFocusModel()
    }

    /**
     * 从详情返回是否需要重新刷新
     */
    private var mIsNeedReload = false

    /**
     * Build instances through newInstance so the title reaches initView in the arguments Bundle.
     */
    companion object {
        @JvmStatic
        fun newInstance(title: String) =
            MineFocusFragment().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                }
            }
    }


    override fun getLayoutResource(): View {
        return mBinding.root
    }

    override fun initView() {
        mModel.setCallBack(this)
        // A missing argument becomes the text "null", which matches neither branch in getData, so
        // nothing loads.
        mTitle = arguments?.getString("title").toString()
        mBinding.rvContent.isNestedScrollingEnabled = false

    }

    override fun initListener() {
        mBinding.smartLayout.setOnRefreshListener {
            // Refresh restarts paging at 0, while load more asks for the next page number.
            mPage = 0
            getData(mPage)
        }
        mBinding.smartLayout.setOnLoadMoreListener {
            mPage += 1
            getData(mPage)
        }

        //服务号
        mOfficialAccountAdapter.setOnItemClickListener { _, _, position ->
            mIsNeedReload = true
            // Set the flag before leaving, so onResume refetches in case following changed on the
            // detail screen.
            OfficialAccountsActivity.start(requireContext(), mOfficialAccountAdapter.getItem(position).groupId)
        }
        mOfficialAccountAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_focus -> {
                    val item = mOfficialAccountAdapter.getItem(position)
                    // The item is read when the button is tapped, so its groupName is fixed before
                    // the dialog opens.
                    ConfirmDialog(requireContext(), "取消关注？", object : ConfirmDialog.OnDialogLitener{
                        override fun onClickOk() {
                            mModel.unSubscribeOfficialAccount(item.groupName)
                        }

                        override fun onClickCancel() {

                        }
                    }).show()
                }
            }
        }

        //名师
        mTeacherAdapter.setOnItemClickListener { _, _, position ->
            mIsNeedReload = true
            TeacherDetailActivity.start(requireContext(), mTeacherAdapter.getItem(position).teacherId)
        }
        mTeacherAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_focus -> {
                    ConfirmDialog(requireContext(), "取消关注？",object : ConfirmDialog.OnDialogLitener{
                        override fun onClickOk() {
                            // Here the teacher is looked up by position only when OK is pressed.
                            mModel.unSubscribeTeacher(mTeacherAdapter.getItem(position).teacherId)
                        }

                        override fun onClickCancel() {

                        }
                    }).show()
                }
            }


        }
    }

    override fun initData() {
        getData(mPage)

    }

    private fun getData(page: Int){
        // Any other title leaves the list without an adapter and sends no request.
        when(mTitle){
            "服务号" -> {
                mBinding.rvContent.adapter = mOfficialAccountAdapter
                mModel.getMineOfficialAccounts()
            }
            "名师" ->{
                mBinding.rvContent.adapter = mTeacherAdapter
                mModel.getMineFocusTeacher(page)
            }
        }
    }

    override fun onOfficialAccountsCallBack(data: List<ServerBean>) {
        // mPage == 0 tells the helper whether this result starts a fresh list.
        BaseQuickAdapterHelper.setData(mPage == 0, data, mOfficialAccountAdapter, mBinding.smartLayout, initEmptyView(requireContext(), mBinding.rvContent))

        // The service account request takes no page number, so load more is turned off after each
        // result.
        mBinding.smartLayout.setEnableLoadMore(false)
    }

    override fun onTeacherListCallBack(data: List<TeacherDataBean>) {
        BaseQuickAdapterHelper.setData(mPage == 0, data, mTeacherAdapter, mBinding.smartLayout, initEmptyView(requireContext(), mBinding.rvContent))
    }

    override fun onUnSubscribeOfficialAccounts() {
        // Reload from the first page so the list reflects the unfollow.
        mPage = 0
        getData(mPage)
    }

    override fun onUnSubscribeTeacher() {
        mPage = 0
        getData(mPage)
    }

    override fun onResume() {
        super.onResume()
        // Clear the flag after reloading so each return from a detail screen triggers only one
        // refetch.
        if (mIsNeedReload){
            mPage = 0
            getData(mPage)
            mIsNeedReload = false
        }
    }
}
