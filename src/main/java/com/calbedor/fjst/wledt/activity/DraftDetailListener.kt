/*
 * Handles the reply to a draft detail request. On success it passes the draft id and title to
 * TAUtils.WMNews, then opens BrandActivity with the detail. On failure it only toasts the message.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import com.calbedor.fjst.wledt.adapter.MainCommonBean
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.util.TAUtils
import com.calbedor.fjst.wledt.util.ToastUtils

/**
 * A loaded draft detail opens BrandActivity; a failure is shown as a toast.
 */
class DraftDetailListener(private val mDraftId: String, private val context: Context) : ApiListener<MainCommonBean> {
    override fun onFailure(code: Int, msg: String) {
        ToastUtils.show(msg)
    }

    override fun onSuccessful(obj: MainCommonBean) {
        TAUtils.WMNews("文章详情页", mDraftId, obj.listTitle, "阅读文章", "阅读文章", "A0010")
        BrandActivity.start(context, obj)
    }
}
