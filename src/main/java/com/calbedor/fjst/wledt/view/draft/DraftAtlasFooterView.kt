/*
 * Builds the footer for an image-and-text draft detail page from an inflated layout holding two
 * lists: related drafts and comments. Tapping a related draft routes to it, and tapping a comment
 * opens that comment's screen. The reply and like buttons inside a comment first pass a login
 * check, then report to the host through OnCallBack. The host supplies data through setAboutData
 * and setCommentData. After handling a like, the host calls setPrise, which updates the comment
 * whose like button was tapped last.
 */
package com.calbedor.fjst.wledt.view.draft

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.activity.EvluationActivity
import com.calbedor.fjst.wledt.activity.LoginPhoneActivity
import com.calbedor.fjst.wledt.adapter.DetailEvluationAdapter
import com.calbedor.fjst.wledt.adapter.DraftAboutAdapter
import com.calbedor.fjst.wledt.adapter.MainCommonBean
import com.calbedor.fjst.wledt.bean.EvluationBean
import com.calbedor.fjst.wledt.databinding.FooterDraftAtlasDetailBinding
import com.calbedor.fjst.wledt.info.LoginInfo
import com.calbedor.fjst.wledt.util.BaseQuickAdapterHelper
import com.calbedor.fjst.wledt.util.DraftRouteUtil
import com.calbedor.fjst.wledt.util.ToastUtils

/**
 * Description: 图文稿详情底部（相关图文稿与评论）
 */
class DraftAtlasFooterView(context: Context) : FrameLayout(context) {


    /**
     * Inflated with attachToParent false, so the root only joins this FrameLayout through the
     * explicit addView in init.
     */
    private val mBinding by lazy {
        FooterDraftAtlasDetailBinding.inflate(LayoutInflater.from(context), this, false)
    }

    //评论
    private val mCommentAdapter by lazy { DetailEvluationAdapter() }

    //相关图文稿
    private val mAboutAdapter by lazy { DraftAboutAdapter() }

    //点赞的item位置
    private var mCurrentLikePosition: Int = 0

    /**
     * Stays null until setCallBack is called; until then, reply and like taps still pass the login
     * check but nothing is reported.
     */
    private var mCallBack: OnCallBack? = null

    init {
        addView(mBinding.root)

        initView()

        initListener()
    }

    fun setCallBack(callBack: OnCallBack) {
        mCallBack = callBack
    }

    private fun initView() {
        mBinding.apply {
            // Nested scrolling is turned off on both lists so they do not run nested scrolls of
            // their own inside the page's scrolling parent.
            rvAbout.isNestedScrollingEnabled = false
            rvAbout.adapter = mAboutAdapter
            rvComment.isNestedScrollingEnabled = false
            rvComment.adapter = mCommentAdapter
        }
    }

    private fun initListener() {
        mAboutAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as MainCommonBean
            DraftRouteUtil.routeTo(bean, context)
        }

        mCommentAdapter.apply {
            setOnItemClickListener { adapter, view, position ->
                EvluationActivity.start(
                    context,
                    adapter.getItem(position) as EvluationBean
                )
            }
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tv_evluation -> checkLoginStatus {
                        mCallBack?.onCommentListener(
                            "comment",
                            (mCommentAdapter.getItem(position) as EvluationBean).id
                        )
                    }
                    R.id.ll_like -> {
                        // The position is stored before the login check, so a tap that ends up on
                        // the login screen still replaces the remembered position.
                        mCurrentLikePosition = position
                        checkLoginStatus {
                            // The comment's current hadPrise decides the request: if already
                            // liked, false is sent to unlike; otherwise true is sent to like.
                            if ((mCommentAdapter.getItem(position) as EvluationBean).hadPrise) mCallBack?.onPriseListener(
                                false,
                                (mCommentAdapter.getItem(position) as EvluationBean).id,
                                "comment"
                            )
                            else mCallBack?.onPriseListener(
                                true,
                                (mCommentAdapter.getItem(position) as EvluationBean).id,
                                "comment"
                            )

                        }
                    }
                }
            }

        }

    }

    /**
     * The comment is found by the stored position, not by id, so the comment list must be
     * unchanged since the like tap; the whole list is then rebound.
     */
    fun setPrise(isPrise: Boolean) {
        (mCommentAdapter.getItem(mCurrentLikePosition) as EvluationBean).hadPrise = isPrise
        mCommentAdapter.notifyDataSetChanged()
    }

    /**
     * When logged out, the user sees a toast and is sent to the login screen, and onNext is
     * dropped rather than run after login.
     */
    private fun checkLoginStatus(onNext: () -> Unit) {
        if (LoginInfo.isLogin) {
            onNext()
        } else {
            ToastUtils.show(resources?.getString(R.string.mine_toast_not_login) ?: "")
            LoginPhoneActivity.go(context)
        }
    }

    interface OnCallBack {
        fun onCommentListener(type: String, id: String)
        fun onPriseListener(priseType: Boolean, id: String, type: String)
    }

    fun setAboutData(data: MutableList<MainCommonBean>) {
        mAboutAdapter.setNewInstance(data)
    }

    fun setCommentData(
        data: MutableList<EvluationBean>,
        isRefresh: Boolean,
        smartLayout:SmartRefreshLayout
    ) {
        // Whether this replaces or appends the comments, and how the refresh layout is updated, is
        // decided by the helper from isRefresh.
        BaseQuickAdapterHelper.setData(isRefresh, data, mCommentAdapter,smartLayout,null)
    }
}
