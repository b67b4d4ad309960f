/*
 * Toggles the detail item's favorite state. When hadFavorites is set it calls cancelCollect, and
 * otherwise it calls collect with the item's id and title. Each callback swaps the favorites icon
 * and updates the flag, so the next tap sends the opposite request.
 */
package com.calbedor.fjst.wledt.activity

import com.calbedor.fjst.wledt.R

class CollectToggleAction(private val activity: AudiovisualDetailActivity) : () -> Unit {
    override fun invoke() {
        if (activity.mBean.hadFavorites) {
            activity.cancelCollect(activity.mBean.id) {
                activity.mBinding.ivFavorites.setImageResource(R.mipmap.audiovisual_ic_favorites)
                activity.mBean.hadFavorites = false
            }
        } else {
            activity.collect(activity.mBean.id, activity.mBean.title) {
                activity.mBinding.ivFavorites.setImageResource(R.mipmap.audiovisual_ic_favoritesed)
                activity.mBean.hadFavorites = true
            }
        }
        // Flipped inside each request's callback, not as soon as the request is issued.
    }
}
