/*
 * A header view for a draft detail screen. setData fills the source, time and title, and for
 * docType 1 fills a read-only rich-text body. setAboutDraft fills a list of related items, and
 * tapping one routes through DraftRouteUtil. setGroupInfo shows the group block and stores the
 * follow state and group name. The follow button reads that state, and each successful server call
 * flips it.
 */
package com.calbedor.fjst.wledt.view.draft

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.adapter.DraftAboutAdapter
import com.calbedor.fjst.wledt.adapter.MainCommonBean
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.bean.ServerBean
import com.calbedor.fjst.wledt.databinding.HeaderDraftDetailBinding
import com.calbedor.fjst.wledt.util.DraftRouteUtil
import com.calbedor.fjst.wledt.util.TimeUtils
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.util.ViewUtils.onClick

import java.util.regex.Matcher
import java.util.regex.Pattern

class DraftHeaderView(context: Context) : FrameLayout(context) {
    /**
     * Inflated with attachToRoot false, so the root only joins this layout through the single
     * addView in initView.
     */
    private val mBinding by lazy {
        HeaderDraftDetailBinding.inflate(
            LayoutInflater.from(
                context
            ), this, false
        )
    }

    private val mAdapter by lazy { DraftAboutAdapter() }

    /**
     * Set by setGroupInfo and flipped after each successful follow call. It always decides which
     * request the button sends.
     */
    private var mAttention: Boolean = false
    private var mAttentionName: String? = null

    init {
        initView()
        initListener()
    }

    private fun initView() {
        addView(mBinding.root)
        mBinding.rvAbout.run {
            layoutManager = LinearLayoutManager(this@DraftHeaderView.context)
            // The list sits inside a scrolling detail page, so nested scrolling is turned off and
            // the outer container scrolls.
            isNestedScrollingEnabled = false
            adapter = mAdapter
        }

        mBinding.richDetail.apply {
            setEditorFontColor(ContextCompat.getColor(context, R.color.color_333))
            setEditorFontSize(14)
            // Input is turned off so the editor only displays the HTML body.
            setInputEnabled(false)
            isHorizontalScrollBarEnabled = false
        }
    }


    private fun initListener() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val item: MainCommonBean = mAdapter.getItem(position)
            DraftRouteUtil.routeTo(item, context)
        }

        // Uses the group name stored by setGroupInfo. The !! throws if the button is tapped before
        // a non-null ServerBean has been set.
        mBinding.tvFocus.onClick {
            if (mAttention) {
                doAttentionServer(false, mAttentionName!!)
            } else {
                doAttentionServer(true, mAttentionName!!)
            }
        }
    }

    fun setData(info: MainCommonBean) {
        mBinding.tvGroup.text = info.metaInfo.source
        // Holds the source until setGroupInfo, if it runs afterwards, replaces it with the group
        // name.
        mBinding.tvGroupName.text = info.metaInfo.source
        mBinding.tvTime.text = TimeUtils.getTimeFormatText(
            TimeUtils.dealDateFormat(info.metaInfo.docPubTime)
        )
        mBinding.tvTitle.text = info.listTitle
        // Any docType other than 1 hides the rich body entirely.
        if (info.docType == 1) {
            mBinding.richDetail.visibility = View.VISIBLE
            var htmlContent = info.content.htmlContent

            // 创建 Pattern 对象
            val pattern: Pattern = Pattern.compile(" style=\"(.*?)\"")
            // 创建 Matcher 对象
            val matcher: Matcher = pattern.matcher(htmlContent ?: "")

            // 使用 replaceAll 方法将匹配到的部分替换为空字符串
            val s: String? = if (matcher.find()) {
                // replaceAll resets the matcher, so every style attribute is removed, not just the
                // one find located.
                matcher.replaceAll("")
            }else{
                // With no match the original content is used, which may be null, and then the
                // editor gets null HTML.
                info.content.htmlContent
            }
            // Each image is forced to full width, for example <img src="a"> becomes <img
            // style="width: 100%;" src="a">.
            mBinding.richDetail.html =
                s?.replace("<img ", "<img style=\"width: 100%;\" ")
        } else {
            mBinding.richDetail.visibility = View.GONE
        }
    }

    fun setAboutDraft(data: MutableList<MainCommonBean>) {
        mAdapter.setNewInstance(data)
    }

    fun setGroupInfo(data: ServerBean?) {
        if (data != null) {
            mAttention = data.isHadAttention
            mAttentionName = data.groupName
            mBinding.llGroupInfo.visibility = View.VISIBLE
            Glide.with(context)
                .load(data.avatar)
                .placeholder(ContextCompat.getDrawable(context, R.mipmap.img_default))
                .error(ContextCompat.getDrawable(context, R.mipmap.home_background_default))
                .into(mBinding.ivCover)
            mBinding.tvGroupName.text = data.groupName
            // Shows the count followed by the fans label, for example 12 becomes 12粉丝.
            mBinding.tvGroupFansNum.text = "${data.fansNum}粉丝"
            if (data.isHadAttention) {
                mBinding.tvFocus.text = "已关注"
                mBinding.tvFocus.setBackgroundResource(R.drawable.shape_gray9_round)
            } else {
                mBinding.tvFocus.text = "关注"
                mBinding.tvFocus.setBackgroundResource(R.drawable.shape_red_round)
            }
        } else {
            mBinding.llGroupInfo.visibility = View.GONE
        }
    }

    private fun doAttentionServer(attentionType: Boolean, groupName: String) {
        ApiService.doAttentionServer(attentionType, groupName, object : ApiListener<ServerBean> {
            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
            }

            override fun onSuccessful(obj: ServerBean) {
                // The new state comes from inverting the local flag, and the returned ServerBean
                // is not read. On failure the toast shows the message and the state stays as it
                // was.
                mAttention = !mAttention
                if (mAttention) {
                    mBinding.tvFocus.text = "已关注"
                    mBinding.tvFocus.setBackgroundResource(R.drawable.shape_gray9_round)
                } else {
                    mBinding.tvFocus.text = "关注"
                    mBinding.tvFocus.setBackgroundResource(R.drawable.shape_red_round)
                }
            }
        })
    }
}
