/*
 * Shows a paged list of the user's activities for one status, and lets the user open, evaluate or
 * sign in to each one. newInstance stores a StatusBean under the "data" key, initView reads it
 * back, and every fetch sends its value to ApiService.getMineActivity2 with a page size of 20.
 * Pull-to-refresh and onResume load page 0, load-more increments mPage, and each response goes
 * through BaseQuickAdapterHelper.setData with a flag saying whether it is the first page. A
 * sign-in posts the saved coordinates and then triggers a refresh.
 */
package com.calbedor.fjst.wledt.fragment

import android.os.Bundle
import android.view.View
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.activity.ActivityEvaluationActivity
import com.calbedor.fjst.wledt.activity.ServiceDetailActivity
import com.calbedor.fjst.wledt.adapter.MyActAdapter
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.base.BaseBean
import com.calbedor.fjst.wledt.base.BaseBindingFragment
import com.calbedor.fjst.wledt.bean.ActivityPostBean
import com.calbedor.fjst.wledt.bean.RowsBean
import com.calbedor.fjst.wledt.bean.ServiceInfoBean
import com.calbedor.fjst.wledt.bean.StatusBean
import com.calbedor.fjst.wledt.databinding.FragmentMineActBinding
import com.calbedor.fjst.wledt.util.BaseQuickAdapterHelper
import com.calbedor.fjst.wledt.util.SPUtils
import com.calbedor.fjst.wledt.util.ToastUtils

class MineActFragment : BaseBindingFragment() {

    private val mBinding by lazy {
        FragmentMineActBinding.inflate(layoutInflater)
    }

    private val mAdapter by lazy {
        MyActAdapter()
    }
    private var mData: StatusBean? = null

    override fun getLayoutResource(): View {
        return mBinding.root
    }

    override fun initView() {
        // Relies on the fragment being built through newInstance, so the "data" argument is
        // present and is a StatusBean.
        mData = arguments?.getSerializable("data") as StatusBean
        mBinding.rvContent.apply {
            isNestedScrollingEnabled = false
            adapter = mAdapter
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        mBinding.smartLayout.apply {
            setOnRefreshListener {
                // Resetting to 0 makes the helper treat the result as a first page.
                mPage = 0
                getMyAct(mPage)
            }
            setOnLoadMoreListener {
                // mPage is advanced before the call, so after page 0 has loaded, the next
                // load-more asks for page 1.
                mPage++
                getMyAct(mPage)
            }
        }

        mAdapter.run {
            setOnItemClickListener { _, _, position ->
                ServiceDetailActivity.start(
                    requireActivity(), getItem(position).activityId.toString()
                )
            }

            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tv_evluation -> {
                        ActivityEvaluationActivity.start(
                            requireContext(), mAdapter.getItem(position)
                        )
                    }
                    R.id.tv_sign -> {
                        // Only the row's activityId is set here; doSignActivity fills in the
                        // coordinates.
                        doSignActivity(ActivityPostBean().apply {
                            activityId = (adapter.getItem(position) as RowsBean).activityId
                        })
                    }
                }
            }
        }
    }


    /**
     * Takes latitude and longitude from the "lat" and "lon" keys in SPUtils. A response code of
     * 500 only shows its message. Any other success shows the message and calls autoRefresh, which
     * runs the refresh listener and reloads page 0.
     */
    fun doSignActivity(postBean: ActivityPostBean) {
        postBean.latitude = SPUtils.getString("lat")
        postBean.longitude = SPUtils.getString("lon")
        ApiService.doSignActivity(postBean, object : ApiListener<BaseBean> {
            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
            }

            override fun onSuccessful(obj: BaseBean) {
                if (obj.code == 500) {
                    ToastUtils.show(obj.msg.toString())
                    return
                }
                ToastUtils.show(obj.msg.toString())
                mBinding.smartLayout.autoRefresh()
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Reloads the first page whenever the fragment becomes visible again, for example after
        // returning from the evaluation or detail screen.
        getMyAct(0)
    }

    private fun getMyAct(page: Int) {
        // Keeping mPage in step with the requested page means a load-more after onResume's call
        // continues from page 1.
        mPage = page
        ApiService.getMineActivity2(
            page, 20, "", mData?.value,
            object : ApiListener<ServiceInfoBean> {
                override fun onFailure(code: Int, msg: String) {
                    // Failure goes through the same helper call as success, but with null rows and
                    // the same first-page flag, before the error is shown.
                    BaseQuickAdapterHelper.setData(
                        page == 0,
                        null,
                        mAdapter,
                        mBinding.smartLayout,
                        initEmptyView(
                            requireActivity(),
                            mBinding.rvContent
                        )
                    )
                    ToastUtils.show(msg)
                }

                override fun onSuccessful(obj: ServiceInfoBean) {
                    BaseQuickAdapterHelper.setData(
                        page == 0,
                        obj.rows,
                        mAdapter,
                        mBinding.smartLayout,
                        initEmptyView(requireActivity(), mBinding.rvContent)
                    )
                }
            })
    }

    companion object {

        @JvmStatic
        fun newInstance(data: StatusBean) =
            MineActFragment().apply {
                // The key must match the one read in initView.
                arguments = Bundle().apply {
                    putSerializable("data", data)
                }
            }
    }
}
