/*
 * Shows the user's point totals. On init it wires the back and rule buttons and starts one network
 * request. The request's Call is kept so onDestroy can cancel it. On success the returned bean is
 * stored and initData fills in the total, a "today/limit" text for each matched action type and a
 * summed figure for today. On failure only the progress dialog is dismissed. Neither callback
 * touches the UI once mIsAlive is false.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.BaseApiService
import com.calbedor.fjst.wledt.base.BaseViewBindingActivity
import com.calbedor.fjst.wledt.bean.MineIntegralBean
import com.calbedor.fjst.wledt.databinding.MineActivityIntegralBinding
import com.calbedor.fjst.wledt.enumerate.IntegralEnum
import com.calbedor.fjst.wledt.util.LogUtils
import com.calbedor.fjst.wledt.util.ViewUtils
import okhttp3.Call

/**
 * Description: 我的积分
 */
class MineIntegralActivity : BaseViewBindingActivity<MineActivityIntegralBinding>() {
    companion object {
        /**
         * Because of the safe call, a null context starts nothing and the function returns null.
         */
        fun go(context: Context?) = context?.startActivity(Intent(context, MineIntegralActivity::class.java))
    }

    /**
     * Assigned only in the success callback; initData reads it, so initData must run only after
     * that assignment.
     */
    private lateinit var mBean: MineIntegralBean

    private lateinit var mIntegralCall: Call

    override fun init() {
        mBinding.tvBack.setOnClickListener { finish() }
        ViewUtils.onClick(mBinding.tvRule) {
            MineIntegralRuleActivity.go(this)
        }
        getIntegral()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isInitialized check avoids reading the lateinit Call if it was never assigned; an
        // already cancelled call is left alone.
        if (::mIntegralCall.isInitialized && !mIntegralCall.isCanceled()) {
            mIntegralCall.cancel()
        }
    }

    private fun getIntegral() {
        showProgressDialog(true)
        mIntegralCall = BaseApiService.getIntegral(object :ApiListener<MineIntegralBean>{
            override fun onSuccessful(obj: MineIntegralBean) {
                LogUtils.onSuccessful("获取我的积分成功")
                // Returning here skips the dialog and all binding updates, so a response that
                // arrives after the screen is gone is only logged.
                if (!mIsAlive) {
                    return
                }
                dismissProgressDialog()
                // This must come before initData, which dereferences mBean.
                mBean = obj
                initData()
            }

            override fun onFailure(code: Int, msg: String) {
                LogUtils.onFailure("获取我的积分失败",code,msg)
                if (!mIsAlive) {
                    return
                }
                dismissProgressDialog()
            }
        })
    }

    private fun initData() {
        // Accumulates todayScore over every entry, including entries whose actionType matches no
        // row. For example, login 5/10, share 2/20 and an unmatched type with 3 give rows "5/10"
        // and "2/20" but a sum of 10.
        var integralSum = 0
        mBinding.tvIntegral.text = mBean.totalScore.toString()
        mBean.scoreRuleNewVoList.forEach {
            integralSum += it.todayScore
            val text = "${it.todayScore}/${it.todayTotalScore}"
            // actionType is compared with enum constant names. An entry that matches none updates
            // no row, and a repeated type overwrites the earlier row's text. REPLY_ARTICLE has no
            // branch here.
            when (it.actionType) {
                IntegralEnum.DAILY_LOGIN.name -> {
                    mBinding.stvLogin.endText = text
                }
                IntegralEnum.SHARE_ARTICLE.name -> {
                    mBinding.stvShare.endText = text
                }
                IntegralEnum.COMMENT_ARTICLE.name -> {
                    mBinding.stvComment.endText = text
                }
                IntegralEnum.READ_ARTICLE.name -> {
                    mBinding.stvView.endText = text
                }
                IntegralEnum.WATCH_LIVE.name -> {
                    mBinding.stvLive.endText = text
                }
                IntegralEnum.READ_SPECIAL_TOPIC.name -> {
                    mBinding.stvTopic.endText = text
                }
                IntegralEnum.FAVORITES_ARTICLE.name -> {
                    mBinding.stvCollect.endText = text
                }
                IntegralEnum.STAR_ARTICLE.name -> {
                    mBinding.stvLike.endText = text
                }
                IntegralEnum.INVITE_NEW_PEOPLE.name -> {
                    mBinding.stvInvite.endText = text
                }
                IntegralEnum.USER_SUBSCRIPTION.name -> {
                    mBinding.stvSubscribe.endText = text
                }
            }
        }
        // If the list is empty this shows "0", and the per-action rows keep whatever text the
        // layout gave them.
        mBinding.stvSum.endText = integralSum.toString()
    }
}
