/*
 * Carries a single value, the account name. It starts null until setAttention fills it.
 */
package com.calbedor.fjst.wledt.api.requestBean;

import com.calbedor.fjst.wledt.api.ApiBaseBean;

/**
 * 关注/取关公号请求参数
 */
public class ServerRequestBean extends ApiBaseBean {

    /**
     * 公号名称
     */
    private String attention;

    public String getAttention() {
        return attention;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }
}
