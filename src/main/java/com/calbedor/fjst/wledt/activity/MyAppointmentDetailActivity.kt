/*
 * Shows the details of one appointment. start() puts a BillRequestBean into the Intent under
 * "data", and initView() casts it back and copies its fields into the bound text views. mBinding
 * is set only in getLayoutId(), so every view write below is skipped while it is still null.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.calbedor.fjst.wledt.base.BaseBindingActivity
import com.calbedor.fjst.wledt.bean.BillRequestBean
import com.calbedor.fjst.wledt.databinding.ActivityMyAppointmentDetailBinding

class MyAppointmentDetailActivity : BaseBindingActivity() {

    private var mBinding: ActivityMyAppointmentDetailBinding? = null
    private var mData: BillRequestBean? = null
    override fun getLayoutId(): View {
        mBinding = ActivityMyAppointmentDetailBinding.inflate(layoutInflater)
        return mBinding!!.root
    }

    override fun initView() {
        initTitle("征询详情")
        // The cast has no null check, so a missing "data" extra throws here instead of leaving
        // mData null.
        mData = intent.getSerializableExtra("data") as BillRequestBean
        mBinding?.tvType?.text = mData?.menuName
        mBinding?.tvOrgName?.text = mData?.orgName
        mBinding?.tvContactTel?.text = mData?.orgPhone
        mBinding?.tvOrgAddress?.text = mData?.orgAddress
        mBinding?.tvTime?.text = mData?.startTime
        mBinding?.tvArea?.let {
            // Province, city and district are joined with no separator, and a null part is
            // appended as the text "null".
            val sb=StringBuilder()
            sb.append(mData?.province)
            sb.append(mData?.city)
            sb.append(mData?.district)
            it.text = sb.toString()
        }

        mBinding?.tvDescribe?.let {
            // An empty or null description shows the placeholder text instead.
            it.text = if(mData?.descontent != ""){
                if (mData?.descontent != null){
                    if (mData != null){
                        mData?.descontent
                    }else null
                }else "暂无描述"
            }else "暂无描述"
        }
    }

    override fun initListener() {

    }

    override fun initData() {
    }

    companion object {
        fun start(context: Context?, data: BillRequestBean) {
            val intent = Intent(context, MyAppointmentDetailActivity::class.java)
            // The bean is stored as a Serializable extra under the same "data" key that initView()
            // reads.
            intent.putExtra("data", data)
            context?.startActivity(intent)
        }
    }

}
