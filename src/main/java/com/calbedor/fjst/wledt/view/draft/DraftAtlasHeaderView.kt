/*
 * Fills the header of a draft detail page with its source, publish time and title, plus an
 * optional publishing-group card with a follow button. setGroupInfo sets the follow state and
 * group name. Tapping the follow button sends the opposite of that state to the server. On
 * success, the local flag is flipped and the button's label and background are restyled to match.
 */
package com.calbedor.fjst.wledt.view.draft

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.adapter.MainCommonBean
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.bean.ServerBean
import com.calbedor.fjst.wledt.databinding.HeaderDraftAtlasDetailBinding
import com.calbedor.fjst.wledt.util.TimeUtils
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.util.ViewUtils.onClick

/**
 * Description: 图文稿详情头部
 */
class DraftAtlasHeaderView(context: Context) : FrameLayout(context) {

    /**
     * 是否已关注号群
     */
    private var mAttention: Boolean = false
    /**
     * Set only when setGroupInfo receives non-null data; the follow tap dereferences it with !!,
     * so setGroupInfo must run with data first.
     */
    private var mAttentionName: String? = null

    private val mBinding by lazy {
        HeaderDraftAtlasDetailBinding.inflate(LayoutInflater.from(context), this, false)
    }

    init {
        addView(mBinding.root)
        initListener()
    }

    private fun initListener() {
        mBinding.tvFocus.onClick {
            // Sends the opposite of the current state: a followed group sends false (unfollow), an
            // unfollowed one sends true.
            if (mAttention) doAttentionServer(false, mAttentionName!!)
            else doAttentionServer(true, mAttentionName!!)
        }
    }

    fun setData(info: MainCommonBean) {
        mBinding.apply {
            // A null source falls back to the fixed app name.
            tvGroup.text = info.metaInfo.source ?: "文旅e点通"
            // docPubTime is first normalized by dealDateFormat, and that result is turned into
            // display text by getTimeFormatText.
            tvTime.text = TimeUtils.getTimeFormatText(TimeUtils.dealDateFormat(info.metaInfo.docPubTime))
            tvTitle.text = info.listTitle

        }
    }

    fun setGroupInfo(data: ServerBean?) {
        if (data != null) {
            mAttention = data.isHadAttention
            mAttentionName = data.groupName
            mBinding.llGroupInfo.visibility = View.VISIBLE
            mBinding.apply {
                Glide.with(context)
                    .load(data.avatar)
                    .placeholder(ContextCompat.getDrawable(context, R.mipmap.img_default))
                    .error(ContextCompat.getDrawable(context, R.mipmap.home_background_default))
                    .into(ivCover)
                tvGroupName.text = data.groupName
                // For example, fansNum 12 shows "12粉丝".
                tvGroupFansNum.text = "${data.fansNum}粉丝"
                if (data.isHadAttention) {
                    tvFocus.text = "已关注"
                    tvFocus.setBackgroundResource(R.drawable.shape_gray9_round)
                } else {
                    tvFocus.text = "关注"
                    tvFocus.setBackgroundResource(R.drawable.shape_red_round)
                }
            }
        } else {
            // A null group hides the card but leaves mAttention and mAttentionName at their
            // previous values.
            mBinding.llGroupInfo.visibility = View.GONE
        }
    }

    private fun doAttentionServer(
        attentionType: Boolean, groupName: String
    ) {
        ApiService.doAttentionServer(attentionType, groupName, object : ApiListener<ServerBean> {
            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
            }

            override fun onSuccessful(obj: ServerBean) {
                // The flag is toggled locally instead of being read from obj, so it stays correct
                // only if mAttention has not changed since the request was sent; the fan count is
                // not refreshed.
                mAttention = !mAttention
                if (mAttention) {
                    mBinding.apply {
                        tvFocus.text = "已关注"
                        tvFocus.setBackgroundResource(R.drawable.shape_gray9_round)
                    }
                } else {
                    mBinding.apply {
                        tvFocus.text = "关注"
                        tvFocus.setBackgroundResource(R.drawable.shape_red_round)
                    }
                }
            }
        })
    }

}
