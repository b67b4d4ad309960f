/*
 * Small view helpers: throttled click handling, dp/px conversion from display density, and Glide
 * image loading with placeholder and error images.
 */
package com.calbedor.fjst.wledt.util

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding2.view.RxView
import com.calbedor.fjst.wledt.R
import java.util.concurrent.TimeUnit

object ViewUtils {

    /**
     * The JvmName avoids a JVM signature clash, since this extension and onClick(View, ...) both
     * compile to onClick(View, Function0).
     */
    @JvmName("onClickExt") fun View.onClick(onClick: () -> Unit) = ViewUtils.onClick(this, onClick)

    fun onClick(view: View, onClick: () -> Unit) {
        // throttleFirst passes the first click and drops any others within the next second.
        RxView.clicks(view).throttleFirst(1L, TimeUnit.SECONDS).subscribe { onClick.invoke() }
    }

    fun toPx(value: Int, context: Context?): Int {
        context?.let {
            val scale: Float = context.resources.displayMetrics.density
            // Adding 0.5 rounds to the nearest pixel, for example 10 at density 2.75 gives 27.5 +
            // 0.5 = 28. A null context returns the value unscaled.
            return (value * scale + 0.5f).toInt()
        }
        return value
    }

    fun toDp(value: Int, context: Context): Float {
        return value / context.resources.displayMetrics.density
    }

    fun loadImg(view: ImageView, context: Context?, url: String) {
        context?.let {
            Glide.with(it)
                .load(url)
                .placeholder(R.mipmap.home_backgroud_loading)
                .error(R.mipmap.home_background_default)
                .into(view)
        }
    }


}
