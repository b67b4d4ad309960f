/*
 * Shows a brand section's detail screen, with a header built from the passed MainCommonBean above
 * a list of drafts for that brand. The bean arrives as the serializable "data" extra that start or
 * startNew puts in the intent. initView sets the title, attaches the header to the adapter and
 * fills it. initData picks a channel id from the bean's id and requests its drafts, and a
 * successful reply replaces the adapter's list. Tapping a row hands that draft to DraftRouteUtil.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import com.calbedor.fjst.wledt.adapter.BrandDraftAdapter
import com.calbedor.fjst.wledt.adapter.MainCommonBean
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.base.BaseBindingActivity
import com.calbedor.fjst.wledt.databinding.ActivityBrandBinding
import com.calbedor.fjst.wledt.util.DraftRouteUtil
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.view.BrandHeaderView

/**
 * 品牌栏目详情页面
 */
class BrandActivity : BaseBindingActivity() {
    private val mBinding by lazy { ActivityBrandBinding.inflate(layoutInflater) }
    /**
     * Lazy, so the cast only runs on first use, and it throws if the extra is missing or of
     * another type.
     */
    private val mData by lazy { intent.getSerializableExtra("data") as MainCommonBean }
    private val mHeaderView by lazy { BrandHeaderView(this) }
    private val mAdapter by lazy { BrandDraftAdapter() }

    override fun getLayoutId() = mBinding.root

    override fun initView() {
        initTitle(mData.listTitle)
        mBinding.rvDraft.apply {
            isNestedScrollingEnabled = false
            adapter = mAdapter
        }
        mAdapter.addHeaderView(mHeaderView)
        // Keeps the header visible even when the draft list comes back empty.
        mAdapter.headerWithEmptyEnable = true
        mHeaderView.setData(mData)
    }

    override fun initListener() {
        mAdapter.setOnItemClickListener { _, _, position ->
            DraftRouteUtil.routeTo(mAdapter.getItem(position), this)
        }
    }

    private var mChannelId: String? = null
    override fun initData() {
        // Map the brand id to the channel whose drafts are listed
        mChannelId = when (mData.id) {
            "14630" -> "6209"
            "14631" -> "6216"
            "14633" -> "6221"
            "14634" -> "6230"
            "14635" -> "6212"
            "14636" -> "6223"
            "14639" -> "6218"
            else -> "6228"
        }
        // The when above always yields a value, so the !! cannot fail. For example, id 14633 gives
        // 6221, and any unlisted id gives 6228.
        getDraftData(mChannelId!!)
    }

    private fun getDraftData(channelId: String) {
        ApiService.getNewDraftFromKA("0", "20", channelId, null, null, object : ApiListener<List<MainCommonBean>> {
            // On failure only the message is shown, and the adapter keeps whatever it held.
            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
            }

            override fun onSuccessful(obj: List<MainCommonBean>) {
                // Replaces the whole list with a mutable copy of the reply instead of appending to
                // it.
                mAdapter.setNewInstance(obj.toMutableList())
            }
        })
    }

    companion object {
        fun start(context: Context, data: MainCommonBean) {
            val intent = Intent(context, BrandActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }

        fun startNew(context: Context, data: MainCommonBean) {
            val intent = Intent(context, BrandActivity::class.java)
            intent.putExtra("data", data)
            // Android needs this flag to start an activity from a context that is not an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
