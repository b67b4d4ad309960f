/*
 * Shows a venue reservation detail screen, with an evaluation list under a header view that holds
 * the venue data. The venue id comes from the "id" extra that start() writes. initView builds the
 * header and adapter, initData installs an empty list and requests the detail, and a successful
 * response stores the row in mData and fills the header. The submit button is tinted with the
 * skin's main colour. Tapping it asks the user to confirm before dialing the contact phone from
 * mData.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import com.calbedor.fjst.wledt.adapter.DetailEvluationAdapter
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.base.BaseBindingActivity
import com.calbedor.fjst.wledt.bean.ActivityInfoBean
import com.calbedor.fjst.wledt.bean.EvluationBean
import com.calbedor.fjst.wledt.bean.RowsBean
import com.calbedor.fjst.wledt.bean.ServiceRequest
import com.calbedor.fjst.wledt.databinding.ActivityReservationDetailBinding
import com.calbedor.fjst.wledt.util.SkinUtils
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.util.ViewUtils.onClick
import com.calbedor.fjst.wledt.view.ConfirmDialog
import com.calbedor.fjst.wledt.view.ReservationDetailHeaderView

/**
 * @describe 场馆预约 详情
 */
class ReservationDetailActivity : BaseBindingActivity() {

    /**
     * Assigned in getLayoutId; every later method reaches views through safe calls on it.
     */
    private var mBinding: ActivityReservationDetailBinding? = null

    /**
     * Created in initView. The response callback writes into it, so initView must have run before
     * a detail response arrives.
     */
    private lateinit var mHeaderView: ReservationDetailHeaderView
    private var mAdapter: DetailEvluationAdapter? = null
    private var mId: String? = null
    /**
     * Stays null until the detail request succeeds, so tapping submit before that shows the
     * missing-phone toast.
     */
    var mData: RowsBean? = null

    override fun getLayoutId(): View {
        mBinding = ActivityReservationDetailBinding.inflate(layoutInflater)
        return mBinding!!.root
    }

    override fun initView() {
        hideTitle()
        // The key matches the one start() writes. initData reads this value with !!.
        mId = intent.getStringExtra("id")
        mHeaderView = ReservationDetailHeaderView(this)
        mAdapter = DetailEvluationAdapter()
        mBinding?.rvEvluation?.isNestedScrollingEnabled = false
        mBinding?.rvEvluation?.adapter = mAdapter
        mAdapter?.addHeaderView(mHeaderView)
        // With this flag set, the header stays visible while the evaluation list is empty, which
        // is the state initData puts it in.
        mAdapter?.headerWithEmptyEnable = true

        // SkinUtils.getMainColor() is used as hex digits without a leading '#', since one is
        // prefixed here for Color.parseColor.
        mBinding?.tvSubmit?.setBackgroundColor(Color.parseColor("#${SkinUtils.getMainColor()}"))
    }

    override fun initListener() {
        mBinding?.ivBack?.onClick {
            finish()
        }

        mBinding?.tvSubmit?.onClick {
            // This also covers the case where mData itself is still null, because the safe call
            // then yields null.
            if (mData?.contactPhone == null) {
                ToastUtils.show("主办方未留下联系电话！")
                return@onClick
            }
            ConfirmDialog(
                this@ReservationDetailActivity,
                "拨打${mData?.contactPhone}?",
                object : ConfirmDialog.OnDialogLitener {
                    override fun onClickOk() {
                        val intent = Intent()
                        // ACTION_DIAL opens the dialer with the number filled in, and the user
                        // still has to place the call.
                        intent.action = Intent.ACTION_DIAL
                        intent.data = Uri.parse("tel:${mData?.contactPhone}")
                        startActivity(intent)
                    }

                    override fun onClickCancel() {
                    }
                }
            )
                .show()
        }

        mBinding?.ivCollect?.onClick {
        }
    }

    override fun initData() {
        // An empty list gives the adapter a data set, so together with headerWithEmptyEnable the
        // header is shown before any data loads.
        var list = emptyList<EvluationBean>().toMutableList()
        mAdapter?.setNewInstance(list)
        getReservationDetail(mId!!)
    }

    companion object {
        fun start(context: Context?, id: String) {
            val intent = Intent(context, ReservationDetailActivity::class.java)
            intent.putExtra("id", id)
            context?.startActivity(intent)
        }
    }

    private fun getReservationDetail(venuesId: String) {
        // The request carries the venue id from the intent as venuesId.
        ApiService.getReservationDetail(ServiceRequest().apply { this.venuesId = venuesId },
            object : ApiListener<ActivityInfoBean> {
                override fun onFailure(code: Int, msg: String) {
                    ToastUtils.show(msg)
                }

                override fun onSuccessful(obj: ActivityInfoBean) {
                    // mData is kept so the submit handler can read contactPhone from the same row
                    // the header shows.
                    mData = obj.data
                    mHeaderView.setData(obj.data)
                }

            })
    }
}
