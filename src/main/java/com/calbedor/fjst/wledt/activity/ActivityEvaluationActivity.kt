/*
 * Lets the user rate an activity passed in by intent, pick how they heard about it from a fixed
 * grid of channels, write feedback, and then post it. initView fills the header from the RowsBean
 * and loads the channel list into the adapter. initListener wires the interactions: channel taps
 * toggle selection and the free-text box for "其他", and the rating bar updates mScore and its
 * label. Submit checks the score, the channels and the description in that order, and then
 * addEvaluation sends an ActivityEvaluationBean. mScore and showOther are shared between these
 * listeners and the submit check.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.adapter.EvaluationChannelAdapter
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.base.BaseBean
import com.calbedor.fjst.wledt.base.BaseBindingActivity
import com.calbedor.fjst.wledt.bean.ActivityEvaluationBean
import com.calbedor.fjst.wledt.bean.EvaluationChannelBean
import com.calbedor.fjst.wledt.bean.RowsBean
import com.calbedor.fjst.wledt.databinding.ActivityEvaluationBinding
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.util.ViewUtils

/**
 * 活动评价Activity
 */
class ActivityEvaluationActivity : BaseBindingActivity() {
    private val mBinding by lazy { ActivityEvaluationBinding.inflate(layoutInflater) }
    /**
     * The extra must be the RowsBean that start puts in, or the cast throws; because it is lazy,
     * it is first read in initView.
     */
    private val mData by lazy { intent.getSerializableExtra("data") as RowsBean }
    private val mAdapter by lazy { EvaluationChannelAdapter() }

    /**
     * Zero means no rating has been chosen yet, and submit refuses to continue while it stays
     * zero.
     */
    private var mScore = 0
    /**
     * Flipped on each tap of the "其他" item, together with that item's isSelect, to toggle the
     * visibility of the extra text box.
     */
    private var showOther = false

    companion object {
        /**
         * The only code here that sets the "data" extra that mData reads.
         */
        fun start(context: Context, data: RowsBean) {
            context.startActivity(Intent(context, ActivityEvaluationActivity::class.java).apply {
                putExtra("data", data)
            })
        }
    }

    override fun getLayoutId() = mBinding.root

    override fun initView() {
        hideTitle()
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true).init()
        mBinding.apply {
            Glide.with(this@ActivityEvaluationActivity)
                .load("http://app.example" + mData.coverImage)
                .placeholder(ContextCompat.getDrawable(this@ActivityEvaluationActivity, R.mipmap.home_backgroud_loading))
                .error(ContextCompat.getDrawable(this@ActivityEvaluationActivity, R.mipmap.home_background_default))
                .into(ivActivityCover)
            tvTitle.text = mData.activityTitle
            tvGroupName.text = mData.activityOrganizer

            rvChannel.isNestedScrollingEnabled = false
            // Three columns, so the six channels lay out as two rows of three.
            rvChannel.layoutManager = GridLayoutManager(this@ActivityEvaluationActivity, 3)
            rvChannel.adapter = mAdapter

            // A freshly built list, so every channel starts unselected each time the screen opens.
            mAdapter.setNewInstance(getChannel())
        }
    }

    /**
     * 获取通道集合
     */
    private fun getChannel(): MutableList<EvaluationChannelBean> {
        val channelList = mutableListOf<EvaluationChannelBean>()
        channelList.add(EvaluationChannelBean("省图书宣传册", false))
        channelList.add(EvaluationChannelBean("网站", false))
        channelList.add(EvaluationChannelBean("报纸", false))
        channelList.add(EvaluationChannelBean("广播、电视", false))
        channelList.add(EvaluationChannelBean("微博", false))
        channelList.add(EvaluationChannelBean("其他", false))
        return channelList
    }

    /**
     * 获取已选择通道列表
     */
    private fun getSelectChannel(): String? {
        // Joins the selected names with commas in adapter order; for example, 网站 plus 其他 with "朋友"
        // typed gives "网站,朋友," and then "网站,朋友" after the trailing comma is cut.
        var channel = ""
        mAdapter.let {
            it.data.forEach { bean ->
                if (bean.isSelect) {
                    // When "其他" is selected and the text box is filled, the typed text is sent
                    // in place of the item's name; the item itself keeps its name.
                    var name = bean.name
                    if (bean.name == "其他" && !TextUtils.isEmpty(mBinding.edChannelOther.text.toString())) {
                        name = mBinding.edChannelOther.text.toString()
                    }
                    channel += name + ","
                }
            }
        }
        // With nothing selected the string stays empty and null is returned, which
        // TextUtils.isEmpty treats as empty, so submit shows the channel prompt.
        if (channel.endsWith(",")) {
            val length = channel.length - 1
            return channel.substring(0, length).trim()
        }
        return null
    }

    override fun initListener() {
        // Toggles the tapped item's selection and redraws only that cell.
        mAdapter.setOnItemClickListener { _, view, position ->
            mAdapter.getItem(position).isSelect = !mAdapter.getItem(position).isSelect
            mAdapter.notifyItemChanged(position)
            // Only the "其他" item controls the text box; hiding the box does not clear what was
            // typed in it.
            if (mAdapter.getItem(position).name == "其他") {
                if (showOther) {
                    mBinding.edChannelOther.visibility = View.GONE
                } else {
                    mBinding.edChannelOther.visibility = View.VISIBLE
                }
                showOther = !showOther
            }
        }
        mBinding.rbScore.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            mScore = rating.toInt();
            when (rating) {
                1f -> mBinding.tvScore.text = "非常不满意"
                2f -> mBinding.tvScore.text = "不满意"
                3f -> mBinding.tvScore.text = "一般"
                4f -> mBinding.tvScore.text = "满意"
                5f -> mBinding.tvScore.text = "非常满意"
            }
        }
        ViewUtils.onClick(mBinding.ivBack) {
            finish()
        }
        ViewUtils.onClick(mBinding.tvSubmit) {
            // Only the first failing check shows its toast, and nothing is sent until all three
            // pass.
            if (mScore == 0) {
                ToastUtils.show("请为本次活动评分")
            } else if (TextUtils.isEmpty(getSelectChannel())) {
                ToastUtils.show("请选择您获取本活动信息的渠道")
            } else if (TextUtils.isEmpty(mBinding.edDesc.text.toString())) {
                ToastUtils.show("请对本次活动填写您宝贵的意见")
            } else {
                // getSelectChannel is built again here, so the channels sent match the selection
                // at the moment of the tap.
                addEvaluation(mData.activityId, mScore, getSelectChannel(), mBinding.edDesc.text.toString())
            }
        }
    }

    /**
     * 添加评价
     */
    private fun addEvaluation(id: Int, score: Int, channel: String?, desc: String) {
        // On failure the server's message is shown and the screen stays open for a retry; on
        // success the screen closes.
        ApiService.addEvaluation(
            ActivityEvaluationBean().apply {
                activity_id = id
                this.channel = channel
                star = score
                content = desc
            }, object : ApiListener<BaseBean> {
                override fun onFailure(code: Int, msg: String) {
                    ToastUtils.show(msg)
                }

                override fun onSuccessful(obj: BaseBean) {
                    ToastUtils.show("评价成功")
                    finish()
                }
            }
        )
    }

    /**
     * Left empty because all setup happens in initView and initListener.
     */
    override fun initData() {

    }
}
