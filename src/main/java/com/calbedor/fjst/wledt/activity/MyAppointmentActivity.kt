/*
 * Shows the user's appointment requests as a paged list with pull-to-refresh and load-more.
 * initData loads page 0. Refresh resets to page 0, and load-more asks for mPage + 1.
 * getMyAppointment stores the requested page in mPage before calling the server. Both callbacks
 * hand the rows, null on failure, to BaseQuickAdapterHelper.setData with mPage == 0 as the
 * first-page flag. Tapping a row opens its detail screen.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.calbedor.fjst.wledt.adapter.MyServiceAppointmentAdapter
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.base.BaseBindingActivity
import com.calbedor.fjst.wledt.bean.BillResponseBean
import com.calbedor.fjst.wledt.bean.ServiceRequest
import com.calbedor.fjst.wledt.databinding.ActivityMyAppointmentBinding
import com.calbedor.fjst.wledt.util.BaseQuickAdapterHelper
import com.calbedor.fjst.wledt.util.ToastUtils

/**
 *@description 需求征询
 */
class MyAppointmentActivity : BaseBindingActivity() {

    private var mBinding: ActivityMyAppointmentBinding? = null
    private var mAdapter: MyServiceAppointmentAdapter? = null

    override fun getLayoutId(): View {
        mBinding = ActivityMyAppointmentBinding.inflate(layoutInflater)
        // mBinding is assigned only here; the other members reach it through safe calls.
        return mBinding!!.root
    }

    override fun initView() {
        initTitle("需求征询")
        mAdapter = MyServiceAppointmentAdapter()
        mBinding?.rvContent?.isNestedScrollingEnabled = false
        mBinding?.rvContent?.adapter = mAdapter
    }

    override fun initListener() {
        mBinding?.smartLayout?.setOnRefreshListener {
            mPage = 0
            getMyAppointment(mPage)
        }

        mBinding?.smartLayout?.setOnLoadMoreListener {
            // Example: after page 2 has loaded, load-more requests page 3, and getMyAppointment
            // then sets mPage to 3.
            getMyAppointment(mPage + 1)
        }

        // mAdapter is created in initView, so the non-null assertion relies on initView running
        // before an item can be tapped.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            MyAppointmentDetailActivity.start(this, mAdapter!!.getItem(position))
        }
    }

    override fun initData() {
        getMyAppointment( 0)
    }

    private fun getMyAppointment(page: Int) {
        // mPage is set before the response arrives, so the callbacks compare against the page that
        // was requested.
        mPage = page
        val request = ServiceRequest()
        request.pageNum = page
        // Each request asks for at most 20 rows.
        request.pageSize = 20
        ApiService.getMyAppointment(request, object : ApiListener<BillResponseBean> {
            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
                // Failure still goes through setData, with null rows and the empty view, after the
                // server message is shown.
                BaseQuickAdapterHelper.setData(
                    mPage == 0,
                    null,
                    mAdapter,
                    mBinding?.smartLayout,
                    initEmptyView(this@MyAppointmentActivity, mBinding?.rvContent)
                )
            }

            override fun onSuccessful(obj: BillResponseBean) {
                BaseQuickAdapterHelper.setData(
                    mPage == 0,
                    obj.rows,
                    mAdapter,
                    mBinding?.smartLayout,
                    initEmptyView(this@MyAppointmentActivity, mBinding?.rvContent)
                )
            }
        })
    }


    companion object {

        fun start(context: Context?) {
            context?.startActivity(Intent(context, MyAppointmentActivity::class.java))
        }

        fun startNew(context: Context?) {
            val intent = Intent(context, MyAppointmentActivity::class.java)
            // This flag lets the activity start from a context that is not an Activity. The intent
            // is built even when context is null, but then nothing is started.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context?.startActivity(intent)
        }

    }
}
