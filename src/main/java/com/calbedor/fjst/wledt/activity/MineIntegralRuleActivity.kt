/*
 * Shows the table of point rules. Init sets up a non-scrolling list with a custom divider and
 * starts one request whose Call onDestroy cancels. On success a header row, inflated from the item
 * layout and filled with column titles, is added above the rules, and the returned list becomes
 * the adapter's data. MyAdapter renders each rule's title, score, daily limit and remark, adding a
 * per-article suffix to the score for some action types. Neither callback does UI work once
 * mIsAlive is false.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.BaseApiService
import com.calbedor.fjst.wledt.base.BaseViewBindingActivity
import com.calbedor.fjst.wledt.bean.MineIntegralRuleBean
import com.calbedor.fjst.wledt.databinding.MineActivityIntegralRuleBinding
import com.calbedor.fjst.wledt.enumerate.IntegralEnum
import com.calbedor.fjst.wledt.util.LogUtils
import okhttp3.Call

/**
 * Description: 积分规则
 */
class MineIntegralRuleActivity : BaseViewBindingActivity<MineActivityIntegralRuleBinding>() {
    companion object {
        fun go(context: Context?) = context?.startActivity(Intent(context, MineIntegralRuleActivity::class.java))
    }

    private lateinit var mIntegralRuleCall: Call

    /**
     * Built at construction, so the adapter already exists when init attaches it and when the
     * callback fills it.
     */
    private val mAdapter = MyAdapter()

    override fun init() {
        mBinding.tvBack.setOnClickListener { finish() }
        // Returning false from canScrollVertically stops the RecyclerView itself from scrolling
        // vertically.
        mBinding.recyclerView.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.addItemDecoration(object : DividerItemDecoration(this, DividerItemDecoration.VERTICAL) {
            init {
                // If the drawable lookup returns null, setDrawable is skipped and the decoration
                // keeps its existing drawable.
                ContextCompat.getDrawable(this@MineIntegralRuleActivity, R.drawable.mine_integral_rule_interval)?.let { setDrawable(it) }
            }
        })
        getIntegralRule()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard skips cancel when the Call was never assigned or is already cancelled.
        if (::mIntegralRuleCall.isInitialized && !mIntegralRuleCall.isCanceled()) {
            mIntegralRuleCall.cancel()
        }
    }

    private fun getIntegralRule() {
        showProgressDialog(true)
        mIntegralRuleCall = BaseApiService.getIntegralRule(object : ApiListener<List<MineIntegralRuleBean>> {
            override fun onSuccessful(obj: List<MineIntegralRuleBean>) {
                LogUtils.onSuccessful("获取积分规则成功")
                // When the screen is no longer alive, the result is only logged: no header or data
                // is added.
                if (!mIsAlive) {
                    return
                }
                dismissProgressDialog()
                // The header reuses the row layout and view ids, so its titles line up with the
                // columns filled in by convert.
                val headerView: View = View.inflate(this@MineIntegralRuleActivity, R.layout.mine_item_integral_rule, null)
                headerView.findViewById<TextView>(R.id.tv_way).text = "获取途径"
                headerView.findViewById<TextView>(R.id.tv_score).text = "积分值"
                headerView.findViewById<TextView>(R.id.tv_sum).text = "每日上限"
                headerView.findViewById<TextView>(R.id.tv_remarks).text = "备注说明"
                // getIntegralRule is called only from init, so a single header is added per
                // screen.
                mAdapter.addHeaderView(headerView)
                // toMutableList gives setNewInstance a mutable list. An empty result leaves only
                // the header visible.
                mAdapter.setNewInstance(obj.toMutableList())
            }

            override fun onFailure(code: Int, msg: String) {
                LogUtils.onFailure("获取积分规则失败", code, msg)
                if (!mIsAlive) {
                    return
                }
                dismissProgressDialog()
            }
        })
    }

    private inner class MyAdapter : BaseQuickAdapter<MineIntegralRuleBean, BaseViewHolder>(R.layout.mine_item_integral_rule) {
        override fun convert(holder: BaseViewHolder, item: MineIntegralRuleBean) {
            // The score gets the "/每篇" suffix only for the six listed article action types. For
            // example, score 2 with READ_ARTICLE shows "2/每篇", while DAILY_LOGIN shows "2".
            holder.setText(R.id.tv_way, item.title)
                .setText(
                    R.id.tv_score,
                    "${item.score}${
                        when (item.actionType) {
                            IntegralEnum.READ_ARTICLE.name -> {
                                "/每篇"
                            }
                            IntegralEnum.SHARE_ARTICLE.name -> {
                                "/每篇"
                            }
                            IntegralEnum.STAR_ARTICLE.name -> {
                                "/每篇"
                            }
                            IntegralEnum.COMMENT_ARTICLE.name -> {
                                "/每篇"
                            }
                            IntegralEnum.REPLY_ARTICLE.name -> {
                                "/每篇"
                            }
                            IntegralEnum.FAVORITES_ARTICLE.name -> {
                                "/每篇"
                            }
                            else -> {
                                ""
                            }
                        }
                    }"
                ).setText(R.id.tv_sum, "${item.maxNumOfOneDay}")
                .setText(R.id.tv_remarks, item.remark)
        }
    }
}
