/*
 * Shows one yard's details and lets the user call its contact or send a booking. The id comes from
 * the launching intent, and getYardDetail sends it to the server. A successful reply fills the
 * header view and mData, and the contact and submit buttons read mData. initView has to run before
 * initData, because initData's list setup and request callback use mAdapter and the lateinit
 * mHeaderView.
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
import com.calbedor.fjst.wledt.base.BaseBean
import com.calbedor.fjst.wledt.base.BaseBindingActivity
import com.calbedor.fjst.wledt.bean.ActivityInfoBean
import com.calbedor.fjst.wledt.bean.EvluationBean
import com.calbedor.fjst.wledt.bean.RowsBean
import com.calbedor.fjst.wledt.bean.ServiceRequest
import com.calbedor.fjst.wledt.bean.YardPlanRequestBean
import com.calbedor.fjst.wledt.databinding.ActivityYardDetailBinding
import com.calbedor.fjst.wledt.util.SkinUtils
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.util.ViewUtils.onClick
import com.calbedor.fjst.wledt.view.BillResDialog
import com.calbedor.fjst.wledt.view.ConfirmDialog
import com.calbedor.fjst.wledt.view.YardDetailHeaderView

class YardDetailActivity : BaseBindingActivity() {

    private var mId: String? = null
    private lateinit var mHeaderView: YardDetailHeaderView
    private var mAdapter: DetailEvluationAdapter? = null
    /**
     * Null until getYardDetail succeeds, so contact and submit taps before then do nothing useful.
     */
    internal var mData: RowsBean? = null
    /**
     * Replaced by a new dialog on each submit tap; the success callback dismisses whichever one is
     * current.
     */
    internal var mResDialog: BillResDialog? = null
    private var mBinding: ActivityYardDetailBinding? = null

    override fun getLayoutId(): View {
            // Each call inflates a new binding and replaces mBinding, so every later
            // mBinding access uses the views returned here.
            mBinding = ActivityYardDetailBinding.inflate(layoutInflater)
            return  mBinding!!.root
        }

    override fun initView() {
        hideTitle()
        // Null if the extra is missing; it is still sent unchanged as settingId.
        mId = intent.getStringExtra("yardId")
        mHeaderView = YardDetailHeaderView(this)
        mAdapter = DetailEvluationAdapter()
        mBinding?.rvEvluation?.isNestedScrollingEnabled=false
        mBinding?.rvEvluation?.adapter = mAdapter
        // The header scrolls with the evaluation list as its first item. With
        // headerWithEmptyEnable set, it stays visible while the list is empty.
        mAdapter?.addHeaderView(mHeaderView)
        mAdapter?.headerWithEmptyEnable = true
        // SkinUtils.getMainColor() must be hex digits without the leading '#', e.g. "1E88E5" becomes
        // "#1E88E5"; anything else makes parseColor throw.
        mBinding?.tvSubmit?.setBackgroundColor(Color.parseColor("#" + SkinUtils.getMainColor()))
    }


    override fun initListener() {
        mBinding?.ivBack?.onClick {
            finish()
        }
        mBinding?.tvContact?.onClick {
            // A null phone, including the case where details have not loaded, shows a toast
            // instead of the dialog.
            if (mData?.contactPhone == null) {
                ToastUtils.show("主办方未留下联系电话！")
                return@onClick
            }
            ConfirmDialog(this, "拨打" + mData?.contactPhone + "?",
                    object : ConfirmDialog.OnDialogLitener {
                        override fun onClickCancel() {

                        }

                        override fun onClickOk() {
                            val intent = Intent()
                            // ACTION_DIAL only opens the dialer with the number filled in, so no
                            // call is placed without the user.
                            intent.action = Intent.ACTION_DIAL
                            intent.data = Uri.parse("tel:" + mData?.contactPhone)
                            startActivity(intent)
                        }

                    }).show()
        }

        mBinding?.tvSubmit?.onClick {
            // A tap is ignored until the yard details have arrived.
            mData?.let { showResDialog(it) }
        }

        mBinding?.ivCollect?.onClick {
            
        }

    }

    private fun showResDialog(item: RowsBean) {
        mResDialog = BillResDialog(this, item, this)
        mResDialog?.show()
        // Each send from the dialog posts one booking request.
        mResDialog?.setListener(object : BillResDialog.OnSendListener {
            override fun send(request: YardPlanRequestBean) {
                ApiService.doPostYardBill(request, object : ApiListener<BaseBean> {
                    override fun onFailure(code: Int, msg: String) {
                        // On failure the dialog stays open, so the user can change the input and
                        // send again.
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
        // Installs an empty list before the request, so only the header shows until data is added.
        val mList = mutableListOf<EvluationBean>()
        mAdapter?.setNewInstance(mList)
        getYardDetail()
    }


    private fun getYardDetail() {
        val request = ServiceRequest()
        request.settingId = mId
        ApiService.getYardDetail(request, object : ApiListener<ActivityInfoBean> {
            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
            }

            override fun onSuccessful(obj: ActivityInfoBean) {
                // If obj.data is null, mData stays null and the contact and submit taps behave as
                // before loading.
                mData = obj.data
                mHeaderView.setData(obj.data)
            }
        })
    }

    companion object {
        /**
         * Puts the id under "yardId", the key initView reads back.
         */
        fun start(context: Context?, yardId: String) {
            val intent = Intent(context, YardDetailActivity::class.java)
            intent.putExtra("yardId", yardId)
            context?.startActivity(intent)
        }
    }

}
