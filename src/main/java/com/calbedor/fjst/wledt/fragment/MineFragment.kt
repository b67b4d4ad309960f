/*
 * Builds the user's personal page. It binds each tap target to a destination screen, and most of
 * them are wrapped in checkLoginStatus, which runs the action only while LoginInfo.isLogin is true
 * and otherwise sends the user to phone login. init fills the header from LoginInfo and UserInfo,
 * then registers with EventBus. onDestroyView unregisters, so login, logout and profile events can
 * patch the avatar, name and invite code only while the view exists. onResume reapplies the skin
 * colour each time the page returns.
 */
package com.calbedor.fjst.wledt.fragment

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.activity.FeedbackActivity
import com.calbedor.fjst.wledt.activity.LoginPhoneActivity
import com.calbedor.fjst.wledt.activity.MineActActivity
import com.calbedor.fjst.wledt.activity.MineFocusActivity
import com.calbedor.fjst.wledt.activity.MineHistoryDataActivity
import com.calbedor.fjst.wledt.activity.MineIntegralActivity
import com.calbedor.fjst.wledt.activity.MineUserActivity
import com.calbedor.fjst.wledt.activity.MyAppointmentActivity
import com.calbedor.fjst.wledt.activity.MyBusinessActivity
import com.calbedor.fjst.wledt.activity.MyDealActivity
import com.calbedor.fjst.wledt.activity.MyMessageActivity
import com.calbedor.fjst.wledt.activity.ReaderBookShelfActivity
import com.calbedor.fjst.wledt.activity.SettingActivity
import com.calbedor.fjst.wledt.base.BaseFragment
import com.calbedor.fjst.wledt.base.ReadOnlyWebViewActivity
import com.calbedor.fjst.wledt.databinding.MineFragmentBinding
import com.calbedor.fjst.wledt.event.LoginEvent
import com.calbedor.fjst.wledt.event.UserEvent
import com.calbedor.fjst.wledt.info.LoginInfo
import com.calbedor.fjst.wledt.info.UserInfo
import com.calbedor.fjst.wledt.util.SkinUtils
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.util.ViewUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : BaseFragment<MineFragmentBinding>() {

    companion object {

        /**
         * Shown in place of the user's full name whenever nobody is logged in, both at init and
         * after a logout event.
         */
        private const val TEXT_LOGIN_OR_REGISTER = "登录/注册"
    }

    override fun onResume() {
        super.onResume()
        // Both the skin bean and its mainColor must be non-null, otherwise the layout's default
        // background and icon tints stay untouched.
        if (SkinUtils.getSkinBean() != null && SkinUtils.getSkinBean()!!.mainColor != null) {
            mBinding.rlBackground.background = SkinUtils.getBackGround(mBinding.rlBackground)
            // The hex value is prefixed with "#", so getMainColor is expected without one, e.g.
            // "FF5500" becomes "#FF5500". Color.parseColor throws IllegalArgumentException on a
            // malformed value. One ColorStateList is shared by all nine rows below.
            val color = ColorStateList.valueOf(Color.parseColor("#${SkinUtils.getMainColor()}"))
            mBinding.stvFeedback.startImgView.imageTintList = color
            mBinding.stvIntegral.startImgView.imageTintList = color
            mBinding.stvApproval.startImgView.imageTintList = color
            mBinding.stvBookshelf.startImgView.imageTintList = color
            mBinding.stvVolunteerService.startImgView.imageTintList = color
            mBinding.stvInvitationCode.startImgView.imageTintList = color
            mBinding.stvNeed.startImgView.imageTintList = color
            mBinding.stvEvluation.startImgView.imageTintList = color
            mBinding.stvHistory.startImgView.imageTintList = color
        }
    }

    override fun init() {
        // 消息
        ViewUtils.onClick(mBinding.ivNotice) {
            checkLoginStatus {
                MyMessageActivity.start(requireContext())
            }

        }
        // 设置
        ViewUtils.onClick(mBinding.ivSetting) {
            SettingActivity.go(context)
        }
        ViewUtils.onClick(mBinding.rivAvatar) {
            checkLoginStatus {
                MineUserActivity.go(context)
            }
        }
        // Not gated by checkLoginStatus: when logged in this label shows the name, and a tap does
        // nothing.
        ViewUtils.onClick(mBinding.tvLoginOrRegister) {
            if (!LoginInfo.isLogin) LoginPhoneActivity.go(context)
        }
        // mine: 我的需求
        ViewUtils.onClick(mBinding.stvNeed) {
            checkLoginStatus {
                MyAppointmentActivity.start(context)
            }
        }
        // mine: 我的资料-收藏
        ViewUtils.onClick(mBinding.rlFavorites) {
            checkLoginStatus {
                // The same screen serves the collection list here and the like list below,
                // selected only by this type string.
                MyDealActivity.start(context, "_TYPE_DEAL_COLLECT")
            }
        }
        // mine: 我的资料-关注
        ViewUtils.onClick(mBinding.rlAttention) {
            checkLoginStatus {
                MineFocusActivity.start(requireContext())
            }
        }
        // mine: 意见反馈
        ViewUtils.onClick(mBinding.stvFeedback) {
            checkLoginStatus {
                FeedbackActivity.go(context)
            }
        }
        // mine: 会员积分
        ViewUtils.onClick(mBinding.stvIntegral) {
            checkLoginStatus {
                MineIntegralActivity.go(context)
            }
        }
        // mine: 我的赞
        ViewUtils.onClick(mBinding.stvApproval) {
            checkLoginStatus {
                MyDealActivity.start(context, "_TYPE_DEAL_LIKE")
            }
        }
        // mine: 阅读书架
        ViewUtils.onClick(mBinding.stvBookshelf) {
            checkLoginStatus {
                ReaderBookShelfActivity.start(context)
            }
        }
        // mine: 我的活动
        ViewUtils.onClick(mBinding.rlService) {
            checkLoginStatus {
                MineActActivity.start(requireContext())
            }
        }
        // mine: 我的场馆
        ViewUtils.onClick(mBinding.rlPlace) {
            checkLoginStatus {
                MyBusinessActivity.start(requireContext(),
                        resources.getString(R.string.mine_text_reservation), "_MINE_RESERVATION")
            }
        }
        // mine: 借阅统计
        ViewUtils.onClick(mBinding.stvEvluation) {
            checkLoginStatus {
                // The same statistics screen as the reading entry below, opened with a different
                // int argument.
                MineHistoryDataActivity.go(requireContext(), 1)
            }
        }
        // mine: 阅读统计
        ViewUtils.onClick(mBinding.stvHistory) {
            checkLoginStatus {
                MineHistoryDataActivity.go(requireContext(), 3)
            }
        }
        // mine: 志愿服务
        ViewUtils.onClick(mBinding.stvVolunteerService) {
            checkLoginStatus {
                ReadOnlyWebViewActivity.openWeb(context, "", "http://app.example:80/imsh5/user/volunteer/activity")
            }
        }

        // mine: 复制 邀请码
        ViewUtils.onClick(mBinding.stvInvitationCode) {
            // The empty check runs before the login check. Because the code is cleared to empty
            // when logged out, a tap while logged out is silently ignored instead of prompting
            // login.
            if (mBinding.stvInvitationCode.endText.isEmpty()) {
                return@onClick
            }
            checkLoginStatus {
                // The safe cast yields null if the fragment has no activity, and the ?. calls then
                // skip both the copy and the toast.
                val pasteboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE)
                        as? ClipboardManager
                pasteboard?.setPrimaryClip(ClipData.newPlainText("", mBinding.stvInvitationCode.endText))
                pasteboard?.apply {
                    // The toast appears only if the clipboard reports a clip after the set call.
                    if (hasPrimaryClip()) {
                        ToastUtils.show("复制成功")
                    }
                }
            }
        }

        // 界面初始化
        val tvId = if (LoginInfo.isLogin) {
            getAvatar()
            UserInfo.bean.fullname
        } else TEXT_LOGIN_OR_REGISTER
        mBinding.tvLoginOrRegister.text = tvId
        mBinding.stvInvitationCode.endText = if (LoginInfo.isLogin) UserInfo.bean.inviteCode else ""
        // Registration happens last, after the header is filled, and must pair with the unregister
        // in onDestroyView. EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * If the fragment is detached, context is null and the toast text falls back to an empty
     * string. LoginPhoneActivity.go still receives that null context.
     */
    fun checkLoginStatus(onNext: () -> Unit) {
        if (LoginInfo.isLogin) onNext() else {
            val content = context?.resources?.getString(R.string.mine_toast_not_login)?: ""
            ToastUtils.show(content)
            LoginPhoneActivity.go(context)
        }
    }

    /**
     * The request is bound to this fragment's lifecycle. It skips both memory and disk cache, so
     * every call fetches the avatar URL again and a changed picture shows at once. The default
     * icon serves as both placeholder and error image.
     */
    @SuppressLint("CheckResult")
    private fun getAvatar() {
        val requestOptions = RequestOptions()
        requestOptions.error(R.mipmap.mine_ic_avatar)
        Glide.with(this)
                .load(UserInfo.getAvatarUrl())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(requestOptions)
                .placeholder(R.mipmap.mine_ic_avatar)
                .into(mBinding.rivAvatar)
    }

    /**
     * MAIN thread mode delivers the event on the UI thread whatever thread posted it, which the
     * binding writes below need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        when (event.action) {
            LoginEvent.Action.LOGIN -> {
                // On login the header is rebuilt from UserInfo, mirroring the logged-in branch of
                // init.
                getAvatar()
                mBinding.tvLoginOrRegister.text = UserInfo.bean.fullname
                mBinding.stvInvitationCode.endText = UserInfo.bean.inviteCode
            }
            LoginEvent.Action.LOGOUT -> {
                // Logout restores the same default icon used as the placeholder. It also empties
                // the invite code, which makes the copy row inert.
                mBinding.rivAvatar.setImageResource(R.mipmap.mine_ic_avatar)
                mBinding.tvLoginOrRegister.text = TEXT_LOGIN_OR_REGISTER
                mBinding.stvInvitationCode.endText = ""
            }
            else -> {
            }
        }
    }

    /**
     * Only avatar and full-name changes are applied. The invite code is refreshed only on login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: UserEvent) {
        when (event.action) {
            UserEvent.Action.AVATAR -> getAvatar()
            UserEvent.Action.FULL_NAME -> mBinding.tvLoginOrRegister.text = UserInfo.bean.fullname
            else -> {
            }
        }
    }
}
