/*
 * Shows one draft's detail page: a header with the draft's data, a paged list of comments below
 * it, and a bottom bar for favorite, like, comment and share. Loading is a chain. initData asks
 * DraftDetailModel for the detail, onDetailCallBack stores it and requests the first comment page,
 * and onCommentListCallBack fills the adapter. Every action goes through the model, and the
 * activity only changes its state flags and icons when the matching callback arrives. The state
 * shared across these steps is mData, mPage, the favorite and like flags, mCurrentLikePosition and
 * the open comment popup.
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
import com.calbedor.fjst.wledt.databinding.ActivityDraftHistoryDetailBinding
import com.calbedor.fjst.wledt.info.LoginInfo
import com.calbedor.fjst.wledt.manager.ShareManager
import com.calbedor.fjst.wledt.model.DraftDetailModel
import com.calbedor.fjst.wledt.util.BaseQuickAdapterHelper
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.util.ViewUtils
import com.calbedor.fjst.wledt.view.NewsDetailCommentPopupWindow
import com.calbedor.fjst.wledt.view.draft.DraftHistoryHeaderView

class DraftHistoryDetailActivity : BaseBindingActivity(), DraftDetailModel.CallBack {
    private val mBinding: ActivityDraftHistoryDetailBinding by lazy {
        ActivityDraftHistoryDetailBinding.inflate(layoutInflater)
    }
    /**
     * Added above the comment rows in initView and filled only in onDetailCallBack, so it stays
     * empty until the detail arrives.
     */
    private val mHeaderView: DraftHistoryHeaderView by lazy { DraftHistoryHeaderView(this) }
    private val mAdapter: DetailEvluationAdapter by lazy { DetailEvluationAdapter() }
    private val mModel: DraftDetailModel by lazy { DraftDetailModel() }

    //草稿数据
    private var mData: MainCommonBean? = null

    //草稿id
    private val mDraftId: String? by lazy { intent.getStringExtra("id") }

    //是否收藏
    private var mCollectStatus = false

    //是否点赞 草稿
    private var mPriseStatus = false

    //当前点赞的位置
    private var mCurrentLikePosition = 0

    //显示评论列表
    private var isShowComment = false

    //评论弹框
    private var mCommentPopupWindow: NewsDetailCommentPopupWindow? = null
    /**
     * Returning the root here is the first access to the lazy binding, so this is where the layout
     * gets inflated.
     */
    override fun getLayoutId(): View {
        return mBinding.root
    }

    override fun initView() {
        hideTitle()
        // This must run before initData calls getDetail, or the model's results would have no
        // receiver.
        mModel.setCallBack(this)
        // Pull-to-refresh is off; the layout is used only for load-more paging of comments.
        mBinding.smartLayout.setEnableRefresh(false)
        mBinding.rvEvluation.isNestedScrollingEnabled = false
        mBinding.rvEvluation.adapter = mAdapter
        mAdapter.addHeaderView(mHeaderView)
        // Keeps the draft header visible even when the comment list is empty.
        mAdapter.headerWithEmptyEnable = true
    }

    override fun initListener() {
        mBinding.apply {
            ViewUtils.onClick(ivCollect) {
                checkLoginStatus {
                    // The request asks for the opposite of the current flag; the icon and flag
                    // change only when onCollectCallBack reports the result.
                    if (mCollectStatus) {
                        mModel.doCollect(false, mDraftId, mData?.listTitle)
                    } else {
                        mModel.doCollect(true, mDraftId, mData?.listTitle)
                    }
                }

            }
            ViewUtils.onClick(ivLike) {
                checkLoginStatus {
                    // The draft itself is liked with target type "article"; onPriseCallBack uses
                    // this type to update the bottom icon instead of a comment row.
                    if (mPriseStatus) {
                        mModel.doPrise(
                            false,
                            mDraftId,
                            "article",
                            mData?.listTitle
                        )
                    } else {
                        mModel.doPrise(
                            true,
                            mDraftId,
                            "article",
                            mData?.listTitle
                        )
                    }
                }

            }
            ViewUtils.onClick(ivComment) {
                val manager = rvEvluation.layoutManager as LinearLayoutManager
                // Each tap flips between scrolling to position 10 and back to 0, and isShowComment
                // flips whether or not the scroll finishes.
                if (isShowComment) {
                    manager.smoothScrollToPosition(rvEvluation, null, 0)
                } else {
                    manager.smoothScrollToPosition(rvEvluation, null, 10)
                }
                isShowComment = !isShowComment
            }
            ViewUtils.onClick(tvComment) {
                checkLoginStatus {
                    doComment("article", mDraftId)
                }
            }
            // Needs mData and its metaInfo from onDetailCallBack; the tap does nothing while they
            // are null.
            ViewUtils.onClick(ivShare) {
                if (mData?.metaInfo != null && mData?.listTitle != null && mDraftId != null) {
                ShareManager.shareWeb(
                    this@DraftHistoryDetailActivity,
                    mData?.metaInfo!!.shareUrl,
                    mData?.listTitle!!,
                    mDraftId!!
                )
                }
            }

            // mPage is advanced before the request, so the next page is fetched and
            // onCommentListCallBack appends it because mPage is no longer 0.
            smartLayout.setOnLoadMoreListener {
                mPage++
                mModel.getDraftComment(mPage, PAGE_SIZE, mDraftId)
            }

            ViewUtils.onClick(ivBack) {
                finish()
            }

            // A tap on a comment row opens EvluationActivity with that row's EvluationBean.
            mAdapter.setOnItemClickListener { _, _, position ->
                EvluationActivity.start(this@DraftHistoryDetailActivity,mAdapter.getItem(position) as EvluationBean)
            }
            mAdapter.setOnItemChildClickListener { _, view, position ->
                  when(view.id){
                      R.id.ll_like->{  // 点赞评论
                          // The position is saved before the request so that onPriseCallBack knows
                          // which row to update when the result comes back.
                          mCurrentLikePosition=position
                          checkLoginStatus {
                              // The row's current hadPrise decides whether this tap likes or
                              // unlikes the comment.
                              if(mAdapter.getItem(position).hadPrise){
                                  mModel.doPrise(false,mAdapter.getItem(position).id,"comment",mData?.listTitle)
                              }else{
                                  mModel.doPrise(true,mAdapter.getItem(position).id,"comment",mData?.listTitle)
                              }
                          }
                      }
                      R.id.tv_evluation->{
                          checkLoginStatus {
                              // A reply uses target type "comment" with the comment's id;
                              // onCommentSuccessCallBack does not reload the list for this type.
                              doComment("comment",mAdapter.getItem(position).id)
                          }
                      }
                  }
            }
        }
    }


    companion object {
        /**
         * The id is passed under the key "id", which mDraftId reads lazily.
         */
        fun start(context: Context, id: String) {
            context.startActivity(Intent(context, DraftHistoryDetailActivity::class.java).apply {
                this.putExtra("id", id)
            })
        }
    }

    override fun initData() {
        // Starts the load chain; comments are requested only later, from onDetailCallBack.
        mModel.getDetail(mDraftId)
    }

    private fun doComment(targetType: String, targetId: String?) {
        // A new popup is built on each call and kept in this field so onCommentSuccessCallBack can
        // dismiss it. The listener captures this call's target type and id.
        mCommentPopupWindow = NewsDetailCommentPopupWindow(this).apply {
            this.setAlignBackground(true)
            this.showPopupWindow(mBinding.llContent)
            this.setListener { text ->
                mModel.doComment(targetType, targetId!!, text)
            }
        }

    }

    // 已登录时执行 onNext，否则提示并跳转登录页
    private fun checkLoginStatus(onNext: () -> Unit) {
        if (LoginInfo.isLogin) {
            onNext()
        } else {
            ToastUtils.show(resources?.getString(R.string.mine_toast_not_login) ?: "")
            LoginPhoneActivity.go(this)
        }
    }

    override fun onDetailCallBack(obj: MainCommonBean) {
        // Stored for later use: share needs its metaInfo and title, and every like, favorite and
        // comment request sends its listTitle.
        mData = obj
        mHeaderView.setData(obj) //顶部数据
        mPriseStatus=obj.prise //草稿点赞状态
        mCollectStatus=obj.favorite
        mBinding.apply {
            ivLike.setImageResource(if(mPriseStatus){R.mipmap.audiovisual_ic_liked_bottom}else{R.mipmap.audiovisual_ic_like_bottom})
            ivCollect.setImageResource(if(mCollectStatus) {R.mipmap.audiovisual_ic_favoritesed}else{R.mipmap.audiovisual_ic_favorites})
        }
        // Requests the comment page at the current mPage, which is 0 on first load unless
        // load-more ran earlier.
        mModel.getDraftComment(mPage,PAGE_SIZE,mDraftId)
    }

    override fun onServerDataCallBack(data: ServerBean?) {

    }

    override fun onAboutInfoCallBack(data: List<MainCommonBean>) {

    }

    override fun onCollectCallBack(isCollect: Boolean) {
        // The flag follows the server's answer rather than the tap, so a failed request leaves the
        // old state.
        mCollectStatus=isCollect
        if(mCollectStatus){
            mBinding.ivCollect.setImageResource(R.mipmap.audiovisual_ic_favoritesed)
        }else{
            mBinding.ivCollect.setImageResource(R.mipmap.audiovisual_ic_favorites)
        }

    }

    override fun onPriseCallBack(isPrise: Boolean, targetType: String) {
        when(targetType){
            "article"->{ //草稿
                        mPriseStatus=isPrise
                      if(mPriseStatus){
                          mBinding.ivLike.setImageResource(R.mipmap.audiovisual_ic_liked_bottom)
                      }else{
                          mBinding.ivLike.setImageResource(R.mipmap.audiovisual_ic_like_bottom)
                      }
            }
            "comment"->{
                // Updates the row saved in mCurrentLikePosition. For example, a like on position 2
                // sets hadPrise on item 2 when the result arrives.
                mAdapter.getItem(mCurrentLikePosition).apply {
                    this.hadPrise=isPrise
                }
                // Redraws the whole list so the changed like icon shows.
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCommentListCallBack(data: List<EvluationBean>) {
        // mPage == 0 selects replace over append. For example, the first load at page 0 replaces
        // the list, and load-more at page 1 appends to it.
        BaseQuickAdapterHelper.setData(mPage == 0, data, mAdapter, mBinding.smartLayout, null)

    }

    override fun onCommentSuccessCallBack(targetType: String) {
        // The popup closes for both target types, and only a draft comment triggers a reload.
        mCommentPopupWindow?.dismiss()
        if(targetType=="article"){
            // After a comment on the draft, mPage is reset and page 0 is reloaded. A reply to a
            // comment reloads nothing.
            mPage = 0
            mModel.getDraftComment(mPage,PAGE_SIZE,mDraftId)
        }
    }


}
