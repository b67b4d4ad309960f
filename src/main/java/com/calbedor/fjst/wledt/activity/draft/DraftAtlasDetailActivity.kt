/*
 * Shows a draft's image-atlas detail page: the images sit in a list between a header and a footer
 * view, and a bottom bar offers like, favorite, comment and share. initData asks DraftDetailModel
 * for the detail and the first comment page. The model answers through the CallBack methods, which
 * store the bean and toggle states, fill the adapter and header, and then request group-server and
 * related data. Like, favorite and comment actions pass through checkLoginStatus first, and their
 * results come back as callbacks that update the icons or the footer. mPage is shared by
 * load-more, posting a comment and the comment callback, and it decides whether a comment page
 * replaces or appends.
 */
package com.calbedor.fjst.wledt.activity.draft

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.activity.ImgGalleryActivity
import com.calbedor.fjst.wledt.activity.LoginPhoneActivity
import com.calbedor.fjst.wledt.adapter.DraftImgAdapter
import com.calbedor.fjst.wledt.adapter.MainCommonBean
import com.calbedor.fjst.wledt.base.BaseBindingActivity
import com.calbedor.fjst.wledt.bean.EvluationBean
import com.calbedor.fjst.wledt.bean.ServerBean
import com.calbedor.fjst.wledt.databinding.ActivityDraftAtlasDetailBinding
import com.calbedor.fjst.wledt.info.LoginInfo
import com.calbedor.fjst.wledt.manager.ShareManager
import com.calbedor.fjst.wledt.model.DraftDetailModel
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.util.ViewUtils
import com.calbedor.fjst.wledt.view.NewsDetailCommentPopupWindow
import com.calbedor.fjst.wledt.view.draft.DraftAtlasFooterView
import com.calbedor.fjst.wledt.view.draft.DraftAtlasHeaderView

class DraftAtlasDetailActivity: BaseBindingActivity(), DraftDetailModel.CallBack {

    companion object{
        fun start(context: Context, draftId: String) {
            val mIntent = Intent(context, DraftAtlasDetailActivity::class.java)
            mIntent.putExtra("draftId", draftId)
            context.startActivity(mIntent)
        }

        /**
         * Unlike start, this sets FLAG_ACTIVITY_NEW_TASK, which Android requires when the context
         * passed in is not an Activity.
         */
        fun startNew(context: Context, draftId: String){
            val mIntent = Intent(context, DraftAtlasDetailActivity::class.java)
            mIntent.putExtra("draftId", draftId)
            mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(mIntent)
        }
    }

    private val mBinding by lazy { ActivityDraftAtlasDetailBinding.inflate(layoutInflater) }
    private val mModel by lazy { DraftDetailModel() }
    private val mAdapter by lazy { DraftImgAdapter() }
    private val mHeaderView by lazy { DraftAtlasHeaderView(this) }
    private val mFooterView by lazy { DraftAtlasFooterView(this) }
    /**
     * Read lazily from the launching intent on first use; it is null if the activity was opened
     * without the "draftId" extra, and is passed to the model as is.
     */
    private val mDraftId by lazy { intent.getStringExtra("draftId") }
    /**
     * Stays null until onDetailCallBack runs, so share does nothing and title arguments are null
     * before the detail arrives.
     */
    private var mData: MainCommonBean? = null
    private var isShowComment = false // 是否展开评论列表
    /**
     * Mirrors the server state: seeded from the detail bean, then overwritten only by model
     * callbacks, never by the click itself.
     */
    private var mPriseStatus = false // 是否点赞
    private var mCollectStatus = false // 是否收藏

    private var mCommentPopupWindow: NewsDetailCommentPopupWindow? = null

    override fun getLayoutId() = mBinding.root

    override fun initView() {
        setStatusBarColorMode("_MODE_STATUS_BAR_DARK")
        titleView.setBackgroundResource(R.color.color_white)
        hideTitleText()
        showBackIcon()

        // Registered before initData issues requests so that every model reply is delivered to
        // this activity.
        mModel.setCallBack(this)

        //初始化列表内容
        mBinding.smartLayout.setEnableRefresh(false)
        mBinding.rvContent.isNestedScrollingEnabled = false
        mBinding.rvContent.setHasFixedSize(true)
        mBinding.rvContent.adapter = mAdapter
        // Header and footer are kept visible even when appendixs is empty, so the title, comments
        // and related items still show for a draft without images.
        mAdapter.addHeaderView(mHeaderView)
        mAdapter.headerWithEmptyEnable = true
        mAdapter.addFooterView(mFooterView)
        mAdapter.footerWithEmptyEnable = true
    }

    override fun initListener() {
        mFooterView.setCallBack(object : DraftAtlasFooterView.OnCallBack{
            // Likes on footer items (comments) go through the same model call; the reply comes
            // back with its target type and is routed in onPriseCallBack.
            override fun onPriseListener(priseType: Boolean, id: String, type: String) {
                checkLoginStatus {
                    mModel.doPrise(priseType, id, type, mData?.listTitle)
                }
            }

            override fun onCommentListener(type: String, id: String) {
                checkLoginStatus {
                    doComment(type, id)
                }
            }
        })

        //点击图片
        mAdapter.setOnItemClickListener { _, _, position ->
            ImgGalleryActivity.start(this, mAdapter.data, position)
        }

        //监听加载更多
        mBinding.smartLayout.setOnLoadMoreListener {
            // The page is advanced before the request, so onCommentListCallBack sees a nonzero
            // page and appends instead of replacing.
            mPage += 1
            mModel.getDraftComment(mPage, PAGE_SIZE, mDraftId)
        }

        ViewUtils.onClick(mBinding.ivCollect){
            checkLoginStatus {
                // Sends the opposite of the current state; the icon changes only when
                // onCollectCallBack confirms.
                if (mCollectStatus){
                    mModel.doCollect(false, mDraftId, mData?.listTitle)
                }else{
                    //收藏
                    mModel.doCollect(true, mDraftId, mData?.listTitle)
                }
            }
        }

        ViewUtils.onClick(mBinding.ivLike){
            checkLoginStatus {
                if (mPriseStatus){
                    //已点赞 取消赞
                    mModel.doPrise(false, mDraftId, "article", mData?.listTitle)
                }else{
                    //点赞
                    mModel.doPrise(true, mDraftId, "article", mData?.listTitle)
                }
            }
        }

        ViewUtils.onClick(mBinding.ivComment){
            val layoutManager = mBinding.rvContent.layoutManager as LinearLayoutManager
            // The flag flips on every click without checking where the list actually is, so a
            // manual scroll can leave it out of step.
            if (isShowComment){
                //关闭评论展开
                layoutManager.smoothScrollToPosition(mBinding.rvContent, null, 0)
                isShowComment = false
            }else{
                //展开评论列表
                layoutManager.smoothScrollToPosition(mBinding.rvContent, null, layoutManager.height)
                isShowComment = true
            }
        }

        ViewUtils.onClick(mBinding.tvComment){
            checkLoginStatus {
                doComment("article", mDraftId)
            }
        }

        ViewUtils.onClick(mBinding.ivShare){
            // Sharing is possible only after the detail has loaded, because it needs the bean's
            // share URL and title.
            mData?.let { ShareManager.shareWeb(this, it.metaInfo.shareUrl, it.listTitle!!, mDraftId) }
        }
    }


    override fun initData() {
        mModel.getDetail(mDraftId)
        mModel.getDraftComment(mPage, PAGE_SIZE, mDraftId)
    }

    /**
     * 检查登录状态
     */
    private fun checkLoginStatus(block: () -> Unit){
        // When logged out, the block is dropped rather than queued; the user must repeat the
        // action after logging in.
        if (LoginInfo.isLogin){
            block()
        }else{
            ToastUtils.show(this.resources?.getString(R.string.mine_toast_not_login) ?: "")
            LoginPhoneActivity.go(this)
        }
    }

    /**
     * 发表评论框
     */
    private fun doComment(targetType: String, targetId: String?){
        // A fresh popup is built for each comment and kept in the field so
        // onCommentSuccessCallBack can dismiss the latest one.
        mCommentPopupWindow = NewsDetailCommentPopupWindow(this)
        mCommentPopupWindow!!.setAlignBackground(true)
        mCommentPopupWindow!!.showPopupWindow(mBinding.llContent)
        mCommentPopupWindow!!.setListener(object : NewsDetailCommentPopupWindow.onSubmitListener {
            override fun submit(inputContent: String) {
                mModel.doComment(targetType, targetId!!, inputContent)
            }
        })
    }

    override fun onDetailCallBack(obj: MainCommonBean) {
        mData = obj
        // The bottom-bar toggles start from the server's state for this draft.
        mPriseStatus = mData!!.prise
        mCollectStatus = mData!!.favorite
        mBinding.ivLike.setImageResource(
            if(mPriseStatus) R.mipmap.audiovisual_ic_liked_bottom
            else R.mipmap.audiovisual_ic_like_bottom
        )

        mBinding.ivCollect.setImageResource(
            if (mCollectStatus) R.mipmap.audiovisual_ic_favoritesed
            else R.mipmap.audiovisual_ic_favorites
        )

        // The appendixs become the adapter's items; the item click hands this same list and the
        // position to the gallery.
        mAdapter.setNewInstance(obj.metaInfo.appendixs)

        mHeaderView.setData(obj)

        val groupId = obj.metaInfo.groupId
        // These follow-up requests wait for the detail because they need its groupId and the bean
        // itself.
        mModel.getServerData(groupId)
        mModel.getAboutData(obj)
    }

    override fun onCollectCallBack(isCollect: Boolean) {
        mCollectStatus = isCollect
        if (isCollect)
            mBinding.ivCollect.setImageResource(R.mipmap.audiovisual_ic_favoritesed)
        else
            mBinding.ivCollect.setImageResource(R.mipmap.audiovisual_ic_favorites)
    }

    override fun onPriseCallBack(isPrise: Boolean, targetType: String) {
        when(targetType){
            "article" -> {
                mPriseStatus = isPrise
                if (isPrise)
                    mBinding.ivLike.setImageResource(R.mipmap.audiovisual_ic_liked_bottom)
                else
                    mBinding.ivLike.setImageResource(R.mipmap.audiovisual_ic_like_bottom)
            }

            "comment" -> {
                // Comment likes update the footer only; the bottom-bar like reflects the article
                // alone.
                mFooterView.setPrise(isPrise)
            }
        }
    }

    override fun onAboutInfoCallBack(data: List<MainCommonBean>) {
        mFooterView.setAboutData(data.toMutableList())
    }

    override fun onCommentListCallBack(data: List<EvluationBean>) {
        // Page 0 means the first load or a reload after posting, so the footer replaces its list;
        // any later page is appended.
        val isRefresh = mPage == 0
        mFooterView.setCommentData(data.toMutableList(), isRefresh, mBinding.smartLayout)
    }

    override fun onCommentSuccessCallBack(targetType: String) {
        mCommentPopupWindow?.dismiss()
        // Only article-level comments reset to page 0 and reload the list; for other target types
        // the popup is just closed.
        if (targetType == "article") {
            mPage = 0
            mModel.getDraftComment(mPage, PAGE_SIZE, mDraftId)
        }
    }

    override fun onServerDataCallBack(data: ServerBean?) {
        mHeaderView.setGroupInfo(data)
    }
}
