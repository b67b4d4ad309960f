package com.calbedor.fjst.wledt.view

import android.annotation.SuppressLint
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Lets the user leave a page by dragging its content up or down: released past a quarter of the
 * height the activity finishes, otherwise the content slides back. Sideways drags stay with the
 * content (e.g. a pager).
 */
@SuppressLint("ViewConstructor")
class SlideBackLayout(private val activity: Activity, private val contentView: View) : FrameLayout(activity) {
    private val touchSlop = ViewConfiguration.get(activity).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    /**
     * Puts this layout in the content view's place, holding the content view.
     */
    fun bind() {
        val parent = contentView.parent as ViewGroup
        val index = parent.indexOfChild(contentView)
        val params = contentView.layoutParams
        parent.removeView(contentView)
        addView(contentView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        parent.addView(this, index, params)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            downX = ev.rawX
            downY = ev.rawY
        }
        val dy = abs(ev.rawY - downY)
        return ev.actionMasked == MotionEvent.ACTION_MOVE && dy > touchSlop && dy > abs(ev.rawX - downX)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val dy = ev.rawY - downY
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                downY = ev.rawY
            }
            MotionEvent.ACTION_MOVE -> contentView.translationY = dy
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                if (abs(dy) > height / 4) activity.finish() else contentView.animate().translationY(0f).start()
        }
        return true
    }
}
