/*
 * Base activity that creates its view binding by reflection in onCreate and installs the root as
 * content. It then marks itself alive, applies the immersive status bar mode by default and
 * finally calls the subclass init. Because init runs last, it can use mBinding and can replace the
 * bar style by calling setStateBar.
 */
package com.calbedor.fjst.wledt.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.calbedor.fjst.wledt.R
import java.lang.reflect.ParameterizedType

abstract class BaseViewBindingActivity<VB : ViewBinding> : BaseActivity() {

    /**
     * Assigned only when the subclass's generic superclass carries the binding type; otherwise it
     * stays uninitialized and reading it throws.
     */
    lateinit var mBinding: VB
        protected set

    enum class StateMode {
        NORMAL,
        IMMERSIVE,
        IMMERSIVE_DARK,
        FULL
    }

    override fun onProgressDialogCancel() {
        super.onProgressDialogCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val aClass = type.actualTypeArguments[0] as Class<*>
            // Uses the one-argument inflate(LayoutInflater) that generated ViewBinding classes
            // expose.
            val method = aClass.getMethod("inflate", LayoutInflater::class.java)
            mBinding = method.invoke(null, layoutInflater) as VB
            setContentView(mBinding.root)
        }
        mIsAlive = true
        // Default bar mode; a setStateBar call inside init overrides it since init runs
        // afterwards.
        setStateBar(StateMode.IMMERSIVE)
        init()
    }

    /**
     * 设置状态栏
     */
    protected fun setStateBar(stateMode: StateMode) {
        when (stateMode) {
            // Shows the status bar opaque: translucency is cleared, the window may draw the bar
            // background, and it is coloured color_main_green.
            StateMode.NORMAL -> {
                val window = window //获取窗口
                val decorView = window.decorView //获取DecorView
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE //显示状态栏
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) //取消透明状态栏
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) //状态栏可以绘制
                window.statusBarColor = resources.getColor(
                    R.color.color_main_green,
                    null
                ) //设置状态栏颜色
            }
            StateMode.IMMERSIVE -> {
                //内容全屏绘制，然后透明状态栏悬浮在顶端
                ImmersionBar.with(this).init()
            }
            StateMode.IMMERSIVE_DARK -> {
                //内容全屏绘制，并改变状态栏文字颜色
                ImmersionBar.with(this).statusBarDarkFont(true).init()
            }
            // Hides both the status bar and the navigation bar.
            StateMode.FULL ->                 //隐藏状态栏和导航栏
                ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        }
    }

    abstract fun init()
}
