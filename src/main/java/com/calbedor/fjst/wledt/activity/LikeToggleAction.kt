/*
 * Toggles a manuscript-type like on the detail item, calling cancelLike when hadPrise is set and
 * like otherwise. Each callback changes four things together: the tvLike start drawable, the count
 * text, the hadPrise flag and the bottom icon. The flag decides which request the next tap sends.
 */
package com.calbedor.fjst.wledt.activity

import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.api.BaseApiService

class LikeToggleAction(private val activity: AudiovisualDetailActivity) : () -> Unit {
    override fun invoke() {
        if (activity.mBean.hadPrise) {
            activity.cancelLike(BaseApiService.LikeType.MANUSCRIPT, activity.mBean.id) {
                activity.mBinding.tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.audiovisual_ic_like,
                    0,
                    0,
                    0
                )
                // The prefix decrement updates the bean before the text is built, so a count of 5
                // shows 4 and the bean stores 4.
                activity.mBinding.tvLike.text = (--activity.mBean.priseCount).toString()
                activity.mBean.hadPrise = false
                activity.mBinding.ivLikeBottom.setImageResource(R.mipmap.audiovisual_ic_like_bottom)
            }
        } else {
            activity.like(BaseApiService.LikeType.MANUSCRIPT, activity.mBean.id) {
                activity.mBinding.tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.audiovisual_ic_liked,
                    0,
                    0,
                    0
                )
                // The prefix increment updates the bean first, so 5 becomes 6 in both the bean and
                // the label.
                activity.mBinding.tvLike.text = (++activity.mBean.priseCount).toString()
                activity.mBean.hadPrise = true
                activity.mBinding.ivLikeBottom.setImageResource(R.mipmap.audiovisual_ic_liked_bottom)
            }
        }
        // Flipped inside each request's callback, once the request succeeds.
    }
}
