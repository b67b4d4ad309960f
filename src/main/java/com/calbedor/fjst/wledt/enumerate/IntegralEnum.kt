/*
 * Lists twelve kinds of user action, each constant holding a fixed Chinese label in its type
 * property.
 */
package com.calbedor.fjst.wledt.enumerate

enum class IntegralEnum(val type: String) {
    FIRST_LOGIN("用户注册"),
    DAILY_LOGIN("每日登录"),
    READ_ARTICLE("阅读文章"),
    SHARE_ARTICLE("分享文章"),
    STAR_ARTICLE("点赞"),
    COMMENT_ARTICLE("评论文章"),
    REPLY_ARTICLE("发布回复"),
    FAVORITES_ARTICLE("收藏"),
    INVITE_NEW_PEOPLE("邀请新人"),
    WATCH_LIVE("观看直播"),
    READ_SPECIAL_TOPIC("阅读专题"),
    USER_SUBSCRIPTION("用户订阅"),
}
