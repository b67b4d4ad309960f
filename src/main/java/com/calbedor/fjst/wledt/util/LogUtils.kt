/*
 * Writes to the Android log under one fixed tag: successes and plain messages at info level,
 * failures at error level with code and message.
 */
package com.calbedor.fjst.wledt.util

import android.util.Log

/**
 * Logs the outcome of a request under one tag.
 */
class LogUtils {
    companion object {
        private const val TAG = "LogUtils"

        fun i(msg: String) {
            Log.i(TAG, msg)
        }

        fun onSuccessful(title: String, msg: String = "") {
            Log.i(TAG, "$title $msg")
        }

        fun onFailure(title: String, code: Int, msg: String) {
            Log.e(TAG, "$title code=$code msg=$msg")
        }
    }
}
