/*
 * Shows a full-screen dialog that can't be cancelled, with four clickable texts that report to an
 * optional OnClickListener set through setListener. Submit and cancel notify the listener, if one
 * is set, and then close the dialog. The privacy and protocol links only notify the listener and
 * leave the dialog open, so the caller can show those texts on top of it.
 */
package com.calbedor.fjst.wledt.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.calbedor.fjst.wledt.databinding.LayoutProtocolDialogBinding
import com.calbedor.fjst.wledt.util.ViewUtils

class ProtocolDialog(context: Context) : Dialog(context) {
    private val mBinding: LayoutProtocolDialogBinding by lazy {
        LayoutProtocolDialogBinding.inflate(
            layoutInflater
        )
    }
    private var listener: OnClickListener? = null

    init {
        // Dropping the title has to be requested before setContentView, because Android rejects
        // window feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(mBinding.root)
        val window = window
        window!!.setGravity(Gravity.CENTER)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = lp
        // With a transparent window background, only the layout's own drawables show across the
        // full-screen window.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and touches outside the dialog are ignored, so only submit or cancel can
        // close it.
        setCancelable(false)
        ViewUtils.onClick(mBinding.tvSubmit) {
            if (listener != null) {
                listener!!.onSubmit()
            }
            dismiss()
        }

        ViewUtils.onClick(mBinding.tvCancel) {
            if (listener != null) {
                listener!!.onCancel()
            }
            dismiss()
        }

        ViewUtils.onClick(mBinding.tvPrivacy) {
            listener?.onPrivacy()
        }

        ViewUtils.onClick(mBinding.tvProtocol) {
            listener?.onProtocol()
        }
    }

    fun setListener(listener: OnClickListener?) {
        this.listener = listener
    }

    interface OnClickListener {
        fun onSubmit()
        fun onCancel()
        fun onPrivacy()
        fun onProtocol()
    }
}
