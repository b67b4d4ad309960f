/*
 * Shows a dialog anchored to the bottom of the screen, full width and with a transparent
 * background, whose submit button notifies a registered OnSendListener. All setup runs once, from
 * the init block. The listener can be set or replaced at any time, because the click handler reads
 * the field only when tapped.
 */
package com.calbedor.fjst.wledt.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.calbedor.fjst.wledt.databinding.LayoutBillDialogBinding
import com.calbedor.fjst.wledt.util.ViewUtils

class BillDialog(context: Context) : Dialog(context) {
    private var binding: LayoutBillDialogBinding? = null
    /**
     * Stays null until setListener is called; taps before then do nothing.
     */
    private var listener: OnSendListener? = null

    init {
        init()
    }

    fun setListener(listener: OnSendListener?) {
        this.listener = listener
    }

    private fun init() {
        //去标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = LayoutBillDialogBinding.inflate(layoutInflater)
        setContentView(binding?.root!!)
        val window = window!!
        //设置弹窗位置
        window.setGravity(Gravity.BOTTOM)
        //设置属性
        val params = window.attributes
        //设置宽度
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        //设置高度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        // The attributes object is assigned back so the new width and height take effect on the
        // window.
        window.attributes = params
        //设置透明背景
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(true)
        binding?.apply {
            //发送按钮
            ViewUtils.onClick(tvSubmit) {
                // Always passes an empty string as the content.
                listener?.send("")
            }
        }
    }

    interface OnSendListener {
        fun send(content: String)
    }
}
