/*
 * Request parameters carrying the id of a skin record, on top of the fields of the shared API base
 * bean.
 */
package com.calbedor.fjst.wledt.api.requestBean;

import com.calbedor.fjst.wledt.api.ApiBaseBean;

/**
 * 皮肤请求参数
 */
public class SkinRequestBean extends ApiBaseBean {

    /**
     * 皮肤表id
     */
    private String appSkinId;

    public String getAppSkinId() {
        return appSkinId;
    }

    public void setAppSkinId(String appSkinId) {
        this.appSkinId = appSkinId;
    }
}
