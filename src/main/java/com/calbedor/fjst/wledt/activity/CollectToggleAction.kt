package com.calbedor.fjst.wledt.activity

import com.calbedor.fjst.wledt.R

class CollectToggleAction(private val activity: AudiovisualDetailActivity) : () -> Unit {
    override fun invoke() {
        if (activity.mBean.hadFavorites) {
            activity.cancelCollect(activity.mBean.id) {
                activity.mBinding.ivFavorites.setImageResource(R.mipmap.audiovisual_ic_favorites)
            }
        } else {
            // The title is sent only when adding, not when cancelling.
            activity.collect(activity.mBean.id, activity.mBean.title) {
                activity.mBinding.ivFavorites.setImageResource(R.mipmap.audiovisual_ic_favoritesed)
            }
        }
        // Flipped as soon as the request is issued, not inside its callback.
        activity.mBean.hadFavorites = !activity.mBean.hadFavorites
    }
}
