/*
 * Header for a draft topic detail page. It shows the draft's title, source and publish time, and
 * holds two vertical lists: related drafts and groups. It also shows an organization card with a
 * follow button. setGroupInfo stores the follow state and group name, and the follow click reads
 * both, so setGroupInfo must be called with non-null data before the button is clicked. A
 * successful follow or unfollow request flips the local state and restyles the button.
 */
package com.calbedor.fjst.wledt.view.draft

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.activity.LoginPhoneActivity
import com.calbedor.fjst.wledt.adapter.DraftAboutAdapter
import com.calbedor.fjst.wledt.adapter.DraftTopicGroupAdapter
import com.calbedor.fjst.wledt.adapter.MainCommonBean
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.bean.GroupsBean
import com.calbedor.fjst.wledt.bean.ServerBean
import com.calbedor.fjst.wledt.databinding.HeaderDraftTopicDetailBinding
import com.calbedor.fjst.wledt.info.LoginInfo
import com.calbedor.fjst.wledt.util.DraftRouteUtil
import com.calbedor.fjst.wledt.util.TimeUtils
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.util.ViewUtils

class DraftTopicHeaderView(context: Context) : FrameLayout(context) {

    /**
     * Inflated lazily without attaching to this view; initView adds the root itself, and the first
     * access to mBinding triggers the inflation.
     */
    private val mBinding by lazy {
        HeaderDraftTopicDetailBinding.inflate(LayoutInflater.from(context), this, false)
    }
    /**
     * Local follow state, set by setGroupInfo and flipped by each successful request.
     */
    private var mAttention = false
    private var mAttentionName: String? = null  //当前关注的组织名
    private val mAdapter by lazy {
        DraftAboutAdapter()
    }

    private val mDocAdapter by lazy {
        DraftTopicGroupAdapter()
    }


    /**
     * initView must run first, so the views and adapters are attached before listeners are
     * registered on them.
     */
    init {
        initView()
        initListener()
    }

    private fun initView() {
        addView(mBinding.root)
        mBinding.apply {
            rvAbout.layoutManager = LinearLayoutManager(context)
            // Nested scrolling is off so this list does not scroll on its own.
            rvAbout.isNestedScrollingEnabled = false
            rvAbout.adapter = mAdapter

            rvContent.layoutManager = LinearLayoutManager(context)
            rvContent.isNestedScrollingEnabled = false
            rvContent.adapter = mDocAdapter
        }
    }

    private fun initListener() {
        //稿件跳转
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val itemData = mAdapter.getItem(position) as MainCommonBean
            // Passes the clicked related draft and this view's context to the route helper.
            DraftRouteUtil.routeTo(itemData, context)
        }

        ViewUtils.onClick(mBinding.tvFocus) {
            checkLoginStatus {
                // Sends the opposite of the current state: if already followed, it asks to
                // unfollow (false), otherwise to follow (true).
                if (mAttention) {
                    doAttentionServer(false, mAttentionName!!)
                } else {
                    doAttentionServer(true, mAttentionName!!)
                }
            }
        }
    }

    /**
     * 已登录则执行 onNext, 否则提示并跳转登录页
     */
    private fun checkLoginStatus(onNext: () -> Unit) {
        if (LoginInfo.isLogin) {
            onNext()
        } else {
            // Falls back to an empty toast text if no context is available.
            ToastUtils.show(context?.resources?.getString(R.string.mine_toast_not_login) ?: "")
            LoginPhoneActivity.go(context)
        }
    }


    fun setData(info: MainCommonBean) {
        mBinding.apply {
            tvGroup.text = info.metaInfo.source
            // Shows the source as the group name until setGroupInfo overwrites it with the real
            // group name.
            tvGroupName.text = info.metaInfo.source
            // The publish time is first normalized by dealDateFormat and then turned into display
            // text.
            tvTime.text = TimeUtils.getTimeFormatText(TimeUtils.dealDateFormat(info.metaInfo.docPubTime))
            tvTitle.text = info.listTitle
        }
    }

    fun setAboutDraft(data: MutableList<MainCommonBean>) {
        // Replaces the whole related-drafts list with the given one.
        mAdapter.setNewInstance(data)
    }

    fun setDoc(data: MutableList<GroupsBean>) {
        mDocAdapter.setNewInstance(data)
    }

    //组织信息
    fun setGroupInfo(data: ServerBean?) {
        if (data != null) {
            // These two fields are what the follow click later reads.
            mAttention = data.isHadAttention
            mAttentionName = data.groupName
            mBinding.llGroupInfo.visibility = VISIBLE
            mBinding.apply {
                //头像
                Glide.with(context).load(data.avatar).placeholder(ContextCompat.getDrawable(context, R.mipmap.img_default)).
                error(ContextCompat.getDrawable(context, R.mipmap.home_background_default)).into(ivCover)
                //组织名称
                tvGroupName.text = data.groupName
                // For example, a fansNum of 12 is shown as "12粉丝".
                tvGroupFansNum.text = "${data.fansNum}粉丝"

                // The button's first style comes from the server flag; later changes come from
                // doAttentionServer.
                if (data.isHadAttention) {
                    tvFocus.text = "已关注"
                    tvFocus.setBackgroundResource(R.drawable.shape_gray9_round)
                } else {
                    tvFocus.text = "关注"
                    tvFocus.setBackgroundResource(R.drawable.shape_red_round)
                }
            }
        } else {
            // A null group hides the card, and the previous follow fields are left unchanged.
            mBinding.llGroupInfo.visibility = GONE
        }
    }

    /**
     * 关注/取消关注组织
     */
    private fun doAttentionServer(attentionType: Boolean, groupName: String) {
        ApiService.doAttentionServer(attentionType, groupName, object : ApiListener<ServerBean> {
            override fun onFailure(code: Int, msg: String) {
                // On failure only a toast is shown; the follow state and the button stay
                // unchanged.
                ToastUtils.show(msg)
            }

            override fun onSuccessful(obj: ServerBean) {
                // Toggles the local flag instead of reading the response, so the flag stays
                // correct only if each request matched the state it flips.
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
