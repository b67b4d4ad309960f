/*
 * Scrolls the detail page's nested scroll view to the comment list's top edge. Posting reads
 * rvComment.top later on the UI thread, after the work already queued.
 */
package com.calbedor.fjst.wledt.activity

class ScrollToCommentAction(private val activity: AudiovisualDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.mBinding.nestedScrollView.post {
            activity.mBinding.nestedScrollView.scrollTo(0, activity.mBinding.rvComment.top)
        }
    }
}
