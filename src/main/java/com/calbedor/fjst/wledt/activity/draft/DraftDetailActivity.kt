/*
 * Shows one draft article chosen by the "draftId" extra. The header view holds the article,
 * related items and group info, and the list below holds its comments, loaded page by page.
 * DraftDetailModel does all loading and actions and reports back through the CallBack methods
 * implemented here. initData requests only the detail; onDetailCallBack then starts the related,
 * comment and group requests, since they need the loaded bean. Collect, like and comment taps pass
 * through checkLoginStatus, and the icons or list change only when the model answers.
 */
package com.calbedor.fjst.wledt.activity.draft

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.activity.EvluationActivity
import com.calbedor.fjst.wledt.activity.LoginPhoneActivity
import com.calbedor.fjst.wledt.adapter.DetailEvluationAdapter
import com.calbedor.fjst.wledt.adapter.MainCommonBean
import com.calbedor.fjst.wledt.base.BaseBindingActivity
import com.calbedor.fjst.wledt.bean.EvluationBean
import com.calbedor.fjst.wledt.bean.ServerBean
import com.calbedor.fjst.wledt.databinding.ActivityDraftDetailBinding
import com.calbedor.fjst.wledt.info.LoginInfo
import com.calbedor.fjst.wledt.manager.ShareManager
import com.calbedor.fjst.wledt.model.DraftDetailModel
import com.calbedor.fjst.wledt.util.BaseQuickAdapterHelper
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.util.ViewUtils
import com.calbedor.fjst.wledt.view.NewsDetailCommentPopupWindow
import com.calbedor.fjst.wledt.view.draft.DraftHeaderView

class DraftDetailActivity : BaseBindingActivity(), DraftDetailModel.CallBack {

    /**
     * Read from the intent in initView; if the extra is absent it stays null and is still passed
     * to the model.
     */
    var mDraftId: String? = null
    /**
     * Null until the detail arrives, so until then share does nothing and the titles passed to the
     * model are null.
     */
    var mData: MainCommonBean? = null
    /**
     * Changed only by model callbacks, not on tap, so the icon switches after the request returns.
     */
    var mCollectStatus = false
    var mPriseStatus = false
    /**
     * onPriseCallBack gets no position, so the liked comment row is remembered here.
     */
    var mCurrentLikePosition = 0
    private var mCommentPopupWindow: NewsDetailCommentPopupWindow? = null
    private var mBinding: ActivityDraftDetailBinding? = null
    private val mHeaderView: DraftHeaderView by lazy { DraftHeaderView(this) }
    private val mAdapter: DetailEvluationAdapter by lazy { DetailEvluationAdapter() }
    private val mModel: DraftDetailModel by lazy { DraftDetailModel() }
    /**
     * Tracks which way the next comment-icon tap scrolls.
     */
    private var isShowComment = false

    companion object {
        fun start(
            context: Context,
            draftId: String,
        ) {
            val intent = Intent(context, DraftDetailActivity::class.java)
            intent.putExtra("draftId", draftId)
            context.startActivity(intent)
        }

        /**
         * Adds FLAG_ACTIVITY_NEW_TASK so the screen can be opened from a context that is not an
         * activity.
         */
        fun startNew(
            context: Context,
            draftId: String,
        ) {
            val intent = Intent(context, DraftDetailActivity::class.java)
            intent.putExtra("draftId", draftId)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): View {
        // Views are reached through mBinding afterwards, which stays null until this runs.
        mBinding = ActivityDraftDetailBinding.inflate(layoutInflater)
        return mBinding!!.root
    }

    override fun initView() {
        setStatusBarColorMode("_MODE_STATUS_BAR_DARK")
        titleView.setBackgroundResource(R.color.color_white)
        hideTitleText()
        showBackIcon()
        mDraftId = intent.getStringExtra("draftId")
        // Pull-to-refresh is off; the layout is used only for loading more comment pages.
        mBinding?.smartLayout?.setEnableRefresh(false)
        mBinding?.apply {
            rvEvluation.isNestedScrollingEnabled = false
            rvEvluation.layoutManager = LinearLayoutManager(this@DraftDetailActivity)
            rvEvluation.adapter = mAdapter
        }

        //头部
        mAdapter.addHeaderView(mHeaderView)

        // Keeps the article header visible even when there are no comments.
        mAdapter.headerWithEmptyEnable = true
        // The model needs its callback before initData fires the first request.
        mModel.setCallBack(this)
    }

    override fun initListener() {
        mBinding?.apply {
            ViewUtils.onClick(ivCollect) {
                checkLoginStatus {
                    // Sends the opposite of the current state: false to remove a favorite, true to
                    // add one.
                    if (mCollectStatus) {
                        mModel.doCollect(false, mDraftId, mData?.listTitle)
                    } else {
                        mModel.doCollect(true, mDraftId, mData?.listTitle)
                    }
                }
            }

            ViewUtils.onClick(ivLike) {
                checkLoginStatus {
                    if (mPriseStatus) {
                        mModel.doPrise(false, mDraftId, "article", mData?.listTitle)
                    } else {
                        mModel.doPrise(true, mDraftId, "article", mData?.listTitle)
                    }
                }
            }

            ViewUtils.onClick(ivComment) {
                // Relies on the LinearLayoutManager set in initView.
                val llm: LinearLayoutManager = mBinding?.rvEvluation?.layoutManager as LinearLayoutManager
                // Alternates between scrolling to position 10 and back to position 0 on each tap.
                if (isShowComment) {
                    llm.smoothScrollToPosition(mBinding?.rvEvluation, null, 0)
                    isShowComment = false
                } else {
                    llm.smoothScrollToPosition(mBinding?.rvEvluation, null, 10)
                    isShowComment = true
                }
            }

            ViewUtils.onClick(tvComment) {
                checkLoginStatus {
                    doComment("article", mDraftId)
                }
            }

            ViewUtils.onClick(ivShare) {
                // Works only once the detail is loaded; listTitle and mDraftId are asserted
                // non-null and throw if missing.
                mData?.let { data ->
                    ShareManager.shareWeb(
                        this@DraftDetailActivity, data.metaInfo.shareUrl, data.listTitle!!, mDraftId!!
                    )
                }
            }
            smartLayout.setOnLoadMoreListener {
                // The page is raised before the request, so the callback sees a page above 0 and
                // appends.
                mPage++
                mModel.getDraftComment(mPage, PAGE_SIZE, mDraftId)
            }
        }

        // A row tap opens the screen for that single comment.
        mAdapter.setOnItemClickListener { _, _, position ->
            val data: EvluationBean = mAdapter.getItem(position)
            EvluationActivity.start(this@DraftDetailActivity, data)
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val id: Int = view.id
            when (id) {
                R.id.ll_like -> {
                    // Stored before the login check, so a cancelled action still leaves the
                    // position set.
                    mCurrentLikePosition = position
                    checkLoginStatus {
                        // The row's current like state decides whether this request likes or
                        // unlikes.
                        val hadPrise: Boolean = mAdapter.getItem(position).hadPrise
                        val commentId = mAdapter.getItem(position).id
                        if (hadPrise) {
                            mModel.doPrise(
                                false, commentId, "comment", mData?.listTitle
                            )
                        } else {
                            mModel.doPrise(true, commentId, "comment", mData?.listTitle)
                        }
                    }
                }

                R.id.tv_evluation -> {
                    checkLoginStatus {
                        doComment("comment", mAdapter.getItem(position).id)
                    }
                }
            }
        }
    }

    override fun initData() {
        // The progress is dismissed in onDetailCallBack.
        showProgress("加载中", true)
        mModel.getDetail(mDraftId)
    }

    /**
     * Runs onNext only when logged in; otherwise it shows the not-logged-in toast, opens phone
     * login and drops the action.
     */
    private fun checkLoginStatus(onNext: () -> Unit) {
        if (LoginInfo.isLogin) {
            onNext.invoke()
        } else {
            // Falls back to an empty message if resources are unavailable.
            val mine_toast_not_login = resources?.getString(R.string.mine_toast_not_login) ?: ""
            ToastUtils.show(mine_toast_not_login)
            LoginPhoneActivity.go(this)
        }
    }

    private fun doComment(
        targetType: String,
        targetId: String?,
    ) {
        // Each call builds a new popup and replaces the stored one, so onCommentSuccessCallBack
        // dismisses the latest; targetId is asserted non-null on submit.
        this.mCommentPopupWindow = NewsDetailCommentPopupWindow(this).apply {
            setAlignBackground(true)
            showPopupWindow(mBinding?.llContent)
            setListener(object : NewsDetailCommentPopupWindow.onSubmitListener {
                override fun submit(text: String) {
                    mModel.doComment(targetType, targetId!!, text)

                }
            })
        }
    }

    /**
     * Fills the header and bottom icons from the bean, then starts the related, comment and group
     * requests, which depend on it.
     */
    override fun onDetailCallBack(obj: MainCommonBean) {
        dismissProgress()
        mData = obj
        mHeaderView.setData(obj)
        mPriseStatus = obj.prise
        mCollectStatus = obj.favorite
        mBinding?.apply {
            ivLike.setImageResource(
                if (mPriseStatus) R.mipmap.audiovisual_ic_liked_bottom else R.mipmap.audiovisual_ic_like_bottom
            )
            ivCollect.setImageResource(
                if (mCollectStatus) R.mipmap.audiovisual_ic_favoritesed else R.mipmap.audiovisual_ic_favorites
            )
        }
        mModel.getAboutData(obj)
        // Uses the current mPage, which is 0 on first load unless set elsewhere.
        mModel.getDraftComment(mPage, PAGE_SIZE, mDraftId)
        mModel.getServerData(obj.metaInfo.groupId)
    }

    override fun onCollectCallBack(isCollect: Boolean) {
        mCollectStatus = isCollect
        if (isCollect) {
            mBinding?.ivCollect?.setImageResource(R.mipmap.audiovisual_ic_favoritesed)
        } else {
            mBinding?.ivCollect?.setImageResource(R.mipmap.audiovisual_ic_favorites)
        }
    }

    /**
     * targetType is the same string sent in doPrise: "article" updates the bottom icon, "comment"
     * the remembered row.
     */
    override fun onPriseCallBack(
        isPrise: Boolean,
        targetType: String,
    ) {

        when (targetType) {
            "article" -> {
                mPriseStatus = isPrise
                if (isPrise) {
                    mBinding?.ivLike?.setImageResource(R.mipmap.audiovisual_ic_liked_bottom)
                } else {
                    mBinding?.ivLike?.setImageResource(R.mipmap.audiovisual_ic_like_bottom)
                }
            }

            "comment" -> {
                // Updates the row at the position saved on tap and redraws the whole list.
                mAdapter.getItem(mCurrentLikePosition).hadPrise = isPrise
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onAboutInfoCallBack(data: List<MainCommonBean>) {
        mHeaderView.setAboutDraft(data.toMutableList())
    }

    override fun onCommentListCallBack(data: List<EvluationBean>) {
        // mPage == 0 makes the helper replace the list; any later page, such as 1 after one
        // load-more, is appended.
        BaseQuickAdapterHelper.setData(mPage == 0, data, mAdapter, mBinding?.smartLayout, null)
    }

    /**
     * Both kinds of comment close the popup, but only an article comment resets to page 0 and
     * reloads the list.
     */
    override fun onCommentSuccessCallBack(targetType: String) {
        mCommentPopupWindow?.dismiss()
        when (targetType) {
            "article" -> {
                mPage = 0
                mModel.getDraftComment(mPage, PAGE_SIZE, mDraftId)
            }
        }
    }

    override fun onServerDataCallBack(data: ServerBean?) {
        // The group data may be null and is passed to the header as is.
        mHeaderView?.setGroupInfo(data)
    }
}
