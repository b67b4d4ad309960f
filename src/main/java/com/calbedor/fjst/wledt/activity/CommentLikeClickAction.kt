/*
 * Likes or unlikes one comment row once the activity's login check passes. It calls the activity's
 * cancelLike or like with the COMMENTARY type and the comment id. Only the success lambda changes
 * isLiked and priseCount and redraws the row.
 */
package com.calbedor.fjst.wledt.activity

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.api.BaseApiService
import com.calbedor.fjst.wledt.bean.CommentaryBean

class CommentLikeClickAction(private val adapter: AudiovisualDetailActivity.MyCommentAdapter, private val item: CommentaryBean, private val holder: BaseViewHolder) : () -> Unit {
    override fun invoke() {
        if (item.isLiked) {
            adapter.activity.checkLoginStatus {
                adapter.activity.cancelLike(BaseApiService.LikeType.COMMENTARY, item.id) {
                    item.isLiked = false
                    --item.priseCount
                    // The holder's position is read when the reply arrives, so the redraw targets
                    // the row where the comment sits at that time.
                    adapter.notifyItemChanged(holder.adapterPosition)
                }
            }
        } else {
            adapter.activity.checkLoginStatus {
                adapter.activity.like(BaseApiService.LikeType.COMMENTARY, item.id) {
                    item.isLiked = true
                    ++item.priseCount
                    adapter.notifyItemChanged(holder.adapterPosition)
                }
            }
        }
    }
}
