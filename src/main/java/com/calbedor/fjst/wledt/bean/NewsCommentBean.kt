/*
 * Holds only a comment's title, which is null until set.
 */
package com.calbedor.fjst.wledt.bean

/**
 * 发表的评论
 */
class NewsCommentBean {
    var title: String? = null
}
