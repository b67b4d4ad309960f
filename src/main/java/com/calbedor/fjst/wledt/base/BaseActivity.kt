/*
 * Base activity that keeps at most one progress dialog on screen and removes it when the activity
 * is destroyed. Every showProgressDialog overload passes its values to the two-argument version.
 * That version builds the dialog from a layout and stores it in mProgressDialog.
 * dismissProgressDialog and onDestroy read that field and act only when it has been assigned and
 * is showing. Cancelling the dialog runs the overridable onProgressDialogCancel hook.
 */
package com.calbedor.fjst.wledt.base

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.calbedor.fjst.wledt.R

open class BaseActivity : AppCompatActivity() {
    /**
     * 页面是否存活
     */
    var mIsAlive = false

    /**
     * 进度条控件
     */
    private lateinit var mProgressDialog: AlertDialog

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isInitialized check avoids an exception when no dialog was ever shown; cancel rather
        // than dismiss makes the cancel listener call onProgressDialogCancel.
        if (this::mProgressDialog.isInitialized && mProgressDialog.isShowing) {
            mProgressDialog.cancel()
        }
        mIsAlive = false
    }

    fun showProgressDialog() {
        showProgressDialog("", false)
    }

    fun showProgressDialog(msg: String) {
        showProgressDialog(msg, false)
    }

    fun showProgressDialog(cancelable: Boolean) {
        showProgressDialog("", cancelable)
    }

    fun showProgressDialog(msg: String, cancelable: Boolean) {
        // If a dialog is already up, the call does nothing, so a new message does not replace the
        // text of the dialog on screen.
        if (this::mProgressDialog.isInitialized && mProgressDialog.isShowing) return
        val contentView =
            View.inflate(this, R.layout.view_my_progress_dialog, null)
        val tvMessage = contentView.findViewById<TextView>(R.id.tv_msg)
        val visibility: Int
        // An empty message hides tv_msg entirely instead of showing a blank line.
        if (msg.isEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            tvMessage.text = msg
        }
        tvMessage.visibility = visibility
        mProgressDialog = AlertDialog.Builder(this, R.style.MyProgressDialog)
            .setView(contentView).setCancelable(cancelable)
            .setOnCancelListener { dialog: DialogInterface? -> onProgressDialogCancel() }.show()
    }

    fun dismissProgressDialog() {
        if (!this::mProgressDialog.isInitialized || !mProgressDialog.isShowing) return
        mProgressDialog.dismiss()
    }

    /**
     * Runs only when the dialog is cancelled (back press when cancelable, or onDestroy), not after
     * dismissProgressDialog.
     */
    open fun onProgressDialogCancel() {
    }
}
