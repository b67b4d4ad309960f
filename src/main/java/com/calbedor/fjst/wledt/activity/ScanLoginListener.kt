/*
 * Answers a scan-login request with a toast: the error message on failure, or the server's msg
 * text on success.
 */
package com.calbedor.fjst.wledt.activity

import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.base.BaseBean
import com.calbedor.fjst.wledt.util.ToastUtils

/**
 * Shows the scan-to-login answer as a toast.
 */
class ScanLoginListener : ApiListener<BaseBean> {
    override fun onFailure(code: Int, msg: String) {
        ToastUtils.show(msg)
    }

    override fun onSuccessful(obj: BaseBean) {
        ToastUtils.show(obj.msg.toString())
    }
}
