/*
 * Shows a paged list of drafts for the type and group name stored in the fragment's arguments.
 * Refresh and load-more both change mPage and call DraftListModel.getOfficialAccountsDraftData.
 * The model answers through onDraftListCallBack, which hands the list to BaseQuickAdapterHelper
 * along with whether mPage is 0. Tapping a row passes that row's MainCommonBean to DraftRouteUtil.
 */
package com.calbedor.fjst.wledt.fragment

import android.os.Bundle
import android.view.View
import com.calbedor.fjst.wledt.adapter.DraftCommonAdapter
import com.calbedor.fjst.wledt.adapter.MainCommonBean
import com.calbedor.fjst.wledt.base.BaseBindingFragment
import com.calbedor.fjst.wledt.databinding.FragmentOfficialAccountsBinding
import com.calbedor.fjst.wledt.model.DraftListModel
import com.calbedor.fjst.wledt.util.BaseQuickAdapterHelper
import com.calbedor.fjst.wledt.util.DraftRouteUtil

class OfficialAccountsFragment: BaseBindingFragment(),DraftListModel.CallBack{
    /**
     * If the key is missing, toString() on null gives the text "null", and that text is then sent
     * with every request.
     */
    private val mType by lazy { arguments?.get("type").toString() }
    private val mGroupName by lazy { arguments?.get("groupName").toString() }
    private val mModel by lazy { DraftListModel() }
    private val mBinding by lazy { FragmentOfficialAccountsBinding.inflate(layoutInflater) }
    private val mAdapter by lazy { DraftCommonAdapter() }
    override fun getLayoutResource(): View {
        return mBinding.root
    }

    override fun initView() {
        // Registering the fragment lets the model deliver its results to onDraftListCallBack.
        mModel.setCallBack(this)
        mBinding.rvContent.isNestedScrollingEnabled=false
        mBinding.rvContent.adapter=mAdapter
    }

    override fun initListener() {
        mBinding.smartLayout.setOnRefreshListener {
            mPage=0
            mModel.getOfficialAccountsDraftData(mPage,mType,mGroupName)
        }
        // mPage is raised before the request, so the reply is flagged as a later page; for
        // example, after a refresh it goes from 0 to 1.
        mBinding.smartLayout.setOnLoadMoreListener {
            mPage++
            mModel.getOfficialAccountsDraftData(mPage,mType,mGroupName)
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val mainCommonBean=mAdapter.getItem(position)
            DraftRouteUtil.routeTo(mainCommonBean,requireContext())
        }
    }

    override fun initData() {
        mModel.getOfficialAccountsDraftData(mPage,mType,mGroupName)
    }

    companion object{
        @JvmStatic
        fun newInstance(newsType:String,groupName:String)= OfficialAccountsFragment().apply {
            arguments= Bundle().also {
                it.putString("type",newsType)
                it.putString("groupName",groupName)
            }
        }
    }

    /**
     * The first-page flag is read from mPage when the reply arrives, not when the request was
     * made.
     */
    override fun onDraftListCallBack(data: List<MainCommonBean>) {
        BaseQuickAdapterHelper.setData(mPage==0,data,mAdapter,mBinding.smartLayout,
            initEmptyView(requireContext(),mBinding.rvContent)
        )
    }
}
