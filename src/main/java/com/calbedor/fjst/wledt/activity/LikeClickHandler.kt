/*
 * Routes a like tap through the activity's checkLoginStatus with a LikeToggleAction.
 */
package com.calbedor.fjst.wledt.activity

class LikeClickHandler(private val activity: AudiovisualDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.checkLoginStatus(LikeToggleAction(activity))
    }
}
