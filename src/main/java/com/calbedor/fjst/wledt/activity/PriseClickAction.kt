/*
 * Likes or unlikes the manuscript shown in the detail activity once the login check passes. It
 * calls cancelLike or like with the MANUSCRIPT type and the bean's id. The success lambda then
 * swaps the side and bottom icons, adjusts and shows priseCount, and stores the new hadPrise.
 */
package com.calbedor.fjst.wledt.activity

import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.api.BaseApiService

class PriseClickAction(private val activity: AudiovisualDetailActivity) : () -> Unit {
    override fun invoke() {
        // 是否已点赞
        activity.checkLoginStatus {
            // hadPrise changes only inside the success lambdas below. Until a reply arrives, a
            // repeat tap sees the same value and takes the same branch.
            if (activity.mBean.hadPrise) {
                // 取消点赞
                activity.cancelLike(BaseApiService.LikeType.MANUSCRIPT, activity.mBean.id) {
                    activity.mBinding.tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.audiovisual_ic_like,
                        0,
                        0,
                        0
                    )
                    // Decrements before the text is set, so a count of 5 shows as "4".
                    --activity.mBean.priseCount
                    activity.mBinding.tvLike.text = "${activity.mBean.priseCount}"
                    activity.mBinding.ivLikeBottom.setImageResource(R.mipmap.audiovisual_ic_like_bottom)
                    // The flag is stored last, after the icons and count already show the unliked
                    // state.
                    activity.mBean.hadPrise = false
                }
            } else {
                // 点赞
                activity.like(BaseApiService.LikeType.MANUSCRIPT, activity.mBean.id) {
                    activity.mBinding.tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.audiovisual_ic_liked,
                        0,
                        0,
                        0
                    )
                    // Increments before display, so a count of 5 shows as "6".
                    ++activity.mBean.priseCount
                    activity.mBinding.tvLike.text = "${activity.mBean.priseCount}"
                    activity.mBinding.ivLikeBottom.setImageResource(R.mipmap.audiovisual_ic_liked_bottom)
                    activity.mBean.hadPrise = true
                }
            }
        }
    }
}
