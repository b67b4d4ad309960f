/*
 * Generic base fragment that creates its view binding by reflection and runs a subclass init once
 * the view exists. It also manages a single progress dialog. onCreateView reads the binding class
 * from the subclass's type argument and calls its static inflate. onViewCreated marks the fragment
 * alive and calls init. onDestroyView cancels any showing dialog and clears both the binding and
 * the alive flag. mBinding is therefore usable only between onCreateView and onDestroyView.
 */
package com.calbedor.fjst.wledt.base

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.calbedor.fjst.wledt.R
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    private var _mBinding: VB? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    val mBinding: VB get() = _mBinding!!
    protected var mIsAlive = false
    private lateinit var mProgressDialog: AlertDialog

    companion object {
        const val START_PAGE = 0
        const val PAGE_SIZE = 20
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Works only when the direct subclass supplies the binding, e.g. class X :
        // BaseFragment<FragmentXBinding>(). A subclass of X gets X as its genericSuperclass, and
        // this cast fails.
        val type = javaClass.genericSuperclass as ParameterizedType
        val clazz = (type.actualTypeArguments[0] as Class<*>)
        val method =
            clazz.getMethod(
                "inflate",
                LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
            )
        // inflate is static, so the receiver is null; attachToParent is false because the fragment
        // manager adds the returned root to the container itself.
        val binding = method.invoke(null, layoutInflater, container, false) as VB
        _mBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before init so code in init sees the fragment as alive.
        mIsAlive = true
        init()
    }

    abstract fun init()

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is tied to the view's lifetime; cancel also triggers onProgressDialogCancel.
        if (this::mProgressDialog.isInitialized && mProgressDialog.isShowing) {
            mProgressDialog.cancel()
        }
        // Dropping the binding releases the destroyed view hierarchy.
        _mBinding = null
        mIsAlive = false
    }

    protected fun showProgressDialog() {
        showProgressDialog("", false)
    }

    protected fun showProgressDialog(msg: String) {
        showProgressDialog(msg, false)
    }

    protected fun showProgressDialog(cancelable: Boolean) {
        showProgressDialog("", cancelable)
    }

    protected fun showProgressDialog(msg: String, cancelable: Boolean) {
        if (this::mProgressDialog.isInitialized && mProgressDialog.isShowing) return
        val contentView =
            View.inflate(context, R.layout.view_my_progress_dialog, null)
        val tvMessage = contentView.findViewById<TextView>(R.id.tv_msg)
        val visibility: Int
        if (msg.isEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            tvMessage.text = msg
        }
        tvMessage.visibility = visibility
        // When the fragment has no context, no dialog is built and mProgressDialog keeps its
        // previous value.
        context?.let {
            mProgressDialog = AlertDialog.Builder(it, R.style.MyProgressDialog)
                .setView(contentView).setCancelable(cancelable)
                .setOnCancelListener { dialog: DialogInterface? -> onProgressDialogCancel() }.show()
        }

    }

    protected fun dismissProgressDialog() {
        if (!this::mProgressDialog.isInitialized || !mProgressDialog.isShowing) return
        mProgressDialog.dismiss()
    }

    open fun onProgressDialogCancel() {
    }

    /**
     * 基类 空白页面
     */
    open fun initEmptyView(context: Context?, view: RecyclerView?): View? {
        // Inflated against the RecyclerView for layout params but not attached to it.
        return LayoutInflater.from(context)
            .inflate(R.layout.layout_empty_view, view, false)
    }
}
