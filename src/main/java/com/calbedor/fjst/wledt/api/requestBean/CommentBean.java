/*
 * The constructor sets all three fields. targetType decides whether targetId names an article or a
 * comment, and content holds the text posted.
 */
package com.calbedor.fjst.wledt.api.requestBean;

import com.calbedor.fjst.wledt.api.ApiBaseBean;

/**
 * 评论/回复请求参数
 */
public class CommentBean extends ApiBaseBean {

    /**
     * article 评论稿件，comment 回复评论
     */
    public String targetType;
    public String targetId;
    public String content;

    public CommentBean(String targetType, String targetId, String content) {
        this.targetType = targetType;
        this.targetId = targetId;
        this.content = content;
    }
}
