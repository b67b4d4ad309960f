/*
 * Builds the settings screen: init wires each row of the bound layout to its action, reading
 * stored values from SettingInfo and login state from LoginInfo at the moment init runs. Text size
 * and the new-message notice switch are written back to SettingInfo as soon as they change. Cache
 * clearing and logout each go through a confirmation AlertDialog before calling CacheUtils or
 * LoginManager. The sign-out row's visibility is decided once in init, from the login state when
 * the screen opens.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.base.BaseViewBindingActivity
import com.calbedor.fjst.wledt.databinding.MineActivitySettingBinding
import com.calbedor.fjst.wledt.info.LoginInfo
import com.calbedor.fjst.wledt.info.SettingInfo
import com.calbedor.fjst.wledt.jpush.JPushManager
import com.calbedor.fjst.wledt.event.LoginEvent
import com.calbedor.fjst.wledt.manager.LoginManager
import com.calbedor.fjst.wledt.manager.UpdateManager
import com.calbedor.fjst.wledt.util.CacheUtils
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.util.ViewUtils
import org.greenrobot.eventbus.EventBus

/**
 * 设置
 */
class SettingActivity : BaseViewBindingActivity<MineActivitySettingBinding>() {

    companion object {
        /**
         * With a null context the safe call skips startActivity, so nothing is launched.
         */
        fun go(context: Context?) = context?.startActivity(Intent(context, SettingActivity::class.java))

    }

    override fun init() {
        mBinding.baseToolbar.setOnBackListener { finish() }

        //修改密码
        ViewUtils.onClick(mBinding.tvChangePwd) {
            // Changing the password needs a logged-in user; otherwise a toast is shown and the
            // user is sent to phone login.
            if (LoginInfo.isLogin) {
                LoginForgetOrChangeActivity.go(this, LoginForgetOrChangeActivity.Action.CHANGE)
            } else {
                ToastUtils.show(resources.getString(R.string.mine_toast_not_login))
                LoginPhoneActivity.go(this)
            }
        }

        //字体设置
        mBinding.textSizeSelector.setSelected(SettingInfo.textSize)
        // Every selection is stored immediately, with no separate confirm step.
        mBinding.textSizeSelector.setOnChangeListener {
            SettingInfo.textSize = it
        }

        //清除缓存
        mBinding.tvCache.text = "${CacheUtils.getCacheSize(this)}MB"
        ViewUtils.onClick(mBinding.llClearCache) { clearCache() }

        //新消息通知
        mBinding.tvNotice.isSelected = SettingInfo.isNotice
        // The view's selected flag is flipped first and then copied into SettingInfo, so the
        // stored value matches what the user sees after each click.
        mBinding.tvNotice.setOnClickListener {
            mBinding.tvNotice.isSelected = !mBinding.tvNotice.isSelected
            SettingInfo.isNotice = mBinding.tvNotice.isSelected
        }

        //版本更新
        mBinding.tvVersion.text = "1.2.1"
        ViewUtils.onClick(mBinding.tvVersion) {
            // The lambda is what shows the "no update" toast; when it runs is decided inside
            // UpdateManager.checkUpdate.
            UpdateManager.checkUpdate(this) {
                ToastUtils.show("暂无更新")
            }
        }

        //关于
        ViewUtils.onClick(mBinding.tvAbout) {
            MineAgreementActivity.go(this, MineAgreementActivity.Type.ABOUT)
        }

        //退出登录
        ViewUtils.onClick(mBinding.tvSignOut) { logout() }
        //判断用户是否登录 显示退出登录按钮
        if (LoginInfo.isLogin) {
            // Checked only while init runs; a later change in login state does not touch this row
            // while the screen stays open.
            mBinding.tvSignOut.visibility = View.VISIBLE
        } else {
            mBinding.tvSignOut.visibility = View.GONE
        }
    }

    /**
     * Asks for confirmation first; only the positive button clears anything.
     */
    private fun clearCache() {
        AlertDialog.Builder(this).setMessage("确定清除缓存数据？")
            .setNegativeButton("取消") { di, _ -> di.dismiss() }
            .setPositiveButton("确定") { di, _ ->
                di.dismiss()
                // The progress dialog is shown and dismissed around a call on the same thread, and
                // the size is then read again so the label shows the post-clear value.
                showProgressDialog()
                CacheUtils.clearCache(this)
                dismissProgressDialog()
                mBinding.tvCache.text = "${CacheUtils.getCacheSize(this)}MB"
            }
            .show()
    }

    /*******************************
     *          退出登录            *
     ********************************/

    private fun logout() {
        // Not logged in: no dialog, just a toast.
        if (LoginInfo.isLogin) {
            AlertDialog.Builder(this)
                .setMessage("退出登录？")
                .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                .setPositiveButton("确定") { dialog, _ ->
                    dialog.dismiss()
                    showProgressDialog()
                    //退出登录
                    LoginManager.logout(this) {
                        dismissProgressDialog()
                        // On success the push alias is removed, LOGOUT is broadcast and the screen
                        // closes. On failure LOGOUT is still posted, but the screen stays open and
                        // shows a failure toast.
                        if (it) {
                            ToastUtils.show("退出登录")
                            //解除推送别名绑定
                            JPushManager.instance.deleteAlias(this)
                            EventBus.getDefault().post(LoginEvent(LoginEvent.Action.LOGOUT))
                            finish()
                        } else {
                            EventBus.getDefault().post(LoginEvent(LoginEvent.Action.LOGOUT))
                            ToastUtils.show("退出登录失败")
                        }
                    }
                }.show()
        } else {
            ToastUtils.show("用户未登录")
        }
    }
}
