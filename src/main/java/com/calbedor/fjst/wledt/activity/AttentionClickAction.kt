/*
 * Follows or unfollows the publisher group of the detail page when invoked as a click handler.
 * Once the activity's login check passes, it reads the group's isFollowed flag and sends an
 * unfollow or a follow request by the group's name. It then flips the flag straight away, before
 * any reply. On failure, the callback sets the flag back. On success, and only while the activity
 * is alive, it shows a toast and updates the follow label and the fan count.
 */
package com.calbedor.fjst.wledt.activity

import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.bean.ServerBean
import com.calbedor.fjst.wledt.util.LogUtils
import com.calbedor.fjst.wledt.util.ToastUtils

class AttentionClickAction(private val activity: AudiovisualDetailActivity) : () -> Unit {
    override fun invoke() {
        // 关注发布者
        activity.checkLoginStatus {
            // 是否已关注
            if (activity.mBean.groupInfo.isFollowed) {
                // 取消关注
                ApiService.delAttention(activity.mBean.groupInfo.name, object : ApiListener<ServerBean> {
                    override fun onFailure(code: Int, msg: String) {
                        LogUtils.onFailure("取消关注失败", code, msg)
                        // Sets back the flag that was flipped after sending. This runs even when
                        // the activity is gone, so the bean matches the server state.
                        activity.mBean.groupInfo.isFollowed = true
                        // From here on the code touches the UI, so it stops once the activity is
                        // no longer alive.
                        if (!activity.mIsAlive) return
                        ToastUtils.show("取消关注失败")
                    }

                    override fun onSuccessful(obj: ServerBean) {
                        LogUtils.onSuccessful("取消关注成功")
                        if (!activity.mIsAlive) return
                        ToastUtils.show("取消关注")
                        activity.mBinding.tvAttention.text = "关注"
                        // Adjusts the count locally instead of reloading it: 12 fans becomes 11,
                        // shown as "11粉丝".
                        activity.mBean.groupInfo.fansNum--
                        activity.mBinding.tvFans.text = "${activity.mBean.groupInfo.fansNum}粉丝"
                    }
                })
            } else {
                // 关注
                ApiService.serverAttention(activity.mBean.groupInfo.name, object : ApiListener<ServerBean> {
                    override fun onFailure(code: Int, msg: String) {
                        LogUtils.onFailure("关注失败", code, msg)
                        // Undoes the flip made after sending, leaving the group marked as not
                        // followed.
                        activity.mBean.groupInfo.isFollowed = false
                        if (!activity.mIsAlive) return
                        ToastUtils.show("关注失败")
                    }

                    override fun onSuccessful(obj: ServerBean) {
                        LogUtils.onSuccessful("关注成功")
                        if (!activity.mIsAlive) return
                        ToastUtils.show("关注成功")
                        activity.mBinding.tvAttention.text = "已关注"
                        // Adds one locally: 12 fans becomes 13, shown as "13粉丝".
                        activity.mBean.groupInfo.fansNum++
                        activity.mBinding.tvFans.text = "${activity.mBean.groupInfo.fansNum}粉丝"
                    }
                })
            }
            // The flag flips as soon as the request is sent, before either callback runs, so a
            // second tap before the reply already sends the opposite request. A failed request
            // sets the flag back in onFailure.
            activity.mBean.groupInfo.isFollowed = !activity.mBean.groupInfo.isFollowed
        }
    }
}
