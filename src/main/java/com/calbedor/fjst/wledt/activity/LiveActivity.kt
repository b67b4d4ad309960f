/*
 * Plays a video identified by a draft id passed in the starting intent, and lets the viewer like,
 * collect and follow the account that published it. initData asks LiveModel for the detail.
 * onDetailCallBack stores the group id and name, requests the account data and starts playback,
 * and each later model callback updates a cached flag and its icon or button. The like, collect
 * and follow clicks pass through a login check and send the opposite of the cached flag. The
 * player follows the activity lifecycle through onResume, onPause and onDestroy, and fullscreen is
 * toggled through OrientationUtils.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.adapter.MainCommonBean
import com.calbedor.fjst.wledt.base.BaseBindingActivity
import com.calbedor.fjst.wledt.bean.ServerBean
import com.calbedor.fjst.wledt.databinding.ActivityLiveBinding
import com.calbedor.fjst.wledt.info.LoginInfo
import com.calbedor.fjst.wledt.model.LiveModel
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.util.ViewUtils

class LiveActivity : BaseBindingActivity(), LiveModel.CallBack {
    /**
     * Its root is what getLayoutId returns, so every view access in this class goes through this
     * one inflated instance.
     */
    private val mBinding by lazy { ActivityLiveBinding.inflate(layoutInflater) }

    /**
     * Null when the activity was not launched with a "draftId" extra; the value is passed
     * unchanged to getDetail.
     */
    private val mDraftId by lazy { intent.getStringExtra("draftId") }
    /**
     * Bound to the player view and created on first use; its listener is released in onDestroy.
     */
    private val mOrientationUtils by lazy { OrientationUtils(this, mBinding.gsyVideoPlayer) }
    private val mModel by lazy { LiveModel() }

    private var mGroupId: String? = null
    private var mGroupName: String? = null

    /**
     * These three flags hold the last state reported by the detail or by model callbacks. Clicks
     * read them but never change them, so the icons and button flip only once the model answers.
     */
    private var mAttention = false
    private var mPriseStatus = false
    private var mCollectStatus = false

    companion object {
        /**
         * draftId is the only extra this activity reads.
         */
        fun start(context: Context, draftId: String) {
            val intent = Intent(context, LiveActivity::class.java)
            intent.putExtra("draftId", draftId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = mBinding.root

    override fun initView() {
        // Registering the callback lets the detail, account data and toggle results reach this
        // activity.
        mModel.setCallBack(this)
        hideTitle()

        initPlayer()
    }

    /**
     * 校验是否登录 未登录则跳转登录页
     */
    private fun checkLoginStatus(onNext: () -> Unit) {
        if (LoginInfo.isLogin)
            onNext.invoke()
        else {
            ToastUtils.show(resources?.getString(R.string.mine_toast_not_login) ?: "")
            LoginPhoneActivity.go(this)
        }
    }

    override fun initListener() {
        ViewUtils.onClick(mBinding.ivClose) {
            finish()
        }

        ViewUtils.onClick(mBinding.tvFocus) {
            checkLoginStatus {
                // Sends the inverse of the cached follow state: with mAttention true it sends
                // false. mAttention itself changes only in the server data and attention
                // callbacks.
                if (mAttention)
                    mModel.attentionAccount(mGroupName.toString(), false)
                else
                    mModel.attentionAccount(mGroupName.toString(), true)
            }
        }

        ViewUtils.onClick(mBinding.ivLike) {
            checkLoginStatus {
                if (mPriseStatus)
                    mModel.doPrise(false, mGroupId)
                else
                    mModel.doPrise(true, mGroupId)
            }
        }

        ViewUtils.onClick(mBinding.ivCollect) {
            checkLoginStatus {
                if (mCollectStatus)
                    mModel.doCollect(false, mGroupId)
                else
                    mModel.doCollect(true, mGroupId)
            }
        }
    }

    override fun initData() {
        mModel.getDetail(mDraftId)
    }

    /**
     * The video is resumed and paused along with the activity, so it does not keep playing while
     * the page is in the background.
     */
    override fun onResume() {
        super.onResume()
        mBinding.gsyVideoPlayer.onVideoResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.gsyVideoPlayer.onVideoPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every player held by GSYVideoManager, then detaches the orientation listener so
        // it does not outlive the activity.
        GSYVideoManager.releaseAllVideos()
        mOrientationUtils.releaseListener()
    }

    override fun onBackPressed() {
        // In fullscreen, leave fullscreen instead of closing the page
        if (mOrientationUtils.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mBinding.gsyVideoPlayer.fullscreenButton.performClick()
            return
        }
        // The player's callbacks are cleared before the activity finishes, so they are no longer
        // set when the page closes.
        mBinding.gsyVideoPlayer.setVideoAllCallBack(null)
        super.onBackPressed()
    }

    private fun initPlayer() {
        mBinding.gsyVideoPlayer.backButton.visibility = View.GONE
        mBinding.gsyVideoPlayer.titleTextView.visibility = View.GONE

        // The screen type is read before resolveByClick toggles it. Leaving landscape, the player
        // returns to the height ViewUtils.toPx gives for 207 and hides back and title. Entering
        // fullscreen, it fills the parent and shows them, and its back button then exits
        // fullscreen through onBackPressed.
        mBinding.gsyVideoPlayer.fullscreenButton.setOnClickListener {
            if (mOrientationUtils.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                mBinding.gsyVideoPlayer.layoutParams.height = ViewUtils.toPx(207, this)
                mBinding.gsyVideoPlayer.backButton.visibility = View.GONE
                mBinding.gsyVideoPlayer.titleTextView.visibility = View.GONE
            } else {
                mBinding.gsyVideoPlayer.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                mBinding.gsyVideoPlayer.backButton.visibility = View.VISIBLE
                mBinding.gsyVideoPlayer.titleTextView.visibility = View.VISIBLE
            }
            mOrientationUtils.resolveByClick()
        }

        mBinding.gsyVideoPlayer.setIsTouchWiget(true)
        mBinding.gsyVideoPlayer.backButton.setOnClickListener { onBackPressed() }
    }

    /**
     * Called for each detail response; it sets up the player with that URL and starts it.
     */
    private fun startPlay(playUrl: String) {
        mBinding.gsyVideoPlayer.setUp(playUrl, true, "")
        mBinding.gsyVideoPlayer.currentPlayer.startPlayLogic()
    }

    override fun onDetailCallBack(obj: MainCommonBean) {
        mGroupId = obj.metaInfo.groupId
        mGroupName = obj.metaInfo.groupName
        // Account data needs the group id from the detail, so the follow button, name and avatar
        // fill in only after the detail arrives.
        mModel.getServerData(obj.metaInfo.groupId)

        startPlay(obj.metaInfo.linkDoc)
        mPriseStatus = obj.prise
        mCollectStatus = obj.favorite
        with(mBinding) {
            ivLike.setImageResource(
                if (mPriseStatus) R.mipmap.icon_live_paise else R.mipmap.icon_live_unpaise
            )

            ivCollect.setImageResource(
                if (mCollectStatus) R.mipmap.icon_live_collect else
                    R.mipmap.icon_live_uncollect
            )
        }
    }

    override fun onCollectCallBack(isCollect: Boolean) {
        mCollectStatus = isCollect
        if (isCollect) mBinding.ivCollect.setImageResource(R.mipmap.icon_live_collect)
        else mBinding.ivCollect.setImageResource(R.mipmap.icon_live_uncollect)
    }

    override fun onPriseCallBack(isPrise: Boolean) {
        mPriseStatus = isPrise
        if (isPrise) mBinding.ivLike.setImageResource(R.mipmap.icon_live_paise)
        else mBinding.ivLike.setImageResource(R.mipmap.icon_live_unpaise)
    }

    override fun onServerDataCallBack(data: ServerBean?) {
        // A null response counts as not followed, and the avatar uses the default image as both
        // placeholder and error image.
        mAttention = data?.isHadAttention ?: false
        mBinding.tvName.text = data?.groupName.toString()
        mBinding.tvViewNum.text = "粉丝${data?.fansNum}"

        Glide.with(this)
            .load(data?.avatar)
            .placeholder(ContextCompat.getDrawable(this, R.mipmap.mine_ic_avatar))
            .error(ContextCompat.getDrawable(this, R.mipmap.mine_ic_avatar))
            .into(mBinding.ivAvatar)

        if (data?.isHadAttention == true) {
            mBinding.tvFocus.text = "已关注"
            mBinding.tvFocus.setBackgroundResource(R.drawable.shape_gray3_round)
        } else {
            mBinding.tvFocus.text = "关注"
            mBinding.tvFocus.setBackgroundResource(R.drawable.shape_red_round2)
        }
    }

    /**
     * Uses the same text and background as onServerDataCallBack, so both paths keep the follow
     * button in step with mAttention.
     */
    override fun onAttentionCallBack(isAttention: Boolean) {
        mAttention = isAttention
        if (isAttention) {
            mBinding.tvFocus.text = "已关注"
            mBinding.tvFocus.setBackgroundResource(R.drawable.shape_gray3_round)
        } else {
            mBinding.tvFocus.text = "关注"
            mBinding.tvFocus.setBackgroundResource(R.drawable.shape_red_round2)
        }
    }
}
