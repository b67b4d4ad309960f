/*
 * Shows the detail screen for one activity, identified by the "activityId" extra, and lets the
 * user act on it according to its status. Each onResume fetches the detail through
 * getActivityDetail, stores it in mData, fills the header view and has ServiceStatusManager
 * restyle the submit button. Click handlers read mData, so they see null until the first fetch
 * succeeds. Booking, cancelling and signing in run through ApiService callbacks, then either fetch
 * the detail again or update the status in place.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.adapter.DetailEvluationAdapter
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.base.BaseBean
import com.calbedor.fjst.wledt.base.BaseBindingActivity
import com.calbedor.fjst.wledt.bean.ActivityInfoBean
import com.calbedor.fjst.wledt.bean.ActivityPostBean
import com.calbedor.fjst.wledt.bean.EvluationBean
import com.calbedor.fjst.wledt.bean.RowsBean
import com.calbedor.fjst.wledt.bean.ServiceRequest
import com.calbedor.fjst.wledt.databinding.ActivityServiceDetailBinding
import com.calbedor.fjst.wledt.info.LoginInfo
import com.calbedor.fjst.wledt.util.SPUtils
import com.calbedor.fjst.wledt.util.ServiceStatusManager
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.util.ViewUtils
import com.calbedor.fjst.wledt.view.ActivityDetailHeaderView
import com.calbedor.fjst.wledt.view.ConfirmDialog

class ServiceDetailActivity : BaseBindingActivity() {

    companion object {
        /**
         * 详情入口
         * @param activityId 活动id
         */
        fun start(context: Context?, activityId: String) {
            val intent = Intent(context, ServiceDetailActivity::class.java)
            intent.putExtra("activityId", activityId)
            context?.startActivity(intent)
        }

        /**
         * Adds FLAG_ACTIVITY_NEW_TASK, which Android requires when the context passed in is not an
         * Activity.
         */
        fun startNew(context: Context?, activityId: String) {
            val intent = Intent(context, ServiceDetailActivity::class.java)
            intent.putExtra("activityId", activityId)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(intent)
        }
    }

    private var mBinding: ActivityServiceDetailBinding? = null
    private lateinit var mHeaderView: ActivityDetailHeaderView
    private var mAdapter: DetailEvluationAdapter? = null

    /**
     * Read from the intent in initView; null if the extra was not supplied.
     */
    var mId: String? = null
    /**
     * Replaced on every successful detail fetch; it stays null before the first one and also when
     * the response carries no data.
     */
    var mData: RowsBean? = null

    override fun getLayoutId(): View {
        mBinding = ActivityServiceDetailBinding.inflate(layoutInflater)
        return mBinding!!.root
    }

    override fun initView() {
        hideTitle()
        mId = intent.getStringExtra("activityId")
        // The header view sits above the evaluation list, and headerWithEmptyEnable keeps it
        // visible while that list is empty, which it always is after onResume.
        mHeaderView = ActivityDetailHeaderView(this)
        mAdapter = DetailEvluationAdapter()
        mBinding?.rvEvluation?.isNestedScrollingEnabled = false
        mBinding?.rvEvluation?.adapter = mAdapter
        mAdapter?.addHeaderView(mHeaderView)
        mAdapter?.headerWithEmptyEnable = true

    }

    override fun initData() {

    }

    override fun initListener() {
        mBinding?.ivBack?.run {
            ViewUtils.onClick(this) {
                finish()
            }
        }

        mBinding?.tvContact?.run {
            ViewUtils.onClick(this) {
                // Only a null phone shows the toast; an empty string still opens the dial dialog.
                if (mData?.contactPhone == null) {
                    ToastUtils.show("主办方未留下联系电话！")
                } else {
                    val confirmDialog = ConfirmDialog(this@ServiceDetailActivity, "拨打${mData?.contactPhone}?", object : ConfirmDialog.OnDialogLitener {
                        override fun onClickOk() {
                            val intent = Intent()
                            intent.action = Intent.ACTION_DIAL
                            // ACTION_DIAL opens the dialer with the number filled in and places no
                            // call, so no call permission is needed.
                            intent.data = Uri.parse("tel:${mData?.contactPhone}")
                            startActivity(intent)
                        }

                        override fun onClickCancel() {
                        }
                    })
                    confirmDialog.show()
                }
            }
        }
        mBinding?.tvSubmit?.run {
            ViewUtils.onClick(this) {
                val bean = ActivityPostBean()
                // The id must be a non-null numeric string; otherwise this throws before any
                // status branch runs.
                bean.activityId = mId!!.toInt()
                // Status 1 books, 2 cancels and 4 signs in. Any other status, including null
                // before the first load, does nothing. In branch 1, mData!! cannot be null because
                // a status of 1 was just read from it.
                when (mData?.status) {
                    1 -> { //预约
                        checkLoginStatus {
                            ActivityAppointmentActivity.start(this@ServiceDetailActivity, mData!!)
                        }
                    }

                    2 -> { //取消预约
                        checkLoginStatus {
                            doingActivityAppointment(bean, "cancel")
                        }
                    }

                    // Unlike booking and cancelling, sign-in is not wrapped in checkLoginStatus.
                    4 -> { //签到
                        doSignActivity(bean)
                    }
                }


            }
        }
        mBinding?.ivCollect?.run {
            ViewUtils.onClick(this) {
            }
        }

    }


    /**
     * 预约or取消预约
     */
    fun doingActivityAppointment(activityPostBean: ActivityPostBean, type: String) {
        // Only "do" and "cancel" are handled; any other type sends nothing. "do" also attaches the
        // latitude and longitude stored under "lat" and "lon".
        when (type) {
            "do" -> {
                activityPostBean.latitude = SPUtils.getString("lat")
                activityPostBean.longitude = SPUtils.getString("lon")
                ApiService.doPostActivity(activityPostBean, object : ApiListener<BaseBean> {
                    override fun onFailure(code: Int, msg: String) {
                        ToastUtils.show(msg)
                    }

                    override fun onSuccessful(obj: BaseBean) {
                        // A body code of 500 counts as rejected: the message is shown and nothing
                        // is refreshed. Any other code shows the message and fetches the detail
                        // again so the button matches the new status.
                        if (obj.code == 500) {
                            ToastUtils.show(obj.msg.toString())
                        } else {
                            ToastUtils.show(obj.msg.toString())
                            getActivityDetail()
                        }
                    }

                })
            }

            "cancel" -> {
                ApiService.doCancelActivity(activityPostBean, object : ApiListener<BaseBean> {
                    override fun onFailure(code: Int, msg: String) {
                        ToastUtils.show(msg)
                    }

                    // Cancel refreshes on any body code, without the 500 check used above.
                    override fun onSuccessful(obj: BaseBean) {
                        ToastUtils.show(obj.msg.toString())
                        getActivityDetail()
                    }

                })

            }
        }

    }


    /**
     * 活动签到
     */
    fun doSignActivity(activityPostBean: ActivityPostBean) {
        ApiService.doSignActivity(activityPostBean, object : ApiListener<BaseBean> {
            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
            }

            override fun onSuccessful(obj: BaseBean) {
                if (obj.code == 500) {
                    ToastUtils.show(obj.msg.toString())
                } else {
                    // After a successful sign-in the status is set to 3 locally and the button is
                    // restyled without fetching again. If mData is null, null is passed on
                    // instead.
                    mData?.status = 3
                    ServiceStatusManager.setStatus(
                        mData?.status,
                        mBinding?.tvSubmit,
                        R.drawable.shape_grid_green,
                        R.drawable.shape_gray
                    )
                }
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the booking or login screen shows the current
        // status. The evaluation list is reset to a new empty list each time.
        getActivityDetail()
        var list: MutableList<EvluationBean> = mutableListOf()
        mAdapter?.setNewInstance(list)

    }

    private fun getActivityDetail() {
        val request = ServiceRequest()
        request.activityId = mId
        ApiService.getActivityDetail(request, object : ApiListener<ActivityInfoBean> {
            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
            }

            override fun onSuccessful(obj: ActivityInfoBean) {
                // The header and the button styling both receive this value even when it is null.
                mData = obj?.data
                mHeaderView.setData(mData)
                ServiceStatusManager.setStatus(
                    mData?.status,
                    mBinding?.tvSubmit,
                    R.drawable.shape_grid_green,
                    R.drawable.shape_gray
                )
            }

        })
    }

    /**
     * 检查登录态
     */
    fun checkLoginStatus(onNext: () -> Unit) {
        // When logged in, onNext runs at once. Otherwise the toast shows, the login screen opens
        // and onNext is dropped, so the user must tap again after coming back.
        if (LoginInfo.isLogin) {
            onNext()
        } else {
            var toastMsg = resources?.getString(R.string.mine_toast_not_login) ?: ""
            ToastUtils.show(toastMsg)
            LoginPhoneActivity.go(this)
        }
    }


}
