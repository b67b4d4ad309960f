/*
 * Both fields are set only through the constructor. targetType names the kind of item and targetId
 * the item itself.
 */
package com.calbedor.fjst.wledt.api.requestBean;

import com.calbedor.fjst.wledt.api.ApiBaseBean;

/**
 * 点赞/收藏请求参数
 */
public class NewsLikeBean extends ApiBaseBean {

    public String targetType;
    public String targetId;

    public NewsLikeBean(String targetType, String targetId) {
        this.targetType = targetType;
        this.targetId = targetId;
    }
}
