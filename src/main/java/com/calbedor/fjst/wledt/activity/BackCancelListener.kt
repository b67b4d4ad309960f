package com.calbedor.fjst.wledt.activity

import android.content.DialogInterface

/**
 * 取消: closes the exit dialog and stays in the app.
 */
object BackCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
