/*
 * Shows one draft topic: a header view with the draft's content, its doc groups, related drafts
 * and group info, then a paged list of comments, with bottom buttons to like, collect, comment and
 * share. Loading starts in initData with getDetail. Its callback fills the header, sets the like
 * and collect icons, and only then asks for the first comment page and the server data. Each model
 * result arrives through a CallBack method that updates the local status flags and icons. Every
 * action that changes data first passes through checkLoginStatus.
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
import com.calbedor.fjst.wledt.databinding.ActivityDraftTopicDetailBinding
import com.calbedor.fjst.wledt.info.LoginInfo
import com.calbedor.fjst.wledt.manager.ShareManager
import com.calbedor.fjst.wledt.model.DraftDetailModel
import com.calbedor.fjst.wledt.util.BaseQuickAdapterHelper
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.util.ViewUtils.onClick
import com.calbedor.fjst.wledt.view.NewsDetailCommentPopupWindow
import com.calbedor.fjst.wledt.view.draft.DraftTopicHeaderView

class DraftTopicDetailActivity : BaseBindingActivity(), DraftDetailModel.CallBack {
    /**
     * Toggled by the comment icon: false means the next tap scrolls down into the list, true means
     * it scrolls back to the top.
     */
    private var isShowComment: Boolean = false
    private val mBinding: ActivityDraftTopicDetailBinding by lazy {
        ActivityDraftTopicDetailBinding.inflate(layoutInflater)
    }
    private val mAdapter: DetailEvluationAdapter by lazy { DetailEvluationAdapter() }
    private val mModel: DraftDetailModel by lazy { DraftDetailModel() }
    /**
     * Read lazily from the "draftId" extra that start and startNew put in the intent, and passed
     * to the model as is; it is null if the extra is absent.
     */
    private val mDraftId: String? by lazy { intent.getStringExtra("draftId") }
    private var mCommentPopupWindow: NewsDetailCommentPopupWindow? = null
    /**
     * Stays null until onDetailCallBack, so a share tap before the detail loads does nothing
     * because of the let.
     */
    private var mData: MainCommonBean? = null
    private val mHeaderView: DraftTopicHeaderView by lazy { DraftTopicHeaderView(this) }
    /**
     * These flags change only when a model callback confirms the new state, never on the click
     * itself, so the icons show the state the server returned.
     */
    private var mPriseStatus: Boolean = false
    private var mCollectStatus: Boolean = false
    /**
     * Index of the comment row whose like was tapped last; onPriseCallBack for "comment" writes
     * its result to this row.
     */
    private var mCurrentLikePosition: Int = 0

    override fun getLayoutId(): View {
        return mBinding.root
    }

    override fun initView() {
        setStatusBarColorMode("_MODE_STATUS_BAR_DARK")
        titleView.setBackgroundResource(R.color.color_white)
        hideTitleText()
        showBackIcon()
        mBinding.apply {
            // Pull-to-refresh is off; the layout only pages forward through load-more.
            smartLayout.setEnableRefresh(false)
            rvEvluation.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(this@DraftTopicDetailActivity)
                adapter = mAdapter
            }
            mAdapter.apply {
                addHeaderView(mHeaderView)
                // Keeps the header visible when the comment list is empty, so the draft content
                // still shows with no comments.
                headerWithEmptyEnable = true
            }

            mModel.apply {
                setCallBack(this@DraftTopicDetailActivity)
            }
        }
    }

    override fun initListener() {
        mBinding.apply {
            ivCollect.onClick {
                checkLoginStatus {
                    // Sends the opposite of the current state; the title is null if the detail has
                    // not loaded yet.
                    if (mCollectStatus) mModel.doCollect(false, mDraftId, mData?.listTitle)
                    else mModel.doCollect(true, mDraftId, mData?.listTitle)
                }
            }
            ivLike.onClick {
                checkLoginStatus {
                    if (mPriseStatus) mModel.doPrise(false, mDraftId, "article", mData?.listTitle)
                    else mModel.doPrise(true, mDraftId, "article", mData?.listTitle)
                }
            }
            ivComment.onClick {
                // The two branches alternate, so taps go down, up, down.
                var manager = rvEvluation.layoutManager as LinearLayoutManager
                if (isShowComment) {
                    manager.smoothScrollToPosition(
                        rvEvluation,
                        null,
                        0
                    )
                    isShowComment = false
                } else {
                    // Scrolls to adapter position 10, counted with the header as position 0.
                    manager.smoothScrollToPosition(rvEvluation, null, 10)
                    isShowComment = true
                }
            }
            tvComment.onClick {
                checkLoginStatus {
                    doComment("article", mDraftId)
                }
            }
            ivShare.onClick {
                mData?.let { data ->
                    ShareManager.shareWeb(
                        this@DraftTopicDetailActivity,
                        data.metaInfo.shareUrl,
                        data.listTitle!!,
                        mDraftId!!
                    )
                }
            }
        }

        mBinding.smartLayout.setOnLoadMoreListener {
            // The page number rises before the request; onCommentListCallBack treats any page
            // other than 0 as more rows to append.
            mPage++
            mModel.getDraftComment(mPage, PAGE_SIZE, mDraftId)
        }

        mAdapter.apply {
            setOnItemClickListener { _, _, position ->
                EvluationActivity.start(
                    this@DraftTopicDetailActivity,
                    mAdapter.getItem(position)
                )
            }
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.ll_like -> {
                        mCurrentLikePosition = position
                        checkLoginStatus {
                            // Reads the row's own hadPrise flag, not mPriseStatus, to pick unlike
                            // or like for that comment.
                            if (mAdapter.getItem(position).hadPrise) mModel.doPrise(
                                false,
                                mAdapter.getItem(position).id,
                                "comment",
                                mData?.listTitle
                            )
                            else mModel.doPrise(
                                true,
                                mAdapter.getItem(position).id,
                                "comment",
                                mData?.listTitle
                            )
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
    }

    override fun initData() {
        mModel.getDetail(mDraftId)
    }

    /**
     * Makes a new popup on every call and replaces the reference; onCommentSuccessCallBack
     * dismisses whichever one was made last.
     */
    private fun doComment(targetType: String, targetId: String?) {
        mCommentPopupWindow = NewsDetailCommentPopupWindow(this@DraftTopicDetailActivity)
        mCommentPopupWindow?.apply {
            setAlignBackground(true)
            showPopupWindow(mBinding.llContent)
            setListener(object : NewsDetailCommentPopupWindow.onSubmitListener {
                override fun submit(text: String) {
                    mModel.doComment(
                        targetType,
                        targetId!!,
                        text
                    )
                }
            })
        }
    }

    /**
     * Runs onNext only when logged in; otherwise it shows a toast and opens login, and the tapped
     * action does not run after login.
     */
    private fun checkLoginStatus(onNext: () -> Unit) {
        if (LoginInfo.isLogin) {
            onNext()
        } else {
            // Falls back to an empty string when resources is null.
            ToastUtils.show(resources?.getString(R.string.mine_toast_not_login) ?: "")
            LoginPhoneActivity.go(this@DraftTopicDetailActivity)
        }
    }

    /**
     * mPage still holds its first value here, so the comment request below fetches the opening
     * page.
     */
    override fun onDetailCallBack(obj: MainCommonBean) {
        mData = obj
        mHeaderView.setData(obj)
        mHeaderView.setDoc(obj.metaInfo!!.specialDoc!!.groups!!.toMutableList())
        mPriseStatus = obj.prise
        mCollectStatus = obj.favorite
        mBinding.apply {
            ivLike.setImageResource(if (mPriseStatus) R.mipmap.audiovisual_ic_liked_bottom else R.mipmap.audiovisual_ic_like_bottom)
            ivCollect.setImageResource(if (mCollectStatus) R.mipmap.audiovisual_ic_favoritesed else R.mipmap.audiovisual_ic_favorites)
        }
        // The comment list and the group's server data are requested only after the detail
        // arrives, because the group id comes from its metaInfo.
        mModel.getDraftComment(mPage, PAGE_SIZE, mDraftId)
        mModel.getServerData(obj.metaInfo.groupId)
    }

    override fun onCollectCallBack(isCollect: Boolean) {
        mCollectStatus = isCollect
        if (isCollect) mBinding.ivCollect.setImageResource(R.mipmap.audiovisual_ic_favoritesed)
        else mBinding.ivCollect.setImageResource(R.mipmap.audiovisual_ic_favorites)
    }

    override fun onPriseCallBack(isPrise: Boolean, targetType: String) {
        // Only the types "comment" and "article" are handled; any other type is ignored.
        when (targetType) {
            "comment" -> {
                mAdapter.getItem(mCurrentLikePosition).hadPrise = isPrise
                // Rebinds every row, not only the changed one.
                mAdapter.notifyDataSetChanged()
            }
            "article" -> {
                mPriseStatus = isPrise
                if (isPrise) mBinding.ivLike.setImageResource(R.mipmap.audiovisual_ic_liked_bottom)
                else mBinding.ivLike.setImageResource(R.mipmap.audiovisual_ic_like_bottom)
            }
        }
    }

    override fun onAboutInfoCallBack(data: List<MainCommonBean>) {
        mHeaderView.setAboutDraft(data.toMutableList())
    }

    override fun onCommentListCallBack(data: List<EvluationBean>) {
        // Passes whether mPage is 0, so the helper can choose between replacing the list and
        // appending a page; smartLayout is passed along with the data.
        BaseQuickAdapterHelper.setData(mPage == 0, data, mAdapter, mBinding.smartLayout, null)
    }

    override fun onCommentSuccessCallBack(targetType: String) {
        mCommentPopupWindow?.dismiss()
        // Only a comment on the article reloads the list; after a reply to a comment, the popup is
        // only dismissed.
        when (targetType) {
            "article" -> {
                // Going back to page 0 makes the reload replace the list, so the new comment
                // appears with the first page.
                mPage = 0
                mModel.getDraftComment(mPage, PAGE_SIZE, mDraftId)
            }
        }
    }

    override fun onServerDataCallBack(data: ServerBean?) {
        mHeaderView.setGroupInfo(data)
    }

    companion object {
        fun start(context: Context, draftId: String) {
            val intent = Intent(context, DraftTopicDetailActivity::class.java)
            intent.putExtra("draftId", draftId)
            context.startActivity(intent)
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start this screen, which
         * Android otherwise does not allow.
         */
        fun startNew(context: Context, draftId: String) {
            val intent = Intent(context, DraftTopicDetailActivity::class.java)
            intent.putExtra("draftId", draftId)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
