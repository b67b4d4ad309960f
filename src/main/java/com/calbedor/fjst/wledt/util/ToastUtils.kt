/*
 * Keeps one Context set through init and shows toasts with it, either short or with a caller-given
 * duration. Any show call made before init returns silently without a toast, and a later init
 * replaces the stored Context.
 */
package com.calbedor.fjst.wledt.util

import android.content.Context
import android.widget.Toast

class ToastUtils {
    companion object {
        private lateinit var context: Context

        fun init(context: Context) {
            this.context = context
        }

        fun isInitialized(): Boolean {
            return ::context.isInitialized
        }

        fun show(msg: String) {
            if (!isInitialized()) return
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }

        fun show(msg: String, duration: Int) {
            if (!isInitialized()) return
            Toast.makeText(context, msg, duration).show()
        }
    }

}
