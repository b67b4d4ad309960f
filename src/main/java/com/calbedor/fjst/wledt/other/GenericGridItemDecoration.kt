/*
 * Computes per-item spacing for a grid-style RecyclerView, splitting each horizontal gap in half
 * between neighbours and leaving the outer edges of the first and last columns flush.
 */
package com.calbedor.fjst.wledt.other

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class GenericGridItemDecoration(
    var mode: Int = MODE_MIDDLE,
    var column: Int = 1,
    var spacing: Int = 0,
    var spacingVertical: Int? = null

) : RecyclerView.ItemDecoration() {

    companion object {
        /**
         * 水平排列模式 自动计算左右边距
         */
        const val MODE_HORIZONTAL = 0;
        /**
         * 中间模式 自动计算左右边距
         */
        const val MODE_MIDDLE = 1;
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class Mode {}

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view) // item position

        // Falls back to spacing on the first layout pass and stores the result, so later changes
        // to spacing no longer affect the vertical gap.
        spacingVertical = spacingVertical ?: spacing

        when (mode) {
            MODE_HORIZONTAL -> {
                // position % column gives the column index, so column must be nonzero; with column
                // 3 and spacing 12, columns 0, 1 and 2 get left/right offsets of 0/6, 6/6 and 6/0.
                outRect.left = if (position % column == 0) 0 else spacing / 2
                outRect.right = if (position % column == column - 1) 0 else spacing / 2
            }
            MODE_MIDDLE -> {
                outRect.left = if (position % column == 0) 0 else spacing / 2
                outRect.right = if (position % column == column - 1) 0 else spacing / 2
                outRect.top = if (position >= column) spacingVertical!! / 2 else 0
                outRect.bottom = if (position >= state.itemCount - column) 0 else spacingVertical!! / 2
            }
        }
    }
}
