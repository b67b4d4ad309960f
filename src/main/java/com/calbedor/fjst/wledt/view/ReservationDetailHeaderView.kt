/*
 * Header view for a venue reservation screen. It inflates its binding at construction and sets up
 * two lists: online activities, scrolled horizontally, and yards. setData fills the venue fields
 * and uses the venue id to send two separate requests, and each response shows or hides its own
 * section. A yard's bill button opens BillResDialog, and the dialog's send callback posts the bill
 * through ApiService.
 */
package com.calbedor.fjst.wledt.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.activity.ActivityYardListActivity
import com.calbedor.fjst.wledt.activity.ReservationDetailActivity
import com.calbedor.fjst.wledt.activity.ServiceDetailActivity
import com.calbedor.fjst.wledt.activity.YardDetailActivity
import com.calbedor.fjst.wledt.adapter.OnlineActivityAdapter
import com.calbedor.fjst.wledt.adapter.ServiceListAdapter
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.base.BaseBean
import com.calbedor.fjst.wledt.bean.RowsBean
import com.calbedor.fjst.wledt.bean.ServiceInfoBean
import com.calbedor.fjst.wledt.bean.ServiceRequest
import com.calbedor.fjst.wledt.bean.YardPlanRequestBean
import com.calbedor.fjst.wledt.databinding.HeaderReservationHeaderBinding
import com.calbedor.fjst.wledt.util.SPUtils
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.util.ViewUtils

class ReservationDetailHeaderView(context: Context) : FrameLayout(context) {
    private lateinit var mActivityAdapter: OnlineActivityAdapter
    private lateinit var mYardAdapter: ServiceListAdapter
    /**
     * Assigned once in init before anything else reads it, so it is non-null for the view's
     * lifetime.
     */
    private var mBinding: HeaderReservationHeaderBinding? = null
    /**
     * Venue id, null until setData runs. It is read by the "more yards" link.
     */
    private var mId: String? = null
    /**
     * Replaced on each bill click. The success callback dismisses whichever dialog this field
     * holds at that moment.
     */
    private var mResDialog: BillResDialog? = null

    init {
        mBinding =
            HeaderReservationHeaderBinding.inflate(LayoutInflater.from(context), this, false)
        addView(mBinding!!.root)
        // Must run before initListener, which registers listeners on the lateinit adapters created
        // here.
        initView()
        initListener()
    }

    private fun initView() {
        mActivityAdapter = OnlineActivityAdapter()
        val layoutManagerA = LinearLayoutManager(context)
        layoutManagerA.orientation = RecyclerView.HORIZONTAL
        mBinding?.rvOnlineActivity?.layoutManager = layoutManagerA
        mBinding?.rvOnlineActivity?.isNestedScrollingEnabled = false
        mBinding?.rvOnlineActivity?.adapter = mActivityAdapter

        mYardAdapter = ServiceListAdapter("yard", false)
        mBinding?.rvYard?.isNestedScrollingEnabled = false
        mBinding?.rvYard?.adapter = mYardAdapter
    }

    private fun initListener() {
        // The item at position is cast to RowsBean, and its activityId is passed as text.
        mActivityAdapter.setOnItemClickListener { adapter, view, position ->
            ServiceDetailActivity.start(context, (adapter.getItem(position) as RowsBean).activityId.toString())
        }
        mBinding?.tvYardMore?.let {
            ViewUtils.onClick(it) {
                // Before setData has run, mId.toString() yields the text "null".
                ActivityYardListActivity.start(context, mId.toString())
            }
        }
        mYardAdapter.setOnItemClickListener { adapter, _, position ->
            YardDetailActivity.start(context, (adapter.getItem(position) as RowsBean).settingId)
        }
        // Only the tv_bill child opens the dialog. Clicks on other child views do nothing.
        mYardAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_bill -> {
                    showResDialog(adapter.getItem(position) as RowsBean)
                }
            }
        }
    }

    private fun showResDialog(item: RowsBean) {
        // The view must be built with a ReservationDetailActivity as its context, or this cast
        // throws ClassCastException.
        this.mResDialog = BillResDialog(context, item, context as ReservationDetailActivity)
        mResDialog?.show()
        mResDialog?.setListener(object : BillResDialog.OnSendListener {
            override fun send(request: YardPlanRequestBean) {
                // The request comes from the dialog. On failure the server message is toasted and
                // the dialog stays open.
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

    @SuppressLint("SetTextI18n")
    fun setData(data: RowsBean?) {
        // data must be non-null with at least one appendix entry, or the !! or the [0] index
        // throws. After data?.appendix!! the compiler treats data as non-null, so the later lines
        // use it without ?. The cover URL is the base address plus the first entry's filePath.
        Glide.with(context)
            .load("http://app-server.example" + data?.appendix!![0].filePath)
            .placeholder(ContextCompat.getDrawable(context, R.mipmap.img_default))
            .error(ContextCompat.getDrawable(context, R.mipmap.home_background_default))
            .into(mBinding?.ivCover!!)
        mBinding?.tvTitle?.text = data.venuesName
        mBinding?.tvAddress?.text = data.address
        mBinding?.tvTime?.text = "开放时间：" + data.openTime
        // Only an empty string becomes "暂无详情". A null info is passed through unchanged.
        mBinding?.tvDesc?.setText(if (data.info == "") "暂无详情" else data.info)
        mId = data.venuesId
        // Both requests use the same id. mId!! throws if venuesId was null.
        getActivityData(mId!!)
        getYardData(mId!!)
    }

    private fun getActivityData(mId: String) {
        val bean = ServiceRequest()
        // One page of up to 100 rows is requested. The label below counts what was returned, so 3
        // rows give "3个线上活动".
        bean.pageNum = 0
        bean.pageSize = 100
        bean.venuesId = mId
        //获取数据
        ApiService.getServiceInfo2(bean, object : ApiListener<ServiceInfoBean> {
            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
                mBinding?.llActivityTitle?.visibility = View.GONE
                mBinding?.rvOnlineActivity?.visibility = View.GONE
            }

            override fun onSuccessful(obj: ServiceInfoBean) {
                // An empty result hides the title and the list the same way a failure does. Only a
                // non-empty result makes them visible.
                if (obj.rows.size > 0) {
                    mBinding?.llActivityTitle?.visibility = View.VISIBLE
                    mBinding?.rvOnlineActivity?.visibility = View.VISIBLE
                    mBinding?.tvActivityNum?.text = obj.rows.size.toString() + "个线上活动"
                    mActivityAdapter.setNewInstance(obj.rows)
                } else {
                    mBinding?.llActivityTitle?.visibility = View.GONE
                    mBinding?.rvOnlineActivity?.visibility = View.GONE
                }
            }

        })
    }


    private fun getYardData(mId: String) {
        val bean = ServiceRequest()
        bean.venuesId = mId
        bean.pageNum = 0
        // Only three yards are shown here. The tv_yard_more link opens ActivityYardListActivity
        // for the rest.
        bean.pageSize = 3
        // Coordinates are read from the preference keys "lat" and "lon" and sent with the request.
        bean.latitude = SPUtils.getString("lat")
        bean.longitude = SPUtils.getString("lon")
        //获取数据
        ApiService.getYardList(bean, object : ApiListener<ServiceInfoBean> {
            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
                mBinding?.llYardTitle?.visibility = View.GONE
                mBinding?.rvYard?.visibility = View.GONE
            }

            override fun onSuccessful(obj: ServiceInfoBean) {
                // Unlike the activity section, success does not set visibility. The section stays
                // in whatever state the layout gives it.
                if (obj.rows.size > 0) {
                    mYardAdapter.setNewInstance(obj.rows)
                } else {
                    mBinding?.llYardTitle?.visibility = View.GONE
                    mBinding?.rvYard?.visibility = View.GONE
                }
            }

        })
    }
}
