/*
 * Shows one article's detail screen: a header with the article, a paged list of its comments, and
 * a bottom bar to like, collect and comment. initData asks DraftDetailModel for the detail by
 * docId, and onDetailCallBack then sets the header and icons and requests related data plus the
 * first comment page. Each user action passes through checkLoginStatus before reaching the model.
 * Results come back through the CallBack methods, which update the status flags, icons or adapter.
 * mPage is shared by load-more, the detail callback and comment refresh.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.adapter.DetailEvluationAdapter
import com.calbedor.fjst.wledt.adapter.MainCommonBean
import com.calbedor.fjst.wledt.base.BaseBindingActivity
import com.calbedor.fjst.wledt.bean.EvluationBean
import com.calbedor.fjst.wledt.bean.ServerBean
import com.calbedor.fjst.wledt.databinding.ActivityBrandDetailBinding
import com.calbedor.fjst.wledt.info.LoginInfo
import com.calbedor.fjst.wledt.model.DraftDetailModel
import com.calbedor.fjst.wledt.util.BaseQuickAdapterHelper
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.util.ViewUtils
import com.calbedor.fjst.wledt.view.BrandDetailHeaderView
import com.calbedor.fjst.wledt.view.NewsDetailCommentPopupWindow

class BrandDetailActivity : BaseBindingActivity(), DraftDetailModel.CallBack {


    /**
     * Flips on each tap of ivComment, so taps alternate between scrolling to the comments and back
     * to the top.
     */
    private var isShowComment: Boolean = false
    /**
     * Kept so onCommentSuccessCallBack can dismiss the box; each doComment call replaces it with a
     * new popup.
     */
    private var mCommentPopupWindow: NewsDetailCommentPopupWindow? = null

    private val mBinding by lazy {
        ActivityBrandDetailBinding.inflate(layoutInflater)
    }

    private val mAdapter by lazy {
        DetailEvluationAdapter()
    }


    private val mHeaderView by lazy {
        BrandDetailHeaderView(this)
    }

    /**
     * Null when the extra is absent; it is passed to the model unchanged.
     */
    private val mDocId by lazy {
        intent.getStringExtra("docId")
    }

    private val mModel by lazy {
        DraftDetailModel()
    }

    private var mData: MainCommonBean? = null
    /**
     * Both flags start false and change only in model callbacks, so a tap sends the inverse of the
     * last state the server reported.
     */
    private var mPriseStatus = false
    private var mCollectStatus = false

    //代表点赞时候选中的是哪条评论
    private var mCurrentLikePosition: Int = 0

    companion object {
        /**
         * Puts docId under the same "docId" key that mDocId reads.
         */
        fun start(context: Context, docId: String) {
            val intent = Intent(context, BrandDetailActivity::class.java)
            intent.putExtra("docId", docId)
            context.startActivity(intent)
        }
    }


    override fun getLayoutId(): View {
        return mBinding.root
    }

    override fun initView() {
        initTitle("文旅e点通")
        mBinding.rvComment.run {
            isNestedScrollingEnabled = false//原生评论：禁止滑动
            adapter = mAdapter
        }
        mAdapter.run {
            addHeaderView(mHeaderView)
            // Keeps the article header on screen even when there are no comments.
            headerWithEmptyEnable = true
        }
        // Only load-more is active; comment reloads are triggered in code, not by pull-to-refresh.
        mBinding.smartLayout.setEnableRefresh(false)


        // The model reports every result through the callback methods of this activity.
        mModel.setCallBack(this)
    }

    /**
     * 校验登陆状态传入执行内容
     */
    private fun checkLoginStatus(onNext: () -> Unit) {
        if (LoginInfo.isLogin) {
            onNext()
        } else {
            ToastUtils.show(resources?.getString(R.string.mine_toast_not_login) ?: "")
            LoginPhoneActivity.go(this)
        }
    }

    override fun initListener() {
        ViewUtils.onClick(mBinding.ivCollect) {
            checkLoginStatus {
                if (mCollectStatus) {
                    mModel.doCollect(false, mDocId, mData?.listTitle)
                } else {
                    mModel.doCollect(true, mDocId, mData?.listTitle)
                }
            }
        }
        //文章详情点赞
        ViewUtils.onClick(mBinding.ivLike) {
            checkLoginStatus {
                if (mPriseStatus) {
                    mModel.doPrise(false, mDocId, "article", mData?.listTitle)
                } else {
                    mModel.doPrise(true, mDocId, "article", mData?.listTitle)
                }
            }
        }

        //原生评论列表 查看
        ViewUtils.onClick(mBinding.ivComment) {
            (mBinding.rvComment.layoutManager as LinearLayoutManager).run {
                if (isShowComment) {
                    // Position 0 is the article header; position 10 is a fixed row offset into the
                    // list.
                    smoothScrollToPosition(mBinding.rvComment, null, 0)//iv_comment点击滚动到头部
                } else {
                    smoothScrollToPosition(mBinding.rvComment, null, 10)//iv_comment点击滚动到评论处
                }
                //状态
                isShowComment = !isShowComment
            }
        }

        ViewUtils.onClick(mBinding.tvComment) {
            checkLoginStatus { doComment("article", mDocId) }
        }
        //原生评论列表加载更多
        mBinding.smartLayout.setOnLoadMoreListener {
            // The page is raised before the request, so onCommentListCallBack sees a nonzero mPage
            // and appends.
            ++mPage
            mModel.getDraftComment(mPage, PAGE_SIZE, mDocId)
        }
        //原生评论列表点击
        mAdapter.run {
            setOnItemClickListener { adapter, view, position ->
                EvluationActivity.start(this@BrandDetailActivity, getItem(position))//原生评论 item 跳转评论详情页
            }
            setOnItemChildClickListener { adapter, view, position ->
                when (view!!.id) {
                    R.id.ll_like -> {
                        //记录点击位置 点赞回调
                        mCurrentLikePosition = position
                        checkLoginStatus {
                            //已点赞
                            if (getItem(position).hadPrise) {
                                mModel.doPrise(false, getItem(position).id, "comment", mData?.listTitle)
                            } else {
                                mModel.doPrise(true, getItem(position).id, "comment", mData?.listTitle)
                            }
                        }
                    }
                    // Replies to a comment reuse doComment with targetType "comment" and the
                    // comment's id.
                    R.id.tv_evluation -> {//原生评论 2级子评论列表 的 发表评论
                        checkLoginStatus {
                            doComment("comment", getItem(position).id)
                        }
                    }
                }

            }
        }


    }

    override fun initData() {
        mModel.getDetail(mDocId)
    }

    /**
     * A new popup opens on every call; the text is sent only on submit, and targetId!! throws if
     * the id is null.
     */
    private fun doComment(targetType: String, targetId: String?) {
        mCommentPopupWindow = NewsDetailCommentPopupWindow(this).apply {
            setAlignBackground(true)
            showPopupWindow(mBinding.llContent)
            setListener(object : NewsDetailCommentPopupWindow.onSubmitListener {
                override fun submit(text: String) {
                    mModel.doComment(targetType, targetId!!, text)
                }
            })
        }
    }

    /**
     * The detail drives the rest of loading: icons come from its prise and favorite flags, then
     * related data and the current comment page are requested.
     */
    override fun onDetailCallBack(obj: MainCommonBean) {
        mData = obj
        mHeaderView.setData(obj)//文章详情页 数据加载
        mPriseStatus = obj!!.prise
        mCollectStatus = obj!!.favorite
        //大家喜欢点赞收藏
        mBinding.ivLike.setImageResource(if (mPriseStatus) R.mipmap.audiovisual_ic_liked_bottom else R.mipmap.audiovisual_ic_like_bottom)
        mBinding.ivCollect.setImageResource(if (mCollectStatus) R.mipmap.audiovisual_ic_favoritesed else R.mipmap.audiovisual_ic_favorites)
        mModel.getAboutData(obj)//文章详情页 相关数据
        mModel.getDraftComment(mPage, PAGE_SIZE, mDocId)//文章详情页 原生评论数据
    }

    override fun onCollectCallBack(isCollect: Boolean) {
        //收藏状态回调
        mCollectStatus = isCollect
        if (isCollect) {
            mBinding.ivCollect.setImageResource(R.mipmap.audiovisual_ic_favoritesed)
        } else {
            mBinding.ivCollect.setImageResource(R.mipmap.audiovisual_ic_favorites)
        }
    }

    /**
     * The article icon changes only for "article"; for "comment" the stored row's hadPrise is
     * updated and the list redrawn.
     */
    override fun onPriseCallBack(isPrise: Boolean, targetType: String) {
        //点赞文章
        if (targetType =="article"){
            mPriseStatus = isPrise
            if (isPrise) {
                mBinding.ivLike.setImageResource(R.mipmap.audiovisual_ic_liked_bottom)
            } else {
                mBinding.ivLike.setImageResource(R.mipmap.audiovisual_ic_like_bottom)
            }
        }else if (targetType =="comment"){
            //点赞评论
            mAdapter.getItem(mCurrentLikePosition).hadPrise=isPrise
            mAdapter.notifyDataSetChanged()
        }
    }
    override fun onCommentListCallBack(data: List<EvluationBean>) {
        // When mPage is 0 the list is replaced; for any later page the new items are appended.
        BaseQuickAdapterHelper.setData(mPage == 0, data, mAdapter, mBinding.smartLayout, null)
    }

    override fun onCommentSuccessCallBack(targetType: String) {
        //评论刷新
        mCommentPopupWindow?.dismiss()//关闭评论框
        // A new top-level comment resets paging and reloads from page 0; replies to a comment only
        // close the box.
        if (targetType =="article"){
            //发布新的评论
            mPage = 0
            mModel.getDraftComment(0, PAGE_SIZE, mDocId)
        }
    }

    /**
     * Related data arrives here but is not shown.
     */
    override fun onAboutInfoCallBack(data: List<MainCommonBean>) {

    }



    override fun onServerDataCallBack(data: ServerBean?) {
    }


}
