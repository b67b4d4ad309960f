/*
 * Lets the user build a list of members and book the activity passed in as a serialized RowsBean.
 * The add button appends blank MemberInfo rows up to the activity's sameUserLimit. Each row's
 * remove button deletes that row. Submit sends the activity id and the adapter's rows as JSON.
 * mMemberData is the list given to the adapter, and each change to it is followed by a matching
 * adapter notify call.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import android.view.View

import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.adapter.ActivityMemberAdapter
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.base.BaseBean
import com.calbedor.fjst.wledt.base.BaseBindingActivity
import com.calbedor.fjst.wledt.bean.ActivityPostBean
import com.calbedor.fjst.wledt.bean.MemberInfo
import com.calbedor.fjst.wledt.bean.RowsBean
import com.calbedor.fjst.wledt.databinding.ActivityAppointmentBinding
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.util.ViewUtils

class ActivityAppointmentActivity : BaseBindingActivity() {

    companion object {
        /**
         * The RowsBean is stored under the "data" key, which mData reads back, so the two keys
         * must match.
         */
        fun start(context: Context, data: RowsBean) {
            val intent = Intent(context, ActivityAppointmentActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }

    private val mBinding by lazy { ActivityAppointmentBinding.inflate(layoutInflater) }
    private val mData by lazy { intent.getSerializableExtra("data") as RowsBean }
    private val mAdapter by lazy { ActivityMemberAdapter() }
    private val mMemberData = mutableListOf<MemberInfo>()

    override fun getLayoutId(): View {
        return mBinding.root
    }

    override fun initView() {
        hideTitle()
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .statusBarDarkFont(true)
            .init()
        mBinding.tvBack.text = "活动预约"
        mBinding.rvMember.isNestedScrollingEnabled = false
        mBinding.rvMember.adapter = mAdapter
        mAdapter.setNewInstance(mMemberData)

        // Setting the pool size for view type 0 to zero means row views of that type are never
        // kept for reuse.
        mBinding.rvMember.recycledViewPool.setMaxRecycledViews(0, 0)
    }

    override fun initData() {
    }

    override fun initListener() {
        ViewUtils.onClick(mBinding.ivAdd) {
            // With sameUserLimit 3 and three rows already shown, a tap only shows the toast and
            // adds nothing.
            if (mAdapter.data.size >= mData.sameUserLimit) {
                ToastUtils.show("人数不得超过${mData.sameUserLimit}人")
                return@onClick
            }
            val info = MemberInfo()
            mMemberData.add(info)
            mAdapter.notifyItemInserted(mMemberData.size - 1)
            mBinding.rvMember.smoothScrollToPosition(mMemberData.size)
        }

        ViewUtils.onClick(mBinding.tvSubmit) {
            val bean = ActivityPostBean()
            bean.activityId = mData.activityId
            // Every row, including blank ones just added, goes into one JSON string; with no rows
            // an empty list is sent.
            bean.member = Gson().toJson(mAdapter.data)
            ApiService.doPostActivity(bean, object : ApiListener<BaseBean> {
                override fun onSuccessful(obj: BaseBean) {
                    ToastUtils.show(obj.msg.toString())
                    // The screen closes only on success; on failure it stays open with the rows
                    // intact.
                    finish()
                }

                override fun onFailure(code: Int, msg: String) {
                    ToastUtils.show(msg)
                }
            })
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_remove) {
                // The row is removed from the backing list first, then the adapter is told which
                // index went.
                mMemberData.removeAt(position)
                mAdapter.notifyItemRemoved(position)
            }
        }

        ViewUtils.onClick(mBinding.tvBack){
            finish()
        }
    }
}
