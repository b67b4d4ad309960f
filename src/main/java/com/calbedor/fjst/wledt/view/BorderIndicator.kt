/*
 * Draws a stroked rounded rectangle whose left and right edges slide between the bounds of the
 * current tab title and the next one. onPositionDataProvide supplies the title bounds, and the
 * pager callbacks store the page index and scroll fraction. Every update calls invalidate, so
 * onDraw rebuilds the rectangle from the stored state.
 */
package com.calbedor.fjst.wledt.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * A rounded border around the selected tab title, drawn in fillColor, that follows the pager's
 * scroll from one title to the next.
 */
class BorderIndicator(context: Context) : View(context), IPagerIndicator {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // The stroke is one dp wide: at density 2 it is 2 px.
        strokeWidth = resources.displayMetrics.density
    }
    private val rect = RectF()
    /**
     * Stays empty until onPositionDataProvide runs, and onDraw draws nothing while it is empty.
     */
    private var positions: List<PositionData> = emptyList()
    private var position = 0
    private var offset = 0f

    var fillColor: Int
        get() = paint.color
        set(value) {
            paint.color = value
            invalidate()
        }

    /**
     * Corner radius in pixels.
     */
    var roundRadius = 0f

    override fun onDraw(canvas: Canvas) {
        if (positions.isEmpty()) return
        // Both indices are clamped to the last entry, so on the last title from and to are the
        // same and the offset moves nothing; with 3 titles and position 2, to is positions[2].
        val from = positions[minOf(position, positions.size - 1)]
        val to = positions[minOf(position + 1, positions.size - 1)]
        // The stroke is centred on the rectangle's edge, so insetting by half its width keeps the
        // whole line inside the title bounds.
        val inset = paint.strokeWidth / 2
        rect.set(
            from.mLeft + (to.mLeft - from.mLeft) * offset + inset, from.mTop + inset,
            from.mRight + (to.mRight - from.mRight) * offset - inset, from.mBottom - inset
        )
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        this.position = position
        offset = positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        this.position = position
        // A settled page has no fraction left, so the border rests exactly on the selected title.
        offset = 0f
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positions = dataList
        invalidate()
    }
}
