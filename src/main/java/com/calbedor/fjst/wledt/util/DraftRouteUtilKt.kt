/*
 * Sends a read-count request for a document id through ApiService.userRead and ignores both the
 * success and failure callbacks.
 */
@file:JvmName("DraftRouteUtilKt")

package com.calbedor.fjst.wledt.util

import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService

internal fun countUserRead(id: String?) {
  ApiService.userRead(id, object: ApiListener<String> {
    override fun onFailure(code: Int, msg: String) {
    }

    override fun onSuccessful(obj: String) {
    }
  })
}
