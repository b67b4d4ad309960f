/*
 * Shows a full-width chapter picker anchored to the bottom of the screen, listing the given items.
 * Tapping a row passes its index to the registered callback and then closes the dialog; the close
 * icon only closes it. A callback must be set with setCallBack before the user taps, otherwise the
 * tap just dismisses.
 */
package com.calbedor.fjst.wledt.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.calbedor.fjst.wledt.adapter.ReaderChapterListAdapter
import com.calbedor.fjst.wledt.bean.ReadAudioInfo
import com.calbedor.fjst.wledt.databinding.DialogChapterBinding
import com.calbedor.fjst.wledt.util.ViewUtils

class BookChapterDialog(context: Context,private val data:List<ReadAudioInfo>) : Dialog(context) {

    private val mAdapter by lazy {
        ReaderChapterListAdapter()
    }

    private var mBinding: DialogChapterBinding? = null

    private var mCallBack:CallBack?=null

    interface CallBack{
        fun onChapterSelect(position:Int)
    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding = DialogChapterBinding.inflate(layoutInflater)
        setContentView(mBinding?.root!!)
        // Window attributes are changed after setContentView, so the width and height apply to the
        // dialog window that holds the inflated layout.
        window!!.let {
            it.setGravity(Gravity.BOTTOM)
            var wmlp: WindowManager.LayoutParams = it.attributes
            wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT
            wmlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = wmlp
            // A transparent background replaces the default dialog frame, so only the inflated
            // layout is drawn.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        setCancelable(true)

        mBinding?.rvChapter?.let {
            it.isNestedScrollingEnabled = false
            it.adapter = mAdapter
        }
        mBinding?.ivClose?.apply {
            ViewUtils.onClick(this) {
                dismiss()
            }
        }

        // toMutableList copies the list, so later changes to data do not reach the adapter.
        mAdapter.setNewInstance(data.toMutableList())
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mCallBack?.onChapterSelect(position)
            dismiss()
        }
    }

    fun setCallBack(callBack:CallBack){
        this.mCallBack=callBack
    }


}
