/*
 * Shows a paged, pull-to-refresh list of yards for one venue, whose id arrives as the "venuesId"
 * extra written by start. initView reads that id and attaches the adapter, initListener wires
 * refresh, load-more, row taps and the bill button, and initData loads page 0. getMoreYard stores
 * the requested page in mPage before calling the API, and both callbacks pass mPage == 0 as the
 * first-page flag to BaseQuickAdapterHelper.setData. The bill button opens a BillResDialog whose
 * send callback posts the booking.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.adapter.ServiceListAdapter
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.base.BaseBindingActivity
import com.calbedor.fjst.wledt.base.BaseBean
import com.calbedor.fjst.wledt.bean.RowsBean
import com.calbedor.fjst.wledt.bean.ServiceInfoBean
import com.calbedor.fjst.wledt.bean.ServiceRequest
import com.calbedor.fjst.wledt.bean.YardPlanRequestBean
import com.calbedor.fjst.wledt.databinding.ActivityYardListBinding
import com.calbedor.fjst.wledt.util.BaseQuickAdapterHelper
import com.calbedor.fjst.wledt.util.SPUtils
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.view.BillResDialog

class ActivityYardListActivity : BaseBindingActivity() {

    private var mBinding: ActivityYardListBinding? = null
    private var mId: String? = null
    private lateinit var mAdapter: ServiceListAdapter

    override fun getLayoutId(): View? {
        mBinding = ActivityYardListBinding.inflate(layoutInflater)
        return mBinding!!.root
    }

    override fun initView() {
        initTitle("更多场地")
        // Read once here; every later load reuses this id through mId.
        this.mId = intent.getStringExtra("venuesId")
        mAdapter = ServiceListAdapter("yard", true)
        mBinding?.rvYard?.isNestedScrollingEnabled = false
        mBinding?.rvYard?.adapter = mAdapter
    }

    override fun initListener() {
        mBinding?.smartLayout?.setOnRefreshListener {
            getMoreYard(this.mId.toString(), 0)
        }

        mBinding?.smartLayout?.setOnLoadMoreListener {
            // Asks for the page after the last one requested, e.g. after page 2 this loads page 3,
            // while a refresh resets to 0.
            getMoreYard(this.mId.toString(), mPage + 1)
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            YardDetailActivity.start(this, mAdapter.getItem(position).settingId)
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_bill -> {
                    showResDialog(mAdapter.getItem(position))
                }
            }
        }
    }

    /**
     * Kept as a field so the success callback can dismiss the dialog; each bill tap replaces it
     * with a new dialog.
     */
    internal var mResDialog: BillResDialog? = null
    private fun showResDialog(item: RowsBean) {
        mResDialog = BillResDialog(this, item, this)
        mResDialog?.show()
        // The dialog builds the YardPlanRequestBean; this listener only posts it and closes the
        // dialog on success, leaving it open on failure.
        mResDialog?.setListener(object : BillResDialog.OnSendListener {
            override fun send(request: YardPlanRequestBean) {
                ApiService.doPostYardBill(request, object : ApiListener<BaseBean> {
                    override fun onFailure(code: Int, msg: String) {
                        ToastUtils.show(msg)
                    }

                    override fun onSuccessful(obj: BaseBean) {
                        ToastUtils.show("预订成功")
                        mResDialog?.dismiss()
                    }
                })
            }
        })
    }

    override fun initData() {
        getMoreYard(this.mId.toString(), 0)
    }

    // Loads one page of yards; page 0 replaces the list, later pages append
    private fun getMoreYard(venuesId: String, page: Int) {
        // Written before the request so the callbacks can compare it to 0 and tell a first page
        // from a later one.
        mPage = page
        val request = ServiceRequest()
        request.venuesId = venuesId
        request.pageNum = mPage
        request.pageSize = 20
        // Location is sent as the strings stored under "lat" and "lon".
        request.latitude = SPUtils.getString("lat")
        request.longitude = SPUtils.getString("lon")
        ApiService.getYardList(request, object : ApiListener<ServiceInfoBean> {
            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
                // Failure still goes through setData with null rows, so the refresh layout and
                // empty view are handed over just as on success.
                BaseQuickAdapterHelper.setData(mPage == 0, null,
                    mAdapter, mBinding?.smartLayout, initEmptyView(this@ActivityYardListActivity, mBinding?.rvYard)
                )
            }

            override fun onSuccessful(obj: ServiceInfoBean) {
                BaseQuickAdapterHelper.setData(mPage == 0, obj.rows,
                    mAdapter, mBinding?.smartLayout, initEmptyView(this@ActivityYardListActivity, mBinding?.rvYard)
                )
            }
        })
    }

    companion object {
        /**
         * With a null context the intent is built but no activity starts.
         */
        fun start(context: Context?, venuesId: String) {
            val intent = Intent(context, ActivityYardListActivity::class.java)
            intent.putExtra("venuesId", venuesId)
            context?.startActivity(intent)
        }
    }
}
